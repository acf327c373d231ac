/*
 * Composes a full-width column holding a tab row and the body of the selected tab. The class is a
 * Function3 whose invoke receives a scope, a Composer and change flags. The selected WatchlistTab
 * comes from the state stored as sourceState, and its ordinal both marks the tab row and picks the
 * body. For the first tab, the value in flowState decides the body: a loading view for ReadyState,
 * an error view with a reload action for ApiResult.Failure, and the desk content for Content. The
 * desk content is fed by mapState, boolState and accountState. Callbacks into WatchlistViewModel
 * are cached in the composer's remembered slots, so the order of rememberedValue calls must stay
 * the same between recompositions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Moved out of FundScreenLambda.java (its case 0): the assets screen's Portfolio/Watchlist tabs.
public final class PortfolioTabs implements Function3 {
    public final int caseIndex;
    /**
     * Stored as Object and cast back to WatchlistViewModel in invoke; every remembered view-model
     * callback is keyed on this instance through changedInstance.
     */
    public final Object viewModel;
    public final Object sourceState;
    /**
     * Field names do not match how invoke uses them: this value is cast to a Map for the desk
     * content, boolState is read as a Boolean, accountState as the sort order, and callbacks is
     * the state handed to the dismiss action.
     */
    public final Object mapState;
    public final Object boolState;
    public final Object flowState;
    public final Object accountState;
    public final Object callbacks;

    /**
     * Each argument goes to the field of the same name, and caseIndex is fixed at 0; the parameter
     * order differs from the field order, so flowState is the third argument but is declared after
     * mapState and boolState.
     */
    public PortfolioTabs(WatchlistViewModel viewModel, MutableState sourceState, MutableState flowState, MutableState mapState, MutableState boolState, MutableState accountState, MutableState callbacks) {
        this.caseIndex = 0;
        this.viewModel = viewModel;
        this.sourceState = sourceState;
        this.flowState = flowState;
        this.mapState = mapState;
        this.boolState = boolState;
        this.accountState = accountState;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        Object empty = SlotDefaults.empty;
        Unit unit = Unit.INSTANCE;
        Object callbacksRef = this.callbacks;
        Object accountRef = this.accountState;
        Object flowRef = this.flowState;
        Object boolRef = this.boolState;
        Object mapRef = this.mapState;
        Object sourceRef = this.sourceState;
        Object viewModelRef = this.viewModel;
        WatchlistViewModel watchlistViewModel = (WatchlistViewModel) viewModelRef;
        MutableState stepState = (MutableState) sourceRef;
        MutableState loadState = (MutableState) flowRef;
        MutableState accountsState = (MutableState) mapRef;
        MutableState flagState = (MutableState) boolRef;
        MutableState sortState = (MutableState) accountRef;
        MutableState dialogState = (MutableState) callbacksRef;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        boolean changed = false;
        // The body runs unless the flags mark the parameter unchanged (bit 16 set) with the force
        // bit 1 clear: flags 16 give 16 and leave changed false, while flags 17 or 0 give 17 or 0
        // and set it.
        if ((flags & 17) != 16) {
            changed = true;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // If nothing changed and the composer is skipping, skipToGroupEnd keeps the earlier output
        // instead of composing again.
        if (changed || !composerImpl.getSkipping()) {
            Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
            // Column policy that stacks children from the top and aligns them to the start edge.
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(FlexComposables.top, FormatUtils.startAlignment, composerImpl, 0);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = LayoutFactory.materializeModifier(composerImpl, fillMaxWidth);
            NodeFactory factory = ComposeNodeSlots.CONSTRUCTOR;
            // Opens the layout node, creating it while the composer is inserting and reusing the
            // existing one otherwise; endNode after the tab body closes it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are pushed onto the
            // node before any child is composed.
            NodeSetters.set(composerImpl, ComposeNodeSlots.SET_MEASURE_POLICY, columnPolicy);
            NodeSetters.set(composerImpl, ComposeNodeSlots.SET_LOCAL_MAP, localMap);
            Integer keyHashValue = keyHash;
            NodeSetters.set(composerImpl, ComposeNodeSlots.SET_KEY_HASH, keyHashValue);
            NodeSetters.applyKeyHash(composerImpl, ComposeNodeSlots.APPLY_KEY_HASH);
            NodeSetters.set(composerImpl, ComposeNodeSlots.SET_MODIFIER, modifier);
            List entries = WatchlistTab.getEntries();
            // One title is collected per WatchlistTab entry, in entry order, so title index i
            // lines up with the tab of ordinal i that the row marks as selected.
            ArrayList titles = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(entries, 10));
            for (WatchlistTab step : (Iterable<WatchlistTab>) entries) {
                titles.add(step.title);
            }
            int selectedTab = ((WatchlistTab) stepState.getValue()).ordinal();
            boolean tabViewModelChanged = composerImpl.changedInstance(watchlistViewModel);
            Object onTabSelected = composerImpl.rememberedValue();
            // The selection callback is rebuilt only when the view-model instance changes, or when
            // the slot is still empty on first composition.
            if (tabViewModelChanged || onTabSelected == empty) {
                onTabSelected = new ReloadLambda(watchlistViewModel, 4);
                composerImpl.updateRememberedValue(onTabSelected);
            }
            CollectionUtils.tabRow(titles, selectedTab, (Function1) onTabSelected, null, null, composerImpl, 0, 56);
            // Reads the same state again to choose the body: ordinal 0 gives the loaded content, 1
            // a placeholder, and any other value throws.
            int ordinal = ((WatchlistTab) stepState.getValue()).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw AssertionsError.unexpectedState(composerImpl, 591297430, false);
                }
                // Each branch opens a replace group under its own key, so the composer does not
                // reuse one branch's slots for another when the tab or the load state switches.
                composerImpl.startReplaceGroup(591326835);
                ColorConverter.placeholderTab(composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1150416000);
                // The type of the load state picks one of three bodies; a value of any other type
                // throws what unexpectedState returns.
                Object state = loadState.getValue();
                if (state instanceof ReadyState) {
                    composerImpl.startReplaceGroup(591301238);
                    ComposeUiUtils.loadingContent(composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else if (state instanceof ApiResult.Failure) {
                    composerImpl.startReplaceGroup(591303633);
                    AppError appError = ((ApiResult.Failure) state).getError();
                    boolean loadChanged = composerImpl.changedInstance(watchlistViewModel);
                    Object onLoad = composerImpl.rememberedValue();
                    // Keyed on the view model like the selection callback; the error view's action
                    // calls load() on the current instance.
                    if (loadChanged || onLoad == empty) {
                        Function0 loadReference = () -> { watchlistViewModel.load(); return Unit.INSTANCE; };
                        composerImpl.updateRememberedValue(loadReference);
                        onLoad = loadReference;
                    }
                    DeskScreens.errorContent(appError, (Function0) onLoad, null, composerImpl, 8, 4);
                    composerImpl.endReplaceGroup();
                } else if (state instanceof Content) {
                    composerImpl.startReplaceGroup(591307440);
                    // The PortfolioData is unwrapped from Content and combined with the map, the
                    // flag and the sort order read from the other stored states.
                    PortfolioData portfolioData = ((Content) state).data;
                    Map map = (Map) accountsState.getValue();
                    boolean booleanValue = (Boolean) flagState.getValue();
                    Object sortOrder = sortState.getValue();
                    // Four view-model callbacks are remembered in a fixed order, each keyed on the
                    // instance; reordering them, or skipping one on some passes, would hand a
                    // later rememberedValue the wrong cached object.
                    boolean retryChanged = composerImpl.changedInstance(watchlistViewModel);
                    Object onRetry = composerImpl.rememberedValue();
                    if (retryChanged || onRetry == empty) {
                        onRetry = (Function1<String, Unit>) id -> { watchlistViewModel.retryAccount(id); return Unit.INSTANCE; };
                        composerImpl.updateRememberedValue(onRetry);
                    }
                    Function1 retryAccount = (Function1) onRetry;
                    boolean detailChanged = composerImpl.changedInstance(watchlistViewModel);
                    Object onDetail = composerImpl.rememberedValue();
                    if (detailChanged || onDetail == empty) {
                        onDetail = (Function1<String, Unit>) id -> { watchlistViewModel.openDeskDetail(id); return Unit.INSTANCE; };
                        composerImpl.updateRememberedValue(onDetail);
                    }
                    Function1 openDeskDetail = (Function1) onDetail;
                    boolean actionChanged = composerImpl.changedInstance(watchlistViewModel);
                    Object onAction = composerImpl.rememberedValue();
                    if (actionChanged || onAction == empty) {
                        onAction = new ActionLambda(watchlistViewModel, 3);
                        composerImpl.updateRememberedValue(onAction);
                    }
                    Function0 action = (Function0) onAction;
                    boolean practiceChanged = composerImpl.changedInstance(watchlistViewModel);
                    Object onPractice = composerImpl.rememberedValue();
                    if (practiceChanged || onPractice == empty) {
                        Function0 practiceReference = () -> { watchlistViewModel.startPracticeDesk(); return Unit.INSTANCE; };
                        composerImpl.updateRememberedValue(practiceReference);
                        onPractice = practiceReference;
                    }
                    Function0 startPracticeDesk = (Function0) onPractice;
                    // The dismiss action is created once and never rebuilt, because no input is
                    // checked; a new dialogState instance would not replace it.
                    Object onDismiss = composerImpl.rememberedValue();
                    if (onDismiss == empty) {
                        onDismiss = new DismissLambda(13, dialogState);
                        composerImpl.updateRememberedValue(onDismiss);
                    }
                    DeskScreens.deskContent(portfolioData, map, booleanValue, sortOrder, retryAccount, openDeskDetail, action, startPracticeDesk, (Function0) onDismiss, composerImpl, 100663304);
                    composerImpl.endReplaceGroup();
                } else {
                    throw AssertionsError.unexpectedState(composerImpl, 591299522, false);
                }
                // Closes the group opened for the first tab, after whichever load branch ran.
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return unit;
    }
}
