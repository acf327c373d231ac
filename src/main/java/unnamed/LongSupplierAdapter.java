/*
 * Adapts a StateSource to LongValueProvider. Each getLong call asks the source to compute a fresh
 * value, passing the reverse flag fixed at construction.
 */
package unnamed;

public final class LongSupplierAdapter implements LongValueProvider {
   public final StateSource source;
   public final boolean reverse;

   public LongSupplierAdapter(StateSource source, boolean reverse) {
      this.source = source;
      this.reverse = reverse;
   }

   @Override
   public final long getLong() {
      return this.source.computeValue(this.reverse);
   }
}
