/*
 * Static entry point that forwards view bounds and transition-alpha calls to one implementation.
 * That implementation is chosen once when the class loads: ViewUtilsImplApi29 on API 29 and above,
 * ViewUtilsImpl below.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewUtilsCompat {

  /**
   * Not final, so later code can reassign it, and every forwarding call below reads whatever it
   * holds at that moment.
   */
  public static ViewUtilsImpl IMPL;
  public static final ViewProperty TRANSLATION_ALPHA;

  static {
    // Runs once at class load, so the implementation follows the device's SDK level from then on.
    IMPL = Build.VERSION.SDK_INT >= 29
      ? new ViewUtilsImplApi29()
      : new ViewUtilsImpl();
    TRANSLATION_ALPHA = new ViewProperty("translationAlpha", 5, Float.class);
    new ViewProperty("clipBounds", 6, Rect.class);
  }

  public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
    IMPL.setLeftTopRightBottom(view, left, top, right, bottom);
  }

  public static void setTransitionAlpha(View view, int alpha) {
    IMPL.setTransitionAlpha(view, alpha);
  }
}
