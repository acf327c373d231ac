/*
 * Defers one of two view calls, picked by $id. The TextView constructor sets $id 0, and run then
 * applies the stored Typeface with value as the style. The BottomSheetBehavior constructor sets
 * $id 1, and run then calls H on the behavior with the view, value and false.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class DeferredRunnable implements Runnable {
    public final int $id;
    public final View view;
    /**
     * Holds the Typeface for $id 0 or the BottomSheetBehavior for $id 1.
     */
    public final Object target;
    public final int value;

    public DeferredRunnable(TextView textView, Typeface typeface, int i) {
        this.$id = 0;
        this.view = textView;
        this.target = typeface;
        this.value = i;
    }

    public DeferredRunnable(BottomSheetBehavior bottomSheetBehavior, View view, int i) {
        this.$id = 1;
        this.target = bottomSheetBehavior;
        this.view = view;
        this.value = i;
    }

    @Override
    public final void run() {
        int i = this.$id;
        int i2 = this.value;
        View view = this.view;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((TextView) view).setTypeface((Typeface) obj, i2);
                return;
            default:
                ((BottomSheetBehavior) obj).H(view, i2, false);
                return;
        }
    }
}
