/*
 * Holds the state of a suspended SuspendHelpers.awaitResult call. Resuming it stores the value,
 * sets the label's sign bit and re-enters awaitResult with this continuation.
 */
package unnamed;

/** Continuation for {@link SuspendHelpers#awaitResult}. */
public final class SuspendingContinuation extends Continuation2 {
   public DensityScope owner;
   public Object result;
   public int resultLabel;

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.resultLabel |= -2147483648;
      return SuspendHelpers.awaitResult(null, this);
   }

   public SuspendingContinuation(Continuation completion) {
      super(completion);
   }
}
