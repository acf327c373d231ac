/*
 * Declares a final subclass of qe0 that adds no fields or methods.
 */
package unnamed;

public final class ComposeBaseSlot extends qe0 {
}
