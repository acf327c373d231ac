/*
 * Composes two centred, clickable boxes of at least 44 by 44 inside a row: a favourite star and a
 * plus button that creates a price alert. The star's icon, description and tint all follow the
 * favorite state, and its click runs a remembered ThunkInvoker built from the view model and
 * snackbar host. The plus button's click runs a remembered CallbackHolder over the presentation
 * holder. The constructor stores its arguments in untyped fields, and invoke casts them back. Each
 * box emits a layout node in a fixed order: start, create or reuse, set the node's properties,
 * draw the icon, end.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The market header's favourite star and "Create price alert" buttons: TradingScreenLambda's arity 3,
 * moved out of that R8-merged class unchanged but for the composer and the real Compose types.
 */
public final class MarketHeaderActions implements ComposeLambda {
    /**
     * Only 3 is ever set by the shown constructor; invoke handles only that value and throws for
     * any other.
     */
    public final int arity;
    /**
     * These four Object slots are cast back in invoke: first to MarketViewModel, second to
     * MutableState, third to SnackbarHostState and fourth to State. A wrong type fails with
     * ClassCastException when the lambda is invoked, not when it is built.
     */
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;
    /**
     * Supplies the accent tint for a favourited star and the muted tint for the unfavourited star
     * and the plus icon.
     */
    private final AppColors palette;

    /**
     * Used for arity 3. bs is the holder the alert button acts on, and bs2 is the favorite flag
     * that picks the star icon.
     */
    public MarketHeaderActions(MarketViewModel vm, SnackbarHostState tc, MutableState bs, AppColors bp, State bs2) {
        arity = 3;
        first = vm;
        third = tc;
        second = bs;
        palette = bp;
        fourth = bs2;
    }
    @Override
    public final Object invoke(Object scope$name, Object composer$name, Object changed$name) {
        AppColors bp = palette;
        Unit unit = Unit.INSTANCE;
        // Sentinel compared with rememberedValue below; a match means the slot has never been
        // written, so the action must be created on first composition.
        Object e = SlotDefaults.empty;
        Object ms2 = second;
        Object ms = fourth;
        Object tf = third;
        Object dm = first;
        Modifier.Companion companion = Modifier.Companion;
        switch (arity) {
            case 3: {
                MarketViewModel vm = (MarketViewModel) dm;
                SnackbarHostState tc = (SnackbarHostState) tf;
                MutableState presentation = (MutableState) ms2;
                State favorite = (State) ms;
                RowScope boxScope = (RowScope) scope$name;
                Composer composer7 = (Composer) composer$name;
                // The third argument must be a boxed Integer carrying the composer's change bits.
                int $changed4 = ((Integer) changed$name).intValue();
                // Throws NullPointerException if the scope argument is null; the scope is
                // otherwise unused.
                boxScope.getClass();
                // Masks bits 0 and 4 (17). The result equals 16 only when bit 4 is set and bit 0
                // is clear. For example, changed 16 gives 16, so it8 is false and the body may be
                // skipped; changed 17 or 0 gives true and forces recomposition.
                boolean it8 = ($changed4 & 17) != 16;
                ComposerImpl composer8 = (ComposerImpl) composer7;
                // If it8 is false and the composer reports it is skipping, the else branch at the
                // end keeps the previous output untouched.
                if (it8 || !composer8.getSkipping()) {
                    // Both buttons are at least 44 by 44, whatever the icon size.
                    Modifier buttonSize = SizeModifiers.sizeIn(companion, 44.0f, 44.0f, 0.0f, 0.0f, 12);
                    // The favorite toggle action is rebuilt when vm or tc changes instance.
                    boolean z = composer8.changedInstance(vm) | composer8.changedInstance(tc);
                    // Reads the next remembered slot. The call order of rememberedValue and
                    // updateRememberedValue must stay the same on every pass, or slots would be
                    // mismatched.
                    Object value6 = composer8.rememberedValue();
                    if (z || value6 == e) {
                        value6 = new ThunkInvoker(24, vm, tc);
                        composer8.updateRememberedValue(value6);
                    }
                    Modifier clickableModifier = Mapper.clickable(buttonSize, false, null, (Function0) value6, 3);
                    Alignment center = FormatUtils.center;
                    // The same centring box policy is built again for the second button.
                    MeasurePolicy boxMeasure = BoxLayouts.measurePolicy(center, false);
                    // The key hash, composition locals and materialized modifier are read before
                    // the node starts, so they describe the caller's position, not the new node.
                    int compositeKeyHash7 = composer8.getCompoundKeyHash();
                    CompositionLocalMap compositionRef7 = composer8.getCurrentCompositionLocalMap();
                    Modifier materializedContent6 = LayoutFactory.materialize(composer8, clickableModifier);
                    NodeConstants.root.getClass();
                    NodeConstructor constructor3 = ComposeNodeSlots.constructor;
                    // createNode runs only on the first insertion; later passes reuse the existing
                    // node. Each start must be closed by the endNode after the icon.
                    composer8.startReusableNode();
                    if (composer8.getInserting()) {
                        composer8.createNode(constructor3);
                    } else {
                        composer8.useNode();
                    }
                    SemanticsMergeFunction setMeasurePolicy3 = ComposeNodeSlots.setMeasurePolicy;
                    // Measure policy, locals, key hash, reset and modifier are applied in this
                    // order; the modifier comes last, after the reset.
                    NodeSetters.set(composer8, setMeasurePolicy3, boxMeasure);
                    SemanticsMergeFunction setResolvedCompositionLocals3 = ComposeNodeSlots.setResolvedCompositionLocals;
                    NodeSetters.set(composer8, setResolvedCompositionLocals3, compositionRef7);
                    Integer numValueOf7 = Integer.valueOf(compositeKeyHash7);
                    SemanticsMergeFunction setCompositeKeyHash3 = ComposeNodeSlots.setCompositeKeyHash;
                    NodeSetters.set(composer8, setCompositeKeyHash3, numValueOf7);
                    NodeHook resetNode3 = ComposeNodeSlots.resetNode;
                    NodeSetters.reset(composer8, resetNode3);
                    SemanticsMergeFunction setModifier3 = ComposeNodeSlots.setModifier;
                    NodeSetters.set(composer8, setModifier3, materializedContent6);
                    ImageVector starIcon;
                    // Each star vector is built on first use and stored in a static field, so
                    // later compositions reuse the same instance.
                    if ((Boolean) favorite.getValue()) {
                        starIcon = ComposeUnits.starIcon;
                        if (starIcon == null) {
                            // The path coordinates below are in the 24 by 24 viewport declared
                            // here.
                            VectorBuilder builder = new VectorBuilder("Rounded.Star", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultFillType = VectorDefaults.fillType;
                            SolidBrush fill = new SolidBrush(Color2.BLACK);
                            PathCommands path = new PathCommands(1);
                            path.moveTo(12.0f, 17.27f);
                            path.lineToRelative(4.15f, 2.51f);
                            path.curveToRelative(0.76f, 0.46f, 1.69f, -0.22f, 1.49f, -1.08f);
                            path.lineToRelative(-1.1f, -4.72f);
                            path.lineToRelative(3.67f, -3.18f);
                            path.curveToRelative(0.67f, -0.58f, 0.31f, -1.68f, -0.57f, -1.75f);
                            path.lineToRelative(-4.83f, -0.41f);
                            path.lineToRelative(-1.89f, -4.46f);
                            path.curveToRelative(-0.34f, -0.81f, -1.5f, -0.81f, -1.84f, 0.0f);
                            path.lineTo(9.19f, 8.63f);
                            path.lineTo(4.36f, 9.04f);
                            path.curveToRelative(-0.88f, 0.07f, -1.24f, 1.17f, -0.57f, 1.75f);
                            path.lineToRelative(3.67f, 3.18f);
                            path.lineToRelative(-1.1f, 4.72f);
                            path.curveToRelative(-0.2f, 0.86f, 0.73f, 1.54f, 1.49f, 1.08f);
                            path.lineTo(12.0f, 17.27f);
                            path.close();
                            // Adds the path with the black solid fill and full opacity; the tint
                            // passed to the icon is what actually colours it on screen.
                            VectorBuilder.addPath(builder, path.nodes, fill, null, 1.0f, 0, 2, 1.0f);
                            starIcon = builder.build();
                            ComposeUnits.starIcon = starIcon;
                        }
                    } else {
                        // The outline star has its own static cache, separate from the filled one,
                        // so switching state never rebuilds a vector that was already built once.
                        starIcon = StarBorderCache.icon;
                        if (starIcon == null) {
                            VectorBuilder builder = new VectorBuilder("Rounded.StarBorder", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultFillType = VectorDefaults.fillType;
                            SolidBrush fill = new SolidBrush(Color2.BLACK);
                            PathCommands path = new PathCommands(1);
                            path.moveTo(19.65f, 9.04f);
                            path.lineToRelative(-4.84f, -0.42f);
                            path.lineToRelative(-1.89f, -4.45f);
                            path.curveToRelative(-0.34f, -0.81f, -1.5f, -0.81f, -1.84f, 0.0f);
                            path.lineTo(9.19f, 8.63f);
                            path.lineToRelative(-4.83f, 0.41f);
                            path.curveToRelative(-0.88f, 0.07f, -1.24f, 1.17f, -0.57f, 1.75f);
                            path.lineToRelative(3.67f, 3.18f);
                            path.lineToRelative(-1.1f, 4.72f);
                            path.curveToRelative(-0.2f, 0.86f, 0.73f, 1.54f, 1.49f, 1.08f);
                            path.lineToRelative(4.15f, -2.5f);
                            path.lineToRelative(4.15f, 2.51f);
                            path.curveToRelative(0.76f, 0.46f, 1.69f, -0.22f, 1.49f, -1.08f);
                            path.lineToRelative(-1.1f, -4.73f);
                            path.lineToRelative(3.67f, -3.18f);
                            path.curveToRelative(0.67f, -0.58f, 0.32f, -1.68f, -0.56f, -1.75f);
                            path.close();
                            // A second closed contour inside the first one, leaving only the
                            // border ring painted.
                            path.moveTo(12.0f, 15.4f);
                            path.lineToRelative(-3.76f, 2.27f);
                            path.lineToRelative(1.0f, -4.28f);
                            path.lineToRelative(-3.32f, -2.88f);
                            path.lineToRelative(4.38f, -0.38f);
                            path.lineTo(12.0f, 6.1f);
                            path.lineToRelative(1.71f, 4.04f);
                            path.lineToRelative(4.38f, 0.38f);
                            path.lineToRelative(-3.32f, 2.88f);
                            path.lineToRelative(1.0f, 4.28f);
                            path.lineTo(12.0f, 15.4f);
                            path.close();
                            VectorBuilder.addPath(builder, path.nodes, fill, null, 1.0f, 0, 2, 1.0f);
                            starIcon = builder.build();
                            StarBorderCache.icon = starIcon;
                        }
                    }
                    // favorite is read separately for the icon, the description and the tint;
                    // within one pass all three follow the same value.
                    String description = ((Boolean) favorite.getValue()).booleanValue() ? "Remove from favorites" : "Add to favorites";
                    boolean isFavorite = (Boolean) favorite.getValue();
                    // Tint is accent when favourited and muted otherwise. The two trailing
                    // integers are passed through to IconViews.icon unchanged.
                    IconViews.icon(starIcon, description, null, isFavorite ? bp.accent : bp.muted, composer8, 0, 4);
                    // Closes the node opened for the star box. Without it, the second box would
                    // become its child.
                    composer8.endNode();
                    Modifier buttonSize2 = SizeModifiers.sizeIn(companion, 44.0f, 44.0f, 0.0f, 0.0f, 12);
                    // Keyed on presentation only; the alert action is rebuilt just when that
                    // holder changes.
                    boolean changed = composer8.changed(presentation);
                    Object value7 = composer8.rememberedValue();
                    if (changed || value7 == e) {
                        // Built once per change of presentation and stored in the same kind of
                        // remembered slot as the star's action.
                        value7 = new CallbackHolder(21, presentation);
                        composer8.updateRememberedValue(value7);
                    }
                    Modifier clickableModifier2 = Mapper.clickable(buttonSize2, false, null, (Function0) value7, 3);
                    // Reuses the centre alignment, node constructor and setter slots taken for the
                    // first box.
                    MeasurePolicy boxMeasure2 = BoxLayouts.measurePolicy(center, false);
                    int compositeKeyHash9 = composer8.getCompoundKeyHash();
                    CompositionLocalMap compositionRef8 = composer8.getCurrentCompositionLocalMap();
                    Modifier materializedContent7 = LayoutFactory.materialize(composer8, clickableModifier2);
                    composer8.startReusableNode();
                    if (composer8.getInserting()) {
                        composer8.createNode(constructor3);
                    } else {
                        composer8.useNode();
                    }
                    NodeSetters.set(composer8, setMeasurePolicy3, boxMeasure2);
                    NodeSetters.set(composer8, setResolvedCompositionLocals3, compositionRef8);
                    // Receives the same key-hash setter and reset hook that the first box applied
                    // with two separate calls, in a single call.
                    StringUtils.setKeyHashAndReset(compositeKeyHash9, composer8, setCompositeKeyHash3, composer8, resetNode3);
                    NodeSetters.set(composer8, setModifier3, materializedContent7);
                    // The plus icon is always muted, and it is passed 48 where the star passes 0
                    // as the first trailing flag.
                    IconViews.icon(MathUtils2.plusIcon(), "Create price alert", null, bp.muted, composer8, 48, 4);
                    composer8.endNode();
                } else {
                    composer8.skipToGroupEnd();
                }
                // Both the composing and the skipping branch return Unit.
                return unit;
            }
            default:
                // Reached only if the arity field were ever anything but 3.
                throw new IllegalStateException("arity " + arity);
        }
    }
}
