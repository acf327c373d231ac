package unnamed;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 0: the activity's top bar action; 16: MarketDetailScreen's restart block; 17: the alert dialog's
 * create (condition, price). In a file of its own (out of MarketDetailGlue.java) so that l5.kt sees it.
 */
final class ScreenLambda implements Function2<Object, Object, Unit> {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int changed;
    private final int kind;

    ScreenLambda(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    ScreenLambda(MarketViewModel viewModel, SnackbarHostState host, MutableState showAlertDialog, int kind) {
        this(viewModel, host, showAlertDialog, 0, kind);
    }

    // Kind 0: the activity's top bar action (l5), which shows the settings sheet.
    ScreenLambda(int kind, Object trigger) {
        this(trigger, null, null, 0, kind);
    }

    @Override
    public Unit invoke(Object a, Object b) {
        if (kind == 0) {
            ActivityParts.SettingsAction((MutableState) first, (Composer) a, 0);
        } else if (kind == 16) {
            MarketDetailUi.MarketDetailScreen((String) first, (Function0) second, (Function1) third, (Composer) a,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else {
            MarketDetailParts.createAlert((MarketViewModel) first, (SnackbarHostState) second, (MutableState) third, (AlertKind) a, (Double) b);
        }
        return Unit.INSTANCE;
    }
}
