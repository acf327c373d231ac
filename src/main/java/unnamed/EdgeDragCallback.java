/*
 * Supplies edge-specific geometry for a SideSheetBehavior: offsets, margins, the open fraction,
 * and the settle, hide and fling decisions. Edge 0 selects one set of formulas, and any other
 * value selects the mirrored set. Every method reads the behavior's integer fields l, m, n and o
 * and its float k_2 at the moment it is called, so results follow later changes to the behavior.
 * Edge 0 works with the left margin and left parent edge, and the other edge works with the right
 * ones, measured against m.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class EdgeDragCallback extends DrawInvalidator {
  public final int edge;
  public final SideSheetBehavior behavior;

  public EdgeDragCallback(SideSheetBehavior sideSheetBehavior, int edge) {
    this.edge = edge;
    this.behavior = sideSheetBehavior;
  }

  @Override
  public final boolean shouldSettle(View view, float velocity) {
    switch (this.edge) {
      case 0:
        float left = view.getLeft();
        // The view's edge is projected by velocity times k_2, and the sheet settles when the
        // result lies more than 0.5 from zero. Example: left 0, velocity 2 and k_2 0.1 give 0.2,
        // so it does not settle.
        return Math.abs((velocity * this.behavior.k_2) + left) > 0.5f;
      default:
        float right = view.getRight();
        return Math.abs((velocity * this.behavior.k_2) + right) > 0.5f;
    }
  }

  @Override
  public final void setMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int offset, int margin) {
    switch (this.edge) {
      case 0:
        // On either edge, an offset greater than m leaves the margin untouched.
        if (offset > this.behavior.m) return;
        marginLayoutParams.leftMargin = margin;
        return;
      default:
        if (offset > this.behavior.m) return;
        // This edge ignores the margin argument and derives the margin as m minus offset. Example:
        // m 1080 and offset 900 give 180.
        marginLayoutParams.rightMargin = this.behavior.m - offset;
        return;
    }
  }

  @Override
  public final int getMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
    switch (this.edge) {
      case 0:
        return marginLayoutParams.leftMargin;
      default:
        return marginLayoutParams.rightMargin;
    }
  }

  @Override
  public final float calculateFraction(int offset) {
    float start;
    switch (this.edge) {
      case 0:
        start = this.getMinOffset();
        // Gives 0 at the min offset and 1 at the max offset, scaling linearly in between. The
        // other edge measures from m toward the max offset, so offset m gives 0 and the max offset
        // gives 1.
        return (offset - start) / (this.getMaxOffset() - start);
      default:
        start = this.behavior.m;
        return (start - offset) / (start - this.getMaxOffset());
    }
  }

  @Override
  public final int getMaxOffset() {
    switch (this.edge) {
      case 0:
        // Both branches clamp at 0, so the max offset is never negative. Example for the other
        // edge: m 1080, l 300 and o 16 give 764.
        return Math.max(0, this.behavior.n + this.behavior.o);
      default:
        return Math.max(0, this.behavior.m - this.behavior.l - this.behavior.o);
    }
  }

  @Override
  public final int getMinOffset() {
    switch (this.edge) {
      case 0:
        // For edge 0 the min offset is -(l + o); the other edge uses m.
        return -this.behavior.l - this.behavior.o;
      default:
        return this.behavior.m;
    }
  }

  @Override
  public final int getInnerOffset() {
    switch (this.edge) {
      case 0:
        return this.behavior.o;
      default:
        return this.behavior.m;
    }
  }

  @Override
  public final int getHiddenOffset() {
    switch (this.edge) {
      case 0:
        return -this.behavior.l;
      default:
        return this.getMaxOffset();
    }
  }

  @Override
  public final int getViewInnerEdge(View view) {
    switch (this.edge) {
      case 0:
        return view.getRight() + this.behavior.o;
      default:
        return view.getLeft() - this.behavior.o;
    }
  }

  @Override
  public final int getParentEdge(CoordinatorLayout coordinatorLayout) {
    switch (this.edge) {
      case 0:
        return coordinatorLayout.getLeft();
      default:
        return coordinatorLayout.getRight();
    }
  }

  /**
   * Constant for each edge: 1 for edge 0, 0 otherwise.
   */
  @Override
  public final int getDragDirection() {
    switch (this.edge) {
      case 0:
        return 1;
      default:
        return 0;
    }
  }

  @Override
  public final boolean isFlingToward(float velocity) {
    switch (this.edge) {
      case 0:
        return velocity > 0.0f;
      default:
        return velocity < 0.0f;
    }
  }

  @Override
  public final boolean shouldHide(View view) {
    switch (this.edge) {
      case 0:
        int right = view.getRight();
        int max = this.getMaxOffset();
        // The threshold uses integer division. Example: max 316 and min -316 give (316 + 316) / 2
        // = 316, so the sheet hides when its right side is below 316.
        return right < (max - this.getMinOffset()) / 2;
      default:
        // The sheet hides once its left side passes the midpoint between the max offset and m.
        return view.getLeft() > (this.getMaxOffset() + this.behavior.m) / 2;
    }
  }

  @Override
  public final boolean isFlinging(float velocityX, float velocityY) {
    switch (this.edge) {
      case 0:
        // Both edges use the same test: horizontal speed must dominate vertical speed and exceed
        // 500.
        return Math.abs(velocityX) > Math.abs(velocityY) && Math.abs(velocityX) > 500.0f;
      default:
        return Math.abs(velocityX) > Math.abs(velocityY) && Math.abs(velocityX) > 500.0f;
    }
  }
}
