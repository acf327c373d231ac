package unnamed;

import java.util.Arrays;
import java.util.Locale;

/**
 * Review card for one proposal: a header row, an optional body and expanded details, then a footer
 * row with size, leverage and the approve and reject chips.
 */
public final class ReviewCardContent implements ComposableFunction3 {
    public final Proposal card;
    public final ChartStyle style;
    public final ClickAction onReject;
    public final ClickAction onApprove;
    public final long accentColor;
    public final SelectionState expandedState;
    public final boolean approvable;

    public ReviewCardContent(Proposal card, ChartStyle style, long accentColor, SelectionState expandedState,
                             ClickAction onReject, boolean approvable, ClickAction onApprove) {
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
        LayoutScope parentScope = (LayoutScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int $changed = (Integer) changedArg;
        parentScope.getClass();
        // Skips the whole card when $changed marks the parameters unchanged and the call is not
        // forced.
        boolean shouldRun = ($changed & 17) != 16;
        int force = $changed & 1;
        ComposerImpl $composer = (ComposerImpl) composer;

        if($composer.shouldExecute(force, shouldRun)) {
            VerticalAlignment centerVertically = FormatUtils.centerVertically;
            HorizontalArrangement start = Arrangements.start;
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(start, centerVertically, $composer, 48);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier modifier4 = LayoutFactory.createLayout($composer, modifier);
            UiNodes.companion.getClass();
            NodeFactory factory = ComposeNodeSlots.constructor;
            // Reuses the existing row node on recomposition and creates one only while inserting.
            $composer.startReusableNode();
            if($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }

            // Measure policy, locals, key hash and modifier are pushed to the node on every pass;
            // the setters may skip values that are unchanged.
            NodeSetter setMeasurePolicy = ComposeNodeSlots.setMeasurePolicy;
            NodeSetters.set($composer, setMeasurePolicy, rowPolicy);
            NodeSetter setCompositionLocals = ComposeNodeSlots.setCompositionLocals;
            NodeSetters.set($composer, setCompositionLocals, localMap);
            Integer boxedHash = keyHash;
            NodeSetter setCompositeKeyHash = ComposeNodeSlots.setCompositeKeyHash;
            NodeSetters.set($composer, setCompositeKeyHash, boxedHash);
            NodeCheck nodeCheck = ComposeNodeSlots.nodeCheck;
            NodeSetters.check($composer, nodeCheck);
            NodeSetter setModifier = ComposeNodeSlots.setModifier;
            NodeSetters.set($composer, setModifier, modifier4);

            Proposal card = this.card;
            String symbol = card.symbol;
            String title = card.title;
            TradeSide side = card.side;
            String note = card.note;
            // A blank symbol is shown as "?" for both the icon and the label.
            boolean symbolBlank = StringChecks.isBlank(symbol);
            String fallback = "?";
            SymbolIcons.symbolIcon(symbolBlank ? "?" : symbol, null, 30.0F, null, $composer, 384, 10);

            Spacers.spacer($composer, SizeModifiers.padding(modifier, 8.0F));
            OrderPanelUtils.SideLabel(side, $composer, 0);
            if(side != null) {
                // Each branch opens a group with its own key, even when empty, so the slot layout
                // stays the same whichever branch runs.
                $composer.startReplaceableGroup(-1969470960);
                Spacers.spacer($composer, SizeModifiers.padding(modifier, 6.0F));
            } else {
                $composer.startReplaceableGroup(-924031667);
            }

            $composer.endGroup(false);

            String currentSymbol = card.symbol;
            String symbolName = !StringChecks.isBlank(currentSymbol) ? currentSymbol : fallback;
            ChartStyle style = this.style;
            TextWidgets.renderText(symbolName, null, style.textColor, TextUnits.sp(14), FontWeights.normal,
                    null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1597440, 0, 262058);

            // The weight is the constant 1.0, so this check always passes.
            if(!(1.0F > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            // The weighted spacer pushes the time and the market badge to the right end of the
            // header.
            Spacers.spacer($composer, new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));

            String timeAgo = LiquidationPanels.timeAgo(card.createdAt);
            long timeColor = style.primaryColor;
            long timeSize = TextUnits.sp(10);
            float weight = 1.0F;
            TextWidgets.renderText(timeAgo, null, timeColor, timeSize,
                    null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, $composer, 24576, 0, 262122);

            Spacers.spacer($composer, SizeModifiers.padding(modifier, 8.0F));
            // Locale.ROOT keeps the uppercasing the same on every device locale.
            String marketSearch = card.marketLabel.text.toUpperCase(Locale.ROOT);
            long accent;
            Color2 accentValue = new Color2(accent = this.accentColor);
            // The badge background is the accent color at 14% alpha.
            long badgeBackground = Color2.withAlpha(0.14F, accent);
            Labels.renderLabel(marketSearch, null, null, accentValue, new Color2(badgeBackground), $composer, 0, 6);

            // Closes the header row node.
            $composer.endGroup(true);
            String body;
            // The body shows the title when there is one and falls back to the note.
            if(title == null) {
                body = note;
            } else {
                body = title;
            }

            ValueHolder expanded = expandedState;
            if(body != null && !StringChecks.isBlank(body)) {
                ComposeEnd.spacedGroup($composer, -1033216589, modifier, 8.0F, $composer);
                // Collapsed cards clip the body to 3 lines; expanded cards show all of it.
                TextWidgets.renderText(body, null, style.secondaryColor, TextUnits.sp(12), null,
                        null, 0L, null, 0L, 0, false,
                        ((Boolean) expanded.getValue()).booleanValue() ? Integer.MAX_VALUE : 3, 0, null,
                        $composer, 24576, 0, 245738);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceableGroup(-1032980183);
                $composer.endGroup(false);
            }

            if((Boolean) expanded.getValue()) {
                $composer.startReplaceableGroup(-1032936442);
                String extraNote = null;
                // The note is shown again only when a title took the body slot and the note says
                // something else.
                if(note != null && !StringChecks.isBlank(note) && title != null && !note.equals(title)) {
                    extraNote = note;
                }
                if(extraNote == null) {
                    $composer.startReplaceableGroup(-1032841738);
                    $composer.endGroup(false);
                } else {
                    ComposeEnd.spacedGroup($composer, -1032841737, modifier, 6.0F, $composer);
                    TextWidgets.renderText(extraNote, null, style.secondaryColor, TextUnits.sp(12), null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, $composer,
                            24576, 0, 262122);
                    $composer.endGroup(false);
                }

                Number stopPrice = card.stopPrice;
                if(stopPrice == null) {
                    $composer.startReplaceableGroup(-1032668913);
                    $composer.endGroup(false);
                } else {
                    $composer.startReplaceableGroup(-1032668912);
                    double stopValue = stopPrice.doubleValue();
                    Spacers.spacer($composer, SizeModifiers.spacing(modifier, 6.0F));
                    TextWidgets.renderText("Stop ".concat(FormatUtils.formatPrice(stopValue)), null, style.primaryColor, TextUnits.sp(11), null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 24576, 0, 262122);
                    $composer.endGroup(false);
                }

                // The disclaimer line appears whenever there is a non-blank note.
                if(note != null && !StringChecks.isBlank(note)) {
                    ComposeEnd.spacedGroup($composer, -1032462018, modifier, 6.0F, $composer);
                    TextWidgets.renderText("AI generated. Verify outputs. Not financial advice.", null, style.primaryColor, TextUnits.sp(10), null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 24582, 0, 262122);
                    $composer.endGroup(false);
                } else {
                    $composer.startReplaceableGroup(-1032328439);
                    $composer.endGroup(false);
                }
                $composer.endGroup(false);
            } else {
                $composer.startReplaceableGroup(-1032318519);
                $composer.endGroup(false);
            }

            Modifier modifier5 = ComposeHelpersKt.withPaddingEdgesOrDefault(
                    SizeModifiers.weight(modifier, 1.0F), 0.0F, 10.0F, 0.0F, 0.0F, 13);
            MeasurePolicy footerPolicy = RowLayouts.rowMeasurePolicy(start, centerVertically, $composer, 48);
            int footerHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap footerLocals = $composer.currentCompositionLocalMap();
            Modifier footerLayout = LayoutFactory.createLayout($composer, modifier5);
            $composer.startReusableNode();
            if($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }

            NodeSetters.set($composer, setMeasurePolicy, footerPolicy);
            NodeSetters.set($composer, setCompositionLocals, footerLocals);
            NodeHelpers.setHashAndCheck(footerHash, $composer, setCompositeKeyHash, $composer, nodeCheck);
            NodeSetters.set($composer, setModifier, footerLayout);

            // Size falls back to fallbackSize; a null, zero or negative size shows "Not sized".
            Double size = card.size;
            if(size == null) {
                size = card.fallbackSize;
            }
            StringBuilder builder = new StringBuilder();
            builder.append(size != null && size.doubleValue() > 0.0 ? FormatUtils.formatSize(size.doubleValue()) : "Not sized");
            Number leverage = card.leverage;
            String separator = " \u00b7 ";
            if(leverage != null) {
                double leverageValue = leverage.doubleValue();
                // The separator goes in only when something is already in the summary.
                builder.append(builder.length() == 0 ? "" : " \u00b7 ");
                // Whole values use the int form, so 5.0 becomes "5x". Others keep one decimal, so
                // 2.5 becomes "2.5x". Locale.US keeps the decimal point a dot.
                builder.append(leverageValue % 1.0 == 0.0 ? ComposeEnd.withSuffix((int) leverageValue, "x")
                        : String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(leverageValue)}, 1))
                        .concat("x"));
            }
            String detail = card.detail;
            if(detail != null) {
                builder.append(builder.length() == 0 ? "" : separator);
                builder.append(detail);
            }
            String summary = builder.toString();
            long summaryColor = style.primaryColor;
            long summarySize = TextUnits.sp(11);
            if(!(1.0F > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            TextWidgets.renderText(summary, new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), summaryColor, summarySize,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 24576, 0, 262120);

            // The chips appear only for cards where canApprove is true.
            if(card.canApprove()) {
                $composer.startReplaceableGroup(-2088119717);
                boolean approvable = this.approvable;
                // The Reject and Approve chips get opposite values of approvable.
                ButtonContent2.SelectableChip("Reject", this.onReject, null, !approvable,
                        false, false, $composer, 6, 52);
                Spacers.spacer($composer, SizeModifiers.padding(modifier, 8.0F));
                ButtonContent2.SelectableChip("Approve", this.onApprove, null, false, approvable,
                        true, $composer, 196614, 12);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceableGroup(-2087865052);
                $composer.endGroup(false);
            }
            // Closes the footer row node.
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }

}
