/*
 * Abstract source of a long time reading, supplied by subclasses through nanoTime().
 */
package unnamed;

public abstract class TimeSource {
    public abstract long nanoTime();
}
