/*
 * Holds the small function objects that the order ticket's composables create. Input and click
 * handlers write user choices into the ticket's MutableState holders. StyledContentLambda draws
 * one of two short texts, and CallbackTask runs one callback as an effect body. The Update classes
 * are restart blocks: when Compose calls one with a composer, it passes the arguments it captured
 * back into the matching TradeFormUi render function, so a recomposed call matches the first.
 * Where a class takes a kind, that number picks the branch inside invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The order ticket's input handlers, effect and restart blocks (TradeFormUi, OrderTicketContent). */
final class OrderTicketParts {
    /**
     * A private constructor, so the holder class is never instantiated.
     */
    private OrderTicketParts() {
    }
}

/** Text input of a ticket field: the amount fields keep only a decimal number, the others the text as typed. */
final class StateInputLambda implements Function1 {
    final int kind;
    final MutableState state;

    StateInputLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        // Kinds 15, 16, 17, 23 and 24 are the decimal fields and go through sanitizeDecimal. Any
        // other kind stores the value exactly as given, so a checkbox kind can store a Boolean.
        switch (kind) {
            case 15: // size
            case 16: // leverage
            case 17: // stop
            case 23: // take profit
            case 24: // limit price
                // These kinds cast the value to String, so a value that is not a String throws
                // ClassCastException here.
                state.setValue(TradeFormUi.sanitizeDecimal((String) value));
                break;
            default: // market, UTC date and time, the time-close checkbox
                state.setValue(value);
        }
        return Unit.INSTANCE;
    }
}

/** LONG (kind 0) or SHORT: picks the side and moves the default stop to the other side of the price. */
final class SideClickAction implements Function0 {
    final Double price;
    final MutableState side;
    final MutableState stop;
    final int kind;

    SideClickAction(Double price, MutableState side, MutableState stop, int kind) {
        this.price = price;
        this.side = side;
        this.stop = stop;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        side.setValue(kind == 0 ? PositionSide.LONG : PositionSide.SHORT);
        // With no price, only the side changes and the current stop is kept.
        if (price != null) {
            // The stop is placed 5% against the side. With a price of 100, LONG gives 100 × 0.95 =
            // 95 and SHORT gives 100 × 1.05 = 105, each formatted by formatDecimal.
            stop.setValue(TradeFormUi.formatDecimal(price * (kind == 0 ? 0.95 : 1.05)));
        }
        return Unit.INSTANCE;
    }
}

/** MARKET (kind 19) or LIMIT order type. */
final class StateActionLambda implements Function0 {
    final int kind;
    final MutableState state;

    StateActionLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // Only kind 19 picks MARKET; every other kind sets LIMIT.
        state.setValue(kind == 19 ? OrderType.MARKET : OrderType.LIMIT);
        return Unit.INSTANCE;
    }
}

/** Small ticket texts: the leverage suffix (kind 11) and the time-close checkbox label. */
final class StyledContentLambda implements Function2 {
    final AppColors theme;
    final int kind;

    StyledContentLambda(AppColors theme, int kind) {
        this.theme = theme;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The low two bits equal to 2 mean no parameter changed, so if the composer allows
        // skipping, the text drawn last time stays. Bit 0 set rules out skipping.
        if (((Integer) changed & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else if (kind == 11) {
            // Any kind other than 11 shows the time-close label.
            TextWidgets.Text("x", null, theme.textMuted, TextUnits.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 24582, 0, 262122);
        } else {
            TextWidgets.Text("Time Close at a UTC date and time", null, theme.textSecondary, TextUnits.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 24582, 0, 262122);
        }
        return Unit.INSTANCE;
    }
}

/** Effect that runs a callback once per key change (the ticket drops its preview on any edit). */
final class CallbackTask implements Function2 {
    final Function0 callback;

    CallbackTask(Function0 callback, Object completion, int kind) {
        this.callback = callback;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Runs the callback at once and returns without suspending, ignoring the scope and
        // continuation.
        callback.invoke();
        return Unit.INSTANCE;
    }
}

/**
 * Restart block for renderAccountSummary. Setting bit 0 of changed before updateChangedFlags stops
 * the render function from skipping on this pass.
 */
final class AccountSummaryUpdate implements Function2 {
    final PositionScreenState uistate;
    final ManualMarketCapacity account;
    final int changed;

    AccountSummaryUpdate(PositionScreenState uistate, ManualMarketCapacity account, int changed) {
        this.uistate = uistate;
        this.account = account;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        TradeFormUi.renderAccountSummary(uistate, account, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/**
 * Restart block for renderOrderTicket. It passes its seven captured values back in the order the
 * constructor took them, so changing that signature means changing this call too.
 */
final class OrderTicketUpdate implements Function2 {
    final PositionScreenState uistate;
    final String initialSymbol;
    final Double livePrice;
    final Function0 key1;
    final Function1 key2;
    final Function0 key3;
    final Function1 key4;
    final Function1 key5;
    final int changed;

    OrderTicketUpdate(PositionScreenState uistate, String initialSymbol, Double livePrice, Function0 key1, Function1 key2, Function0 key3, Function1 key4, Function1 key5, int changed) {
        this.uistate = uistate;
        this.initialSymbol = initialSymbol;
        this.livePrice = livePrice;
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.key4 = key4;
        this.key5 = key5;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        TradeFormUi.renderOrderTicket(uistate, initialSymbol, livePrice, key1, key2, key3, key4, key5, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/**
 * Restart block for renderModifyDialog, holding the leg and the three dialog callbacks for the
 * next recomposition.
 */
final class ModifyDialogUpdate implements Function2 {
    final PositionScreenState uistate;
    final PositionLeg leg;
    final Function0 onDismiss;
    final Function2 onConfirm;
    final Function1 onAction;
    final int changed;

    ModifyDialogUpdate(PositionScreenState uistate, PositionLeg leg, Function0 onDismiss, Function2 onConfirm, Function1 onAction, int changed) {
        this.uistate = uistate;
        this.leg = leg;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        TradeFormUi.renderModifyDialog(uistate, leg, onDismiss, onConfirm, onAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/**
 * Restart block for renderOrderPreview. The constructor's kind argument is not stored.
 */
final class OrderPreviewUpdate implements Function2 {
    final int changed;
    final ManualOrderPreview preview;

    OrderPreviewUpdate(int changed, int kind, ManualOrderPreview preview) {
        this.changed = changed;
        this.preview = preview;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        TradeFormUi.renderOrderPreview(preview, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/**
 * Restart block for renderDetailRow, holding its name and value strings.
 */
final class DetailRowUpdate implements Function2 {
    final String name;
    final String value;
    final int changed;

    DetailRowUpdate(String name, String value, int changed, int kind) {
        this.name = name;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        TradeFormUi.renderDetailRow(name, value, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** Save Time Close of the modify dialog: the toggle's state and the UTC close time it was built with. */
final class ClickHandler implements Function0 {
    final Function2 onSave;
    final String closeTime;
    final MutableState enabled;

    ClickHandler(Function2 onSave, String closeTime, MutableState enabled, int kind) {
        this.onSave = onSave;
        this.closeTime = closeTime;
        this.enabled = enabled;
    }

    @Override
    public Object invoke() {
        // The close time is fixed when the handler is built, while the toggle is read at click
        // time, so a toggle change after construction is still sent.
        onSave.invoke(enabled.getValue(), closeTime);
        return Unit.INSTANCE;
    }
}

/** Increase position by the entered notional. */
final class ValueClickHandler implements Function0 {
    final Double amount;
    final Function1 onClick;

    ValueClickHandler(int kind, Double amount, Function1 onClick) {
        this.amount = amount;
        this.onClick = onClick;
    }

    @Override
    public Object invoke() {
        // The amount captured at construction goes to onClick unchanged, null included.
        onClick.invoke(amount);
        return Unit.INSTANCE;
    }
}
