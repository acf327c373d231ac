/*
 * Composes a lazy scrolling list inside a layout that reports its constraints, and adds end
 * padding and an aligned picker overlay once the available width reaches 360. The constructor
 * stores list state, view model, callbacks and data collections in fields, and invoke casts them
 * back before use. Invoke receives a constraints scope, a composer and a change bitmask. The
 * list's item content and the picker's scroll callback are each remembered in the composer, so a
 * recomposition reuses them unless one of their captured inputs has changed.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The market list (stateIndex 0); the position form that shared this class is PositionModifyContent.
 */
public final class PositionFormContent implements Function3 {
    /**
     * Chooses the branch taken in invoke; the constructor always sets 0.
     */
    public final int stateIndex;
    /**
     * These Object-typed fields are cast back to concrete types in invoke, so each must hold the
     * type the constructor assigned to it.
     */
    public final Object scope;
    public final String symbol;
    public final Object stateHolder;
    public final MutableState visibleState;
    public final Object options;
    public final Function1 onClick;
    public final Object items;
    public final Object labels;
    public final Object entries;
    public final Object timeState;
    public final Object dialogContent;
    public final boolean enabled;
    public final Object context;

    public PositionFormContent(ListScrollState listState, String symbol, MarketsViewModel viewModel, MutableState visibleState, DefaultAmount defaultAmount, Function1 onClick, List items, Map labels, List entries, ContentOptions contentOptions, Function1 dialogContent, boolean enabled, CoroutineScope coroutineScope) {
        this.stateIndex = 0;
        this.scope = listState;
        this.symbol = symbol;
        this.stateHolder = viewModel;
        this.visibleState = visibleState;
        this.options = defaultAmount;
        this.onClick = onClick;
        this.items = items;
        this.labels = labels;
        this.entries = entries;
        this.timeState = contentOptions;
        this.dialogContent = dialogContent;
        this.enabled = enabled;
        this.context = coroutineScope;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int index = this.stateIndex;
        Unit unit = Unit.INSTANCE;
        // The sentinel that rememberedValue returns when no value has been stored yet, which marks
        // the first composition of this slot.
        Object empty = SlotDefaults.empty;
        Object contextRef = this.context;
        Object timeStateRef = this.timeState;
        Object labelsRef = this.labels;
        Object entriesRef = this.entries;
        Object itemsRef = this.items;
        Object dialogRef = this.dialogContent;
        Object optionsRef = this.options;
        Object holderRef = this.stateHolder;
        Object scopeRef = this.scope;
        // Only 0 takes the list branch; this class sets no other index, and any other value
        // returns without composing anything.
        switch (index) {
            case 0:
                {
                    ListScrollState listState = (ListScrollState) scopeRef;
                    MarketsViewModel viewModel = (MarketsViewModel) holderRef;
                    DefaultAmount defaultAmount = (DefaultAmount) optionsRef;
                    List itemList = (List) itemsRef;
                    Map labelMap = (Map) labelsRef;
                    List entryList = (List) entriesRef;
                    ContentOptions contentOptions = (ContentOptions) timeStateRef;
                    Function1 dialog = (Function1) dialogRef;
                    CoroutineScope coroutineScope = (CoroutineScope) contextRef;
                    ConstraintsScope constraints = (ConstraintsScope) scopeArg;
                    Composer composerApi = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Dereferences the scope so that a null argument fails here rather than later.
                    constraints.getClass();
                    // When both bits of mask 6 are clear, the caller gave no change information
                    // for the scope, so the composer compares it: 4 means changed and 2 means
                    // unchanged.
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composerApi).changed(constraints) ? 4 : 2;
                    }
                    // The mask equals 18 only when bits 0x10 and 0x2 are set and bit 0x1 is clear,
                    // and only then can a skipping composer skip the body.
                    boolean shouldRun = (changed & 0x13) != 18;
                    ComposerImpl composer = (ComposerImpl) composerApi;
                    if ((shouldRun || !composer.getSkipping())) {
                        // wide layouts (at least 360) get end padding and the overlay button
                        int wide;
                        // A max width of exactly 360 already counts as wide, because the check is
                        // greater-or-equal.
                        if (DpMath.compare(constraints.maxWidth(), 360.0F) >= 0) {
                            wide = 1;
                        } else {
                            wide = 0;
                        }
                        // Narrow layouts use the full width with no end padding.
                        float endPadding = wide != 0 ? 22.0F : 0.0F;
                        Modifier listModifier = ComposeUtils.padding(SizeModifiers.FILL, 0.0F, 0.0F, endPadding, 0.0F, 11);
                        String symbol = this.symbol;
                        // The checks are joined with a non-short-circuit | so every changed call
                        // runs, which keeps the composer's recorded slots in the same order on
                        // every pass.
                        boolean symbolChanged = composer.changed(symbol) | composer.changedInstance(viewModel);
                        MutableState visibleState = this.visibleState;
                        boolean stateChanged = symbolChanged | composer.changed(visibleState) | composer.changedInstance(defaultAmount);
                        Function1 onClick = this.onClick;
                        boolean inputsChanged = stateChanged | composer.changed(onClick) | composer.changedInstance(itemList) | composer.changedInstance(labelMap) | composer.changedInstance(entryList) | composer.changedInstance(contentOptions) | composer.changed(dialog);
                        boolean enabled = this.enabled;
                        boolean anyChanged = inputsChanged | composer.changed(enabled);
                        Object content = composer.rememberedValue();
                        // The content is rebuilt when any captured input differs or nothing has
                        // been remembered yet. In every other case the stored instance is passed
                        // to the list again.
                        if (anyChanged || content == empty) {
                            content = new PositionListContent(symbol, itemList, viewModel, visibleState, defaultAmount, onClick, labelMap, entryList, contentOptions, dialog, enabled);
                            composer.updateRememberedValue(content);
                        }
                        // The remembered content acts as the list's item builder and scrolls with
                        // the caller's list state.
                        LayoutFactory.lazyColumn(listModifier, listState, null, null, null, null, false, null, (Function1) content, composer, 0, 508);
                        if (wide != 0) {
                            // The two branches use groups with different keys, so the picker's
                            // remembered scroll action stays apart from the narrow case. The empty
                            // group in the narrow branch keeps the group structure balanced.
                            composer.startReplaceGroup(-1889973428);
                            // The scroll action depends only on the items, the coroutine scope and
                            // the list state, so changes to the other inputs leave it in place.
                            boolean scrollChanged = composer.changedInstance(itemList) | composer.changedInstance(coroutineScope) | composer.changed(listState);
                            Object scrollAction = composer.rememberedValue();
                            if (scrollChanged || scrollAction == empty) {
                                scrollAction = new ScrollAction(itemList, coroutineScope, listState, 0);
                                composer.updateRememberedValue(scrollAction);
                            }
                            Function1 onScroll = (Function1) scrollAction;
                            OverlayAlignment alignment = FormatUtils.OVERLAY_ALIGNMENT;
                            // The picker is drawn over the list at the overlay alignment and
                            // reports choices through onScroll.
                            TradeComposables.CharacterPicker(0, composer, onScroll, OverlayScope.INSTANCE.align(Modifier.Companion, alignment));
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1889560198);
                            composer.endReplaceGroup();
                        }
                    } else {
                        // Keeps the previous output of this group when no input changed.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
        return unit;
    }
}
