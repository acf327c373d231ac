/*
 * Wraps the news top bar as a composable function. invoke draws NewsWidgets.topBar with the stored
 * back action, or skips to the group's end when the low two bits of changed equal 2 and the
 * composer is skipping.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** extraSpacerSpec's top bar (kind 7): NewsWidgets.topBar. */
final class p implements Function2<Composer, Integer, Unit> {
    private final Function0 onBack;

    p(Function0 onBack, int kind) {
        this.onBack = onBack;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            NewsWidgets.topBar(onBack, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
