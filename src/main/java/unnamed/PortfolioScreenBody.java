/*
 * Composes the portfolio home's body inside a BoxScope, chosen by the current ScreenState: a
 * scrolling skeleton while loading, an error message with a Retry action, or the tabbed overview
 * through ComposeHelpers.renderTabs. The constructor captures the PriceViewModel, the network
 * totals, callbacks and State holders, and invoke reads each State during composition, so a change
 * to any of them recomposes this body. Callbacks that call the view model are remembered and
 * rebuilt when the view model instance changes, while those wrapping a MutableState are created
 * once per slot. Only body 0 exists; any other id throws.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The home's content (ComposeLambdaContent's body 0, moved out of that class unchanged but for the
 * composer and the real Compose types; the `invoke` prelude written): loading, the error with
 * Retry, or renderTabs on the overview, with the view model's actions as its callbacks.
 */
public final class PortfolioScreenBody implements ComposeLambda {
    /**
     * The constructor always sets $id to 0, and invoke's switch dispatches on it.
     */
    public final int $id;
    /**
     * These Object fields hold owner as the PriceViewModel and model as the NetworkTotals; handler
     * and config hold UnaryFunctions, and actions, clock and trailingCapture hold Function0s,
     * which invoke casts back.
     */
    public final Object owner;
    public final Object model;
    public final Object handler;
    public final Object config;
    public final boolean enabled;
    public final Object actions;
    public final UnaryFunction onAction;
    public final State stateFlow;
    public final State expandedFlow;
    public final State screenFlow;
    public final State nudgeFlow;
    public final MutableState hiddenFlow;
    public final MutableState countFlow;
    public final Object clock;
    public final MutableState tickerFlow;
    public final State selectionFlow;
    public final State listFlow;
    public final State loadingFlow;
    public final State mapFlow;
    public final State marketsFlow;
    public final State itemsFlow;
    public final Object trailingCapture;
    public final MutableState entriesFlow;

    public PortfolioScreenBody(PriceViewModel viewModel, NetworkTotals networkTotals, boolean enabled, UnaryFunction onAction,
            UnaryFunction handler, Function0 actions, Function0 clock, Function0 trailingCapture, UnaryFunction config,
            State screenFlow, State stateFlow, State expandedFlow, State selectionFlow,
            State listFlow, State loadingFlow, State mapFlow, State marketsFlow,
            State nudgeFlow, State itemsFlow, MutableState hiddenFlow, MutableState countFlow,
            MutableState tickerFlow, MutableState entriesFlow) {
        this.$id = 0;
        this.owner = viewModel;
        this.model = networkTotals;
        this.enabled = enabled;
        this.onAction = onAction;
        this.handler = handler;
        this.actions = actions;
        this.clock = clock;
        this.trailingCapture = trailingCapture;
        this.config = config;
        this.screenFlow = screenFlow;
        this.stateFlow = stateFlow;
        this.expandedFlow = expandedFlow;
        this.selectionFlow = selectionFlow;
        this.listFlow = listFlow;
        this.loadingFlow = loadingFlow;
        this.mapFlow = mapFlow;
        this.marketsFlow = marketsFlow;
        this.nudgeFlow = nudgeFlow;
        this.itemsFlow = itemsFlow;
        this.hiddenFlow = hiddenFlow;
        this.countFlow = countFlow;
        this.tickerFlow = tickerFlow;
        this.entriesFlow = entriesFlow;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        State marketsFlow = this.marketsFlow;
        State mapFlow = this.mapFlow;
        State loadingFlow = this.loadingFlow;
        State listFlow = this.listFlow;
        State selectionFlow = this.selectionFlow;
        MutableState tickerFlow = this.tickerFlow;
        Object clock = this.clock;
        MutableState countFlow = this.countFlow;
        MutableState hiddenFlow = this.hiddenFlow;
        State nudgeFlow = this.nudgeFlow;
        State screenFlow = this.screenFlow;
        State expandedFlow = this.expandedFlow;
        State stateFlow = this.stateFlow;
        State itemsFlow = this.itemsFlow;
        Object actions = this.actions;
        Object config = this.config;
        Object handler = this.handler;
        Object model = this.model;
        Object owner = this.owner;
        switch ($id) {
            case 0:
                {
                    State screenState = screenFlow;
                    PriceViewModel viewModel = (PriceViewModel) owner;
                    NetworkTotals networkTotals = (NetworkTotals) model;
                    UnaryFunction handlerFunction = (UnaryFunction) handler;
                    Function0 firstAction = (Function0) actions;
                    Function0 secondAction = (Function0) clock;
                    Function0 thirdAction = (Function0) trailingCapture;
                    UnaryFunction configFunction = (UnaryFunction) config;
                    MutableState entries = (MutableState) entriesFlow;
                    BoxScope scope = (BoxScope) scopeArg;
                    Composer composerValue = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // getClass() throws NullPointerException when the scope is null, before any
                    // composition work begins.
                    scope.getClass();
                    // Skipping needs changed & 0x11 to equal exactly 16 and the composer to allow
                    // it; e.g. changed = 1 sets the force bit, giving 1 & 0x11 = 1, not 16, so the
                    // body runs.
                    boolean shouldRun = (changed & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) composerValue;
                    if (shouldRun || !composer.getSkipping()) {
                        // Reading screenState's value during composition registers this body as a
                        // reader, so a new screen state recomposes it.
                        ScreenState value = (ScreenState) screenState.getValue();
                        if (value instanceof LoadingScreenState) {
                            // Each of the three branches has its own replace-group key, keeping
                            // the loading, error and content slots apart when the state switches.
                            composer.startReplaceGroup(375261655);
                            // The skeleton column fills the available size, scrolls vertically and
                            // is then padded through symmetricPadding with 20 and 8.
                            Modifier scrolled = ScrollLayouts.scrollModifier(SizeModifiers.fillMaxSize,
                                    ScrollLayouts.rememberScrollState(composer), true);
                            ((TypographyHolder) composer.consume(AppLocals.localTypographyHolder)).getClass();
                            Modifier padded = ComposeHelpersKt.symmetricPadding(scrolled, 20.0F, 8.0F);
                            MeasurePolicy policy = ComposeExtensions.columnPolicy(ComposeHelpers.columnArrangement,
                                    FormatUtils.startAlignment, composer, 0);
                            // The compound key hash, the local map and the materialized modifier
                            // are computed first, then written onto the node below.
                            int hashCode = composer.getCompoundKeyHash();
                            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = LayoutFactory.materialize(composer, padded);
                            NodeFactoryHolder.companion.getClass();
                            NodeConstructor constructor = ComposeNodeSlots.constructor;
                            // On first composition (inserting) a new layout node is built from the
                            // constructor; on later passes the node already at this position is
                            // reused.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            // Each setter targets the current node, so these calls must stay
                            // between createNode or useNode and endNode.
                            NodeSetters.set(composer, ComposeNodeSlots.setMeasurePolicy, policy);
                            NodeSetters.set(composer, ComposeNodeSlots.setLocalMap, localMap);
                            Integer integer = hashCode;
                            NodeSetters.set(composer, ComposeNodeSlots.setCompositeKeyHash, integer);
                            NodeSetters.update(composer, ComposeNodeSlots.applyOnAttach);
                            NodeSetters.set(composer, ComposeNodeSlots.setModifier, materialized);
                            // The placeholder is composed as the node's child, before endNode
                            // closes it.
                            ScrollLayouts.skeletonPlaceholder(composer, 0);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            boolean isError = value instanceof ErrorScreenState;
                            Object empty = EmptyMarkers.empty;
                            if (isError) {
                                composer.startReplaceGroup(375271760);
                                AppError error = ((ErrorScreenState) value).error;
                                // The Retry lambda captures viewModel, so it is rebuilt when a
                                // different view model instance arrives; otherwise the same object
                                // is reused across recompositions.
                                boolean changedModel = composer.changedInstance(viewModel);
                                Object remembered = composer.rememberedValue();
                                if (changedModel || remembered == empty) {
                                    Function0 runner = () -> { viewModel.load(); return Unit.INSTANCE; };
                                    composer.updateRememberedValue(runner);
                                    remembered = runner;
                                }
                                qx1.ErrorMessage(error, (Function0) remembered, null, composer, 8, 4);
                                composer.endReplaceGroup();
                            } else {
                                // A ScreenState that is none of loading, error or content ends
                                // here with the exception from BoolHash.invalidBranch being
                                // thrown.
                                if (!(value instanceof ContentScreenState)) {
                                    throw BoolHash.invalidBranch(composer, 375260865, false);
                                }
                                composer.startReplaceGroup(375275921);
                                PortfolioData data = ((ContentScreenState) value).data;
                                Network network = (Network) stateFlow.getValue();
                                // A null networkTotals throws NullPointerException here, before
                                // renderTabs runs.
                                networkTotals.getClass();
                                // Each State below is read during composition, so a change in any
                                // of them recomposes this content; unboxing a Boolean holder whose
                                // value is null throws NullPointerException.
                                boolean expanded = (Boolean) expandedFlow.getValue();
                                Set selection = (Set) selectionFlow.getValue();
                                List list = (List) listFlow.getValue();
                                boolean loading = (Boolean) loadingFlow.getValue();
                                Map map = (Map) mapFlow.getValue();
                                boolean markets = (Boolean) marketsFlow.getValue();
                                LaunchState nudge = (LaunchState) nudgeFlow.getValue();
                                List items = (List) itemsFlow.getValue();
                                boolean hidden = (Boolean) hiddenFlow.getValue();
                                // Remembered slots are read in order, so the rememberedValue calls
                                // in this group must keep their sequence; adding or reordering one
                                // shifts which slot each later call sees.
                                boolean changedForToggle = composer.changedInstance(viewModel);
                                Object toggleValue = composer.rememberedValue();
                                if (changedForToggle || toggleValue == empty) {
                                    Function0 toggle = () -> { viewModel.toggleEquityHidden(); return Unit.INSTANCE; };
                                    composer.updateRememberedValue(toggle);
                                    toggleValue = toggle;
                                }
                                Function0 onToggleEquity = (Function0) toggleValue;
                                // Holders wrapping a MutableState are built only when the slot is
                                // empty and are never rebuilt, unlike the view-model callbacks
                                // around them.
                                Object countValue = composer.rememberedValue();
                                if (countValue == empty) {
                                    countValue = new StateLambda(7, countFlow);
                                    composer.updateRememberedValue(countValue);
                                }
                                Function0 onCount = (Function0) countValue;
                                Object tickerValue = composer.rememberedValue();
                                if (tickerValue == empty) {
                                    tickerValue = new StateLambda(8, tickerFlow);
                                    composer.updateRememberedValue(tickerValue);
                                }
                                Function0 onTicker = (Function0) tickerValue;
                                boolean changedForNudge = composer.changedInstance(viewModel);
                                Object nudgeValue = composer.rememberedValue();
                                if (changedForNudge || nudgeValue == empty) {
                                    // The nudge dismissal is a bound reference to
                                    // PriceViewModel.dismissNudge; of the arguments passed, only
                                    // the receiver and kind are stored.
                                    UnaryReceiverReference dismiss = new UnaryReceiverReference(1, viewModel,
                                            PriceViewModel.class, "dismissNudge", "dismissNudge(Ljava/lang/String;)V",
                                            0, 2);
                                    composer.updateRememberedValue(dismiss);
                                    nudgeValue = dismiss;
                                }
                                UnaryFunction onDismissNudge = (UnaryFunction) nudgeValue;
                                boolean changedForPractice = composer.changedInstance(viewModel);
                                Object practiceValue = composer.rememberedValue();
                                if (changedForPractice || practiceValue == empty) {
                                    Function0 practice = () -> { viewModel.startPracticeDesk(); return Unit.INSTANCE; };
                                    composer.updateRememberedValue(practice);
                                    practiceValue = practice;
                                }
                                Function0 onStartPractice = (Function0) practiceValue;
                                Object entriesValue = composer.rememberedValue();
                                if (entriesValue == empty) {
                                    entriesValue = new ScopeLambda(11, entries);
                                    composer.updateRememberedValue(entriesValue);
                                }
                                UnaryFunction onEntries = (UnaryFunction) entriesValue;
                                Object hiddenValue = composer.rememberedValue();
                                if (hiddenValue == empty) {
                                    hiddenValue = new StateLambda(9, hiddenFlow);
                                    composer.updateRememberedValue(hiddenValue);
                                }
                                Function0 onHidden = (Function0) hiddenValue;
                                // renderTabs receives the data, the State values read above, the
                                // remembered callbacks and the callbacks captured by the
                                // constructor; this.enabled and this.onAction come straight from
                                // fields.
                                ComposeHelpers.renderTabs(data, network, networkTotals, expanded, this.enabled,
                                        selection, list, loading, map, markets, nudge, items, hidden, onToggleEquity,
                                        onCount, onTicker, onDismissNudge, onStartPractice, onEntries, this.onAction,
                                        handlerFunction, firstAction, secondAction, thirdAction, onHidden,
                                        configFunction, composer, 8);
                                composer.endReplaceGroup();
                            }
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                // Any id other than 0 throws, with the id in the message.
                throw new IllegalStateException("body " + $id);
        }
    }
}

/** A bound one-argument view-model action (kind 2: PriceViewModel.dismissNudge). */
final class UnaryReceiverReference implements UnaryFunction<Object, Object> {
    private final Object receiver;
    private final int kind;

    UnaryReceiverReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    /**
     * The receiver is cast to PriceViewModel and the argument to String, so an argument of another
     * type throws ClassCastException; the result is always Unit.
     */
    @Override
    public Object invoke(Object value) {
        ((PriceViewModel) receiver).dismissNudge((String) value);
        return Unit.INSTANCE;
    }
}
