/*
 * Renders one of twenty-one fixed blocks of explanatory text, chosen by the variant given at
 * construction, as a Compose content function that takes a scope, a composer and change flags.
 * invoke switches on the variant. Cases 15, 16, 18 and 19 hand off to private helpers with the
 * same three-argument shape, and the other cases draw inline. Each block applies the same skip
 * test on the flags and returns Unit. Each block takes its colors from the AppColors given to the
 * constructor, and most text takes its style from the TypographyLocals composition local. Several
 * blocks build rows and columns by hand: they open a reusable node, set its policy, locals, hash,
 * update and modifier, and close it with endNode, so the children drawn in between belong to that
 * node.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Both fields are final and set once, so an instance always renders the same block with the same
 * colors. Showing another block or palette needs another instance.
 */
public final class ContentPage implements ComposableFunction3 {
    // Selects which block of content invoke renders.
    public final int variant;
    /**
     * The palette for every text and icon color drawn here. Each invoke reads it again, but it
     * cannot change after construction.
     */
    public final AppColors style;

    /**
     * The colors come first and the variant second, the reverse of the field order. Any variant
     * outside 0 to 19, negatives included, selects the default block in invoke.
     */
    public ContentPage(AppColors chartStyle, int i) {
        this.variant = i;
        this.style = chartStyle;
    }

    /**
     * Draws the grade note for variant 15 inside a ColumnScope: body-styled text in the subtle
     * color, followed by a 16-unit spacer. Case 14 in invoke draws the same text and spacer from
     * its own copy of the code, so editing one leaves the other unchanged.
     */
    private final Object gradeNote(Object obj, Object obj2, Object obj3) {
        // These are unchecked casts. A scope that is not a ColumnScope, or a composer that is not
        // a ComposerImpl, throws ClassCastException before anything is drawn.
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // True when bit 0 is set or bit 4 is clear. Flags 16 give 16 & 17 = 16, so z is false and
        // drawing depends on the composer. Flags 17 give 17 and flags 0 give 0, so z is true and
        // the block draws.
        boolean z = (intValue & 17) != 16;
        int i = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Draws when the flags demand it or when the composer is not skipping. Only z false with
        // skipping true reaches skipToGroupEnd, which leaves what the previous pass emitted in
        // place.
        if (z || !composerImpl.getSkipping()) {
            TextWidgets.text("Grade reflects setup quality: entry timing, trend alignment, crowding. It is not a prediction of profit. A is cleanest, C is observation only.", null, this.style.subtle, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl.consume(TypographyLocals.local)).body, composerImpl, 6, 0, 131066);
            // The holder local is read and its value discarded. The spacer then puts 16 units
            // below the text.
            composerImpl.consume(AppLocals.localTypographyHolder); AnimationEndAction.Spacer(composerImpl, SizeModifiers.height(Modifier.Companion, 16));
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same flag test as gradeNote, but this block expects an LazyItemScope scope, not a ColumnScope.
     */
    private final Object balancesNote(Object obj, Object obj2, Object obj3) {
        LazyItemScope scope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        boolean z = (intValue & 17) != 16;
        int i = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (z || !composerImpl.getSkipping()) {
            // Uses the accent color and the caption style, unlike the subtle color and body style
            // that gradeNote uses for its note.
            long accent = this.style.accent;
            TextStyle caption = ((AppTypography) composerImpl.consume(TypographyLocals.local)).caption;
            ((TypographyHolder) composerImpl.consume(AppLocals.localTypographyHolder)).getClass();
            // The padded modifier has 8 in its second slot and zeros in the others shown. No
            // spacer follows, so the padding is the only space this block adds.
            TextWidgets.text("Balances are read live from Hyperliquid and can lag the venue briefly. Quantora is non-custodial: your funds stay in your own wallet.", ModifierKt.pad(Modifier.Companion, 0.0f, 8, 0.0f, 0.0f, 13), accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, caption, composerImpl, 0, 0, 131064);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the empty-state line for variant 18: one body-styled text in the subtle color, with no
     * modifier and no spacer.
     */
    private final Object proposalsEmpty(Object obj, Object obj2, Object obj3) {
        LazyItemScope scope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        boolean z = (intValue & 17) != 16;
        int i = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Same skip rule as the other blocks. The text is redrawn only when the flag test passes
        // or the composer is not skipping.
        if (z || !composerImpl.getSkipping()) {
            TextWidgets.text("No proposals waiting on you", null, this.style.subtle, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl.consume(TypographyLocals.local)).body, composerImpl, 6, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the section header for variant 19 in the heading style and muted color, with the same
     * padded modifier as balancesNote.
     */
    private final Object recentVerdicts(Object obj, Object obj2, Object obj3) {
        LazyItemScope scope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        boolean z = (intValue & 17) != 16;
        int i = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (z || !composerImpl.getSkipping()) {
            long muted = this.style.muted;
            TextStyle heading = ((AppTypography) composerImpl.consume(TypographyLocals.local)).heading;
            // The bold weight is passed as a separate argument next to the heading style. Cases 0,
            // 3 and the default instead fold bold into a title style through
            // ComposeGlue.withWeight.
            FontWeight fontWeight = FontWeights.bold;
            ((TypographyHolder) composerImpl.consume(AppLocals.localTypographyHolder)).getClass();
            TextWidgets.text("Recent verdicts", ModifierKt.pad(Modifier.Companion, 0.0f, 8, 0.0f, 0.0f, 13), muted, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, heading, composerImpl, 1572870, 0, 131000);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The arguments are the scope, the composer and the change flags. Each case casts them itself,
     * and the expected scope type depends on the variant. Variants 1, 2, 12, 16, 17, 18 and 19
     * need an LazyItemScope; every other variant needs a ColumnScope. A wrong scope throws
     * ClassCastException, and a null flags argument throws NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each inline case returns this one Unit value, and the helpers return the same
        // Unit.INSTANCE.
        Unit unit = Unit.INSTANCE;
        // Each block runs only when its inputs changed; otherwise the composer skips the group.
        boolean z = false;
        // The colors and the base modifier are read once and shared by every case. The
        // node-building cases copy the colors into further locals, but these all refer to the same
        // object.
        AppColors chartStyle = this.style;
        Modifier.Companion companion = Modifier.Companion;
        // Cases 0 to 19 are handled explicitly, and any other value falls to default. Adding a
        // case number here takes that value away from the default block.
        switch (this.variant) {
            case 0:
                ColumnScope ColumnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // z starts false, so this sets z to the flag test itself. Flags 18 give 18 & 17 =
                // 16, so z stays false. Flags 1 give 1, so z becomes true.
                z = (intValue & 17) != 16 ? true : z;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // With z false, the block still draws if the composer is not skipping. This covers
                // a first composition where nothing has been emitted yet.
                if (z || !composerImpl.getSkipping()) {
                    // Heading in the title style with bold applied, drawn in the muted color. It
                    // goes through Text with a capital T, which cases 3 and the default also use.
                    TextWidgets.Text("Non-custodial by design", null, chartStyle.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ComposeGlue.withWeight(((AppTypography) composerImpl.consume(TypographyLocals.local)).title, FontWeights.bold), composerImpl, 6, 0, 131066);
                    // A 12-unit gap follows the heading, then 8 units separate each paragraph.
                    float f = 12;
                    composerImpl.consume(AppLocals.localTypographyHolder); AnimationEndAction.Spacer(composerImpl, SizeModifiers.height(companion, f));
                    // Paragraphs go through a helper that takes only the string, so their color
                    // and style are chosen there, not from chartStyle.
                    ComposeExtensions.paragraph("You always hold your own mainnet keys. Quantora never stores them.", composerImpl, 6);
                    composerImpl.consume(AppLocals.localTypographyHolder); AnimationEndAction.Spacer(composerImpl, SizeModifiers.height(companion, 8));
                    ComposeExtensions.paragraph("The agent wallet is trade-only. It can never withdraw or move your funds.", composerImpl, 6);
                    composerImpl.consume(AppLocals.localTypographyHolder); AnimationEndAction.Spacer(composerImpl, SizeModifiers.height(companion, 8));
                    ComposeExtensions.paragraph("An independent 25-rule risk engine reviews every trade before it fires.", composerImpl, 6);
                } else {
                    // Skipping keeps the heading, spacers and paragraphs from the previous pass
                    // without running any of the calls above.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 1:
                LazyItemScope scope = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                z = (intValue2 & 17) != 16 ? true : z;
                int i2 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (z || !composerImpl2.getSkipping()) {
                    // A label-styled tag in the accent color, with no modifier and no spacer.
                    TextWidgets.text("POPULAR", null, chartStyle.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl2.consume(TypographyLocals.local)).label, composerImpl2, 6, 0, 131066);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            case 2:
                LazyItemScope scope2 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                z = (intValue3 & 17) != 16 ? true : z;
                int i3 = intValue3 & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (z || !composerImpl3.getSkipping()) {
                    long accent = chartStyle.accent;
                    TextStyle label = ((AppTypography) composerImpl3.consume(TypographyLocals.local)).label;
                    ((TypographyHolder) composerImpl3.consume(AppLocals.localTypographyHolder)).getClass();
                    // The same label style and accent as case 1, plus a padded modifier with 12 in
                    // its second slot.
                    TextWidgets.text("ALL SYMBOLS", ModifierKt.pad(companion, 0.0f, 12, 0.0f, 0.0f, 13), accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, label, composerImpl3, 6, 0, 131064);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            case 3:
                ColumnScope ColumnScope2 = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                z = (intValue4 & 17) != 16 ? true : z;
                int i4 = intValue4 & 1;
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (z || !composerImpl4.getSkipping()) {
                    // A bold title heading as in case 0, but only 4 units before the body text,
                    // where case 0 leaves 12.
                    TextWidgets.Text("Money colors never change", null, chartStyle.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ComposeGlue.withWeight(((AppTypography) composerImpl4.consume(TypographyLocals.local)).title, FontWeights.bold), composerImpl4, 6, 0, 131066);
                    composerImpl4.consume(AppLocals.localTypographyHolder); AnimationEndAction.Spacer(composerImpl4, SizeModifiers.height(companion, 4));
                    TextWidgets.text("Long and profit stay green, short and loss stay red, in every mode. Order controls keep their fixed colors so money always reads the same.", null, chartStyle.subtle, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl4.consume(TypographyLocals.local)).body, composerImpl4, 6, 0, 131066);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            case 4:
                ColumnScope ColumnScope3 = (ColumnScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                z = (intValue5 & 17) != 16 ? true : z;
                int i5 = intValue5 & 1;
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                if (z || !composerImpl5.getSkipping()) {
                    // Body text in the subtle color, then an 8-unit gap and a caption in the
                    // accent color.
                    TextWidgets.text("The sum of every desk's venue equity on this network, marked live and including funding payments. Mainnet and testnet are always totaled separately: practice funds are never counted as real money.", null, chartStyle.subtle, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl5.consume(TypographyLocals.local)).body, composerImpl5, 0, 0, 131066);
                    float f2 = 8;
                    composerImpl5.consume(AppLocals.localTypographyHolder); AnimationEndAction.Spacer(composerImpl5, SizeModifiers.height(companion, f2));
                    TextWidgets.text("Equity lives in your own wallet on Hyperliquid. Quantora reads it; it cannot move it.", null, chartStyle.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl5.consume(TypographyLocals.local)).caption, composerImpl5, 0, 0, 131066);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unit;
            case 5:
                ColumnScope ColumnScope4 = (ColumnScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                z = (intValue6 & 17) != 16 ? true : z;
                int i6 = intValue6 & 1;
                ComposerImpl composerImpl6 = (ComposerImpl) composer6;
                if (z || !composerImpl6.getSkipping()) {
                    // Within the row, f3 (10) is the gap between icon and text and f4 (18) is the
                    // icon size.
                    float f3 = 10;
                    float f4 = 18;
                    // Builds a row by hand. It remembers a top-aligned measure policy, then
                    // opens a node: created when the composer is inserting, reused otherwise. The
                    // measure policy, composition reference, hash, update and modifier are then
                    // set on it in that order. Everything drawn after the setters belongs to this
                    // row.
                    MeasurePolicy rowMeasurePolicy = RememberHelper.rowMeasurePolicy(FlexComposables.start, FormatUtils.top, composerImpl6, 0);
                    // The hash, the locals and the materialized modifier are taken before
                    // startReusableNode, so they are read at the position where the row is placed,
                    // not inside it.
                    int compoundKeyHash = composerImpl6.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionRef = composerImpl6.getCurrentCompositionLocalMap();
                    Modifier materialize = LayoutFactory.materialize(composerImpl6, companion);
                    NodeConstructor nodeConstructor = ComposeNodeSlots.constructor;
                    // This start is paired with the endNode after the row's last child. Dropping
                    // or moving that endNode would make the content that follows part of this row.
                    composerImpl6.startReusableNode();
                    // When the composer is inserting, this spot has no node yet, so one is built
                    // from the constructor. On recomposition the existing node is reused, and only
                    // the setters below update it.
                    if (composerImpl6.getInserting()) {
                        composerImpl6.createNode(nodeConstructor);
                    } else {
                        composerImpl6.useNode();
                    }
                    NodeSetters.set(composerImpl6, ComposeNodeSlots.measurePolicy, rowMeasurePolicy);
                    NodeSetters.set(composerImpl6, ComposeNodeSlots.compositionRef, currentCompositionRef);
                    NodeSetters.set(composerImpl6, ComposeNodeSlots.hashSlot, Integer.valueOf(compoundKeyHash));
                    NodeSetters.init(composerImpl6, ComposeNodeSlots.update);
                    NodeSetters.set(composerImpl6, ComposeNodeSlots.modifier, materialize);
                    // A warning icon at 18 by 18 units in the primary color, with a null content
                    // description.
                    ImageVector danger = StrokeIcons.getAlertTriangleIcon();
                    AppColors chartStyle2 = chartStyle;
                    long j = chartStyle2.primary;
                    IconWidgets.icon(danger, null, SizeModifiers.size(companion, f4), j, composerImpl6, 0, 0);
                    AnimationEndAction.spacer(composerImpl6, SizeModifiers.size(companion, f3));
                    Modifier WeightElement = SizeModifiers.weight(Modifier.Companion, 1.0f);
                    long muted = chartStyle2.muted;
                    // The text gets an explicit 12.5 value converted by UnitConverter in its
                    // fourth argument and a null style. It is the only text call in this class
                    // that takes no typography from the local.
                    long lineHeight = UnitConverter.toPixels(12.5);
                    // The text carries the weight-1.0 modifier, while the icon and the spacer
                    // carry fixed sizes.
                    TextWidgets.text("Mainnet trades real USDC with leverage. Positions can be liquidated and losses can reach your full margin. Quantora is not a broker and gives no financial advice. The 25-rule risk engine still enforces your limits on every trade. The network is fixed for the life of the desk; switching later means creating a new desk.", WeightElement, muted, lineHeight, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl6, 24576, 0, 262120);
                    // Closes the row opened above. Nothing else is drawn in this case.
                    composerImpl6.endNode();
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return unit;
            case 6:
                ColumnScope ColumnScope5 = (ColumnScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                z = (intValue7 & 17) != 16 ? true : z;
                int i7 = intValue7 & 1;
                ComposerImpl composerImpl7 = (ComposerImpl) composer7;
                if (z || !composerImpl7.getSkipping()) {
                    // The outer row is centered vertically. It holds a column with the two texts
                    // and, after that column, the Open label.
                    MeasurePolicy remember = RememberHelper.rowMeasurePolicy(FlexComposables.start, FormatUtils.centerVertically, composerImpl7, 48);
                    int compoundKeyHash2 = composerImpl7.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionRef2 = composerImpl7.getCurrentCompositionLocalMap();
                    Modifier materialize2 = LayoutFactory.materialize(composerImpl7, companion);
                    NodeConstructor nodeConstructor2 = ComposeNodeSlots.constructor;
                    composerImpl7.startReusableNode();
                    if (composerImpl7.getInserting()) {
                        composerImpl7.createNode(nodeConstructor2);
                    } else {
                        composerImpl7.useNode();
                    }
                    NodeSetters.set(composerImpl7, ComposeNodeSlots.measurePolicy, remember);
                    NodeSetters.set(composerImpl7, ComposeNodeSlots.compositionRef, currentCompositionRef2);
                    NodeSetters.set(composerImpl7, ComposeNodeSlots.hashSlot, Integer.valueOf(compoundKeyHash2));
                    NodeSetters.init(composerImpl7, ComposeNodeSlots.update);
                    NodeSetters.set(composerImpl7, ComposeNodeSlots.modifier, materialize2);
                    // The inner column uses a top arrangement and start alignment and is opened
                    // inside the row. Its modifier is the weight-1.0 one, while the Open label
                    // gets none.
                    MeasurePolicy layoutPolicy = ColumnPolicies.columnMeasurePolicy(FlexComposables.top, FormatUtils.startAlignment, composerImpl7, 0);
                    int compoundKeyHash3 = composerImpl7.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionRef3 = composerImpl7.getCurrentCompositionLocalMap();
                    AppColors chartStyle3 = chartStyle;
                    Modifier materialize3 = LayoutFactory.materialize(composerImpl7, SizeModifiers.weight(Modifier.Companion, 1.0f));
                    composerImpl7.startReusableNode();
                    if (composerImpl7.getInserting()) {
                        // One constructor serves both the row node and the column node. The
                        // measure policy set next is what differs between them.
                        composerImpl7.createNode(nodeConstructor2);
                    } else {
                        composerImpl7.useNode();
                    }
                    NodeSetters.set(composerImpl7, ComposeNodeSlots.measurePolicy, layoutPolicy);
                    NodeSetters.set(composerImpl7, ComposeNodeSlots.compositionRef, currentCompositionRef3);
                    // The column's hash and update go through one helper call. It is passed the
                    // same slots that the outer row sets with two separate calls.
                    StringUtils.bindNodeUpdate(compoundKeyHash3, composerImpl7, ComposeNodeSlots.hashSlot, composerImpl7, ComposeNodeSlots.update);
                    NodeSetters.set(composerImpl7, ComposeNodeSlots.modifier, materialize3);
                    long j2 = chartStyle3.muted;
                    // One reference to the typography local is reused for the three style reads
                    // that follow.
                    ProvidableCompositionLocal compositionLocal = TypographyLocals.local;
                    TextWidgets.text("Heatmap", null, j2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl7.consume(compositionLocal)).heading, composerImpl7, 6, 0, 131066);
                    TextWidgets.text("The whole universe as one map: size by liquidity, color by the move.", null, chartStyle3.subtle, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl7.consume(compositionLocal)).caption, composerImpl7, 6, 0, 131066);
                    // The first endNode closes the column, so Open is drawn as the row's second
                    // child. The second endNode closes the row.
                    composerImpl7.endNode();
                    // Open is drawn in the surface color with the button style. No click handling
                    // is attached in this code.
                    TextWidgets.text("Open", null, chartStyle3.surface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl7.consume(compositionLocal)).button, composerImpl7, 6, 0, 131066);
                    composerImpl7.endNode();
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return unit;
            case 7:
                ColumnScope ColumnScope6 = (ColumnScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                z = (intValue8 & 17) != 16 ? true : z;
                int i8 = intValue8 & 1;
                ComposerImpl composerImpl8 = (ComposerImpl) composer8;
                if (z || !composerImpl8.getSkipping()) {
                    // The order is: heading, a 4-unit gap, an accent caption, a 12-unit gap, then
                    // three numbered steps.
                    TextWidgets.text("How funding works (mainnet)", null, chartStyle.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl8.consume(TypographyLocals.local)).heading, composerImpl8, 6, 0, 131066);
                    float f5 = 4;
                    composerImpl8.consume(AppLocals.localTypographyHolder); AnimationEndAction.Spacer(composerImpl8, SizeModifiers.height(companion, f5));
                    TextWidgets.text("Quantora never takes deposits. You fund your own wallet directly on the venue.", null, chartStyle.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl8.consume(TypographyLocals.local)).caption, composerImpl8, 6, 0, 131066);
                    float f6 = 12;
                    composerImpl8.consume(AppLocals.localTypographyHolder); AnimationEndAction.Spacer(composerImpl8, SizeModifiers.height(companion, f6));
                    // Step numbers are passed in order 1, 2, 3. The helper gets a title and a
                    // detail string and the same flags each time.
                    ColorConverter.stepRow(1, "Deposit USDC to your own wallet on Hyperliquid", "Use the Hyperliquid app or your wallet of choice to deposit USDC. The money arrives in your wallet, not in Quantora.", composerImpl8, 54);
                    ColorConverter.stepRow(2, "Make sure the USDC sits on your Perps balance", "Desks trade from the Perps balance. USDC parked on the Spot balance cannot be traded until you move it (see the funding check below).", composerImpl8, 54);
                    ColorConverter.stepRow(3, "Bind the wallet to your desk", "Connect the wallet from the desk terminal on the web dashboard. The desk starts trading only once a funded wallet is bound.", composerImpl8, 54);
                    composerImpl8.consume(AppLocals.localTypographyHolder); AnimationEndAction.Spacer(composerImpl8, SizeModifiers.height(companion, f6));
                    // Another 12-unit gap comes after the last step, then a closing element drawn
                    // by the helper.
                    ColorConverter.checklistEnd(composerImpl8, 6);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return unit;
            case 8:
                ColumnScope ColumnScope7 = (ColumnScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                z = (intValue9 & 17) != 16 ? true : z;
                int i9 = intValue9 & 1;
                ComposerImpl composerImpl9 = (ComposerImpl) composer9;
                if (z || !composerImpl9.getSkipping()) {
                    // A heading, a 12-unit gap, then three bullet lines drawn by a helper that
                    // takes only the string.
                    TextWidgets.text("Protect your funds on-chain", null, chartStyle.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl9.consume(TypographyLocals.local)).heading, composerImpl9, 6, 0, 131066);
                    composerImpl9.consume(AppLocals.localTypographyHolder); AnimationEndAction.Spacer(composerImpl9, SizeModifiers.height(companion, 12));
                    ColorConverter.bulletLine("Double-check the address before you send.", composerImpl9, 6);
                    ColorConverter.bulletLine("Transactions cannot be reversed once sent.", composerImpl9, 6);
                    ColorConverter.bulletLine("Watch for phishing and spam. Quantora never asks for your keys.", composerImpl9, 6);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return unit;
            case 9:
                ColumnScope ColumnScope8 = (ColumnScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                z = (intValue10 & 17) != 16 ? true : z;
                int i10 = intValue10 & 1;
                ComposerImpl composerImpl10 = (ComposerImpl) composer10;
                if (z || !composerImpl10.getSkipping()) {
                    // f7 (8) is both the spacing inside the two rows and the gap between most
                    // sections. f8 (12) is used twice: before the intro caption and after the
                    // state list.
                    float f7 = 8;
                    ((TypographyHolder) composerImpl10.consume(AppLocals.localTypographyHolder)).getClass();
                    // The header row spaces its items by 8 and centers them vertically. It holds
                    // an icon and the heading.
                    MeasurePolicy remember2 = RememberHelper.rowMeasurePolicy(ComposeGlue.spacedBy(f7), FormatUtils.centerVertically, composerImpl10, 48);
                    int compoundKeyHash4 = composerImpl10.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionRef4 = composerImpl10.getCurrentCompositionLocalMap();
                    Modifier materialize4 = LayoutFactory.materialize(composerImpl10, companion);
                    NodeConstructor nodeConstructor3 = ComposeNodeSlots.constructor;
                    composerImpl10.startReusableNode();
                    if (composerImpl10.getInserting()) {
                        composerImpl10.createNode(nodeConstructor3);
                    } else {
                        composerImpl10.useNode();
                    }
                    NodeSetters.set(composerImpl10, ComposeNodeSlots.measurePolicy, remember2);
                    NodeSetters.set(composerImpl10, ComposeNodeSlots.compositionRef, currentCompositionRef4);
                    NodeSetters.set(composerImpl10, ComposeNodeSlots.hashSlot, Integer.valueOf(compoundKeyHash4));
                    NodeSetters.init(composerImpl10, ComposeNodeSlots.update);
                    NodeSetters.set(composerImpl10, ComposeNodeSlots.modifier, materialize4);
                    // The icon is drawn through a helper, with the surface color.
                    ColorConverter.iconRow(UiUtils.getArrowsLeftRightIcon(), chartStyle.surface, composerImpl10, 0);
                    TextWidgets.text("The Spot vs Perps trap", null, chartStyle.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl10.consume(TypographyLocals.local)).heading, composerImpl10, 6, 0, 131066);
                    // Closes the header row. Everything up to the second row is drawn at column
                    // level.
                    composerImpl10.endNode();
                    composerImpl10.consume(AppLocals.localTypographyHolder); AnimationEndAction.Spacer(composerImpl10, SizeModifiers.height(companion, f7));
                    TextWidgets.text("Hyperliquid keeps two balances in the same account: Spot and Perps. Desks trade only from the Perps balance. The most common reason a funded desk will not trade is USDC waiting on the Spot balance.", null, chartStyle.subtle, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl10.consume(TypographyLocals.local)).body, composerImpl10, 0, 0, 131066);
                    float f8 = 12;
                    composerImpl10.consume(AppLocals.localTypographyHolder); AnimationEndAction.Spacer(composerImpl10, SizeModifiers.height(companion, f8));
                    TextWidgets.text("The funding check reports exactly one of these states:", null, chartStyle.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl10.consume(TypographyLocals.local)).caption, composerImpl10, 6, 0, 131066);
                    composerImpl10.consume(AppLocals.localTypographyHolder); AnimationEndAction.Spacer(composerImpl10, SizeModifiers.height(companion, f7));
                    // Five state rows follow, each given a color from chartStyle, a title, an
                    // explanation and an action. The second and third rows both use primary, so
                    // only their text tells them apart.
                    ColorConverter.stateRow(chartStyle.success, "Ready", "The Perps balance is funded. The desk can trade.", "Nothing to do.", composerImpl10, 3504);
                    ColorConverter.stateRow(chartStyle.primary, "Funds in Spot", "Your USDC is on the Spot balance. Desks trade from the Perps balance.", "Move the USDC from Spot to Perps on Hyperliquid. This moves money between your own balances. It is not a withdrawal.", composerImpl10, 432);
                    ColorConverter.stateRow(chartStyle.primary, "Low balance", "The Perps balance is funded but so small that most orders fall under the venue minimum.", "Deposit more USDC (mainnet) or add mock USDC from the faucet (testnet).", composerImpl10, 3120);
                    ColorConverter.stateRow(chartStyle.subtle, "Unfunded", "The wallet holds no USDC on Hyperliquid yet.", "Deposit USDC (mainnet) or claim from the faucet (testnet).", composerImpl10, 3504);
                    ColorConverter.stateRow(chartStyle.warning, "Unreachable", "The balance could not be read right now. The check says so instead of guessing.", "Retry in a moment.", composerImpl10, 3504);
                    ((TypographyHolder) composerImpl10.consume(AppLocals.localTypographyHolder)).getClass();
                    // A 12-unit gap drawn through spacer with a lowercase s, where the other gaps
                    // use Spacer.
                    AnimationEndAction.spacer(composerImpl10, SizeModifiers.height(companion, f8));
                    ((TypographyHolder) composerImpl10.consume(AppLocals.localTypographyHolder)).getClass();
                    // The second row uses the same spacing and alignment as the first and holds
                    // only the badge.
                    MeasurePolicy remember3 = RememberHelper.rowMeasurePolicy(ComposeGlue.spacedBy(f7), FormatUtils.centerVertically, composerImpl10, 48);
                    int compoundKeyHash5 = composerImpl10.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionRef5 = composerImpl10.getCurrentCompositionLocalMap();
                    Modifier materialize5 = LayoutFactory.materialize(composerImpl10, companion);
                    composerImpl10.startReusableNode();
                    if (composerImpl10.getInserting()) {
                        composerImpl10.createNode(nodeConstructor3);
                    } else {
                        composerImpl10.useNode();
                    }
                    NodeSetters.set(composerImpl10, ComposeNodeSlots.measurePolicy, remember3);
                    NodeSetters.set(composerImpl10, ComposeNodeSlots.compositionRef, currentCompositionRef5);
                    StringUtils.bindNodeUpdate(compoundKeyHash5, composerImpl10, ComposeNodeSlots.hashSlot, composerImpl10, ComposeNodeSlots.update);
                    NodeSetters.set(composerImpl10, ComposeNodeSlots.modifier, materialize5);
                    // The badge is drawn in the danger color.
                    WizardWidgets.Badge("NOT IN APP YET", chartStyle.danger, null, composerImpl10, 6, 4);
                    // Closes the badge row. The final caption sits 4 units below it, at column
                    // level.
                    composerImpl10.endNode();
                    composerImpl10.consume(AppLocals.localTypographyHolder); AnimationEndAction.Spacer(composerImpl10, SizeModifiers.height(companion, 4));
                    TextWidgets.text("This app cannot read your live Spot and Perps balances yet, so it will not guess at a diagnosis. For a live one-tap check, open the wallet doctor on the web dashboard at quantora.example.", null, chartStyle.subtle, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl10.consume(TypographyLocals.local)).caption, composerImpl10, 0, 0, 131066);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return unit;
            case 10:
                ColumnScope ColumnScope9 = (ColumnScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                z = (intValue11 & 17) != 16 ? true : z;
                int i11 = intValue11 & 1;
                ComposerImpl composerImpl11 = (ComposerImpl) composer11;
                if (z || !composerImpl11.getSkipping()) {
                    float f9 = 8;
                    ((TypographyHolder) composerImpl11.consume(AppLocals.localTypographyHolder)).getClass();
                    // The header row spaces its items by 8 and centers them. It holds the heading
                    // and the badge.
                    MeasurePolicy remember4 = RememberHelper.rowMeasurePolicy(ComposeGlue.spacedBy(f9), FormatUtils.centerVertically, composerImpl11, 48);
                    int compoundKeyHash6 = composerImpl11.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionRef6 = composerImpl11.getCurrentCompositionLocalMap();
                    Modifier materialize6 = LayoutFactory.materialize(composerImpl11, companion);
                    NodeConstructor nodeConstructor4 = ComposeNodeSlots.constructor;
                    composerImpl11.startReusableNode();
                    if (composerImpl11.getInserting()) {
                        composerImpl11.createNode(nodeConstructor4);
                    } else {
                        composerImpl11.useNode();
                    }
                    NodeSetters.set(composerImpl11, ComposeNodeSlots.measurePolicy, remember4);
                    NodeSetters.set(composerImpl11, ComposeNodeSlots.compositionRef, currentCompositionRef6);
                    NodeSetters.set(composerImpl11, ComposeNodeSlots.hashSlot, Integer.valueOf(compoundKeyHash6));
                    NodeSetters.init(composerImpl11, ComposeNodeSlots.update);
                    NodeSetters.set(composerImpl11, ComposeNodeSlots.modifier, materialize6);
                    AppColors chartStyle4 = chartStyle;
                    long j3 = chartStyle4.muted;
                    ProvidableCompositionLocal compositionLocal2 = TypographyLocals.local;
                    // The heading takes the weight-1.0 modifier, and the badge takes none.
                    Modifier WeightElement2 = SizeModifiers.weight(Modifier.Companion, 1.0f);
                    TextWidgets.text("Testnet practice funds", WeightElement2, j3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl11.consume(compositionLocal2)).heading, composerImpl11, 6, 0, 131064);
                    // The badge uses the danger color, with the same call shape as in case 9.
                    WizardWidgets.Badge("TESTNET", chartStyle4.danger, null, composerImpl11, 6, 4);
                    composerImpl11.endNode();
                    // After the row: an 8-unit gap, body text in subtle, another 8-unit gap, then
                    // a caption in accent.
                    composerImpl11.consume(AppLocals.localTypographyHolder); AnimationEndAction.Spacer(composerImpl11, SizeModifiers.height(companion, f9));
                    TextWidgets.text("Practice desks run on the Hyperliquid testnet with mock USDC. Practice funds are provided for testing, have no real value, and can never be withdrawn or converted to real money.", null, chartStyle4.subtle, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl11.consume(compositionLocal2)).body, composerImpl11, 0, 0, 131066);
                    composerImpl11.consume(AppLocals.localTypographyHolder); AnimationEndAction.Spacer(composerImpl11, SizeModifiers.height(companion, f9));
                    TextWidgets.text("A managed practice wallet is funded for you when you start a practice desk. If a practice wallet runs dry, mock USDC comes from the Hyperliquid testnet faucet, not from a deposit.", null, chartStyle4.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl11.consume(compositionLocal2)).caption, composerImpl11, 0, 0, 131066);
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                return unit;
            case 11:
                ColumnScope ColumnScope10 = (ColumnScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                z = (intValue12 & 17) != 16 ? true : z;
                int i12 = intValue12 & 1;
                ComposerImpl composerImpl12 = (ComposerImpl) composer12;
                if (z || !composerImpl12.getSkipping()) {
                    float f10 = 8;
                    ((TypographyHolder) composerImpl12.consume(AppLocals.localTypographyHolder)).getClass();
                    // The row spaces its items by 8 and centers them. It holds a shield icon in
                    // the success color and the heading.
                    MeasurePolicy remember5 = RememberHelper.rowMeasurePolicy(ComposeGlue.spacedBy(f10), FormatUtils.centerVertically, composerImpl12, 48);
                    int compoundKeyHash7 = composerImpl12.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionRef7 = composerImpl12.getCurrentCompositionLocalMap();
                    Modifier materialize7 = LayoutFactory.materialize(composerImpl12, companion);
                    NodeConstructor nodeConstructor5 = ComposeNodeSlots.constructor;
                    composerImpl12.startReusableNode();
                    if (composerImpl12.getInserting()) {
                        composerImpl12.createNode(nodeConstructor5);
                    } else {
                        composerImpl12.useNode();
                    }
                    NodeSetters.set(composerImpl12, ComposeNodeSlots.measurePolicy, remember5);
                    NodeSetters.set(composerImpl12, ComposeNodeSlots.compositionRef, currentCompositionRef7);
                    NodeSetters.set(composerImpl12, ComposeNodeSlots.hashSlot, Integer.valueOf(compoundKeyHash7));
                    NodeSetters.init(composerImpl12, ComposeNodeSlots.update);
                    NodeSetters.set(composerImpl12, ComposeNodeSlots.modifier, materialize7);
                    AppColors chartStyle5 = chartStyle;
                    ColorConverter.iconRow(UiUtils.getShieldIcon(), chartStyle5.success, composerImpl12, 0);
                    TextWidgets.text("Your keys stay yours", null, chartStyle5.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl12.consume(TypographyLocals.local)).heading, composerImpl12, 6, 0, 131066);
                    // Closes the row before the 8-unit gap and the body text.
                    composerImpl12.endNode();
                    composerImpl12.consume(AppLocals.localTypographyHolder); AnimationEndAction.Spacer(composerImpl12, SizeModifiers.height(companion, f10));
                    TextWidgets.text("Quantora is non-custodial. Your funds live in your own wallet on Hyperliquid. The agent wallet that runs a desk can place and close trades. It can never withdraw, transfer, or move funds out of your wallet, and you can revoke it at any time.", null, chartStyle5.subtle, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl12.consume(TypographyLocals.local)).body, composerImpl12, 0, 0, 131066);
                } else {
                    composerImpl12.skipToGroupEnd();
                }
                return unit;
            case 12:
                LazyItemScope scope3 = (LazyItemScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                z = (intValue13 & 17) != 16 ? true : z;
                int i13 = intValue13 & 1;
                ComposerImpl composerImpl13 = (ComposerImpl) composer13;
                if (z || !composerImpl13.getSkipping()) {
                    // A single caption in the accent color, with no spacer.
                    TextWidgets.text("Headlines link to their publishers.", null, chartStyle.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl13.consume(TypographyLocals.local)).caption, composerImpl13, 6, 0, 131066);
                } else {
                    composerImpl13.skipToGroupEnd();
                }
                return unit;
            case 13:
                ColumnScope ColumnScope11 = (ColumnScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                z = (intValue14 & 17) != 16 ? true : z;
                int i14 = intValue14 & 1;
                ComposerImpl composerImpl14 = (ComposerImpl) composer14;
                if (z || !composerImpl14.getSkipping()) {
                    // A single body text in the subtle color, with no heading and no spacer.
                    TextWidgets.text("Equity is your live account value marked to the current market, including funding on open positions. Today's P&L compares now against your value at the last daily reset. Practice desks use testnet funds and are never mixed with real balances.", null, chartStyle.subtle, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl14.consume(TypographyLocals.local)).body, composerImpl14, 6, 0, 131066);
                } else {
                    composerImpl14.skipToGroupEnd();
                }
                return unit;
            case 14:
                ColumnScope ColumnScope12 = (ColumnScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                z = (intValue15 & 17) != 16 ? true : z;
                int i15 = intValue15 & 1;
                ComposerImpl composerImpl15 = (ComposerImpl) composer15;
                if (z || !composerImpl15.getSkipping()) {
                    // Same text, color, style and 16-unit spacer as gradeNote, with the same
                    // ColumnScope cast, so variants 14 and 15 render alike.
                    TextWidgets.text("Grade reflects setup quality: entry timing, trend alignment, crowding. It is not a prediction of profit. A is cleanest, C is observation only.", null, chartStyle.subtle, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl15.consume(TypographyLocals.local)).body, composerImpl15, 6, 0, 131066);
                    composerImpl15.consume(AppLocals.localTypographyHolder); AnimationEndAction.Spacer(composerImpl15, SizeModifiers.height(companion, 16));
                } else {
                    composerImpl15.skipToGroupEnd();
                }
                return unit;
            case 15:
                // The helper calls pass the raw arguments through, and each helper does its own
                // casts and flag test.
                return gradeNote(obj, obj2, obj3);
            case 16:
                return balancesNote(obj, obj2, obj3);
            case 17:
                LazyItemScope scope4 = (LazyItemScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                z = (intValue16 & 17) != 16 ? true : z;
                int i16 = intValue16 & 1;
                ComposerImpl composerImpl16 = (ComposerImpl) composer16;
                if (z || !composerImpl16.getSkipping()) {
                    // Overline style in the muted color, with no modifier and no spacer.
                    TextWidgets.text("Your desks", null, chartStyle.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl16.consume(TypographyLocals.local)).overline, composerImpl16, 6, 0, 131066);
                } else {
                    composerImpl16.skipToGroupEnd();
                }
                return unit;
            case 18:
                return proposalsEmpty(obj, obj2, obj3);
            case 19:
                return recentVerdicts(obj, obj2, obj3);
            default:
                // Reached by every variant outside 0 to 19, and it expects a ColumnScope.
                ColumnScope ColumnScope13 = (ColumnScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                z = (intValue17 & 17) != 16 ? true : z;
                int i17 = intValue17 & 1;
                ComposerImpl composerImpl17 = (ComposerImpl) composer17;
                if (z || !composerImpl17.getSkipping()) {
                    float f11 = 8;
                    ((TypographyHolder) composerImpl17.consume(AppLocals.localTypographyHolder)).getClass();
                    // The row spaces its items by 8 and centers them. It holds a 20-unit shield
                    // icon in the surface color and a bold title heading.
                    MeasurePolicy remember6 = RememberHelper.rowMeasurePolicy(ComposeGlue.spacedBy(f11), FormatUtils.centerVertically, composerImpl17, 48);
                    int compoundKeyHash8 = composerImpl17.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionRef8 = composerImpl17.getCurrentCompositionLocalMap();
                    Modifier materialize8 = LayoutFactory.materialize(composerImpl17, companion);
                    NodeConstructor nodeConstructor6 = ComposeNodeSlots.constructor;
                    composerImpl17.startReusableNode();
                    if (composerImpl17.getInserting()) {
                        composerImpl17.createNode(nodeConstructor6);
                    } else {
                        composerImpl17.useNode();
                    }
                    NodeSetters.set(composerImpl17, ComposeNodeSlots.measurePolicy, remember6);
                    NodeSetters.set(composerImpl17, ComposeNodeSlots.compositionRef, currentCompositionRef8);
                    NodeSetters.set(composerImpl17, ComposeNodeSlots.hashSlot, Integer.valueOf(compoundKeyHash8));
                    NodeSetters.init(composerImpl17, ComposeNodeSlots.update);
                    NodeSetters.set(composerImpl17, ComposeNodeSlots.modifier, materialize8);
                    ImageVector danger2 = StrokeIcons.getShieldIcon();
                    AppColors chartStyle6 = chartStyle;
                    long j4 = chartStyle6.surface;
                    IconWidgets.icon(danger2, null, SizeModifiers.size(companion, 20), j4, composerImpl17, 0, 0);
                    TextWidgets.Text("Trade-only agent wallet", null, chartStyle6.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ComposeGlue.withWeight(((AppTypography) composerImpl17.consume(TypographyLocals.local)).title, FontWeights.bold), composerImpl17, 6, 0, 131066);
                    // Closes the row. Two texts follow at column level, body text in subtle and
                    // then a caption in accent, each after an 8-unit gap.
                    composerImpl17.endNode();
                    composerImpl17.consume(AppLocals.localTypographyHolder); AnimationEndAction.Spacer(composerImpl17, SizeModifiers.height(companion, f11));
                    TextWidgets.text("An authorized agent wallet can place and cancel orders and read balances. It can never withdraw, transfer, or move your funds.", null, chartStyle6.subtle, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl17.consume(TypographyLocals.local)).body, composerImpl17, 6, 0, 131066);
                    composerImpl17.consume(AppLocals.localTypographyHolder); AnimationEndAction.Spacer(composerImpl17, SizeModifiers.height(companion, f11));
                    TextWidgets.text("Quantora is non-custodial. Your mainnet keys stay with you and are never stored in this app.", null, chartStyle6.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl17.consume(TypographyLocals.local)).caption, composerImpl17, 6, 0, 131066);
                } else {
                    composerImpl17.skipToGroupEnd();
                }
                return unit;
        }
    }
}
