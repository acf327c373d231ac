/*
 * Renders the body of a column for one of two screens, chosen by the variant index that the
 * constructor sets: a desk comparison screen (variant 0) or an account card (variant 1). Each
 * constructor stores its own mix of view model, states, colours and callbacks in the shared
 * untyped fields. The invoke method casts those fields back to the types of its variant and emits
 * layout nodes straight through the ComposerImpl. Replace groups keep each branch's slots apart,
 * and remembered lambdas are rebuilt only when their captured inputs change.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Function;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ScreenContentLambda implements ComposableFunction3 {
    // 0: compare screen content, 1: account card content
    public final int index;
    /**
     * Variant 0 stores the CompareViewModel here and variant 1 stores the AuthState, so the cast
     * in invoke must match the index.
     */
    public final Object target;
    /**
     * Variant 0 stores the pool State that drives loading, error or loaded output; variant 1
     * stores the retry action for a failed account load.
     */
    public final Object source;
    /**
     * Colour palette read by both variants for text, divider, avatar and icon tints.
     */
    public final AppColors bridge;
    /**
     * Variant 0 stores the State holding the list of selected desk ids; variant 1 stores the
     * signed-in email, which may be null.
     */
    public final Object label;
    /**
     * Boolean state whose meaning depends on the variant: in variant 0 it opens the add-to-compare
     * sheet, and in variant 1 it shows the full email instead of the masked one.
     */
    public final MutableState selectionState;
    /**
     * Variant 0 stores the State holding a map from desk id to row state; variant 1 stores the
     * CoroutineScope that keys the copy action.
     */
    public final Object extraState;
    /**
     * Variant 0 stores the State holding the current comparison window; variant 1 stores the
     * ClipboardManager used by the copy button.
     */
    public final Object detailState;
    /**
     * Variant 0 stores a Function1 that is passed through to the table unchanged; variant 1 stores
     * the Function0 that runs after the account id is copied.
     */
    public final Function callback;

    /**
     * Builds the comparison-screen variant by placing each argument in the field that invoke's
     * case 0 casts it back from.
     */
    public ScreenContentLambda(CompareViewModel target, State source, State label, State extraState, Function1 callback, AppColors bridge, State detailState, MutableState selectionState) {
        this.index = 0;
        this.target = target;
        this.source = source;
        this.label = label;
        this.extraState = extraState;
        this.callback = callback;
        this.bridge = bridge;
        this.detailState = detailState;
        this.selectionState = selectionState;
    }

    /**
     * Dispatches on index, emits the UI for that variant into the given composer and always
     * returns the shared unit result. The column, composer and flags arguments arrive untyped and
     * are cast to ColumnScope, Composer and Integer.
     */
    @Override
    public final Object invoke(Object column, Object composer, Object flags) {
        int variant = this.index;
        // Skeleton shape used for every loading placeholder in both variants.
        SkeletonShape line = SkeletonShape.Row;
        // Sentinel that rememberedValue returns when a slot has never been written; each cache
        // check compares against it to decide whether to build and store a new lambda.
        Object composeEnd = SlotDefaults.empty;
        Function callbackField = this.callback;
        Object detailState = this.detailState;
        Object extraState = this.extraState;
        MutableState selectionState = this.selectionState;
        Object label = this.label;
        AppColors bridge = this.bridge;
        Object source = this.source;
        Object target = this.target;
        // Any index other than 0 falls through to the account-card case, so only the two
        // constructors define valid variants.
        switch (variant) {
            case 0:
                CompareViewModel viewModel = (CompareViewModel) target;
                State sourceHolder = (State) source;
                State labelHolder = (State) label;
                State extraHolder = (State) extraState;
                Function1 callbackValue = (Function1) callbackField;
                State detailHolder = (State) detailState;
                ColumnScope scopeValue = (ColumnScope) column;
                Composer composerValue = (Composer) composer;
                int changedFlags = ((Integer) flags).intValue();
                Alignment.Horizontal rowAlign = FormatUtils.startAlignment;
                scopeValue.getClass();
                // If the masked flag bits equal 16 and the composer reports it is skipping, the
                // body is not run and the previous output is kept as is.
                boolean skippable = (changedFlags & 0x11) != 16;
                ComposerImpl impl = (ComposerImpl) composerValue;
                if (!(skippable || !impl.getSkipping())) {
                    impl.skipToGroupEnd();
                    return UnitResult.instance;
                }
                // Sealed pool state with three handled subclasses; any other subclass reaches the
                // NoWhenBranchMatchedException below.
                PoolState value = (PoolState) sourceHolder.getValue();
                // Loading shows a column filled to the screen, padded by 20, with children spaced
                // 12 apart, holding three skeleton rows.
                if (value instanceof PoolLoading) {
                    impl.startReplaceGroup(1014668653);
                    Modifier baseModifier = SizeModifiers.fillMaxSize;
                    ProvidableCompositionLocal typographyLocal = AppLocals.spacing;
                    impl.consume(typographyLocal);
                    Modifier padded = ComposeHelpersKt.padding(baseModifier, 20.0f, 20.0f, 0);
                    impl.consume(typographyLocal);
                    MeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(ComposeGlue.spacedBy(12.0f), rowAlign, impl, 0);
                    int hashCode = impl.getCompoundKeyHash();
                    CompositionLocalMap compositionRef = impl.getCurrentCompositionLocalMap();
                    Modifier composedModifier = LayoutFactory.materialize(impl, padded);
                    NodeConstructor nodeConstructor = ComposeNodeSlots.constructor;
                    // Each layout node follows the same sequence: start a reusable node, create it
                    // when inserting or reuse the existing one, set measure policy, composition
                    // locals, composite key, run the init hook, set the modifier, emit children,
                    // then endNode. Every startReusableNode needs a matching endNode, or the slot
                    // table goes out of step.
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(nodeConstructor);
                    } else {
                        impl.useNode();
                    }
                    NodeSetters.set(impl, ComposeNodeSlots.setMeasurePolicy, policy);
                    NodeSetters.set(impl, ComposeNodeSlots.setLocals, compositionRef);
                    Integer boxedHash = hashCode;
                    NodeSetters.set(impl, ComposeNodeSlots.setCompositeKey, boxedHash);
                    NodeSetters.update(impl, ComposeNodeSlots.initialize);
                    NodeSetters.set(impl, ComposeNodeSlots.setModifier, composedModifier);
                    CommonComposables.skeleton(line, null, impl, 6, 2);
                    SkeletonShape card = SkeletonShape.Row;
                    CommonComposables.skeleton(card, null, impl, 6, 2);
                    CommonComposables.skeleton(card, null, impl, 6, 2);
                    impl.endNode();
                    impl.endReplaceGroup();
                } else {
                    // Error hands the error to an error card whose retry action reloads the pool
                    // through the view model.
                    if (value instanceof PoolError) {
                        impl.startReplaceGroup(1014682706);
                        AppError appError = ((PoolError) value).error;
                        // The reload lambda is rebuilt only when the view model instance changes,
                        // so the error card gets a stable callback across recompositions.
                        boolean loadChanged = impl.changedInstance(viewModel);
                        Object loadCached = impl.rememberedValue();
                        if (loadChanged || loadCached == composeEnd) {
                            Function0 reference = () -> {
                                viewModel.loadPool();
                                return Unit.INSTANCE;
                            };
                            impl.updateRememberedValue(reference);
                            loadCached = reference;
                        }
                        PlaceholderWidgets.errorCard(appError, (Function0) loadCached, null, impl, 8, 4);
                        impl.endReplaceGroup();
                    } else {
                        if (!(value instanceof PoolLoaded)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // Loaded content gets its own replace group key, so switching from loading
                        // or error discards the old slots instead of reusing them.
                        impl.startReplaceGroup(1390610095);
                        PoolLoaded loaded = (PoolLoaded) value;
                        Iterable items = loaded.desks;
                        // Map capacity is derived from the desk count and never goes below 16.
                        int mapSize = MathUtils.mapCapacity(CollectionUtils3.sizeOrDefault(items, 10));
                        if (mapSize < 16) {
                            mapSize = 16;
                        }
                        // Index desks by id for lookup; with duplicate ids the later desk replaces
                        // the earlier value but keeps the first insertion position.
                        LinkedHashMap desksById = new LinkedHashMap<>(mapSize);
                        for (Object item : items) {
                            Object desk;
                            Object entry = desk = item;
                            desksById.put(((Desk) desk).id, entry);
                        }
                        // Chosen desks follow the order of the selected id list, and ids with no
                        // matching desk are skipped, so chosenDesks can be shorter than the id
                        // list.
                        Iterable selectedIds = (List) labelHolder.getValue();
                        ArrayList chosenDesks = new ArrayList<>();
                        for (String s : (Iterable<String>) selectedIds) {
                            Desk found = (Desk) desksById.get(s);
                            if (found != null) {
                                chosenDesks.add(found);
                            }
                        }
                        // Outer column with top arrangement holding the window chips, the table or
                        // empty state, the divider and the footer.
                        Modifier baseModifier = SizeModifiers.fillMaxSize;
                        Arrangement.Vertical topArrangement = FlexComposables.top;
                        MeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(topArrangement, rowAlign, impl, 0);
                        int hashCode = impl.getCompoundKeyHash();
                        CompositionLocalMap compositionRef = impl.getCurrentCompositionLocalMap();
                        Modifier composedModifier = LayoutFactory.materialize(impl, baseModifier);
                        NodeConstructor nodeConstructor = ComposeNodeSlots.constructor;
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeConstructor);
                        } else {
                            impl.useNode();
                        }
                        SemanticsMergeFunction measureKey = ComposeNodeSlots.setMeasurePolicy;
                        NodeSetters.set(impl, measureKey, policy);
                        SemanticsMergeFunction refKey = ComposeNodeSlots.setLocals;
                        NodeSetters.set(impl, refKey, compositionRef);
                        Integer boxedHash = hashCode;
                        SemanticsMergeFunction hashKey = ComposeNodeSlots.setCompositeKey;
                        NodeSetters.set(impl, hashKey, boxedHash);
                        NodeHook update = ComposeNodeSlots.attachCallback;
                        NodeSetters.update(impl, update);
                        SemanticsMergeFunction modifierKey = ComposeNodeSlots.setModifier;
                        NodeSetters.set(impl, modifierKey, composedModifier);
                        ProvidableCompositionLocal typographyLocal = AppLocals.spacing;
                        impl.consume(typographyLocal);
                        impl.consume(typographyLocal);
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // Box around the window chips; it is ended before the table so the chips
                        // sit in their own child node.
                        Modifier chipsPadding = ComposeHelpersKt.padding(modifierCompanion, 20.0f, 8.0f, 0);
                        MeasurePolicy chipsPolicy = ScrollStates.boxMeasurePolicy(FormatUtils.topStart, false);
                        int chipsHash = impl.getCompoundKeyHash();
                        CompositionLocalMap chipsRef = impl.getCurrentCompositionLocalMap();
                        Modifier chipsComposed = LayoutFactory.materialize(impl, chipsPadding);
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeConstructor);
                        } else {
                            impl.useNode();
                        }
                        NodeSetters.set(impl, measureKey, chipsPolicy);
                        NodeSetters.set(impl, refKey, chipsRef);
                        StringUtils.applyCompositeKey(chipsHash, impl, hashKey, impl, update);
                        NodeSetters.set(impl, modifierKey, chipsComposed);
                        // All Window enum entries become the chip options, and the detail State
                        // supplies the one currently selected.
                        List windows = CollectionsKt.toList(CompareViewModel.Window.getEntries());
                        CompareViewModel.Window currentWindow = (CompareViewModel.Window) detailHolder.getValue();
                        boolean windowChanged = impl.changedInstance(viewModel);
                        Object windowCached = impl.rememberedValue();
                        if (windowChanged || windowCached == composeEnd) {
                            // Selecting a chip forwards the window to the view model; keyed on the
                            // view model like the other view-model lambdas.
                            windowCached = (Function1) window -> {
                                viewModel.setWindow((CompareViewModel.Window) window);
                                return Unit.INSTANCE;
                            };
                            impl.updateRememberedValue(windowCached);
                        }
                        Function1 setWindow = (Function1) windowCached;
                        // The chip label mapper captures nothing, so it is remembered once with no
                        // key and reused forever. The order of rememberedValue calls in a group
                        // must stay fixed, since slots are matched by position.
                        Object labelCached = impl.rememberedValue();
                        if (labelCached == composeEnd) {
                            labelCached = (Function1) window -> ((CompareViewModel.Window) window).label;
                            impl.updateRememberedValue(labelCached);
                        }
                        WizardWidgets.StatusChips(windows, currentWindow, setWindow, (Function1) labelCached, Modifier.Companion, null, impl, 3072, 32);
                        impl.endNode();
                        MutableState selected;
                        // No chosen desks shows a centred, vertically scrollable empty state that
                        // takes the remaining height through weight 1; its action is built from
                        // the sheet state so it can open the add sheet.
                        if (chosenDesks.isEmpty()) {
                            impl.startReplaceGroup(1146091708);
                            Modifier emptyModifier = ComposeGlue.verticalScroll(SizeModifiers.fillMaxWidth(scopeValue.weight(Modifier.Companion, 1.0f, true), 1.0f), ScrollKt.rememberScrollState(0, impl, 0, 1), true);
                            Alignment.Horizontal emptyAlign = FormatUtils.centerHorizontally;
                            MeasurePolicy emptyPolicy = ColumnPolicies.columnMeasurePolicy(FlexComposables.center, emptyAlign, impl, 54);
                            int emptyHash = impl.getCompoundKeyHash();
                            CompositionLocalMap emptyRef = impl.getCurrentCompositionLocalMap();
                            Modifier emptyComposed = LayoutFactory.materialize(impl, emptyModifier);
                            impl.startReusableNode();
                            if (impl.getInserting()) {
                                impl.createNode(nodeConstructor);
                            } else {
                                impl.useNode();
                            }
                            NodeSetters.set(impl, measureKey, emptyPolicy);
                            NodeSetters.set(impl, refKey, emptyRef);
                            StringUtils.applyCompositeKey(emptyHash, impl, hashKey, impl, update);
                            NodeSetters.set(impl, modifierKey, emptyComposed);
                            selected = selectionState;
                            CompareWidgets.emptyState("Add desks to compare.", "Pick two or more of your desks to weigh them on the same metrics.", CompareUiKt.AddDesksAction(selected), impl, 54);
                            impl.endNode();
                            impl.endReplaceGroup();
                        } else {
                            selected = selectionState;
                            impl.startReplaceGroup(1146965567);
                            boolean clearChanged = impl.changedInstance(viewModel);
                            Object clearCached = impl.rememberedValue();
                            if (clearChanged || clearCached == composeEnd) {
                                // Grade lookup per desk delegates to the view model's gradeFor.
                                clearCached = (Function1) desk -> viewModel.gradeFor((Desk) desk);
                                impl.updateRememberedValue(clearCached);
                            }
                            Function1 clearCallback = (Function1) clearCached;
                            // Keyed on the State object rather than its value; the lambda reads
                            // the map when it is called, so new map contents are seen without
                            // rebuilding it.
                            boolean extraChanged = impl.changed(extraHolder);
                            Object extraCached = impl.rememberedValue();
                            if (extraChanged || extraCached == composeEnd) {
                                extraCached = (Function1) desk -> {
                                    Object row = ((Map) extraHolder.getValue()).get(((Desk) desk).id);
                                    // A desk with no entry in the map is shown as loading rather
                                    // than missing.
                                    return row != null ? row : RowStateLoading.INSTANCE;
                                };
                                impl.updateRememberedValue(extraCached);
                            }
                            Function1 extraCallback = (Function1) extraCached;
                            boolean removeChanged = impl.changedInstance(viewModel);
                            Object removeCached = impl.rememberedValue();
                            if (removeChanged || removeCached == composeEnd) {
                                removeCached = (Function1) id -> {
                                    viewModel.removeColumn((String) id);
                                    return Unit.INSTANCE;
                                };
                                impl.updateRememberedValue(removeCached);
                            }
                            Function1 removeCallback = (Function1) removeCached;
                            boolean retryChanged = impl.changedInstance(viewModel);
                            Object retryCached = impl.rememberedValue();
                            if (retryChanged || retryCached == composeEnd) {
                                retryCached = (Function1) id -> {
                                    viewModel.retryColumn((String) id);
                                    return Unit.INSTANCE;
                                };
                                impl.updateRememberedValue(retryCached);
                            }
                            Function1 retryCallback = (Function1) retryCached;
                            Object actionCached = impl.rememberedValue();
                            if (actionCached == composeEnd) {
                                // Opens the add sheet by setting the shared state to true;
                                // captures only that state, so it is remembered once with no key.
                                actionCached = (Function0) () -> {
                                    selectionState.setValue(Boolean.TRUE);
                                    return Unit.INSTANCE;
                                };
                                impl.updateRememberedValue(actionCached);
                            }
                            // Adding is allowed only while fewer than four desks are shown, so
                            // three desks passes true and four passes false. The table takes the
                            // remaining height through weight 1.
                            CompareScreenKt.compareTable(chosenDesks, clearCallback, extraCallback, removeCallback, retryCallback, callbackValue, (Function0) actionCached, chosenDesks.size() < 4, scopeValue.weight(Modifier.Companion, 1.0f, true), impl, 1572864);
                            impl.endReplaceGroup();
                        }
                        // Thin divider in the palette's divider colour separates the content from
                        // the footer.
                        MathUtils2.divider(null, 1.0f, bridge.divider, impl, 48, 1);
                        impl.consume(typographyLocal);
                        impl.consume(typographyLocal);
                        Modifier footerPadding = ComposeHelpersKt.padding(modifierCompanion, 20.0f, 8.0f, 0);
                        MeasurePolicy footerPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, rowAlign, impl, 0);
                        int footerHash = impl.getCompoundKeyHash();
                        CompositionLocalMap footerRef = impl.getCurrentCompositionLocalMap();
                        Modifier footerComposed = LayoutFactory.materialize(impl, footerPadding);
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeConstructor);
                        } else {
                            impl.useNode();
                        }
                        NodeSetters.set(impl, measureKey, footerPolicy);
                        NodeSetters.set(impl, refKey, footerRef);
                        StringUtils.applyCompositeKey(footerHash, impl, hashKey, impl, update);
                        NodeSetters.set(impl, modifierKey, footerComposed);
                        // The highlight hint needs at least two desks to compare; with one desk
                        // the empty replace group still runs, so group structure stays the same
                        // across both cases.
                        if (chosenDesks.size() >= 2) {
                            impl.startReplaceGroup(1849790842);
                            TextWidgets.text("Best value per row is highlighted.", null, bridge.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) impl.consume(TypographyLocals.typography)).bodySmall, impl, 6, 0, 131066);
                            impl.consume(typographyLocal);
                            AnimationEndAction.spacer(impl, SizeModifiers.height(modifierCompanion, 2.0f));
                            impl.endReplaceGroup();
                        } else {
                            impl.startReplaceGroup(1850148334);
                            impl.endReplaceGroup();
                        }
                        // The disclaimer is shown in every loaded state, whether or not any desks
                        // are chosen.
                        TextWidgets.text("Past results do not predict future results. Not financial advice.", null, bridge.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) impl.consume(TypographyLocals.typography)).bodySmall, impl, 6, 0, 131066);
                        // The first endNode closes the footer column and the second closes the
                        // outer column, so the sheet below is emitted outside the layout but
                        // inside the loaded replace group.
                        impl.endNode();
                        impl.endNode();
                        // The sheet appears only while the shared Boolean state is true; otherwise
                        // an empty replace group keeps slot positions stable.
                        if (!((Boolean) selected.getValue()).booleanValue()) {
                            impl.startReplaceGroup(1394212450);
                            impl.endReplaceGroup();
                        } else {
                            impl.startReplaceGroup(1393748287);
                            List allDesks = loaded.desks;
                            Set chosenIds = CollectionUtils2.toSet((List) labelHolder.getValue());
                            // Free slots are counted from the raw id list, capped at four: with
                            // three ids selected, one slot remains. Ids without a matching desk
                            // still count toward the four.
                            int remaining = 4 - ((List) labelHolder.getValue()).size();
                            boolean selectChanged = impl.changedInstance(viewModel);
                            Object selectCached = impl.rememberedValue();
                            MutableState selectState;
                            if (!selectChanged && selectCached != composeEnd) {
                                selectState = selected;
                            } else {
                                selectState = selected;
                                // Confirming adds the picked ids as columns and then closes the
                                // sheet by setting the state back to false.
                                selectCached = (Function1) ids -> {
                                    viewModel.addColumns((List) ids);
                                    selectionState.setValue(Boolean.FALSE);
                                    return Unit.INSTANCE;
                                };
                                impl.updateRememberedValue(selectCached);
                            }
                            Function1 selectCallback = (Function1) selectCached;
                            Object dismissCached = impl.rememberedValue();
                            if (dismissCached == composeEnd) {
                                // Dismissing only closes the sheet and changes no selection.
                                dismissCached = (Function0) () -> {
                                    selectionState.setValue(Boolean.FALSE);
                                    return Unit.INSTANCE;
                                };
                                impl.updateRememberedValue(dismissCached);
                            }
                            CompareScreenKt.showAddToCompareSheet(allDesks, chosenIds, remaining, selectCallback, (Function0) dismissCached, impl, 24576);
                            impl.endReplaceGroup();
                        }
                        impl.endReplaceGroup();
                    }
                }
                return UnitResult.instance;
            default:
                // The same fields now hold the account state, the retry action, the nullable
                // email, the coroutine scope, the clipboard and the post-copy callback.
                AuthState accountState = (AuthState) target;
                Function0 retryAction = (Function0) source;
                String email = (String) label;
                CoroutineScope launchScope = (CoroutineScope) extraState;
                ClipboardManager clipboard = (ClipboardManager) detailState;
                Function0 copyCallback = (Function0) callbackField;
                ColumnScope columnScope = (ColumnScope) column;
                Composer composerArg = (Composer) composer;
                int flagBits = ((Integer) flags).intValue();
                columnScope.getClass();
                boolean mayRun = (flagBits & 0x11) != 16;
                int forceBit = flagBits & 1;
                ComposerImpl ui = (ComposerImpl) composerArg;
                if (!(mayRun || !ui.getSkipping())) {
                    ui.skipToGroupEnd();
                    return UnitResult.instance;
                }
                Alignment.Vertical centerAlign = FormatUtils.centerVertically;
                Arrangement.Horizontal rowArrangement = FlexComposables.start;
                // Header row: a 44-unit circular avatar, a 12-unit gap, then an info column that
                // takes the remaining width through weight 1.
                MeasurePolicy headerPolicy = RememberHelper.rowMeasurePolicy(rowArrangement, centerAlign, ui, 48);
                int headerHash = ui.getCompoundKeyHash();
                CompositionLocalMap headerRef = ui.getCurrentCompositionLocalMap();
                Modifier.Companion modifier = Modifier.Companion;
                Modifier headerModifier = LayoutFactory.materialize(ui, modifier);
                NodeConstructor constructor = ComposeNodeSlots.constructor;
                ui.startReusableNode();
                if (ui.getInserting()) {
                    ui.createNode(constructor);
                } else {
                    ui.useNode();
                }
                SemanticsMergeFunction setPolicy = ComposeNodeSlots.setMeasurePolicy;
                NodeSetters.set(ui, setPolicy, headerPolicy);
                SemanticsMergeFunction setLocals = ComposeNodeSlots.setLocals;
                NodeSetters.set(ui, setLocals, headerRef);
                Integer headerKey = headerHash;
                SemanticsMergeFunction setKey = ComposeNodeSlots.setCompositeKey;
                NodeSetters.set(ui, setKey, headerKey);
                NodeHook initialize = ComposeNodeSlots.attachCallback;
                NodeSetters.update(ui, initialize);
                SemanticsMergeFunction setModifier = ComposeNodeSlots.setModifier;
                NodeSetters.set(ui, setModifier, headerModifier);
                Modifier avatarModifier = TradeComposables.backgroundModifier(SizeModifiers.size(modifier, 44.0f), bridge.avatarBackground, RoundedCornerShapeKt.getCircleShape());
                Alignment boxCenter = FormatUtils.center;
                MeasurePolicy avatarPolicy = ScrollStates.boxMeasurePolicy(boxCenter, false);
                int avatarHash = ui.getCompoundKeyHash();
                CompositionLocalMap avatarRef = ui.getCurrentCompositionLocalMap();
                Modifier avatarComposed = LayoutFactory.materialize(ui, avatarModifier);
                ui.startReusableNode();
                if (ui.getInserting()) {
                    ui.createNode(constructor);
                } else {
                    ui.useNode();
                }
                NodeSetters.set(ui, setPolicy, avatarPolicy);
                NodeSetters.set(ui, setLocals, avatarRef);
                StringUtils.applyCompositeKey(avatarHash, ui, setKey, ui, initialize);
                NodeSetters.set(ui, setModifier, avatarComposed);
                Character character;
                String initial;
                // The avatar shows the upper-cased first character of the email, so an email
                // starting with "m" shows "M"; a null or empty email shows "?".
                if (email == null || (character = StringChecks.firstOrNull(email)) == null || (initial = String.valueOf(Character.toUpperCase(character.charValue()))) == null) {
                    initial = "?";
                }
                long avatarText = bridge.avatarText;
                ProvidableCompositionLocal typography = TypographyLocals.typography;
                TextWidgets.text(initial, null, avatarText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) ui.consume(typography)).titleMedium, ui, 0, 0, 131066);
                ui.endNode();
                ProvidableCompositionLocal spacing = AppLocals.spacing;
                ui.consume(spacing);
                AnimationEndAction.spacer(ui, SizeModifiers.size(modifier, 12.0f));
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                Modifier infoModifier = rowScope.weight(Modifier.Companion, 1.0f, true);
                Arrangement.HorizontalOrVertical infoSpacing = ComposeGlue.spacedBy(2.0f);
                Alignment.Horizontal startAlign = FormatUtils.startAlignment;
                MeasurePolicy infoPolicy = ColumnPolicies.columnMeasurePolicy(infoSpacing, startAlign, ui, 6);
                int infoHash = ui.getCompoundKeyHash();
                CompositionLocalMap infoRef = ui.getCurrentCompositionLocalMap();
                Modifier infoComposed = LayoutFactory.materialize(ui, infoModifier);
                ui.startReusableNode();
                if (ui.getInserting()) {
                    ui.createNode(constructor);
                } else {
                    ui.useNode();
                }
                NodeSetters.set(ui, setPolicy, infoPolicy);
                NodeSetters.set(ui, setLocals, infoRef);
                StringUtils.applyCompositeKey(infoHash, ui, setKey, ui, initialize);
                NodeSetters.set(ui, setModifier, infoComposed);
                // The email text and its visibility toggle share one row, with the text taking the
                // leftover width.
                MeasurePolicy emailRowPolicy = RememberHelper.rowMeasurePolicy(rowArrangement, centerAlign, ui, 48);
                int emailRowHash = ui.getCompoundKeyHash();
                CompositionLocalMap emailRowRef = ui.getCurrentCompositionLocalMap();
                Modifier emailRowComposed = LayoutFactory.materialize(ui, modifier);
                ui.startReusableNode();
                if (ui.getInserting()) {
                    ui.createNode(constructor);
                } else {
                    ui.useNode();
                }
                NodeSetters.set(ui, setPolicy, emailRowPolicy);
                NodeSetters.set(ui, setLocals, emailRowRef);
                StringUtils.applyCompositeKey(emailRowHash, ui, setKey, ui, initialize);
                NodeSetters.set(ui, setModifier, emailRowComposed);
                // A null email shows "Signed in"; otherwise the text is the full email when the
                // state is true and the masked form from maskEmail when it is false.
                String shownEmail = email == null ? "Signed in" : ((Boolean) selectionState.getValue()).booleanValue() ? email : AnimationEndAction.maskEmail(email);
                long primaryText = bridge.primaryText;
                TextStyle emailStyle = ((AppTypography) ui.consume(typography)).bodyLarge;
                TextWidgets.Text(shownEmail, rowScope.weight(Modifier.Companion, 1.0f, false), primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, emailStyle, ui, 0, 0, 131064);
                // The show/hide toggle exists only when there is an email to reveal.
                if (email != null) {
                    ui.startReplaceGroup(445723497);
                    // The toggle's touch area is at least 44 by 44, although its icon is drawn at
                    // 16.
                    Modifier toggleSize = AlertGlue.sizeIn(modifier, 44.0f, 44.0f);
                    Object toggleCached = ui.rememberedValue();
                    MutableState visibleState;
                    if (toggleCached == composeEnd) {
                        visibleState = selectionState;
                        // Flips the shared Boolean on each click; captures only the state, so it
                        // is remembered once.
                        toggleCached = (Function0) () -> {
                            selectionState.setValue(!((Boolean) selectionState.getValue()));
                            return Unit.INSTANCE;
                        };
                        ui.updateRememberedValue(toggleCached);
                    } else {
                        visibleState = selectionState;
                    }
                    Function0 toggleAction = (Function0) toggleCached;
                    MutableState visibleHolder = visibleState;
                    Modifier toggleModifier = Mapper.clickable(toggleSize, false, null, toggleAction, 3);
                    MeasurePolicy togglePolicy = ScrollStates.boxMeasurePolicy(boxCenter, false);
                    int toggleHash = ui.getCompoundKeyHash();
                    CompositionLocalMap toggleRef = ui.getCurrentCompositionLocalMap();
                    Modifier toggleComposed = LayoutFactory.materialize(ui, toggleModifier);
                    ui.startReusableNode();
                    if (ui.getInserting()) {
                        ui.createNode(constructor);
                    } else {
                        ui.useNode();
                    }
                    NodeSetters.set(ui, setPolicy, togglePolicy);
                    NodeSetters.set(ui, setLocals, toggleRef);
                    StringUtils.applyCompositeKey(toggleHash, ui, setKey, ui, initialize);
                    NodeSetters.set(ui, setModifier, toggleComposed);
                    // Icon and accessibility label both follow the current state, so a shown email
                    // offers "Hide email" and a masked one offers "Show email".
                    ImageVector toggleIcon = ((Boolean) visibleHolder.getValue()).booleanValue() ? AccountCards.hideIcon() : AccountCards.showIcon();
                    String toggleLabel = ((Boolean) visibleHolder.getValue()).booleanValue() ? "Hide email" : "Show email";
                    long mutedText = bridge.mutedText;
                    ButtonWidgets.icon(toggleIcon, toggleLabel, SizeModifiers.size(modifier, 16.0f), mutedText, ui, 384, 0);
                    ui.endNode();
                    ui.endReplaceGroup();
                } else {
                    ui.startReplaceGroup(446455779);
                    ui.endReplaceGroup();
                }
                // Closes the email row; the caption after it belongs to the info column, which the
                // next two endNode calls close along with the header row.
                ui.endNode();
                TextWidgets.text("Brightfield account", null, bridge.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) ui.consume(typography)).bodySmall, ui, 6, 0, 131066);
                ui.endNode();
                ui.endNode();
                ui.consume(spacing);
                AnimationEndAction.Spacer(ui, SizeModifiers.height(modifier, 16.0f));
                // Initial account state shows two skeleton rows 8 apart while details load.
                if (accountState instanceof AuthState.Initial) {
                    ui.startReplaceGroup(2105079645);
                    CommonComposables.skeleton(line, null, ui, 6, 2);
                    ui.consume(spacing);
                    AnimationEndAction.Spacer(ui, SizeModifiers.height(modifier, 8.0f));
                    CommonComposables.skeleton(line, null, ui, 6, 2);
                    ui.endReplaceGroup();
                } else {
                    if (accountState instanceof AuthState.Failure) {
                        ui.startReplaceGroup(-2010297053);
                        // The retry action is passed only when the error is retryable; otherwise
                        // null goes to the error message.
                        AccountCards.errorMessage("Couldn't load account details.", null, ErrorRetry.getRetryable(((AuthState.Failure) accountState).getError()) ? retryAction : null, ui, 6, 2);
                        ui.endReplaceGroup();
                    } else {
                        if (!(accountState instanceof AuthState.Authenticated)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        ui.startReplaceGroup(2105591920);
                        AuthState.Authenticated accountLoaded = (AuthState.Authenticated) accountState;
                        String agentWallet = accountLoaded.getAddress();
                        String accountId = accountLoaded.getUserId();
                        // The account id row puts a label-and-value column, weighted to fill,
                        // beside an optional copy button.
                        MeasurePolicy idRowPolicy = RememberHelper.rowMeasurePolicy(rowArrangement, centerAlign, ui, 48);
                        int idRowHash = ui.getCompoundKeyHash();
                        CompositionLocalMap idRowRef = ui.getCurrentCompositionLocalMap();
                        Modifier idRowComposed = LayoutFactory.materialize(ui, modifier);
                        ui.startReusableNode();
                        if (ui.getInserting()) {
                            ui.createNode(constructor);
                        } else {
                            ui.useNode();
                        }
                        NodeSetters.set(ui, setPolicy, idRowPolicy);
                        NodeSetters.set(ui, setLocals, idRowRef);
                        StringUtils.applyCompositeKey(idRowHash, ui, setKey, ui, initialize);
                        NodeSetters.set(ui, setModifier, idRowComposed);
                        Modifier idColumnModifier = rowScope.weight(Modifier.Companion, 1.0f, true);
                        MeasurePolicy idColumnPolicy = ColumnPolicies.columnMeasurePolicy(ComposeGlue.spacedBy(2.0f), startAlign, ui, 6);
                        int idColumnHash = ui.getCompoundKeyHash();
                        CompositionLocalMap idColumnRef = ui.getCurrentCompositionLocalMap();
                        Modifier idColumnComposed = LayoutFactory.materialize(ui, idColumnModifier);
                        ui.startReusableNode();
                        if (ui.getInserting()) {
                            ui.createNode(constructor);
                        } else {
                            ui.useNode();
                        }
                        NodeSetters.set(ui, setPolicy, idColumnPolicy);
                        NodeSetters.set(ui, setLocals, idColumnRef);
                        StringUtils.applyCompositeKey(idColumnHash, ui, setKey, ui, initialize);
                        NodeSetters.set(ui, setModifier, idColumnComposed);
                        TextWidgets.text("ACCOUNT ID", null, bridge.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) ui.consume(typography)).labelSmall, ui, 6, 0, 131066);
                        // Ids longer than 16 characters keep the first 8 and last 4 around "...":
                        // "abcdefghijklmnopq" (17 chars) becomes "abcdefgh...nopq", while a
                        // 16-character id is shown whole. A null id shows "Unavailable".
                        TextWidgets.Text(accountId != null ? accountId.length() > 16 ? StringsKt.take(accountId, 8) + "..." + StringsKt.takeLast(accountId, 4) : accountId : "Unavailable", null, bridge.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.textStyle(13, null, 6), ui, 0, 0, 131066);
                        ui.endNode();
                        // The copy button is emitted only when there is an id to copy.
                        if (accountId != null) {
                            ui.startReplaceGroup(2074865031);
                            Modifier copySize = AlertGlue.sizeIn(modifier, 44.0f, 44.0f);
                            // The copy lambda is rebuilt when the scope, clipboard, id or callback
                            // changes; the results are combined with a non-short-circuit OR so
                            // every changed check runs and records its slot.
                            boolean copyChanged = ui.changedInstance(launchScope) | ui.changedInstance(clipboard) | ui.changed(accountId) | ui.changed(copyCallback);
                            Object copyCached = ui.rememberedValue();
                            if (copyChanged || copyCached == composeEnd) {
                                // Puts the id on the clipboard as an AnnotatedString with no span
                                // styles, then runs the callback and returns what it returns.
                                copyCached = (Function0) () -> {
                                    clipboard.setText(new AnnotatedString(accountId, CollectionsKt.emptyList(), CollectionsKt.emptyList()));
                                    return copyCallback.invoke();
                                };
                                ui.updateRememberedValue(copyCached);
                            }
                            Modifier copyModifier = Mapper.clickable(copySize, false, null, (Function0) copyCached, 3);
                            MeasurePolicy copyPolicy = ScrollStates.boxMeasurePolicy(boxCenter, false);
                            int copyHash = ui.getCompoundKeyHash();
                            CompositionLocalMap copyRef = ui.getCurrentCompositionLocalMap();
                            Modifier copyComposed = LayoutFactory.materialize(ui, copyModifier);
                            ui.startReusableNode();
                            if (ui.getInserting()) {
                                ui.createNode(constructor);
                            } else {
                                ui.useNode();
                            }
                            NodeSetters.set(ui, setPolicy, copyPolicy);
                            NodeSetters.set(ui, setLocals, copyRef);
                            StringUtils.applyCompositeKey(copyHash, ui, setKey, ui, initialize);
                            NodeSetters.set(ui, setModifier, copyComposed);
                            // The copy icon is built once and cached
                            ImageVector copyIcon = AccountCards.copyIcon;
                            if (copyIcon == null) {
                                // The front path is a 12 by 12 square from (8,8) to (20,20) with
                                // corners rounded at radius 2, stroked at width 2.
                                ImageVector.Builder builder = VectorIcons.builder("Copy");
                                long frontFill = ComposeGlue.packed(0L);
                                long frontStroke = ComposeGlue.packed(4278190080L);
                                PathBuilder path = new PathBuilder();
                                path.moveTo(10.0f, 8.0f);
                                path.lineTo(18.0f, 8.0f);
                                path.arcTo(2.0f, 2.0f, 0.0f, false, true, 20.0f, 10.0f);
                                path.lineTo(20.0f, 18.0f);
                                path.arcTo(2.0f, 2.0f, 0.0f, false, true, 18.0f, 20.0f);
                                path.lineTo(10.0f, 20.0f);
                                path.arcTo(2.0f, 2.0f, 0.0f, false, true, 8.0f, 18.0f);
                                path.lineTo(8.0f, 10.0f);
                                path.arcTo(2.0f, 2.0f, 0.0f, false, true, 10.0f, 8.0f);
                                path.close();
                                StrokePaths.addPath(builder, path.getNodes(), frontFill, frontStroke, 2.0f, 1, 1, 4.0f);
                                long backFill = ComposeGlue.packed(0L);
                                long backStroke = ComposeGlue.packed(4278190080L);
                                // The back path is relative and left open: from (16,8) it goes up
                                // to (16,6), arcs to (14,4), runs left to (6,4), arcs to (4,6),
                                // goes down to (4,14), arcs to (6,16) and ends at (8,16). This
                                // traces the part of a second square that shows behind the front
                                // one.
                                ArrayList nodes = new ArrayList<>(32);
                                nodes.add(new PathNode.MoveTo(16.0f, 8.0f));
                                nodes.add(new PathNode.RelativeVerticalTo(-2.0f));
                                nodes.add(new PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, false, -2.0f, -2.0f));
                                nodes.add(new PathNode.RelativeHorizontalTo(-8.0f));
                                nodes.add(new PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, false, -2.0f, 2.0f));
                                nodes.add(new PathNode.RelativeVerticalTo(8.0f));
                                nodes.add(new PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f));
                                nodes.add(new PathNode.RelativeHorizontalTo(2.0f));
                                VectorBuilder.addPath(builder, nodes, backFill, backStroke, 2.0f, 1, 1, 4.0f);
                                copyIcon = builder.build();
                                AccountCards.copyIcon = copyIcon;
                            }
                            // The copy icon is tinted with the secondary text colour, and its
                            // container's minimum size gives a 44-unit touch area.
                            long secondaryText = bridge.secondaryText;
                            ButtonWidgets.icon(copyIcon, "Copy account id", SizeModifiers.size(modifier, 16.0f), secondaryText, ui, 432, 0);
                            ui.endNode();
                            ui.endReplaceGroup();
                        } else {
                            ui.startReplaceGroup(2075870237);
                            ui.endReplaceGroup();
                        }
                        ui.endNode();
                        ui.consume(spacing);
                        // A 12-unit gap separates the account id row from the wallet block.
                        AnimationEndAction.spacer(ui, SizeModifiers.height(modifier, 12.0f));
                        MeasurePolicy walletPolicy = ColumnPolicies.columnMeasurePolicy(ComposeGlue.spacedBy(2.0f), startAlign, ui, 6);
                        int walletHash = ui.getCompoundKeyHash();
                        CompositionLocalMap walletRef = ui.getCurrentCompositionLocalMap();
                        Modifier walletComposed = LayoutFactory.materialize(ui, modifier);
                        ui.startReusableNode();
                        if (ui.getInserting()) {
                            ui.createNode(constructor);
                        } else {
                            ui.useNode();
                        }
                        NodeSetters.set(ui, setPolicy, walletPolicy);
                        NodeSetters.set(ui, setLocals, walletRef);
                        StringUtils.applyCompositeKey(walletHash, ui, setKey, ui, initialize);
                        NodeSetters.set(ui, setModifier, walletComposed);
                        TextWidgets.text("AGENT WALLET", null, bridge.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) ui.consume(typography)).labelSmall, ui, 6, 0, 131066);
                        String walletText;
                        // Wallets longer than 12 characters keep the first 6 and last 4:
                        // "abcdefghijklmnop" (16 chars) becomes "abcdef...mnop". A null wallet
                        // shows "None connected".
                        if (agentWallet != null) {
                            if (agentWallet.length() > 12) {
                                walletText = StringsKt.take(agentWallet, 6) + "..." + StringsKt.takeLast(agentWallet, 4);
                            } else {
                                walletText = agentWallet;
                            }
                        } else {
                            walletText = "None connected";
                        }
                        // A present wallet uses the primary text colour and a missing one the
                        // secondary colour, so "None connected" reads as muted.
                        TextWidgets.text(walletText, null, agentWallet != null ? bridge.primaryText : bridge.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleFactory.create(13, null, 6), ui, 0, 0, 131066);
                        TextWidgets.text("Trade-only. It can never withdraw or move your funds.", null, bridge.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) ui.consume(typography)).bodySmall, ui, 6, 0, 131066);
                        ui.endNode();
                        // Closes the authenticated replace group; both variants then return the
                        // same unit result.
                        ui.endReplaceGroup();
                    }
                }
                return UnitResult.instance;
        }
    }

    public ScreenContentLambda(AuthState target, Function0 source, AppColors bridge, String label, MutableState selectionState, CoroutineScope extraState, ClipboardManager detailState, Function0 callback) {
        this.index = 1;
        this.target = target;
        this.source = source;
        this.bridge = bridge;
        this.label = label;
        this.selectionState = selectionState;
        this.extraState = extraState;
        this.detailState = detailState;
        this.callback = callback;
    }
}
