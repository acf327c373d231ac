/*
 * Holds one shared SortOrder constant built with the argument 21.
 */
package unnamed;

public interface SortOrders {
    public static final SortOrder sortOrder = new SortOrder(21);
}
