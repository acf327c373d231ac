package unnamed;

/**
 * One Function2 class backs many fixed content slots, and index picks which one is drawn. The
 * ChartStyle supplies every color, read at each invoke, so a changed style shows up on the next
 * draw.
 */
public final class ContentSlot implements Function2 {
    public final int index;
    public final ChartStyle methodHeader;

    public ContentSlot(ChartStyle chartStyle, int i) {
        this.index = i;
        this.methodHeader = chartStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        final int i = ((Integer) obj2).intValue();
        // The cast is needed for shouldRender, skipCurrentGroup and the node calls below. Any
        // other Composer implementation fails here with ClassCastException.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Each slot draws its content only when the composer says so; otherwise the group is skipped.
        switch (this.index) {
            case 0:
                // Only the low two bits of the mask feed this test. For i = 2 the second argument
                // is false, while i = 0, 1 or 3 give true. Bit 0 alone is passed as the first
                // argument, e.g. i = 3 gives 1.
                if (composerImpl.shouldRender(i & 1, (i & 3) != 2)) {
                    // Label slots 0, 1 and 8 read labelStyle from the LocalTypography composition
                    // local, so they follow whatever typography is provided above them.
                    TextWidgets.renderText("USD", null, methodHeader.valueColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl.consume(TypographyLocals.LocalTypography)).labelStyle, composerImpl, 6, 0, 131066);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 1:
                if (composerImpl.shouldRender(i & 1, (i & 3) != 2)) {
                    TextWidgets.renderText("%", null, methodHeader.valueColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl.consume(TypographyLocals.LocalTypography)).labelStyle, composerImpl, 6, 0, 131066);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 2:
                if (composerImpl.shouldRender(i & 1, (i & 3) != 2)) {
                    // Icon slots 2, 7 and 9 fix the icon at size 20 through SizeModifiers.size.
                    ButtonWidgets.renderButton(UiUtils.getLogoutIcon(), null, SizeModifiers.size(ModifierCompanion.INSTANCE, 20.0f), methodHeader.valueColor, composerImpl, 432, 0);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 3:
                if (composerImpl.shouldRender(i & 1, (i & 3) != 2)) {
                    UiUtils.StatusBadge("PRACTICE FUNDS", methodHeader.labelColor, null, false, composerImpl, 6, 28);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 4:
                if (composerImpl.shouldRender(i & 1, (i & 3) != 2)) {
                    UiUtils.StatusBadge("REAL FUNDS", methodHeader.accentColor, null, false, composerImpl, 6, 28);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 5:
                if (composerImpl.shouldRender(i & 1, (i & 3) != 2)) {
                    TextWidgets.renderText("I am creating a desk that trades real money with leverage. Positions can be liquidated and losses can reach my full margin. I accept the Terms and Risk disclosure.", null, methodHeader.titleColor, TextSizes.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 6:
                if (composerImpl.shouldRender(i & 1, (i & 3) != 2)) {
                    TextWidgets.renderText("Pick a mode above, then confirm its limits here. The risk engine enforces them on every trade.", null, methodHeader.subtleColor, TextSizes.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 7:
                if (composerImpl.shouldRender(i & 1, (i & 3) != 2)) {
                    ButtonWidgets.renderButton(UiUtils.getWalletIcon(), null, SizeModifiers.size(ModifierCompanion.INSTANCE, 20.0f), methodHeader.accentColor, composerImpl, 432, 0);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 8:
                if (composerImpl.shouldRender(i & 1, (i & 3) != 2)) {
                    TextWidgets.renderText("Destructive", null, methodHeader.warnColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl.consume(TypographyLocals.LocalTypography)).labelStyle, composerImpl, 6, 0, 131066);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 9:
                if (composerImpl.shouldRender(i & 1, (i & 3) != 2)) {
                    ButtonWidgets.renderButton(UiUtils.getCheckIcon(), "Selected", SizeModifiers.size(ModifierCompanion.INSTANCE, 20.0f), methodHeader.labelColor, composerImpl, 432, 0);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 10:
                if (composerImpl.shouldRender(i & 1, (i & 3) != 2)) {
                    // This builds a layout node by hand, and the order matters. startReusableNode
                    // opens the node, then createNode runs while inserting (first composition) or
                    // useNode reuses the existing one. Only after that may the setters write to
                    // it. The child is drawn before end(true) closes the node.
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    Modifier padded = LabelResolvers.withPadding(companion, 0.0f, 12.0f, 0.0f, 6.0f, 5);
                    SelectionState boxPolicy = ScrollStates.boxPolicy(FormatUtils.topStart, false);
                    // compoundKeyHash is a long. Long.hashCode folds it to an int by XOR of the
                    // high and low 32 bits, so 0x0000000100000002 gives 3.
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionRef localMap = composerImpl.currentCompositionRef();
                    Modifier modifier = LayoutFactory.materializeModifier(composerImpl, padded);
                    ComposeUiNodes.companion.getClass();
                    NodeFactory factory = ComposeNodeSlots.constructor;
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetters.set(composerImpl, ComposeNodeSlots.setMeasurePolicy, boxPolicy);
                    NodeSetters.set(composerImpl, ComposeNodeSlots.setLocalMap, localMap);
                    Integer keyHash = hashCode;
                    NodeSetters.set(composerImpl, ComposeNodeSlots.setKeyHash, keyHash);
                    NodeSetters.update(composerImpl, ComposeNodeSlots.applyKeyHash);
                    NodeSetters.set(composerImpl, ComposeNodeSlots.setModifier, modifier);
                    // The only child is a bar 36 wide and 4 high in containerColor, with corner
                    // radius 2.
                    ScrollStates.Card(TradeComposables.background(SizeModifiers.height(SizeModifiers.width(companion, 36.0f), 4.0f), methodHeader.containerColor, ShapeFactory.rounded(2.0f)), composerImpl, 0);
                    composerImpl.end(true);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 11:
                if (composerImpl.shouldRender(i & 1, (i & 3) != 2)) {
                    TextWidgets.renderText("x", null, methodHeader.valueColor, TextSizes.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24582, 0, 262122);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 12:
                if (composerImpl.shouldRender(i & 1, (i & 3) != 2)) {
                    // Slots 12 and 13 repeat the slot 10 node sequence, using a top/start column
                    // policy and an unmodified Modifier. The two text lines stack in call order.
                    ColumnPolicy columnPolicy = ComposeExtensions.columnPolicy(ComposeHelpers.top, FormatUtils.start, composerImpl, 0);
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionRef localMap = composerImpl.currentCompositionRef();
                    Modifier modifier = LayoutFactory.materializeModifier(composerImpl, ModifierCompanion.INSTANCE);
                    ComposeUiNodes.companion.getClass();
                    NodeFactory factory = ComposeNodeSlots.constructor;
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetters.set(composerImpl, ComposeNodeSlots.setMeasurePolicy, columnPolicy);
                    NodeSetters.set(composerImpl, ComposeNodeSlots.setLocalMap, localMap);
                    Integer keyHash = hashCode;
                    NodeSetters.set(composerImpl, ComposeNodeSlots.setKeyHash, keyHash);
                    NodeSetters.update(composerImpl, ComposeNodeSlots.applyKeyHash);
                    NodeSetters.set(composerImpl, ComposeNodeSlots.setModifier, modifier);
                    TextWidgets.renderText("Close on a UTC schedule", null, methodHeader.titleColor, TextSizes.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24582, 0, 262122);
                    TextWidgets.renderText("At or below -2R, owner-only close remains enforced.", null, methodHeader.valueColor, TextSizes.sp(10.5), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24582, 0, 262122);
                    composerImpl.end(true);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 13:
                if (composerImpl.shouldRender(i & 1, (i & 3) != 2)) {
                    ColumnPolicy columnPolicy = ComposeExtensions.columnPolicy(ComposeHelpers.top, FormatUtils.start, composerImpl, 0);
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionRef localMap = composerImpl.currentCompositionRef();
                    Modifier modifier = LayoutFactory.materializeModifier(composerImpl, ModifierCompanion.INSTANCE);
                    ComposeUiNodes.companion.getClass();
                    NodeFactory factory = ComposeNodeSlots.constructor;
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetters.set(composerImpl, ComposeNodeSlots.setMeasurePolicy, columnPolicy);
                    NodeSetters.set(composerImpl, ComposeNodeSlots.setLocalMap, localMap);
                    Integer keyHash = hashCode;
                    NodeSetters.set(composerImpl, ComposeNodeSlots.setKeyHash, keyHash);
                    NodeSetters.update(composerImpl, ComposeNodeSlots.applyKeyHash);
                    NodeSetters.set(composerImpl, ComposeNodeSlots.setModifier, modifier);
                    // This is the only text in these slots that passes a font weight,
                    // FontWeights.TITLE. Its masks differ from those of the plain lines beside it.
                    TextWidgets.renderText("Time Close", null, methodHeader.titleColor, TextSizes.sp(13), FontWeights.TITLE, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1597446, 0, 262058);
                    TextWidgets.renderText("Optional · engine clock is UTC", null, methodHeader.valueColor, TextSizes.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24582, 0, 262122);
                    composerImpl.end(true);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 14:
                if (composerImpl.shouldRender(i & 1, (i & 3) != 2)) {
                    // Slots 14 and 15 are identical, so editing one badge leaves the other as it
                    // is.
                    UiUtils.StatusBadge("ALWAYS ON", methodHeader.subtleColor, null, false, composerImpl, 6, 28);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 15:
                if (composerImpl.shouldRender(i & 1, (i & 3) != 2)) {
                    UiUtils.StatusBadge("ALWAYS ON", methodHeader.subtleColor, null, false, composerImpl, 6, 28);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 16:
                if (composerImpl.shouldRender(i & 1, (i & 3) != 2)) {
                    // Unlike the other text slots, this one passes sp(19) as the ninth argument
                    // and 48 as the second mask.
                    TextWidgets.renderText("I understand and authorize this trade-only access.", null, methodHeader.subtleColor, TextSizes.sp(13.5), null, null, 0L, null, TextSizes.sp(19), 0, false, 0, 0, null, composerImpl, 24582, 48, 260074);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 17:
                if (composerImpl.shouldRender(i & 1, (i & 3) != 2)) {
                    // This passes null for the modifier and 4 as the last argument, where slots 2,
                    // 7 and 9 pass an explicit size and 0.
                    ButtonWidgets.renderButton(UiUtils.getLogoutIcon(), null, null, methodHeader.valueColor, composerImpl, 48, 4);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 18:
                if (composerImpl.shouldRender(i & 1, (i & 3) != 2)) {
                    ImageIcon icon = UiUtils.getWarningIcon();
                    long warnColor = methodHeader.warnColor;
                    // The raw long color is wrapped in ColorValue because this callee takes the
                    // wrapper type rather than a long.
                    IconViews.tintedIcon(icon, new ColorValue(warnColor), composerImpl, 0, 0);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            default:
                // Every index not listed above, negative ones included, renders the Allowed label.
                if (composerImpl.shouldRender(i & 1, (i & 3) != 2)) {
                    long subtleColor = methodHeader.subtleColor;
                    AnimationEndAction.render("Allowed", new ColorValue(subtleColor), composerImpl, 6, 0);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
