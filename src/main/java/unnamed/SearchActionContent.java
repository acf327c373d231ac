/*
 * Two Compose content lambdas share one class, and the constructor overload picks between them by
 * argument order alone. Each run of invoke receives a composer and a changed-flags integer, and
 * returns Unit. Mode 0 opens a clickable layout node whose icon, label and tint follow the shared
 * expanded state. Mode 1 passes a fixed close icon with the "Clear search" label. In both modes
 * the click handler is a StateClickHandler holding expanded, kept in a composer slot across
 * recompositions.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.CloseKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchActionContent implements ih1 {
    /**
     * Set to 0 by the (MutableState, AppColors) constructor and to 1 by the (AppColors,
     * MutableState) one; invoke sends any value other than 0 to its default branch.
     */
    public final int mode;
    public final AppColors colors;
    /**
     * Read by mode 0 to choose icon, label and tint, and in both modes handed to the click handler
     * and checked with changed() to decide whether that handler is rebuilt.
     */
    public final MutableState expanded;

    public SearchActionContent(MutableState expanded, AppColors colors) {
        this.mode = 0;
        this.expanded = expanded;
        this.colors = colors;
    }

    public SearchActionContent(AppColors colors, MutableState expanded) {
        this.mode = 1;
        this.colors = colors;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object emptyMarker = ee0.a;
        MutableState expanded = this.expanded;
        AppColors colors = this.colors;
        switch (mode) {
            case 0:
                {
                    Composer composerArg = (Composer) obj;
                    int changedFlags = (Integer) obj2;
                    // Only the low two bits decide: flags 2 give 2 & 3 = 2, so the body runs only
                    // if the composer is not skipping, while flags 3 give 3, so the body always
                    // runs.
                    boolean shouldRun = (changedFlags & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    if (shouldRun || !composer.getSkipping()) {
                        Modifier modifier = Modifier.Companion;
                        // The sized modifier is built first so that the clickable modifier below
                        // wraps it and covers the same area.
                        Modifier padded = ComposeGlue.sizeIn(modifier, 40.0F, 32.0F, 0.0F, 0.0F, 12);
                        boolean changed = composer.changed(expanded);
                        Object onClick = composer.rememberedValue();
                        // The click handler is kept in the composer slot and rebuilt only when changed()
                        // reports expanded as changed or the slot still holds the empty marker.
                        // Otherwise the cached instance is reused.
                        if (changed || onClick == emptyMarker) {
                            onClick = new StateClickHandler(0, expanded);
                            composer.updateRememberedValue(onClick);
                        }
                        Modifier clickable = Mapper.clickable(padded, false, null, (Function0) onClick, 3);
                        MeasurePolicy measurePolicy = sz.d(y21.f, false);
                        int compositeKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = de0.I(composer, clickable);
                        ve0 nodeFactory = vd0.b;
                        // Opening the node must come before the property writes that follow, and
                        // it stays open until endNode, so the icon call further down runs inside
                        // this node.
                        composer.startReusableNode();
                        // While inserting, no node exists yet and one is created from the factory;
                        // on recomposition the existing node is reused instead.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        bp3.s(composer, vd0.e, measurePolicy);
                        bp3.s(composer, vd0.d, locals);
                        // The key hash is boxed here because it is passed to bp3.s as an object
                        // value.
                        Integer keyHash = compositeKeyHash;
                        bp3.s(composer, vd0.f, keyHash);
                        bp3.q(composer, vd0.g);
                        bp3.s(composer, vd0.c, materialized);
                        ImageVector icon;
                        // Icon, label and tint each read expanded, so all three switch together.
                        // True shows the close icon, "Done editing" and the primary tint.
                        if ((Boolean) expanded.getValue()) {
                            icon = CloseKt.getClose(Icons.Rounded.INSTANCE);
                        } else {
                            // Builds the edit icon once and caches it
                            icon = EditIcon.cached;
                            // The edit icon lives in the static EditIcon.cached, so its path is built on the
                            // first use only and shared afterwards.
                            if (icon == null) {
                                ImageVector.Builder builder = VectorIcons.builder("Rounded.Edit");
                                PathBuilder path = new PathBuilder();
                                // The first subpath closes on its start: lineTo(3.15, 17.1) plus
                                // the relative curve's end offset (-0.15, 0.36) lands on (3.0,
                                // 17.46).
                                path.moveTo(3.0F, 17.46F);
                                path.verticalLineToRelative(3.04F);
                                path.curveToRelative(0.0F, 0.28F, 0.22F, 0.5F, 0.5F, 0.5F);
                                path.horizontalLineToRelative(3.04F);
                                path.curveToRelative(0.13F, 0.0F, 0.26F, -0.05F, 0.35F, -0.15F);
                                path.lineTo(17.81F, 9.94F);
                                path.lineToRelative(-3.75F, -3.75F);
                                path.lineTo(3.15F, 17.1F);
                                path.curveToRelative(-0.1F, 0.1F, -0.15F, 0.22F, -0.15F, 0.36F);
                                path.close();
                                // The second subpath also returns to its start: from (20.71, 7.04)
                                // the steps reach (20.71, 5.63), (18.37, 3.29), (16.96, 3.29),
                                // (15.13, 5.12) and (18.88, 8.87), and the last +1.83, -1.83 gives
                                // (20.71, 7.04) again.
                                path.moveTo(20.71F, 7.04F);
                                path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                                path.lineToRelative(-2.34F, -2.34F);
                                path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                                path.lineToRelative(-1.83F, 1.83F);
                                path.lineToRelative(3.75F, 3.75F);
                                path.lineToRelative(1.83F, -1.83F);
                                path.close();
                                VectorIcons.addPath(builder, path.getNodes());
                                icon = builder.build();
                                // Written only after build succeeds, so later calls skip the whole
                                // builder block.
                                EditIcon.cached = icon;
                            }
                        }
                        String label = ((Boolean) expanded.getValue()).booleanValue() ? "Done editing" : "Edit favorites";
                        long tint = ((Boolean) expanded.getValue()).booleanValue() ? colors.primary : colors.textMuted;
                        es1.a(icon, label, zw3.h(modifier, 0.0F, 0.0F, 16.0F, 16.0F, 3), tint, composer, 384, 0);
                        // Closes the node opened by startReusableNode; leaving it out would leave
                        // that node open for whatever is emitted next.
                        composer.endNode();
                    } else {
                        // When the flags report no change and the composer is skipping, nothing is
                        // rebuilt and the previously emitted content stays as it was.
                        composer.skipToGroupEnd();
                    }
                    // Both the run and skip paths return Unit.
                    return unit;
                }
            default:
                {
                    Composer composerArg = (Composer) obj;
                    int changedFlags = (Integer) obj2;
                    boolean shouldRun = (changedFlags & 3) != 2;
                    int forceFlag = 1 & changedFlags;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    if (shouldRun || !composer.getSkipping()) {
                        // Unlike mode 0, the icon and tint here do not depend on expanded, so this
                        // content looks the same in either state; expanded matters only to the
                        // handler.
                        ImageVector icon = CloseKt.getClose(Icons.Rounded.INSTANCE);
                        long tint = colors.textMuted;
                        boolean changed = composer.changed(expanded);
                        Object onClick = composer.rememberedValue();
                        // This follows the same caching rule as mode 0, with a different StateClickHandler
                        // handler.
                        if (changed || onClick == emptyMarker) {
                            // The handler gets 20 as its first argument where mode 0 passes 0,
                            // with the same expanded state.
                            onClick = new StateClickHandler(20, expanded);
                            composer.updateRememberedValue(onClick);
                        }
                        Function0 clickHandler = (Function0) onClick;
                        // No layout node is opened in this branch, so there is no matching endNode
                        // call.
                        es1.a(icon, "Clear search", qe0.D(gn2.a, false, null, clickHandler, 3), tint, composer, 48, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
