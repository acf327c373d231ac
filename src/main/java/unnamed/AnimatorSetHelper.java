/*
 * Singleton wrapper that reverses an AnimatorSet or seeks it to a given play time. Each method
 * first calls getClass on the set, which throws NullPointerException for a null set.
 */
package unnamed;

import android.animation.AnimatorSet;

public final class AnimatorSetHelper {

    public static final AnimatorSetHelper INSTANCE;
    static {
        INSTANCE = new AnimatorSetHelper();

    }

    public final void reverseAnimatorSet(final AnimatorSet set) {
        set.getClass();
        set.reverse();
    }

    public final void setAnimatorSetPlayTime(final AnimatorSet set, final long val) {
        set.getClass();
        set.setCurrentPlayTime(val);
    }
}
