/*
 * Corner size given as a fixed value and clamped to the range from 0 to half the rectangle's
 * shorter side. Equality and hashing depend only on that value.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class ClampedCornerSize implements CornerSize {
  public final float size;

  public ClampedCornerSize(float size) {
    this.size = size;
  }

  @Override
  public final float getCornerSize(RectF rectF) {
    // Example: a 100 by 40 rect gives a limit of 20, so size 30 yields 20 and size -5 yields 0.
    float minDimension = Math.min(rectF.width() / 2.0F, rectF.height() / 2.0F);
    if (this.size < 0.0F) {
      return 0.0F;
    } else if (this.size > minDimension) {
      return minDimension;
    } else {
      return this.size;
    }
  }

  @Override
  public final boolean equals(Object other) {
    return this == other
        || (other instanceof ClampedCornerSize
            && (this.size == ((ClampedCornerSize) other).size));
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(
        new Object[] {Float.valueOf(this.size)});
  }
}
