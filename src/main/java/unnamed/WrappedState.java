/*
 * A StateHolder exposed as a ValueSource: current returns the held value, and clone returns
 * copyValue().
 */
package unnamed;

public final class WrappedState extends StateHolder implements ValueSource {
   @Override
   public final StateValue current() {
      return value;
   }

   @Override
   public final Object clone() {
      return copyValue();
   }

   public WrappedState(StateValue source) {
      super(source);
   }
}
