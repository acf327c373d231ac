/*
 * Maps points packed into a long between two Placeable coordinate spaces and onto the content of
 * an Axis. x is stored as raw float bits in the high 32 bits and y in the low 32 bits.
 * clampToBounds restricts a point to the bounds the upper Placeable reports for the lower one.
 * toIndex and isWithinBounds then pass the point through transformForward before querying the axis
 * content. Both transforms return the offset unchanged unless lowerBoundOffset has been assigned
 * after construction and both Placeables are attached.
 */
package unnamed;

public final class BoundedOffsetMapper {
   public final Axis axis;
   public Placeable upperBoundOffset;
   public Placeable lowerBoundOffset;

   public BoundedOffsetMapper(Axis axis, Placeable upperBoundOffset) {
      this.axis = axis;
      this.lowerBoundOffset = null;
      this.upperBoundOffset = upperBoundOffset;
   }

   /**
    * Bounds stay Bounds.EMPTY unless lowerBoundOffset is set and attached and upperBoundOffset is
    * non-null. Unlike the transforms, this method does not check whether the upper Placeable is
    * attached.
    */
   public final long clampToBounds(long offset) {
      Placeable lower = this.lowerBoundOffset;
      Bounds bounds = Bounds.EMPTY;
      if (lower != null) {
         Bounds found;
         if (lower.isAttached()) {
            Placeable upper = this.upperBoundOffset;
            if (upper != null) {
               found = upper.findBounds(lower, true);
            } else {
               found = null;
            }
         } else {
            found = bounds;
         }

         if (found != null) {
            bounds = found;
         }
      }

      int xBits = (int) (offset >> 32);
      float x = Float.intBitsToFloat(xBits);
      // A coordinate below left snaps to left, one above right snaps to right, and any other value
      // is kept. With left 0 and right 100, x = 150 becomes 100. NaN fails both comparisons, so it
      // passes through unchanged.
      float clampedX = bounds.left;
      if (!(x < clampedX)) {
         clampedX = bounds.right;
         if (!(x > clampedX)) {
            clampedX = x;
         }
      }

      int yBits = (int) (offset & 0xffffffffL);
      float y = Float.intBitsToFloat(yBits);
      float clampedY = bounds.top;
      if (!(y < clampedY)) {
         clampedY = bounds.bottom;
         if (!(y > clampedY)) {
            clampedY = y;
         }
      }

      // The low word is masked so that sign extension of a negative int cannot overwrite the x
      // bits in the high word.
      return (long) Float.floatToRawIntBits(clampedX) << 32 | Float.floatToRawIntBits(clampedY) & 0xffffffffL;
   }

   /**
    * Clamping is optional here. The index comes from the axis content's indexOf, applied to the
    * forward-mapped point.
    */
   public final int toIndex(long offset, boolean clampToBounds) {
      if (clampToBounds) {
         offset = this.clampToBounds(offset);
      }

      return this.axis.content.indexOf(this.transformForward(offset));
   }

   /**
    * Always clamps and then maps the point. It looks up the line for y and reports whether x lies
    * within that line's minAt and maxAt, with both ends included.
    */
   public final boolean isWithinBounds(long offset) {
      offset = this.clampToBounds(offset);
      offset = this.transformForward(offset);
      float y = Float.intBitsToFloat((int) (0xffffffffL & offset));
      Axis axis = this.axis;
      int line = axis.content.indexForValue(y);
      int xBits = (int) (offset >> 32);
      return Float.intBitsToFloat(xBits) >= axis.minAt(line) && Float.intBitsToFloat(xBits) <= axis.maxAt(line);
   }

   public final long transformForward(long offset) {
      Placeable lower = this.lowerBoundOffset;
      if (lower != null) {
         if (!lower.isAttached()) {
            lower = null;
         }

         if (lower != null) {
            Placeable upper = this.upperBoundOffset;
            if (upper != null) {
               Placeable attachedUpper = null;
               if (upper.isAttached()) {
                  attachedUpper = upper;
               }

               if (attachedUpper != null) {
                  return lower.mapOffset(attachedUpper, offset);
               }
            }
         }
      }

      return offset;
   }

   /**
    * Mirrors transformForward with receiver and argument swapped: the attached upper Placeable
    * maps the offset toward the lower one.
    */
   public final long transformInverse(long offset) {
      Placeable lower = this.lowerBoundOffset;
      if (lower != null) {
         if (!lower.isAttached()) {
            lower = null;
         }

         if (lower != null) {
            Placeable upper = this.upperBoundOffset;
            if (upper != null) {
               Placeable attachedUpper = null;
               if (upper.isAttached()) {
                  attachedUpper = upper;
               }

               if (attachedUpper != null) {
                  return attachedUpper.mapOffset(lower, offset);
               }
            }
         }
      }

      return offset;
   }
}
