/*
 * Compose content for a review card of a Proposal, drawn inside a parent column. A header row
 * shows the symbol icon, an optional LONG/SHORT badge, the symbol name, the elapsed time and the
 * verdict label in the accent colour. Below it come the reason or thesis text, limited unless
 * expandedState is true, and, when expanded, an extra note, the stop price and a disclaimer. A
 * footer row shows size, leverage and source and, for proposals that can be approved, Reject and
 * Approve chips wired to the callbacks. Each conditional block opens a replace group in both
 * branches so the group structure stays stable.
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
import androidx.compose.ui.text.font.FontWeight;
import java.util.Arrays;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class ReviewCardContent implements ComposableFunction3 {
    public final Proposal card;
    public final AppColors style;
    /**
     * Called by the Reject chip in the footer.
     */
    public final Function0 onReject;
    /**
     * Called by the Approve chip in the footer.
     */
    public final Function0 onApprove;
    public final long accentColor;
    /**
     * Holds a Boolean: when true, the body text gets an unbounded limit and the extra detail block
     * is shown.
     */
    public final MutableState expandedState;
    /**
     * Passed as-is to the Approve chip and negated to the Reject chip.
     */
    public final boolean approvable;

    public ReviewCardContent(Proposal card, AppColors style, long accentColor, MutableState expandedState,
                             Function0 onReject, boolean approvable, Function0 onApprove) {
        this.card = card;
        this.style = style;
        this.accentColor = accentColor;
        this.expandedState = expandedState;
        this.onReject = onReject;
        this.approvable = approvable;
        this.onApprove = onApprove;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope parentScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int $changed = (Integer) changedArg;
        parentScope.getClass();
        // The content is skipped only when the changed bits masked with 17 read 16 (unchanged and
        // not forced) and the composer is also skipping.
        boolean shouldRun = ($changed & 17) != 16;
        int force = $changed & 1;
        ComposerImpl $composer = (ComposerImpl) composer;

        if(shouldRun || !$composer.getSkipping()) {
            Alignment.Vertical centerVertically = FormatUtils.centerVertically;
            Arrangement.Horizontal start = FlexComposables.start;
            // Header row policy: items start-aligned horizontally and centred vertically.
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(start, centerVertically, $composer, 48);
            int keyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifier = Modifier.Companion;
            Modifier modifier4 = LayoutFactory.createLayout($composer, modifier);
            NodeFactory factory = ComposeNodeSlots.constructor;
            // Creates the layout node on first composition or reuses it on recomposition, then
            // sets its measure policy, locals, key hash and modifier. The endNode further down
            // closes this row before the body text.
            $composer.startReusableNode();
            if($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }

            NodeSetter setMeasurePolicy = ComposeNodeSlots.setMeasurePolicy;
            NodeSetters.set($composer, setMeasurePolicy, rowPolicy);
            NodeSetter setCompositionLocals = ComposeNodeSlots.setCompositionLocals;
            NodeSetters.set($composer, setCompositionLocals, localMap);
            Integer boxedHash = keyHash;
            NodeSetter setCompositeKeyHash = ComposeNodeSlots.setCompositeKeyHash;
            NodeSetters.set($composer, setCompositeKeyHash, boxedHash);
            NodeHook nodeCheck = ComposeNodeSlots.attachCallback;
            NodeSetters.check($composer, nodeCheck);
            NodeSetter setModifier = ComposeNodeSlots.setModifier;
            NodeSetters.set($composer, setModifier, modifier4);

            Proposal card = this.card;
            String symbol = card.getSymbol();
            String title = card.getVerdictReason();
            PositionSide side = card.getSide();
            String note = card.getThesis();
            // A blank symbol shows as "?" both in the icon and in the name text, so the header
            // never renders an empty symbol.
            boolean symbolBlank = StringChecks.isBlank(symbol);
            String fallback = "?";
            SymbolIcons.symbolIcon(symbolBlank ? "?" : symbol, null, 30.0F, null, $composer, 384, 10);

            AnimationEndAction.Spacer($composer, SizeModifiers.width(modifier, 8.0F));
            if(side != null) {
                $composer.startReplaceGroup(-1969470960);
                // The side badge: LONG or SHORT in the side's colour on a 14% tint of it.
                long sideColor = side == PositionSide.LONG ? style.positive : style.negative;
                ModalDialog.badge(side == PositionSide.LONG ? "LONG" : "SHORT", null, null, new Color2(sideColor),
                        new Color2(Color2.withAlpha(0.14F, sideColor)), $composer, 0, 6);
                AnimationEndAction.Spacer($composer, SizeModifiers.width(modifier, 6.0F));
            } else {
                // With no side, an empty group is opened here so the endReplaceGroup below always
                // has a matching start.
                $composer.startReplaceGroup(-924031667);
            }

            $composer.endReplaceGroup();

            String currentSymbol = card.getSymbol();
            String symbolName = !StringChecks.isBlank(currentSymbol) ? currentSymbol : fallback;
            AppColors style = this.style;
            TextWidgets.Text(symbolName, null, style.textColor, TextUnits.sp(14), FontWeight.Companion.getNormal(),
                    null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1597440, 0, 262058);

            if(!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weighted spacer separates the symbol from the elapsed time and verdict label.
            AnimationEndAction.Spacer($composer, SizeModifiers.weight(Modifier.Companion, 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F));

            // Elapsed time runs from createdAt to the current clock, followed by " ago".
            String timeAgo = TimeFormat.elapsed(card.getCreatedAt(), System.currentTimeMillis()) + " ago";
            long timeColor = style.primaryColor;
            long timeSize = TextUnits.sp(10);
            float weight = 1.0F;
            TextWidgets.renderText(timeAgo, null, timeColor, timeSize,
                    null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, $composer, 24576, 0, 262122);

            AnimationEndAction.Spacer($composer, SizeModifiers.width(modifier, 8.0F));
            // Upper-cases with Locale.ROOT so the label does not change with the device locale.
            String marketSearch = card.getVerdict().getWire().toUpperCase(Locale.ROOT);
            long accent;
            Color2 accentValue = new Color2(accent = this.accentColor);
            // The label background is the accent colour at 14% alpha, matching the side badge's
            // tint.
            long badgeBackground = Color2.withAlpha(0.14F, accent);
            Labels.renderLabel(marketSearch, null, null, accentValue, new Color2(badgeBackground), $composer, 0, 6);

            $composer.endNode();
            String body;
            // The body prefers the verdict reason and falls back to the thesis: a null reason and
            // a thesis of "X" gives "X". Null or blank results render nothing.
            if(title == null) {
                body = note;
            } else {
                body = title;
            }

            MutableState expanded = expandedState;
            if(body != null && !StringChecks.isBlank(body)) {
                $composer.startReplaceGroup(-1033216589);
                AnimationEndAction.Spacer($composer, SizeModifiers.height(modifier, 8.0F));
                // The limit argument is 3 while collapsed and Integer.MAX_VALUE when expanded.
                TextWidgets.renderText(body, null, style.secondaryColor, TextUnits.sp(12), null,
                        null, 0L, null, 0L, 0, false,
                        ((Boolean) expanded.getValue()).booleanValue() ? Integer.MAX_VALUE : 3, 0, null,
                        $composer, 24576, 0, 245738);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1032980183);
                $composer.endReplaceGroup();
            }

            if((Boolean) expanded.getValue()) {
                $composer.startReplaceGroup(-1032936442);
                String extraNote = null;
                // The thesis is repeated only when the body came from a non-null reason that
                // differs from it. With reason "A" and thesis "B" it appears; with a null reason
                // it does not, since the thesis already is the body.
                if(note != null && !StringChecks.isBlank(note) && title != null && !note.equals(title)) {
                    extraNote = note;
                }
                if(extraNote == null) {
                    $composer.startReplaceGroup(-1032841738);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-1032841737);
                AnimationEndAction.Spacer($composer, SizeModifiers.height(modifier, 6.0F));
                    TextWidgets.renderText(extraNote, null, style.secondaryColor, TextUnits.sp(12), null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, $composer,
                            24576, 0, 262122);
                    $composer.endReplaceGroup();
                }

                Number stopPrice = card.getStop();
                if(stopPrice == null) {
                    $composer.startReplaceGroup(-1032668913);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-1032668912);
                    double stopValue = stopPrice.doubleValue();
                    AnimationEndAction.Spacer($composer, SizeModifiers.height(modifier, 6.0F));
                    // The stop price is formatted by FormatUtils.formatPrice and prefixed with
                    // "Stop ".
                    TextWidgets.renderText("Stop ".concat(FormatUtils.formatPrice(stopValue)), null, style.primaryColor, TextUnits.sp(11), null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 24576, 0, 262122);
                    $composer.endReplaceGroup();
                }

                // The disclaimer appears whenever the thesis is non-blank, whether or not a reason
                // exists.
                if(note != null && !StringChecks.isBlank(note)) {
                    $composer.startReplaceGroup(-1032462018);
                AnimationEndAction.Spacer($composer, SizeModifiers.height(modifier, 6.0F));
                    TextWidgets.renderText("AI generated. Verify outputs. Not financial advice.", null, style.primaryColor, TextUnits.sp(10), null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 24582, 0, 262122);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-1032328439);
                    $composer.endReplaceGroup();
                }
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1032318519);
                $composer.endReplaceGroup();
            }

            Modifier modifier5 = ComposeHelpersKt.withPaddingEdgesOrDefault(
                    SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 10.0F, 0.0F, 0.0F, 13);
            // The footer reuses the header's node factory and setters with its own measure policy,
            // key hash and full-width padded modifier.
            MeasurePolicy footerPolicy = RowLayouts.rowMeasurePolicy(start, centerVertically, $composer, 48);
            int footerHash = $composer.getCompoundKeyHash();
            CompositionLocalMap footerLocals = $composer.getCurrentCompositionLocalMap();
            Modifier footerLayout = LayoutFactory.createLayout($composer, modifier5);
            $composer.startReusableNode();
            if($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }

            NodeSetters.set($composer, setMeasurePolicy, footerPolicy);
            NodeSetters.set($composer, setCompositionLocals, footerLocals);
            NodeHelpers.setHashAndCheck(footerHash, $composer, setCompositeKeyHash, $composer, nodeCheck);
            NodeSetters.set($composer, setModifier, footerLayout);

            // Size falls back from final to requested. A null or non-positive size reads "Not
            // sized", so a size of 0.0 gives "Not sized".
            Double size = card.getFinalSize();
            if(size == null) {
                size = card.getRequestedSize();
            }
            StringBuilder builder = new StringBuilder();
            builder.append(size != null && size.doubleValue() > 0.0 ? FormatUtils.formatSize(size.doubleValue()) : "Not sized");
            Number leverage = card.getLeverage();
            String separator = " \u00b7 ";
            if(leverage != null) {
                double leverageValue = leverage.doubleValue();
                // The middle-dot separator is inserted only when the builder already holds text.
                builder.append(builder.length() == 0 ? "" : " \u00b7 ");
                // A whole leverage prints as an integer, otherwise with one decimal in Locale.US:
                // 5.0 gives "5x", 2.5 gives "2.5x".
                builder.append(leverageValue % 1.0 == 0.0 ? (int) leverageValue + "x"
                        : String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(leverageValue)}, 1))
                        .concat("x"));
            }
            String detail = card.getSource();
            // A non-null source is appended last, after the same separator check.
            if(detail != null) {
                builder.append(builder.length() == 0 ? "" : separator);
                builder.append(detail);
            }
            String summary = builder.toString();
            long summaryColor = style.primaryColor;
            long summarySize = TextUnits.sp(11);
            if(!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The summary text carries weight 1, so the chips that follow sit after it in the row.
            TextWidgets.Text(summary, SizeModifiers.weight(Modifier.Companion, 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight), summaryColor, summarySize,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 24576, 0, 262120);

            // The chips appear only when the proposal reports canApprove; otherwise an empty group
            // keeps the structure aligned.
            if(card.canApprove()) {
                $composer.startReplaceGroup(-2088119717);
                boolean approvable = this.approvable;
                ButtonContent2.SelectableChip("Reject", this.onReject, null, !approvable,
                        false, false, $composer, 6, 52);
                AnimationEndAction.Spacer($composer, SizeModifiers.width(modifier, 8.0F));
                ButtonContent2.SelectableChip("Approve", this.onApprove, null, false, approvable,
                        true, $composer, 196614, 12);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-2087865052);
                $composer.endReplaceGroup();
            }
            // Closes the footer row node opened above.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }

}
