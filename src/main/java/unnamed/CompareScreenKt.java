/*
 * Compose UI for comparing several trading desks side by side. compareScreen gets a
 * CompareViewModel from Koin, collects its desk, selection, stats and load flows, starts a load
 * effect keyed on the view model and title, and hands everything to a scaffold. compareTable
 * precomputes each desk's stats and, for every ranked row of statRows, the set of desks holding
 * the best value. It then lays out a fixed label column beside a horizontally scrolling row of
 * compareColumn cards, optionally followed by addToCompareButton. statRows and the four size
 * constants are shared by the label column, the desk columns and the add card, which keeps their
 * rows and headers lined up. showAddToCompareSheet keeps its own remembered selection and offers
 * only desks not already compared.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.AddKt;
import androidx.compose.material.icons.rounded.CloseKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.viewmodel.GetViewModelKt;

/**
 * Holds the screen's composables and shared layout constants; every member is static.
 */
public abstract class CompareScreenKt {
    /**
     * Row order here is the row order of both the label column and every desk column. Labels also
     * serve as keys of compareTable's best-value map, so two rows with the same label would share
     * one entry, and the later row's set would replace the earlier one.
     */
    public static final List statRows;
    /**
     * Used as the width of compareTable's label column (112), not as a height.
     */
    public static final float chartHeight;
    /**
     * Width of each desk column and of the add card (128), so the add card sits in line with the
     * columns.
     */
    public static final float sectionWidth;
    /**
     * Height of every stat row, used by both the label cells and the desk cells so each label
     * lines up with its values.
     */
    public static final float rowHeight;
    /**
     * Height of each desk column header, of the spacer above the labels and of the add card (118),
     * keeping the first stat row aligned across all columns.
     */
    public static final float cardHeight;

    static {
        // Eleven rows, each with a label, a Boolean or null, two StatSelector instances and a
        // final flag. compareTable treats TRUE as "highest value wins" and FALSE as "lowest wins".
        // With null the row is never ranked, so Closed trades, Eval progress, Open positions, Mode
        // and Autonomy are never highlighted. Max drawdown (R) is the only row where the lowest
        // value wins.
        statRows = CollectionsKt.listOf(new StatRow[]{new StatRow("Day P&L", true, new StatSelector(14), new StatSelector(3), true), new StatRow("Return (R)", true, new StatSelector(6), new StatSelector(7), true), new StatRow("Avg R / trade", true, new StatSelector(8), new StatSelector(9), true), new StatRow("Best trade (R)", true, new StatSelector(10), new StatSelector(11), true), new StatRow("Max drawdown (R)", false, new StatSelector(12), new StatSelector(13), true), new StatRow("Win rate", true, new StatSelector(15), new StatSelector(16), false), new StatRow("Closed trades", null, new StatSelector(17), new StatSelector(18), false), new StatRow("Eval progress", null, new StatSelector(19), new StatSelector(20), false), new StatRow("Open positions", null, new StatSelector(21), new StatSelector(0), false), new StatRow("Mode", null, new StatSelector(1), new StatSelector(2), false), new StatRow("Autonomy", null, new StatSelector(4), new StatSelector(5), false)});
        chartHeight = 112.0F;
        sectionWidth = 128.0F;
        rowHeight = 44.0F;
        cardHeight = 118.0F;
    }

    /**
     * Shows a bottom sheet for picking more desks to compare. The chosen set lives in remembered
     * state, so it survives recomposition while the sheet stays in the composition and starts
     * empty each time the sheet enters.
     */
    public static final void showAddToCompareSheet(List allDesks, Set alreadyInCompare, int i, Function1 onAdd, Function0 onDismiss, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1589176402);
        // Each parameter gets a 3-bit slot in the flags. The composer reports 4 for a changed
        // value and 2 for an unchanged one. For example, allDesks unchanged gives 2 in slot 0,
        // while a new onAdd instance gives 2048 in slot 3.
        int dirty = changed | (composerImpl.changed(allDesks) ? 4 : 2) | (composerImpl.changed(alreadyInCompare) ? 32 : 16) | (composerImpl.changed(i) ? 256 : 128) | (composerImpl.changedInstance(onAdd) ? 2048 : 1024);
        // The body is skipped only when the masked flags equal 0x2492 (every checked slot
        // unchanged and bit 0 clear) and the composer allows skipping. Otherwise the sheet is
        // rebuilt.
        if ((dirty & 0x2493) != 9362 || !composerImpl.getSkipping()) {
            AppColors appColors = (AppColors) composerImpl.consume(AppLocals.colors);
            // The first composition finds the empty slot marker and stores a new state holder.
            // Later compositions get the same holder back, which is why the selection is kept.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == SlotDefaults.empty) {
                // Structural equality means writing a set equal to the current one does not
                // schedule a recomposition.
                remembered = SnapshotStateKt.mutableStateOf(SetsKt.emptySet(), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState selected = (MutableState) remembered;
            // Reading the state here subscribes this function to selection changes, so toAdd is
            // recomputed whenever the user toggles a desk.
            Iterable iterable = (Iterable) (Set) selected.getValue();
            // Selected desks that are not in the comparison yet.
            ArrayList toAdd = new ArrayList();
            for (Object obj : iterable) {
                if (!alreadyInCompare.contains((String) obj)) {
                    toAdd.add(obj);
                }
            }
            // The footer receives only the filtered toAdd list, so confirming never re-adds a desk
            // that is already compared. The content also gets alreadyInCompare and the live
            // selection state so it can render and toggle each desk.
            SheetWidgets.bottomSheet(onDismiss, null, "Add to compare", true, CompareUiKt.AddSheetFooter(onDismiss, toAdd, onAdd), CompareUiKt.AddSheetContent(allDesks, i, toAdd, appColors, alreadyInCompare, selected), composerImpl, 3462, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this body read observable state. The lambda
        // re-runs the function with the same arguments and bit 0 set, which makes the skip check
        // above fail and forces a full recompose.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((c, f) -> {
                showAddToCompareSheet(allDesks, alreadyInCompare, i, onAdd, onDismiss, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Card-shaped button that ends the desk row when more desks may be added. It gives onClick the
     * whole card as its target.
     */
    public static final void addToCompareButton(Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1181624260);
        int dirty;
        // When the caller already states onClick's status (compareTable passes 6), the composer is
        // not asked. Otherwise the instance is compared with the last one.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) != 2 || !composerImpl.getSkipping()) {
            AppColors appColors = (AppColors) composerImpl.consume(AppLocals.colors);
            float width = sectionWidth;
            Modifier.Companion companion = Modifier.Companion;
            // Same width and height as a desk column's header, so the card lines up with the desk
            // cards.
            Modifier sized = SizeModifiers.height(SizeModifiers.width(companion, width), cardHeight);
            composerImpl.consume(AppLocals.metrics);
            // Modifier order matters: padding is applied first so the clip and surface background
            // stay inside it, and the click area matches the rounded, padded card.
            Modifier clickableModifier = Mapper.clickable(TradeComposables.backgroundModifier(ClipKt.clip(ComposeHelpersKt.withPaddingOrDefault(sized, 4.0F, 0.0F, 0.0F, 0.0F, 14), ShapeFactory.cornerRadius(12.0F)), appColors.surface, RectangleShapeKt.getRectangleShape()), false, null, onClick, 3);
            MeasurePolicy boxPolicy = ScrollStates.boxMeasurePolicy(FormatUtils.center, false);
            int boxHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = LayoutFactory.materialize(composerImpl, clickableModifier);
            NodeConstructor nodeConstructor = ComposeNodeSlots.constructor;
            // Each layout node follows one sequence: start a reusable node, create it on first
            // insertion or reuse the existing one, then set measure policy, locals, key hash and
            // modifier, and close it with endNode. Unmatched start and end calls would corrupt the
            // node tree.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            SemanticsMergeFunction setMeasurePolicy = ComposeNodeSlots.setMeasurePolicy;
            NodeSetters.set(composerImpl, setMeasurePolicy, boxPolicy);
            SemanticsMergeFunction setLocalMap = ComposeNodeSlots.setLocalMap;
            NodeSetters.set(composerImpl, setLocalMap, boxLocals);
            Integer boxHashValue = boxHash;
            SemanticsMergeFunction setKeyHash = ComposeNodeSlots.setCompositeKeyHash;
            NodeSetters.set(composerImpl, setKeyHash, boxHashValue);
            NodeHook applyKeyHash = ComposeNodeSlots.attachCallback;
            NodeSetters.apply(composerImpl, applyKeyHash);
            SemanticsMergeFunction setModifier = ComposeNodeSlots.setModifier;
            NodeSetters.set(composerImpl, setModifier, boxModifier);
            Alignment.Vertical centerVertically = FormatUtils.centerVertically;
            // Inner row that centres the icon and the "Add" label vertically with 4 units between
            // them.
            MeasurePolicy rowPolicy = RememberHelper.rowMeasurePolicy(ComposeGlue.spacedBy(4.0F), centerVertically, composerImpl, 54);
            int rowHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = LayoutFactory.materialize(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetters.set(composerImpl, setMeasurePolicy, rowPolicy);
            NodeSetters.set(composerImpl, setLocalMap, rowLocals);
            ComposeUtils.setKeyHash(rowHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeSetters.set(composerImpl, setModifier, rowModifier);
            ImageVector addIcon = AddKt.getAdd(Icons.Rounded.INSTANCE);
            long iconColor = appColors.textSecondary;
            // The icon's description is null; the visible "Add" text beside it labels the button.
            ButtonContentInnerHelper.icon(addIcon, null, SizeModifiers.size(companion, 16.0F), iconColor, composerImpl, 432, 0);
            TextWidgets.text("Add", null, appColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl.consume(TypographyLocals.typography)).button, composerImpl, 6, 0, 131066);
            // Closes the row first and then the box, in reverse order of opening.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((c, f) -> {
                addToCompareButton(onClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Entry composable for the compare screen. It resolves the view model, subscribes to its
     * flows, starts loading and builds the scaffold.
     */
    public static final void compareScreen(String title, Function0 onBack, Function1 onPickDesk, CompareViewModel compareViewModel, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-802312025);
        int dirty;
        // Slots are checked only when the caller left them unstated (bits zero in changed). The
        // view-model slot (bits 0x1c00) is never compared and is simply marked unchanged.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onPickDesk) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= 0x400;
        }
        CompareViewModel viewModel;
        // Skips the whole screen only when title, onBack, onPickDesk and the view-model slot are
        // all unchanged and skipping is allowed.
        if ((dirty & 0x493) != 1170 || !composerImpl.getSkipping()) {
            // Default values are resolved inside their own group, so a restart can skip their
            // evaluation without shifting later slots.
            composerImpl.startDefaults();
            int resolvedDirty;
            // On a forced restart with valid defaults, the view model passed back by the restart
            // lambda is reused and Koin is not queried again.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedDirty = dirty & ~0x1c00;
                viewModel = compareViewModel;
            } else {
                // Default view model comes from Koin, scoped to the current store owner.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                // Without a ViewModelStoreOwner in the composition there is nowhere to keep the
                // view model, so composition fails with this message.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras extras = CreationExtrasExtKt.defaultExtras(owner);
                Scope scope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
                // The view model is looked up in the owner's ViewModelStore through the current
                // Koin scope, so later compositions under the same owner receive the stored
                // instance instead of a new one.
                viewModel = (CompareViewModel) GetViewModelKt.resolveViewModel(KClassFactory.kotlinClass(CompareViewModel.class), owner.getViewModelStore(), null, extras, null, scope, null);
                // Clears the view-model slot's bits, since the value was just resolved and not
                // compared.
                resolvedDirty = dirty & ~0x1c00;
            }
            composerImpl.endDefaults();
            AppColors appColors = (AppColors) composerImpl.consume(AppLocals.colors);
            // Each flow is turned into observable State. These State objects, not their current
            // values, are passed on, so only the scopes that actually read them recompose on each
            // emission.
            State desksState = SnapshotStateKt.collectAsState(viewModel.desksState, null, composerImpl, 0, 1);
            State selectedState = SnapshotStateKt.collectAsState(viewModel.selectedState, null, composerImpl, 0, 1);
            State statsState = SnapshotStateKt.collectAsState(viewModel.statsState, null, composerImpl, 0, 1);
            State loadState = SnapshotStateKt.collectAsState(viewModel.loadState, null, composerImpl, 0, 1);
            Object remembered = composerImpl.rememberedValue();
            Object empty = SlotDefaults.empty;
            if (remembered == empty) {
                // Sheet visibility flag, initially hidden. Both the top bar and the content lambda
                // receive the same holder, so one can open the sheet and the other can show it.
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState showSheet = (MutableState) remembered;
            // The effect lambda is rebuilt when a different view model instance arrives or when
            // the title slot reports changed (value 4). Otherwise the stored lambda is reused.
            boolean effectInvalid = composerImpl.changedInstance(viewModel) | ((resolvedDirty & 0xe) == 4);
            Object effect = composerImpl.rememberedValue();
            if (effectInvalid || effect == empty) {
                effect = CompareUiKt.LoadCompareEffect(viewModel, title);
                composerImpl.updateRememberedValue(effect);
            }
            // The effect is keyed on the view model and the title.
            ComposeHelpersKt.rememberLaunchedEffect(composerImpl, (Function2) effect, new Pair(viewModel, title));
            // rememberComposableLambda with a fixed key keeps one lambda instance across
            // recompositions and updates what it captures, so the scaffold is not handed a new
            // content lambda on every pass.
            CompareWidgets.scaffold(CompareUiKt.CompareTopBar(onBack, viewModel, selectedState, showSheet), ComposeHelpersKt.rememberComposableLambda(-316262240, new ScreenContentLambda(viewModel, desksState, selectedState, statsState, onPickDesk, appColors, loadState, showSheet), composerImpl), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
            viewModel = compareViewModel;
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda captures the resolved view model, so a restart reuses it and,
            // with bit 0 set, takes the reuse branch of the defaults group.
            CompareViewModel restartViewModel = viewModel;
            scopeUpdate.updateScope((c, f) -> {
                compareScreen(title, onBack, onPickDesk, restartViewModel, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds the comparison grid: a fixed label column and a horizontally scrolling row of desk
     * columns, all inside one vertical scroll. Before emitting UI it computes each desk's stats
     * once and the best-value desks for every ranked row.
     */
    public static final void compareTable(ArrayList desks, Function1 statsFor, Function1 rowStateFor, Function1 onRemove, Function1 onRetry, Function1 onOpen, Function0 onAdd, boolean canAdd, Modifier modifier, Composer composer, int changed) {
        Alignment.Vertical topAlign = FormatUtils.top;
        Arrangement.Horizontal startArrangement = FlexComposables.start;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(16815734);
        int dirtyHead = changed | (composerImpl.changed(desks) ? 4 : 2) | (composerImpl.changedInstance(statsFor) ? 32 : 16) | (composerImpl.changedInstance(rowStateFor) ? 256 : 128) | (composerImpl.changedInstance(onRemove) ? 2048 : 1024);
        int dirty = dirtyHead | (composerImpl.changedInstance(onRetry) ? 16384 : 8192) | (composerImpl.changedInstance(onOpen) ? 131072 : 65536) | (composerImpl.changed(canAdd) ? 8388608 : 4194304)
                | (composerImpl.changed(modifier) ? 67108864 : 33554432);
        // Parameters are tracked in 3-bit slots as in the other composables. The body is skipped
        // only when every checked slot is unchanged and skipping is allowed.
        if ((dirty & 0x2492493) != 38347922 || !composerImpl.getSkipping()) {
            AppColors appColors = (AppColors) composerImpl.consume(AppLocals.colors);
            // The initial map capacity is derived from the desk count and never goes below 16, so
            // small comparisons never trigger a resize.
            int statsCapacity = MathUtils.mapCapacity(CollectionUtils3.sizeOrDefault(desks, 10));
            if (statsCapacity < 16) {
                statsCapacity = 16;
            }
            LinkedHashMap statsById = new LinkedHashMap(statsCapacity);
            int size = desks.size();
            int index = 0;
            // statsFor runs once per desk per composition. A desk id that appears twice keeps the
            // stats of its later occurrence, and both columns then show those stats.
            while (index < size) {
                Desk desk = (Desk) desks.get(index);
                index++;
                statsById.put(desk.id, statsFor.invoke(desk));
            }
            Iterable rows = statRows;
            int bestCapacity = MathUtils.mapCapacity(CollectionUtils3.sizeOrDefault(rows, 10));
            if (bestCapacity < 16) {
                bestCapacity = 16;
            }
            // For every ranked stat, the ids of the desks that hold the best value.
            LinkedHashMap bestById = new LinkedHashMap(bestCapacity);
            // For each row the result is a set of desk ids: empty for unranked rows and for rows
            // with fewer than two numeric values, otherwise every desk tied for the top value.
            for (StatRow statRow : (Iterable<StatRow>) rows) {
                List values;
                // Rows marked null are never ranked, and the value selector is not even called for
                // them.
                if (statRow.higherIsBetter == null) {
                    values = CollectionsKt.emptyList();
                } else {
                    ArrayList collected = new ArrayList();
                    values = collected;
                    int deskCount = desks.size();
                    int deskIndex = 0;
                    while (deskIndex < deskCount) {
                        Desk desk = (Desk) desks.get(deskIndex);
                        deskIndex++;
                        // The selector gets the desk and its precomputed stats, which may be null.
                        // A desk whose value is null is left out of the ranking rather than
                        // counted as zero.
                        Number number = (Double) statRow.value.invoke(desk, statsById.get(desk.id));
                        Pair pair;
                        if (number != null) {
                            pair = new Pair(desk.id, Double.valueOf(number.doubleValue()));
                        } else {
                            pair = null;
                        }
                        if (pair != null) {
                            collected.add(pair);
                        }
                    }
                }
                Set best;
                // At least two values are needed before anything is highlighted, so a single desk,
                // or a row where only one desk has data, never gets a best marker.
                if (values.size() >= 2) {
                    double target;
                    // TRUE takes the maximum; FALSE and any other non-null value take the minimum.
                    // Example: values A=1.5, B=2.0, C=2.0 give target 2.0 when higher is better,
                    // and 1.5 (A alone) when lower is better.
                    if (CommonUtils.areEqual(statRow.higherIsBetter, Boolean.TRUE)) {
                        Iterator iterator = values.iterator();
                        // With at least two values this exception cannot be reached.
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        target = ((Number) ((Pair) iterator.next()).getSecond()).doubleValue();
                        while (iterator.hasNext()) {
                            target = Math.max(target, ((Number) ((Pair) iterator.next()).getSecond()).doubleValue());
                        }
                    } else {
                        Iterator iterator = values.iterator();
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        target = ((Number) ((Pair) iterator.next()).getSecond()).doubleValue();
                        while (iterator.hasNext()) {
                            target = Math.min(target, ((Number) ((Pair) iterator.next()).getSecond()).doubleValue());
                        }
                    }
                    ArrayList leaders = new ArrayList();
                    for (Object value : values) {
                        // Exact double equality, so every desk tied at the target is included. If
                        // a NaN reaches Math.max or Math.min the target becomes NaN, which equals
                        // nothing, and the row's set ends up empty.
                        if (((Number) ((Pair) value).getSecond()).doubleValue() == target) {
                            leaders.add(value);
                        }
                    }
                    ArrayList leaderIds = new ArrayList(CollectionUtils3.sizeOrDefault(leaders, 10));
                    int leaderCount = leaders.size();
                    int leaderIndex = 0;
                    while (leaderIndex < leaderCount) {
                        Object leader = leaders.get(leaderIndex);
                        leaderIndex++;
                        leaderIds.add((String) ((Pair) leader).getFirst());
                    }
                    // Only ids are kept, so compareColumn can test membership with its own desk
                    // id.
                    best = CollectionUtils2.toSet(leaderIds);
                } else {
                    best = SetsKt.emptySet();
                }
                // Keyed by the row label; compareColumn looks sets up by the same label.
                bestById.put(statRow.label, best);
            }
            // One vertical scroll wraps both the label column and the desk columns, so rows stay
            // level while scrolling up and down.
            Modifier scrollModifier = ComposeGlue.verticalScroll(SizeModifiers.fillMaxWidth(modifier, 1.0F), ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true);
            ProvidableCompositionLocal metrics = AppLocals.metrics;
            composerImpl.consume(metrics);
            composerImpl.consume(metrics);
            Modifier paddedModifier = ComposeHelpersKt.padding(scrollModifier, 20.0F, 8.0F, 0);
            // Outer top-aligned row holding the label column and the scrolling desk area.
            MeasurePolicy tablePolicy = RememberHelper.rowMeasurePolicy(startArrangement, topAlign, composerImpl, 0);
            int tableHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap tableLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier tableModifier = LayoutFactory.materialize(composerImpl, paddedModifier);
            NodeConstructor nodeConstructor = ComposeNodeSlots.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            SemanticsMergeFunction setMeasurePolicy = ComposeNodeSlots.setMeasurePolicy;
            NodeSetters.set(composerImpl, setMeasurePolicy, tablePolicy);
            SemanticsMergeFunction setLocalMap = ComposeNodeSlots.setLocalMap;
            NodeSetters.set(composerImpl, setLocalMap, tableLocals);
            Integer tableHashValue = tableHash;
            SemanticsMergeFunction setKeyHash = ComposeNodeSlots.setCompositeKeyHash;
            NodeSetters.set(composerImpl, setKeyHash, tableHashValue);
            NodeHook applyKeyHash = ComposeNodeSlots.attachCallback;
            NodeSetters.apply(composerImpl, applyKeyHash);
            SemanticsMergeFunction setModifier = ComposeNodeSlots.setModifier;
            NodeSetters.set(composerImpl, setModifier, tableModifier);
            // Label column with one cell per stat.
            float labelWidth = chartHeight;
            Modifier.Companion companion = Modifier.Companion;
            Modifier labelColumnModifier = SizeModifiers.width(companion, labelWidth);
            MeasurePolicy labelColumnPolicy = ColumnPolicies.columnMeasurePolicy(FlexComposables.top, FormatUtils.startAlignment, composerImpl, 0);
            int labelColumnHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap labelColumnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier labelColumnMaterialized = LayoutFactory.materialize(composerImpl, labelColumnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetters.set(composerImpl, setMeasurePolicy, labelColumnPolicy);
            NodeSetters.set(composerImpl, setLocalMap, labelColumnLocals);
            ComposeUtils.setKeyHash(labelColumnHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeSetters.set(composerImpl, setModifier, labelColumnMaterialized);
            // Spacer of header height, so the first label sits beside the first stat cell below
            // each desk's header.
            AnimationEndAction.Spacer(composerImpl, SizeModifiers.height(companion, cardHeight));
            // A replace group around a loop whose length depends on data keeps the slots of later
            // content stable.
            composerImpl.startReplaceGroup(-1352424520);
            for (StatRow statRow : (Iterable<StatRow>) rows) {
                Modifier cellModifier = SizeModifiers.height(companion, rowHeight);
                MeasurePolicy cellPolicy = ScrollStates.boxMeasurePolicy(FormatUtils.centerStart, false);
                int cellHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap cellLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier cellMaterialized = LayoutFactory.materialize(composerImpl, cellModifier);
                NodeConstructor cellConstructor = ComposeNodeSlots.constructor;
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(cellConstructor);
                } else {
                    composerImpl.useNode();
                }
                NodeSetters.set(composerImpl, ComposeNodeSlots.setMeasurePolicy, cellPolicy);
                NodeSetters.set(composerImpl, ComposeNodeSlots.setLocalMap, cellLocals);
                NodeSetters.set(composerImpl, ComposeNodeSlots.setCompositeKeyHash, Integer.valueOf(cellHash));
                NodeSetters.apply(composerImpl, ComposeNodeSlots.applyCompositeKeyHash);
                NodeSetters.set(composerImpl, ComposeNodeSlots.setModifier, cellMaterialized);
                // Labels use the secondary text colour and the label text style, and sit centred
                // vertically and aligned to the start of a cell one row tall.
                TextWidgets.text(statRow.label, null, appColors.textSecondary, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, ((AppTypography) composerImpl.consume(TypographyLocals.typography)).label, composerImpl, 0, 24960, 110586);
                composerImpl.endNode();
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            // One column per desk.
            Modifier columnsScroll = ScrollKt.horizontalScroll(companion, ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false);
            MeasurePolicy columnsPolicy = RememberHelper.rowMeasurePolicy(startArrangement, topAlign, composerImpl, 0);
            int columnsHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnsLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnsModifier = LayoutFactory.materialize(composerImpl, columnsScroll);
            NodeConstructor columnsConstructor = ComposeNodeSlots.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(columnsConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetters.set(composerImpl, ComposeNodeSlots.setMeasurePolicy, columnsPolicy);
            NodeSetters.set(composerImpl, ComposeNodeSlots.setLocalMap, columnsLocals);
            NodeSetters.set(composerImpl, ComposeNodeSlots.setCompositeKeyHash, Integer.valueOf(columnsHash));
            NodeSetters.apply(composerImpl, ComposeNodeSlots.applyCompositeKeyHash);
            NodeSetters.set(composerImpl, ComposeNodeSlots.setModifier, columnsModifier);
            composerImpl.startReplaceGroup(761416759);
            int deskCount = desks.size();
            int deskIndex = 0;
            while (deskIndex < deskCount) {
                Desk desk = (Desk) desks.get(deskIndex);
                deskIndex++;
                // May be null when statsFor returned null; compareColumn and the selectors must
                // accept that.
                GradeStat gradeStat = (GradeStat) statsById.get(desk.id);
                // rowStateFor is called on every composition of the table, so its result decides
                // the column's loading, error or loaded display.
                RowState rowState = (RowState) rowStateFor.invoke(desk);
                // The three callbacks use consecutive remembered slots per desk, in a fixed order.
                // Each is rebuilt when its handler's slot reports changed (2048, 16384 or 131072)
                // or when the desk instance changes, and is reused otherwise.
                boolean removeChanged = ((dirty & 0x1c00) == 2048) | composerImpl.changedInstance(desk);
                Object removeCallback = composerImpl.rememberedValue();
                Object empty = SlotDefaults.empty;
                if (removeChanged || removeCallback == empty) {
                    removeCallback = new SwitchCallback(onRemove, desk, 1);
                    composerImpl.updateRememberedValue(removeCallback);
                }
                Function0 onRemoveDesk = (Function0) removeCallback;
                boolean retryChanged = ((dirty & 0xe000) == 16384) | composerImpl.changedInstance(desk);
                Object retryCallback = composerImpl.rememberedValue();
                if (retryChanged || retryCallback == empty) {
                    retryCallback = new SwitchCallback(onRetry, desk, 2);
                    composerImpl.updateRememberedValue(retryCallback);
                }
                Function0 onRetryDesk = (Function0) retryCallback;
                boolean openChanged = ((dirty & 0x70000) == 131072) | composerImpl.changedInstance(desk);
                Object openCallback = composerImpl.rememberedValue();
                if (openChanged || openCallback == empty) {
                    openCallback = new SwitchCallback(onOpen, desk, 3);
                    composerImpl.updateRememberedValue(openCallback);
                }
                Function0 onOpenDesk = (Function0) openCallback;
                compareColumn(desk, gradeStat, rowState, bestById, onRemoveDesk, onRetryDesk, onOpenDesk, composerImpl, 72);
            }
            composerImpl.endReplaceGroup();
            // Each branch opens its own group with a distinct key, so toggling canAdd replaces the
            // add button cleanly without disturbing neighbouring slots.
            if (canAdd) {
                composerImpl.startReplaceGroup(2129487198);
                addToCompareButton(onAdd, composerImpl, 6);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(2129539092);
                composerImpl.endReplaceGroup();
            }
            // Closes the scrolling desk row, then the outer row.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((c, f) -> {
                compareTable(desks, statsFor, rowStateFor, onRemove, onRetry, onOpen, onAdd, canAdd, modifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws one desk's card: a header of fixed height with name, remove button, network badge and
     * one action, followed by one cell per stat row in statRows order.
     */
    public static final void compareColumn(Desk desk, GradeStat gradeStat, RowState rowState, LinkedHashMap bestById, Function0 onRemove, Function0 onRetry, Function0 onOpen, Composer composer, int changed) {
        String deskName = desk.name;
        Alignment.Horizontal startAlign = FormatUtils.startAlignment;
        Arrangement.Vertical topArrangement = FlexComposables.top;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-503789936);
        int dirty = changed | (composerImpl.changedInstance(desk) ? 4 : 2) | (composerImpl.changedInstance(gradeStat) ? 32 : 16) | (composerImpl.changed(rowState) ? 256 : 128) | (composerImpl.changed(bestById) ? 2048 : 1024)
                | (composerImpl.changedInstance(onRemove) ? 16384 : 8192) | (composerImpl.changedInstance(onRetry) ? 131072 : 65536) | (composerImpl.changedInstance(onOpen) ? 1048576 : 524288);
        if ((dirty & 0x92493) != 599186 || !composerImpl.getSkipping()) {
            AppColors appColors = (AppColors) composerImpl.consume(AppLocals.colors);
            float width = sectionWidth;
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnWidth = SizeModifiers.width(companion, width);
            ProvidableCompositionLocal metrics = AppLocals.metrics;
            composerImpl.consume(metrics);
            // Start padding of 4, the same as the add card's, so the gap between columns stays
            // even.
            Modifier paddedColumn = ComposeHelpersKt.withPaddingOrDefault(columnWidth, 4.0F, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlign, composerImpl, 0);
            int columnHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = LayoutFactory.materialize(composerImpl, paddedColumn);
            NodeConstructor nodeConstructor = ComposeNodeSlots.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            SemanticsMergeFunction setMeasurePolicy = ComposeNodeSlots.setMeasurePolicy;
            NodeSetters.set(composerImpl, setMeasurePolicy, columnPolicy);
            SemanticsMergeFunction setLocalMap = ComposeNodeSlots.setLocalMap;
            NodeSetters.set(composerImpl, setLocalMap, columnLocals);
            Integer columnHashValue = columnHash;
            SemanticsMergeFunction setKeyHash = ComposeNodeSlots.setCompositeKeyHash;
            NodeSetters.set(composerImpl, setKeyHash, columnHashValue);
            NodeHook applyKeyHash = ComposeNodeSlots.attachCallback;
            NodeSetters.apply(composerImpl, applyKeyHash);
            SemanticsMergeFunction setModifier = ComposeNodeSlots.setModifier;
            NodeSetters.set(composerImpl, setModifier, columnModifier);
            // Header: desk name with remove button, network badge and action.
            Modifier headerSize = SizeModifiers.height(companion, cardHeight);
            MeasurePolicy headerPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlign, composerImpl, 0);
            int headerHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerModifier = LayoutFactory.materialize(composerImpl, headerSize);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetters.set(composerImpl, setMeasurePolicy, headerPolicy);
            NodeSetters.set(composerImpl, setLocalMap, headerLocals);
            ComposeUtils.setKeyHash(headerHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeSetters.set(composerImpl, setModifier, headerModifier);
            Alignment.Vertical centerVertically = FormatUtils.centerVertically;
            // Title row: name on the left, remove button on the right.
            MeasurePolicy titleRowPolicy = RememberHelper.rowMeasurePolicy(FlexComposables.start, centerVertically, composerImpl, 48);
            int titleRowHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap titleRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier titleRowModifier = LayoutFactory.materialize(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetters.set(composerImpl, setMeasurePolicy, titleRowPolicy);
            NodeSetters.set(composerImpl, setLocalMap, titleRowLocals);
            ComposeUtils.setKeyHash(titleRowHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeSetters.set(composerImpl, setModifier, titleRowModifier);
            long nameColor = appColors.textPrimary;
            TextStyle nameStyle = ((AppTypography) composerImpl.consume(TypographyLocals.typography)).title;
            FontWeight nameWeight = FontWeights.semiBold;
            // Weight 1 lets the name take all width the remove box leaves, which pins the box to
            // the end of the row.
            TextWidgets.Text(deskName, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), nameColor, 0L, nameWeight, null, 0L, null, 0L, 2, false, 1, 0, nameStyle, composerImpl, 1572864, 24960,
                    110520);
            // The remove target is at least 32 by 32 even though the icon inside is only 16.
            Modifier removeModifier = Mapper.clickable(AlertGlue.sizeIn(companion, 32.0F, 32.0F), false, null, onRemove, 3);
            MeasurePolicy removePolicy = ScrollStates.boxMeasurePolicy(FormatUtils.center, false);
            int removeHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap removeLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier removeMaterialized = LayoutFactory.materialize(composerImpl, removeModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetters.set(composerImpl, setMeasurePolicy, removePolicy);
            NodeSetters.set(composerImpl, setLocalMap, removeLocals);
            ComposeUtils.setKeyHash(removeHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeSetters.set(composerImpl, setModifier, removeMaterialized);
            ImageVector closeIcon = CloseKt.getClose(Icons.Rounded.INSTANCE);
            // The description includes the desk name so screen readers can tell apart the remove
            // buttons of different columns.
            String removeDescription = "Remove " + deskName + " from compare";
            long iconColor = appColors.textMuted;
            ButtonContentInnerHelper.icon(closeIcon, removeDescription, SizeModifiers.size(companion, 16.0F), iconColor, composerImpl, 384, 0);
            composerImpl.endNode();
            composerImpl.endNode();
            WizardWidgets.NetworkBadge(desk.network, Modifier.Companion, composerImpl, 0);
            composerImpl.consume(metrics);
            AnimationEndAction.Spacer(composerImpl, SizeModifiers.height(companion, 4.0F));
            // Exactly one action is shown, checked in order: an error state always gets the retry
            // button, even when a thin sample would also apply.
            if (rowState instanceof RowStateError) {
                composerImpl.startReplaceGroup(1622358545);
                // Shifting the flags by 12 moves onRetry's slot into the second parameter position
                // of ProgressButton; 6 marks the fixed label. The Open button below does the same
                // with onOpen and a shift of 15.
                ButtonContent2.ProgressButton("Retry stats", onRetry, null, false, composerImpl, dirty >> 12 & 0x70 | 6, 12);
                composerImpl.endReplaceGroup();
            } else if (gradeStat != null && gradeStat.sampleSize < 5) {
                composerImpl.startReplaceGroup(1622362088);
                WizardWidgets.Badge("Thin sample", appColors.warning, null, composerImpl, 6, 4);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1622364297);
                ButtonContent2.ProgressButton("Open", onOpen, null, false, composerImpl, dirty >> 15 & 0x70 | 6, 12);
                composerImpl.endReplaceGroup();
            }
            // Closes the header column; the remove box and title row were closed just before the
            // badge.
            composerImpl.endNode();
            composerImpl.startReplaceGroup(-327157621);
            for (StatRow statRow : (List<StatRow>) statRows) {
                // A label missing from the map counts as no best desks.
                Set best = (Set) bestById.get(statRow.label);
                if (best == null) {
                    best = SetsKt.emptySet();
                }
                boolean isBest = best.contains(desk.id);
                boolean loaded = rowState instanceof RowStateLoaded;
                Function2 format = statRow.format;
                String display;
                // Stats are given to the formatter only in the loaded state. In any other state it
                // gets null, so rows that depend only on the desk can still show a value while
                // stats are missing.
                if (loaded) {
                    display = (String) format.invoke(desk, gradeStat);
                } else {
                    display = (String) format.invoke(desk, null);
                }
                // The best value in a row gets a tinted background.
                Modifier cellBackground = TradeComposables.backgroundModifier(SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), rowHeight), isBest ? Color2.withAlpha(0.12F, appColors.accent) : ComposeGlue.packed(0L), ShapeFactory.cornerRadius(6.0F));
                composerImpl.consume(AppLocals.metrics);
                Modifier cellModifier = ComposeHelpersKt.padding(cellBackground, 4.0F, 0.0F, 2);
                MeasurePolicy cellPolicy = ScrollStates.boxMeasurePolicy(FormatUtils.centerStart, false);
                int cellHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap cellLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier cellMaterialized = LayoutFactory.materialize(composerImpl, cellModifier);
                NodeConstructor cellConstructor = ComposeNodeSlots.constructor;
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(cellConstructor);
                } else {
                    composerImpl.useNode();
                }
                SemanticsMergeFunction cellSetMeasurePolicy = ComposeNodeSlots.setMeasurePolicy;
                NodeSetters.set(composerImpl, cellSetMeasurePolicy, cellPolicy);
                SemanticsMergeFunction cellSetLocalMap = ComposeNodeSlots.setLocalMap;
                NodeSetters.set(composerImpl, cellSetLocalMap, cellLocals);
                Integer cellHashValue = cellHash;
                SemanticsMergeFunction cellSetKeyHash = ComposeNodeSlots.setCompositeKeyHash;
                NodeSetters.set(composerImpl, cellSetKeyHash, cellHashValue);
                NodeHook cellApplyKeyHash = ComposeNodeSlots.attachCallback;
                NodeSetters.apply(composerImpl, cellApplyKeyHash);
                SemanticsMergeFunction cellSetModifier = ComposeNodeSlots.setModifier;
                NodeSetters.set(composerImpl, cellSetModifier, cellMaterialized);
                // A null display means "no value": a 48-wide skeleton while loading, and a dash
                // with "No data" in any other state.
                if (display == null && rowState instanceof RowStateLoading) {
                    composerImpl.startReplaceGroup(-186376878);
                    Modifier placeholderModifier = SizeModifiers.width(companion, 48.0F);
                    PlaceholderWidgets.skeleton(SkeletonShape.Row, placeholderModifier, composerImpl, 54, 0);
                    composerImpl.endReplaceGroup();
                } else if (display == null) {
                    composerImpl.startReplaceGroup(-186373092);
                    MeasurePolicy noDataPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlign, composerImpl, 0);
                    int noDataHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap noDataLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier noDataModifier = LayoutFactory.materialize(composerImpl, companion);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(cellConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetters.set(composerImpl, cellSetMeasurePolicy, noDataPolicy);
                    NodeSetters.set(composerImpl, cellSetLocalMap, noDataLocals);
                    ComposeUtils.setKeyHash(noDataHash, composerImpl, cellSetKeyHash, composerImpl, cellApplyKeyHash);
                    NodeSetters.set(composerImpl, cellSetModifier, noDataModifier);
                    long mutedColor = appColors.textMuted;
                    ProvidableCompositionLocal typographyKey = TypographyLocals.typography;
                    TextWidgets.text("-", null, mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl.consume(typographyKey)).value, composerImpl, 6, 0,
                            131066);
                    TextWidgets.text("No data", null, appColors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl.consume(typographyKey)).caption, composerImpl,
                            6, 0, 131066);
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1482317725);
                    // The value selector always gets the stats, whatever the row state, and is
                    // used only for colour here. When it returns null the text falls back to the
                    // primary colour.
                    Double value = (Double) statRow.value.invoke(desk, gradeStat);
                    // Only rows with the tinted flag take a sign-based colour; the others always
                    // use the primary text colour.
                    long valueColor = statRow.tinted && value != null ? appColors.signColor(value.doubleValue()) : appColors.textPrimary;
                    TextStyle valueStyle = ((AppTypography) composerImpl.consume(TypographyLocals.typography)).value;
                    // Best cells are drawn semi-bold on top of the tinted background; the others
                    // use medium weight.
                    TextWidgets.text(display, null, valueColor, 0L, isBest ? FontWeights.semiBold : FontWeights.medium, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, composerImpl, 0, 0,
                            131002);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endNode();
            }
            // Closes the stat-row group, then the desk column.
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((c, f) -> {
                compareColumn(desk, gradeStat, rowState, bestById, onRemove, onRetry, onOpen, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Clickable box at least 48 by 48 with a 22-unit icon centred in it, tinted in the secondary
     * text colour. The click target is the whole box.
     */
    public static final void compareEmptyState(ImageVector buttonConfig, String contentDescription, Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1472736158);
        // buttonConfig is always compared. onClick is compared only when the caller left its slot
        // unstated, and contentDescription is never compared.
        int dirty = (composerImpl.changed(buttonConfig) ? 4 : 2) | changed;
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        if ((dirty & 0x93) != 146 || !composerImpl.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier clickableModifier = Mapper.clickable(AlertGlue.sizeIn(companion, 48.0F, 48.0F), false, null, onClick, 3);
            MeasurePolicy boxPolicy = ScrollStates.boxMeasurePolicy(FormatUtils.center, false);
            int boxHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = LayoutFactory.materialize(composerImpl, clickableModifier);
            NodeConstructor nodeConstructor = ComposeNodeSlots.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetters.set(composerImpl, ComposeNodeSlots.setMeasurePolicy, boxPolicy);
            NodeSetters.set(composerImpl, ComposeNodeSlots.setLocalMap, boxLocals);
            NodeSetters.set(composerImpl, ComposeNodeSlots.setCompositeKeyHash, Integer.valueOf(boxHash));
            NodeSetters.apply(composerImpl, ComposeNodeSlots.applyCompositeKeyHash);
            NodeSetters.set(composerImpl, ComposeNodeSlots.setModifier, boxModifier);
            long iconColor = ((AppColors) composerImpl.consume(AppLocals.colors)).textSecondary;
            // Keeps buttonConfig's change bits from the flags and adds fixed bits for the other
            // icon arguments, so the icon can skip when the image is unchanged.
            ButtonContentInnerHelper.icon(buttonConfig, contentDescription, SizeModifiers.size(companion, 22.0F), iconColor, composerImpl, dirty & 0xe | 0x1b0, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((c, f) -> {
                compareEmptyState(buttonConfig, contentDescription, onClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
