/*
 * Draws one frame of a crossfade's content: the first argument is the crossfade's current boolean
 * target, the second the composer, and the result is either a spinner or the text label.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Crossfade content of ButtonContent2.LoadingButton (kind 1): a spinner while loading, else the
 * label, muted while the button can't be clicked.
 */
public final class LoadingContentLambda implements Function3 {
    public final int kind;
    public final String label;
    public final AppColors colors;
    public final boolean clickable;

    public LoadingContentLambda(int kind, String label, AppColors colors, boolean clickable) {
        this.kind = kind;
        this.label = label;
        this.colors = colors;
        this.clickable = clickable;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The third argument, the changed flags, is not read, and the composer's skipping flag is
        // never checked, so each call emits its content.
        boolean loading = (Boolean) p1;
        Composer composer = (Composer) p2;
        if (loading) {
            // A 22 dp wide spinner in onPrimary with a 2 dp stroke.
            ProgressIndicators.CircularProgress(SizeModifiers.width(Modifier.Companion, 22.0F), colors.onPrimary, 2.0F, 0L, 0, 0.0F, composer, 0);
        } else {
            // The label is onPrimary when clickable is true and textMuted otherwise.
            TextWidgets.Text(label, null, clickable ? colors.onPrimary : colors.textMuted, Dimens.dp(15), FontWeights.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    0, 0, 262058);
        }
        return Unit.INSTANCE;
    }
}
