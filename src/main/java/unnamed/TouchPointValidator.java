package unnamed;

import android.view.MotionEvent;

public final class TouchPointValidator {
    public static final TouchPointValidator INSTANCE = new TouchPointValidator();

    // Both raw coordinates must be finite (neither infinite nor NaN).
    public final boolean isValidPoint(MotionEvent motionEvent, int pointerIndex) {
        // 2139095040 is 0x7F800000, the bit pattern of infinity. With the sign bit masked off,
        // finite values lie below it, while infinities and NaNs lie at or above it.
        return (Float.floatToRawIntBits(motionEvent.getRawX(pointerIndex)) & 0x7fffffff) < 2139095040
                && (Float.floatToRawIntBits(motionEvent.getRawY(pointerIndex)) & 0x7fffffff) < 2139095040;
    }
}
