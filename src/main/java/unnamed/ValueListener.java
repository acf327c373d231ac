/*
 * Interface with three callbacks: start and progress carry an int, progress also carries a float,
 * and stop carries its own int.
 */
package unnamed;

public interface ValueListener {
    void onProgress(int progress, float dragValue);

    void onStart(int progress);

    void onStop(int animationType);
}
