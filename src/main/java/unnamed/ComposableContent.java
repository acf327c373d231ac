/*
 * Renders one of several Compose content lambdas, chosen by the kind field, from three captured
 * objects and the three arguments passed to invoke. For the composable kinds those arguments are a
 * scope, the composer and a changed bitmask. Each branch folds the mask into a force bit and a
 * not-skipping flag and hands both to shouldExecute, then either emits its UI or calls
 * skipToGroupEnd. Rows and boxes are emitted directly with startReusableNode, the node setters and
 * end(true), and callbacks live in remembered slots that are rebuilt only when their inputs
 * change. Kinds 14 to 16 run the private filter sheet, briefing banner and insight detail methods,
 * and kind 3 forwards to a flow error handler instead of drawing. Group starts and ends must stay
 * balanced, and remembered slots must be read in the same order on every pass.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Composable lambda bodies for several screens; {@code kind} selects which body runs.
 */
public final class ComposableContent implements ComposeFunction {
    /**
     * Selects the body that invoke runs. Values 14 to 16 delegate to the private methods. A value
     * that matches no case, such as 17 or -1, runs the default scan empty-state branch.
     */
    public final int kind;
    /**
     * Captured value whose type depends on kind, for example the filter sheet state for kind 14 or
     * the briefing for kind 15. Each branch casts it, so a mismatched type throws
     * ClassCastException at first use.
     */
    public final Object first;
    /**
     * Second captured value. Kind 14 keeps the change callback here and kind 15 the colors, so the
     * same slot holds unrelated types across kinds.
     */
    public final Object second;
    /**
     * Third captured value. It holds the colors for kind 14, the movers list for kind 8 and the
     * ring for kinds 15 and 16.
     */
    public final Object third;

    /**
     * Stores the captures in parameter order. The five-argument constructor at the bottom takes
     * the third capture before the second.
     */
    public ComposableContent(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Draws the filter sheet body. Each chip group gets an uppercase title, then a full-width row
     * of toggle chips. Each range filter then gets a label row showing the current span as text,
     * with a range slider under it. Chip taps and slider moves go through remembered actions that
     * capture onChange, the state and the group or filter index. The method returns Unit whether
     * it draws or skips.
     */
    private final Object filterSheet(Object scopeArg, Object composerArg, Object changedArg) {
        FilterSheetState state = (FilterSheetState) this.first;
        AppColors colors = (AppColors) this.third;
        UnaryFunction onChange = (UnaryFunction) this.second;
        LayoutScope scope = (LayoutScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Throws NullPointerException on a null scope before anything is emitted.
        scope.getClass();
        // This is false only when bit 4 of changed is set and bit 0 is clear. For example, changed
        // 16 gives false, while 17 or 0 gives true.
        boolean notSkipping = (changed & 0x11) != 16;
        // Bit 0 of changed is the force flag; shouldExecute receives it together with notSkipping.
        int forced = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When shouldExecute returns false, the else branch calls skipToGroupEnd and the
        // previously emitted UI stays as it was.
        if (composerImpl.shouldExecute(forced, notSkipping)) {
            // Opens the group that wraps every chip group. The end(false) right after the loop
            // closes it, before the range filters start.
            composerImpl.startReplaceGroup(267648388);
            Iterator iterator = state.chipGroups.iterator();
            int groupIndex = 0;
            ModifierCompanion modifier;
            ComposerEmpty empty;
            // modifier and empty are assigned at the top of each pass, before the exit check. That
            // way both keep their values after the break for the range-filter loop below.
            while (true) {
                boolean hasNext = iterator.hasNext();
                modifier = ModifierCompanion.INSTANCE;
                empty = SlotDefaults.EMPTY;
                if (!hasNext) {
                    break;
                }
                Object next = iterator.next();
                int nextGroupIndex = groupIndex + 1;
                // groupIndex turns negative only if the counter wraps past Integer.MAX_VALUE.
                // throwIndexOverflow reports that, and throw null guarantees control never reaches
                // the cast below.
                if (groupIndex < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                ChipGroup group = (ChipGroup) next;
                // Uppercases with Locale.ROOT so the title comes out the same under every device
                // locale; a Turkish locale would otherwise change how i is capitalised.
                String title = group.title.toUpperCase(Locale.ROOT);
                // Null check on the uppercased title before it is drawn.
                title.getClass();
                long mutedColor = colors.textMuted;
                long accentColor = colors.accent;
                // Group title in the muted color, using the overline style read from the
                // typography local.
                TextWidgets.text(title, null, mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((AppTypography) composerImpl.consume(TypographyLocals.LocalTypography)).overline, composerImpl, 0, 0,
                        131066);
                CompositionLocal spacingLocal = AppLocals.LocalSpacing;
                // A gap of 8 separates the title from its row of chips.
                ComposeEnd.spacerHeight((Spacing) composerImpl.consume(spacingLocal), modifier, 8.0F, composerImpl);
                Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                ((Spacing) composerImpl.consume(spacingLocal)).getClass();
                // Chips are laid out with 8 between them and aligned to the top of the row.
                ComposableFunction3 rowPolicy = ComposeUiUtils.rowMeasurePolicy(new SpacedBy(8.0F, new Assertions(6)),
                        FontAndUiHelpers.TOP, composerImpl, 0);
                // Node setup follows a fixed order. The key hash, current locals and materialized
                // modifier are read before the node starts, then applied through the setters once
                // createNode or useNode has run.
                int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionRef rowLocals = composerImpl.currentLocals();
                Modifier rowMaterialized = ModifierMaterializer.materialize(composerImpl, rowModifier);
                ComposeUiNode.COMPANION.getClass();
                NodeConstructor rowConstructor = ComposeNodeSlots.CONSTRUCTOR;
                // Starts the chip row node. createNode builds a new node while inserting on first
                // composition, and useNode reuses the existing node on recomposition. The
                // end(true) after the chip loop closes it.
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(rowConstructor);
                } else {
                    composerImpl.useNode();
                }
                // The setters apply measure policy, locals, key hash and modifier, with the attach
                // check between key hash and modifier. Every node in this class uses that same
                // order.
                NodeSetters.set(composerImpl, ComposeNodeSlots.SET_MEASURE_POLICY, rowPolicy);
                NodeSetters.set(composerImpl, ComposeNodeSlots.SET_LOCALS, rowLocals);
                NodeSetters.set(composerImpl, ComposeNodeSlots.SET_KEY_HASH, Integer.valueOf(rowKeyHash));
                NodeSetters.check(composerImpl, ComposeNodeSlots.ATTACH_CHECK);
                NodeSetters.set(composerImpl, ComposeNodeSlots.SET_MODIFIER, rowMaterialized);
                // Group for the chips of this one row, closed by the end(false) right after the
                // loop.
                composerImpl.startReplaceGroup(-90999821);
                // options is cast unchecked to a list of strings. An element that is not a String
                // throws ClassCastException when it is assigned to option.
                for (String option : (List<String>) group.options) {
                    // A chip is selected when the group's selected collection contains its text.
                    // Two options with the same text therefore share one selection state.
                    boolean selected = group.selected.contains(option);
                    // Selected chips get the accent color at 0.12 alpha on a pill shape;
                    // unselected chips get the plain surface color.
                    Modifier chipBackground = TradeComposables.background(modifier,
                            selected ? Colors.withAlpha(0.12F, accentColor) : colors.surface, GlIcons.pill());
                    // Uses non-short-circuit | so every changed call runs on every pass. Each call
                    // reads and writes its own slot, and skipping one with || would shift the
                    // positions of the slots after it.
                    boolean invalid = composerImpl.changed(selected) | composerImpl.changedInstance(group)
                            | composerImpl.changed(option) | composerImpl.changed(onChange)
                            | composerImpl.changedInstance(state) | composerImpl.changed(groupIndex);
                    // Keeps the stored toggle unless an input changed or nothing has been stored
                    // yet. In either of those cases a new ChipToggleAction is built and written
                    // back.
                    Object remembered = composerImpl.rememberedValue();
                    if (invalid || remembered == empty) {
                        ChipToggleAction toggle = new ChipToggleAction(selected, group, option, onChange, state, groupIndex);
                        composerImpl.updateRememberedValue(toggle);
                        remembered = toggle;
                    }
                    // The background is made clickable with the remembered toggle, then padded by
                    // 12 and 7.
                    Modifier chipModifier = ComposeHelpersKt.padding(
                            Mapper.clickable(chipBackground, false, null, (Function0) remembered, 3), 12.0F, 7.0F);
                    // Each chip is its own box node aligned top-start, holding only its text.
                    SelectionState boxPolicy = Desk.boxMeasurePolicy(FontAndUiHelpers.TOP_START, false);
                    int chipKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionRef chipLocals = composerImpl.currentLocals();
                    Modifier chipMaterialized = ModifierMaterializer.materialize(composerImpl, chipModifier);
                    ComposeUiNode.COMPANION.getClass();
                    NodeConstructor chipConstructor = ComposeNodeSlots.CONSTRUCTOR;
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(chipConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetters.set(composerImpl, ComposeNodeSlots.SET_MEASURE_POLICY, boxPolicy);
                    NodeSetters.set(composerImpl, ComposeNodeSlots.SET_LOCALS, chipLocals);
                    NodeSetters.set(composerImpl, ComposeNodeSlots.SET_KEY_HASH, Integer.valueOf(chipKeyHash));
                    NodeSetters.check(composerImpl, ComposeNodeSlots.ATTACH_CHECK);
                    NodeSetters.set(composerImpl, ComposeNodeSlots.SET_MODIFIER, chipMaterialized);
                    // Chip text uses the accent color when selected and the secondary text color
                    // otherwise, with the label style.
                    TextWidgets.text(option, null, selected ? accentColor : colors.textSecondary, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0,
                            ((AppTypography) composerImpl.consume(TypographyLocals.LocalTypography)).label, composerImpl, 0,
                            0, 131066);
                    // Closes this chip's box node.
                    composerImpl.end(true);
                }
                // Closes the chips group, then the row node, in the reverse of the order they were
                // opened.
                composerImpl.end(false);
                composerImpl.end(true);
                // A space of 24 separates one chip group from the next, and the last group from
                // the first range filter.
                ComposeEnd.spacerHeight((Spacing) composerImpl.consume(AppLocals.LocalSpacing), modifier, 24.0F,
                        composerImpl);
                // Advances using the value computed before the overflow check.
                groupIndex = nextGroupIndex;
            }
            // Closes the group opened at the start of the chip section. The range filters are
            // emitted outside any replace group.
            composerImpl.end(false);
            // Range filters are counted from 0 like the chip groups, and each index is part of its
            // remembered action's key.
            Iterator rangeIterator = state.rangeFilters.iterator();
            int filterIndex = 0;
            while (rangeIterator.hasNext()) {
                Object next = rangeIterator.next();
                int nextFilterIndex = filterIndex + 1;
                if (filterIndex < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                RangeFilter filter = (RangeFilter) next;
                // Header row for one filter: the label and the formatted range sit on one
                // full-width line, centered vertically.
                Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                Alignment centerVertically = FontAndUiHelpers.CENTER_VERTICALLY;
                ComposableFunction3 rowPolicy = ComposeUiUtils.rowMeasurePolicy(FlexPlaceholders.START, centerVertically,
                        composerImpl, 48);
                int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionRef locals = composerImpl.currentLocals();
                Modifier materialized = ModifierMaterializer.materialize(composerImpl, rowModifier);
                ComposeUiNode.COMPANION.getClass();
                NodeConstructor constructor = ComposeNodeSlots.CONSTRUCTOR;
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeSetters.set(composerImpl, ComposeNodeSlots.SET_MEASURE_POLICY, rowPolicy);
                NodeSetters.set(composerImpl, ComposeNodeSlots.SET_LOCALS, locals);
                NodeSetters.set(composerImpl, ComposeNodeSlots.SET_KEY_HASH, Integer.valueOf(keyHash));
                NodeSetters.check(composerImpl, ComposeNodeSlots.ATTACH_CHECK);
                NodeSetters.set(composerImpl, ComposeNodeSlots.SET_MODIFIER, materialized);
                String label = filter.label;
                FloatRange range = filter.range;
                UnaryFunction formatter = filter.formatter;
                String title = label.toUpperCase(Locale.ROOT);
                title.getClass();
                long mutedColor = colors.textMuted;
                TextStyle overline = ((AppTypography) composerImpl.consume(TypographyLocals.LocalTypography)).overline;
                // Only the label gets the FlexElement modifier with 1.0F; the range text after it
                // gets none.
                TextWidgets.text(title, new FlexElement(1.0F, true), mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0,
                        0, overline, composerImpl, 0, 0, 131064);
                // Both ends of the span go through the filter's own formatter. If it returns 5 and
                // 20, the text reads 5 to 20.
                Object startText = formatter.invoke(range.start);
                Object endText = formatter.invoke(range.end);
                String rangeText = startText + " to " + endText;
                TextStyle valueStyle = TextStyleFactory.create(12, null, 6);
                TextWidgets.text(rangeText, null, colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        valueStyle, composerImpl, 0, 0, 131066);
                // Closes the header row, so the slider is emitted below it rather than inside it.
                composerImpl.end(true);
                FloatRange currentRange = filter.range;
                // The same non-short-circuit key check as the chips, keyed on the callback, the
                // state, the index and the filter.
                boolean invalid = composerImpl.changed(onChange) | composerImpl.changedInstance(state)
                        | composerImpl.changed(filterIndex) | composerImpl.changed(filter);
                Object remembered = composerImpl.rememberedValue();
                if (invalid || remembered == empty) {
                    // The new action captures onChange, the state, filterIndex and the filter, and
                    // is stored for later passes.
                    RangeChangeAction onRangeChange = new RangeChangeAction(onChange, state, filterIndex, filter, 2);
                    composerImpl.updateRememberedValue(onRangeChange);
                    remembered = onRangeChange;
                }
                UnaryFunction onValueChange = (UnaryFunction) remembered;
                // Slider bounds come from the filter's min and max, while currentRange is the span
                // selected inside those bounds.
                FloatRange bounds = new FloatRange(filter.min, filter.max);
                SliderDefaults sliderDefaults = SliderDefaults.INSTANCE;
                long accentColor = colors.accent;
                long trackColor = colors.surfaceAlt;
                long unspecified = Colors.UNSPECIFIED;
                // Theme defaults from the current color scheme supply any color that ends up equal
                // to 16L.
                SliderColors defaults = SliderDefaults.colors(
                        (ColorScheme) composerImpl.consume(ColorSchemeLocals.LocalColorScheme));
                // Each slot keeps its given value unless that value equals 16L, in which case the
                // matching default field is used. Thumb and active track take the accent, inactive
                // track takes the alternate surface, and every other slot takes Colors.UNSPECIFIED
                // under the same rule.
                long thumbColor = accentColor != 16L ? accentColor : defaults.thumbColor;
                long activeTrackColor = accentColor != 16L ? accentColor : defaults.activeTrackColor;
                long activeTickColor = unspecified != 16L ? unspecified : defaults.activeTickColor;
                long inactiveTrackColor = trackColor != 16L ? trackColor : defaults.inactiveTrackColor;
                long inactiveTickColor = unspecified != 16L ? unspecified : defaults.inactiveTickColor;
                long disabledThumbColor = unspecified != 16L ? unspecified : defaults.disabledThumbColor;
                long disabledActiveTrackColor = unspecified != 16L ? unspecified : defaults.disabledActiveTrackColor;
                long disabledActiveTickColor = unspecified != 16L ? unspecified : defaults.disabledActiveTickColor;
                long disabledInactiveTrackColor = unspecified != 16L ? unspecified : defaults.disabledInactiveTrackColor;
                long disabledInactiveTickColor = unspecified != 16L ? unspecified : defaults.disabledInactiveTickColor;
                // The range slider is fed the current span, the remembered change action, the
                // min-to-max bounds and the resolved colors.
                RangeSliders.rangeSlider(currentRange, onValueChange, null, false, bounds,
                        new SliderColors(thumbColor, activeTrackColor, activeTickColor, inactiveTrackColor,
                                inactiveTickColor, disabledThumbColor, disabledActiveTrackColor, disabledActiveTickColor,
                                disabledInactiveTrackColor, disabledInactiveTickColor),
                        composerImpl, 0);
                // A space of 16 follows each slider.
                ComposeEnd.spacerHeight((Spacing) composerImpl.consume(AppLocals.LocalSpacing), modifier, 16.0F,
                        composerImpl);
                filterIndex = nextFilterIndex;
            }
        } else {
            // Skips the whole body and keeps what was drawn on the last pass.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a banner for the current briefing: a shadowed rounded card holding a tone icon, the
     * message and, when the briefing has an undo, a clickable Undo label. With a null briefing
     * nothing is emitted and Unit is returned. The tone picks both the icon and its color by
     * ordinal. A remembered UndoAction ties the undo to the ring.
     */
    private final Object briefingBanner(Object scopeArg, Object composerArg, Object changedArg) {
        Briefing briefing = (Briefing) this.first;
        AppColors colors = (AppColors) this.second;
        Ring ring = (Ring) this.third;
        AnimatedScope scope = (AnimatedScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        boolean notSkipping = (changed & 0x11) != 16;
        int forced = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        boolean execute = composerImpl.shouldExecute(forced, notSkipping);
        Unit unit = Unit.INSTANCE;
        if (execute) {
            // A null briefing still passes the execute check: it emits nothing and returns Unit
            // without opening any node.
            if (briefing == null) {
                return unit;
            }
            Tone tone = briefing.tone;
            // Ordinal 0 maps to the positive color, 1 to warning and 2 to accent. Any other
            // ordinal goes to noWhenBranchMatched, and the method returns null instead of Unit.
            int ordinal = tone.ordinal();
            long iconColor;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Assertions.noWhenBranchMatched();
                        return null;
                    }
                    iconColor = colors.accent;
                } else {
                    iconColor = colors.warning;
                }
            } else {
                iconColor = colors.positive;
            }
            // A second switch on the same ordinal picks the icon: 0 gives the check icon, 1 the
            // cached error icon and 2 the info icon.
            int iconOrdinal = tone.ordinal();
            ButtonConfig icon;
            if (iconOrdinal != 0) {
                if (iconOrdinal != 1) {
                    if (iconOrdinal != 2) {
                        Assertions.noWhenBranchMatched();
                        return null;
                    }
                    icon = StatusIcons.infoIcon();
                } else {
                    icon = CacheModule.errorIcon;
                    // Static cache: the first banner with ordinal 1 builds the vector, and later
                    // banners reuse the stored instance.
                    if (icon == null) {
                        // Builds the rounded error icon once and caches it
                        VectorBuilder builder = new VectorBuilder("Rounded.Error", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                false, 96);
                        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                        // The path is filled with solid black; iconColor is passed separately when
                        // the icon is drawn.
                        SolidBrush fill = new SolidBrush(Colors.BLACK);
                        PathBuilder path = new PathBuilder(1);
                        // The commands below form three closed subpaths, each ending with close().
                        path.moveTo(12.0F, 2.0F);
                        path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                        path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                        path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                        path.close();
                        path.moveTo(12.0F, 13.0F);
                        path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                        path.lineTo(11.0F, 8.0F);
                        path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                        path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
                        path.verticalLineToRelative(4.0F);
                        path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                        path.close();
                        path.moveTo(13.0F, 17.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        // Adds the finished path nodes with the black fill at alpha 1.0F.
                        VectorBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 1.0F);
                        icon = builder.build();
                        // The cache is written only after build returns, so a failed build leaves
                        // it empty and the next banner tries again.
                        CacheModule.errorIcon = icon;
                    }
                }
            } else {
                icon = TopBarActions.checkIcon();
            }
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The banner modifier is built in this order: full width, outer padding of 16 and 24,
            // a 12 shadow on a 14-rounded shape, the alternate surface background on the same
            // shape, then inner padding of 14 and 12.
            Modifier fullWidth = ColorConverter.fullWidth(modifier);
            CompositionLocal spacingLocal = AppLocals.LocalSpacing;
            ((Spacing) composerImpl.consume(spacingLocal)).getClass();
            ((Spacing) composerImpl.consume(spacingLocal)).getClass();
            Modifier bannerModifier = ComposeHelpersKt.padding(
                    TradeComposables.background(
                            Shadows.shadow(ComposeHelpersKt.padding(fullWidth, 16.0F, 24.0F), 12.0F,
                                    GlIcons.rounded(14.0F)),
                            colors.surfaceAlt, GlIcons.rounded(14.0F)),
                    14.0F, 12.0F);
            // The semantics block is remembered without keys, so it is built once for this slot
            // and reused on every later pass.
            Object semanticsBlock = composerImpl.rememberedValue();
            ComposerEmpty empty = SlotDefaults.EMPTY;
            if (semanticsBlock == empty) {
                semanticsBlock = new SemanticsBlock(5);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            // Semantics are attached to the full banner modifier before the row node materializes
            // it.
            Modifier semanticsModifier = Semantics.semantics(bannerModifier, false, (UnaryFunction) semanticsBlock);
            Alignment centerVertically = FontAndUiHelpers.CENTER_VERTICALLY;
            ((Spacing) composerImpl.consume(spacingLocal)).getClass();
            // Icon, message and undo sit in a row spaced 8 apart and centered vertically.
            ComposableFunction3 rowPolicy = ComposeUiUtils.rowMeasurePolicy(new SpacedBy(8.0F, new Assertions(6)),
                    centerVertically, composerImpl, 48);
            // The node is set up the same way as the rows in filterSheet: key hash, locals and
            // modifier are read first, then applied after createNode or useNode.
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionRef locals = composerImpl.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, semanticsModifier);
            ComposeUiNode.COMPANION.getClass();
            NodeConstructor constructor = ComposeNodeSlots.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetters.set(composerImpl, ComposeNodeSlots.SET_MEASURE_POLICY, rowPolicy);
            NodeSetters.set(composerImpl, ComposeNodeSlots.SET_LOCALS, locals);
            NodeSetters.set(composerImpl, ComposeNodeSlots.SET_KEY_HASH, Integer.valueOf(keyHash));
            NodeSetters.check(composerImpl, ComposeNodeSlots.ATTACH_CHECK);
            NodeSetters.set(composerImpl, ComposeNodeSlots.SET_MODIFIER, materialized);
            // An 18-size icon tinted with the tone color chosen above.
            ArrowIndicator.icon(icon, null, SizeModifiers.size(modifier, 18.0F), iconColor, composerImpl, 432, 0);
            String message = briefing.message;
            long textColor = colors.textPrimary;
            CompositionLocal typographyLocal = TypographyLocals.LocalTypography;
            TextWidgets.text(message, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((AppTypography) composerImpl.consume(typographyLocal)).body, composerImpl, 0, 0, 131066);
            // Both branches open a group with their own key and close it. Switching between having
            // and not having an undo then replaces that group instead of shifting the slots after
            // it.
            Undo undo = briefing.undo;
            if (undo != null) {
                composerImpl.startReplaceGroup(-134072308);
                long accentColor = colors.accent;
                // The undo label uses the body style copied with semi-bold weight and the accent
                // color.
                TextStyle undoStyle = TextStyle.copy(((AppTypography) composerImpl.consume(typographyLocal)).body, 0L,
                        FontWeights.SEMI_BOLD, null, 0L, 0L, null, 16777211);
                // Keyed on both the undo and the ring; | keeps both comparisons running on every
                // pass.
                boolean invalid = composerImpl.changed(undo) | composerImpl.changed(ring);
                Object onUndo = composerImpl.rememberedValue();
                if (invalid || onUndo == empty) {
                    onUndo = new UndoAction(15, undo, ring);
                    composerImpl.updateRememberedValue(onUndo);
                }
                // The Undo text itself is the click target; onUndo comes from the remembered slot.
                TextWidgets.text("Undo", Mapper.clickable(modifier, false, null, (Function0) onUndo, 3), accentColor, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, undoStyle, composerImpl, 0, 0, 131064);
                // Closes the undo group before the banner row closes.
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-133702850);
                composerImpl.end(false);
            }
            // Closes the banner row node opened above.
            composerImpl.end(true);
            return unit;
        }
        // Skipped pass: nothing is read from briefing, and the prior banner stays.
        composerImpl.skipToGroupEnd();
        return unit;
    }

    /**
     * Draws the insight detail body. It shows the title, then numbered Supports and Risks lists
     * when each is non-empty, then a caption, a disclaimer row and a row of Helpful and Not
     * helpful buttons. Each list section sits in a group, so an empty list swaps in an empty group
     * with its own key. Both feedback buttons keep a remembered FeedbackAction keyed on the ring
     * instance.
     */
    private final Object insightDetail(Object scopeArg, Object composerArg, Object changedArg) {
        InsightData insight = (InsightData) this.first;
        AppColors colors = (AppColors) this.second;
        Ring ring = (Ring) this.third;
        LayoutScope scope = (LayoutScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        boolean notSkipping = (changed & 0x11) != 16;
        int forced = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forced, notSkipping)) {
            String title = insight.title;
            ArrayList risks = insight.risks;
            ArrayList supports = insight.supports;
            long primaryColor = colors.textPrimary;
            CompositionLocal typographyLocal = TypographyLocals.LocalTypography;
            TextWidgets.text(title, null, primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((AppTypography) composerImpl.consume(typographyLocal)).title, composerImpl, 0, 0, 131066);
            CompositionLocal spacingLocal = AppLocals.LocalSpacing;
            ((Spacing) composerImpl.consume(spacingLocal)).getClass();
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Spacers.spacer(composerImpl, SizeModifiers.height(modifier, 16.0F));
            // The Supports section is drawn only when the list is non-empty. The empty branch
            // still opens and closes a group with a different key so the later slots stay aligned.
            if (!supports.isEmpty()) {
                composerImpl.startReplaceGroup(-739656565);
                TextWidgets.text("SUPPORTS", null, colors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((AppTypography) composerImpl.consume(typographyLocal)).overline, composerImpl, 6, 0, 131066);
                ((Spacing) composerImpl.consume(spacingLocal)).getClass();
                Spacers.spacer(composerImpl, SizeModifiers.height(modifier, 8.0F));
                // The inner group wraps just the numbered points, inside the section group.
                composerImpl.startReplaceGroup(253239922);
                // Indexed loop over a size read once before looping. Numbers start at 1, so three
                // supports are drawn as 1, 2 and 3.
                int size = supports.size();
                int number = 0;
                int position = 0;
                while (position < size) {
                    Object point = supports.get(position);
                    position++;
                    int previous = number;
                    number = previous + 1;
                    // previous turns negative only after the counter wraps past Integer.MAX_VALUE.
                    // throw null then stops the loop after throwIndexOverflow.
                    if (previous < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    // Each support is cast to Risk and drawn as a numbered point in the positive
                    // color.
                    ColorConverter.numberedPoint(number, (Risk) point, colors.positive, composerImpl, 0);
                }
                composerImpl.end(false);
                ((Spacing) composerImpl.consume(AppLocals.LocalSpacing)).getClass();
                // A space of 12 after the section, before Risks or the caption.
                Spacers.spacer(composerImpl, SizeModifiers.height(modifier, 12.0F));
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-739330786);
                composerImpl.end(false);
            }
            // The Risks section mirrors Supports, but draws its points in the negative color.
            if (!risks.isEmpty()) {
                composerImpl.startReplaceGroup(-739285681);
                TextWidgets.text("RISKS", null, colors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((AppTypography) composerImpl.consume(TypographyLocals.LocalTypography)).overline, composerImpl, 6,
                        0, 131066);
                ((Spacing) composerImpl.consume(AppLocals.LocalSpacing)).getClass();
                Spacers.spacer(composerImpl, SizeModifiers.height(modifier, 8.0F));
                composerImpl.startReplaceGroup(253251700);
                int size = risks.size();
                int index = 0;
                int position = 0;
                // Here index counts the points drawn so far and number is one more, so two risks
                // are drawn as 1 and 2.
                while (position < size) {
                    Object point = risks.get(position);
                    position++;
                    int number = index + 1;
                    if (index < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    ColorConverter.numberedPoint(number, (Risk) point, colors.negative, composerImpl, 0);
                    index = number;
                }
                composerImpl.end(false);
                ((Spacing) composerImpl.consume(AppLocals.LocalSpacing)).getClass();
                Spacers.spacer(composerImpl, SizeModifiers.height(modifier, 12.0F));
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-738963746);
                composerImpl.end(false);
            }
            long secondaryColor = colors.textSecondary;
            CompositionLocal captionLocal = TypographyLocals.LocalTypography;
            // A caption in the secondary color stating that the insight is a candidate and still
            // goes through re-validation.
            TextWidgets.text("This is a candidate, not an order. If you hand it to a desk, the risk engine still re-validates size, stop and heat before anything happens.",
                    null, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((AppTypography) composerImpl.consume(captionLocal)).caption, composerImpl, 0, 0, 131066);
            // This spacing local is reused for every footer gap below.
            CompositionLocal footerSpacingLocal = AppLocals.LocalSpacing;
            ComposeEnd.spacerHeight((Spacing) composerImpl.consume(footerSpacingLocal), modifier, 12.0F, composerImpl);
            Alignment centerVertically = FontAndUiHelpers.CENTER_VERTICALLY;
            // The START arrangement is shared by the disclaimer row and the button row.
            SquareShape startArrangement = FlexPlaceholders.START;
            ComposableFunction3 disclaimerPolicy = ComposeUiUtils.rowMeasurePolicy(startArrangement, centerVertically,
                    composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionRef locals = composerImpl.currentLocals();
            // The disclaimer row has no modifier of its own, so the plain base modifier is
            // materialized.
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, modifier);
            ComposeUiNode.COMPANION.getClass();
            NodeConstructor constructor = ComposeNodeSlots.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // The setters are kept in locals so the button row below can reuse them without
            // reading the slots again.
            NodeSetter setPolicy = ComposeNodeSlots.SET_MEASURE_POLICY;
            NodeSetters.set(composerImpl, setPolicy, disclaimerPolicy);
            NodeSetter setLocals = ComposeNodeSlots.SET_LOCALS;
            NodeSetters.set(composerImpl, setLocals, locals);
            NodeSetter setKeyHash = ComposeNodeSlots.SET_KEY_HASH;
            NodeSetters.set(composerImpl, setKeyHash, Integer.valueOf(keyHash));
            NodeCheck attachCheck = ComposeNodeSlots.ATTACH_CHECK;
            NodeSetters.check(composerImpl, attachCheck);
            NodeSetter setModifier = ComposeNodeSlots.SET_MODIFIER;
            NodeSetters.set(composerImpl, setModifier, materialized);
            long mutedColor = colors.textMuted;
            TextStyle caption = ((AppTypography) composerImpl.consume(captionLocal)).caption;
            // The disclaimer text is muted, in caption style, and carries the FlexElement modifier
            // with 1.0F inside the row.
            TextWidgets.text("This view is generated by Northwind models from live market data. It can be wrong or out of date, it is not financial advice, and leverage trading carries a high risk of loss. Do your own research before acting.",
                    new FlexElement(1.0F, true), mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, caption,
                    composerImpl, 6, 0, 131064);
            // Closes the disclaimer row.
            composerImpl.end(true);
            ComposeEnd.spacerHeight((Spacing) composerImpl.consume(footerSpacingLocal), modifier, 8.0F, composerImpl);
            // The button row reuses the start arrangement with top alignment and the same node
            // constructor.
            ComposableFunction3 buttonsPolicy = ComposeUiUtils.rowMeasurePolicy(startArrangement, FontAndUiHelpers.TOP,
                    composerImpl, 0);
            int buttonsKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionRef buttonsLocals = composerImpl.currentLocals();
            Modifier buttonsMaterialized = ModifierMaterializer.materialize(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetters.set(composerImpl, setPolicy, buttonsPolicy);
            NodeSetters.set(composerImpl, setLocals, buttonsLocals);
            // One helper call takes the key hash, its setter and the attach check, in place of the
            // two separate calls used for the first row.
            NodeHelpers.setKeyHashAndCheck(buttonsKeyHash, composerImpl, setKeyHash, composerImpl, attachCheck);
            NodeSetters.set(composerImpl, setModifier, buttonsMaterialized);
            // Each button reads its own remembered slot, Helpful first and then Not helpful, and
            // both are keyed only on the ring instance.
            boolean ringChanged = composerImpl.changedInstance(ring);
            Object onHelpful = composerImpl.rememberedValue();
            ComposerEmpty empty = SlotDefaults.EMPTY;
            if (ringChanged || onHelpful == empty) {
                // Helpful gets FeedbackAction with 0, and Not helpful below gets 1.
                onHelpful = new FeedbackAction(ring, 0);
                composerImpl.updateRememberedValue(onHelpful);
            }
            // Helpful button with the remembered action.
            ButtonWidgets.secondaryButton("Helpful", (Function0) onHelpful, null, false, composerImpl, 6, 12);
            ((Spacing) composerImpl.consume(footerSpacingLocal)).getClass();
            // A width of 8 between the two buttons.
            Spacers.spacer(composerImpl, SizeModifiers.width(modifier, 8.0F));
            boolean ringChangedAgain = composerImpl.changedInstance(ring);
            Object onNotHelpful = composerImpl.rememberedValue();
            if (ringChangedAgain || onNotHelpful == empty) {
                onNotHelpful = new FeedbackAction(ring, 1);
                composerImpl.updateRememberedValue(onNotHelpful);
            }
            ButtonWidgets.secondaryButton("Not helpful", (Function0) onNotHelpful, null, false, composerImpl, 6, 12);
            // Closes the button row.
            composerImpl.end(true);
            // A space of 16 after the buttons ends the body.
            ComposeEnd.spacerHeight((Spacing) composerImpl.consume(footerSpacingLocal), modifier, 16.0F, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on kind. Every composable branch casts arg1 to its scope, arg2 to the composer
     * and arg3 to the changed mask, and returns Unit whether it draws or skips. Kind 3 reads arg1
     * as a Throwable and arg3 as a continuation instead.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int kind = this.kind;
        // Shared by the inline branches below: the base modifier, the empty-slot marker and the
        // Unit result.
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        ComposerEmpty empty = SlotDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    // Moved to hu2.java.
                    throw new IllegalStateException();
                }
            // Content panel padded by the padding values in arg1, with a remembered ContentAction
            // keyed on the model, the callback and the text.
            case 1:
                {
                    ContentModel model = (ContentModel) this.first;
                    Function0 onAction = (Function0) this.second;
                    String text = (String) this.third;
                    PaddingValues padding = (PaddingValues) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    padding.getClass();
                    // Bits 1 and 2 of changed describe the padding argument. When the caller left
                    // them at 0 they are filled in here: 4 if the composer sees a different
                    // padding, 2 if it sees the same one.
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composer).changed(padding) ? 4 : 2;
                    }
                    // Skips only when bit 4 is set, bit 1 marks the padding as unchanged and bit 0
                    // is clear. For example, 16 with the same padding becomes 18 and skips, while
                    // 16 with a new padding becomes 20 and runs.
                    boolean notSkipping = (changed & 0x13) != 18;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed & 1, notSkipping)) {
                        // The padding values are applied to the base modifier before it reaches
                        // the panel.
                        Modifier padded = ComposeHelpersKt.contentPadding(modifier, padding);
                        // Non-short-circuit | keeps all three slot comparisons running on each
                        // pass.
                        boolean invalid = composerImpl.changedInstance(model) | composerImpl.changed(onAction)
                                | composerImpl.changed(text);
                        Object remembered = composerImpl.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new ContentAction(model, onAction, text, 3);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        // The remembered action is handed to the panel as its single-argument
                        // callback.
                        Panels.contentPanel(model, padded, null, null, null, null, null, (UnaryFunction) remembered,
                                composerImpl, 48);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Top bar actions for the balances screen: a show or hide toggle and a settings
            // button.
            case 2:
                {
                    BalancesViewModel viewModel = (BalancesViewModel) this.first;
                    Function0 onSettings = (Function0) this.second;
                    MutableState balancesHidden = (MutableState) this.third;
                    ColumnScopeHost scope = (ColumnScopeHost) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    scope.getClass();
                    boolean notSkipping = (changed & 0x11) != 16;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed & 1, notSkipping)) {
                        // The state is read for the icon: when balances are hidden it shows the
                        // visibility icon, otherwise the visibility-off icon.
                        ButtonConfig icon = ((Boolean) balancesHidden.getValue()).booleanValue()
                                ? UiUtils.visibilityIcon()
                                : UiUtils.visibilityOffIcon();
                        // The label follows the same test: Show balances while hidden, Hide
                        // balances while shown.
                        String label = ((Boolean) balancesHidden.getValue()).booleanValue() ? "Show balances"
                                : "Hide balances";
                        // The toggle is a function reference bound to the view model's
                        // toggleBalancesHidden. It is rebuilt only when the view model instance
                        // changes.
                        boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                        Object onToggle = composerImpl.rememberedValue();
                        if (viewModelChanged || onToggle == empty) {
                            onToggle = new FunctionRef(0, viewModel, BalancesViewModel.class, "toggleBalancesHidden",
                                    "toggleBalancesHidden()V", 0, 13);
                            composerImpl.updateRememberedValue(onToggle);
                        }
                        TopBarActions.iconButton(icon, label, (Function0) onToggle, composerImpl, 0);
                        // Settings calls onSettings directly, so it needs no remembered wrapper.
                        TopBarActions.iconButton(UiUtils.settingsIcon(), "Settings", onSettings, composerImpl, 48);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Not a composable branch. It forwards first, the handler, the channel, the error, the
            // untouched arg2 and the continuation to FlowErrorHandler.handle and returns that
            // result.
            case 3:
                {
                    FlowErrorHandler handler = (FlowErrorHandler) this.second;
                    ChannelScope channel = (ChannelScope) this.third;
                    Throwable error = (Throwable) arg1;
                    ResumeHandle continuation = (ResumeHandle) arg3;
                    // arg2 is passed through without a cast.
                    return FlowErrorHandler.handle(this.first, handler, channel, error, arg2, continuation);
                }
            // Compare toolbar: an add button while fewer than 4 columns exist, and a clear button
            // while at least one exists.
            case 4:
                {
                    CompareViewModel viewModel = (CompareViewModel) this.first;
                    MutableState columns = (MutableState) this.third;
                    SheetController sheet = (SheetController) this.second;
                    ColumnScopeHost scope = (ColumnScopeHost) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    scope.getClass();
                    boolean notSkipping = (changed & 0x11) != 16;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed & 1, notSkipping)) {
                        // With 3 columns the add button shows. At 4 or more, its branch opens and
                        // closes an empty group with a different key instead.
                        if (((List) columns.getValue()).size() < 4) {
                            composerImpl.startReplaceGroup(-1401656877);
                            ButtonConfig addIcon = UiUtils.addIcon();
                            Object onAdd = composerImpl.rememberedValue();
                            // The add action is remembered with only the empty check, so it is
                            // created once for this slot.
                            if (onAdd == empty) {
                                onAdd = new StateLambda(19, sheet);
                                composerImpl.updateRememberedValue(onAdd);
                            }
                            CompareScreenKt.toolbarButton(addIcon, "Add a desk to compare", (Function0) onAdd,
                                    composerImpl, 432);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(-1401544440);
                            composerImpl.end(false);
                        }
                        // The clear button appears only when the column list is non-empty; an
                        // empty list gets an empty group with its own key.
                        if (!((List) columns.getValue()).isEmpty()) {
                            composerImpl.startReplaceGroup(-1401494251);
                            ButtonConfig clearIcon = UiUtils.clearIcon();
                            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                            Object onClear = composerImpl.rememberedValue();
                            // A bound reference to the view model's clearAll, rebuilt when the
                            // view model instance changes.
                            if (viewModelChanged || onClear == empty) {
                                onClear = new FunctionRef(0, viewModel, CompareViewModel.class, "clearAll", "clearAll()V",
                                        0, 24);
                                composerImpl.updateRememberedValue(onClear);
                            }
                            CompareScreenKt.toolbarButton(clearIcon, "Clear all columns", (Function0) onClear,
                                    composerImpl, 48);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(-1401383736);
                            composerImpl.end(false);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Two boxes, each given weight 1.0 in the caller's scope: one holds a full-width
            // Cancel button, the other a primary Add button that acts on the current selection.
            case 5:
                {
                    Function0 onCancel = (Function0) this.first;
                    ArrayList selection = (ArrayList) this.third;
                    UnaryFunction onAdd = (UnaryFunction) this.second;
                    ColumnScopeHost scope = (ColumnScopeHost) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    scope.getClass();
                    // The same bit fill as kind 1, but applied to the scope argument: 4 when the
                    // scope changed, 2 when it did not.
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
                    }
                    boolean notSkipping = (changed & 0x13) != 18;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed & 1, notSkipping)) {
                        // The Cancel box takes weight 1.0, with the button inside at full width.
                        Modifier cancelWeight = ColumnScopeHost.weight(scope, 1.0F);
                        BoxAlignment topStart = FontAndUiHelpers.TOP_START;
                        SelectionState cancelPolicy = Desk.boxMeasurePolicy(topStart, false);
                        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionRef locals = composerImpl.currentLocals();
                        Modifier materialized = ModifierMaterializer.materialize(composerImpl, cancelWeight);
                        ComposeUiNode.COMPANION.getClass();
                        NodeConstructor constructor = ComposeNodeSlots.CONSTRUCTOR;
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeSetter setPolicy = ComposeNodeSlots.SET_MEASURE_POLICY;
                        NodeSetters.set(composerImpl, setPolicy, cancelPolicy);
                        NodeSetter setLocals = ComposeNodeSlots.SET_LOCALS;
                        NodeSetters.set(composerImpl, setLocals, locals);
                        NodeSetter setKeyHash = ComposeNodeSlots.SET_KEY_HASH;
                        NodeSetters.set(composerImpl, setKeyHash, Integer.valueOf(keyHash));
                        NodeCheck attachCheck = ComposeNodeSlots.ATTACH_CHECK;
                        NodeSetters.check(composerImpl, attachCheck);
                        NodeSetter setModifier = ComposeNodeSlots.SET_MODIFIER;
                        NodeSetters.set(composerImpl, setModifier, materialized);
                        // Cancel calls onCancel directly.
                        ButtonWidgets.secondaryButton("Cancel", onCancel, SizeModifiers.fillMaxWidth(modifier, 1.0F), false,
                                composerImpl, 390, 8);
                        composerImpl.end(true);
                        // The second box reuses the constructor and setter locals from the first
                        // box.
                        Modifier addWeight = ColumnScopeHost.weight(scope, 1.0F);
                        SelectionState addPolicy = Desk.boxMeasurePolicy(topStart, false);
                        int addKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionRef addLocals = composerImpl.currentLocals();
                        Modifier addMaterialized = ModifierMaterializer.materialize(composerImpl, addWeight);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeSetters.set(composerImpl, setPolicy, addPolicy);
                        NodeSetters.set(composerImpl, setLocals, addLocals);
                        NodeHelpers.setKeyHashAndCheck(addKeyHash, composerImpl, setKeyHash, composerImpl, attachCheck);
                        NodeSetters.set(composerImpl, setModifier, addMaterialized);
                        // The label is built by StringUtils.concat from the selection size and the
                        // Add prefix.
                        String label = StringUtils.concat(selection.size(), "Add ");
                        // Keyed on the callback and the selection list instance.
                        boolean invalid = composerImpl.changed(onAdd) | composerImpl.changedInstance(selection);
                        Object onConfirm = composerImpl.rememberedValue();
                        if (invalid || onConfirm == empty) {
                            onConfirm = new TaskLambda(11, onAdd, selection);
                            composerImpl.updateRememberedValue(onConfirm);
                        }
                        // The fourth argument is !selection.isEmpty(), which is false when nothing
                        // is selected.
                        ButtonWidgets.primaryButton(label, (Function0) onConfirm, null, !selection.isEmpty(), false,
                                composerImpl, 0, 20);
                        // Closes the Add box.
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // A heading followed by a numbered list of steps. Each step gets its own row with a
            // monospace number and the step text.
            case 6:
                {
                    String heading = (String) this.first;
                    AppColors colors = (AppColors) this.second;
                    Iterable steps = (List) this.third;
                    LayoutScope scope = (LayoutScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    scope.getClass();
                    boolean notSkipping = (changed & 0x11) != 16;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed & 1, notSkipping)) {
                        // The heading is 14 sp, semi-bold, in the primary text color.
                        TextWidgets.text(heading, null, colors.textPrimary, ComposeUtil.sp(14), FontWeights.SEMI_BOLD, null,
                                0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0, 262058);
                        Spacers.spacer(composerImpl, SizeModifiers.height(modifier, 8.0F));
                        int index = 0;
                        // Numbers start at 1, so steps a and b are drawn as 1. a and 2. b.
                        for (Object step : steps) {
                            int number = index + 1;
                            if (index < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            // Each step is cast to String, so an element of another type throws
                            // ClassCastException.
                            String stepText = (String) step;
                            Modifier rowModifier = ComposeHelpersKt.paddingDefaults(modifier, 0.0F, 3.0F, 1);
                            ComposableFunction3 rowPolicy = ComposeUiUtils.rowMeasurePolicy(FlexPlaceholders.START,
                                    FontAndUiHelpers.TOP, composerImpl, 0);
                            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                            CompositionRef locals = composerImpl.currentLocals();
                            Modifier materialized = ModifierMaterializer.materialize(composerImpl, rowModifier);
                            ComposeUiNode.COMPANION.getClass();
                            NodeConstructor constructor = ComposeNodeSlots.CONSTRUCTOR;
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(constructor);
                            } else {
                                composerImpl.useNode();
                            }
                            NodeSetters.set(composerImpl, ComposeNodeSlots.SET_MEASURE_POLICY, rowPolicy);
                            NodeSetters.set(composerImpl, ComposeNodeSlots.SET_LOCALS, locals);
                            NodeSetters.set(composerImpl, ComposeNodeSlots.SET_KEY_HASH, Integer.valueOf(keyHash));
                            NodeSetters.check(composerImpl, ComposeNodeSlots.ATTACH_CHECK);
                            NodeSetters.set(composerImpl, ComposeNodeSlots.SET_MODIFIER, materialized);
                            // The number text, such as 2., is muted, 12.5 sp and monospace.
                            String numberText = number + ".";
                            long mutedColor = colors.textMuted;
                            long numberSize = ComposeUtil.sp(12.5);
                            TextStyle defaultStyle = TextStyleFactory.DEFAULT;
                            TextWidgets.text(numberText, null, mutedColor, numberSize, null, TextDecoration.MONOSPACE, 0L,
                                    null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 261994);
                            // A space of 8 between the number and the step text.
                            Spacers.spacer(composerImpl, SizeModifiers.size(modifier, 8.0F));
                            TextWidgets.text(stepText, null, colors.textSecondary, ComposeUtil.sp(12.5), null, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
                            // Closes this step's row before the next step starts.
                            composerImpl.end(true);
                            index = number;
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Setup step for connecting a wallet. It shows a row with an icon and heading, an
            // explanation whose second sentence depends on the network, and a link button whose
            // remembered ContextAction is built from the context.
            case 7:
                {
                    DeskSetup setup = (DeskSetup) this.first;
                    AppColors colors = (AppColors) this.second;
                    Context context = (Context) this.third;
                    LayoutScope scope = (LayoutScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    scope.getClass();
                    boolean notSkipping = (changed & 0x11) != 16;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed & 1, notSkipping)) {
                        // The row is centered vertically and holds the wallet icon, a gap of 10
                        // and the heading.
                        Alignment centerVertically = FontAndUiHelpers.CENTER_VERTICALLY;
                        ComposableFunction3 rowPolicy = ComposeUiUtils.rowMeasurePolicy(FlexPlaceholders.START,
                                centerVertically, composerImpl, 48);
                        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionRef locals = composerImpl.currentLocals();
                        Modifier materialized = ModifierMaterializer.materialize(composerImpl, modifier);
                        ComposeUiNode.COMPANION.getClass();
                        NodeConstructor constructor = ComposeNodeSlots.CONSTRUCTOR;
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeSetters.set(composerImpl, ComposeNodeSlots.SET_MEASURE_POLICY, rowPolicy);
                        NodeSetters.set(composerImpl, ComposeNodeSlots.SET_LOCALS, locals);
                        NodeSetters.set(composerImpl, ComposeNodeSlots.SET_KEY_HASH, Integer.valueOf(keyHash));
                        NodeSetters.check(composerImpl, ComposeNodeSlots.ATTACH_CHECK);
                        NodeSetters.set(composerImpl, ComposeNodeSlots.SET_MODIFIER, materialized);
                        ButtonConfig walletIcon = UiUtils.walletIcon();
                        long accentColor = colors.accent;
                        ArrowIndicator.icon(walletIcon, null, SizeModifiers.size(modifier, 20.0F), accentColor, composerImpl,
                                432, 0);
                        Spacers.spacer(composerImpl, SizeModifiers.size(modifier, 10.0F));
                        TextWidgets.text("3 \u00b7 Connect it on the web", null, colors.textPrimary, ComposeUtil.sp(14),
                                FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1597446, 0,
                                262058);
                        ComposeEnd.endAndSpace(composerImpl, true, modifier, 8.0F, composerImpl);
                        // The shared first sentence comes first, followed by the mainnet text when
                        // setup.network is MAINNET and the testnet text for any other network.
                        TextWidgets.text("Wallet connection lives in the web app for now: open northwind.example, go to Settings, then Wallet, and paste your account address and agent key there. "
                                .concat(setup.network == Network.MAINNET
                                ? "On mainnet you also review and accept the risk disclosure before the wallet binds; the acknowledgement is recorded before any live trade."
                                : "If this account already has exactly one testnet wallet, the desk binds it automatically at creation."),
                                null, colors.textSecondary, ComposeUtil.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composerImpl, 24576, 0, 262122);
                        Spacers.spacer(composerImpl, SizeModifiers.height(modifier, 12.0F));
                        // The action is rebuilt only when the context instance changes.
                        boolean contextChanged = composerImpl.changedInstance(context);
                        Object onOpenWeb = composerImpl.rememberedValue();
                        if (contextChanged || onOpenWeb == empty) {
                            onOpenWeb = new ContextAction(context, 4);
                            composerImpl.updateRememberedValue(onOpenWeb);
                        }
                        ButtonWidgets.linkButton("Open northwind.example", (Function0) onOpenWeb, null, false, null,
                                composerImpl, 6, 28);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Hot movers list. It shows a section title, a header row with Pair, Status and 24h %
            // columns, a clickable row for each asset that has a 24h change, and a caption.
            case 8:
                {
                    AppColors colors = (AppColors) this.first;
                    Iterable movers = (List) this.third;
                    UnaryFunction onOpen = (UnaryFunction) this.second;
                    LayoutScope scope = (LayoutScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    // The START arrangement is shared by the header row and every asset row.
                    SquareShape startArrangement = FlexPlaceholders.START;
                    scope.getClass();
                    boolean notSkipping = (changed & 0x11) != 16;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed & 1, notSkipping)) {
                        long primaryColor = colors.textPrimary;
                        CompositionLocal typographyLocal = TypographyLocals.LocalTypography;
                        TextWidgets.text("Hot movers", null, primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((AppTypography) composerImpl.consume(typographyLocal)).sectionTitle, composerImpl, 6, 0,
                                131066);
                        CompositionLocal spacingLocal = AppLocals.LocalSpacing;
                        ComposeEnd.spacerHeight((Spacing) composerImpl.consume(spacingLocal), modifier, 8.0F,
                                composerImpl);
                        Modifier headerModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        ComposableFunction3 headerPolicy = ComposeUiUtils.rowMeasurePolicy(startArrangement,
                                FontAndUiHelpers.TOP, composerImpl, 0);
                        int headerKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionRef headerLocals = composerImpl.currentLocals();
                        Modifier headerMaterialized = ModifierMaterializer.materialize(composerImpl, headerModifier);
                        ComposeUiNode.COMPANION.getClass();
                        NodeConstructor headerConstructor = ComposeNodeSlots.CONSTRUCTOR;
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(headerConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeSetters.set(composerImpl, ComposeNodeSlots.SET_MEASURE_POLICY, headerPolicy);
                        NodeSetters.set(composerImpl, ComposeNodeSlots.SET_LOCALS, headerLocals);
                        NodeSetters.set(composerImpl, ComposeNodeSlots.SET_KEY_HASH, Integer.valueOf(headerKeyHash));
                        NodeSetters.check(composerImpl, ComposeNodeSlots.ATTACH_CHECK);
                        NodeSetters.set(composerImpl, ComposeNodeSlots.SET_MODIFIER, headerMaterialized);
                        long pairColor = colors.textMuted;
                        TextStyle pairStyle = ((AppTypography) composerImpl.consume(typographyLocal)).overline;
                        // The same weight of 1.0 on each of the three header labels matches the
                        // three weighted cells of each asset row.
                        ColumnScopeHost row = ColumnScopeHost.INSTANCE;
                        TextWidgets.text("Pair", row.weight(1.0F, true), pairColor, 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, pairStyle, composerImpl, 6, 0, 131064);
                        long statusColor = colors.textMuted;
                        TextStyle statusStyle = ((AppTypography) composerImpl.consume(typographyLocal)).overline;
                        TextWidgets.text("Status", row.weight(1.0F, true), statusColor, 0L, null, null, 0L,
                                new TextAlignment(6), 0L, 0, false, 0, 0, statusStyle, composerImpl, 6, 0, 130040);
                        long changeColor = colors.textMuted;
                        TextStyle changeStyle = ((AppTypography) composerImpl.consume(typographyLocal)).overline;
                        TextWidgets.text("24h %", row.weight(1.0F, true), changeColor, 0L, null, null, 0L,
                                new TextAlignment(6), 0L, 0, false, 0, 0, changeStyle, composerImpl, 6, 0, 130040);
                        composerImpl.end(true);
                        ((Spacing) composerImpl.consume(spacingLocal)).getClass();
                        Spacers.spacer(composerImpl, SizeModifiers.height(modifier, 8.0F));
                        // Group around the asset rows, closed by end(false) after the loop.
                        composerImpl.startReplaceGroup(541537573);
                        for (MarketAsset asset : (Iterable<MarketAsset>) movers) {
                            Double change = asset.change24h();
                            String symbol = asset.symbol;
                            // Assets without a 24h change are left out entirely: nothing is
                            // emitted for them and they take no remembered slot.
                            if (change != null) {
                                double changeValue = change;
                                Modifier rowWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                                // The click action for each asset is keyed on the callback and the
                                // asset instance.
                                boolean invalid = composerImpl.changed(onOpen) | composerImpl.changedInstance(asset);
                                Object onClick = composerImpl.rememberedValue();
                                if (invalid || onClick == empty) {
                                    onClick = new ClickAdapter(onOpen, asset, 1);
                                    composerImpl.updateRememberedValue(onClick);
                                }
                                Modifier clickableRow = Mapper.clickable(rowWidth, false, null, (Function0) onClick, 3);
                                CompositionLocal rowSpacingLocal = AppLocals.LocalSpacing;
                                ((Spacing) composerImpl.consume(rowSpacingLocal)).getClass();
                                // Padding is added after the click modifier, so the padded area is
                                // part of the clickable row.
                                Modifier paddedRow = ComposeHelpersKt.paddingDefaults(clickableRow, 0.0F, 8.0F, 1);
                                Alignment centerVertically = FontAndUiHelpers.CENTER_VERTICALLY;
                                ComposableFunction3 rowPolicy = ComposeUiUtils.rowMeasurePolicy(startArrangement,
                                        centerVertically, composerImpl, 48);
                                int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                                CompositionRef rowLocals = composerImpl.currentLocals();
                                Modifier rowMaterialized = ModifierMaterializer.materialize(composerImpl, paddedRow);
                                ComposeUiNode.COMPANION.getClass();
                                NodeConstructor rowConstructor = ComposeNodeSlots.CONSTRUCTOR;
                                composerImpl.startReusableNode();
                                if (composerImpl.inserting) {
                                    composerImpl.createNode(rowConstructor);
                                } else {
                                    composerImpl.useNode();
                                }
                                NodeSetter setPolicy = ComposeNodeSlots.SET_MEASURE_POLICY;
                                NodeSetters.set(composerImpl, setPolicy, rowPolicy);
                                NodeSetter setLocals = ComposeNodeSlots.SET_LOCALS;
                                NodeSetters.set(composerImpl, setLocals, rowLocals);
                                NodeSetter setKeyHash = ComposeNodeSlots.SET_KEY_HASH;
                                NodeSetters.set(composerImpl, setKeyHash, Integer.valueOf(rowKeyHash));
                                NodeCheck attachCheck = ComposeNodeSlots.ATTACH_CHECK;
                                NodeSetters.check(composerImpl, attachCheck);
                                NodeSetter setModifier = ComposeNodeSlots.SET_MODIFIER;
                                NodeSetters.set(composerImpl, setModifier, rowMaterialized);
                                // The pair cell is a nested row with weight 1.0, holding the coin
                                // icon and the pair label 8 apart.
                                Modifier pairWeight = row.weight(1.0F, true);
                                ((Spacing) composerImpl.consume(rowSpacingLocal)).getClass();
                                ComposableFunction3 pairPolicy = ComposeUiUtils.rowMeasurePolicy(
                                        new SpacedBy(8.0F, new Assertions(6)), centerVertically, composerImpl, 48);
                                int pairKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                                CompositionRef pairLocals = composerImpl.currentLocals();
                                Modifier pairMaterialized = ModifierMaterializer.materialize(composerImpl, pairWeight);
                                composerImpl.startReusableNode();
                                if (composerImpl.inserting) {
                                    composerImpl.createNode(rowConstructor);
                                } else {
                                    composerImpl.useNode();
                                }
                                NodeSetters.set(composerImpl, setPolicy, pairPolicy);
                                NodeSetters.set(composerImpl, setLocals, pairLocals);
                                NodeHelpers.setKeyHashAndCheck(pairKeyHash, composerImpl, setKeyHash, composerImpl,
                                        attachCheck);
                                NodeSetters.set(composerImpl, setModifier, pairMaterialized);
                                // A 26-size coin icon, with a fallback color derived from the
                                // asset.
                                MarketUiKt.coinIcon(symbol, null, 26.0F, TradeComposables.fallbackColor(asset),
                                        composerImpl, 384, 2);
                                String pair = FormatUtils.pairLabel(symbol);
                                long pairTextColor = colors.textPrimary;
                                CompositionLocal rowTypographyLocal = TypographyLocals.LocalTypography;
                                TextWidgets.text(pair, null, pairTextColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                                        ((AppTypography) composerImpl.consume(rowTypographyLocal)).bodyStrong,
                                        composerImpl, 0, 24576, 114682);
                                // Closes the nested pair row.
                                composerImpl.end(true);
                                // Zero counts as Rally: 0.0 gives Rally, and -0.5 gives Pullback.
                                String status = changeValue >= 0.0 ? "Rally" : "Pullback";
                                // Status and percent share one color computed from the same change
                                // value.
                                long statusTextColor = colors.changeColor(changeValue);
                                TextStyle labelStyle = ((AppTypography) composerImpl.consume(rowTypographyLocal)).label;
                                TextWidgets.text(status, row.weight(1.0F, true), statusTextColor, 0L, null, null, 0L,
                                        new TextAlignment(6), 0L, 0, false, 0, 0, labelStyle, composerImpl, 0, 0, 130040);
                                String percent = FontAndUiHelpers.formatPercent(changeValue, 2);
                                long percentColor = colors.changeColor(changeValue);
                                TextStyle percentStyle = TextStyleFactory.create(13, FontWeights.MEDIUM, 4);
                                TextWidgets.text(percent, row.weight(1.0F, true), percentColor, 0L, null, null, 0L,
                                        new TextAlignment(6), 0L, 0, false, 0, 0, percentStyle, composerImpl, 0, 0,
                                        130040);
                                // Closes the asset row.
                                composerImpl.end(true);
                            }
                        }
                        // Closes the rows group before the caption.
                        composerImpl.end(false);
                        // Caption stating that the status reflects realized 24h behaviour.
                        TextWidgets.text("Status describes realized 24h behavior, not a forecast.", null, colors.textMuted,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((AppTypography) composerImpl.consume(TypographyLocals.LocalTypography)).caption,
                                composerImpl, 6, 0, 131066);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // A single Open terminal button with weight 1.0 in the caller's scope. Its remembered
            // action captures the dismiss and open callbacks and the target.
            case 9:
                {
                    Function0 onDismiss = (Function0) this.first;
                    UnaryFunction onOpen = (UnaryFunction) this.second;
                    TerminalTarget target = (TerminalTarget) this.third;
                    ColumnScopeHost scope = (ColumnScopeHost) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    scope.getClass();
                    // The same scope bit fill as kind 5.
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
                    }
                    // Skips only when bit 4 is set, the scope is unchanged and bit 0 is clear.
                    boolean notSkipping = (changed & 0x13) != 18;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed & 1, notSkipping)) {
                        // Keyed on both callbacks and the target instance.
                        boolean invalid = composerImpl.changed(onDismiss) | composerImpl.changed(onOpen)
                                | composerImpl.changedInstance(target);
                        Object onClick = composerImpl.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new TerminalAction(onDismiss, onOpen, target, 13);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        ButtonWidgets.primaryButton("Open terminal", (Function0) onClick,
                                ColumnScopeHost.weight(scope, 1.0F), false, false, composerImpl, 6, 24);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Delegates the picker sheet body to PickerSheets.content with the state and both
            // callbacks.
            case 10:
                {
                    PickerState pickerState = (PickerState) this.first;
                    UnaryFunction onSelect = (UnaryFunction) this.second;
                    UnaryFunction onQuery = (UnaryFunction) this.third;
                    SheetScope scope = (SheetScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    scope.getClass();
                    boolean notSkipping = (changed & 0x11) != 16;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed & 1, notSkipping)) {
                        PickerSheets.content(pickerState, onSelect, onQuery, composerImpl, 8);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Delegates the detail sheet to FlexPlaceholders.detailSheet with the model and both
            // actions.
            case 11:
                {
                    DetailModel model = (DetailModel) this.first;
                    Function0 onPrimary = (Function0) this.second;
                    Function0 onSecondary = (Function0) this.third;
                    SheetScope scope = (SheetScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    scope.getClass();
                    boolean notSkipping = (changed & 0x11) != 16;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed & 1, notSkipping)) {
                        FlexPlaceholders.detailSheet(model, onPrimary, onSecondary, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // A full-width clickable card that runs onClick. Its content is a remembered lambda
            // over the lines and colors.
            case 12:
                {
                    Function0 onClick = (Function0) this.first;
                    List lines = (List) this.second;
                    AppColors colors = (AppColors) this.third;
                    SheetScope scope = (SheetScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    scope.getClass();
                    boolean notSkipping = (changed & 0x11) != 16;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed & 1, notSkipping)) {
                        // The content lambda is remembered under the fixed key 26699935.
                        Panels.clickableCard(SizeModifiers.fillMaxWidth(modifier, 1.0F), 12.0F, null, false, onClick,
                                ComposeHelpersKt.rememberLambda(26699935, new CardContentLambda(11, lines, colors),
                                        composerImpl),
                                composerImpl, 1572918, 28);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Funding explanation: a row with an icon and heading, body text that depends on the
            // network, and a Got it button.
            case 13:
                {
                    Network network = (Network) this.first;
                    AppColors colors = (AppColors) this.second;
                    Function0 onDone = (Function0) this.third;
                    LayoutScope scope = (LayoutScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    scope.getClass();
                    boolean notSkipping = (changed & 0x11) != 16;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed & 1, notSkipping)) {
                        Alignment centerVertically = FontAndUiHelpers.CENTER_VERTICALLY;
                        ComposableFunction3 rowPolicy = ComposeUiUtils.rowMeasurePolicy(FlexPlaceholders.START,
                                centerVertically, composerImpl, 48);
                        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionRef locals = composerImpl.currentLocals();
                        Modifier materialized = ModifierMaterializer.materialize(composerImpl, modifier);
                        ComposeUiNode.COMPANION.getClass();
                        NodeConstructor constructor = ComposeNodeSlots.CONSTRUCTOR;
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeSetters.set(composerImpl, ComposeNodeSlots.SET_MEASURE_POLICY, rowPolicy);
                        NodeSetters.set(composerImpl, ComposeNodeSlots.SET_LOCALS, locals);
                        NodeSetters.set(composerImpl, ComposeNodeSlots.SET_KEY_HASH, Integer.valueOf(keyHash));
                        NodeSetters.check(composerImpl, ComposeNodeSlots.ATTACH_CHECK);
                        NodeSetters.set(composerImpl, ComposeNodeSlots.SET_MODIFIER, materialized);
                        ButtonConfig walletIcon = UiUtils.walletIcon();
                        long accentColor = colors.accent;
                        ArrowIndicator.icon(walletIcon, null, SizeModifiers.size(modifier, 22.0F), accentColor, composerImpl,
                                432, 0);
                        Spacers.spacer(composerImpl, SizeModifiers.size(modifier, 10.0F));
                        Network testnet = Network.TESTNET;
                        // TESTNET gets the managed heading; any other network gets the own-wallet
                        // heading.
                        String heading = network == testnet ? "Managed for you" : "Your wallet, your funds";
                        long primaryColor = colors.textPrimary;
                        CompositionLocal typographyLocal = TypographyLocals.LocalTypography;
                        TextStyle headingStyle = ((AppTypography) composerImpl.consume(typographyLocal)).bodyStrong;
                        TextWidgets.text(heading, null, primaryColor, 0L, FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0,
                                false, 0, 0, headingStyle, composerImpl, 1572864, 0, 131002);
                        ComposeEnd.endAndSpace(composerImpl, true, modifier, 10.0F, composerImpl);
                        // The body text uses the same TESTNET test as the heading.
                        TextWidgets.text(network == testnet
                                ? "Practice desks trade with managed testnet funds. Balances are topped up automatically, so there is nothing to deposit. When you are ready for real trading, create a mainnet desk and fund it from the Assets tab."
                                : "Deposit USDC to your connected trading wallet on the Hyperliquid network, then your desk trades from that balance. The guided deposit flow lives in the Assets tab. Send only USDC on the correct network; funds sent on the wrong network can be lost.",
                                null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((AppTypography) composerImpl.consume(typographyLocal)).body, composerImpl, 0, 0, 131066);
                        Spacers.spacer(composerImpl, SizeModifiers.height(modifier, 16.0F));
                        // Got it calls onDone directly.
                        ButtonWidgets.primaryButton("Got it", onDone, null, false, false, composerImpl, 6, 28);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kinds 14 to 16 pass the raw arguments to the private methods, which do their own
            // casts and skip checks.
            case 14:
                return filterSheet(arg1, arg2, arg3);
            case 15:
                return briefingBanner(arg1, arg2, arg3);
            case 16:
                return insightDetail(arg1, arg2, arg3);
            // Empty state shown when a scan finds no A or B setups; the message embeds the market
            // count from the scan state.
            default:
                {
                    ScanState scanState = (ScanState) this.first;
                    ScanViewModel viewModel = (ScanViewModel) this.second;
                    Navigator navigator = (Navigator) this.third;
                    SheetScope scope = (SheetScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    scope.getClass();
                    boolean notSkipping = (changed & 0x11) != 16;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed & 1, notSkipping)) {
                        // scanState is cast to ScanResult to read marketCount, so any other state
                        // type throws ClassCastException here. The action lambda is remembered
                        // under key 1398494748 and captures the view model and navigator.
                        StatusViews.emptyStateWithAction("No A or B setups right now", null,
                                ComposeEnd.surround(((ScanResult) scanState).marketCount, "The AI is watching ",
                                " liquid markets and none clear the quality bar this scan. This is normal on quiet or overextended days."),
                                null, ComposeHelpersKt.rememberLambda(1398494748, new ScanActionLambda(5, viewModel, navigator),
                                        composerImpl),
                                composerImpl, 24582, 10);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Alternate constructor that takes the third capture before the second. Both constructors
     * assign by field, so swapping the second and third arguments between them yields the same
     * instance.
     */
    public ComposableContent(Object first, Object third, Object second, boolean marker, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }
}
