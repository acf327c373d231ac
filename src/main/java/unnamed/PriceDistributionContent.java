/*
 * Provides four Compose content blocks from one lambda class, chosen by kind. Kind 0 wraps kind 1
 * in a Surface. Kind 2 emits a padded column node holding a spacer and a Surface that wraps kind
 * 3. Kind 1 and the default branch, used by kind 3 and any other value, both draw the same title
 * text, a spacer and PositionBreakdown for the slot. Each branch draws when its flags report a
 * change or the composer is not skipping, and otherwise jumps to the group end.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PriceDistributionContent implements ComposeLambda {
    /**
     * Values 0, 1 and 2 have their own branches; any other value uses the title branch.
     */
    public final int kind;
    public final AppColors colors;
    public final ContentSlot slot;

    public PriceDistributionContent(AppColors colors, ContentSlot slot, int kind) {
        this.kind = kind;
        this.colors = colors;
        this.slot = slot;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object flagsObj) {
        int i = this.kind;
        Modifier.Companion modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        ContentSlot contentSlot = this.slot;
        AppColors appColors = this.colors;
        switch (i) {
            case 0:
                LazyItemScope panelScope = (LazyItemScope) scope;
                Composer composer = (Composer) composerObj;
                int flags = ((Integer) flagsObj).intValue();
                panelScope.getClass();
                // The block draws unless flags & 17 equals 16, meaning bit 4 set and bit 0 clear;
                // flags 16 may skip, while 0 or 17 always draws.
                boolean changed = (flags & 17) != 16 ? true : z;
                int skipBit = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (changed || !composerImpl.getSkipping()) {
                    // The nested lambda is remembered under a fixed key and gets the same colors
                    // and slot, with kind 1.
                    UiUtils.Surface(null, 0.0f, null, false, null, ComposeHelpersKt.rememberComposableLambda(-653707880, new PriceDistributionContent(appColors, contentSlot, 1), composerImpl), composerImpl, 1572864, 63);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 1:
                ColumnScope cardScope = (ColumnScope) scope;
                Composer cardComposer = (Composer) composerObj;
                int cardFlags = ((Integer) flagsObj).intValue();
                cardScope.getClass();
                boolean cardChanged = (cardFlags & 17) != 16;
                int cardSkipBit = cardFlags & 1;
                ComposerImpl cardComposerImpl = (ComposerImpl) cardComposer;
                if (cardChanged || !cardComposerImpl.getSkipping()) {
                    // The title uses the theme text color and the body style read from the
                    // typography composition local.
                    TextWidgets.Text("Price change distribution", null, appColors.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) cardComposerImpl.consume(TypographyLocals.typography)).bodyStyle, cardComposerImpl, 6, 0, 131066);
                    cardComposerImpl.consume(AppLocals.colors);
                    // 8dp gap between the title and the breakdown.
                    AnimationEndAction.Spacer(cardComposerImpl, SizeModifiers.height(modifier, 8.0f));
                    TradeComposables.PositionBreakdown(contentSlot, null, cardComposerImpl, 0);
                } else {
                    cardComposerImpl.skipToGroupEnd();
                }
                return unit;
            case 2:
                LazyItemScope outerScope = (LazyItemScope) scope;
                Composer outerComposer = (Composer) composerObj;
                int outerFlags = ((Integer) flagsObj).intValue();
                outerScope.getClass();
                boolean outerChanged = (outerFlags & 17) != 16;
                int outerSkipBit = outerFlags & 1;
                ComposerImpl outerComposerImpl = (ComposerImpl) outerComposer;
                if (outerChanged || !outerComposerImpl.getSkipping()) {
                    CompositionLocal localColors = AppLocals.colors;
                    outerComposerImpl.consume(localColors);
                    Modifier paddedModifier = ComposeHelpersKt.withSymmetricPaddingOrDefault(modifier, 20.0f, 0.0f, 2);
                    // Column layout with top arrangement and start alignment.
                    MeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(FlexComposables.top, FormatUtils.startAlignment, outerComposerImpl, 0);
                    int keyHash = outerComposerImpl.getCompoundKeyHash();
                    CompositionLocalMap locals = outerComposerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = LayoutFactory.materializeModifier(outerComposerImpl, paddedModifier);
                    NodeConstructor functionBlock = ComposeNodeSlots.constructor;
                    // The node opened here is created on first composition and reused afterwards;
                    // everything emitted before endNode becomes its child.
                    outerComposerImpl.startNode();
                    if (outerComposerImpl.getInserting()) {
                        outerComposerImpl.createNode(functionBlock);
                    } else {
                        outerComposerImpl.useNode();
                    }
                    // The measure policy, locals, key hash and materialized modifier are applied
                    // to the node before its children are emitted.
                    NodeSetters.set(outerComposerImpl, ComposeNodeSlots.setMeasurePolicy, measurePolicy);
                    NodeSetters.set(outerComposerImpl, ComposeNodeSlots.setLocals, locals);
                    Integer keyHashValue = Integer.valueOf(keyHash);
                    NodeSetters.set(outerComposerImpl, ComposeNodeSlots.setKeyHash, keyHashValue);
                    NodeSetters.reset(outerComposerImpl, ComposeNodeSlots.resetKeyHash);
                    NodeSetters.set(outerComposerImpl, ComposeNodeSlots.setModifier, materialized);
                    outerComposerImpl.consume(localColors);
                    // An 8dp spacer comes first in the column, above the Surface.
                    AnimationEndAction.emit(outerComposerImpl, SizeModifiers.height(modifier, 8.0f));
                    UiUtils.Surface(null, 0.0f, null, false, null, ComposeHelpersKt.rememberComposableLambda(-1556165179, new PriceDistributionContent(appColors, contentSlot, 3), outerComposerImpl), outerComposerImpl, 1572864, 63);
                    // Closes the column node opened by startNode; the two calls must stay paired.
                    outerComposerImpl.endNode();
                } else {
                    outerComposerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                ColumnScope titleScope = (ColumnScope) scope;
                Composer titleComposer = (Composer) composerObj;
                int titleFlags = ((Integer) flagsObj).intValue();
                titleScope.getClass();
                // Same change rule as the other branches, stored in the shared z.
                if ((titleFlags & 17) != 16) {
                    z = true;
                }
                int titleSkipBit = titleFlags & 1;
                ComposerImpl titleComposerImpl = (ComposerImpl) titleComposer;
                if (z || !titleComposerImpl.getSkipping()) {
                    TextWidgets.Text("Price change distribution", null, appColors.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) titleComposerImpl.consume(TypographyLocals.typography)).bodyStyle, titleComposerImpl, 6, 0, 131066);
                    titleComposerImpl.consume(AppLocals.colors);
                    AnimationEndAction.Spacer(titleComposerImpl, SizeModifiers.height(modifier, 8.0f));
                    TradeComposables.PositionBreakdown(contentSlot, null, titleComposerImpl, 0);
                } else {
                    titleComposerImpl.skipToGroupEnd();
                }
                return unit;
        }
    }
}
