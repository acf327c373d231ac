/*
 * Function objects and static forwarders that the market detail screen's composable code builds or
 * calls. Most capture their arguments in fields and, when invoked, pass them with the composer to
 * MarketDetailParts, MarketDetailUi or another widget object. The restart blocks keep their
 * caller's changed flags and, on recomposition, call the same MarketDetailUi function again with
 * the arguments of its last call. State factories and click handlers share Compose MutableState
 * values with the screen: StateLambda creates the remembered states, and handlers such as
 * CallbackHolder, TabSelectLambda and StateLambda's action form write into them. The screen reads
 * those same states.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.koin.core.parameter.ParametersHolderKt;

// The market detail screen's blocks that MarketDetailUi builds with `new X(...)` and the app
// composables it calls by the names of UiUtils: each is written from those calls, and hands its
// drawing to MarketDetailParts (Kotlin).

/** The screen's remembered states: 6 the alert's condition, 7 its price text, 8 the tab, 9-11 the alert dialog, desk sheet and grades flags. */
final class StateLambda implements Function0<Object> {
    /**
     * Selects what the factory form creates: 6, 7 and 8 their own states, and any other value a
     * false Boolean state.
     */
    private final int kind;

    /**
     * When set, invoke acts on this state instead of creating one; null selects the factory form.
     */
    private final androidx.compose.runtime.MutableState state;

    StateLambda(int kind) {
        this(kind, null);
    }

    /** The home's (PortfolioScreenBody) actions on one of its states: 7 and 8 open a sheet, 9 flips the news list's expansion. */
    StateLambda(int kind, androidx.compose.runtime.MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // The action form sets the flag and returns Unit rather than a new state.
        if (state != null) {
            // For kind 9 the state must hold a Boolean, which is flipped, so false becomes true
            // and true becomes false; any other kind sets it to true.
            state.setValue(kind == 9 ? !(Boolean) state.getValue() : Boolean.TRUE);
            return Unit.INSTANCE;
        }
        // Each factory call returns a fresh state for remember to keep. With structural equality,
        // writing a value equal to the current one does not trigger recomposition.
        switch (kind) {
            case 6:
                // The alert condition starts as "price above".
                return SnapshotStateKt.mutableStateOf(AlertKind.PRICE_ABOVE, SnapshotStateKt.structuralEqualityPolicy());
            case 7:
                // The target price field starts empty.
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 8:
                // The tab index is an int state that starts at 0, the first tab.
                return SnapshotIntStateKt.mutableIntStateOf(0);
            default:
                // Kinds 9-11 and any other kind get a false flag, so the alert dialog, the desk
                // sheet and the grades info start closed.
                return SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}

/** Koin's parameters for MarketViewModel: the symbol. */
final class ClickWrapper implements Function0<Object> {
    private final String symbol;

    ClickWrapper(String symbol, int kind) {
        this.symbol = symbol;
    }

    @Override
    public Object invoke() {
        // Builds a new Koin parameters holder around the captured symbol on each call.
        return ParametersHolderKt.parametersOf(symbol);
    }
}

/** The screen's header content (MarketDetailParts.Header). */
final class HeaderLambda implements Function2<Composer, Integer, Unit> {
    private final String symbol;
    private final String category;
    private final Function0 onBack;
    private final MarketViewModel viewModel;
    private final SnackbarHostState host;
    private final MutableState showAlertDialog;
    private final AppColors colors;
    private final State favorite;

    HeaderLambda(String symbol, String category, Function0 onBack, MarketViewModel viewModel, SnackbarHostState host, MutableState showAlertDialog,
            AppColors colors, State favorite) {
        this.symbol = symbol;
        this.category = category;
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.host = host;
        this.showAlertDialog = showAlertDialog;
        this.colors = colors;
        this.favorite = favorite;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The captured values go through as they are, and the changed flags are passed as 0.
        MarketDetailParts.Header(symbol, category, onBack, viewModel, host, showAlertDialog, colors, favorite, composer, 0);
        return Unit.INSTANCE;
    }
}

/** The screen's content under the header (MarketDetailParts.Content). */
final class MarketDetailLambda implements Function3<PaddingValues, Composer, Integer, Unit> {
    private final MarketViewModel viewModel;
    private final MutableState showDeskSheet;
    private final MarketAsset market;
    private final State livePrice;
    private final State connected;
    private final State chartState;
    private final State chartRange;
    private final State dayRange;
    private final State alerts;
    private final State uiState;

    MarketDetailLambda(MarketViewModel viewModel, MutableState showDeskSheet, MarketAsset market, AppColors colors, State livePrice, State refreshing,
            State connected, State chartState, State chartRange, State dayRange, String symbol, MutableState showGradesInfo, SnackbarHostState host,
            MutableState showAlertDialog, State deskSelection, State alerts, Object selectedTab, State uiState) {
        this.viewModel = viewModel;
        this.showDeskSheet = showDeskSheet;
        this.market = market;
        this.livePrice = livePrice;
        this.connected = connected;
        this.chartState = chartState;
        this.chartRange = chartRange;
        this.dayRange = dayRange;
        this.alerts = alerts;
        this.uiState = uiState;
    }

    @Override
    public Unit invoke(PaddingValues padding, Composer composer, Integer changed) {
        // Livestate and chart values are passed as State objects rather than read values, so
        // Content reads them itself. A change to one is then observed where Content reads it.
        MarketDetailParts.Content(padding, viewModel, showDeskSheet, market, livePrice, connected, chartState, chartRange, dayRange, alerts, uiState, composer, 0, 0);
        return Unit.INSTANCE;
    }
}

/** The desk sheet's choice: the sheet closes and the desk opens. */
final class CallbackHolder implements Function1<Object, Unit>, Function0<Unit> {
    /**
     * Receives the chosen desk's id, not the Desk itself.
     */
    private final Function1 onOpenDesk;
    private final MutableState showDeskSheet;

    CallbackHolder(SnackbarHostState host, Function1 onOpenDesk, MutableState showDeskSheet, int kind) {
        this.onOpenDesk = onOpenDesk;
        this.showDeskSheet = showDeskSheet;
    }

    /** 21: the header's "Create price alert" opens the alert dialog. */
    CallbackHolder(int kind, MutableState showAlertDialog) {
        // This form captures the alert dialog's flag in the showDeskSheet slot and no desk
        // callback, so its no-argument invoke opens the alert dialog.
        this(null, null, showAlertDialog, kind);
    }

    @Override
    public Unit invoke() {
        // Opens whichever flag was captured: the desk sheet, or the alert dialog through the
        // second constructor.
        showDeskSheet.setValue(true);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object desk) {
        // The sheet's flag is cleared first, and only then does the desk's id go to onOpenDesk.
        showDeskSheet.setValue(false);
        // The argument must be a Desk.
        onOpenDesk.invoke(((Desk) desk).id);
        return Unit.INSTANCE;
    }
}

/** The chart's retry: loads the chosen range again. */
final class ChartRetryHandler implements Function0<Unit> {
    private final MarketViewModel viewModel;

    ChartRetryHandler(MarketViewModel viewModel, int kind) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke() {
        // Reads the range that is current at tap time from the view model rather than one captured
        // at construction, so a retry reloads whatever range is chosen then.
        viewModel.selectTimeframe(viewModel.chartRange.getValue());
        return Unit.INSTANCE;
    }
}

/** The create-alert dialog's confirm button: hands the condition and price on while the price is valid. */
final class AlertConfirmContent implements Function2<Composer, Integer, Unit> {
    private final Function2 onCreate;
    private final MutableState condition;
    /**
     * AlertConfirm hands this value, with the condition's current value, to onCreate when the
     * button is tapped. The button is enabled only while valid is true.
     */
    private final Double target;
    private final boolean valid;

    AlertConfirmContent(Function2 onCreate, MutableState condition, Double target, boolean valid) {
        this.onCreate = onCreate;
        this.condition = condition;
        this.target = target;
        this.valid = valid;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The condition is passed as a state, so the value that goes to onCreate is the one
        // selected at tap time.
        MarketDetailParts.AlertConfirm(onCreate, condition, target, valid, composer, 0);
        return Unit.INSTANCE;
    }
}

/** The create-alert dialog's form: the current price, the condition and the target price. */
final class DispatchingComposable implements Function2<Composer, Integer, Unit> {
    private final String symbol;
    private final MutableState condition;
    private final Double currentPrice;
    /**
     * The price field's text state; AlertForm writes each edit into it.
     */
    private final MutableState priceText;

    DispatchingComposable(String symbol, AppColors colors, MutableState condition, Double currentPrice, boolean valid, MutableState priceText) {
        this.symbol = symbol;
        this.condition = condition;
        this.currentPrice = currentPrice;
        this.priceText = priceText;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        MarketDetailParts.AlertForm(symbol, condition, currentPrice, priceText, composer, 0);
        return Unit.INSTANCE;
    }
}

/** The "About grades" dialog's text: nothing in the tree says what a market's grades are, so it draws none. */
final class GradesInfoContent implements Function2<Composer, Integer, Unit> {
    GradesInfoContent(AppColors colors, int kind) {
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Emits nothing, so the dialog body is empty.
        return Unit.INSTANCE;
    }
}

/** The header's trailing action slot; nothing says what it shows, so it is empty. */
final class SharedComposables {
    /**
     * A shared lambda with no captured state that emits nothing, so the header's action slot stays
     * empty. One instance serves every call.
     */
    static final Function2<Composer, Integer, Unit> headerAction = (composer, changed) -> Unit.INSTANCE;
}

/**
 * Restart block for MarketDetailUi.ChartSection. Recomposition invokes it to call ChartSection
 * again with the state, range, callback and view model of its last call.
 */
final class ChartSectionBlock implements Function2<Composer, Integer, Unit> {
    private final ChartState state;
    private final ChartRange range;
    private final Function1 onRangeChange;
    private final MarketViewModel viewModel;
    private final int changed;

    ChartSectionBlock(ChartState state, ChartRange range, Function1 onRangeChange, MarketViewModel viewModel, int changed, int kind) {
        this.state = state;
        this.range = range;
        this.onRangeChange = onRangeChange;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument is not read; the flags come from the captured changed, with bit 1
        // set and then adjusted by updateChangedFlags for this re-entry.
        MarketDetailUi.ChartSection(state, range, onRangeChange, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/**
 * Restart block for MarketDetailUi.ExpandableButton, called again with the captured symbol, price
 * and callbacks.
 */
final class AlertDialogBlock implements Function2<Composer, Integer, Unit> {
    private final String symbol;
    private final Double price;
    private final Function2 onCreate;
    private final Function0 onDismiss;
    private final int changed;

    AlertDialogBlock(String symbol, Double price, Function2 onCreate, Function0 onDismiss, int changed, int kind) {
        this.symbol = symbol;
        this.price = price;
        this.onCreate = onCreate;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        MarketDetailUi.ExpandableButton(symbol, price, onCreate, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/**
 * Restart block for MarketDetailUi.ColoredLabel. The defaults mask from the first call goes back
 * unchanged, so parameters that were omitted then keep their default values.
 */
final class ColoredLabelBlock implements Function2<Composer, Integer, Unit> {
    private final String text;
    private final Modifier modifier;
    private final Color2 color;
    private final Color2 background;
    private final int changed;
    private final int defaults;

    ColoredLabelBlock(String text, Modifier modifier, Color2 color, Color2 background, int changed, int defaults, int kind) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.background = background;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        MarketDetailUi.ColoredLabel(text, modifier, color, background, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/**
 * Restart block for MarketDetailUi.MarketRowContent with the live price, connection flag and day
 * range of its last call.
 */
final class MarketRowBlock implements Function2<Composer, Integer, Unit> {
    private final MarketAsset market;
    private final Double livePrice;
    private final boolean live;
    private final ValuePair dayRange;
    private final int changed;

    MarketRowBlock(MarketAsset market, Double livePrice, boolean live, ValuePair dayRange, int changed) {
        this.market = market;
        this.livePrice = livePrice;
        this.live = live;
        this.dayRange = dayRange;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        MarketDetailUi.MarketRowContent(market, livePrice, live, dayRange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/**
 * Restart block for MarketDetailUi.DetailRowLabel; like ColoredLabelBlock, it passes back the
 * captured defaults mask.
 */
final class StatCellBlock implements Function2<Composer, Integer, Unit> {
    private final String label;
    private final String value;
    private final Modifier modifier;
    private final Color2 color;
    private final int changed;
    private final int defaults;

    StatCellBlock(String label, String value, Modifier modifier, Color2 color, int changed, int defaults, int kind) {
        this.label = label;
        this.value = value;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        MarketDetailUi.DetailRowLabel(label, value, modifier, color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/** MarketDetailUi's dialogs, pill and desk sheet. */
final class DialogComponents {
    /**
     * Maps the dialog call onto MarketDetailParts.Dialog, which adds the Cancel button and a
     * screen-wide window. Only onDismiss, title, confirm and content are passed on, with flags set
     * to 0.
     */
    static void dialog(Function0 onDismiss, Object icon, String title, boolean unused, Function2 confirm, Function2 content, Composer composer, int changed,
            int defaults) {
        MarketDetailParts.Dialog(onDismiss, title, confirm, content, composer, 0);
    }

    /**
     * In MarketDetailParts.Pill, a null background falls back to surfaceAlt at 15% alpha, and a
     * null tint falls back to textSecondary.
     */
    static void pill(String text, Modifier modifier, Color2 color, Color2 background, Object icon, Composer composer, int changed, int defaults) {
        MarketDetailParts.Pill(text, color, background, composer, 0);
    }

    /**
     * The sheet shows a loading line while selection.loading is true, otherwise an error line if
     * there is one, or "No desks yet." when the list is empty. Below that it adds one row per
     * desk.
     */
    static void deskSheet(MarketAsset market, DeskSelection selection, List desks, Function1 onSelect, Function0 onDismiss, Composer composer, int changed) {
        MarketDetailParts.DeskSheet(market, selection, desks, onSelect, onDismiss, composer, 0);
    }
}

/** The chart section's loading, error and empty states. */
final class CommonUi {
    static void skeleton(SkeletonShape shape, Modifier modifier, Composer composer, int changed, int defaults) {
        // Delegates to PlaceholderWidgets.skeleton with both flag arguments set to 0.
        PlaceholderWidgets.skeleton(shape, modifier, composer, 0, 0);
    }

    static void errorState(String message, Object icon, Function0 onRetry, Composer composer, int changed, int defaults) {
        // MarketDetailParts.Message adds a Retry button because onRetry is passed as non-null.
        MarketDetailParts.Message(message, onRetry, composer, 0);
    }

    static void emptyState(String title, Object message, Object icon, Object action, Object modifier, Composer composer, int changed, int defaults) {
        // The retry is passed as null, so Message draws the title with no Retry button.
        MarketDetailParts.Message(title, null, composer, 0);
    }
}

/**
 * The single content type that the detail's price text takes.
 */
enum ContentType { Price }

/**
 * The card forwarder passes every argument on, flags included. priceText keeps only the price,
 * size, weight and dimmed flag.
 */
final class CardComponents {
    static void card(Modifier modifier, float elevation, Object color, boolean selected, Function0 onClick, Function3 content, Composer composer, int changed,
            int defaults) {
        WizardWidgets.Card(modifier, elevation, (Color2) color, selected, onClick, content, composer, changed, defaults);
    }

    static void priceText(double price, Modifier modifier, ContentType type, Object prefix, int size, FontWeight weight, boolean dimmed, boolean live,
            Composer composer, int changed, int defaults) {
        // PriceText formats in the US locale with grouping and two decimals, so 1234.5 shows as
        // 1,234.50. When dimmed is true the text uses textSecondary instead of textPrimary.
        MarketDetailParts.PriceText(price, size, weight, dimmed, composer, 0);
    }
}

/**
 * Passes every chart argument, changed flags included, to PriceCharts.CandleChartSection.
 */
final class ChartComponents {
    static void chart(List points, Modifier modifier, List overlays, List periods, boolean grid, boolean axis, ChartRange range, Function1 onRangeChange,
            Composer composer, int changed) {
        PriceCharts.CandleChartSection(points, modifier, overlays, periods, grid, axis, range, onRangeChange, composer, changed);
    }
}

final class MarketIcons {
    static void icon(String symbol, Modifier modifier, float size, String url, Composer composer, int changed, int defaults) {
        // The logo gets a fresh modifier of exactly size on each side, the same size as its
        // parameter, and the AUTO kind.
        MarketUiKt.MarketLogo(symbol, SizeModifiers.size(Modifier.Companion, size), size, MarketLogoKind.AUTO, composer, 0, 0);
    }
}

/** The category label's switch over MarketClass (Perp is 8, the HIP-3 categories 1-7). */
final class MarketCategoryWhenMappings {
    /**
     * Entry i is the when-case number for the enum constant with ordinal i: the first constant
     * takes case 8, and the remaining ones take cases 1 to 7 in declaration order. Reordering that
     * enum's constants changes which label each one gets.
     */
    static final int[] $SwitchMap$unnamed$MarketCategory = {8, 1, 2, 3, 4, 5, 6, 7};
}

/** The layout node factory whose presence MarketDetailUi checks before emitting a node. */
/** The funding radar's tab chips: the chosen tab. */
final class TabSelectLambda implements Function1<Object, Unit> {
    private final MutableState tab;

    TabSelectLambda(int kind, MutableState tab) {
        this.tab = tab;
    }

    @Override
    public Unit invoke(Object value) {
        // Stores the chip's value as it is, so the caller's items must match the type of the tab
        // state.
        tab.setValue(value);
        return Unit.INSTANCE;
    }
}

/** A funding radar row: hands its market to onSelect. */
final class ChipClickLambda implements Function0<Unit> {
    private final Function1 onSelect;
    private final MarketAsset asset;

    ChipClickLambda(Function1 onSelect, MarketAsset asset, int kind) {
        this.onSelect = onSelect;
        this.asset = asset;
    }

    @Override
    public Unit invoke() {
        // Passes the asset captured for this row, so each row's lambda carries its own market.
        onSelect.invoke(asset);
        return Unit.INSTANCE;
    }
}

final class CoroutineScopeHolder {
    static void StatusChips(List items, Object selected, Function1 onSelect, Function1 label, Modifier modifier, Object style, boolean unused, Composer composer,
            int changed, int defaults) {
        // Forwards the chips to WizardWidgets.StatusChips, with null in the style position and the
        // caller's flags kept.
        WizardWidgets.StatusChips(items, selected, onSelect, label, modifier, null, composer, changed, defaults);
    }
}

final class SymbolNames {
    static String displayName(String symbol) {
        // The display form of a symbol comes from MarketsUiKt.formatSymbolForDisplay.
        return MarketsUiKt.formatSymbolForDisplay(symbol);
    }
}

/** A radar row's icon tint: none, the badge keeps its surface colour. */
final class AssetStyles {
    static Long iconTint(MarketAsset asset) {
        // Returns null for every asset, which means the icon gets no tint.
        return null;
    }
}

/** The detail's primary button (ButtonContent2.LoadingButton). */
final class Buttons {
    static void primary(String label, Function0 onClick, Modifier modifier, boolean enabled, boolean loading, Composer composer, int changed, int defaults) {
        // All arguments, flags included, pass through unchanged.
        ButtonContent2.LoadingButton(label, onClick, modifier, enabled, loading, composer, changed, defaults);
    }
}

/**
 * Card contents: 14 RetryableBanner's message (a tap on the card retries), 13 MarketDisclaimer's note on where
 * the market's data comes from (nothing in the tree gives its words; NetworkRow names the source).
 */
final class StatsPanelBlock implements Function3<androidx.compose.foundation.layout.ColumnScope, Composer, Integer, Unit> {
    private final Object value;
    /**
     * 14 treats value as the message string; any other kind casts value to MarketAsset.
     */
    private final int kind;

    StatsPanelBlock(AppColors colors, Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Unit invoke(androidx.compose.foundation.layout.ColumnScope scope, Composer composer, Integer changed) {
        if (kind == 14) {
            MarketDetailParts.Note((String) value, composer, 0);
        } else {
            // For a market whose dex is "xyz", the fixed source sentence gains " (HIP-3 xyz)"
            // before its full stop. A market without a DEX gets the sentence alone.
            MarketDetailParts.Note("Market data from Hyperliquid" + (((MarketAsset) value).hasDex() ? " (HIP-3 " + ((MarketAsset) value).dex + ")" : "") + ".", composer, 0);
        }
        return Unit.INSTANCE;
    }
}

/**
 * Restart block for MarketDetailUi.RetryableBanner with its message and retry callback.
 */
final class BannerBlock implements Function2<Composer, Integer, Unit> {
    private final String message;
    private final Function0 onRetry;
    private final int changed;

    BannerBlock(String message, Function0 onRetry, int changed, int kind) {
        this.message = message;
        this.onRetry = onRetry;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        MarketDetailUi.RetryableBanner(message, onRetry, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/**
 * Restart block for MarketDetailUi.MarketDisclaimer. Unlike the other blocks, its constructor
 * takes changed and kind before the market.
 */
final class PriceRowBlock implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final MarketAsset market;

    PriceRowBlock(int changed, int kind, MarketAsset market) {
        this.changed = changed;
        this.market = market;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        MarketDetailUi.MarketDisclaimer(market, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/**
 * Restart block for MarketDetailUi.TradeButtonSection with the chart state, range, changes list
 * and view model of its last call.
 */
final class MarketContentBlock implements Function2<Composer, Integer, Unit> {
    private final MarketAsset market;
    private final ChartState chartState;
    private final ChartRange range;
    private final Function1 onRangeChange;
    private final List alerts;
    private final MarketViewModel viewModel;
    private final int changed;

    MarketContentBlock(MarketAsset market, ChartState chartState, ChartRange range, Function1 onRangeChange, List alerts, MarketViewModel viewModel, int changed) {
        this.market = market;
        this.chartState = chartState;
        this.range = range;
        this.onRangeChange = onRangeChange;
        this.alerts = alerts;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        MarketDetailUi.TradeButtonSection(market, chartState, range, onRangeChange, alerts, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/**
 * Restart block for MarketDetailUi.PositionList with the captured list.
 */
final class AlertsBlock implements Function2<Composer, Integer, Unit> {
    private final List list;
    private final int changed;

    AlertsBlock(List list, int changed, int kind) {
        this.list = list;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        MarketDetailUi.PositionList(list, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/**
 * Restart block for MarketDetailUi.StatsPanel, which needs only the flags.
 */
final class StatsBlock implements Function2<Composer, Integer, Unit> {
    private final int changed;

    StatsBlock(int changed, int kind) {
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        MarketDetailUi.StatsPanel(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** NetworkRow's card content: the market's info rows (MarketInfoRows, SwitchingLambda kind 4). */
final class MarketLambda implements Function3<Object, Composer, Integer, Unit> {
    private final MarketInfoRows rows;

    MarketLambda(MarketAsset market, int kind) {
        // The rows object is built once per lambda from the market, and each invoke passes it the
        // same scope, composer and flags.
        rows = new MarketInfoRows(market);
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        rows.invoke(scope, composer, changed);
        return Unit.INSTANCE;
    }
}

/** Restart blocks: 0 MarketDataSection, 1 NetworkRow. */
final class MarketDataBlock implements Function2<Composer, Integer, Unit> {
    private final MarketAsset market;
    private final String source;
    private final int changed;
    private final int kind;

    MarketDataBlock(MarketAsset market, String source, int changed, int kind) {
        this.market = market;
        this.source = source;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Kind 0 re-enters MarketDataSection; any other kind, including 1, re-enters NetworkRow.
        if (kind == 0) {
            MarketDetailUi.MarketDataSection(market, source, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else {
            MarketDetailUi.NetworkRow(market, source, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}

/** 24: the header's star toggles the favourite and says so on the snackbar host. */
final class ThunkInvoker implements Function0<Unit> {
    private final MarketViewModel viewModel;
    private final SnackbarHostState host;

    ThunkInvoker(int kind, MarketViewModel viewModel, SnackbarHostState host) {
        this.viewModel = viewModel;
        this.host = host;
    }

    @Override
    public Unit invoke() {
        // toggleFavorite launches in the view model's scope and returns at once, so the toggle and
        // its snackbar finish after this click handler has returned.
        MarketDetailParts.toggleFavorite(viewModel, host);
        return Unit.INSTANCE;
    }
}
