/*
 * Declares two callbacks: one takes three ints and a flag, the other four ints.
 */
package unnamed;

public interface ScrollCallback {
    void onScrollLimit(int i, int i2, int i3, boolean z);
    void onScrollProgress(int i, int i2, int i3, int i4);
}
