/*
 * Composes the body of a proposal card inside a column: a header row with title and elapsed time,
 * a symbol row with avatar, side badge, symbol and status chip, then optional thesis, resize,
 * fired-rule and disclaimer sections, a sizing detail line and, unless the verdict is vetoed, a
 * button that shows or hides bracket details. invoke gets the column scope, the composer and the
 * change flags as untyped arguments through ComposeLambda. Every value shown comes from the
 * proposal and colors captured at construction. The only state it writes is bracketExpanded,
 * through a remembered toggle action, and each optional section sits in its own replace group.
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
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import java.util.Arrays;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class ProposalCardContent implements ComposeLambda {

    public final Proposal proposal;
    public final AppColors colors;
    /**
     * Handed unchanged to ProposalViews.bracketDetails when the bracket section is expanded.
     */
    public final PositionLeg onRuleClick;
    /**
     * Colors the status chip text, and the chip background is derived from it.
     */
    public final long accentColor;
    /**
     * Boolean state supplied by the caller: it chooses the toggle label and whether bracket
     * details are shown, and the toggle action flips it.
     */
    public final MutableState bracketExpanded;

    public ProposalCardContent(Proposal proposal, AppColors colors,
            PositionLeg onRuleClick, long accentColor,
            MutableState bracketExpanded) {
        this.proposal = proposal;
        this.colors = colors;
        this.onRuleClick = onRuleClick;
        this.accentColor = accentColor;
        this.bracketExpanded = bracketExpanded;
    }

    /**
     * Emits the whole card on the given composer, or skips it as a group, and always returns
     * UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope scope = (ColumnScope) obj;
        Composer composerArg = (Composer) obj2;
        int intValue = (Integer) obj3;
        Alignment.Vertical topAlign = FormatUtils.top;
        // getClass dereferences the scope, so a null scope fails here with NullPointerException
        // before anything is emitted.
        scope.getClass();
        // The changed test on the flag bits, together with composer.getSkipping below, decides
        // whether the body runs or the whole group is skipped.
        boolean changed = (intValue & 0x11) != 16;
        int forced = intValue & 1;
        ComposerImpl composer = (ComposerImpl) composerArg;
        // The body runs when the flags report a change or the composer is not skipping; otherwise
        // skipToGroupEnd reuses the previous output.
        if (changed || !composer.getSkipping()) {
            // header row
            Alignment.Vertical centerAlign = FormatUtils.centerVertically;
            Arrangement.Horizontal start = FlexComposables.start;
            MeasurePolicy headerPolicy = RowLayouts.rowMeasurePolicy(start, centerAlign, composer, 48);
            // The key hash and composition locals are read before the node starts so they can be
            // stored on it by the setters below.
            int headerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = Modifier.Companion;
            Modifier headerModifier = LayoutFactory.materializeModifier(composer, modifier);
            NodeConstructor constructor = ComposeNodeSlots.constructor;
            // Standard Compose node emission: a new node is created while the composer is
            // inserting, otherwise the existing one is reused, and endNode later closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSlots.setMeasurePolicy;
            // Measure policy, locals, key hash and modifier are all set on the node before any
            // child is emitted, so the children below belong to this row.
            NodeSetters.set(composer, setMeasurePolicy, headerPolicy);
            NodeSetter setLocals = ComposeNodeSlots.setLocals;
            NodeSetters.set(composer, setLocals, headerLocals);
            Integer headerKeyHashValue = headerKeyHash;
            NodeSetter setKeyHash = ComposeNodeSlots.setKeyHash;
            NodeSetters.set(composer, setKeyHash, headerKeyHashValue);
            NodeHook keyHashUpdate = ComposeNodeSlots.attachCallback;
            NodeSetters.update(composer, keyHashUpdate);
            NodeSetter setModifier = ComposeNodeSlots.setModifier;
            NodeSetters.set(composer, setModifier, headerModifier);
            AppColors colors = this.colors;
            TextViews.text("", null, colors.accentText, TextUnits.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 24582, 0, 262122);
            Spacers.spacer(composer, Sizing.width(modifier, 6.0F));
            long primaryText = colors.primaryText;
            long titleSize = TextUnits.spDecimal(13.5);
            FontWeight bold = FontWeights.bold;
            TextViews.text("Latest proposal", null, primaryText, titleSize, bold, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 1597446, 0, 262058);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            AnimationEndAction.Spacer(composer, SizeModifiers.weight(Modifier.Companion, 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F));
            // The proposal's fields are read once here and reused by the later sections.
            Proposal proposal = this.proposal;
            long updatedAt = proposal.getCreatedAt();
            Number multiplier = proposal.getLeverage();
            Double finalSize = proposal.getFinalSize();
            String aiSummary = proposal.getThesis();
            String symbol = proposal.getSymbol();
            ProposalVerdict status = proposal.getVerdict();
            // The elapsed text uses System.currentTimeMillis when this runs, so it changes only
            // when the card is composed again.
            TextWidgets.Text("Updated " + TimeFormat.elapsed(updatedAt, System.currentTimeMillis()) + " ago", null, colors.secondaryText,
                    TextUnits.spDecimal(10.5), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                    262122);
            // Closes the header row, so the next spacer and rows are siblings in the column.
            composer.endNode();
            AnimationEndAction.Spacer(composer, SizeModifiers.height(modifier, 10.0F));
            // symbol row
            MeasurePolicy symbolRowPolicy = RowLayouts.rowMeasurePolicy(start, centerAlign, composer, 48);
            int symbolRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap symbolRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier symbolRowModifier = LayoutFactory.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetters.set(composer, setMeasurePolicy, symbolRowPolicy);
            NodeSetters.set(composer, setLocals, symbolRowLocals);
            // Does the key hash set and attach callback in one call, where the header row does the
            // same two steps inline.
            NodeHelpers.applyKeyHash(symbolRowKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            NodeSetters.set(composer, setModifier, symbolRowModifier);
            // A blank symbol is shown as "?" both in the avatar and in the symbol text below.
            Avatars.symbolAvatar(TextChecks.isBlank(symbol) ? "?" : symbol, null, 32.0F, null, composer, 384, 10);
            Spacers.spacer(composer, Sizing.width(modifier, 8.0F));
            ProposalViews.sideBadge(proposal.getSide(), composer, 0);
            Spacers.spacer(composer, Sizing.width(modifier, 6.0F));
            TextViews.text(UiSupport.formatSymbol(TextChecks.isBlank(symbol) ? "?" : symbol), null,
                    colors.primaryText, TextUnits.sp(15), bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    1597440, 0, 262058);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            AnimationEndAction.Spacer(composer, SizeModifiers.weight(Modifier.Companion, 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F));
            // Locale.ROOT keeps the upper-casing of the verdict wire value independent of the
            // device locale.
            String statusLabel = status.getWire().toUpperCase(Locale.ROOT);
            statusLabel.getClass();
            long accent;
            Color2 chipColor = new Color2(accent = this.accentColor);
            // The chip background is the same accent color passed to ColorValue.withAlpha with
            // 0.14.
            long chipBackground = ColorValue.withAlpha(0.14F, accent);
            ModalDialog.badge(statusLabel, null, null, chipColor, new Color2(chipBackground), composer, 0, 6);
            composer.endNode();
            String summary;
            // A null or blank thesis means no summary section; the same test later controls the
            // disclaimer.
            if (aiSummary != null && !TextChecks.isBlank(aiSummary)) {
                summary = aiSummary;
            } else {
                summary = null;
            }
            if (summary == null) {
                // An empty group still opens its own key, so switching between the absent and
                // present branches is seen as a structural change.
                composer.startReplaceGroup(1692559860);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1692559861);
                AnimationEndAction.Spacer(composer, SizeModifiers.height(modifier, 8.0F));
                TextViews.text(summary, null, colors.bodyText, TextUnits.spDecimal(12.5), null, null, 0L, null, 0L, 0,
                        false, 4, 0, null, composer, 24576, 24576, 245738);
                composer.endReplaceGroup();
            }
            // requested vs. final size, only shown when a resize changed it
            Double requestedSize = proposal.getRequestedSize();
            // Both sizes must be present and differ as doubles; for example requested 2.0 and
            // final 1.5 show the row, while 2.0 and 2.0 skip it.
            if (status == ProposalStatus.RESIZED && requestedSize != null && finalSize != null
                    && requestedSize.doubleValue() != finalSize.doubleValue()) {
                composer.startReplaceGroup(1692992094);
                AnimationEndAction.Spacer(composer, SizeModifiers.height(modifier, 8.0F));
                MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(start, centerAlign, composer, 48);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = LayoutFactory.materializeModifier(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeSetters.set(composer, setMeasurePolicy, rowPolicy);
                NodeSetters.set(composer, setLocals, rowLocals);
                NodeHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                NodeSetters.set(composer, setModifier, rowModifier);
                TextViews.text("Requested ".concat(UiHelpers.formatSize(requestedSize)), null, colors.secondaryText,
                        TextUnits.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                TextViews.text("", null, colors.faintText, TextUnits.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 24582, 0, 262122);
                StringBuilder builder = new StringBuilder();
                // The final size comes first and the multiplier is appended only when leverage is
                // present.
                builder.append("Final ".concat(UiHelpers.formatSize(finalSize.doubleValue())));
                if (multiplier != null) {
                    builder.append("".concat(UiHelpers.formatMultiplier(multiplier.doubleValue())));
                }
                TextViews.text(builder.toString(), null, colors.primaryText, TextUnits.sp(12), bold, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1693650379);
                composer.endReplaceGroup();
            }
            String firedRule = proposal.getVerdictReason();
            // A blank verdict reason is treated like a missing one, so no rule row is drawn.
            if (firedRule == null || TextChecks.isBlank(firedRule)) {
                firedRule = null;
            }
            if (firedRule == null) {
                composer.startReplaceGroup(1693798651);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1693798652);
                AnimationEndAction.Spacer(composer, SizeModifiers.height(modifier, 8.0F));
                // This row uses top vertical alignment, unlike the centered rows above, so the
                // label and a multi-line rule share a top edge.
                MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(start, topAlign, composer, 48);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = LayoutFactory.materializeModifier(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeSetters.set(composer, setMeasurePolicy, rowPolicy);
                NodeSetters.set(composer, setLocals, rowLocals);
                NodeHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                NodeSetters.set(composer, setModifier, rowModifier);
                TextViews.text("Rule fired", null, colors.secondaryText, TextUnits.sp(11), null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 24582, 0, 262122);
                Spacers.spacer(composer, Sizing.width(modifier, 8.0F));
                TextViews.text(firedRule, null, colors.accentText, TextUnits.spDecimal(11.5), null,
                        FontFamily.Companion.getMonospace(), 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261994);
                composer.endNode();
                composer.endReplaceGroup();
            }
            Spacers.spacer(composer, Sizing.height(modifier, 8.0F));
            // sizing detail line
            StringBuilder builder = new StringBuilder();
            Number stopPrice = proposal.getStop();
            if (stopPrice != null) {
                builder.append("Stop ".concat(UiHelpers.formatPrice(stopPrice.doubleValue())));
            }
            String emptySeparator = "";
            if (finalSize != null) {
                double sizeValue = finalSize.doubleValue();
                builder.append(builder.length() == 0 ? "" : "");
                // A final size of zero or below shows "Not sized"; for example 0.0 gives "Not
                // sized" while 3.0 goes through formatSize.
                builder.append(sizeValue > 0.0 ? UiHelpers.formatSize(sizeValue) : "Not sized");
            }
            if (multiplier != null) {
                double multiplierValue = multiplier.doubleValue();
                builder.append(builder.length() == 0 ? "" : "");
                // A whole leverage such as 5.0 is appended as 5 with no decimal point; any other
                // value takes the String.format branch with Locale.US.
                builder.append(multiplierValue % 1.0 == 0.0
                        ? (int) multiplierValue + ""
                        : String.format(Locale.US, "", Arrays.copyOf(new Object[]{Double.valueOf(multiplierValue)}, 1))
                        .concat(""));
            }
            String source = proposal.getSource();
            if (source != null) {
                builder.append(builder.length() != 0 ? "" : emptySeparator);
                builder.append("Source ".concat(source));
            }
            String detail = builder.toString();
            // When nothing was appended, or only blank text, the fallback message is shown
            // instead.
            TextViews.text(TextChecks.isBlank(detail) ? "No sizing detail recorded" : detail, null,
                    colors.secondaryText, TextUnits.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    24576, 0, 262122);
            // The disclaimer appears exactly when the summary section did, because both use the
            // same non-blank thesis test.
            if (aiSummary != null && !TextChecks.isBlank(aiSummary)) {
                composer.startReplaceGroup(1694974668);
                AnimationEndAction.Spacer(composer, SizeModifiers.height(modifier, 6.0F));
                TextViews.text("AI generated. Verify outputs. Not financial advice.", null, colors.secondaryText,
                        TextUnits.sp(10), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1695096715);
                composer.endReplaceGroup();
            }
            // bracket toggle and details
            if (status != ProposalStatus.VETOED) {
                composer.startReplaceGroup(1695234634);
                AnimationEndAction.Spacer(composer, SizeModifiers.height(modifier, 10.0F));
                Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                // A full-width row with end arrangement holds the toggle button.
                MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), topAlign, composer, 6);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = LayoutFactory.materializeModifier(composer, fullWidth);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeSetters.set(composer, setMeasurePolicy, rowPolicy);
                NodeSetters.set(composer, setLocals, rowLocals);
                NodeHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                NodeSetters.set(composer, setModifier, rowModifier);
                MutableState expanded = this.bracketExpanded;
                String toggleLabel = ((Boolean) expanded.getValue()).booleanValue() ? "Hide bracket" : "View bracket";
                // The toggle lambda is remembered and rebuilt only when the state object itself
                // changes or nothing has been remembered yet.
                boolean expandedChanged = composer.changed(expanded);
                Object toggleAction = composer.rememberedValue();
                if (expandedChanged || toggleAction == ComposerSentinels.EMPTY) {
                    toggleAction = (Function0<Unit>) () -> {
                        // Flips the stored Boolean, which triggers a recomposition that swaps the
                        // label and shows or hides the details.
                        expanded.setValue(!((Boolean) expanded.getValue()));
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(toggleAction);
                }
                ButtonContent2.ProgressButton(toggleLabel, (Function0) toggleAction, null, false, composer, 0, 12);
                composer.endNode();
                // The value is read again here, so the details follow the same state that chose
                // the button label.
                if ((Boolean) expanded.getValue()) {
                    composer.startReplaceGroup(1695592777);
                    AnimationEndAction.Spacer(composer, SizeModifiers.height(modifier, 6.0F));
                    ProposalViews.bracketDetails(proposal, this.onRuleClick, null, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1695717707);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1695727627);
                composer.endReplaceGroup();
            }
        } else {
            // The composer keeps the previous output of this group unchanged.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
