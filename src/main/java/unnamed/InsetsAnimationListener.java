/*
 * Turns changes in a view's window insets into a compat insets animation. Each dispatch is
 * compared with the snapshot held in lastInsets. Types that grew are marked appearing and types
 * that shrank are marked disappearing. An InsetsAnimationCompat driven by a ValueAnimator is then
 * prepared and started from a pre-draw callback. Every path returns through
 * InsetsAnimations.forwardInsets. lastInsets moves to the new insets on every path except when
 * they equal what the view's callback last dispatched.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.Objects;
import java.util.WeakHashMap;

public final class InsetsAnimationListener implements android.view.View.OnApplyWindowInsetsListener {
   
   public final InsetsAnimationCallback callback;
   public InsetsSnapshot lastInsets;
   
   /**
    * Seeds lastInsets from the view's root insets, using the builder for the running SDK level, so
    * the first dispatch has a baseline; with no root insets it stays null and onApplyWindowInsets
    * resolves it later.
    */
   public InsetsAnimationListener(View view, InsetsAnimationCallback callback) {
      this.callback = callback;
      WeakHashMap tags = ViewInsetsRegistry.tags;
      InsetsSnapshot rootInsets = ViewInsetsAccess.getRootInsets(view);
      InsetsSnapshot copiedInsets;
      if (rootInsets != null) {
         int sdk = Build.VERSION.SDK_INT;
         copiedInsets = (sdk >= 36 ? new InsetsBuilderApi36(rootInsets)
               : sdk >= 35 ? new InsetsBuilderApi35(rootInsets)
               : sdk >= 34 ? new InsetsBuilderApi34(rootInsets)
               : sdk >= 31 ? new InsetsBuilderApi31(rootInsets)
               : sdk >= 30 ? new InsetsBuilderApi30(rootInsets)
               : sdk >= 29 ? new InsetsBuilderApi29(rootInsets) : new InsetsBuilderLegacy(rootInsets)).build();
      } else {
         copiedInsets = null;
      }
      this.lastInsets = copiedInsets;
   }
   
   @Override
   public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
      // Before the first layout nothing is animated; the insets are only recorded as the baseline.
      if (!view.isLaidOut()) {
         this.lastInsets = InsetsSnapshot.fromPlatform(view, insets);
         return InsetsAnimations.forwardInsets(view, insets);
      }
      InsetsSnapshot current = InsetsSnapshot.fromPlatform(view, insets);
      InsetsImpl currentImpl = current.impl;
      // A missing baseline is retried from the root insets; if that is also null, the current
      // insets become the baseline and this dispatch is not animated.
      if (this.lastInsets == null) {
         WeakHashMap tags = ViewInsetsRegistry.tags;
         this.lastInsets = ViewInsetsAccess.getRootInsets(view);
      }
      if (this.lastInsets == null) {
         this.lastInsets = current;
         return InsetsAnimations.forwardInsets(view, insets);
      }
      InsetsAnimationCallback activeCallback = InsetsAnimations.getCallback(view);
      // Insets equal to those the view's callback last dispatched are passed on without a new
      // animation, and lastInsets is left as it was.
      if (activeCallback != null && Objects.equals((InsetsSnapshot)activeCallback.dispatchedInsets, current)) {
         return InsetsAnimations.forwardInsets(view, insets);
      }
      // The one-element arrays collect bitmasks of appearing and disappearing types over the loop.
      int[] appearing = new int[1];
      int[] disappearing = new int[1];
      InsetsSnapshot previous = this.lastInsets;
      // Sort every inset type that changed into growing or shrinking.
      for (int type = 1; type <= 512; type <<= 1) {
         InsetsCompat currentTypeInsets = currentImpl.getInsets(type);
         InsetsCompat previousTypeInsets = previous.impl.getInsets(type);
         int left = currentTypeInsets.left;
         int bottom = currentTypeInsets.bottom;
         int right = currentTypeInsets.right;
         int top = currentTypeInsets.top;
         int previousLeft = previousTypeInsets.left;
         int previousBottom = previousTypeInsets.bottom;
         int previousRight = previousTypeInsets.right;
         int previousTop = previousTypeInsets.top;
         int grew;
         // The loop visits the ten single-bit types 1 through 512. grew is 1 when any side is
         // larger than before, and the next test gives 1 when any side is smaller. A type is
         // recorded only when exactly one holds: bottom going from 0 to 48 with the other sides
         // unchanged marks it appearing. A type with one side larger and another smaller, or with
         // no change, is left out.
         if (left <= previousLeft && top <= previousTop && right <= previousRight && bottom <= previousBottom) {
            grew = 0;
         } else {
            grew = 1;
         }
         if (grew != (left >= previousLeft && top >= previousTop && right >= previousRight && bottom >= previousBottom ? 0 : 1)) {
            if (grew != 0) {
               appearing[0] |= type;
            } else {
               disappearing[0] |= type;
            }
         }
      }
      int appearingTypes = appearing[0];
      int disappearingTypes = disappearing[0];
      int changedTypes = appearingTypes | disappearingTypes;
      // With no type purely growing or shrinking, only the baseline moves forward.
      if (changedTypes == 0) {
         this.lastInsets = current;
         return InsetsAnimations.forwardInsets(view, insets);
      }
      InsetsSnapshot startInsets = this.lastInsets;
      // Interpolator priority is bit 8 appearing, then bit 8 disappearing, then any of bits 1, 2,
      // 4 or 512 (mask 0x207) appearing, then disappearing; any other change gets a null
      // interpolator.
      Interpolator interpolator = (appearingTypes & 8) != 0 ? InsetsAnimations.showImeInterpolator
            : (disappearingTypes & 8) != 0 ? InsetsAnimations.hideImeInterpolator
            : (appearingTypes & 0x207) != 0 ? InsetsAnimations.showSystemInterpolator
            : (disappearingTypes & 0x207) != 0 ? InsetsAnimations.hideSystemInterpolator : null;
      // Duration is 160 ms when bit 8 is among the changed types and 250 ms otherwise; the
      // fraction starts at 0.
      InsetsAnimationCompat animation = new InsetsAnimationCompat(changedTypes, interpolator, (changedTypes & 8) != 0 ? 160L : 250L);
      animation.impl.setFraction(0.0F);
      ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(animation.impl.getDurationMillis());
      InsetsCompat currentChanged = currentImpl.getInsets(changedTypes);
      InsetsCompat startChanged = startInsets.impl.getInsets(changedTypes);
      // Bounds span the per-side minimum and maximum of the start and end insets for the changed
      // types, e.g. bottom 0 before and 300 now gives a lower bottom of 0 and an upper bottom of
      // 300.
      int minLeft = Math.min(currentChanged.left, startChanged.left);
      int currentTop = currentChanged.top;
      int startTop = startChanged.top;
      int minTop = Math.min(currentTop, startTop);
      int currentRight = currentChanged.right;
      int startRight = startChanged.right;
      int minRight = Math.min(currentRight, startRight);
      int currentBottom = currentChanged.bottom;
      int startBottom = startChanged.bottom;
      InsetsCompat lowerBound = InsetsCompat.of(minLeft, minTop, minRight, Math.min(currentBottom, startBottom));
      InsetsCompat upperBound = InsetsCompat.of(Math.max(currentChanged.left, startChanged.left), Math.max(currentTop, startTop), Math.max(currentRight, startRight), Math.max(currentBottom, startBottom));
      BoundsCompat bounds = new BoundsCompat(28, lowerBound, upperBound);
      // Prepare is dispatched with the end insets before the animator gets its listeners. The
      // update listener receives both snapshots and the changed-type mask. Starting is deferred to
      // the next pre-draw.
      InsetsAnimations.dispatchOnPrepare(view, animation, current, false);
      animator.addUpdateListener(new InsetsUpdateListener(animation, current, startInsets, changedTypes, view));
      animator.addListener(new AnimatorEndListener(3, animation, view));
      PreDrawHelper.runOnPreDraw(view, new StartAnimationRunnable(view, animation, bounds, animator));
      // The new insets become the baseline for the next comparison even while this animation is
      // still running.
      this.lastInsets = current;
      return InsetsAnimations.forwardInsets(view, insets);
   }
}
