/*
 * Immutable pair of an int index and a Function2 value, both set once by the constructor.
 */
package unnamed;

public final class IndexedValue {
    public final int index;
    public final Function2 value;

    public IndexedValue(int i, Function2 function2) {
        this.index = i;
        this.value = function2;
    }
}
