/*
 * Composes a slide's body as a content lambda: a 32 dp gap, the title in 26 sp bold with a 32 sp
 * line height, a 14 dp gap, then the body in 15 sp with a 22 sp line height. The colours come from
 * the app's colour local.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Body of a feature slide (kind 2): its title and text.
 */
public final class SlideContent implements Function3 {
    public final int index;
    public final int kind;
    public final SlideEntry slide;

    public SlideContent(int index, int kind, SlideEntry slide) {
        this.index = index;
        this.kind = kind;
        this.slide = slide;
    }

    @Override
    public final Object invoke(Object scope, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int flags = (Integer) p3;
        // Drawing is skipped only when bit 0 is clear, bit 4 is set and the composer is skipping;
        // otherwise the slide is redrawn.
        if ((flags & 0x11) != 16 || !composer.getSkipping()) {
            AppColors colors = (AppColors) composer.consume(AppLocals.colors);
            AnimationEndAction.Spacer(composer, SizeModifiers.height(Modifier.Companion, 32.0F));
            TextWidgets.Text(slide.title, null, colors.textPrimary, TextUnits.sp(26), FontWeights.bold, null, 0L, null,
                    TextUnits.sp(32), 0, false, 0, 0, null, composer, 0, 0, 260010);
            AnimationEndAction.Spacer(composer, SizeModifiers.height(Modifier.Companion, 14.0F));
            TextWidgets.Text(slide.body, null, colors.textSecondary, TextUnits.sp(15), null, null, 0L, null,
                    TextUnits.sp(22), 0, false, 0, 0, null, composer, 0, 0, 260074);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
