/*
 * A concrete IntSlotBase that only passes its int to the superclass constructor.
 */
package unnamed;

public final class IntSlotHolder extends IntSlotBase {
    public IntSlotHolder(int i) {
        super(i);
    }
}
