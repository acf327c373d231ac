/*
 * Handle to a task: read its snapshot, cancel it, or get its scope.
 */
package unnamed;

public interface Task3 {

    TaskSnapshot getSnapshot();

    void cancel();

    TaskScope getScope();
}
