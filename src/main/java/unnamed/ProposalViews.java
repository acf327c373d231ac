/*
 * Draws a trade proposal as a three-order bracket plus a side badge, as Compose composables
 * written against ComposerImpl. orderPlan resolves the side (the proposal's first, then the leg's,
 * with anything but SHORT counted as long), a size text and a leverage suffix. It then lays out a
 * full-width column: the entry card, a note, a row of two equal-width cards for take profit and
 * stop, a second note and a footer. The cards come from orderRow and the notes from noteRow;
 * whether a leg is passed decides whether the entry reads FILLED or PLANNED. Each composable opens
 * a restart group, skips its body when its flags show nothing changed, and registers a lambda to
 * re-run itself.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * A proposal's views, moved out of OrderPanelUtils: the side badge and the bracket (order plan) of
 * entry, take profit and stop.
 */
public final class ProposalViews {

    /**
     * The leg is optional. A null leg shows the entry as planned and without an entry price, and
     * the size falls back to the text "full size" when the proposal has no usable size either.
     * Everything is laid out in a column that fills the width.
     */
    public static final void orderPlan(final Proposal proposal, final PositionLeg leg, final Modifier modifier, final Composer composer, final int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(436413054);
        int dirty = changed | (impl.changed(proposal) ? 4 : 2) | (impl.changed(leg) ? 32 : 16) | 0x180;
        Modifier resultModifier;
        if ((dirty & 0x93) != 146 || !impl.getSkipping()) {
            AppColors style = (AppColors) impl.consume(AppLocals.colors);
            // Side resolution: the proposal's side wins; when it is null the leg's side is used,
            // and with neither the side stays null.
            PositionSide side = proposal.getSide();
            if (side == null) {
                if (leg != null) {
                    side = leg.side();
                }
                else {
                    side = null;
                }
            }
            // A missing side is treated as long
            int isLong;
            if (side != LeftSide.SHORT) {
                isLong = 1;
            }
            else {
                isLong = 0;
            }
            long sideColor;
            if (isLong != 0) {
                sideColor = style.longSide;
            }
            else {
                sideColor = style.shortSide;
            }
            // Order B closes the position, so it takes the other side's color: the short color for
            // a long plan and the long color for a short one.
            long oppositeColor = isLong == 0 ? style.longSide : style.shortSide;
            // The final size (in coins) takes precedence over the requested one. Zero, negative and
            // NaN values are dropped, since !(x > 0.0) is also true for NaN.
            Number notional = proposal.getFinalSize();
            if (notional == null) {
                notional = proposal.getRequestedSize();
            }
            if (notional == null || !(notional.doubleValue() > 0.0)) {
                notional = null;
            }
            boolean filled;
            // Passing a leg marks the entry as filled; the status text, its color and the dimming
            // of order A below all follow this one flag.
            if (leg != null) {
                filled = true;
            }
            else {
                filled = false;
            }
            // All three orders use the same sizeText, so A, B and C show one size. A final size of
            // 0 is dropped without falling back to the requested size, so with no leg it shows
            // "full size"; the requested size is only read when the final size is null.
            String sizeText;
            if (notional != null) {
                sizeText = FormatUtils.formatAmount(notional.doubleValue());
            }
            else if (leg != null) {
                // With no usable size, the size is the leg's dollar value: its absolute quantity times
                // its entry price. For example, a quantity of -2 at 150.0 shows $300.00.
                sizeText = FormatUtils.formatMoney(Math.abs(leg.getSize()) * leg.getEntry());
            }
            else {
                sizeText = "full size";
            }
            Modifier root = Modifier.Companion;
            Modifier columnModifier = SizeModifiers.fillWidth(root, 1.0F);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(FlexComposables.top, FormatUtils.startAlignment, impl, 0);
            int keyHash = impl.getCompoundKeyHash();
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeUtils.materialize(impl, columnModifier);
            NodeFactory factory = NodeSetters.factory;
            // Opens the column node, created on first insertion and reused afterwards; it is
            // closed by the last endNode of the body, after the footer.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            }
            else {
                impl.useNode();
            }
            // Setters run in a fixed order: measure policy, composition locals, key hash, attach
            // hook and then the modifier. The same setter objects are reused for every nested node
            // below.
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(impl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdater.set(impl, setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            NodeUpdater.set(impl, setKeyHash, keyHashValue);
            NodeHook onAttach = NodeConstants.keyHashHook;
            NodeUpdater.run(impl, onAttach);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(impl, setModifier, materialized);
            String status;
            if (filled) {
                status = "FILLED";
            }
            else {
                status = "PLANNED";
            }
            long statusColor;
            if (filled) {
                statusColor = style.successColor;
            }
            else {
                statusColor = style.mutedTextColor;
            }
            // An unfilled entry card is drawn dimmed, like the engine-managed cards.
            boolean dimmed = !filled;
            // Builds order A's first line from parts joined by " · ". For example, a short plan at
            // 2.5x leverage gives "SHORT · <shown symbol> · <size> · 2.5x", and the leverage part
            // is left out when the proposal has none.
            StringBuilder builder = new StringBuilder();
            builder.append(isLong != 0 ? "LONG" : "SHORT");
            String symbol = proposal.getSymbol();
            // Symbol fallback: a blank proposal symbol uses the leg's symbol, and "?" is used when
            // there is no leg or its symbol is null. The leg's symbol itself is not checked for
            // blankness.
            if (StringHelpers.isBlank(symbol)) {
                if (leg != null) {
                    symbol = leg.getSymbol();
                    if (symbol == null) {
                        symbol = "?";
                    }
                }
                else {
                    symbol = "?";
                }
            }
            builder.append(" \u00b7 ".concat(ComposeUtils.displaySymbol(symbol)));
            builder.append(" \u00b7 ".concat(sizeText));
            Number leverage = proposal.getLeverage();
            if (leverage != null) {
                double doubleValue = leverage.doubleValue();
                String leverageText;
                // Whole leverage prints without decimals (10.0 gives "10x"). Anything else prints
                // with one decimal in Locale.US, so the separator is a dot on every device (2.5
                // gives "2.5x").
                if (doubleValue % 1.0 == 0.0) {
                    leverageText = (int) doubleValue + "x";
                }
                else {
                    Object[] args = new Object[1];
                    Locale locale = Locale.US;
                    args[0] = doubleValue;
                    leverageText = String.format(locale, "%.1f", Arrays.copyOf(args, 1)).concat("x");
                }
                builder.append(" \u00b7 ".concat(leverageText));
            }
            // listOfNotNull drops the entry-price line when there is no leg, so a planned order A
            // shows only the summary line.
            orderRow("Order A \u00b7 Entry", sideColor, status, statusColor, dimmed,
                    CollectionsKt.listOfNotNull(new String[]{builder.toString(), leg != null ? "Entry ".concat(FormatUtils.formatPrice(leg.getEntry())) : null}), impl, 6);
            noteRow("If A fills fully, B and C are placed.", impl, 6);
            Modifier rowModifier = SizeModifiers.fillWidth(root, 1.0F);
            // B and C sit side by side in a full-width row, 8 dp apart and aligned to the top, so
            // cards of different heights line up at their titles.
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(ComposeGlue.spacedBy(8.0F), FormatUtils.top, impl, 6);
            int rowKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposeUtils.materialize(impl, rowModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            }
            else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(impl, setLocals, rowLocals);
            ComposeHelpers.updateKeyHash(rowKeyHash, impl, setKeyHash, impl, onAttach);
            NodeUpdater.set(impl, setModifier, rowMaterialized);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 on both boxes splits the row's width equally between B and C.
            Modifier takeProfitWeight = SizeModifiers.weight(Modifier.Companion, 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F);
            Alignment topStart = FormatUtils.topStart;
            MeasurePolicy takeProfitPolicy = ScrollStates.boxMeasurePolicy(topStart, false);
            int takeProfitKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap takeProfitLocals = impl.getCurrentCompositionLocalMap();
            Modifier takeProfitMaterialized = ComposeUtils.materialize(impl, takeProfitWeight);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            }
            else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setMeasurePolicy, takeProfitPolicy);
            NodeUpdater.set(impl, setLocals, takeProfitLocals);
            ComposeHelpers.updateKeyHash(takeProfitKeyHash, impl, setKeyHash, impl, onAttach);
            NodeUpdater.set(impl, setModifier, takeProfitMaterialized);
            // Take profit is drawn dimmed with the ENGINE MANAGED status. Its action is the
            // closing side, SELL for a long plan and BUY for a short one, followed by the shared
            // size text.
            orderRow("Order B \u00b7 Take profit", oppositeColor, "ENGINE MANAGED", style.mutedTextColor, true,
                    CollectionsKt.listOf(new String[]{(isLong != 0 ? "SELL" : "BUY") + " \u00b7 " + sizeText, "Target managed by the engine"}),
                    impl, 24966);
            // Closes the take-profit box before the stop box is opened, so the two stay siblings
            // inside the row.
            impl.endNode();
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            Modifier stopWeight = SizeModifiers.weight(Modifier.Companion, 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F);
            MeasurePolicy stopPolicy = ScrollStates.boxMeasurePolicy(topStart, false);
            int stopKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap stopLocals = impl.getCurrentCompositionLocalMap();
            Modifier stopMaterialized = ComposeUtils.materialize(impl, stopWeight);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            }
            else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setMeasurePolicy, stopPolicy);
            NodeUpdater.set(impl, setLocals, stopLocals);
            ComposeHelpers.updateKeyHash(stopKeyHash, impl, setKeyHash, impl, onAttach);
            NodeUpdater.set(impl, setModifier, stopMaterialized);
            long stopColor = style.dangerColor;
            long stopStatusColor = style.mutedTextColor;
            String stopSide = (isLong != 0 ? "SELL" : "BUY") + " \u00b7 " + sizeText;
            // With a stop price, the second line reads "Trigger ≤" and the formatted price for a
            // long plan, or "Trigger ≥" for a short one; a long plan with stop 95.0 gets "Trigger
            // ≤ " plus formatPrice(95.0). Without a stop it reads "Engine soft stop".
            Number stopTrigger = proposal.getStop();
            orderRow("Order C \u00b7 Stop", stopColor, "ENGINE MANAGED", stopStatusColor, true,
                    ArrayHelpers.nonNullList(new String[]{stopSide,
                    stopTrigger != null ? "Trigger " + (isLong != 0 ? "\u2264" : "\u2265") + " " + FormatUtils.formatPrice(stopTrigger.doubleValue())
                    : "Engine soft stop"}), impl, 24966);
            // Closes the stop box and then the row, returning to the outer column for the second
            // note and the footer.
            impl.endNode();
            impl.endNode();
            noteRow("If B triggers, C is canceled. If C triggers, B is canceled.", impl, 6);
            long footerColor = style.mutedTextColor;
            long footerSize = TextUnits.spOf(10);
            // The footer is a plain 10 sp muted text with 4 dp of padding, emitted as the column's
            // last child.
            TextViews.text("B and C always cover the full position. A stop never leaves a partial remainder open.",
                    LayoutUtils.paddingSides(root, 0.0F, 4.0F, 0.0F, 0.0F, 13), footerColor, footerSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl,
                    24630, 0, 262120);
            impl.endNode();
            resultModifier = root;
        }
        else {
            impl.skipToGroupEnd();
            // When the body is skipped, the caller's modifier is carried into the restart lambda
            // unchanged.
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = resultModifier;
            scope.updateScope((c, f) -> {
                orderPlan(proposal, leg, restartModifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws a full-width row holding a short divider, a 6 dp gap and the note in 10.5 sp muted
     * text. Only the caller's changed flags decide skipping here, because the text is not compared
     * by the composer.
     */
    public static final void noteRow(final String text, final Composer composer, final int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(594691477);
        if ((changed & 3) != 2 || !impl.getSkipping()) {
            AppColors style = (AppColors) impl.consume(AppLocals.colors);
            Modifier root = Modifier.Companion;
            Modifier rowModifier = LayoutUtils.paddingSymmetric(SizeModifiers.fillWidth(root, 1.0F), 0.0F, 6.0F, 1);
            Alignment.Vertical centerVertically = FormatUtils.centerVertically;
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(FlexComposables.start, centerVertically, impl, 48);
            int keyHash = impl.getCompoundKeyHash();
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeUtils.materialize(impl, rowModifier);
            NodeFactory factory = NodeSetters.factory;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            }
            else {
                impl.useNode();
            }
            NodeUpdater.set(impl, NodeSetters.setMeasurePolicy, rowPolicy);
            NodeUpdater.set(impl, NodeSetters.setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(impl, NodeSetters.setKeyHash, keyHashValue);
            NodeUpdater.run(impl, NodeSetters.onAttach);
            NodeUpdater.set(impl, NodeSetters.setModifier, materialized);
            // Short divider line before the note text
            BoxKt.Box(TradeComposables.backgroundModifier(SizeModifiers.height(SizeModifiers.width(root, 14.0F), 1.0F), style.dividerColor, RectangleShapeKt.getRectangleShape()), impl, 0);
            Spacers.spacer(impl, SizeModifiers.size(root, 6.0F));
            TextViews.text(text, null, style.mutedTextColor, TextUnits.spOfDecimal(10.5), null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 24582, 0, 262122);
            impl.endNode();
        }
        else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                noteRow(text, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws one order card: a header row with a 6 dp colored dot, the title taking the remaining
     * width and a 9 sp status. Each string of lines follows as its own 11 sp body-text row with 3
     * dp above it. An empty list leaves only the header, and lines must hold only strings, since
     * the loop casts each element.
     */
    public static final void orderRow(final String title, final long dotColor, final String status, final long statusColor, final boolean dimmed, final List lines, final Composer composer, final int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1625539379);
        int dirty1 = (impl.changed(dotColor) ? 32 : 16) | changed;
        int dirty2 = ((changed & 0x180) == 0 ? dirty1 | (impl.changed(status) ? 256 : 128) : dirty1) | (impl.changed(statusColor) ? 2048 : 1024);
        int dirty = ((changed & 0x6000) == 0 ? dirty2 | (impl.changed(dimmed) ? 16384 : 8192) : dirty2) | (impl.changed(lines) ? 131072 : 65536);
        if ((0x12493 & dirty) != 74898 || !impl.getSkipping()) {
            AppColors style = (AppColors) impl.consume(AppLocals.colors);
            Modifier root = Modifier.Companion;
            // Modifier order matters: alpha first, then a 10 dp rounded clip, then the surface
            // background, then 10 dp padding. The background is therefore cut to the rounded
            // corners and the padding sits inside it, and a dimmed card is drawn at 0.75 opacity.
            Modifier clipped = LayoutHelpers.clip(CommonHelpers.alpha(SizeModifiers.fillWidth(root, 1.0F), dimmed ? 0.75F : 1.0F), RoundedShapes.rounded(10.0F));
            long surfaceColor = style.surfaceColor;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier padded = LayoutUtils.paddingAll(Backgrounds.background(clipped, surfaceColor, rectangle), 10.0F);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(FlexComposables.top, FormatUtils.startAlignment, impl, 0);
            int keyHash = impl.getCompoundKeyHash();
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeUtils.materialize(impl, padded);
            NodeFactory factory = NodeSetters.factory;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            }
            else {
                impl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(impl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdater.set(impl, setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            NodeUpdater.set(impl, setKeyHash, keyHashValue);
            NodeHook onAttach = NodeConstants.keyHashHook;
            NodeUpdater.run(impl, onAttach);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(impl, setModifier, materialized);
            Alignment.Vertical centerVertically = FormatUtils.centerVertically;
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(FlexComposables.start, centerVertically, impl, 48);
            int rowKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposeUtils.materialize(impl, root);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            }
            else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(impl, setLocals, rowLocals);
            ComposeHelpers.updateKeyHash(rowKeyHash, impl, setKeyHash, impl, onAttach);
            NodeUpdater.set(impl, setModifier, rowMaterialized);
            // Colored dot in front of the title
            BoxKt.Box(TradeComposables.backgroundModifier(ClipKt.clip(SizeModifiers.size(root, 6.0F), RoundedCornerShapeKt.getCircleShape()), dotColor, rectangle), impl, 0);
            Spacers.spacer(impl, SizeModifiers.size(root, 6.0F));
            long titleColor = style.titleTextColor;
            long titleSize = TextUnits.spOfDecimal(11.5);
            FontWeight emphasis = FontWeights.semiBold;
            // Weight 1 lets the title take all the width left after the dot, the spacer and the
            // status, which pushes the status to the row's end.
            TextWidgets.Text(title, SizeModifiers.weight(Modifier.Companion, 1.0F), titleColor, titleSize, emphasis, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 1597446, 0, 262056);
            TextViews.text(status, null, statusColor, TextUnits.spOf(9), emphasis, null, 0L, null, 0L, 0, false, 0, 0, null, impl,
                    dirty >> 6 & 0xe | 0x186000 | dirty >> 3 & 0x380, 0, 262058);
            impl.endNode();
            // The loop runs inside its own replace group, so a change in the number of lines only
            // reshapes this group's slots.
            impl.startReplaceGroup(-1603895959);
            for (String line : (List<String>) lines) {
                Spacers.spacer(impl, SizeModifiers.height(root, 3.0F));
                TextViews.text(line, null, style.bodyTextColor, TextUnits.spOf(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 24576, 0, 262122);
            }
            impl.endReplaceGroup();
            // Closes the card's column; the header row was closed before the loop.
            impl.endNode();
        }
        else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                orderRow(title, dotColor, status, statusColor, dimmed, lines, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws a LONG or SHORT badge in the side color over the same color at 0.14 alpha. Only
     * LeftSide.LONG reads as long here, so any other non-null side shows SHORT, whereas orderPlan
     * counts everything but SHORT as long.
     */
    public static final void sideBadge(final PositionSide side, final Composer composer, final int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1146994790);
        // The side is compared by ordinal, with -1 standing for null, so a change between null and
        // a side also reruns the body.
        int dirty = (impl.changed(side == null ? -1 : side.ordinal()) ? 4 : 2) | changed;
        int isLong = 0;
        ScopeUpdateScope scope;
        // The restart lambda is built before the branch, so the early return for a null side and
        // the normal end of the group register the same one.
        Function2<Object, Object, Unit> restart = (c, f) -> {
            sideBadge(side, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        };
        if ((dirty & 3) != 2 || !impl.getSkipping()) {
            // A null side draws nothing. The restart group is closed here and the method returns
            // early.
            if (side == null) {
                scope = impl.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            AppColors style = (AppColors) impl.consume(AppLocals.colors);
            if (side == LeftSide.LONG) {
                isLong = 1;
            }
            long color;
            if (isLong != 0) {
                color = style.longSide;
            }
            else {
                color = style.shortSide;
            }
            String label = isLong != 0 ? "LONG" : "SHORT";
            Color2 textColor = new Color2(color);
            long background = ColorBox.withAlpha(0.14F, color);
            ModalDialog.badge(label, null, null, textColor, new Color2(background), impl, 0, 6);
        }
        else {
            impl.skipToGroupEnd();
        }
        scope = impl.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(restart);
    }

    // ProposalCardContent's name for the order plan.
    public static final void bracketDetails(Proposal proposal, PositionLeg leg, Modifier modifier, Composer composer, int changed) {
        // Hands every argument to orderPlan unchanged, including the changed flags, so skipping
        // and restarts work as if orderPlan were called directly.
        orderPlan(proposal, leg, modifier, composer, changed);
    }
}
