/*
 * HolderEntry that pairs a StateSource with any value. Its constructor takes the two in the
 * reverse of field order.
 */
package unnamed;

public final class PairHolder implements HolderEntry {
    public final Object first;
    public final StateSource second;

    public PairHolder(StateSource second, Object first) {
        this.first = first;
        this.second = second;
    }
}
