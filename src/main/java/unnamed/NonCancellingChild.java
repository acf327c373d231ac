/*
 * Child handle whose childCancelled returns false for every cause.
 */
package unnamed;

public final class NonCancellingChild extends ChildHandleNode {

  public NonCancellingChild(Job job) {
    super(job);
  }

  @Override
  public boolean childCancelled(Throwable cause) {
    return false;
  }
}
