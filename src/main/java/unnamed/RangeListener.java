/*
 * Callback that receives a pair of long bounds, start then end.
 */
package unnamed;

public interface RangeListener {
    void onRange(final long startMs, final long endMs);
}
