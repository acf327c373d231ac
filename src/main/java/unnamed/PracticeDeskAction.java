/*
 * Renders the practice-desk action by handing the captured setup, start callback and palette to
 * PracticeActions.practiceAction. When Compose reports unchanged inputs and the composer can skip,
 * it skips instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** NoDesksState's action content (kind 23): the practice-desk button (AssetsUi.kt). */
final class PracticeDeskAction implements Function2<Composer, Integer, Unit> {
    private final Object setup;
    private final Function0 onStartPractice;
    private final AppColors colors;

    PracticeDeskAction(Object setup, Function0 onStartPractice, AppColors colors, int kind) {
        this.setup = setup;
        this.onStartPractice = onStartPractice;
        this.colors = colors;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // A value of 2 in the low two bits means the arguments are unchanged. Rendering still runs
        // if the composer cannot skip.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            PracticeActions.practiceAction(setup, onStartPractice, colors, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
