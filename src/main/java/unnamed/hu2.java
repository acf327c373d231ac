/*
 * Draws the news screen's body as a three-argument content function that receives PaddingValues, a
 * Composer and change flags. It reads a NewsState from the MutableState it was given and picks a
 * layout: a padded column of skeleton cards while loading, an error view whose retry calls the
 * view model's load(), or, once loaded, either an empty-state message or the news list wired to
 * the open callback. The constructor's values are untyped and are cast inside invoke, so a caller
 * must pass a NewsViewModel, a one-argument callback and a MutableState holding a NewsState, in
 * that order.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// ComposableContent's kind 0 (moved out of ComposableContent.java): the news screen's content,
// under the name extraSpacerSpec gives it.
public final class hu2 implements Function3 {
    /**
     * These hold the constructor arguments as given. invoke casts first, second and third, so a
     * value of the wrong type fails with ClassCastException on the first composition.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public hu2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        Object empty = SlotDefaults.empty;
        Unit unit = Unit.INSTANCE;
        NewsViewModel viewModel = (NewsViewModel) this.first;
        Function1 onOpen = (Function1) this.second;
        MutableState newsState = (MutableState) this.third;
        PaddingValues padding = (PaddingValues) arg1;
        Composer composer = (Composer) arg2;
        int changed = (Integer) arg3;
        // Touching the padding throws NullPointerException when no PaddingValues arrives, before
        // anything is emitted.
        padding.getClass();
        // Only the two flag bits are kept. For example, changed = 0x11 keeps 17 and forces the
        // body to run, while changed = 0x10 keeps 16.
        boolean notSkipping = (changed & 0x11) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Same skip rule as elsewhere: only 16 (skippable, not forced) lets the
        // composer skip the body.
        if (notSkipping || !composerImpl.getSkipping()) {
            // Reading the state's value during composition subscribes this content to it, so a new
            // NewsState recomposes it into another branch.
            NewsState value = (NewsState) newsState.getValue();
            // The news state is Loading, Error or Loaded; any other state throws
            // below.
            if (value instanceof NewsLoading) {
                composerImpl.startReplaceGroup(336176028);
                Modifier fillSize = SizeModifiers.fillMaxSize;
                CompositionLocal spacingLocal = AppLocals.LocalSpacing;
                ((Spacing) composerImpl.consume(spacingLocal)).getClass();
                ((Spacing) composerImpl.consume(spacingLocal)).getClass();
                Modifier columnModifier = ComposeHelpersKt.padding(fillSize, 20.0F, 12.0F);
                ((Spacing) composerImpl.consume(spacingLocal)).getClass();
                // The column spaces its children 12 apart and aligns them to the start. The node
                // emitted below uses this policy.
                MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(
                        ComposeGlue.spacedBy(12.0F), FormatUtils.startAlignment, composerImpl, 0);
                // The key hash and the locals are captured before startReusableNode and written
                // onto the node by the setters below.
                int keyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = LayoutFactory.materialize(composerImpl, columnModifier);
                NodeConstructor constructor = ComposeNodeSlots.CONSTRUCTOR;
                composerImpl.startReusableNode();
                // A first composition creates the layout node, and later ones reuse the node
                // already in the tree.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                // Each setter writes to the node opened above, so these calls must stay between
                // startReusableNode and endNode.
                NodeSetters.set(composerImpl, ComposeNodeSlots.SET_MEASURE_POLICY, columnPolicy);
                NodeSetters.set(composerImpl, ComposeNodeSlots.SET_LOCALS, locals);
                NodeSetters.set(composerImpl, ComposeNodeSlots.SET_KEY_HASH, Integer.valueOf(keyHash));
                NodeSetters.check(composerImpl, ComposeNodeSlots.ATTACH_CHECK);
                NodeSetters.set(composerImpl, ComposeNodeSlots.SET_MODIFIER, materialized);
                composerImpl.startReplaceGroup(-507733718);
                // Always shows six skeleton cards, whatever the final number of items.
                for (int i = 0; i < 6; i++) {
                    StatusViews.skeleton(SkeletonKind.Card, null, composerImpl, 6, 2);
                }
                // Closes the skeleton group, the column node and the loading group,
                // matching the three opens above.
                composerImpl.endReplaceGroup(); composerImpl.endNode(); composerImpl.endReplaceGroup();
            } else if (value instanceof NewsError) {
                composerImpl.startReplaceGroup(336187838);
                AppError error = ((NewsError) value).error;
                boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                // On a first composition this returns the empty slot marker, which is the other
                // case that builds the retry function.
                Object onRetry = composerImpl.rememberedValue();
                // The retry action is a reference to load(). It is rebuilt only when
                // the view model instance changes.
                if (viewModelChanged || onRetry == empty) {
                    Function0 loadRef = () -> { viewModel.load(); return Unit.INSTANCE; };
                    composerImpl.updateRememberedValue(loadRef);
                    onRetry = loadRef;
                }
                // The remembered retry is passed here, so the same function instance survives
                // recompositions while the view model is unchanged.
                StatusViews.errorState(error, (Function0) onRetry, null, composerImpl, 8, 4);
                composerImpl.endReplaceGroup();
            } else {
                // An unexpected state throws through unexpectedBranch instead of
                // drawing nothing.
                if (!(value instanceof NewsLoaded)) {
                    throw StringUtils.unexpectedBranch(composerImpl, 336174404, false);
                }
                composerImpl.startReplaceGroup(1831991525);
                // The list is passed on unchanged. Whether it is empty decides only between the
                // message and the list.
                List items = ((NewsLoaded) value).items;
                // An empty Loaded list shows the empty-state message instead of an
                // empty list.
                if (items.isEmpty()) {
                    composerImpl.startReplaceGroup(1832027392);
                    StatusViews.emptyState("No news yet", null,
                            "Finance headlines will appear here. Pull to refresh.", null, null, composerImpl,
                            390, 26);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1832238068);
                    // The open callback from the constructor is handed to the list unchanged.
                    FlexPlaceholders.newsList(items, onOpen, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            }
        } else {
            // When skipping, the output of the last composition is kept and the news state is not
            // read.
            composerImpl.skipToGroupEnd();
        }
        return unit;
    }
}
