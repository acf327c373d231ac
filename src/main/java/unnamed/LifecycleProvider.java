/*
 * Interface for objects that expose a Lifecycle through getLifecycle.
 */
package unnamed;

public interface LifecycleProvider {

  Lifecycle getLifecycle();
}
