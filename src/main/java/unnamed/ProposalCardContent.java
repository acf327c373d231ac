package unnamed;

import java.util.Arrays;
import java.util.Locale;

public final class ProposalCardContent implements ComposeLambda {

    public final Proposal proposal;
    public final AppColors colors;
    public final PositionLeg onRuleClick;
    public final long accentColor;
    public final ToggleState bracketExpanded;

    public ProposalCardContent(Proposal proposal, AppColors colors,
            PositionLeg onRuleClick, long accentColor,
            ToggleState bracketExpanded) {
        this.proposal = proposal;
        this.colors = colors;
        this.onRuleClick = onRuleClick;
        this.accentColor = accentColor;
        this.bracketExpanded = bracketExpanded;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutScope scope = (LayoutScope) obj;
        UiComposer composerArg = (UiComposer) obj2;
        int intValue = (Integer) obj3;
        VerticalAlignment topAlign = UiHelpers.topAlignment;
        scope.getClass();
        boolean changed = (intValue & 0x11) != 16;
        int forced = intValue & 1;
        UiComposerImpl composer = (UiComposerImpl) composerArg;
        if (composer.shouldRender(forced, changed)) {
            // header row
            VerticalAlignment centerAlign = UiHelpers.centerAlignment;
            HorizontalArrangement start = Arrangements.start;
            RowMeasurePolicy headerPolicy = RowLayouts.measurePolicy(start, centerAlign, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues headerLocals = composer.currentLocals();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier headerModifier = UiSupport.materialize(composer, modifier);
            LayoutNodeFactory.companion.getClass();
            NodeConstructor constructor = ComposeNodeSlots.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.reuseNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSlots.setMeasurePolicy;
            NodeSetters.set(composer, setMeasurePolicy, headerPolicy);
            NodeSetter setLocals = ComposeNodeSlots.setLocals;
            NodeSetters.set(composer, setLocals, headerLocals);
            Integer headerKeyHashValue = headerKeyHash;
            NodeSetter setKeyHash = ComposeNodeSlots.setKeyHash;
            NodeSetters.set(composer, setKeyHash, headerKeyHashValue);
            NodeUpdate keyHashUpdate = ComposeNodeSlots.keyHashUpdate;
            NodeSetters.update(composer, keyHashUpdate);
            NodeSetter setModifier = ComposeNodeSlots.setModifier;
            NodeSetters.set(composer, setModifier, headerModifier);
            AppColors colors = this.colors;
            TextViews.text("", null, colors.accentText, TextUnits.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 24582, 0, 262122);
            Spacers.spacer(composer, Sizing.width(modifier, 6.0F));
            long primaryText = colors.primaryText;
            long titleSize = TextUnits.spDecimal(13.5);
            FontWeightSpec bold = FontWeightSpec.bold;
            TextViews.text("Latest proposal", null, primaryText, titleSize, bold, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 1597446, 0, 262058);
            if (!(1.0F > 0.0)) {
                Requirements.illegalArgument("invalid weight; must be greater than zero");
            }
            Spacers.spacer(composer, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            Proposal proposal = this.proposal;
            long updatedAt = proposal.updatedAt;
            Number multiplier = proposal.multiplier;
            Double finalSize = proposal.finalSize;
            String aiSummary = proposal.aiSummary;
            String symbol = proposal.symbol;
            ProposalStatus status = proposal.status;
            TextViews.text("Updated ".concat(TimeFormats.formatTimestamp(updatedAt)), null, colors.secondaryText,
                    TextUnits.spDecimal(10.5), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                    262122);
            ComposeShortcuts.endRowWithSpacer(composer, true, modifier, 10.0F, composer);
            // symbol row
            RowMeasurePolicy symbolRowPolicy = RowLayouts.measurePolicy(start, centerAlign, composer, 48);
            int symbolRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues symbolRowLocals = composer.currentLocals();
            UiModifier symbolRowModifier = UiSupport.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.reuseNode();
            }
            NodeSetters.set(composer, setMeasurePolicy, symbolRowPolicy);
            NodeSetters.set(composer, setLocals, symbolRowLocals);
            NodeHelpers.applyKeyHash(symbolRowKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            NodeSetters.set(composer, setModifier, symbolRowModifier);
            Avatars.symbolAvatar(TextChecks.isBlank(symbol) ? "?" : symbol, null, 32.0F, null, composer, 384, 10);
            Spacers.spacer(composer, Sizing.width(modifier, 8.0F));
            ProposalViews.sideBadge(proposal.side, composer, 0);
            Spacers.spacer(composer, Sizing.width(modifier, 6.0F));
            TextViews.text(UiSupport.formatSymbol(TextChecks.isBlank(symbol) ? "?" : symbol), null,
                    colors.primaryText, TextUnits.sp(15), bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    1597440, 0, 262058);
            if (!(1.0F > 0.0)) {
                Requirements.illegalArgument("invalid weight; must be greater than zero");
            }
            Spacers.spacer(composer, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            String statusLabel = status.label.toUpperCase(Locale.ROOT);
            statusLabel.getClass();
            long accent;
            ColorValue chipColor = new ColorValue(accent = this.accentColor);
            long chipBackground = ColorValue.withAlpha(0.14F, accent);
            Chips.statusChip(statusLabel, null, null, chipColor, new ColorValue(chipBackground), composer, 0, 6);
            composer.endGroup(true);
            String summary;
            if (aiSummary != null && !TextChecks.isBlank(aiSummary)) {
                summary = aiSummary;
            } else {
                summary = null;
            }
            if (summary == null) {
                composer.startReplaceGroup(1692559860);
                composer.endGroup(false);
            } else {
                ComposeShortcuts.startGroupWithSpacer(composer, 1692559861, modifier, 8.0F, composer);
                TextViews.text(summary, null, colors.bodyText, TextUnits.spDecimal(12.5), null, null, 0L, null, 0L, 0,
                        false, 4, 0, null, composer, 24576, 24576, 245738);
                composer.endGroup(false);
            }
            // requested vs. final size, only shown when a resize changed it
            Double requestedSize = proposal.requestedSize;
            if (status == ProposalStatus.RESIZED && requestedSize != null && finalSize != null
                    && requestedSize.doubleValue() != finalSize.doubleValue()) {
                ComposeShortcuts.startGroupWithSpacer(composer, 1692992094, modifier, 8.0F, composer);
                RowMeasurePolicy rowPolicy = RowLayouts.measurePolicy(start, centerAlign, composer, 48);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValues rowLocals = composer.currentLocals();
                UiModifier rowModifier = UiSupport.materialize(composer, modifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.reuseNode();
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
                builder.append("Final ".concat(UiHelpers.formatSize(finalSize.doubleValue())));
                if (multiplier != null) {
                    builder.append("".concat(UiHelpers.formatMultiplier(multiplier.doubleValue())));
                }
                TextViews.text(builder.toString(), null, colors.primaryText, TextUnits.sp(12), bold, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1693650379);
                composer.endGroup(false);
            }
            String firedRule = proposal.firedRule;
            if (firedRule == null || TextChecks.isBlank(firedRule)) {
                firedRule = null;
            }
            if (firedRule == null) {
                composer.startReplaceGroup(1693798651);
                composer.endGroup(false);
            } else {
                ComposeShortcuts.startGroupWithSpacer(composer, 1693798652, modifier, 8.0F, composer);
                RowMeasurePolicy rowPolicy = RowLayouts.measurePolicy(start, topAlign, composer, 48);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValues rowLocals = composer.currentLocals();
                UiModifier rowModifier = UiSupport.materialize(composer, modifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.reuseNode();
                }
                NodeSetters.set(composer, setMeasurePolicy, rowPolicy);
                NodeSetters.set(composer, setLocals, rowLocals);
                NodeHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                NodeSetters.set(composer, setModifier, rowModifier);
                TextViews.text("Rule fired", null, colors.secondaryText, TextUnits.sp(11), null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 24582, 0, 262122);
                Spacers.spacer(composer, Sizing.width(modifier, 8.0F));
                TextViews.text(firedRule, null, colors.accentText, TextUnits.spDecimal(11.5), null,
                        FontFamilies.monospace, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261994);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            Spacers.spacer(composer, Sizing.height(modifier, 8.0F));
            // sizing detail line
            StringBuilder builder = new StringBuilder();
            Number stopPrice = proposal.stopPrice;
            if (stopPrice != null) {
                builder.append("Stop ".concat(UiHelpers.formatPrice(stopPrice.doubleValue())));
            }
            String emptySeparator = "";
            if (finalSize != null) {
                double sizeValue = finalSize.doubleValue();
                builder.append(builder.length() == 0 ? "" : "");
                builder.append(sizeValue > 0.0 ? UiHelpers.formatSize(sizeValue) : "Not sized");
            }
            if (multiplier != null) {
                double multiplierValue = multiplier.doubleValue();
                builder.append(builder.length() == 0 ? "" : "");
                builder.append(multiplierValue % 1.0 == 0.0
                        ? ComposeShortcuts.numberWithSuffix((int) multiplierValue, "")
                        : String.format(Locale.US, "", Arrays.copyOf(new Object[]{Double.valueOf(multiplierValue)}, 1))
                        .concat(""));
            }
            String source = proposal.source;
            if (source != null) {
                builder.append(builder.length() != 0 ? "" : emptySeparator);
                builder.append("Source ".concat(source));
            }
            String detail = builder.toString();
            TextViews.text(TextChecks.isBlank(detail) ? "No sizing detail recorded" : detail, null,
                    colors.secondaryText, TextUnits.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    24576, 0, 262122);
            if (aiSummary != null && !TextChecks.isBlank(aiSummary)) {
                ComposeShortcuts.startGroupWithSpacer(composer, 1694974668, modifier, 6.0F, composer);
                TextViews.text("AI generated. Verify outputs. Not financial advice.", null, colors.secondaryText,
                        TextUnits.sp(10), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1695096715);
                composer.endGroup(false);
            }
            // bracket toggle and details
            if (status != ProposalStatus.VETOED) {
                ComposeShortcuts.startGroupWithSpacer(composer, 1695234634, modifier, 10.0F, composer);
                UiModifier fullWidth = Sizing.fillMaxWidth(modifier, 1.0F);
                RowMeasurePolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.end, topAlign, composer, 6);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValues rowLocals = composer.currentLocals();
                UiModifier rowModifier = UiSupport.materialize(composer, fullWidth);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.reuseNode();
                }
                NodeSetters.set(composer, setMeasurePolicy, rowPolicy);
                NodeSetters.set(composer, setLocals, rowLocals);
                NodeHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                NodeSetters.set(composer, setModifier, rowModifier);
                ToggleState expanded = this.bracketExpanded;
                String toggleLabel = ((Boolean) expanded.getValue()).booleanValue() ? "Hide bracket" : "View bracket";
                boolean expandedChanged = composer.changed(expanded);
                Object toggleAction = composer.rememberedValue();
                if (expandedChanged || toggleAction == ComposerSentinels.EMPTY) {
                    toggleAction = new StateLambda(26, expanded);
                    composer.updateRememberedValue(toggleAction);
                }
                LinkButtons.linkButton(toggleLabel, (Callback) toggleAction, null, false, false, false, composer, 0, 60);
                composer.endGroup(true);
                if ((Boolean) expanded.getValue()) {
                    ComposeShortcuts.startGroupWithSpacer(composer, 1695592777, modifier, 6.0F, composer);
                    ProposalViews.bracketDetails(proposal, this.onRuleClick, null, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1695717707);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1695727627);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
