/*
 * Renders one lazy-list item from four untyped arguments chosen by kind: kind 1 casts them to a
 * sort filter, a time period and two one-argument callbacks and draws Placeholders.section. invoke
 * is the item content the list calls with its item scope, composer and changed flags.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Moved out of TradingScreenContent.java: its kind 1, the activity list's filter bar item (qx1's
// ActivityFilterBar, which TradingScreenContent calls Placeholders.section). The `invoke` prelude is
// written; the case is the first commit's.
public final class ActivityFilterItem implements Function3 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;

    public ActivityFilterItem(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Object unit = hi4.a;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 1:
                {
                    // A wrong argument type for kind 1 fails here with ClassCastException, when
                    // the item is drawn rather than when it is built.
                    SortFilter model = (SortFilter) first;
                    TimePeriod style = (TimePeriod) second;
                    Function1 onAction = (Function1) third;
                    Function1 onSecondaryAction = (Function1) fourth;
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    Composer composerBase = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // getClass throws NullPointerException on a null scope before anything is
                    // drawn.
                    itemScope.getClass();
                    // Only bits 0x01 and 0x10 count: changed 16 masks to 16, so drawing is skipped
                    // if the composer is skipping; 0 or 17 masks to itself and always draws.
                    boolean shouldRender = (changed & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) composerBase;
                    if (shouldRender || !composer.getSkipping()) {
                        Placeholders.section(model, style, onAction, onSecondaryAction, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                throw new IllegalStateException("ActivityFilterItem holds kind 1 only");
        }
    }
}
