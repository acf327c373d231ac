package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.viewmodel.GetViewModelKt;

/**
 * The market detail route's screen (market/{symbol}) and its pieces, moved out of UiUtils.
 */
public final class MarketDetailUi {
    /**
     * Only static composables live here, so the private constructor keeps the class from being
     * instantiated elsewhere.
     */
    private MarketDetailUi() {
    }

    /**
     * Loading, error and empty states all use a height of 280, so the section keeps its height as
     * the state changes.
     */
    public static final void ChartSection(ChartState state, ChartRange range, Function1 onRangeChange, MarketViewModel viewModel,
            Composer composer, int changed) {
        // The centered alignment is used only by the error and empty boxes. The loading skeleton
        // and the chart do not use it.
        Alignment center = FormatUtils.center;
        ComposerImpl impl = (ComposerImpl) composer;
        // This group stays open until endRestartGroup below, and every path through the body must
        // close the groups and nodes it opens before that call.
        impl.startRestartGroup(-663228708);
        int dirty;
        // When the caller sets no bits in state's slot (mask 6), this function compares state
        // itself. Bit 8 of changed chooses changedInstance (identity) over changed (equality). A
        // result of 4 marks the slot changed and 2 marks it unchanged.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(state) : impl.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // range is compared by its ordinal, so only a switch to a different enum constant sets 32
        // in this slot.
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(range.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(onRangeChange) ? 256 : 128;
        }
        // viewModel's slot sits at bits 10 to 12. When either 0x400 or 0x800 already comes from
        // the caller, the caller's verdict is kept and nothing is compared here.
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? impl.changed(viewModel) : impl.changedInstance(viewModel)) ? 2048 : 1024;
        }
        // The body is skipped only when the four slots hold exactly their unchanged values 2, 16,
        // 128 and 1024 (sum 1170), bit 0 is clear and the composer allows skipping. Any changed
        // slot, or a non-skipping composer, runs the body again.
        if ((dirty & 0x493) != 1170 || !impl.getSkipping()) {
            // The loading check comes first. Error and loaded are tested after it, and any other
            // ChartState subtype ends in the throw below.
            boolean loading = state instanceof ChartLoading;
            Modifier.Companion base = Modifier.Companion;
            if (loading) {
                impl.startReplaceGroup(-1707617821);
                // The full-width placeholder is 280 high, like the error and empty boxes.
                Modifier placeholder = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), 280.0F);
                CommonUi.skeleton(SkeletonShape.Chart, placeholder, impl, 54, 0);
                impl.endReplaceGroup();
            } else if (state instanceof ChartError) {
                impl.startReplaceGroup(-1707613303);
                Modifier box = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), 280.0F);
                // The box centers its single child, so the error message sits in the middle of the
                // 280-high area.
                MeasurePolicy policy = BoxPolicies.box(center, false);
                int hashCode = impl.getCompoundKeyHash();
                CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                // The modifier is materialized against the composer before the node exists, so it
                // can later be set on the created or reused node.
                Modifier materialized = ComposeLayout.materialize(impl, box);
                NodeFactory.INSTANCE.getClass();
                NodeConstructor constructor = ComposeNodeSlots.constructor;
                // While inserting, a new node is created from the constructor. Otherwise the node
                // already at this position is reused, which keeps layout identity across
                // recompositions.
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                // The node receives its measure policy, locals, key hash, the key-hash init step
                // and finally the modifier. Every node in this file follows this order.
                NodeUpdaters.set(impl, ComposeNodeSlots.setMeasurePolicy, policy);
                NodeUpdaters.set(impl, ComposeNodeSlots.setCompositionLocalMap, locals);
                Integer integer = hashCode;
                NodeUpdaters.set(impl, ComposeNodeSlots.setCompositeKeyHash, integer);
                NodeUpdaters.init(impl, ComposeNodeSlots.applyKeyHash);
                NodeUpdaters.set(impl, ComposeNodeSlots.setModifier, materialized);
                // 2048 is 4 << 9, the changed value of viewModel's slot. The retry handler is
                // rebuilt when that slot reads changed or when no handler is stored yet.
                int viewModelChanged = (dirty & 0x1c00) != 2048 && ((dirty & 0x1000) == 0 || !impl.changedInstance(viewModel)) ? 0 : 1;
                // rememberedValue reads the next slot in call order, so remember steps may not be
                // reordered or made conditional without their surrounding replace group.
                Object retry = impl.rememberedValue();
                if (viewModelChanged != 0 || retry == SlotDefaults.empty) {
                    // The new handler is stored before it is used, so later passes with the same
                    // viewModel get the same instance and errorState sees a stable callback.
                    retry = new ChartRetryHandler(viewModel, 2);
                    impl.updateRememberedValue(retry);
                }
                // errorState gets the fixed message, no secondary text and the retry handler. Its
                // flags 6 and 2 are passed unchanged from this call.
                CommonUi.errorState("Couldn't load the chart.", null, (Function0) retry, impl, 6, 2);
                // endNode closes the box before endReplaceGroup closes the error group, mirroring
                // the order in which they were opened.
                impl.endNode();
                impl.endReplaceGroup();
            } else {
                // By this point state is neither loading nor error. Only ChartLoaded continues,
                // and anything else throws.
                if (!(state instanceof ChartLoaded)) {
                    throw MessageHelpers.noWhenBranch(impl, -1707619655, false);
                }
                impl.startReplaceGroup(-1396135852);
                // Both branches below run inside this outer replace group, so switching between
                // the empty and filled cases does not disturb the loading and error groups.
                ChartLoaded loaded = (ChartLoaded) state;
                // A loaded state without points shows a message instead of an empty chart.
                if (loaded.points.isEmpty()) {
                    impl.startReplaceGroup(-1396098280);
                    // This uses the same 280-high full-width box as the error state, here
                    // centering the empty message.
                    Modifier box = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), 280.0F);
                    MeasurePolicy policy = BoxPolicies.box(center, false);
                    int hashCode = impl.getCompoundKeyHash();
                    CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeLayout.materialize(impl, box);
                    NodeFactory.INSTANCE.getClass();
                    NodeConstructor constructor = ComposeNodeSlots.constructor;
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    NodeUpdaters.set(impl, ComposeNodeSlots.setMeasurePolicy, policy);
                    NodeUpdaters.set(impl, ComposeNodeSlots.setCompositionLocalMap, locals);
                    Integer integer = hashCode;
                    NodeUpdaters.set(impl, ComposeNodeSlots.setCompositeKeyHash, integer);
                    NodeUpdaters.init(impl, ComposeNodeSlots.applyKeyHash);
                    NodeUpdaters.set(impl, ComposeNodeSlots.setModifier, materialized);
                    // emptyState gets only the message. Its other four arguments are null, and 30
                    // is passed as its defaults mask.
                    CommonUi.emptyState("Not enough history yet.", null, null, null, null, impl, 6, 30);
                    impl.endNode();
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(-1395869438);
                    List points = loaded.points;
                    // The chart fills the width and sets no height here, so its height comes from
                    // ChartComponents.chart.
                    Modifier chart = SizeModifiers.fillMaxWidth(base, 1.0F);
                    // Shifting by 18 moves range's bits 4 to 6 to bits 22 to 24, and
                    // onRangeChange's bits 7 to 9 to bits 25 to 27. The two masks keep only those
                    // bits, and 0x30 is added as a fixed value.
                    int shifted = dirty << 18;
                    ChartComponents.chart(points, chart, null, null, false, false, range, onRangeChange, impl,
                            0x1c00000 & shifted | 0x30 | shifted & 0xe000000);
                    impl.endReplaceGroup();
                }
                impl.endReplaceGroup();
            }
        } else {
            // When every input is unchanged, the whole group is skipped and the previously emitted
            // nodes stay as they are.
            impl.skipToGroupEnd();
        }
        // endRestartGroup returns null when this group cannot be restarted on its own, and then no
        // block is registered.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The block holds the caller's original changed value, not dirty, so a restart
            // recomputes the comparisons from scratch.
            scope.updateScope(new ChartSectionBlock(state, range, onRangeChange, viewModel, changed, 7));
        }
    }

    /**
     * Alert-creation dialog. The condition and the price text are remembered with no inputs, so no
     * input change ever re-creates them.
     */
    public static final void ExpandableButton(String symbol, Double currentPrice, Function2 onCreate, Function0 onDismiss,
            Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(938864977);
        // Unlike ChartSection, this ORs fresh comparisons for all four arguments into the caller's
        // bits every time, without first checking whether the caller already decided a slot.
        int dirty = changed | (impl.changed(symbol) ? 4 : 2) | (impl.changed(currentPrice) ? 32 : 16) | (impl.changedInstance(onCreate) ? 256 : 128)
                | (impl.changedInstance(onDismiss) ? 2048 : 1024);
        // valid is only meaningful inside the body. On the skip path it stays false and is never
        // read.
        boolean valid = false;
        if ((dirty & 0x493) != 1170 || !impl.getSkipping()) {
            AppColors colors = (AppColors) impl.consume(AppLocals.colors);
            // Because rememberSaveable is given empty inputs, its value is reset only by the
            // saveable registry, never by changes to symbol or currentPrice. It is restored after
            // recreation when the default saver can save it.
            Object[] noInputs = new Object[0];
            // Each factory lambda is cached in its own slot, so the same instance is passed to
            // rememberSaveable on every pass.
            Object conditionFactory = impl.rememberedValue();
            Object empty = SlotDefaults.empty;
            if (conditionFactory == empty) {
                conditionFactory = new StateLambda(6);
                impl.updateRememberedValue(conditionFactory);
            }
            // condition is a MutableState created by the factory and read by the confirm and body
            // lambdas, which share the same state object.
            MutableState condition = (MutableState) RememberSaveableKt.rememberSaveable(noInputs, (Saver) null, (String) null, (Function0<Object>) conditionFactory, impl, 48, 6);
            Object[] noInputs2 = new Object[0];
            Object priceFactory = impl.rememberedValue();
            if (priceFactory == empty) {
                priceFactory = new StateLambda(7);
                impl.updateRememberedValue(priceFactory);
            }
            // priceText holds the raw text as typed. It is parsed on every pass, not stored as a
            // number.
            MutableState priceText = (MutableState) RememberSaveableKt.rememberSaveable(noInputs2, (Saver) null, (String) null, (Function0<Object>) priceFactory, impl, 48, 6);
            // valid requires text that parses to a number above 0. "12.5" is valid, while "0",
            // "-3" and "abc" are not.
            Double target = NumberParsing.toDoubleOrNull((String) priceText.getValue());
            // A null target (unparseable text) or a value of 0 or below leaves valid false. For
            // example, "0.0001" gives target 0.0001 and valid true.
            if (target != null && target > 0.0) {
                valid = true;
            }
            // dirty >> 9 & 0xe moves onDismiss's bits 10 to 12 down to bits 1 to 3, since
            // onDismiss is also dialog's first argument. The confirm lambda receives target and
            // valid from this pass, so the button sees the same parsed value the check used.
            DialogComponents.dialog(onDismiss, null, "Create alert", true,
                    ComposeHelpersKt.rememberComposableLambda(-1800012883, new AlertConfirmContent(onCreate, condition, target, valid), impl),
                    ComposeHelpersKt.rememberComposableLambda(233563364,
                            new DispatchingComposable(symbol, colors, condition, currentPrice, valid, priceText), impl),
                    impl, dirty >> 9 & 0xe | 0x36d80, 2);
        } else {
            impl.skipToGroupEnd();
        }
        // The restart block keeps the original changed value and all four arguments.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AlertDialogBlock(symbol, currentPrice, onCreate, onDismiss, changed, 9));
        }
    }

    /**
     * defaults bit 4 means no color was given, and in that case null is passed to pill.
     */
    public static final void ColoredLabel(String text, Modifier modifier, Color2 color, Color2 background, Composer composer,
            int changed, int defaults) {
        // getClass forces a NullPointerException for a null text before any group is opened.
        text.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(236853480);
        int dirty;
        if ((changed & 6) == 0) {
            // As in ChartSection, text is compared only when the caller left its slot (mask 6)
            // empty. Here the comparison is always by equality.
            dirty = changed | (impl.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Setting 0x30 marks the modifier slot without ever comparing modifier.
        int withModifier = dirty | 0x30;
        // In defaults, bit 4 belongs to color. Bits for modifier or background are not tested
        // here.
        int noColor = defaults & 4;
        int withColor;
        Color2 current;
        if (noColor != 0) {
            // With no color given, 0x1b0 (0x30 | 0x180) fills both the modifier and color slots
            // without a comparison, so color never triggers a rerun.
            withColor = dirty | 0x1b0;
            current = color;
        } else {
            current = color;
            // When color is given, it is compared by equality and sets 256 (changed) or 128
            // (unchanged).
            withColor = withModifier | (impl.changed(color) ? 256 : 128);
        }
        // background is always compared. The fixed 0x6000 fills one more slot, which supplies the
        // 0x2000 bit of the skip pattern.
        int flags = withColor | (impl.changed(background) ? 2048 : 1024) | 0x6000;
        Modifier usedModifier;
        // 9362 is 0x2492. Since 0x6000 always provides 0x2000, the skip depends on the first four
        // slots reading unchanged, bit 0 being clear and the composer allowing skipping.
        if ((flags & 0x2493) != 9362 || !impl.getSkipping()) {
            current = noColor != 0 ? null : current;
            // Masking with 0xfffe clears bit 0 and keeps slot bits up to bit 15 for pill.
            int passed = flags & 0xfffe;
            Modifier.Companion base = Modifier.Companion;
            // pill always receives Modifier.Companion here, so the modifier argument does not
            // reach the drawn label.
            DialogComponents.pill(text, base, current, background, null, impl, passed, 0);
            // On the drawing path the restart block records Modifier.Companion. On the skip path
            // it keeps the caller's modifier.
            usedModifier = base;
        } else {
            impl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // current is null when defaults bit 4 was set and the body ran, so a restart passes
            // null with the same defaults.
            scope.updateScope(new ColoredLabelBlock(text, usedModifier, current, background, changed, defaults, 0));
        }
    }

    /**
     * Market screen. The view model is resolved with parameters that capture symbol, and the
     * dialogs and sheet open from remembered flags.
     */
    public static final void MarketDetailScreen(String symbol, Function0 onBack, Function1 onOpenDesk, Composer composer,
            int changed) {
        // Both callbacks are null-checked before the restart group opens, so a null fails
        // immediately without unbalancing the composer.
        onBack.getClass();
        onOpenDesk.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-708167535);
        // All three inputs are compared on every pass and ORed into the caller's bits, giving 4/2,
        // 32/16 and 256/128 per slot.
        int dirty = changed | (impl.changed(symbol) ? 4 : 2) | (impl.changedInstance(onBack) ? 32 : 16) | (impl.changedInstance(onOpenDesk) ? 256 : 128);
        // 0x93 covers bit 0 and the unchanged bits of three slots. The body is skipped only for
        // exactly 146, meaning all three unchanged, and only when skipping is allowed.
        if ((dirty & 0x93) != 146 || !impl.getSkipping()) {
            AppColors colors = (AppColors) impl.consume(AppLocals.colors);
            // symbolFlags is symbol's slot (bits 1 to 3). It is also handed to ExpandableButton as
            // its changed value, since symbol is that function's first argument.
            int symbolFlags = dirty & 0xe;
            int symbolChanged = symbolFlags == 4 ? 1 : 0;
            Object parameters = impl.rememberedValue();
            Object empty = SlotDefaults.empty;
            // 4 is the changed value of symbol's slot. The parameters factory is rebuilt when
            // symbol changes, so resolution uses the current symbol.
            if (symbolChanged != 0 || parameters == empty) {
                // The parameters factory captures symbol. Replacing it when symbol changes keeps
                // the Koin parameters in step with the route argument.
                parameters = new ClickWrapper(symbol, 1);
                impl.updateRememberedValue(parameters);
            }
            Function0 parametersFactory = (Function0) parameters;
            // The owner comes from the composition local, so the view model's lifetime follows
            // whichever owner encloses this screen.
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(impl, 0);
            // Without a ViewModelStoreOwner no view model can be resolved, so an illegal-state
            // error is raised and nothing is drawn.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // defaultExtras takes the creation extras from the owner and passes them to the view
            // model factory.
            CreationExtras extras = CreationExtrasExtKt.defaultExtras(owner);
            // The current Koin scope supplies MarketViewModel's dependencies, and
            // parametersFactory supplies the symbol parameter.
            Scope scope = KoinApplicationKt.currentKoinScope(impl, 0);
            // The instance is held in the owner's ViewModelStore, so it outlives recompositions of
            // this function and is shared by all the callbacks built below.
            MarketViewModel viewModel = (MarketViewModel) GetViewModelKt.resolveViewModel(
                    Reflection.getOrCreateKotlinClass(MarketViewModel.class), owner.getViewModelStore(), null, extras, null, scope,
                    parametersFactory);
            // Each flow is collected into its own State. A change to any one of them recomposes
            // only the readers of that State, and the call order must stay fixed because each call
            // uses composer slots.
            State uiState = SnapshotStateKt.collectAsState(viewModel.uiState, null, impl, 0, 1);
            State chartState = SnapshotStateKt.collectAsState(viewModel.chartState, null, impl, 0, 1);
            State chartRange = SnapshotStateKt.collectAsState(viewModel.chartRange, null, impl, 0, 1);
            State livePrice = SnapshotStateKt.collectAsState(viewModel.livePrice, null, impl, 0, 1);
            State refreshing = SnapshotStateKt.collectAsState(viewModel.refreshing, null, impl, 0, 1);
            State dayRange = SnapshotStateKt.collectAsState(viewModel.dayRange, null, impl, 0, 1);
            State connected = SnapshotStateKt.collectAsState(viewModel.connected, null, impl, 0, 1);
            State alerts = SnapshotStateKt.collectAsState(viewModel.alerts, null, impl, 0, 1);
            State desks = SnapshotStateKt.collectAsState(viewModel.desks, null, impl, 0, 1);
            State deskSelection = SnapshotStateKt.collectAsState(viewModel.deskSelection, null, impl, 0, 1);
            State favorite = SnapshotStateKt.collectAsState(viewModel.favorite, null, impl, 0, 1);
            // The snackbar host state is shared with the header, the body content, the sheet
            // selection callback and the alert create callback.
            SnackbarHostState navigator = ComposeGlue.rememberSnackbarHostState(impl, 0);
            // The tab and the three visibility flags use no inputs, so no input change ever
            // re-creates them.
            Object[] noInputs = new Object[0];
            // Each of the four factories sits in its own remembered slot, and each
            // rememberSaveable uses the same flags 48 and 6.
            Object tabFactory = impl.rememberedValue();
            if (tabFactory == empty) {
                tabFactory = new StateLambda(8);
                impl.updateRememberedValue(tabFactory);
            }
            // The selected tab is an IntState, while the other three saved values are MutableState
            // flags.
            IntState selectedTab = (IntState) RememberSaveableKt.rememberSaveable(noInputs, (Saver) null, (String) null, (Function0<Object>) tabFactory, impl, 48, 6);
            Object[] noInputs2 = new Object[0];
            Object alertFactory = impl.rememberedValue();
            if (alertFactory == empty) {
                alertFactory = new StateLambda(9);
                impl.updateRememberedValue(alertFactory);
            }
            MutableState showAlertDialog = (MutableState) RememberSaveableKt.rememberSaveable(noInputs2, (Saver) null, (String) null, (Function0<Object>) alertFactory, impl, 48, 6);
            Object[] noInputs3 = new Object[0];
            Object sheetFactory = impl.rememberedValue();
            if (sheetFactory == empty) {
                sheetFactory = new StateLambda(10);
                impl.updateRememberedValue(sheetFactory);
            }
            MutableState showDeskSheet = (MutableState) RememberSaveableKt.rememberSaveable(noInputs3, (Saver) null, (String) null, (Function0<Object>) sheetFactory, impl, 48, 6);
            Object[] noInputs4 = new Object[0];
            Object gradesFactory = impl.rememberedValue();
            if (gradesFactory == empty) {
                gradesFactory = new StateLambda(11);
                impl.updateRememberedValue(gradesFactory);
            }
            MutableState showGradesInfo = (MutableState) RememberSaveableKt.rememberSaveable(noInputs4, (Saver) null, (String) null, (Function0<Object>) gradesFactory, impl, 48, 6);
            // Both callbacks are rebuilt when viewModel changes, so they never call into a
            // replaced instance.
            boolean visibleChanged = impl.changedInstance(viewModel);
            Object visible = impl.rememberedValue();
            if (visibleChanged || visible == empty) {
                // The callback calls onVisible on the viewModel captured when it was created,
                // which is why it is rebuilt whenever viewModel changes.
                visible = (Function0) () -> { viewModel.onVisible(); return Unit.INSTANCE; };
                impl.updateRememberedValue(visible);
            }
            Function0 onVisible = (Function0) visible;
            boolean hiddenChanged = impl.changedInstance(viewModel);
            Object hidden = impl.rememberedValue();
            if (hiddenChanged || hidden == empty) {
                hidden = (Function0) () -> { viewModel.onHidden(); return Unit.INSTANCE; };
                impl.updateRememberedValue(hidden);
            }
            // VisibilityEffect receives both callbacks. The pair is the only link from the
            // screen's visibility to the view model here.
            MarketDetailParts.VisibilityEffect(onVisible, (Function0) hidden, impl, 0);
            Integer tab = selectedTab.getValue();
            // Both operands are evaluated, because the non-short-circuit | runs both comparisons
            // and keeps their slots in step.
            boolean tabChanged = impl.changed(selectedTab) | impl.changedInstance(viewModel);
            Object tabEffect = impl.rememberedValue();
            if (tabChanged || tabEffect == empty) {
                tabEffect = (Function2) (effectScope, continuation) -> Unit.INSTANCE;
                impl.updateRememberedValue(tabEffect);
            }
            // The effect is given the selected tab as its key.
            ComposeHelpersKt.rememberLaunchedEffect(impl, (Function2) tabEffect, tab);
            // uiState is read here and again for the header action, so both reads see the value
            // from this pass.
            MarketUiState state = (MarketUiState) uiState.getValue();
            MarketLoaded loaded;
            // Anything other than MarketLoaded leaves loaded, market and category null. The sheet,
            // the dialog price and the label then fall back.
            if (state instanceof MarketLoaded) {
                loaded = (MarketLoaded) state;
            } else {
                loaded = null;
            }
            MarketAsset market;
            if (loaded != null) {
                market = loaded.market;
            } else {
                market = null;
            }
            MarketClass category;
            if (market != null) {
                category = market.marketClass;
            } else {
                category = null;
            }
            String categoryLabel;
            // A null category and mapping 8 both show "Perp". An unmapped value returns without
            // drawing.
            switch (category == null ? -1 : MarketCategoryWhenMappings.$SwitchMap$unnamed$MarketCategory[category.ordinal()]) {
                case -1:
                case 8:
                    categoryLabel = "Perp";
                    break;
                case 1:
                    categoryLabel = "Crypto";
                    break;
                case 2:
                    categoryLabel = "Stock";
                    break;
                case 3:
                    categoryLabel = "Index";
                    break;
                case 4:
                    categoryLabel = "Commodity";
                    break;
                case 5:
                    categoryLabel = "FX";
                    break;
                case 6:
                    categoryLabel = "Pre-IPO";
                    break;
                case 7:
                    categoryLabel = "HIP-3";
                    break;
                // Any mapped value other than 1 to 8 reaches this branch.
                default:
                    SharedSupport.noWhenBranchMatched();
                    return;
            }
            // The header lambda captures symbol, the category label, onBack, viewModel, the
            // snackbar state, the alert flag, the colors and the favorite state.
            Function2 header = ComposeHelpersKt.rememberComposableLambda(1044450017,
                    new HeaderLambda(symbol, categoryLabel, onBack, viewModel, navigator, showAlertDialog, colors, favorite), impl);
            // The header action is offered only while loaded and not refreshing.
            Function2 headerAction = (MarketUiState) uiState.getValue() instanceof MarketLoaded
                    && !((Boolean) refreshing.getValue()).booleanValue() ? SharedComposables.headerAction : null;
            // This is always true. The sheet's change check therefore reduces to whether
            // onOpenDesk's slot reads changed.
            boolean deskSheetEnabled = true;
            // The body content receives the State objects rather than their values, so it reads
            // them itself and can recompose without this function.
            MarketDetailLambda content = new MarketDetailLambda(viewModel, showDeskSheet, market, colors, livePrice, refreshing,
                    connected, chartState, chartRange, dayRange, symbol, showGradesInfo, navigator, showAlertDialog,
                    deskSelection, alerts, selectedTab, uiState);
            // The scaffold gets no modifier, the header, the optional action, the snackbar state
            // and the remembered content lambda, with flags 12582960 and defaults 101.
            TradeComposables.scaffold(null, header, headerAction, navigator, false, null,
                    ComposeHelpersKt.rememberComposableLambda(-1799825160, content, impl), impl, 12582960, 101);
            // The sheet needs a market, so it stays closed while loading even if the flag is set.
            if ((Boolean) showDeskSheet.getValue() && market != null) {
                impl.startReplaceGroup(-129119902);
                DeskSelection selection = (DeskSelection) deskSelection.getValue();
                List deskList = (List) desks.getValue();
                // Bits 7 to 9 of dirty are onOpenDesk's slot, and 256 is its changed value.
                // Example: dirty with 128 there gives false, so only the flag or the snackbar
                // state can rebuild the callback.
                boolean sheetChanged = impl.changed(showDeskSheet) | impl.changedInstance(navigator)
                        | ((dirty & 0x380) != 256 ? false : deskSheetEnabled);
                Object select = impl.rememberedValue();
                if (sheetChanged || select == empty) {
                    // The selection callback captures the snackbar state, onOpenDesk and the sheet
                    // flag, so all three must be tracked by the change check above.
                    select = new CallbackHolder(navigator, onOpenDesk, showDeskSheet, 16);
                    impl.updateRememberedValue(select);
                }
                Function1 onSelect = (Function1) select;
                boolean dismissChanged = impl.changed(showDeskSheet);
                Object dismiss = impl.rememberedValue();
                if (dismissChanged || dismiss == empty) {
                    // Dismissing only clears the flag. The sheet leaves on the next pass, when the
                    // flag reads false.
                    dismiss = (Function0) () -> { showDeskSheet.setValue(false); return Unit.INSTANCE; };
                    impl.updateRememberedValue(dismiss);
                }
                // The sheet receives the non-null market, the current selection and desk list, and
                // the two callbacks.
                DialogComponents.deskSheet(market, selection, deskList, onSelect, (Function0) dismiss, impl, 0);
                impl.endReplaceGroup();
            } else {
                // Empty replace groups in each else keep the group structure the same whether or
                // not the sheet, dialog or grades panel is shown.
                impl.startReplaceGroup(-128736463);
                impl.endReplaceGroup();
            }
            if ((Boolean) showAlertDialog.getValue()) {
                impl.startReplaceGroup(-128691513);
                // The dialog price is the live price, else the market's mark price, else null.
                Double price = (Double) livePrice.getValue();
                if (price == null) {
                    if (market != null) {
                        // Example: with no live price and mark 42.0, the dialog opens with 42.0.
                        // With neither live price nor market, it opens with null.
                        price = market.mark;
                    } else {
                        price = null;
                    }
                }
                // The create callback captures viewModel, the snackbar state and the alert flag,
                // so a change to any of them replaces it.
                boolean createChanged = impl.changedInstance(viewModel) | impl.changedInstance(navigator) | impl.changed(showAlertDialog);
                Object create = impl.rememberedValue();
                if (createChanged || create == empty) {
                    create = new ScreenLambda(viewModel, navigator, showAlertDialog, 17);
                    impl.updateRememberedValue(create);
                }
                Function2 onCreate = (Function2) create;
                boolean closeChanged = impl.changed(showAlertDialog);
                Object close = impl.rememberedValue();
                if (closeChanged || close == empty) {
                    // Closing clears showAlertDialog, and the dialog disappears on the next pass.
                    close = (Function0) () -> { showAlertDialog.setValue(false); return Unit.INSTANCE; };
                    impl.updateRememberedValue(close);
                }
                // ExpandableButton receives symbol's slot bits as its changed value, so it can
                // trust the verdict already made for symbol.
                ExpandableButton(symbol, price, onCreate, (Function0) close, impl, symbolFlags);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-128097615);
                impl.endReplaceGroup();
            }
            if ((Boolean) showGradesInfo.getValue()) {
                impl.startReplaceGroup(-128063887);
                boolean gradesChanged = impl.changed(showGradesInfo);
                Object dismiss = impl.rememberedValue();
                if (gradesChanged || dismiss == empty) {
                    // Dismiss only clears showGradesInfo.
                    dismiss = (Function0) () -> { showGradesInfo.setValue(false); return Unit.INSTANCE; };
                    impl.updateRememberedValue(dismiss);
                }
                // The grades dialog passes false and null where the alert dialog passes true and a
                // confirm lambda, and its body is built from the colors alone.
                DialogComponents.dialog((Function0) dismiss, null, "About grades", false, null,
                        ComposeHelpersKt.rememberComposableLambda(-530252309, new GradesInfoContent(colors, 14), impl), impl, 196992, 26);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-127817871);
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = impl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block holds symbol, both callbacks and the original changed value.
            recomposeScope.updateScope(new ScreenLambda(symbol, onBack, onOpenDesk, changed, 16));
        }
    }

    /**
     * The price prefers livePrice over markPrice. The change is computed only when previousClose
     * is above 0, and "--" is shown when either the change or the percent is missing.
     */
    public static final void MarketRowContent(MarketAsset market, Double livePrice, boolean live, ValuePair dayRange,
            Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(565512539);
        // The four inputs are compared by equality on every pass, with live (a boolean) in the
        // third slot at bits 7 to 9.
        int dirty = changed | (impl.changed(market) ? 4 : 2) | (impl.changed(livePrice) ? 32 : 16) | (impl.changed(live) ? 256 : 128)
                | (impl.changed(dayRange) ? 2048 : 1024);
        if ((dirty & 0x493) != 1170 || !impl.getSkipping()) {
            AppColors colors = (AppColors) impl.consume(AppLocals.colors);
            // Example: livePrice 101.5 shows 101.5. A null livePrice falls back to market.mark.
            double price = livePrice != null ? livePrice.doubleValue() : market.mark;
            Double changePercent = market.changePercent();
            double previousClose = market.prevDayPx;
            Double change;
            // Example: price 105 with prevDayPx 100 gives a change of 5.0. A prevDayPx of 0 or
            // below leaves change null and shows "--".
            if (previousClose > 0.0) {
                change = price - previousClose;
            } else {
                change = null;
            }
            CompositionLocal spacingLocal = AppLocals.spacing;
            ((Spacing) impl.consume(spacingLocal)).getClass();
            ((Spacing) impl.consume(spacingLocal)).getClass();
            Modifier.Companion base = Modifier.Companion;
            // The whole block is padded by 20 and 8 through ComposeHelpersKt.padding, with 0 as
            // its last argument.
            Modifier padded = ComposeHelpersKt.padding(base, 20.0F, 8.0F, 0);
            // The outer column stacks the title row, the change row and the stats row from the
            // top.
            MeasurePolicy column = ColumnPolicies.column(FlexComposables.top, FormatUtils.start, impl, 0);
            int hashCode = impl.getCompoundKeyHash();
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeLayout.materialize(impl, padded);
            NodeFactory.INSTANCE.getClass();
            NodeConstructor constructor = ComposeNodeSlots.constructor;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            // The setters and the init step are kept in locals, because the three nested rows
            // reuse them for their own nodes.
            NodeSetter setMeasurePolicy = ComposeNodeSlots.setMeasurePolicy;
            NodeUpdaters.set(impl, setMeasurePolicy, column);
            NodeSetter setLocalMap = ComposeNodeSlots.setCompositionLocalMap;
            NodeUpdaters.set(impl, setLocalMap, locals);
            Integer integer = hashCode;
            NodeSetter setKeyHash = ComposeNodeSlots.setCompositeKeyHash;
            NodeUpdaters.set(impl, setKeyHash, integer);
            NodeInitializer applyKeyHash = ComposeNodeSlots.applyKeyHash;
            NodeUpdaters.init(impl, applyKeyHash);
            NodeSetter setModifier = ComposeNodeSlots.setModifier;
            NodeUpdaters.set(impl, setModifier, materialized);
            Alignment.Vertical centerVertically = FormatUtils.centerVertically;
            Arrangement.Horizontal start = FlexComposables.start;
            // The title row centers the icon, the price and the optional delisted label
            // vertically.
            MeasurePolicy titleRow = RowPolicies.row(start, centerVertically, impl, 48);
            int titleHash = impl.getCompoundKeyHash();
            CompositionLocalMap titleLocals = impl.getCurrentCompositionLocalMap();
            Modifier titleModifier = ComposeLayout.materialize(impl, base);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdaters.set(impl, setMeasurePolicy, titleRow);
            NodeUpdaters.set(impl, setLocalMap, titleLocals);
            // Nested rows set their key hash through InlineHelpers.setKeyHash, using the same
            // setter and init step as the outer node.
            InlineHelpers.setKeyHash(titleHash, impl, setKeyHash, impl, applyKeyHash);
            NodeUpdaters.set(impl, setModifier, titleModifier);
            MarketIcons.icon(market.symbol, null, 38.0F, TradeComposables.iconUrl(market), impl, 384, 2);
            Spacers.spacer(impl, SizeModifiers.width(base, 10.0F));
            FontWeight semiBold = FontWeights.SEMI_BOLD;
            // !live and live are both passed to priceText, and dirty << 15 & 0x1c00000 moves
            // live's bits 7 to 9 up to bits 22 to 24.
            CardComponents.priceText(price, null, ContentType.Price, null, 26, semiBold, !live, live, impl,
                    dirty << 15 & 0x1c00000 | 0x36180, 266);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // A weight of 1 fills the rest of the row, pushing the delisted label to the far end.
            Spacers.spacer(impl, rowScope.weight(Modifier.Companion, 1.0F, true));
            if (market.isDelisted) {
                impl.startReplaceGroup(1471741474);
                ((Spacing) impl.consume(spacingLocal)).getClass();
                Spacers.spacer(impl, SizeModifiers.width(base, 4.0F));
                long muted = colors.textMuted;
                // defaults 22 has bit 4 set (22 & 4 = 4), so ColoredLabel receives no text color
                // and only the muted background.
                ColoredLabel("Delisted", null, null, new Color2(muted), impl, 6, 22);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1471863521);
                impl.endReplaceGroup();
            }
            // This closes the title row. The outer column stays open for the rows that follow.
            impl.endNode();
            ((Spacing) impl.consume(spacingLocal)).getClass();
            Spacers.spacer(impl, SizeModifiers.height(base, 4.0F));
            ((Spacing) impl.consume(spacingLocal)).getClass();
            // Items in the change row are spaced 8 apart and vertically centered.
            MeasurePolicy changeRow = RowPolicies.row(ComposeGlue.spacedBy(8.0F), centerVertically, impl, 48);
            int changeHash = impl.getCompoundKeyHash();
            CompositionLocalMap changeLocals = impl.getCurrentCompositionLocalMap();
            Modifier changeModifier = ComposeLayout.materialize(impl, base);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdaters.set(impl, setMeasurePolicy, changeRow);
            NodeUpdaters.set(impl, setLocalMap, changeLocals);
            InlineHelpers.setKeyHash(changeHash, impl, setKeyHash, impl, applyKeyHash);
            NodeUpdaters.set(impl, setModifier, changeModifier);
            // Both change and changePercent are needed, so a missing previous close or a missing
            // percent shows a single "--".
            if (change != null && changePercent != null) {
                impl.startReplaceGroup(1795332187);
                double changeValue = change;
                // -0.0 == 0.0 is true, so this turns -0.0 into +0.0 and keeps a signed zero out of
                // the text.
                String changeText = FormatUtils.formatSignedPrice(changeValue == 0.0 ? 0.0 : changeValue);
                // The sign of the absolute change picks its color. The percent below is colored by
                // its own sign.
                long changeColor = colors.colorForSign(change);
                FontWeight medium = FontWeights.MEDIUM;
                TextWidgets.text(changeText, null, changeColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        TextStyleFactory.create(14, medium, 4), impl, 0, 0, 131066);
                double percentValue = changePercent;
                // The same signed-zero step is applied to the percent.
                TextWidgets.text(FormatUtils.formatPercent(percentValue == 0.0 ? 0.0 : percentValue, 2), null,
                        colors.colorForSign(changePercent), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        TextStyleFactory.create(14, medium, 4), impl, 0, 0, 131066);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1795738225);
                TextWidgets.text("--", null, colors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        TextStyleFactory.create(14, FontWeights.MEDIUM, 4), impl, 6, 0, 131066);
                impl.endReplaceGroup();
            }
            ValuePair status;
            // Reconnecting in warning color when not live, Live in positive color otherwise.
            if (!live) {
                long warning = colors.warning;
                Color2 statusColor = new Color2(warning);
                status = new ValuePair("Reconnecting", statusColor);
            } else {
                long positive = colors.positive;
                Color2 statusColor = new Color2(positive);
                status = new ValuePair("Live", statusColor);
            }
            // The pair carries the label in first and the Color2 in second. Both are unpacked
            // before drawing.
            String statusLabel = (String) status.first;
            long statusValue = ((Color2) status.second).value;
            // defaults 18 leaves bit 4 clear (18 & 4 = 0), so the given color is used. The same
            // color value goes to both the text and the background.
            ColoredLabel(statusLabel, null, new Color2(statusValue), new Color2(statusValue), impl, 0, 18);
            // This closes the change row before the 8 spacer and the stats row.
            impl.endNode();
            PathHelpers.verticalSpacer((Spacing) impl.consume(spacingLocal), base, 8.0F, impl);
            Modifier statsWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
            MeasurePolicy statsRow = RowPolicies.row(start, FormatUtils.top, impl, 0);
            int statsHash = impl.getCompoundKeyHash();
            CompositionLocalMap statsLocals = impl.getCurrentCompositionLocalMap();
            Modifier statsModifier = ComposeLayout.materialize(impl, statsWidth);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdaters.set(impl, setMeasurePolicy, statsRow);
            NodeUpdaters.set(impl, setLocalMap, statsLocals);
            InlineHelpers.setKeyHash(statsHash, impl, setKeyHash, impl, applyKeyHash);
            NodeUpdaters.set(impl, setModifier, statsModifier);
            // dayRange.first is the high and dayRange.second the low. Both must be Numbers, and a
            // null pair shows "--" in both cells. defaults 8 leaves the color null, so the value
            // uses textPrimary.
            DetailRowLabel("24h High", dayRange != null ? FormatUtils.formatPrice(((Number) dayRange.first).doubleValue()) : "--",
                    rowScope.weight(Modifier.Companion, 1.0F, true), null, impl, 6, 8);
            DetailRowLabel("24h Low", dayRange != null ? FormatUtils.formatPrice(((Number) dayRange.second).doubleValue()) : "--",
                    rowScope.weight(Modifier.Companion, 1.0F, true), null, impl, 6, 8);
            // Volume is always formatted from dayVlmUsd. It has no "--" fallback.
            DetailRowLabel("Vol", FormatUtils.formatVolume(market.dayVlmUsd), rowScope.weight(Modifier.Companion, 1.0F, true), null, impl, 6, 8);
            // fundingApr is called once for the text and again for the color. A null gives "--"
            // and no color.
            Number funding = market.fundingApr();
            String fundingText = funding != null ? FormatUtils.formatPercent(funding.doubleValue(), 1) : "--";
            Modifier fundingWeight = rowScope.weight(Modifier.Companion, 1.0F, true);
            Number fundingForColor = market.fundingApr();
            Color2 fundingColor;
            if (fundingForColor != null) {
                long signColor = colors.colorForSign(fundingForColor.doubleValue());
                fundingColor = new Color2(signColor);
            } else {
                fundingColor = null;
            }
            // With defaults 0 the color is used as given. A null fundingColor still falls back to
            // textPrimary inside DetailRowLabel.
            DetailRowLabel("Funding APR", fundingText, fundingWeight, fundingColor, impl, 6, 0);
            // The first endNode closes the stats row and the second closes the outer column.
            impl.endNode();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MarketRowBlock(market, livePrice, live, dayRange, changed));
        }
    }

    /**
     * The label sits above the value. The value uses color when one is given and textPrimary
     * otherwise.
     */
    public static final void DetailRowLabel(String label, String value, Modifier modifier, Color2 color, Composer composer,
            int changed, int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-702879286);
        // label is not compared here. Its slot holds only what the caller passed, while value and
        // modifier are compared by equality.
        int dirty = changed | (impl.changed(value) ? 32 : 16) | (impl.changed(modifier) ? 256 : 128);
        // Bit 8 of defaults belongs to color. When it is set, color's slot is filled with 0xc00
        // and color is ignored.
        int noColor = defaults & 8;
        int flags;
        Color2 current;
        if (noColor != 0) {
            flags = dirty | 0xc00;
            current = color;
        } else {
            current = color;
            flags = dirty | (impl.changed(color) ? 2048 : 1024);
        }
        // The body is skipped only when all four slots read unchanged (1170), bit 0 is clear and
        // skipping is allowed.
        if ((flags & 0x493) != 1170 || !impl.getSkipping()) {
            current = noColor != 0 ? null : current;
            AppColors colors = (AppColors) impl.consume(AppLocals.colors);
            MeasurePolicy column = ColumnPolicies.column(FlexComposables.top, FormatUtils.start, impl, 0);
            int hashCode = impl.getCompoundKeyHash();
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            // The caller's modifier is applied to the column, which is how the weighted widths
            // from the stats row take effect.
            Modifier materialized = ComposeLayout.materialize(impl, modifier);
            NodeFactory.INSTANCE.getClass();
            NodeConstructor constructor = ComposeNodeSlots.constructor;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdaters.set(impl, ComposeNodeSlots.setMeasurePolicy, column);
            NodeUpdaters.set(impl, ComposeNodeSlots.setCompositionLocalMap, locals);
            Integer integer = hashCode;
            NodeUpdaters.set(impl, ComposeNodeSlots.setCompositeKeyHash, integer);
            NodeUpdaters.init(impl, ComposeNodeSlots.applyKeyHash);
            NodeUpdaters.set(impl, ComposeNodeSlots.setModifier, materialized);
            TextWidgets.text(label, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((AppTypography) impl.consume(TypographyLocals.current)).label, impl, 6, 0, 131066);
            // flags >> 3 & 0xe moves value's bits 4 to 6 down to bits 1 to 3, text's first slot.
            TextWidgets.text(value, null, current != null ? current.value : colors.textPrimary, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, TextStyleFactory.create(13, FontWeights.MEDIUM, 4), impl, flags >> 3 & 0xe, 0, 131066);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // current is null here when the defaults bit was set, so a restart also draws
            // textPrimary.
            scope.updateScope(new StatCellBlock(label, value, modifier, current, changed, defaults, 0));
        }
    }

    /**
     * A card that calls onRetry when clicked and shows message inside.
     */
    public static final void RetryableBanner(String message, Function0 onRetry, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(8515307);
        // Two slots: message at 4/2 and onRetry at 32/16. The body is skipped only for exactly 18
        // under mask 0x13.
        int dirty = (impl.changed(message) ? 4 : 2) | changed | (impl.changedInstance(onRetry) ? 32 : 16);
        if ((dirty & 0x13) != 18 || !impl.getSkipping()) {
            AppColors colors = (AppColors) impl.consume(AppLocals.colors);
            // The card's fifth argument is onRetry, so the whole card is the click target. dirty
            // << 12 & 0x70000 moves onRetry's bits 4 to 6 up to bits 16 to 18.
            CardComponents.card(null, 0.0F, null, false, onRetry,
                    ComposeHelpersKt.rememberComposableLambda(134682476, new StatsPanelBlock(colors, message, 14), impl), impl,
                    dirty << 12 & 0x70000 | 0x180000, 31);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart block keeps message, onRetry and the original changed value.
            scope.updateScope(new BannerBlock(message, onRetry, changed, 1));
        }
    }

    /**
     * Wraps content built from the theme colors and market in a non-clickable card. It reruns only
     * when market compares unequal or skipping is not allowed.
     */
    public static final void MarketDisclaimer(MarketAsset market, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-329221406);
        int dirty = (impl.changed(market) ? 4 : 2) | changed;
        // With one slot, the body is skipped only when the masked value is exactly 2 (unchanged)
        // and bit 0 is clear.
        if ((dirty & 3) != 2 || !impl.getSkipping()) {
            AppColors colors = (AppColors) impl.consume(AppLocals.colors);
            CardComponents.card(null, 0.0F, null, false, null,
                    ComposeHelpersKt.rememberComposableLambda(526358785, new StatsPanelBlock(colors, market, 13), impl), impl,
                    1572864, 63);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart block takes changed before market, unlike the other blocks in this file.
            scope.updateScope(new PriceRowBlock(changed, 14, market));
        }
    }

    /**
     * Order: chart, position list, 16 dp gap, then the disclaimer card.
     */
    public static final void TradeButtonSection(MarketAsset market, ChartState chartState, ChartRange range,
            Function1 onRangeChange, List alerts, MarketViewModel viewModel, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1693141993);
        // Six inputs are compared on every pass. range is compared by ordinal, and onRangeChange
        // and viewModel by identity.
        int dirty = changed | (impl.changed(market) ? 4 : 2) | (impl.changed(chartState) ? 32 : 16) | (impl.changed(range.ordinal()) ? 256 : 128)
                | (impl.changedInstance(onRangeChange) ? 2048 : 1024) | (impl.changed(alerts) ? 16384 : 8192)
                | (impl.changedInstance(viewModel) ? 131072 : 65536);
        // 74898 is 0x12492, the unchanged value in all six slots. Any changed slot or bit 0 runs
        // the body.
        if ((0x12493 & dirty) != 74898 || !impl.getSkipping()) {
            CompositionLocal spacingLocal = AppLocals.spacing;
            ((Spacing) impl.consume(spacingLocal)).getClass();
            Modifier.Companion base = Modifier.Companion;
            // The content column is padded 20 on the horizontal sides only, and 2 is passed as its
            // mask.
            Modifier padded = ComposeHelpersKt.withSymmetricPaddingOrDefault(base, 20.0F, 0.0F, 2);
            MeasurePolicy column = ColumnPolicies.column(FlexComposables.top, FormatUtils.start, impl, 0);
            int hashCode = impl.getCompoundKeyHash();
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeLayout.materialize(impl, padded);
            NodeFactory.INSTANCE.getClass();
            NodeConstructor constructor = ComposeNodeSlots.constructor;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdaters.set(impl, ComposeNodeSlots.setMeasurePolicy, column);
            NodeUpdaters.set(impl, ComposeNodeSlots.setCompositionLocalMap, locals);
            Integer integer = hashCode;
            NodeUpdaters.set(impl, ComposeNodeSlots.setCompositeKeyHash, integer);
            NodeUpdaters.init(impl, ComposeNodeSlots.applyKeyHash);
            NodeUpdaters.set(impl, ComposeNodeSlots.setModifier, materialized);
            PathHelpers.verticalSpacer((Spacing) impl.consume(spacingLocal), base, 8.0F, impl);
            // dirty >> 3 & 0x3fe moves chartState, range and onRangeChange from bits 4 to 12 down
            // to 1 to 9. dirty >> 6 & 0x1c00 moves viewModel's bits 16 to 18 to bits 10 to 12, and
            // 0x1000 sets bit 12, so ChartSection would use changedInstance if it compared
            // viewModel itself.
            ChartSection(chartState, range, onRangeChange, viewModel, impl, dirty >> 3 & 0x3fe | 0x1000 | dirty >> 6 & 0x1c00);
            // alerts' bits 13 to 15 are moved to bits 1 to 3, PositionList's only slot.
            PositionList(alerts, impl, dirty >> 12 & 0xe);
            PathHelpers.verticalSpacer((Spacing) impl.consume(spacingLocal), base, 16.0F, impl);
            // market's slot is already at bits 1 to 3, so it is passed through unshifted.
            MarketDisclaimer(market, impl, dirty & 0xe);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MarketContentBlock(market, chartState, range, onRangeChange, alerts, viewModel, changed));
        }
    }

    /**
     * An empty list draws nothing. Each entry shows its label above a two-decimal percent, and a
     * null value shows "--" in the muted color.
     */
    public static final void PositionList(List list, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(416254457);
        int dirty;
        // When the caller leaves the slot empty, bit 8 again chooses identity over equality for
        // the list comparison.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(list) : impl.changedInstance(list)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // A single-slot check: the body is skipped only for exactly 2 (unchanged) with bit 0
        // clear.
        if ((dirty & 3) != 2 || !impl.getSkipping()) {
            AppColors colors = (AppColors) impl.consume(AppLocals.colors);
            // An empty list closes the restart group here and returns, so the group is closed
            // exactly once on this path and no spacer or row is emitted.
            if (list.isEmpty()) {
                ScopeUpdateScope scope = impl.endRestartGroup();
                // The early block is built with 0 where the normal path uses 1, and the method
                // returns whether or not a scope exists.
                if (scope != null) {
                    scope.updateScope(new AlertsBlock(list, changed, 0));
                    return;
                }
                return;
            }
            Spacing spacing = (Spacing) impl.consume(AppLocals.spacing);
            Modifier.Companion base = Modifier.Companion;
            // The 12 spacer is emitted only for a non-empty list, so an empty list leaves no gap.
            PathHelpers.verticalSpacer(spacing, base, 12.0F, impl);
            Modifier rowWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
            MeasurePolicy policy = RowPolicies.row(FlexComposables.start, FormatUtils.top, impl, 0);
            int hashCode = impl.getCompoundKeyHash();
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeLayout.materialize(impl, rowWidth);
            NodeFactory.INSTANCE.getClass();
            NodeConstructor constructor = ComposeNodeSlots.constructor;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdaters.set(impl, ComposeNodeSlots.setMeasurePolicy, policy);
            NodeUpdaters.set(impl, ComposeNodeSlots.setCompositionLocalMap, locals);
            Integer integer = hashCode;
            NodeUpdaters.set(impl, ComposeNodeSlots.setCompositeKeyHash, integer);
            NodeUpdaters.init(impl, ComposeNodeSlots.applyKeyHash);
            NodeUpdaters.set(impl, ComposeNodeSlots.setModifier, materialized);
            // The loop runs inside one replace group, so a change in the number of entries stays
            // inside that group.
            impl.startReplaceGroup(958938315);
            // Each element is cast to ValuePair, with a String label in first and a Double (or
            // null) in second. Any other element type fails with ClassCastException.
            for (ValuePair entry : (List<ValuePair>) list) {
                String label = (String) entry.first;
                Number value = (Double) entry.second;
                // Each entry gets weight 1, so n entries split the row width into n equal columns.
                Modifier weight = SizeModifiers.weight(Modifier.Companion, 1.0F);
                MeasurePolicy column = ColumnPolicies.column(FlexComposables.top, FormatUtils.start, impl, 0);
                int itemHash = impl.getCompoundKeyHash();
                CompositionLocalMap itemLocals = impl.getCurrentCompositionLocalMap();
                Modifier itemModifier = ComposeLayout.materialize(impl, weight);
                NodeFactory.INSTANCE.getClass();
                NodeConstructor itemConstructor = ComposeNodeSlots.constructor;
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(itemConstructor);
                } else {
                    impl.useNode();
                }
                NodeUpdaters.set(impl, ComposeNodeSlots.setMeasurePolicy, column);
                NodeUpdaters.set(impl, ComposeNodeSlots.setCompositionLocalMap, itemLocals);
                Integer itemInteger = itemHash;
                NodeUpdaters.set(impl, ComposeNodeSlots.setCompositeKeyHash, itemInteger);
                NodeUpdaters.init(impl, ComposeNodeSlots.applyKeyHash);
                NodeUpdaters.set(impl, ComposeNodeSlots.setModifier, itemModifier);
                TextWidgets.text(label, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((AppTypography) impl.consume(TypographyLocals.current)).label, impl, 0, 0, 131066);
                String text;
                // Example: 1.234 is formatted with two decimals, and a null shows "--" in
                // textMuted.
                if (value != null) {
                    double amount = value.doubleValue();
                    // Turns -0.0 into +0.0 before formatting, for the same reason as in
                    // MarketRowContent.
                    if (amount == 0.0) {
                        amount = 0.0;
                    }
                    text = FormatUtils.formatPercent(amount, 2);
                } else {
                    text = "--";
                }
                // Non-null values are colored by their sign. The same value drives both the text
                // and its color.
                TextWidgets.text(text, null, value != null ? colors.colorForSign(value.doubleValue()) : colors.textMuted, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleFactory.create(13, FontWeights.MEDIUM, 4), impl,
                        0, 0, 131066);
                // This closes the column for this entry only. The row closes after the loop.
                impl.endNode();
            }
            impl.endReplaceGroup();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AlertsBlock(list, changed, 1));
        }
    }

    /**
     * A delisted market shows a notice, and the button then receives false for notice == null.
     */
    public static final void TradeButtonSectionLabel(MarketAsset market, Function0 onTrade, Modifier modifier,
            Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(630462059);
        // market, onTrade and modifier are compared on every pass, at 4/2, 32/16 and 256/128.
        int dirty = changed | (impl.changed(market) ? 4 : 2) | (impl.changedInstance(onTrade) ? 32 : 16) | (impl.changed(modifier) ? 256 : 128);
        if ((dirty & 0x93) != 146 || !impl.getSkipping()) {
            AppColors colors = (AppColors) impl.consume(AppLocals.colors);
            String notice;
            // The notice exists only for delisted markets, and the same null check controls both
            // the text and the button state.
            if (market.isDelisted) {
                notice = "This market is delisted.";
            } else {
                notice = null;
            }
            MeasurePolicy column = ColumnPolicies.column(FlexComposables.top, FormatUtils.start, impl, 0);
            int hashCode = impl.getCompoundKeyHash();
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            // The caller's modifier sizes the column, which holds the optional notice above the
            // button.
            Modifier materialized = ComposeLayout.materialize(impl, modifier);
            NodeFactory.INSTANCE.getClass();
            NodeConstructor constructor = ComposeNodeSlots.constructor;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdaters.set(impl, ComposeNodeSlots.setMeasurePolicy, column);
            NodeUpdaters.set(impl, ComposeNodeSlots.setCompositionLocalMap, locals);
            Integer integer = hashCode;
            NodeUpdaters.set(impl, ComposeNodeSlots.setCompositeKeyHash, integer);
            NodeUpdaters.init(impl, ComposeNodeSlots.applyKeyHash);
            NodeUpdaters.set(impl, ComposeNodeSlots.setModifier, materialized);
            if (notice != null) {
                impl.startReplaceGroup(1285818616);
                long muted = colors.textMuted;
                TextStyle style = ((AppTypography) impl.consume(TypographyLocals.current)).caption;
                ((Spacing) impl.consume(AppLocals.spacing)).getClass();
                // Only the fourth padding value, 4, is nonzero. The muted caption sits above the
                // button.
                TextWidgets.text(notice, ComposeHelpersKt.withPaddingOrDefault(Modifier.Companion, 0.0F, 0.0F, 0.0F, 4.0F, 7),
                        muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, impl, 0, 0, 131064);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1286033229);
                impl.endReplaceGroup();
            }
            // notice == null enables the button, so a delisted market shows a disabled button.
            // dirty & 0x70 passes onTrade's slot through, since onTrade is the button's second
            // argument too.
            Buttons.primary("Trade on a desk", onTrade, null, notice == null, false, impl, dirty & 0x70 | 6, 20);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // This ScreenLambda takes the market, onTrade, the modifier, the original changed
            // value and 15.
            scope.updateScope(new ScreenLambda(market, onTrade, modifier, changed, 15));
        }
    }

    /**
     * Loading placeholder made of stat, line and chart skeletons stacked 12 dp apart.
     */
    public static final void StatsPanel(Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(300266509);
        // There are no parameters, so any nonzero changed bit or a non-skipping composer runs the
        // body.
        if (changed != 0 || !impl.getSkipping()) {
            CompositionLocal spacingLocal = AppLocals.spacing;
            ((Spacing) impl.consume(spacingLocal)).getClass();
            Modifier.Companion base = Modifier.Companion;
            // The skeleton column is padded by 16 and 16, and its items are spaced 12 apart.
            Modifier padded = ComposeGlue.padding(base, 16.0F, 16.0F, 0);
            ((Spacing) impl.consume(spacingLocal)).getClass();
            MeasurePolicy column = ColumnPolicies.column(ComposeGlue.spacedBy(12.0F),
                    FormatUtils.start, impl, 0);
            int hashCode = impl.getCompoundKeyHash();
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeLayout.materialize(impl, padded);
            NodeFactory.INSTANCE.getClass();
            NodeConstructor constructor = ComposeNodeSlots.constructor;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdaters.set(impl, ComposeNodeSlots.setMeasurePolicy, column);
            NodeUpdaters.set(impl, ComposeNodeSlots.setCompositionLocalMap, locals);
            Integer integer = hashCode;
            NodeUpdaters.set(impl, ComposeNodeSlots.setCompositeKeyHash, integer);
            NodeUpdaters.init(impl, ComposeNodeSlots.applyKeyHash);
            NodeUpdaters.set(impl, ComposeNodeSlots.setModifier, materialized);
            // The three placeholders are a 180-wide stat, a 240-wide line and a full-width chart
            // 260 high. They are not the 280 used by ChartSection.
            Modifier statSize = SizeModifiers.width(base, 180.0F);
            CommonUi.skeleton(SkeletonShape.Stat, statSize, impl, 54, 0);
            Modifier lineSize = SizeModifiers.width(base, 240.0F);
            CommonUi.skeleton(SkeletonShape.Line, lineSize, impl, 54, 0);
            Modifier chartSize = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), 260.0F);
            CommonUi.skeleton(SkeletonShape.Chart, chartSize, impl, 54, 0);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart block carries only changed and a fixed 11.
            scope.updateScope(new StatsBlock(changed, 11));
        }
    }

    /**
     * A market card followed by a caption naming the data source.
     */
    public static final void NetworkRow(MarketAsset market, String source, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(157203880);
        // market and source are compared by equality at 4/2 and 32/16.
        int dirty = (impl.changed(market) ? 4 : 2) | changed | (impl.changed(source) ? 32 : 16);
        if ((dirty & 0x13) != 18 || !impl.getSkipping()) {
            AppColors colors = (AppColors) impl.consume(AppLocals.colors);
            MeasurePolicy column = ColumnPolicies.column(SharedDefaults.top, FormatUtils.start, impl, 0);
            int hashCode = impl.getCompoundKeyHash();
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier.Companion base = Modifier.Companion;
            Modifier materialized = ComposeLayout.materialize(impl, base);
            NodeFactory.INSTANCE.getClass();
            NodeConstructor constructor = ComposeNodeSlots.constructor;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdaters.set(impl, ComposeNodeSlots.setMeasurePolicy, column);
            NodeUpdaters.set(impl, ComposeNodeSlots.setCompositionLocalMap, locals);
            Integer integer = hashCode;
            NodeUpdaters.set(impl, ComposeNodeSlots.setCompositeKeyHash, integer);
            NodeUpdaters.init(impl, ComposeNodeSlots.applyKeyHash);
            NodeUpdaters.set(impl, ComposeNodeSlots.setModifier, materialized);
            // The card is not clickable. Its content is a composable lambda built from market.
            CardComponents.card(null, 0.0F, null, false, null,
                    ComposeHelpers.composableLambda(16808061, new MarketLambda(market, 4), impl), impl, 1572864, 63);
            ((Spacing) impl.consume(AppLocals.spacing)).getClass();
            Spacers.spacer(impl, SizeModifiers.height(base, 12.0F));
            // The caption joins the fixed prefix, source and the fixed suffix in a StringBuilder.
            // Whatever string source holds appears between the parentheses.
            TextWidgets.text(InlineHelpers.appendAll(new StringBuilder("Market data from Hyperliquid ("), source, "). Reference only."),
                    null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((AppTypography) impl.consume(TypographyLocals.current)).caption, impl, 0, 0, 131066);
            // This closes the column holding the card, the 12 spacer and the caption.
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MarketDataBlock(market, source, changed, 1));
        }
    }

    /**
     * Adds 20 dp of horizontal padding and an 8 dp spacer above NetworkRow.
     */
    public static final void MarketDataSection(MarketAsset market, String source, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1269781188);
        int dirty = (impl.changed(market) ? 4 : 2) | changed | (impl.changed(source) ? 32 : 16);
        if ((dirty & 0x13) != 18 || !impl.getSkipping()) {
            CompositionLocal spacingLocal = AppLocals.spacing;
            ((Spacing) impl.consume(spacingLocal)).getClass();
            Modifier.Companion base = Modifier.Companion;
            // Symmetric padding is applied through a masked helper with mask 2, and only the
            // horizontal value is nonzero.
            Modifier padded = ComposeHelpers.paddingSymmetricMasked(base, 20.0F, 0.0F, 2);
            MeasurePolicy column = ColumnPolicies.column(SharedDefaults.top, FormatUtils.start, impl, 0);
            int hashCode = impl.getCompoundKeyHash();
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeLayout.materialize(impl, padded);
            NodeFactory.INSTANCE.getClass();
            NodeConstructor constructor = ComposeNodeSlots.constructor;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdaters.set(impl, ComposeNodeSlots.setMeasurePolicy, column);
            NodeUpdaters.set(impl, ComposeNodeSlots.setCompositionLocalMap, locals);
            Integer integer = hashCode;
            NodeUpdaters.set(impl, ComposeNodeSlots.setCompositeKeyHash, integer);
            NodeUpdaters.init(impl, ComposeNodeSlots.applyKeyHash);
            NodeUpdaters.set(impl, ComposeNodeSlots.setModifier, materialized);
            PathHelpers.verticalSpacer((Spacing) impl.consume(spacingLocal), base, 8.0F, impl);
            // dirty & 0x7e keeps bits 1 to 6, so both slots are passed unchanged, since NetworkRow
            // takes market and source in the same order.
            NetworkRow(market, source, impl, dirty & 0x7e);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // This block uses 0 where NetworkRow's block uses 1, with the same market, source and
            // changed.
            scope.updateScope(new MarketDataBlock(market, source, changed, 0));
        }
    }
}
