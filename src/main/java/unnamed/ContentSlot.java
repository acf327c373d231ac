/*
 * Draws one of nineteen numbered pieces of UI, or a fallback badge, inside a Compose composition.
 * invoke unpacks the Composer and the changed bitmask, switches on index, and for each case either
 * emits the content or calls skipToGroupEnd. Most cases make a single call to renderText, icon or
 * Badge. Cases 10, 12 and 13 instead emit a layout node by hand and place children inside it.
 * Every branch returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.rounded.ExitToAppKt;
import androidx.compose.material.icons.rounded.AccountBoxKt;
import androidx.compose.material.icons.rounded.CheckKt;
import androidx.compose.material.icons.rounded.WarningKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 class backs many fixed content slots, and index picks which one is drawn. The
 * AppColors supplies every color, read at each invoke, so a changed style shows up on the next
 * draw.
 */
public final class ContentSlot implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 through 18 each have their own content, and any other
     * value, negative ones included, falls to the default Allowed badge.
     */
    public final int index;
    /**
     * Holds the reference the constructor received, without copying it. Each branch reads its
     * color from this field.
     */
    public final AppColors methodHeader;

    /**
     * Takes the colors first and the index second, the reverse of the field order, so callers must
     * pass them in this order.
     */
    public ContentSlot(AppColors chartStyle, int i) {
        this.index = i;
        this.methodHeader = chartStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        // The changed bitmask from the caller. Only its low two bits are tested before anything is
        // drawn.
        final int i = ((Integer) obj2).intValue();
        // Each branch calls ComposerImpl methods directly, so the composer passed in must be that
        // implementation or this cast throws ClassCastException.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Each slot draws its content only when the composer says so; otherwise the group is skipped.
        switch (this.index) {
            case 0:
                // With i = 2 (low bits 10) and a skipping composer, the group is skipped. With i =
                // 0, 1 or 3, or when the composer is not skipping, the content is emitted again.
                if ((i & 3) != 2 || !composerImpl.getSkipping()) {
                    // The label style comes from LocalTypography, consumed at this point of
                    // composition, so the text follows whatever typography an enclosing provider
                    // supplies.
                    TextWidgets.renderText("USD", null, methodHeader.valueColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl.consume(TypographyLocals.LocalTypography)).labelStyle, composerImpl, 6, 0, 131066);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                if ((i & 3) != 2 || !composerImpl.getSkipping()) {
                    TextWidgets.renderText("%", null, methodHeader.valueColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl.consume(TypographyLocals.LocalTypography)).labelStyle, composerImpl, 6, 0, 131066);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                if ((i & 3) != 2 || !composerImpl.getSkipping()) {
                    // The icon has no content description and a 20-unit size modifier. Case 17
                    // draws the same icon without a size.
                    ComposeGlue.icon(ExitToAppKt.getExitToApp(Icons.AutoMirrored.Rounded.INSTANCE), null, SizeModifiers.size(Modifier.Companion, 20.0f), methodHeader.textSecondary, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                if ((i & 3) != 2 || !composerImpl.getSkipping()) {
                    // Cases 3 and 4 differ only in their label and color, positive versus warning.
                    WizardWidgets.Badge("PRACTICE FUNDS", methodHeader.positive, null, composerImpl, 6, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                if ((i & 3) != 2 || !composerImpl.getSkipping()) {
                    WizardWidgets.Badge("REAL FUNDS", methodHeader.warning, null, composerImpl, 6, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                if ((i & 3) != 2 || !composerImpl.getSkipping()) {
                    // Passes an explicit 13 sp size and a null style, unlike the label cases,
                    // which take their look from the typography label style.
                    TextWidgets.renderText("I am creating a desk that trades real money with leverage. Positions can be liquidated and losses can reach my full margin. I accept the Terms and Risk disclosure.", null, methodHeader.titleColor, TextSizes.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                if ((i & 3) != 2 || !composerImpl.getSkipping()) {
                    TextWidgets.renderText("Pick a mode above, then confirm its limits here. The risk engine enforces them on every trade.", null, methodHeader.subtleColor, TextSizes.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                if ((i & 3) != 2 || !composerImpl.getSkipping()) {
                    ComposeGlue.icon(AccountBoxKt.getAccountBox(Icons.Rounded.INSTANCE), null, SizeModifiers.size(Modifier.Companion, 20.0f), methodHeader.warning, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                if ((i & 3) != 2 || !composerImpl.getSkipping()) {
                    // Uses warnColor with the typography label style, like cases 0 and 1.
                    TextWidgets.renderText("Destructive", null, methodHeader.warnColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl.consume(TypographyLocals.LocalTypography)).labelStyle, composerImpl, 6, 0, 131066);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                if ((i & 3) != 2 || !composerImpl.getSkipping()) {
                    // The only icon in this class with a content description, so accessibility
                    // services can announce it; the other icons pass null.
                    ComposeGlue.icon(CheckKt.getCheck(Icons.Rounded.INSTANCE), "Selected", SizeModifiers.size(Modifier.Companion, 20.0f), methodHeader.positive, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                if ((i & 3) != 2 || !composerImpl.getSkipping()) {
                    Modifier.Companion companion = Modifier.Companion;
                    // The padding goes on the node emitted below, not on the inner Box.
                    Modifier padded = LabelResolvers.withPadding(companion, 0.0f, 12.0f, 0.0f, 6.0f, 5);
                    // Box measure policy for the node, aligned by FormatUtils.topStart.
                    MeasurePolicy boxPolicy = ScrollStates.boxMeasurePolicy(FormatUtils.topStart, false);
                    // The compound key hash and local map are read before the node starts and are
                    // then written into it by the setters below.
                    int hashCode = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    // Materializes the padded modifier against the current composer before the
                    // node opens.
                    Modifier modifier = LayoutFactory.materializeModifier(composerImpl, padded);
                    NodeFactory factory = ComposeNodeSlots.constructor;
                    // startReusableNode must come before createNode or useNode and is closed by
                    // endNode. While inserting, a new node is built from the factory; otherwise
                    // the node already at this slot is reused.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The setters run only after createNode or useNode, because they target the
                    // node just opened.
                    NodeSetters.set(composerImpl, ComposeNodeSlots.setMeasurePolicy, boxPolicy);
                    NodeSetters.set(composerImpl, ComposeNodeSlots.setLocalMap, localMap);
                    Integer keyHash = hashCode;
                    NodeSetters.set(composerImpl, ComposeNodeSlots.setKeyHash, keyHash);
                    NodeSetters.update(composerImpl, ComposeNodeSlots.applyKeyHash);
                    NodeSetters.set(composerImpl, ComposeNodeSlots.setModifier, modifier);
                    // The single child is a Box with width 36 and height 4, filled with the border
                    // color in a shape of corner radius 2.
                    BoxKt.Box(TradeComposables.backgroundModifier(SizeModifiers.height(SizeModifiers.width(companion, 36.0f), 4.0f), methodHeader.border, ShapeFactory.cornerRadius(2.0f)), composerImpl, 0);
                    // Closes the node opened by startReusableNode. Without this call the
                    // composer's node nesting would not be balanced.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                if ((i & 3) != 2 || !composerImpl.getSkipping()) {
                    TextWidgets.renderText("x", null, methodHeader.valueColor, TextSizes.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24582, 0, 262122);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                if ((i & 3) != 2 || !composerImpl.getSkipping()) {
                    // Cases 12 and 13 repeat the node sequence of case 10, but with a column
                    // policy, an empty modifier and two text children emitted in order.
                    MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(FlexComposables.top, FormatUtils.startAlignment, composerImpl, 0);
                    int hashCode = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier = LayoutFactory.materializeModifier(composerImpl, ModifierCompanion.INSTANCE);
                    NodeFactory factory = ComposeNodeSlots.constructor;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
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
                    // The heading and its note are emitted between startReusableNode and endNode,
                    // so they become children laid out by the column policy above.
                    TextWidgets.renderText("Close on a UTC schedule", null, methodHeader.titleColor, TextSizes.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24582, 0, 262122);
                    // A smaller 10.5 sp second line in valueColor.
                    TextWidgets.renderText("At or below -2R, owner-only close remains enforced.", null, methodHeader.valueColor, TextSizes.sp(10.5), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24582, 0, 262122);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                if ((i & 3) != 2 || !composerImpl.getSkipping()) {
                    MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(FlexComposables.top, FormatUtils.startAlignment, composerImpl, 0);
                    int hashCode = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier = LayoutFactory.materializeModifier(composerImpl, ModifierCompanion.INSTANCE);
                    NodeFactory factory = ComposeNodeSlots.constructor;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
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
                    // This title passes FontWeights.TITLE, and its flag arguments differ from
                    // those of the plain text lines.
                    TextWidgets.renderText("Time Close", null, methodHeader.titleColor, TextSizes.sp(13), FontWeights.TITLE, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1597446, 0, 262058);
                    TextWidgets.renderText("Optional · engine clock is UTC", null, methodHeader.valueColor, TextSizes.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24582, 0, 262122);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                if ((i & 3) != 2 || !composerImpl.getSkipping()) {
                    // Cases 14 and 15 draw the same ALWAYS ON badge.
                    WizardWidgets.Badge("ALWAYS ON", methodHeader.subtleColor, null, composerImpl, 6, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                if ((i & 3) != 2 || !composerImpl.getSkipping()) {
                    WizardWidgets.Badge("ALWAYS ON", methodHeader.subtleColor, null, composerImpl, 6, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                if ((i & 3) != 2 || !composerImpl.getSkipping()) {
                    // Passes a second TextSizes value in a later argument slot than the other text
                    // calls, and its flag arguments change to match.
                    TextWidgets.renderText("I understand and authorize this trade-only access.", null, methodHeader.subtleColor, TextSizes.sp(13.5), null, null, 0L, null, TextSizes.sp(19), 0, false, 0, 0, null, composerImpl, 24582, 48, 260074);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                if ((i & 3) != 2 || !composerImpl.getSkipping()) {
                    // Same icon and color as case 2, but with a null modifier, so no size is
                    // imposed here.
                    ComposeGlue.icon(ExitToAppKt.getExitToApp(Icons.AutoMirrored.Rounded.INSTANCE), null, null, methodHeader.textSecondary, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                if ((i & 3) != 2 || !composerImpl.getSkipping()) {
                    // Case 18 draws the warning icon in warnColor, with no description and no
                    // modifier.
                    ImageVector icon = WarningKt.getWarning(Icons.Rounded.INSTANCE);
                    long warnColor = methodHeader.warnColor;
                    ComposeGlue.icon(icon, null, null, warnColor, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if ((i & 3) != 2 || !composerImpl.getSkipping()) {
                    // Any index not listed above lands here, so an out-of-range index still draws
                    // a badge rather than failing.
                    long subtleColor = methodHeader.subtleColor;
                    WizardWidgets.Badge("Allowed", subtleColor, null, composerImpl, 6, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
