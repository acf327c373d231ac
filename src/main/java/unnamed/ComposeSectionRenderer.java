/*
 * Packs many small Compose lambdas into one Function3 type and picks the body to run from the kind
 * fixed at construction. Kinds 0 and 1, and any kind with no case of its own, are measure blocks:
 * they take a MeasureScope, a Measurable and Constraints and return the layout result. Kinds 2 to
 * 24 are content blocks: they take a layout scope, the Composer and a changed-bit mask, and either
 * skip their group or run their body. Most of those bodies emit one fixed label, header, icon,
 * empty state or text. Kind 25 takes a Modifier and returns it, wrapped with an animated block
 * when LocalEnabled reads false. Each branch casts its arguments directly, so callers must pass
 * the types their kind expects or a ClassCastException follows.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ComposeSectionRenderer implements Function3 {
    /**
     * Selects the branch of invoke; being final, one instance always runs the same body.
     */
    public final int kind;

    public ComposeSectionRenderer(int kind) {
        this.kind = kind;
    }

    /**
     * Returns the layout result for the measure kinds, the possibly wrapped Modifier for kind 25,
     * and Unit for every content kind.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Shared singletons are read once here. Branches can then return Unit, start from the
        // empty Modifier, or pass emptyItems to layout in the slot where the default branch passes
        // its baseline map.
        Unit unit = Unit.INSTANCE;
        ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
        EmptyItems emptyItems = EmptyItems.INSTANCE;
        switch (this.kind) {
            case 0: {
                MeasureScope measureScope = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                Constraints constraints = (Constraints) obj3;
                // The value toPx gives for 10.0 is the inset for one side, and doubling it covers
                // both sides.
                int inset = measureScope.toPx(10.0f);
                long value = constraints.value;
                int totalInset = inset * 2;
                // The child is measured through ConstraintsKt.fixed with the doubled inset as its
                // first argument and the incoming packed constraints value. The layout width then
                // drops that same amount. For example, if toPx returns 25, totalInset is 50, so a
                // 300-wide placeable yields a 250-wide layout at the placeable's full height.
                Placeable placeable = measurable.measure(ConstraintsKt.fixed(totalInset, 0, value));
                int height = placeable.height;
                // PlaceBlock receives the single-side inset, 1 and the placeable, and does the
                // placing when layout runs; case 1 passes 0 in that middle slot.
                return measureScope.layout(placeable.width - totalInset, height, emptyItems, new PlaceBlock(inset, 1, placeable));
            }
            case 1: {
                MeasureScope measureScope = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                Constraints constraints = (Constraints) obj3;
                int inset = measureScope.toPx(10.0f);
                long value = constraints.value;
                int totalInset = inset * 2;
                // This is the vertical counterpart of case 0. The doubled inset goes in the second
                // argument of fixed and is taken off the height while the width is kept, so a
                // 200-high placeable with totalInset 50 reports height 150.
                Placeable placeable = measurable.measure(ConstraintsKt.fixed(0, totalInset, value));
                int height = placeable.height - totalInset;
                return measureScope.layout(placeable.width, height, emptyItems, new PlaceBlock(inset, 0, placeable));
            }
            case 2: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // getClass on the scope throws NullPointerException if it is null; the scope is
                // not otherwise used in this branch.
                boxScope.getClass();
                // shouldRender is false only when bit 4 (16) is set and bit 0 is clear: changed 16
                // gives false, while 17 or 0 give true. Bit 0 and this flag both go to
                // shouldExecute, which picks between emitting the content and skipToGroupEnd.
                boolean shouldRender = (changed & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
                    EmptyStates.IconEmptyState("No alerts", null, "Set a target price or a desk PnL level and we will ping you once.", AppIcons.alertsIcon(), null, composerImpl, 390, 18);
                } else {
                    // Skipping the group keeps the composer's slots lined up with the previous
                    // pass when this content is not re-emitted.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                SectionHolder sectionHolder = (SectionHolder) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // When bits 1 and 2 (mask 6) hold no decision yet, the composer is asked whether
                // sectionHolder differs from the stored one. It adds 4 if the holder changed and 2
                // if it is the same.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(sectionHolder) ? 4 : 2;
                }
                // Mask 19 adds bit 1 to the usual test, so shouldRender is false only for the
                // pattern 18: holder unchanged (2) plus bit 4 (16), with bit 0 clear. When the
                // check above adds 4, bit 1 stays clear and shouldRender is true.
                boolean shouldRender = (changed & 19) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
                    // The modifier is built inside out. It starts with symmetric padding of 0 and
                    // Dimens.rowVerticalPadding, then fill fraction 1.0, then minimum size
                    // Dimens.rowMinHeight, then a background in the holder's color with the
                    // section shape. The result goes to ScrollStates.render.
                    ScrollStates.render(TradeComposables.backgroundModifier(SizeModifiers.minSize(SizeModifiers.fillFraction(ComposeHelpersKt.withSymmetricPaddingOrDefault(emptyModifier, 0.0f, Dimens.rowVerticalPadding, 1), 1.0f), Dimens.rowMinHeight), sectionHolder.color, Shapes.sectionShape), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                boxScope.getClass();
                boolean shouldRender = (changed & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
                    // Reads the typography holder from the AppLocals.typography composition local
                    // and draws the app icon at 24; kinds 14, 15, 16 and 23 make the same call at
                    // 32.
                    ComposeEnd.AppIcon((TypographyHolder) composerImpl.consume(AppLocals.typography), emptyModifier, 24.0f, composerImpl);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                boxScope.getClass();
                boolean shouldRender = (changed & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
                    // Kinds 5, 7, 8, 9 and 10 differ only in the label text they pass to
                    // renderUppercaseLabel.
                    PositionWidgets.renderUppercaseLabel("Latest decision", null, composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                boxScope.getClass();
                boolean shouldRender = (changed & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
                    OrderPanelUtils.ScanIndicator(null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                boxScope.getClass();
                boolean shouldRender = (changed & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
                    PositionWidgets.renderUppercaseLabel("Needs your approval", null, composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                boxScope.getClass();
                boolean shouldRender = (changed & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
                    PositionWidgets.renderUppercaseLabel("Open positions", null, composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                boxScope.getClass();
                boolean shouldRender = (changed & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
                    PositionWidgets.renderUppercaseLabel("Veto feed", null, composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                boxScope.getClass();
                boolean shouldRender = (changed & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
                    PositionWidgets.renderUppercaseLabel("Blotter", null, composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                boxScope.getClass();
                boolean shouldRender = (changed & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
                    // Kind 19 makes this same EmptyState call.
                    CoroutineScopeHolder.EmptyState(null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                boxScope.getClass();
                boolean shouldRender = (changed & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
                    // The header text is passed with both optional slots null and the trailing
                    // integers unchanged.
                    ComposeUiUtils.SectionHeader("Market movers", null, null, composerImpl, 6, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                rowScope.getClass();
                boolean shouldRender = (changed & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(changed & 1, shouldRender)) {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                boxScope.getClass();
                boolean shouldRender = (changed & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
                    ComposeEnd.AppIcon((TypographyHolder) composerImpl.consume(AppLocals.typography), emptyModifier, 32.0f, composerImpl);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                boxScope.getClass();
                boolean shouldRender = (changed & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
                    ComposeEnd.AppIcon((TypographyHolder) composerImpl.consume(AppLocals.typography), emptyModifier, 32.0f, composerImpl);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                boxScope.getClass();
                boolean shouldRender = (changed & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
                    ComposeEnd.AppIcon((TypographyHolder) composerImpl.consume(AppLocals.typography), emptyModifier, 32.0f, composerImpl);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                boxScope.getClass();
                boolean shouldRender = (changed & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
                    // Reads the link color and the caption style from composition locals before
                    // the text is built.
                    long linkColor = ((AppColors) composerImpl.consume(AppLocals.colors)).linkColor;
                    TextStyle captionStyle = ((Typography) composerImpl.consume(TypographyLocals.typography)).caption;
                    Modifier fullWidth = SizeModifiers.fillFraction(emptyModifier, 1.0f);
                    ((TypographyHolder) composerImpl.consume(AppLocals.typography)).getClass();
                    // The note spans the full width with symmetric padding of 0 and 12, and is
                    // drawn in the link color with the caption style. The remaining zero and null
                    // arguments and the trailing integers go to Body unchanged.
                    TextStyles.Body("Headlines link to their publishers.", ComposeHelpersKt.withSymmetricPaddingOrDefault(fullWidth, 0.0f, 12.0f, 1), linkColor, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, captionStyle, composerImpl, 6, 0, 131064);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                columnScope.getClass();
                boolean shouldRender = (changed & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(changed & 1, shouldRender)) {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                boxScope.getClass();
                boolean shouldRender = (changed & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
                    CoroutineScopeHolder.EmptyState(null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                boxScope.getClass();
                boolean shouldRender = (changed & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
                    // Kind 21 makes the same call with a different header text.
                    TradeComposables.UppercaseHeader("Recent", composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                boxScope.getClass();
                boolean shouldRender = (changed & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
                    TradeComposables.UppercaseHeader("Trending", composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                boxScope.getClass();
                boolean shouldRender = (changed & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
                    Modifier fullWidth = SizeModifiers.fillFraction(emptyModifier, 1.0f);
                    ((TypographyHolder) composerImpl.consume(AppLocals.typography)).getClass();
                    // Shows the empty search state on a full-width modifier with padding edges
                    // given as 0, 32, 0 and 0, plus a title and a hint line; the icon and action
                    // slots are null.
                    EmptyStates.EmptyState("Search 200+ markets", ComposeHelpersKt.withPaddingEdgesOrDefault(fullWidth, 0.0f, 32.0f, 0.0f, 0.0f, 13),
                            "Type a ticker to find any Crypto or HIP-3 perpetual.", null, null, composerImpl, 390, 24);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                boxScope.getClass();
                boolean shouldRender = (changed & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
                    ComposeEnd.AppIcon((TypographyHolder) composerImpl.consume(AppLocals.typography), emptyModifier, 32.0f, composerImpl);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                columnScope.getClass();
                boolean shouldRender = (changed & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
                    // Long explanatory body text drawn in the secondary text color at
                    // TextUnits.sp(13), with no explicit text style argument.
                    TextStyles.Body("The bar shows how much buffer remains before the account's nearest position would liquidate. It combines the account maintenance ratio (maintenance margin versus equity) with the nearest position's distance to its liquidation price and shows the more conservative reading.\n\nThese figures are the desk's own estimates. The venue's engine governs at the actual liquidation, and equity is account level: one wallet shared across your desks, while positions listed here belong to this desk only.",
                            null, ((AppColors) composerImpl.consume(AppLocals.colors)).secondaryTextColor, TextUnits.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composerImpl, 24576, 0, 262122);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                // The int argument above and this modifier are only checked for null; unlike the
                // content kinds, this branch returns a Modifier.
                modifier.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Opens a group with a fixed key; both paths below close it with endReplaceGroup
                // before returning.
                composerImpl.startGroup(-301344230);
                // When LocalEnabled reads true, the incoming modifier comes back unchanged; the
                // animated block is attached only when it reads false.
                if (!((Boolean) composerImpl.consume(LocalEnabled.key)).booleanValue()) {
                    // rememberedValue returns SlotDefaults.empty on the first pass, so the state
                    // is created once and stored, and later passes read the same MutableState
                    // back. The three remembered reads in this branch must keep their order so
                    // each one maps to its own slot.
                    Object visibleValue = composerImpl.rememberedValue();
                    ComposerEmpty empty = SlotDefaults.empty;
                    if (visibleValue == empty) {
                        visibleValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                        composerImpl.updateRememberedValue(visibleValue);
                    }
                    MutableState visibleState = (MutableState) visibleValue;
                    Object effect = composerImpl.rememberedValue();
                    // The effect block is built once, capturing visibleState. It is launched keyed
                    // on the constant Unit, so the key never changes between passes.
                    if (effect == empty) {
                        effect = new EffectBlock(2, null, visibleState);
                        composerImpl.updateRememberedValue(effect);
                    }
                    ComposeHelpersKt.rememberLaunchedEffect(composerImpl, (Function2) effect, unit);
                    // The animation target follows the state: 1.0 while it holds true and 0.0
                    // while it holds false.
                    float target = ((Boolean) visibleState.getValue()).booleanValue() ? 1.0f : 0.0f;
                    Easing easing = Easings.standard;
                    // animateFloat moves toward the target under a TweenSpec with the standard
                    // easing, labelled screenEnter. The holder it returns is what the block below
                    // captures.
                    ValueHolder alpha = AnimationHolders.animateFloat(target, new TweenSpec(220, 0, easing), "screenEnter", composerImpl, 3072, 20);
                    boolean alphaChanged = composerImpl.changed(alpha);
                    Object layerBlock = composerImpl.rememberedValue();
                    // The AlphaLambda is rebuilt when the composer reports that the alpha holder
                    // changed, and also on the first pass; otherwise the stored one is reused.
                    if (alphaChanged || layerBlock == empty) {
                        layerBlock = new AlphaLambda(alpha, 2);
                        composerImpl.updateRememberedValue(layerBlock);
                    }
                    // The modifier returned by withOnTap, carrying that block, replaces the
                    // parameter and becomes the return value.
                    modifier = ComposeHelpersKt.withOnTap(modifier, (UnaryFunction) layerBlock);
                    composerImpl.endReplaceGroup(false);
                } else {
                    composerImpl.endReplaceGroup(false);
                }
                return modifier;
            }
            default: {
                MeasureScope measureScope = (MeasureScope) obj;
                // Measures with the incoming constraints unchanged, so the layout takes the
                // child's own size.
                Placeable placeable = ((Measurable) obj2).measure(((Constraints) obj3).value);
                int height = placeable.height;
                // Integer division rounds down, so a 41-high child reports its baseline at 20.
                int halfHeight = height / 2;
                int width = placeable.width;
                // Reports half the measured height as the first baseline.
                Map map = Collections.singletonMap(AlignmentLine.firstBaseline, halfHeight);
                return measureScope.layout(width, height, map, new LayoutBlock(placeable, 7));
            }
        }
    }
}
