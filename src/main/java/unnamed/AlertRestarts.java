/*
 * Keeps the arguments of six alert-screen composables so each call can be made again. Every class
 * copies its constructor arguments into final fields; its invoke calls the matching AlertCardsKt
 * function with those fields, the composer it is given and the stored changed flags with bit 0
 * set, run through updateChangedFlags. The Integer that invoke receives is never read, so a repeat
 * depends only on what was captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart blocks of AlertCardsKt: each calls its composable again with the same arguments. */
final class AlertRowRestart implements Function2<Composer, Integer, Unit> {
    /**
     * Final fields mean each repeat draws with the values given at construction, such as the
     * deleting flag and now, not current ones.
     */
    private final Alert alert; private final String deskName; private final boolean deleting; private final long now;
    private final Function0 onDelete; private final int changed;

    AlertRowRestart(Alert alert, String deskName, boolean deleting, long now, Function0 onDelete, int changed) {
        this.alert = alert; this.deskName = deskName; this.deleting = deleting; this.now = now; this.onDelete = onDelete; this.changed = changed;
    }

    @Override
    public Unit invoke(Composer c, Integer f) {
        // ORing 1 sets bit 0 and keeps the rest: stored 6 becomes 7, stored 7 stays 7, and
        // updateChangedFlags gets that value.
        AlertCardsKt.renderAlertRow(alert, deskName, deleting, now, onDelete, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

final class AlertsScreenRestart implements Function2<Composer, Integer, Unit> {
    /**
     * state is kept as Object and passed on uncast, so renderAlertsContent alone decides which
     * kinds of state it accepts.
     */
    private final Object state; private final Map desks; private final Set deletingIds; private final boolean creating;
    private final String createError; private final Map prices; private final List symbolList; private final long now;
    private final Function0 onRetry; private final Function1 onDelete; private final CreateAlertCallback onCreate;
    private final Function1 onFormVisibility; private final Function0 onFormDismissed; private final Function0 onSecondaryAction;
    private final int resetKey; private final int changed;

    /**
     * The first fifteen arguments reach renderAlertsContent in constructor order, then the
     * composer and the adjusted changed flags; onRetry, onFormDismissed and onSecondaryAction
     * share the type Function0, so swapping two of them in either list still compiles.
     */
    AlertsScreenRestart(Object state, Map desks, Set deletingIds, boolean creating, String createError, Map prices, List symbolList,
            long now, Function0 onRetry, Function1 onDelete, CreateAlertCallback onCreate, Function1 onFormVisibility,
            Function0 onFormDismissed, Function0 onSecondaryAction, int resetKey, int changed) {
        this.state = state; this.desks = desks; this.deletingIds = deletingIds; this.creating = creating; this.createError = createError;
        this.prices = prices; this.symbolList = symbolList; this.now = now; this.onRetry = onRetry; this.onDelete = onDelete;
        this.onCreate = onCreate; this.onFormVisibility = onFormVisibility; this.onFormDismissed = onFormDismissed;
        this.onSecondaryAction = onSecondaryAction; this.resetKey = resetKey; this.changed = changed;
    }

    @Override
    public Unit invoke(Composer c, Integer f) {
        AlertCardsKt.renderAlertsContent(state, desks, deletingIds, creating, createError, prices, symbolList, now, onRetry, onDelete,
                onCreate, onFormVisibility, onFormDismissed, onSecondaryAction, resetKey, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

final class AlertFormRestart implements Function2<Composer, Integer, Unit> {
    /**
     * desks here is a List, while AlertsScreenRestart keeps a Map; activeCount is a plain int
     * copied as given.
     */
    private final List desks; private final int activeCount; private final boolean creating; private final String createError;
    private final Map prices; private final List symbolList; private final CreateAlertCallback onCreate; private final Function0 onDismiss;
    private final int changed;

    AlertFormRestart(List desks, int activeCount, boolean creating, String createError, Map prices, List symbolList,
            CreateAlertCallback onCreate, Function0 onDismiss, int changed) {
        this.desks = desks; this.activeCount = activeCount; this.creating = creating; this.createError = createError; this.prices = prices;
        this.symbolList = symbolList; this.onCreate = onCreate; this.onDismiss = onDismiss; this.changed = changed;
    }

    @Override
    public Unit invoke(Composer c, Integer f) {
        // The composer always comes after the last captured argument and before the flags, in
        // every class here.
        AlertCardsKt.renderAlertForm(desks, activeCount, creating, createError, prices, symbolList, onCreate, onDismiss, c,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

final class SectionHeaderRestart implements Function2<Composer, Integer, Unit> {
    private final String label; private final boolean selected; private final Function0 onClick; private final String badge;
    /**
     * defaults is passed through untouched; only changed has bit 0 set, so stored defaults 2
     * reaches renderSectionHeader as 2.
     */
    private final int changed; private final int defaults;

    SectionHeaderRestart(String label, boolean selected, Function0 onClick, String badge, int changed, int defaults) {
        this.label = label; this.selected = selected; this.onClick = onClick; this.badge = badge; this.changed = changed; this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer c, Integer f) {
        AlertCardsKt.renderSectionHeader(label, selected, onClick, badge, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

final class SymbolPickerRestart implements Function2<Composer, Integer, Unit> {
    /**
     * onSelect and onDismiss are passed on as they were captured; invoke never calls them itself.
     */
    private final List symbolList; private final Map prices; private final Function1 onSelect; private final Function0 onDismiss;
    private final int changed;

    SymbolPickerRestart(List symbolList, Map prices, Function1 onSelect, Function0 onDismiss, int changed, int kind) {
        this.symbolList = symbolList; this.prices = prices; this.onSelect = onSelect; this.onDismiss = onDismiss; this.changed = changed;
    }

    @Override
    public Unit invoke(Composer c, Integer f) {
        AlertCardsKt.renderSymbolPicker(symbolList, prices, onSelect, onDismiss, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

final class MetricRowRestart implements Function2<Composer, Integer, Unit> {
    /**
     * price is a boxed Double, so a null price is carried to renderMetricRow unchanged.
     */
    private final String symbol; private final Double price; private final Function0 onClick; private final int changed;

    MetricRowRestart(String symbol, Double price, Function0 onClick, int changed, int kind) {
        this.symbol = symbol; this.price = price; this.onClick = onClick; this.changed = changed;
    }

    @Override
    public Unit invoke(Composer c, Integer f) {
        // Same flag handling as the other classes: stored 0 is passed through updateChangedFlags
        // as 1.
        AlertCardsKt.renderMetricRow(symbol, price, onClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
