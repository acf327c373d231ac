/*
 * Provides a shared zero-length long array, created in the static initializer just after a
 * Sentinel is constructed.
 */
package unnamed;

public abstract class LongConstants {
   public static final long[] emptyLongs;

   static {
      new Sentinel(0);
      emptyLongs = new long[0];
   }
}
