/*
 * Gathers static wrappers through which Java code calls Compose with the composer passed
 * explicitly, plus number formatters, vector path builders and many holders that expose the same
 * function or constant under more names. Nearly every member forwards in one line to a few
 * implementations: ComposeGlue for modifiers, shapes, text and widgets; NodeSetters and ScopeUtils
 * for writing layout-node properties; LayoutFactory for materializing modifiers; FormatUtils for
 * texts; and androidx or Kotlin library functions. NodeConstants creates the node constructor,
 * setters and hook once, and every other holder field refers to those instances. Where a wrapper
 * reads a defaults or mask int, set bits swap chosen arguments for fixed fallbacks.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
/**
 * Thin calls of the real Compose API that pass the composer explicitly (the Java side of
 * ComposeGlue.kt), under the names the lowered Java calls them by.
 */
final class ComposeCalls {
    /**
     * The private constructor keeps the holder from being instantiated.
     */
    private ComposeCalls() {
    }
}

/**
 * Padding, remember and effect helpers: every padding overload ends in ComposeGlue.padding, and
 * the int mask is handed on untouched.
 */
final class ComposeHelpersKt {
    /**
     * Same as padding with a mask; the caller's mask reaches ComposeGlue as given.
     */
    static Modifier paddingWithDefaults(Modifier m, float horizontal, float vertical, int mask) { return padding(m, horizontal, vertical, mask); }
    // The other names of the calls below.
    static Modifier paddingDefault(Modifier m, float horizontal, float vertical, int mask) { return padding(m, horizontal, vertical, mask); }
    /**
     * Edge padding keeps the order start, top, end, bottom, and passes through
     * withPaddingOrDefault with the caller's mask.
     */
    static Modifier withPaddingEdgesOrDefault(Modifier m, float start, float top, float end, float bottom, int mask) { return withPaddingOrDefault(m, start, top, end, bottom, mask); }
    /**
     * Both names reach rememberComposableLambda, so a given key at a given position yields the
     * same remembered lambda whichever name the caller used.
     */
    static <T> T composableLambda(int key, Object block, Composer composer) { return rememberComposableLambda(key, block, composer); }
    static <T> T rememberLambda(int key, Object block, Composer composer) { return rememberComposableLambda(key, block, composer); }
    /**
     * Takes the composer first and the key last; rememberLaunchedEffect puts them in
     * LaunchedEffect's own order.
     */
    static void launchedEffect(Composer composer, Function2 block, Object key) { rememberLaunchedEffect(composer, block, key); }
    /**
     * Kotlin's roundToInt rounds halves up (2.5 gives 3, -2.5 gives -2), clamps out-of-range
     * values to the Int bounds and throws IllegalArgumentException on NaN.
     */
    static int roundToInt(float value) { return kotlin.math.MathKt.roundToInt(value); }
    static int roundToInt(double value) { return kotlin.math.MathKt.roundToInt(value); }
    // padding(horizontal, vertical).
    static Modifier padding(Modifier m, float horizontal, float vertical) {
        // Always passes mask 0, so both sizes given here reach ComposeGlue as set.
        return ComposeGlue.padding(m, horizontal, vertical, 0);
    }

    static Modifier withSymmetricPaddingOrDefault(Modifier m, float horizontal, float vertical, int mask) {
        // The mask is passed on unchanged, as in every padding overload here.
        return ComposeGlue.padding(m, horizontal, vertical, mask);
    }

    static Modifier padding(Modifier m, float horizontal, float vertical, int mask) {
        return ComposeGlue.padding(m, horizontal, vertical, mask);
    }

    static Modifier withPaddingOrDefault(Modifier m, float start, float top, float end, float bottom, int mask) {
        // The four-sided form of ComposeGlue.padding; the other edge-padding names below end here.
        return ComposeGlue.padding(m, start, top, end, bottom, mask);
    }

    static void rememberLaunchedEffect(Composer composer, Function2 block, Object key) {
        // LaunchedEffect starts block in a coroutine when it enters the composition, cancels and
        // restarts it whenever key differs from the previous composition's key, and cancels it
        // when it leaves; changed is always 0.
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    // Typed by the caller: the lambda stands for the Function2/3/4 slot it is passed to.
    @SuppressWarnings("unchecked")
    static <T> T rememberComposableLambda(int key, Object block, Composer composer) {
        // The true argument makes the lambda tracked. The cast is unchecked, so a block of the
        // wrong arity shows up as a ClassCastException where the caller uses the result, not here.
        return (T) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    // home: FeedSectionsBuilder's movers header.
    static final Object titleComposable = HomeFeedUi.moversTitle;
    /**
     * Padding with the same horizontal and vertical meaning as padding(m, horizontal, vertical),
     * with mask 0.
     */
    static Modifier symmetricPadding(Modifier m, float horizontal, float vertical) { return padding(m, horizontal, vertical, 0); } // home
}

/**
 * Spacer and scale calls, plus the node-setter and email-masking calls of NodeSetters and
 * AccountCards, under the names their callers use.
 */
final class AnimationEndAction {
    // Spacer, NodeSetters and AccountCards under the names the files call.
    static void spacer(Composer composer, Modifier modifier) { Spacer(composer, modifier); }
    /**
     * Same as spacer: emits a Spacer with the given modifier and nothing inside it.
     */
    static void emit(Composer composer, Modifier modifier) { Spacer(composer, modifier); }
    /**
     * Forwards to NodeSetters.set, so the setter runs only when the node is being inserted or the
     * value has changed.
     */
    static void set(Composer composer, Function2 setter, Object value) { NodeSetters.set(composer, setter, value); }
    /**
     * Forwards to NodeSetters.applyHook, which queues the hook on every call.
     */
    static void invokeCallback(Composer composer, Function1 hook) { NodeSetters.applyHook(composer, hook); }
    static String maskEmail(String email) { return AccountCards.maskEmail(email); }

    /**
     * SpacerKt.Spacer takes the modifier first and the composer second; changed is always 0.
     */
    static void Spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /**
     * Scales both axes by the same factor around the content's centre; 1f leaves it as it is and
     * 0.5f halves it.
     */
    static Modifier scale(Modifier m, float scale) {
        return ScaleKt.scale(m, scale);
    }
}

final class StringUtils {
    /**
     * Joins three strings through h04.x; a null argument becomes the text null, as Java
     * concatenation does.
     */
    static String join(String a, String b, String c) { return h04.x(a, b, c); }
    static String join5(String a, String b, String c, String d, String e) { return concat(a, b, c, d, e); }
    /**
     * ("BTC", "/", "USD", "", "") gives "BTC/USD"; empty parts add nothing.
     */
    static String concat(String a, String b, String c, String d, String e) { return a + b + c + d + e; }
    /**
     * Same key-hash-then-hook step as ScopeUtils.updateKeyHash; the names below in this class all
     * do exactly that.
     */
    static void setKeyHashAndReset(int keyHash, Composer composer, Function2 setter, Composer hookComposer, Function1 hook) { ScopeUtils.updateKeyHash(keyHash, composer, setter, hookComposer, hook); }
    static void setHashAndApply(int keyHash, Composer composer, Function2 setter, Composer hookComposer, Function1 hook) { ScopeUtils.updateKeyHash(keyHash, composer, setter, hookComposer, hook); }
    // ScopeUtils.updateKeyHash under the names the files call.
    static void bindNodeUpdate(int keyHash, Composer composer, Function2 setter, Composer hookComposer, Function1 hook) { ScopeUtils.updateKeyHash(keyHash, composer, setter, hookComposer, hook); }
    static void updateKeyHash(int keyHash, Composer composer, Function2 setter, Composer hookComposer, Function1 hook) { ScopeUtils.updateKeyHash(keyHash, composer, setter, hookComposer, hook); }
    static void setCompositeKeyHash(int keyHash, Composer composer, Function2 setter, Composer hookComposer, Function1 hook) { ScopeUtils.updateKeyHash(keyHash, composer, setter, hookComposer, hook); }
    static void applyCompositeKey(int keyHash, Composer composer, Function2 setter, Composer hookComposer, Function1 hook) { ScopeUtils.updateKeyHash(keyHash, composer, setter, hookComposer, hook); }
    static void setKeyHash(int keyHash, Composer composer, Function2 setter, Composer hookComposer, Function1 hook) { ScopeUtils.updateKeyHash(keyHash, composer, setter, hookComposer, hook); }
    // A when over a sealed state met a value it has no branch for.
    static RuntimeException unexpectedBranch(Composer composer, int key, boolean flag) {
        // Only builds the exception; the caller must throw it. The composer, key and flag are not
        // used.
        return new kotlin.NoWhenBranchMatchedException();
    }

    /** The remember of a new interaction source, for a slot the caller found empty. */
    static MutableInteractionSource rememberInteractionSource(Composer composer) {
        // A fresh source on each call; it persists only because the next line stores it in the
        // composer's slot.
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        // Writes to the slot the caller has just read with rememberedValue; without that read
        // first, the value would land in the wrong slot.
        composer.updateRememberedValue(source);
        // Later compositions get this same source back from rememberedValue, so its press and
        // focus state survives recomposition.
        return source;
    }

    static void setCompositeKeyHashAndApply(int keyHash, Composer composer, Function2 setter, Composer hookComposer, Function1 hook) {
        ScopeUtils.updateKeyHash(keyHash, composer, setter, hookComposer, hook);
    }
}

/**
 * Shape helpers: rounded and cornerRadius both end in ComposeGlue.rounded with the same radius.
 */
final class ShapeFactory {
    static Shape rounded(float radius) { return cornerRadius(radius); }

    static Shape rectangleShape() {
        // Returns the library's single RectangleShape object, so identical calls give the same
        // instance.
        return RectangleShapeKt.getRectangleShape();
    }

    static Shape cornerRadius(float radius) {
        return ComposeGlue.rounded(radius);
    }
}

/**
 * Row policy: RowKt.rowMeasurePolicy is itself composable, so it needs the composer and changed
 * flags, which pass through unchanged.
 */
final class RowLayouts {
    static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}

final class ScrollStates {
    /**
     * Box policies need no composer; propagate decides whether the box's minimum constraints are
     * passed to its children.
     */
    static MeasurePolicy boxPolicy(Alignment alignment, boolean propagate) { return boxMeasurePolicy(alignment, propagate); }
    /**
     * An empty Box with only a modifier; changed passes through unchanged.
     */
    static void box(Modifier m, Composer composer, int changed) { androidx.compose.foundation.layout.BoxKt.Box(m, composer, changed); }
    static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}

final class TextUnits {
    /**
     * Every sp name in this class ends in one of the two getSp overloads below.
     */
    static long spOf(int value) { return sp(value); }
    static long spOfDecimal(double value) { return sp(value); }
    // sp under the names the files call.
    static long intSp(int value) { return sp(value); }
    static long spInt(int value) { return sp(value); }
    static long doubleSp(double value) { return sp(value); }
    static long spDecimal(double value) { return sp(value); }
    static long spFloat(double value) { return sp(value); }

    static long sp(int value) {
        // getSp turns the number into a TextUnit in sp, packed in a long; 14 gives 14.sp.
        return TextUnitKt.getSp(value);
    }

    static long sp(double value) {
        // The double overload keeps fractions: 13.5 gives 13.5.sp.
        return TextUnitKt.getSp(value);
    }

    static long em(double value) {
        // An em size scales with the font size in effect: 1.5 with 12 sp text means 18 sp.
        return TextUnitKt.getEm(value);
    }
}

final class Dimens {
    static long dp(int value) {
        // Returns an sp TextUnit through getSp, the same packing as TextUnits.sp: 8 gives 8.sp.
        return TextUnitKt.getSp(value);
    }
}

final class TextWidgets {
    // Text under the names the files call.
    static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
                     long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
                     int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // Both names here forward every argument unchanged to Text, which applies the defaults
        // bits.
        Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    static void renderText(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
                           long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
                           int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /**
     * material3 Text with the lowered argument list; `defaults` marks omitted arguments in
     * material3's own parameter order (text 0, modifier 1, color 2, fontSize 4, fontWeight 6,
     * fontFamily 7, letterSpacing 8, textAlign 10, lineHeight 11, overflow 12, softWrap 13,
     * maxLines 14, minLines 15, style 17).
     */
    static void Text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
                     long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
                     int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // Each defaults bit swaps one argument before ComposeGlue.text sees it. Bit 2, or a null
        // modifier, gives Modifier.Companion. Bit 4 gives colour 0x10L; 0x10, 0x100 and 0x800 give
        // 0L sizes; 0x40, 0x80, 0x400 and 0x20000 give null. 0x1000 gives overflow 0, 0x2000
        // forces softWrap true, 0x4000 gives Integer.MAX_VALUE lines and 0x8000 gives minLines 1.
        // With defaults 0x20006, modifier, colour and style fall back and the rest pass as given.
        // changed and changed1 are dropped, and 0, 0 go on.
        ComposeGlue.text(text, (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier,
                (defaults & 4) != 0 ? 0x10L : color, (defaults & 0x10) != 0 ? 0L : fontSize,
                (defaults & 0x40) != 0 ? null : fontWeight, (defaults & 0x80) != 0 ? null : fontFamily,
                (defaults & 0x100) != 0 ? 0L : letterSpacing, (defaults & 0x400) != 0 ? null : textAlign,
                (defaults & 0x800) != 0 ? 0L : lineHeight, (defaults & 0x1000) != 0 ? 0 : overflow,
                (defaults & 0x2000) != 0 || softWrap, (defaults & 0x4000) != 0 ? Integer.MAX_VALUE : maxLines,
                (defaults & 0x8000) != 0 ? 1 : minLines, (defaults & 0x20000) != 0 ? null : style, composer, 0, 0);
    }
}

final class SizeModifiers {
    /**
     * Built once when SizeModifiers is first loaded, and shared by every reader.
     */
    static final Modifier chartModifier = ComposeGlue.fillMaxSize(Modifier.Companion); // The coin chart fills its box
    /**
     * sizeIn with all four bounds and the caller's mask, as ComposeGlue defines them.
     */
    static Modifier sizeIn(Modifier m, float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) { return ComposeGlue.sizeIn(m, minWidth, minHeight, maxWidth, maxHeight, mask); }
    /**
     * A fraction of 1f fills the whole incoming height.
     */
    static final Modifier fillMaxHeightElement = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(Modifier.Companion, 1f);
    // radar: FundingRadarContent's name for fillMaxWidth.
    static Modifier fraction(Modifier m, float fraction) {
        // Same as fillMaxWidth: 0.5f takes half the available width and 1f all of it.
        return fillMaxWidth(m, fraction);
    }

    static Modifier fillWidth(Modifier m, float fraction) { return fillMaxWidth(m, fraction); }

    static Modifier size(Modifier m, float size) {
        return ComposeGlue.size(m, size);
    }

    static final Modifier fillMaxSize = ComposeGlue.fillMaxSize(Modifier.Companion);
    /**
     * Refers to the same object as fillMaxSize, not a second modifier.
     */
    static final Modifier fillMax = fillMaxSize;

    static Modifier fillMaxWidth(Modifier m, float fraction) {
        return ComposeGlue.fillMaxWidth(m, fraction);
    }

    static Modifier height(Modifier m, float height) {
        return ComposeGlue.height(m, height);
    }

    static Modifier width(Modifier m, float width) {
        return ComposeGlue.width(m, width);
    }

    static Modifier weight(Modifier m, float weight) {
        // Built through RowScopeInstance with fill true: the child takes its weighted share and is
        // measured to fill it. A weight of 2 against 1 gives two thirds of the remaining space.
        return RowScopeInstance.INSTANCE.weight(m, weight, true);
    }

    // The lowered call passes two more sizes that the default mask always marks as omitted.
    static Modifier defaultMinSize(Modifier m, float minWidth, float minHeight, float unused1, float unused2, int mask) {
        // Only minWidth, minHeight and the mask reach ComposeGlue; unused1 and unused2 are
        // dropped.
        return ComposeGlue.defaultMinSize(m, minWidth, minHeight, mask);
    }

    // heightIn with only its minimum given (mask 2 marks the maximum omitted).
    static Modifier minHeight(float min, int mask, Modifier m) {
        // The mask is not read: the maximum is never passed, so only the minimum height applies.
        return ComposeGlue.heightIn(m, min);
    }
}

/**
 * Clickable modifiers that all end in ComposeGlue.clickable.
 */
final class Mapper {
    static Modifier clickable(Modifier m, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        // Only bit 1 of mask is read. When it is set, enabled becomes true whatever was passed, so
        // (false, mask 1) gives a clickable that responds; with mask 0, enabled passes as given.
        return ComposeGlue.clickable(m, (mask & 1) != 0 || enabled, onClickLabel, onClick);
    }

    static Modifier clickableInteraction(Modifier m, boolean enabled, MutableInteractionSource source, Function0 onClick) {
        // Takes the caller's interaction source, so the caller can observe presses on it, for
        // example through collectPressed.
        return ComposeGlue.clickable(m, enabled, source, onClick);
    }
}

final class TradeComposables {
    /**
     * Read once when TradeComposables is first loaded, from ResultKt.getLiquidationInfo.
     */
    static final kotlin.jvm.functions.Function2 liquidationInfo = ResultKt.getLiquidationInfo(); // The liquidation sheet's words
    // mdetail: the market's logo url (none: MarketLogo finds the bundled logo by symbol) and the detail screen's scaffold.
    static String iconUrl(MarketAsset market) {
        return null;
    }

    static void scaffold(Object modifier, Function2 header, Function2 action, androidx.compose.material3.SnackbarHostState host, boolean unused, Object unused2,
            kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        // Only header, action, host and content reach MarketDetailParts.Scaffold. The modifier,
        // the two unused values, changed and defaults are dropped, and changed goes on as 0.
        MarketDetailParts.Scaffold(header, action, host, content, composer, 0);
    }

    static Modifier background(Modifier m, long color, Shape shape) { return backgroundModifier(m, color, shape); }

    // The onboarding's step transition.
    static void AnimatedStepContent(Object target, Modifier modifier, Function1 transition, Alignment alignment, String label, Function1 contentKey,
                                    kotlin.jvm.functions.Function4 content, Composer composer, int changed, int defaults) {
        // Every argument, including changed and defaults, passes to AnimatedContent in the same
        // order; contentKey decides when content counts as a new target.
        androidx.compose.animation.AnimatedContentKt.AnimatedContent(target, modifier, transition, alignment, label, contentKey, content, composer, changed, defaults);
    }

    static Modifier backgroundModifier(Modifier m, long color, Shape shape) {
        // The colour and shape background behind the background names across these holders.
        return ComposeGlue.background(m, color, shape);
    }

    // PriceDistributionContent's breakdown: the slot it is handed, drawn in the card's column (no caller passes a modifier).
    static void PositionBreakdown(Function2 content, Modifier modifier, Composer composer, int changed) {
        // Runs the slot directly with changed 0, in whatever layout the caller is emitting; the
        // modifier is not used.
        content.invoke(composer, 0);
    }

    // BreadthSummaryContent's "Today's market" card (MarketBreadth.kt).
    static void AiDisclaimer(String title, Modifier m, kotlin.jvm.functions.Function3 content, Composer composer, int changed) {
        // Every argument passes unchanged to AiCards.AiDisclaimer.
        AiCards.AiDisclaimer(title, m, content, composer, changed);
    }
}

/**
 * Symbol, modifier materialization, wrap-content and pressed-state helpers.
 */
final class LayoutFactory {
    /**
     * Forwards to MarketUiKt.normalizeSymbol.
     */
    static String normalizeSymbol(String symbol) { return MarketUiKt.normalizeSymbol(symbol); }
    static Modifier createLayout(Composer composer, Modifier m) { return materializeModifier(composer, m); }

    // orders: a HIP-3 symbol ("xyz:AAPL") shown without its dex.
    static String displaySymbol(String symbol) {
        // Keeps the text after the first colon: "xyz:AAPL" gives "AAPL" and "a:b:c" gives "b:c"; a
        // symbol without a colon comes back unchanged.
        return kotlin.text.StringsKt.substringAfter(symbol, ':', symbol);
    }

    static Modifier materializeModifier(Composer composer, Modifier m) {
        // Expands any composed modifier elements in m with this composer, so the result can be set
        // on a layout node.
        return ComposedModifierKt.materializeModifier(composer, m);
    }

    static Modifier materialize(Composer composer, Modifier m) {
        // Same call as materializeModifier; every materialize name in this document ends here.
        return ComposedModifierKt.materializeModifier(composer, m);
    }

    static Modifier wrapContent(Modifier m) {
        // Lets the node take its content's own height instead of the incoming constraint.
        return ComposeGlue.wrapContentHeight(m);
    }

    static State collectPressed(InteractionSource source, Composer composer) {
        // The State reads true while a press from source is in progress and false otherwise;
        // changed is 0.
        return PressInteractionKt.collectIsPressedAsState(source, composer, 0);
    }
}

/**
 * Text formatters and alignment constants. Every String.format here uses Locale.US, so the decimal
 * point is '.' on any device.
 */
final class FormatUtils {
    static String formatUsd(double value) {
        // Returns formatVolume's short form: 1_500_000 gives "$1.50M".
        return formatVolume(value);
    }

    // mdetail: the market detail's texts: a signed price ("+12.50"), a percent with its sign ("+1.25%"), a volume ("$1.2M").
    static final Alignment.Horizontal start = Alignment.Companion.getStart();

    static String formatSignedPrice(double value) {
        // Only positive values get "+". 12.5 gives "+12.5000", a negative keeps the "-" from
        // formatPrice, and 0 gives "0.000000".
        return (value > 0 ? "+" : "") + formatPrice(value);
    }

    static String formatPercent(double value, int decimals) {
        // Signs the number through formatFixed: (1.25, 2) gives "+1.25%" and (-0.5, 1) gives
        // "-0.5%".
        return formatFixed(value, decimals) + "%";
    }

    static String formatVolume(double value) {
        double abs = Math.abs(value);
        // The thresholds test the absolute value. 1_234_567 gives "$1.23M", 2_500 gives "$2.5K"
        // and 999.6 gives "$1000". A negative value keeps its sign after the dollar, so -2_500
        // gives "$-2.5K".
        return abs >= 1e9 ? String.format(java.util.Locale.US, "$%.2fB", value / 1e9) : abs >= 1e6 ? String.format(java.util.Locale.US, "$%.2fM", value / 1e6)
                : abs >= 1e3 ? String.format(java.util.Locale.US, "$%.1fK", value / 1e3) : String.format(java.util.Locale.US, "$%.0f", value);
    }

    static String formatAmount(double value) { return formatSize(value); }
    /**
     * Forwards to AlertFormats.formatDecimal with the same decimals.
     */
    static String formatDecimal(double value, int decimals) { return AlertFormats.formatDecimal(value, decimals); }

    // orders: the ticket's money, price and leverage texts (Locale.US: '.' whatever the device).
    static String formatMoney(double value) {
        // The sign goes before the dollar and the number is formatted from its absolute value:
        // -1234.5 gives "-$1,234.50", and -0.001 gives "-$0.00".
        return (value < 0 ? "-$" : "$") + String.format(java.util.Locale.US, "%,.2f", Math.abs(value));
    }

    static String formatPrice(double value) {
        double abs = Math.abs(value);
        // 1234.5 gives "1,234.50", 12.3456789 gives "12.3457" and 0.000123456 gives "0.000123".
        // Only the pattern for 100 and above groups thousands.
        return String.format(java.util.Locale.US, abs >= 100 ? "%,.2f" : abs >= 1 ? "%.4f" : "%.6f", value);
    }

    static String formatLeverage(double value) {
        // 5.0 gives "5x", 2.50 gives "2.5x" and 10.0 gives "10x": toPlainString keeps the stripped
        // value out of exponent form.
        return java.math.BigDecimal.valueOf(value).stripTrailingZeros().toPlainString() + "x";
    }

    // cards: a proposal's size in coins, up to 4 decimals.
    static String formatSize(double value) {
        // Rounds half up to 4 decimals, then drops trailing zeros: 0.123456 gives "0.1235", 2.0
        // gives "2" and 0.00004 gives "0".
        return java.math.BigDecimal.valueOf(value).setScale(4, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * Read once at class load. RememberHelper compares alignments against center by reference, so
     * it relies on these exact instances.
     */
    static final Alignment topStart = Alignment.Companion.getTopStart();
    static final Alignment topCenter = Alignment.Companion.getTopCenter();
    static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    static final Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
    static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    static final Alignment.Vertical top = Alignment.Companion.getTop();
    static final Alignment center = Alignment.Companion.getCenter();
    static final Alignment centerStart = Alignment.Companion.getCenterStart();

    // A position's signed dollar amount ("+$12.50", "-$3.00") and a signed fixed-point number ("+1.25").
    static String formatSignedUsd(double value) {
        // 12.5 gives "+$12.50". A negative gets its "-$" from formatMoney, and 0 gives "$0.00"
        // with no sign.
        return (value > 0 ? "+" : "") + formatMoney(value);
    }

    static String formatFixed(double value, int decimals) {
        // (1.234, 2) gives "+1.23" and 0 gives "0.00". A tiny negative keeps its sign, so (-0.001,
        // 2) gives "-0.00". decimals becomes part of the pattern, so it must not be negative.
        return (value > 0 ? "+" : "") + String.format(java.util.Locale.US, "%." + decimals + "f", value);
    }
}

/**
 * Arrangement constants read once at class load and shared by the holders below.
 */
final class FlexComposables {
    static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    static final Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();
    static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
}

final class FontWeights {
    /**
     * Several names hold the same weight: SEMI_BOLD, TITLE, emphasized, captionWeight, titleWeight
     * and semiBold are all SemiBold, and MEDIUM, Medium and medium are all Medium.
     */
    static final FontWeight normal = FontWeight.Companion.getNormal();
    static final FontWeight MEDIUM = FontWeight.Companion.getMedium();
    static final FontWeight SEMI_BOLD = FontWeight.Companion.getSemiBold();
    static final FontWeight TITLE = FontWeight.Companion.getSemiBold(); // semiBold's other names
    static final FontWeight emphasized = FontWeight.Companion.getSemiBold();
    static final FontWeight captionWeight = FontWeight.Companion.getSemiBold();
    static final FontWeight titleWeight = FontWeight.Companion.getSemiBold();

    static final FontWeight bold = FontWeight.Companion.getBold();
    static final FontWeight semiBold = FontWeight.Companion.getSemiBold();
    static final FontWeight Medium = FontWeight.Companion.getMedium();
    static final FontWeight medium = FontWeight.Companion.getMedium();
}

final class ColumnPolicies {
    /**
     * Column policy; like the row one, it is composable and takes the composer and changed flags
     * through.
     */
    static MeasurePolicy column(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}

final class RememberHelper {
    /**
     * Same as rowMeasurePolicy, under another name.
     */
    static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) { return rowMeasurePolicy(arrangement, alignment, composer, changed); }
    // radar: a row policy by a box alignment's vertical part (center: CenterVertically, else Top).
    static MeasurePolicy remember(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) { return rowMeasurePolicy(arrangement, alignment, composer, changed); }
    static MeasurePolicy remember(Arrangement.Horizontal arrangement, Alignment alignment, Composer composer, int changed) {
        // Compares by reference with FormatUtils.center. Alignment.Center gives CenterVertically;
        // any other alignment, centerStart and topStart included, gives Top.
        return rowMeasurePolicy(arrangement, alignment == FormatUtils.center ? FormatUtils.centerVertically : FormatUtils.top, composer, changed);
    }

    static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}

final class SlotDefaults {
    /**
     * Composer's Empty marker, which rememberedValue returns for a slot that has not been filled
     * yet; callers compare against it before creating a value.
     */
    static final Object EMPTY = Composer.Companion.getEmpty();
    static final Object empty = Composer.Companion.getEmpty();
}

/** Creates a layout node. */
interface NodeConstructor extends Function0<ComposeUiNode> {
}

/** Sets one property of a layout node (NodeUpdater is its other name). */
interface NodeSetter extends Function2<ComposeUiNode, Object, Unit> {
}

/** NodeSetter's other name; as a class of statics it is NodeSetters. */
interface NodeUpdater extends Function2<ComposeUiNode, Object, Unit> {
    /**
     * Statics on the interface: set and every hook name forward to NodeSetters, as in the Updater
     * class further down.
     */
    static void set(Composer composer, Function2 setter, Object value) {
        NodeSetters.set(composer, setter, value);
    }

    static void reconcile(Composer composer, Function1 hook) {
        // Queues the hook on every call, because applyHook does not compare values.
        NodeSetters.applyHook(composer, hook);
    }

    static void run(Composer composer, Function1 hook) { NodeSetters.applyHook(composer, hook); }
    static void apply(Composer composer, Function1 hook) { NodeSetters.applyHook(composer, hook); }
}

/** Runs on the node after its key hash is set; Compose 1.7 has no such step, so the app's hook does nothing. */
interface NodeHook extends Function1<ComposeUiNode, Unit> {
}

/** NodeHook's other name. */
interface NodeAction extends Function1<ComposeUiNode, Unit> {
}

/** One node-property setter, typed as every name the lowered code declares it by. */
final class NodeProperty implements NodeSetter, NodeUpdater, SemanticsMergeFunction, ok, NodeUpdate {
    /**
     * The Compose setter this instance wraps; it is fixed at construction.
     */
    private final Function2 set;

    NodeProperty(Function2 set) {
        this.set = set;
    }

    @Override
    public Unit invoke(ComposeUiNode node, Object value) {
        // Runs the wrapped Compose setter on the node and returns Unit, so one instance fits every
        // setter interface this class implements.
        set.invoke(node, value);
        return Unit.INSTANCE;
    }
}

final class NodeHookImpl implements NodeHook, NodeAction, ke, KeyHashSetter, NodeInitializer {
    @Override
    public Unit invoke(ComposeUiNode node) {
        // Returns Unit without touching the node, so queuing this hook changes nothing in the
        // tree.
        return Unit.INSTANCE;
    }
}

final class NodeFactoryImpl implements NodeConstructor, NodeFactory, ve0 {
    @Override
    public ComposeUiNode invoke() {
        // Each call builds a new node from ComposeUiNode's Constructor; only the factory object is
        // shared.
        return ComposeUiNode.Companion.getConstructor().invoke();
    }
}

final class NodeConstants {
    /**
     * The shared node instances. Every node field in the holders below refers to one of these.
     */
    static final NodeConstants instance = new NodeConstants();
    static final NodeFactoryImpl constructor = new NodeFactoryImpl();
    /**
     * Each property wraps the matching ComposeUiNode.Companion setter once; these are the values
     * NodeSetters.set hands to composer.apply.
     */
    static final NodeProperty setMeasurePolicy = new NodeProperty(ComposeUiNode.Companion.getSetMeasurePolicy());
    static final NodeProperty setLocals = new NodeProperty(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    static final NodeProperty setKeyHash = new NodeProperty(ComposeUiNode.Companion.getSetCompositeKeyHash());
    static final NodeProperty setModifier = new NodeProperty(ComposeUiNode.Companion.getSetModifier());
    /**
     * One hook instance serves every hook name; applyKeyHash on the next line is the same object.
     */
    static final NodeHookImpl keyHashHook = new NodeHookImpl();
    static final NodeHookImpl applyKeyHash = NodeConstants.keyHashHook;
    /**
     * root and companion both refer to instance, so a null check on either one always passes.
     */
    static final NodeConstants root = instance;
    static final NodeConstants companion = NodeConstants.instance; // BookLadder's null check
}

/** NodeConstants under the names ButtonContent2 and its kin read. */
final class ComposeNodeSlots {
    /**
     * setDensity holds the composition-locals setter, as do setLocalMap, setLocals,
     * setCompositionRef, setCompositionLocals and compositionRef below.
     */
    static final NodeProperty setDensity = NodeConstants.setLocals;
    static final NodeHookImpl updateNode = NodeConstants.keyHashHook;

    // The other names the files read these slots by.
    static final NodeProperty setLocalMap = NodeConstants.setLocals;
    static final NodeProperty setLocals = NodeConstants.setLocals;
    static final NodeProperty setCompositionRef = NodeConstants.setLocals;
    static final NodeProperty setCompositionLocals = NodeConstants.setLocals;
    static final NodeProperty compositionRef = NodeConstants.setLocals;
    /**
     * measurePolicy and modifier hold the shared measure-policy and modifier setters.
     */
    static final NodeProperty measurePolicy = NodeConstants.setMeasurePolicy;
    static final NodeProperty modifier = NodeConstants.setModifier;
    /**
     * Three names for the one key-hash setter: setKeyHash, setCompositeKey and hashSlot.
     */
    static final NodeProperty setKeyHash = NodeConstants.setKeyHash;
    static final NodeProperty setCompositeKey = NodeConstants.setKeyHash;
    static final NodeProperty hashSlot = NodeConstants.setKeyHash;
    static final NodeFactoryImpl factory = NodeConstants.constructor;
    /**
     * All the hook names from here to resetKeyHash refer to the one do-nothing hook.
     */
    static final NodeHookImpl applyCompositeKeyHash = NodeConstants.keyHashHook;
    static final NodeHookImpl applyKeyHash = NodeConstants.keyHashHook;
    static final NodeHookImpl update = NodeConstants.keyHashHook;
    static final NodeHookImpl initialize = NodeConstants.keyHashHook;
    static final NodeHookImpl onAttach = NodeConstants.keyHashHook;
    static final NodeHookImpl resetSlots = NodeConstants.keyHashHook;
    static final NodeHookImpl resetKeyHash = NodeConstants.keyHashHook;
    static final NodeFactoryImpl nodeFactory = NodeConstants.constructor;

    /**
     * Second set of names for the same constructor and setters.
     */
    static final NodeFactoryImpl constructor = NodeConstants.constructor;
    static final NodeProperty setMeasurePolicy = NodeConstants.setMeasurePolicy;
    static final NodeProperty setCompositionLocalMap = NodeConstants.setLocals;
    static final NodeProperty setCompositeKeyHash = NodeConstants.setKeyHash;
    static final NodeProperty setModifier = NodeConstants.setModifier;
    static final NodeHookImpl attachCallback = NodeConstants.keyHashHook;
    // The names PortfolioTabs (FundScreenLambda) reads.
    static final NodeFactoryImpl CONSTRUCTOR = NodeConstants.constructor;
    /**
     * Upper-case names for the same shared constructor, setters and hook.
     */
    static final NodeProperty SET_MEASURE_POLICY = NodeConstants.setMeasurePolicy;
    static final NodeProperty SET_LOCAL_MAP = NodeConstants.setLocals;
    static final NodeProperty SET_KEY_HASH = NodeConstants.setKeyHash;
    static final NodeHookImpl APPLY_KEY_HASH = NodeConstants.keyHashHook;
    static final NodeProperty SET_MODIFIER = NodeConstants.setModifier;
    static final NodeProperty SET_LOCALS = NodeConstants.setLocals;
    static final NodeHookImpl ATTACH_CHECK = NodeConstants.keyHashHook;
    /**
     * One more name for the locals setter.
     */
    static final NodeProperty setResolvedCompositionLocals = NodeConstants.setLocals; // The market header (MarketHeaderActions)
    static final NodeHookImpl resetNode = NodeConstants.keyHashHook;
    static final NodeHookImpl applyOnAttach = NodeConstants.keyHashHook; // home
}

/** Updater.set and Updater.reconcile (inline in the runtime, so their bodies are repeated here). */
final class NodeSetters {
    /**
     * Like update, check, reset, init, apply and applyKeyHash below, this just runs applyHook.
     */
    static void initialize(Composer composer, Function1 hook) {
        applyHook(composer, hook);
    }

    /**
     * The shared slots under NodeSetters' name; nothing here is copied.
     */
    static final NodeFactoryImpl factory = NodeConstants.constructor; // The slots under NodeSetters' name
    static final NodeProperty setMeasurePolicy = NodeConstants.setMeasurePolicy;
    static final NodeProperty setLocals = NodeConstants.setLocals;
    static final NodeProperty setKeyHash = NodeConstants.setKeyHash;
    static final NodeProperty setModifier = NodeConstants.setModifier;
    static final NodeHookImpl onAttach = NodeConstants.keyHashHook;

    static void update(Composer composer, Function1 hook) { applyHook(composer, hook); }
    static void check(Composer composer, Function1 hook) { applyHook(composer, hook); }
    static void reset(Composer composer, Function1 hook) { applyHook(composer, hook); }
    static void init(Composer composer, Function1 hook) { applyHook(composer, hook); }

    static void set(Composer composer, Function2 setter, Object value) {
        // The value is stored and the setter queued when the node is being inserted, or when value
        // differs by Objects.equals from the slot's remembered value; null compares safely. An
        // equal value on recomposition queues nothing.
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            // The store must come before the apply, so the next composition compares against this
            // value. Each call uses the next slot, so calls must keep the same order on every
            // composition.
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    static void apply(Composer composer, Function1 hook) {
        applyHook(composer, hook);
    }

    static void applyKeyHash(Composer composer, Function1 hook) {
        applyHook(composer, hook);
    }

    static void applyHook(Composer composer, Function1 hook) {
        // Wraps the hook so it ignores the Unit value it is given.
        Function2<Object, Unit, Unit> block = (node, unit) -> {
            hook.invoke(node);
            return Unit.INSTANCE;
        };
        // Queued with Unit.INSTANCE as the value and with no comparison, so the hook is queued on
        // every call, not only on insert.
        composer.apply(Unit.INSTANCE, block);
    }
}

final class ScopeUtils {
    /** Sets the node's key hash, then runs the hook: the two calls that follow every node start. */
    static void updateKeyHash(int keyHash, Composer composer, Function2 setter, Composer hookComposer, Function1 hook) {
        // The key hash goes through set first, so it is written only on insert or when it changes.
        NodeSetters.set(composer, setter, keyHash);
        // The hook is queued afterwards on hookComposer, which callers may pass as the same
        // composer.
        NodeSetters.applyHook(hookComposer, hook);
    }
}

// Short (obfuscated) holder names of the ei1/fe0-style files (ui-choices.md section 7): each a
// helper with only the called members, over the calls above or the real API.

final class ee0 {
    /**
     * a holds the composer's Empty marker, the same object as SlotDefaults.empty.
     */
    static final Object a = SlotDefaults.empty;
}

final class vd0 {
    /**
     * b is the shared constructor; c to f are the modifier, locals, measure-policy and key-hash
     * setters; g is the shared hook.
     */
    static final NodeFactoryImpl b = NodeConstants.constructor;
    static final NodeProperty c = NodeConstants.setModifier;
    static final NodeProperty d = NodeConstants.setLocals;
    static final NodeProperty e = NodeConstants.setMeasurePolicy;
    static final NodeProperty f = NodeConstants.setKeyHash;
    static final NodeHookImpl g = NodeConstants.keyHashHook;
}

final class bp3 {
    static void s(Composer composer, Function2 setter, Object value) {
        // s is NodeSetters.set and q is applyHook, with the same arguments and order.
        NodeSetters.set(composer, setter, value);
    }

    static void q(Composer composer, Function1 hook) {
        NodeSetters.applyHook(composer, hook);
    }
}

final class h04 {
    static void r(int keyHash, Composer composer, Function2 setter, Composer hookComposer, Function1 hook) {
        // r is the key-hash-then-hook step; h and x below are plain concatenations of two and
        // three strings.
        ScopeUtils.updateKeyHash(keyHash, composer, setter, hookComposer, hook);
    }
    static String h(String a, String b) { return a + b; } // home
    static String x(String a, String b, String c) { return a + b + c; } // home
}

final class de0 {
    // LazyColumn (modifier, state, contentPadding, arrangement, ..., content); the lists pass no state.
    static void c(Modifier m, Object state, androidx.compose.foundation.layout.PaddingValues padding, Arrangement.Vertical spacing, Object alignment, Object fling, boolean reverse, Object overscroll, Function1 content, Composer composer, int changed, int defaults) {
        // Only modifier, padding, spacing and content reach AlertGlue.lazyColumn. State,
        // alignment, fling, reverse, overscroll, changed and defaults are dropped. A null spacing
        // becomes Arrangement.Top.
        AlertGlue.lazyColumn(m, padding, spacing == null ? Arrangement.INSTANCE.getTop() : spacing, content, composer, 0);
    }

    static Modifier I(Composer composer, Modifier m) {
        return ComposedModifierKt.materializeModifier(composer, m);
    }

    /**
     * M remembers a pull-to-refresh state, so the same state comes back on each recomposition.
     */
    static androidx.compose.material3.pulltorefresh.PullToRefreshState M(Composer composer) { return androidx.compose.material3.pulltorefresh.PullToRefreshKt.rememberPullToRefreshState(composer, 0); }
}

final class zw3 {
    /**
     * h passes all four bounds and the mask to ComposeGlue.sizeIn.
     */
    static Modifier h(Modifier m, float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) { return ComposeGlue.sizeIn(m, minWidth, minHeight, maxWidth, maxHeight, mask); }

    /**
     * c is the shared fillMaxSize modifier.
     */
    static final Modifier c = SizeModifiers.fillMaxSize;

    static Modifier a(Modifier m, float fraction) {
        // a is fillMaxWidth with a fraction, b a fixed height, e a fixed size on both axes and i a
        // fixed width.
        return ComposeGlue.fillMaxWidth(m, fraction);
    }

    static Modifier b(Modifier m, float height) {
        return ComposeGlue.height(m, height);
    }

    static Modifier e(Modifier m, float size) {
        return ComposeGlue.size(m, size);
    }

    static Modifier i(Modifier m, float width) {
        return SizeModifiers.width(m, width);
    }
}

final class sz {
    static void a(Modifier modifier, Composer composer, int changed) {
        // a emits an empty Box; changed passes through unchanged.
        BoxKt.Box(modifier, composer, changed);
    }

    static MeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
        // d builds a Box policy with the given alignment and min-constraint propagation.
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}

final class t90 {
    static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // a is the column measure policy, with the composer and changed flags passed through.
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}

final class ol3 {
    static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // a is the row measure policy, with the same argument order as RowLayouts.
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}

final class tn3 {
    static void h(Composer composer, Modifier modifier) {
        // h emits a Spacer with changed 0; the composer comes first, as in AnimationEndAction.
        SpacerKt.Spacer(modifier, composer, 0);
    }
}

final class ra4 {
    static void b(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
                  long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
                  int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // b forwards every argument to TextWidgets.Text, where the defaults bits are applied.
        TextWidgets.Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}

final class po3 {
    static long h(double value) {
        // h makes an sp size from a double; i, below, does the same from an int through TextUnits.
        return TextUnitKt.getSp(value);
    }

    static long i(int value) {
        return TextUnits.sp(value);
    }
}

final class y21 {
    /**
     * b top-start, f centre, l centre-start, m bottom-centre, r start, s centre-horizontally, t
     * end; o and p both hold CenterVertically.
     */
    static final Alignment b = Alignment.Companion.getTopStart();
    static final Alignment f = Alignment.Companion.getCenter();
    static final Alignment l = Alignment.Companion.getCenterStart();
    static final Alignment.Vertical o = Alignment.Companion.getCenterVertically();
    static final Alignment.Horizontal r = Alignment.Companion.getStart();
    static final Alignment m = Alignment.Companion.getBottomCenter();
    static final Alignment.Vertical p = Alignment.Companion.getCenterVertically();
    static final Alignment.Horizontal s = Alignment.Companion.getCenterHorizontally();
    static final Alignment.Horizontal t = Alignment.Companion.getEnd(); // activity
}

final class fc3 {
    /**
     * i is Arrangement.Top; g and h are both Arrangement.Start, and l is SpaceBetween.
     */
    static final Arrangement.Vertical i = Arrangement.INSTANCE.getTop();

    static Modifier w(Modifier m, Shape shape) {
        // w clips drawing and touch to the shape's outline.
        return ClipKt.clip(m, shape);
    }
    static final Arrangement.Horizontal g = Arrangement.INSTANCE.getStart();
    static final Arrangement.Horizontal h = Arrangement.INSTANCE.getStart(); // activity: the window row
    static final Arrangement.Horizontal l = Arrangement.INSTANCE.getSpaceBetween(); // activity: an event's details row
}

final class gl3 {
    /**
     * a is the library's circle shape; b builds a rounded shape with the given radius.
     */
    static final Shape a = RoundedCornerShapeKt.getCircleShape();

    static Shape b(float radius) {
        return ShapeFactory.cornerRadius(radius);
    }
}

final class yt4 {
    /**
     * d registers a back handler that calls onBack while enabled is true; changed and defaults
     * pass through.
     */
    static void d(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) { androidx.activity.compose.BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults); }
    // The news and activity screens' frame (modifier, top bar, action, pull state, refreshing, onRefresh, content): NewsWidgets.refreshScaffold.
    static void v(Modifier m, Function2 topBar, Object a, Object b, boolean refreshing, Function0 onRefresh, kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        // v drops the modifier, b, changed and defaults, and casts a to Function2, so anything
        // else fails here with ClassCastException.
        NewsWidgets.refreshScaffold(topBar, (Function2) a, refreshing, onRefresh, content, composer, 0);
    }

    // The lowered mask marks shape and alpha as omitted (6): a rectangle at full alpha.
    static Modifier O(Modifier m, Brush brush, Shape shape, int mask) {
        // Only mask bit 2 is read. With mask 6 the shape becomes a rectangle; with it clear, the
        // given shape is used. Alpha is always 1.0.
        return BackgroundKt.background(m, brush, (mask & 2) != 0 ? RectangleShapeKt.getRectangleShape() : shape, 1.0F);
    }

    static Modifier P(Modifier m, long color, Shape shape) {
        // P draws a solid colour behind the content within the shape, through ComposeGlue.
        return ComposeGlue.background(m, color, shape);
    }

    // w3e2: foundation Canvas (the allocation chart's ring).
    static void f(int changed, Composer composer, Function1 onDraw, Modifier modifier) {
        // f takes changed first and the modifier last, and hands them to Canvas in its own order.
        androidx.compose.foundation.CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }
}

final class pp0 {
    // A desk whose account is not fetched (paused with a lock reason).
    static boolean N(Desk desk) {
        // N forwards to HomeStatesKt.isExcluded.
        return HomeStatesKt.isExcluded(desk);
    }

    static Modifier J(Modifier m, Function1 block) {
        // J applies the block's layer properties, such as alpha or scale, in the draw phase.
        return GraphicsLayerModifierKt.graphicsLayer(m, block);
    }

    static Modifier W(Modifier m, float all) {
        // All four sides get the same value: W(m, 8f) pads 8 on each side. Mask is 0.
        return ComposeGlue.padding(m, all, all, 0);
    }

    static <T> T e0(int key, Object block, Composer composer) {
        // e0 is the same remembered composable lambda as ComposeHelpersKt gives.
        return ComposeHelpersKt.rememberComposableLambda(key, block, composer);
    }

    static Modifier X(Modifier m, float horizontal, float vertical) {
        // X is symmetric padding with mask 0; Y below passes the caller's mask.
        return ComposeHelpersKt.padding(m, horizontal, vertical, 0);
    }

    // home: padding(start, top, end, bottom) with the default mask (HomeCards).
    static Modifier a0(Modifier m, float start, float top, float end, float bottom, int mask) {
        // a0 is four-sided padding with the caller's mask, in start, top, end, bottom order.
        return ComposeGlue.padding(m, start, top, end, bottom, mask);
    }

    static Modifier Y(Modifier m, float horizontal, float vertical, int mask) {
        return ComposeHelpersKt.padding(m, horizontal, vertical, mask);
    }
    // activity: the event list's content padding (none given) and LaunchedEffect(key, block).
    static androidx.compose.foundation.layout.PaddingValues k(int mask) { return AlertGlue.paddingValues(0.0F, 0.0F, 0.0F, 0.0F); }
    /**
     * g has the composer first and the key last, like rememberLaunchedEffect.
     */
    static void g(Composer composer, Function2 block, Object key) { ComposeHelpersKt.rememberLaunchedEffect(composer, block, key); }
}

final class px1 {
    static long f(long argb) {
        // f packs an ARGB long into a colour through ComposeGlue.
        return ComposeGlue.packed(argb);
    }
}

final class kz {
    static List H(Object[] items) {
        // H makes a read-only list of the array's items, in order.
        return CollectionsKt.listOf(items);
    }

    // Mask 2: the delay is the default (none).
    static TweenSpec U(int duration, int delay, Easing easing, int mask) {
        // Only mask bit 2 is read. With it set the delay is 0, so (300, 50, easing, 2) gives a 300
        // ms tween with no delay; with mask 0 the 50 ms delay stays.
        return AnimationSpecKt.tween(duration, (mask & 2) != 0 ? 0 : delay, easing);
    }

    static InfiniteRepeatableSpec C(DurationBasedAnimationSpec spec, RepeatMode mode, int mask) {
        // The mask is not read; only the spec and the repeat mode reach ComposeGlue.
        return ComposeGlue.infiniteRepeatable(spec, mode);
    }

    static void R() {
        // Always throws Kotlin's index-overflow ArithmeticException; it never returns normally.
        CollectionsKt.throwIndexOverflow();
    }
}

/** material3 Icon (`defaults` bit 2: no modifier). */
final class es1 {
    static void a(ImageVector image, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        // Bit 4 of defaults sends a null modifier. The tint passes as given, and changed goes on
        // as 0.
        ComposeGlue.icon(image, description, (defaults & 4) != 0 ? null : modifier, tint, composer, 0);
    }
}

/** `i`: material3 HorizontalDivider (`defaults` bit 1: no modifier). */
final class ph0 {
    // WizardWidgets.Card under its short name.
    static void l(Modifier modifier, float elevation, Color2 color, boolean selected, Function0 onClick, kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        // l passes every argument, changed and defaults included, to WizardWidgets.Card.
        WizardWidgets.Card(modifier, elevation, color, selected, onClick, content, composer, changed, defaults);
    }

    static void i(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        // Bit 1 of defaults sends a null modifier. Thickness and colour pass as given, and changed
        // goes on as 0.
        ComposeGlue.divider((defaults & 1) != 0 ? null : modifier, thickness, color, composer, 0);
    }
}

// mdetail: UiUtils' names for the helpers above (MarketDetailUi).
interface NodeInitializer extends Function1<ComposeUiNode, Unit> {
}

final class NodeUpdaters {
    /**
     * NodeSetters.set under another name; it stores and applies only on insert or change.
     */
    static void set(Composer composer, Function2 setter, Object value) {
        NodeSetters.set(composer, setter, value);
    }

    static void init(Composer composer, Function1 hook) {
        // init queues the hook every time.
        NodeSetters.applyHook(composer, hook);
    }
}

final class InlineHelpers {
    static void setKeyHash(int keyHash, Composer composer, Function2 setter, Composer hookComposer, Function1 hook) {
        // Reaches ScopeUtils.updateKeyHash through StringUtils.setCompositeKeyHashAndApply, so the
        // effect is the same key-hash-then-hook step.
        StringUtils.setCompositeKeyHashAndApply(keyHash, composer, setter, hookComposer, hook);
    }

    /**
     * Appends to the caller's builder, which keeps the text, and returns the builder's whole
     * content: a builder holding "x" with ("y", "z") gives "xyz".
     */
    static String appendAll(StringBuilder builder, String a, String b) { return builder.append(a).append(b).toString(); }
}

final class ComposeLayout {
    static Modifier materialize(Composer composer, Modifier m) {
        // Same materialization as LayoutFactory.materializeModifier.
        return LayoutFactory.materializeModifier(composer, m);
    }
}

final class RowPolicies {
    static MeasurePolicy row(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // Row policy through RowLayouts, with arguments unchanged.
        return RowLayouts.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}

final class BoxPolicies {
    static MeasurePolicy box(Alignment alignment, boolean propagateMinConstraints) {
        // Box policy through ScrollStates, with arguments unchanged.
        return ScrollStates.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}

final class PathHelpers {
    static void verticalSpacer(Spacing spacing, Modifier m, float height, Composer composer) {
        // The spacing argument is not used. The height is applied to m, then a Spacer is emitted
        // with the result.
        AnimationEndAction.Spacer(composer, SizeModifiers.height(m, height));
    }
}

final class MessageHelpers {
    static RuntimeException noWhenBranch(Composer composer, int key, boolean unused) {
        // Builds the exception without throwing it; the caller throws. All three arguments are
        // unused.
        return new kotlin.NoWhenBranchMatchedException();
    }
}

final class SharedSupport {
    static void noWhenBranchMatched() {
        // Throws at once; a call never returns normally.
        throw new kotlin.NoWhenBranchMatchedException();
    }
}



// ---- The helper names the first commit's lines call, each a one-line delegate to the one
// implementation above (or to the real API). Call sites keep the name they were written with.

/** Updater.set / init / apply of the lowered code: NodeSetters. */
final class Updater {
    /**
     * set stores and applies only on insert or change; init and apply queue the hook on every
     * call.
     */
    static void set(Composer composer, Function2 setter, Object value) { NodeSetters.set(composer, setter, value); }
    static void init(Composer composer, Function1 hook) { NodeSetters.applyHook(composer, hook); }
    static void apply(Composer composer, Function1 hook) { NodeSetters.applyHook(composer, hook); }
}

final class Spacers {
    /**
     * Both names emit an empty Spacer with the given modifier.
     */
    static void spacer(Composer composer, Modifier modifier) { AnimationEndAction.Spacer(composer, modifier); }
    static void Spacer(Composer composer, Modifier modifier) { AnimationEndAction.Spacer(composer, modifier); }
}

final class ThreadParkSupport {
    /**
     * Emits a Spacer, like Spacers.spacer.
     */
    static void spacer(Composer composer, Modifier modifier) { AnimationEndAction.Spacer(composer, modifier); }
}

final class NodeOps {
    /**
     * Names for the shared constructor, setters and hook; nothing new is created here.
     */
    static final NodeFactoryImpl constructor = NodeConstants.constructor;
    static final NodeProperty setMeasurePolicy = NodeConstants.setMeasurePolicy;
    static final NodeProperty setLocalMap = NodeConstants.setLocals;
    static final NodeProperty setKeyHash = NodeConstants.setKeyHash;
    static final NodeProperty setModifier = NodeConstants.setModifier;
    static final NodeHookImpl onNodeUpdated = NodeConstants.keyHashHook;
}

final class UiNodeCompanion {
    /**
     * The shared node instances under the names ComposeUiNode's companion gives them.
     */
    static final NodeFactoryImpl constructor = NodeConstants.constructor;
    static final NodeProperty setMeasurePolicy = NodeConstants.setMeasurePolicy;
    static final NodeProperty setCompositionLocalMap = NodeConstants.setLocals;
    static final NodeProperty setCompositeKeyHash = NodeConstants.setKeyHash;
    static final NodeProperty setModifier = NodeConstants.setModifier;
    static final NodeHookImpl applyLocals = NodeConstants.keyHashHook;
}

final class UiNodeSetters {
    /**
     * Upper-case and lower-case names for the same shared node instances.
     */
    static final NodeFactoryImpl CONSTRUCTOR = NodeConstants.constructor;
    static final NodeProperty SET_MEASURE_POLICY = NodeConstants.setMeasurePolicy;
    static final NodeProperty SET_LOCALS = NodeConstants.setLocals;
    static final NodeProperty SET_KEY_HASH = NodeConstants.setKeyHash;
    static final NodeProperty SET_MODIFIER = NodeConstants.setModifier;
    static final NodeHookImpl APPLY_UPDATES = NodeConstants.keyHashHook;
    static final NodeFactoryImpl constructor = NodeConstants.constructor;
    static final NodeProperty setMeasurePolicy = NodeConstants.setMeasurePolicy;
    static final NodeProperty setLocalMap = NodeConstants.setLocals;
    static final NodeProperty setKeyHash = NodeConstants.setKeyHash;
    static final NodeProperty setModifier = NodeConstants.setModifier;
    static final NodeHookImpl nodeUpdate = NodeConstants.keyHashHook;
}

final class TextSizes {
    /**
     * Every name in this class returns TextUnits.sp of the value.
     */
    static long sp(int value) { return TextUnits.sp(value); }
    static long sp(double value) { return TextUnits.sp(value); }
    static long spInt(int value) { return TextUnits.sp(value); }
    static long spDouble(double value) { return TextUnits.sp(value); }
}

final class UnitConverter {
    /**
     * Returns a packed sp TextUnit through TextUnits.sp: 12.0 gives 12.sp.
     */
    static long toPixels(double value) { return TextUnits.sp(value); }
}

final class TextViews {
    static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
                     long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
                     int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // Forwards every argument to TextWidgets.Text unchanged.
        TextWidgets.Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}

final class Texts {
    static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
                     long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
                     int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        TextWidgets.Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}

/** The key-hash-then-hook step (ScopeUtils.updateKeyHash) under the names the files call it by. */
final class ComposeUtils {
    /**
     * Modifier materialization, symbol display and the key-hash step, each through its one
     * implementation.
     */
    static Modifier materialize(Composer composer, Modifier m) { return LayoutFactory.materializeModifier(composer, m); }
    static String displaySymbol(String symbol) { return LayoutFactory.displaySymbol(symbol); }
    /**
     * ScopeUtils.updateKeyHash: the setter runs on insert or change, then the hook is queued.
     */
    static void setKeyHash(int keyHash, Composer composer, Function2 setter, Composer hookComposer, Function1 hook) { ScopeUtils.updateKeyHash(keyHash, composer, setter, hookComposer, hook); }
}

final class MiscHelpers {
    static void setCompositeKeyHash(int keyHash, Composer composer, Function2 setter, Composer hookComposer, Function1 hook) { ScopeUtils.updateKeyHash(keyHash, composer, setter, hookComposer, hook); }
    static void setKeyHash(int keyHash, Composer composer, Function2 setter, Composer hookComposer, Function1 hook) { ScopeUtils.updateKeyHash(keyHash, composer, setter, hookComposer, hook); }
    /**
     * Concatenates three strings; null parts become the text null.
     */
    static String concat(String a, String b, String c) { return a + b + c; } // radar
}

final class NodeHelpers {
    static void applyKeyHash(int keyHash, Composer composer, Function2 setter, Composer hookComposer, Function1 hook) { ScopeUtils.updateKeyHash(keyHash, composer, setter, hookComposer, hook); }
    static void setHashAndCheck(int keyHash, Composer composer, Function2 setter, Composer hookComposer, Function1 hook) { ScopeUtils.updateKeyHash(keyHash, composer, setter, hookComposer, hook); }
}

final class KeyHashHelper {
    static void write(int keyHash, Composer composer, Function2 setter, Composer hookComposer, Function1 hook) { ScopeUtils.updateKeyHash(keyHash, composer, setter, hookComposer, hook); }
}

final class ComposeSnippets {
    static void setKeyHash(int keyHash, Composer composer, Function2 setter, Composer hookComposer, Function1 hook) { ScopeUtils.updateKeyHash(keyHash, composer, setter, hookComposer, hook); }
}

final class CommonHelpers {
    /**
     * Draws the content at that opacity; at 0f the content is invisible but still takes space.
     */
    static Modifier alpha(Modifier m, float alpha) { return androidx.compose.ui.draw.AlphaKt.alpha(m, alpha); }
    static void updateKeyHash(int keyHash, Composer composer, Function2 setter, Composer hookComposer, Function1 hook) { ScopeUtils.updateKeyHash(keyHash, composer, setter, hookComposer, hook); }
}

final class ModifierMaterializer {
    static Modifier materialize(Composer composer, Modifier m) { return LayoutFactory.materialize(composer, m); }
}

final class LayoutHelpers {
    /**
     * Clips drawing to the shape's outline.
     */
    static Modifier clip(Modifier m, Shape shape) { return ClipKt.clip(m, shape); }
    static final Arrangement.Horizontal ROW_START = FlexComposables.start;
    static Modifier materializeModifier(Composer composer, Modifier m) { return LayoutFactory.materializeModifier(composer, m); }
    /**
     * Symmetric padding with the caller's mask.
     */
    static Modifier paddingHorizontal(Modifier m, float horizontal, float vertical, int mask) { return ComposeHelpersKt.padding(m, horizontal, vertical, mask); }
}

final class Factories {
    static Modifier materialize(Composer composer, Modifier m) { return LayoutFactory.materializeModifier(composer, m); }
}

final class ComposedModifiers {
    static Modifier materialize(Composer composer, Modifier m) { return LayoutFactory.materializeModifier(composer, m); }
}

final class ComposeHelpers {
    /**
     * Arrangement names shared with FlexComposables; spaceBetween puts the free space evenly
     * between children.
     */
    static final Arrangement.Vertical top = FlexComposables.top;
    static final Arrangement.Horizontal start = FlexComposables.start;
    static final Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
    static Modifier clip(Modifier m, Shape shape) { return androidx.compose.ui.draw.ClipKt.clip(m, shape); }
    static <T> T rememberComposableLambda(int key, Object block, Composer composer) { return ComposeHelpersKt.rememberComposableLambda(key, block, composer); }
    static void updateKeyHash(int keyHash, Composer composer, Function2 setter, Composer hookComposer, Function1 hook) { ScopeUtils.updateKeyHash(keyHash, composer, setter, hookComposer, hook); }
    static Modifier paddingDefault(Modifier m, float horizontal, float vertical, int mask) { return ComposeHelpersKt.padding(m, horizontal, vertical, mask); }
    static Modifier paddingEdges(Modifier m, float start, float top, float end, float bottom, int mask) { return ComposeHelpersKt.withPaddingOrDefault(m, start, top, end, bottom, mask); }
    static Modifier materializeModifier(Composer composer, Modifier m) { return LayoutFactory.materializeModifier(composer, m); }
    static final Object empty = SlotDefaults.empty;
    static final Arrangement.Horizontal startArrangement = FlexComposables.start;
    static <T> T composableLambda(int key, Object block, Composer composer) { return ComposeHelpersKt.rememberComposableLambda(key, block, composer); }
    /**
     * LaunchedEffect with the key given, restarting block when the key changes; changed is 0.
     */
    static void LaunchedEffect(Composer composer, Function2 block, Object key) { EffectsKt.LaunchedEffect(key, block, composer, 0); }
    /**
     * Symmetric padding with the caller's mask, through withSymmetricPaddingOrDefault.
     */
    static Modifier paddingSymmetricMasked(Modifier m, float horizontal, float vertical, int mask) { return ComposeHelpersKt.withSymmetricPaddingOrDefault(m, horizontal, vertical, mask); }
    static final Arrangement.Vertical columnArrangement = FlexComposables.top; // home
    /**
     * Forwards every argument, in the same order, to PortfolioList.renderTabs.
     */
    static void renderTabs(PortfolioData portfolio, Network network, NetworkTotals totals, boolean showBalances, boolean compactRows, java.util.Set dismissedHints, List alerts, boolean alertsExpanded, java.util.Map positions, boolean positionsExpanded, LaunchState launchState, List recentDesks, boolean launching, Function0 onLaunch, Function0 onCreateDesk, Function0 onOpenPalette, UnaryFunction onOpenDesk, Function0 onFund, UnaryFunction onDismissHint, UnaryFunction onSelectScope, UnaryFunction onOpenPosition, Function0 onShowCalculation, Function0 onShowScope, Function0 onToggleAlerts, Function0 onTogglePositions, UnaryFunction onOpenAlert, Composer composer, int changed) { PortfolioList.renderTabs(portfolio, network, totals, showBalances, compactRows, dismissedHints, alerts, alertsExpanded, positions, positionsExpanded, launchState, recentDesks, launching, onLaunch, onCreateDesk, onOpenPalette, onOpenDesk, onFund, onDismissHint, onSelectScope, onOpenPosition, onShowCalculation, onShowScope, onToggleAlerts, onTogglePositions, onOpenAlert, composer, changed); } // home
}

final class StringChecks {
    /**
     * removePrefix returns the text unchanged when it does not start with the prefix: ("$12", "$")
     * gives "12", and ("12", "$") gives "12".
     */
    static String removePrefix(String text, String prefix) { return kotlin.text.StringsKt.removePrefix(text, prefix); }
    /**
     * Trims whitespace from both ends, as Kotlin's trim does.
     */
    static CharSequence trim(CharSequence s) { return kotlin.text.StringsKt.trim(s); }
    static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) { return kotlin.text.StringsKt.contains(s, other, ignoreCase); }
    static String stripPrefix(String s, CharSequence prefix) { return kotlin.text.StringsKt.removePrefix(s, prefix); }
    static boolean isBlank(CharSequence s) { return kotlin.text.StringsKt.isBlank(s); }
    /**
     * Null for an empty sequence; otherwise the first character, boxed.
     */
    static Character firstOrNull(CharSequence s) { return kotlin.text.StringsKt.firstOrNull(s); }
}

final class TextChecks {
    static boolean isBlank(CharSequence s) { return kotlin.text.StringsKt.isBlank(s); }
}

final class NumberParser {
    /**
     * Null when the text is not a number: "1.5" gives 1.5 and "abc" gives null.
     */
    static Double toDoubleOrNull(String s) { return kotlin.text.StringsKt.toDoubleOrNull(s); }
}

final class Clickables {
    static Modifier clickable(Modifier m, boolean enabled, String onClickLabel, Function0 onClick, int mask) { return Mapper.clickable(m, enabled, onClickLabel, onClick, mask); }
}

final class ModifierCompanion {
    static final Modifier.Companion INSTANCE = Modifier.Companion;
}

final class EmptyModifier {
    static final Modifier.Companion instance = Modifier.Companion;
}

final class gn2 {
    static final Modifier.Companion a = Modifier.Companion;
}

final class CollectionUtils3 {
    /**
     * The collection's size when items is a Collection, otherwise the fallback; it is used to
     * presize new lists.
     */
    static int sizedCapacity(Iterable items, int fallback) { return collectionSizeOrDefault(items, fallback); }
    static int sizeOrDefault(Iterable items, int fallback) { return CollectionsKt.collectionSizeOrDefault(items, fallback); }
    static int sizeOr(Iterable items, int fallback) { return CollectionsKt.collectionSizeOrDefault(items, fallback); }
    static int collectionSizeOrDefault(Iterable items, int fallback) { return CollectionsKt.collectionSizeOrDefault(items, fallback); }
}

final class IterableUtils {
    static List toList(Iterable items) { return CollectionsKt.toList(items); }
    static int sizeOrDefault(Iterable items, int fallback) { return CollectionsKt.collectionSizeOrDefault(items, fallback); }
}

final class IterableHelpers {
    static int sizeOrDefault(Iterable items, int fallback) { return CollectionsKt.collectionSizeOrDefault(items, fallback); }
}

final class CollectionUtils2 {
    /**
     * A new ArrayList holding a's items followed by b's.
     */
    static java.util.ArrayList plusAll(java.util.Collection a, Iterable b) { return new java.util.ArrayList(CollectionsKt.plus(a, b)); }
    /**
     * The average of the items; an empty iterable gives NaN.
     */
    static double k0(Iterable<Double> items) { return CollectionsKt.averageOfDouble(items); }
    /**
     * A set of the items in first-seen order, with duplicates dropped.
     */
    static java.util.Set toSet(Iterable items) { return CollectionsKt.toSet(items); }
    static List singletonList(Object item) { return CollectionsKt.listOf(item); }
    /**
     * Takes the comparator first and the list second, the reverse of Kotlin's sortedWith; the
     * result is a new sorted list.
     */
    static List sortedWith(java.util.Comparator comparator, Iterable list) { return CollectionsKt.sortedWith(list, comparator); } // radar
    /**
     * The first n items; take throws IllegalArgumentException for a negative n.
     */
    static List take(Iterable list, int n) { return CollectionsKt.take(list, n); } // radar
    /**
     * first throws NoSuchElementException on an empty list.
     */
    static Object first(List list) { return CollectionsKt.first(list); }
    static List plus(List a, List b) { return CollectionsKt.plus((java.util.Collection) a, (Iterable) b); }
    /**
     * A new list in reverse order; the input is not changed.
     */
    static List reversed(List list) { return CollectionsKt.reversed(list); }
}

final class Lists {
    static List of(Object[] items) { return CollectionsKt.listOf(items); }
}

final class ArrayHelpers {
    /**
     * Drops null items and keeps the rest in order.
     */
    static List nonNullList(Object[] items) { return CollectionsKt.listOfNotNull(items); }
    static List listOf(Object[] items) { return CollectionsKt.listOf(items); }
    /**
     * setOf keeps the first of any duplicates and iterates in array order.
     */
    static java.util.Set toSet(Object[] items) { return kotlin.collections.SetsKt.setOf(items); }
}

final class MathUtils {
    /**
     * The HashMap capacity that holds expectedSize entries without resizing: mapCapacity(6) gives
     * 9.
     */
    static int mapCapacity(int expectedSize) { return kotlin.collections.MapsKt.mapCapacity(expectedSize); }
}

final class UiHelpers {
    /**
     * formatAmount gives formatMoney's dollar text; the other three keep their FormatUtils names.
     */
    static String formatAmount(double value) { return FormatUtils.formatMoney(value); }
    static String formatSize(double value) { return FormatUtils.formatSize(value); }
    static String formatMultiplier(double value) { return FormatUtils.formatLeverage(value); }
    static String formatPrice(double value) { return FormatUtils.formatPrice(value); }
}

final class Backgrounds {
    static Modifier background(Modifier m, long color, Shape shape) { return TradeComposables.backgroundModifier(m, color, shape); }
}

final class Sizing {
    static Modifier width(Modifier m, float width) { return SizeModifiers.width(m, width); }
    static Modifier height(Modifier m, float height) { return SizeModifiers.height(m, height); }
}

final class Alignments {
    static final Alignment center = FormatUtils.center;
    static final Alignment centerStart = FormatUtils.centerStart;
}

final class LayoutDefaults {
    static final Alignment center = FormatUtils.center;
    /**
     * LayoutDefaults' formatPrice uses AlertFormats, not FormatUtils.
     */
    static String formatPrice(double value) { return AlertFormats.formatPrice(value); }
}

final class ComposerCompanion {
    /**
     * Both names hold the composer's Empty marker.
     */
    static final Object EMPTY = SlotDefaults.empty;
    static final Object empty = SlotDefaults.empty;
}

final class ComposerDefaults {
    static final Object EMPTY = SlotDefaults.empty;
}

final class ComposerSentinels {
    static final Object EMPTY = SlotDefaults.empty;
}

final class UnitResult {
    static final Unit instance = Unit.INSTANCE;
}

final class UnitValue {
    static final Unit INSTANCE = Unit.INSTANCE;
    /**
     * Both names hold Kotlin's single Unit object.
     */
    static final Unit instance = Unit.INSTANCE;
}

final class hi4 {
    static final Unit a = Unit.INSTANCE;
}

final class ModifierKt {
    /**
     * Four-sided padding with the caller's mask.
     */
    static Modifier pad(Modifier m, float start, float top, float end, float bottom, int mask) { return ComposeHelpersKt.withPaddingOrDefault(m, start, top, end, bottom, mask); }
}

final class LabelResolvers {
    static Modifier withPadding(Modifier m, float start, float top, float end, float bottom, int mask) { return ComposeHelpersKt.withPaddingOrDefault(m, start, top, end, bottom, mask); }
}

final class RoundedShapes {
    static Shape rounded(float radius) { return ShapeFactory.cornerRadius(radius); }
}

final class Boxes {
    /**
     * Box policy with the caller's alignment and propagation flag.
     */
    static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) { return ScrollStates.boxMeasurePolicy(alignment, propagateMinConstraints); }
}

final class SharedHelpers {
    /**
     * Forwards to MarketsUiKt.EmptyView with the same arguments.
     */
    static void MessagePanel(String title, Modifier modifier, String message, ImageVector icon, Function2 action, Composer composer, int changed, int defaults) { MarketsUiKt.EmptyView(title, modifier, message, icon, action, composer, changed, defaults); }
    /**
     * A null-safe equality check: two nulls are equal, and otherwise it compares with equals.
     */
    static boolean areEqual(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }
}

final class CommonUtils {
    static boolean areEqual(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }
}

final class qx1 {
    /**
     * w compares through Equality.areEqual.
     */
    static boolean w(Object a, Object b) { return Equality.areEqual(a, b); }
    /**
     * ErrorMessage passes changed as 0 and keeps only bit 4 of defaults.
     */
    static void ErrorMessage(AppError error, Function0 onRetry, Modifier modifier, Composer composer, int changed, int defaults) { PlaceholderWidgets.errorCard(error, onRetry, modifier, composer, 0, defaults & 4); } // home
}

final class RangeUtils {
    /**
     * Clamps into the range: (15, 0, 10) gives 10. It throws IllegalArgumentException when min is
     * greater than max.
     */
    static int coerceIn(int value, int min, int max) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }
}

final class MathUtils2 {
    static double clampDouble(double value, double min, double max) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }
    /**
     * Casts content to Function3 before handing it to CardComponents.card.
     */
    static void card(Modifier modifier, float elevation, Object color, boolean selected, Function0 onClick, Object content, Composer composer, int changed, int defaults) { CardComponents.card(modifier, elevation, color, selected, onClick, (kotlin.jvm.functions.Function3) content, composer, changed, defaults); }
    /**
     * The filled Add icon from the Material icon set.
     */
    static ImageVector plusIcon() { return androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE); }
    static float clamp(float value, float min, float max) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }
    /**
     * clampFloat is the same clamp as clamp above it.
     */
    static float clampFloat(float value, float min, float max) { return clamp(value, min, max); }
    /**
     * Goes through ph0.i, so bit 1 of defaults sends a null modifier.
     */
    static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) { ph0.i(modifier, thickness, color, composer, changed, defaults); }
}

final class KClassFactory {
    /**
     * Kotlin's KClass for a Java Class, as Reflection.getOrCreateKotlinClass returns it.
     */
    static kotlin.reflect.KClass kotlinClass(Class type) { return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type); }
}

final class ReflectionFactory {
    static kotlin.reflect.KClass kotlinClass(Class type) { return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type); }
}

final class ph3 {
    static kotlin.reflect.KClass a(Class type) { return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type); }
}

final class x80 {
    /**
     * I0 takes the first n items; H0 sorts with the comparator given first.
     */
    static List I0(Iterable items, int n) { return CollectionsKt.take(items, n); }
    static List H0(java.util.Comparator comparator, Iterable items) { return CollectionsKt.sortedWith(items, comparator); } // home
}

final class i34 {
    static boolean W(CharSequence s) { return kotlin.text.StringsKt.isBlank(s); }
}

final class o34 {
    static Double z(String s) { return kotlin.text.StringsKt.toDoubleOrNull(s); }
}

final class p34 {
    /**
     * K is null when the text is not a whole number that fits in a Long.
     */
    static Long K(String s) { return kotlin.text.StringsKt.toLongOrNull(s); }
}

final class le1 {
    static final FontWeight e = FontWeights.bold;
}

final class e90 {
    /**
     * c holds Color2.DEFAULT. The field b holds BLACK, and the method b applies alpha to a colour.
     */
    static final long c = Color2.DEFAULT;

    /**
     * The alpha comes first and the colour second, the reverse of ComposeGlue.withAlpha.
     */
    static long b(float alpha, long color) { return Color2.withAlpha(alpha, color); }
    static final long b = Color2.BLACK; // activity: the vector icon's fill
}

final class ColorValue {
    static long withAlpha(float alpha, long color) { return Color2.withAlpha(alpha, color); }
}

final class qe0 {
    // activity: onVisible while the screen is shown, onHidden when it leaves.
    static void g(Function0 onVisible, Function0 onHidden, Composer composer, int changed) { ActivityParts.VisibleEffect(onVisible, onHidden, composer, 0); }
    /**
     * D reads only bit 1 of the mask, through Mapper.clickable.
     */
    static Modifier D(Modifier m, boolean enabled, String onClickLabel, Function0 onClick, int mask) { return Mapper.clickable(m, enabled, onClickLabel, onClick, mask); }
}

final class HashSupport {
    /**
     * The argument order is passed unchanged to Hashing.mixDouble.
     */
    static int hashCombine(double value, int hash, int multiplier) { return Hashing.mixDouble(value, hash, multiplier); }
}

final class ComposeEnd {
    /**
     * Forwards to LabelUtils.gap.
     */
    static void endWithSpacer(Composer composer, boolean endNode, Modifier modifier, float height, Composer spacerComposer) { LabelUtils.gap(composer, endNode, modifier, height, spacerComposer); }
    static int hashCombine(int value, int hash, int multiplier) { return Hashing.mixInt(value, hash, multiplier); }
    /**
     * The typography argument is not used; it emits a Spacer of the given height on m.
     */
    static void header(AppTypography typography, Modifier m, float height, Composer composer) { AnimationEndAction.Spacer(composer, SizeModifiers.height(m, height)); } // radar
}

final class BoolHash {
    static int mixString(int hash, int multiplier, String value) { return Hashing.mixString(hash, multiplier, value); }
    static int mixDouble(double value, int hash, int multiplier) { return Hashing.mixDouble(value, hash, multiplier); }
    /**
     * Builds the exception without throwing it; the composer, key and value are unused.
     */
    static IllegalStateException invalidBranch(Composer composer, int key, boolean value) { return new IllegalStateException("unexpected state"); } // home
}

final class HashCodes {
    static int mix(int value, int hash, int multiplier) { return IntHashing.mix(value, hash, multiplier); }
}

final class Windowing {
    /**
     * Kotlin's check for windowed and chunked sizes and steps.
     */
    static void checkWindowSize(int size, int step) { kotlin.collections.SlidingWindowKt.checkWindowSizeStep(size, step); }
}

final class EmptyIterator {
    static final kotlin.collections.EmptyIterator INSTANCE = kotlin.collections.EmptyIterator.INSTANCE;
}

/** The node constructor / property setter / hook types under the names the files declare them by (implemented above). */
interface NodeFactory extends Function0<ComposeUiNode> {
    /**
     * The shared node constructor, reachable as NodeFactory.INSTANCE.
     */
    NodeFactory INSTANCE = NodeConstants.constructor; // mdetail: UiUtils reads the factory as NodeFactory.INSTANCE
}

interface ve0 extends Function0<ComposeUiNode> {
}

interface SemanticsMergeFunction extends Function2<ComposeUiNode, Object, Unit> {
}

interface ok extends Function2<ComposeUiNode, Object, Unit> {
}

interface ke extends Function1<ComposeUiNode, Unit> {
}

interface KeyHashSetter extends Function1<ComposeUiNode, Unit> {
}

interface NodeUpdate extends Function2<ComposeUiNode, Object, Unit> {
}

final class UiUtils {
    /**
     * A float clamp; it throws IllegalArgumentException when min is greater than max.
     */
    static float coerceIn(float value, float min, float max) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }
    static ImageVector getArrowsLeftRightIcon() { return StrokeIcons.getArrowsLeftRightIcon(); }
    static ImageVector getShieldIcon() { return StrokeIcons.getShieldIcon(); }
    static void NetworkBadge(Network network, Modifier modifier, Composer composer, int changed) { WizardWidgets.NetworkBadge(network, modifier, composer, changed); }
    /**
     * Surface forwards to WizardWidgets.Card, the same call as ph0.l.
     */
    static void Surface(Modifier modifier, float elevation, Color2 color, boolean selected, Function0 onClick, kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        WizardWidgets.Card(modifier, elevation, color, selected, onClick, content, composer, changed, defaults);
    }
}

final class DeskButtons {
    /**
     * Each button name forwards to its ButtonContent2 widget with the arguments unchanged.
     */
    static void PrimaryButton(String label, Function0 onClick, Modifier modifier, boolean enabled, boolean loading, Composer composer, int changed, int defaults) { ButtonContent2.LoadingButton(label, onClick, modifier, enabled, loading, composer, changed, defaults); }
    static void SecondaryButton(String label, Function0 onClick, Modifier modifier, boolean enabled, Color2 textColor, Composer composer, int changed, int defaults) { ButtonContent2.TintedButton(label, onClick, modifier, enabled, textColor, composer, changed, defaults); }
    static void TertiaryButton(String label, Function0 onClick, Modifier modifier, boolean enabled, Composer composer, int changed, int defaults) { ButtonContent2.ProgressButton(label, onClick, modifier, enabled, composer, changed, defaults); }
}

final class LiquidationPanels {
    /**
     * The three names forward to PositionWidgets with the arguments unchanged.
     */
    static void actionButton(String label, long color, Function0 onClick, Modifier modifier, boolean enabled, boolean loading, Composer composer, int changed, int defaults) { PositionWidgets.renderActionButton(label, color, onClick, modifier, enabled, loading, composer, changed, defaults); }
    static double roundNearZero(double value) { return PositionWidgets.roundNearZero(value); }
    static void valueText(double value, String text, long color, long fontSize, Modifier modifier, FontWeight fontWeight, boolean flashEnabled, Composer composer, int changed, int defaults) { PositionWidgets.renderFlashValue(value, text, color, fontSize, modifier, fontWeight, flashEnabled, composer, changed, defaults); }
}

final class CommonComposables {
    /**
     * Only title and message reach MarketDetailParts.EmptyState. The icon, action, modifier,
     * changed and defaults are dropped, and changed goes on as 0.
     */
    static void EmptyState(String title, Object icon, String message, Object action, Modifier modifier, Composer composer, int changed, int defaults) { MarketDetailParts.EmptyState(title, message, composer, 0); }
    /**
     * The skeleton keeps the caller's changed and defaults.
     */
    static void skeleton(SkeletonShape shape, Modifier modifier, Composer composer, int changed, int defaults) { PlaceholderWidgets.skeleton(shape, modifier, composer, changed, defaults); }
}

final class ButtonContentInnerHelper {
    /**
     * These icon holders all forward to IconWidgets.icon, which reads its own defaults.
     */
    static void icon(ImageVector image, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) { IconWidgets.icon(image, description, modifier, tint, composer, changed, defaults); }
}

final class ButtonWidgets {
    static void icon(ImageVector image, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) { IconWidgets.icon(image, description, modifier, tint, composer, changed, defaults); }
}

final class IconWidget {
    static void icon(ImageVector image, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) { IconWidgets.icon(image, description, modifier, tint, composer, changed, defaults); }
}

final class SymbolIcons {
    /**
     * Both names draw CoinIcons.coinIcon; a null tint passes through as null.
     */
    static void symbolIcon(String symbol, Modifier modifier, float size, Long tint, Composer composer, int changed, int defaults) { CoinIcons.coinIcon(symbol, modifier, size, tint, composer, changed, defaults); }
}

final class Avatars {
    static void symbolAvatar(String symbol, Modifier modifier, float size, Long tint, Composer composer, int changed, int defaults) { CoinIcons.coinIcon(symbol, modifier, size, tint, composer, changed, defaults); }
}

final class TextStyleFactory {
    /**
     * Builds the style through TextStyles.textStyle with the caller's mask.
     */
    static TextStyle create(int sizeSp, FontWeight weight, int mask) { return TextStyles.textStyle(sizeSp, weight, mask); }
}

final class AlertSheetParts {
    static final List alertTypes = AlertCardsKt.alertTypes;

    /**
     * optionRow forwards to AlertCardsKt.renderSectionHeader.
     */
    static void optionRow(String label, boolean selected, Function0 onClick, String badge, Composer composer, int changed, int defaults) { AlertCardsKt.renderSectionHeader(label, selected, onClick, badge, composer, changed, defaults); }
}

final class Chips {
    /**
     * Both names draw ModalDialog.badge with the colours given as Color2.
     */
    static void chip(String label, Modifier modifier, TextStyle style, Color2 color, Color2 background, Composer composer, int changed, int defaults) { ModalDialog.badge(label, modifier, style, color, background, composer, changed, defaults); }
}

final class Labels {
    static void renderLabel(String label, Modifier modifier, TextStyle style, Color2 color, Color2 background, Composer composer, int changed, int defaults) { ModalDialog.badge(label, modifier, style, color, background, composer, changed, defaults); }
}

final class ProgressRing {
    /**
     * The spinner names here keep every argument, unlike lb3.a.
     */
    static void show(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer, int changed) { ProgressIndicators.CircularProgress(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed); }
}

final class ProgressIndicator {
    static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer, int changed) { ProgressIndicators.CircularProgress(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed); }
}

final class VectorBuilder {
    /**
     * addPath with packed colours goes straight to StrokePaths.addPath.
     */
    static void addPath(ImageVector.Builder builder, List nodes, long fill, long stroke, float width, int cap, int join, float miter) { StrokePaths.addPath(builder, nodes, fill, stroke, width, cap, join, miter); }
    // The market header's stars build their icon on an instance (24 x 24).
    final ImageVector.Builder builder;
    /**
     * Only name is used; the sizes, tint, blend mode, auto-mirror and mask are dropped, and
     * VectorIcons.builder supplies the rest.
     */
    VectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int mask) { builder = VectorIcons.builder(name); }
    /**
     * A null stroke becomes the colour packed from 0L; fill is read directly, so it must not be
     * null.
     */
    static void addPath(VectorBuilder builder, List nodes, SolidBrush fill, SolidBrush stroke, float width, int cap, int join, float miter) { StrokePaths.addPath(builder.builder, nodes, fill.color, stroke == null ? ComposeGlue.packed(0L) : stroke.color, width, cap, join, miter); }
    /**
     * Each build call builds from the builder as it is at that moment.
     */
    ImageVector build() { return builder.build(); }
}

final class UiSupport {
    static String formatSymbol(String symbol) { return LayoutFactory.displaySymbol(symbol); }
}

final class AmbientGlow {
    /**
     * Both names forward to MarketUiKt with the same arguments.
     */
    static void GlowBackground(Modifier modifier, Composer composer, int changed) { MarketUiKt.AmbientGlow(modifier, composer, changed); }
    static void Headline(Modifier modifier, String title, String value, String caption, float height, Composer composer, int changed) { MarketUiKt.InfoCard(modifier, title, value, caption, height, composer, changed); }
}

final class ComposeExtensions {
    /**
     * Every book, tape and chart name forwards to BookLadder with its arguments unchanged.
     */
    static void renderOrderBook(OrderBook book, Composer composer, int changed) { BookLadder.renderLiveBook(book, composer, changed); }
    static void renderTape(List trades, Composer composer, int changed) { BookLadder.renderPrintsList(trades, composer, changed); }
    // The terminal's coin chart (TerminalLambda) under its names.
    static void renderChips(List options, String selected, UnaryFunction onSelect, Modifier modifier, Composer composer, int changed) { BookLadder.renderTimeframeChips(options, selected, onSelect, modifier, composer, changed); }
    static void renderCandleCloseTimer(String interval, Modifier modifier, Composer composer, int changed) { BookLadder.renderCandleCloseTimer(interval, modifier, composer, changed); }
    static void renderLoadingChart(String interval, UnaryFunction onSelect, Modifier modifier, Composer composer, int changed) { BookLadder.renderTimeframeSelector(interval, onSelect, modifier, composer, changed); }
    /**
     * Column policy through ColumnPolicies.
     */
    static MeasurePolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) { return ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, changed); }
    /**
     * Forwards to CopyBlocks.paragraph.
     */
    static void paragraph(String text, Composer composer, int changed) { CopyBlocks.paragraph(text, composer, changed); }
}

final class DeskChecks {
    /**
     * The same check as pp0.N, HomeStatesKt.isExcluded.
     */
    static boolean isWalletMissing(Desk desk) { return HomeStatesKt.isExcluded(desk); }
}

final class ModeTable {
    static final List choices = DeskCatalog.choices;
}

final class PathCommands {
    /**
     * One shared Close node, added for every close() call.
     */
    static final androidx.compose.ui.graphics.vector.PathNode.Close close = androidx.compose.ui.graphics.vector.PathNode.Close.INSTANCE;
    // The market header's star paths, as PathNodes.
    final List<androidx.compose.ui.graphics.vector.PathNode> nodes = new java.util.ArrayList<>();
    /**
     * The int is not used.
     */
    PathCommands(int unused) { }
    /**
     * Each call appends one node, in call order; moveTo and lineTo are absolute, the other two
     * relative.
     */
    void moveTo(float x, float y) { nodes.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(x, y)); }
    void lineTo(float x, float y) { nodes.add(new androidx.compose.ui.graphics.vector.PathNode.LineTo(x, y)); }
    void lineToRelative(float dx, float dy) { nodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(dx, dy)); }
    void curveToRelative(float a, float b, float c, float d, float e, float f) { nodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo(a, b, c, d, e, f)); }
    /**
     * Adds the shared Close node, so one list can hold the same object more than once.
     */
    void close() { nodes.add(close); }
}

final class ProposalStatus {
    static final ProposalVerdict RESIZED = ProposalVerdict.RESIZED;
    static final ProposalVerdict VETOED = ProposalVerdict.VETOED;
}

final class TradeSide {
    static final PositionSide SHORT = PositionSide.SHORT;
}

final class NetworkKind {
    static final Network Mainnet = Network.MAINNET;
    static final Network Testnet = Network.TESTNET;
}

final class IconBuilder {
    static void addPath(ImageVector.Builder builder, List nodes, long fill, long stroke, float width, int cap, int join, float miter) { StrokePaths.addPath(builder, nodes, fill, stroke, width, cap, join, miter); }
}

final class ComposeInternals {
    static Modifier materializeModifier(Composer composer, Modifier m) { return LayoutFactory.materializeModifier(composer, m); }
    /**
     * The pressed state comes through LayoutFactory.collectPressed.
     */
    static State collectIsPressed(InteractionSource source, Composer composer) { return LayoutFactory.collectPressed(source, composer); }
}

final class StringExtensions {
    static boolean containsText(CharSequence s, CharSequence other, boolean ignoreCase) { return kotlin.text.StringsKt.contains(s, other, ignoreCase); }
    /**
     * Only "true" and "false" convert, so "TRUE" and "yes" give null.
     */
    static Boolean toBooleanOrNull(String s) { return kotlin.text.StringsKt.toBooleanStrictOrNull(s); }
}

final class NumberParsing {
    static Double toDoubleOrNull(String s) { return kotlin.text.StringsKt.toDoubleOrNull(s); }
}

final class StringHelpers {
    static boolean isBlank(CharSequence s) { return kotlin.text.StringsKt.isBlank(s); }
}

final class ListUtils {
    /**
     * Throws NoSuchElementException on an empty list.
     */
    static Object first(List items) { return CollectionsKt.first(items); }
}

final class Sizes {
    static Modifier height(Modifier m, float height) { return SizeModifiers.height(m, height); }
}

final class TextComposables {
    static void Text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
                     long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
                     int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // Forwards every argument to TextWidgets.Text unchanged.
        TextWidgets.Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}

final class BoxHelpers {
    static void Box(Modifier modifier, Composer composer, int changed) { BoxKt.Box(modifier, composer, changed); }
    /**
     * Box policy through ScrollStates.
     */
    static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) { return ScrollStates.boxMeasurePolicy(alignment, propagateMinConstraints); }
}

final class RowHelpers {
    static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) { return RowLayouts.rowMeasurePolicy(arrangement, alignment, composer, changed); }
}

final class TypeScale {
    static long sp(int value) { return TextUnits.sp(value); }
    static long spDecimal(double value) { return TextUnits.sp(value); }
}

final class Slots {
    static final Object EMPTY = SlotDefaults.empty;
}

final class UiDefaults {
    static String formatPrice(double value) { return FormatUtils.formatPrice(value); } // The price chart
    /**
     * The same price text with " dollars" after it: 12.5 gives "12.5000 dollars".
     */
    static String formatSpokenPrice(double value) { return FormatUtils.formatPrice(value) + " dollars"; }
    static final Alignment CENTER = FormatUtils.center;
    static final Alignment TOP_START = FormatUtils.topStart;
}

final class NodeSlots {
    /**
     * Upper-case names for the shared node instances.
     */
    static final NodeProperty SET_MEASURE = NodeConstants.setMeasurePolicy;
    static final NodeProperty SET_LOCALS = NodeConstants.setLocals;
    static final NodeFactoryImpl CONSTRUCTOR = NodeConstants.constructor;
    static final NodeProperty SET_KEY_HASH = NodeConstants.setKeyHash;
    static final NodeProperty SET_MODIFIER = NodeConstants.setModifier;
    static final NodeHookImpl REUSE_CHECK = NodeConstants.keyHashHook;
}

final class SymbolBadges {
    /**
     * Forwards to MarketUiKt.MarketLogoRow.
     */
    static void row(List symbols, Modifier modifier, float size, Composer composer, int changed) { MarketUiKt.MarketLogoRow(symbols, modifier, size, composer, changed); }
}

final class ExperienceLevel {
    static final Persona NEW = Persona.NEW;
    static final Persona EXPERIENCED = Persona.EXPERIENCED;
}

final class MarketInterests {
    /**
     * Holds Onboarding.markets, read at class load.
     */
    static final List OPTIONS = Onboarding.markets;
}

final class Banners {
    /**
     * Forwards to ConfirmDialogs.InfoBanner with the same arguments.
     */
    static void Banner(String text, MessageSeverity severity, String title, Modifier modifier, Composer composer, int changed, int defaults) { ConfirmDialogs.InfoBanner(text, severity, title, modifier, composer, changed, defaults); }
}

final class BannerTone {
    static final MessageSeverity Warn = MessageSeverity.Warn;
}

final class RunMode {
    static final DeskAutonomy AUTONOMOUS = DeskAutonomy.AUTONOMOUS;
    static final DeskAutonomy COPILOT = DeskAutonomy.COPILOT;
}

final class MarketCategory {
    /**
     * The market classes under the names the callers use.
     */
    static final MarketClass PERP = MarketClass.PERP;
    static final MarketClass HIP3_CRYPTO = MarketClass.HIP3_CRYPTO;
    static final MarketClass STOCK = MarketClass.STOCK;
    static final MarketClass INDEX = MarketClass.INDEX;
    static final MarketClass COMMODITY = MarketClass.COMMODITY;
    static final MarketClass FX = MarketClass.FX;
    static final MarketClass PRE_IPO = MarketClass.PRE_IPO;
    static final MarketClass OTHER_HIP3 = MarketClass.OTHER_HIP3;
}

final class LeftSide {
    static final PositionSide LONG = PositionSide.LONG;
    static final PositionSide SHORT = PositionSide.SHORT;
}

final class ClickModifiers {
    /**
     * Reads only bit 1 of the mask, through Mapper.clickable.
     */
    static Modifier clickable(Modifier m, boolean enabled, String onClickLabel, Function0 onClick, int mask) { return Mapper.clickable(m, enabled, onClickLabel, onClick, mask); }
}

final class LoadingIndicator {
    /**
     * Keeps the track colour, cap and gap, unlike lb3.a.
     */
    static void spinner(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer, int changed) { ProgressIndicators.CircularProgress(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed); }
}

final class ColorBox {
    static long withAlpha(float alpha, long color) { return Color2.withAlpha(alpha, color); }
}

final class LayoutUtils {
    /**
     * Four-sided, symmetric and all-sides padding; only the all-sides form drops the mask.
     */
    static Modifier paddingSides(Modifier m, float start, float top, float end, float bottom, int mask) { return ComposeHelpersKt.withPaddingOrDefault(m, start, top, end, bottom, mask); }
    static Modifier paddingSymmetric(Modifier m, float horizontal, float vertical, int mask) { return ComposeHelpersKt.withSymmetricPaddingOrDefault(m, horizontal, vertical, mask); }
    static Modifier paddingAll(Modifier m, float all) { return pp0.W(m, all); }
}

final class MotionLocals {
    /**
     * The reduce-motion composition local, read at class load.
     */
    static final androidx.compose.runtime.CompositionLocal REDUCE_MOTION = AccessibilityLocals.reduceMotion;
}

final class DrawHelpers {
    /**
     * Takes changed first and the modifier last, and hands them to Canvas in its own order.
     */
    static void Canvas(int changed, Composer composer, Function1 onDraw, Modifier modifier) { androidx.compose.foundation.CanvasKt.Canvas(modifier, onDraw, composer, changed); }
    static Modifier background(Modifier m, long color, Shape shape) { return TradeComposables.backgroundModifier(m, color, shape); }
}

final class ClickHelpers {
    /**
     * The caller's interaction source reaches ComposeGlue.clickable.
     */
    static Modifier clickableWithSource(Modifier m, boolean enabled, MutableInteractionSource source, Function0 onClick) { return Mapper.clickableInteraction(m, enabled, source, onClick); }
}

final class ModifierRoot {
    static final Modifier.Companion INSTANCE = Modifier.Companion;
}

final class Spacer {
    static void spacer(Composer composer, Modifier modifier) { AnimationEndAction.Spacer(composer, modifier); }
}

/** MarketAsset's equality helper (Kotlin's Intrinsics.areEqual by another import; this package's files import kotlin's by name). */
final class Intrinsics {
    /**
     * Equality through Equality.areEqual.
     */
    static boolean areEqual(Object a, Object b) { return Equality.areEqual(a, b); }
}

// UiUtils' names in NetworkRow/MarketDataSection (MarketDetailUi); SharedDefaults.java stays out.
final class SharedDefaults {
    /**
     * Holds Arrangement.Top, through FlexComposables.
     */
    static final Arrangement.Vertical top = FlexComposables.top;
}

// The market header's names (MarketHeaderActions, TradingScreenLambda arity 3).
final class BoxLayouts {
    /**
     * Box policy through ScrollStates.
     */
    static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) { return ScrollStates.boxMeasurePolicy(alignment, propagateMinConstraints); }
}

final class SolidBrush {
    final long color;
    /**
     * The packed colour VectorBuilder.addPath reads as fill or stroke.
     */
    SolidBrush(long color) { this.color = color; }
}

final class VectorDefaults {
    /**
     * Always 0.
     */
    static final int fillType = 0;
}

/** The cached star icons. */
final class ComposeUnits {
    static long sp(int value) { return TextUnits.sp(value); }
    static long spDouble(double value) { return TextUnits.sp(value); }
    /**
     * Null until something assigns it; nothing here fills it in.
     */
    static ImageVector starIcon;
}

final class StarBorderCache {
    /**
     * Null until assigned, like ComposeUnits.starIcon.
     */
    static ImageVector icon;
}

// The price chart's names (PriceCharts, TradingDeskUi.CandleChartSection).
final class UiNodeDefaults {
    /**
     * The single NodeConstants instance.
     */
    static final NodeConstants COMPANION = NodeConstants.instance;
}

/** 1: a chart interval's chip label. */
final class LabelLambdas implements Function1<Object, Object> {
    /**
     * The kind is not used; every instance does the same thing.
     */
    LabelLambdas(int kind) {
    }

    /**
     * Casts to ChartRange and returns its label; any other type fails with ClassCastException.
     */
    @Override
    public Object invoke(Object range) { return ((ChartRange) range).label; }
}

final class ScrollHelpers {
    /**
     * A remembered scroll state that starts at position 0 and keeps its position across
     * recompositions.
     */
    static androidx.compose.foundation.ScrollState rememberScrollState(Composer composer) { return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1); }
    /**
     * Always enabled with the default fling; reverse flips the scroll direction.
     */
    static Modifier horizontalScroll(Modifier m, androidx.compose.foundation.ScrollState state, boolean reverse) { return androidx.compose.foundation.ScrollKt.horizontalScroll(m, state, true, null, reverse); }
}

final class SizeUtils {
    /**
     * The collection's size when it is a Collection, otherwise the fallback.
     */
    static int collectionSizeOrDefault(Iterable items, int fallback) { return CollectionsKt.collectionSizeOrDefault(items, fallback); }
}

final class StateFactories {
    /**
     * Structural equality: setting a value that equals the current one notifies no readers.
     */
    static androidx.compose.runtime.MutableState mutableStateOf(Object value) { return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()); }
}

final class AnimationSpecs {
    /**
     * Material's standard FastOutSlowIn curve.
     */
    static final Easing STANDARD_EASING = androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing();
}

final class FloatAnimations {
    static State animateFloatAsState(float target, androidx.compose.animation.core.AnimationSpec spec, String label, Composer composer, int changed, int defaults) {
        // The animation counts as finished within 0.01 of its target; no finished listener is set.
        return androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(target, spec, 0.01F, label, null, composer, changed, defaults);
    }
}

final class UnitHolder {
    static final Unit INSTANCE = Unit.INSTANCE;
}

final class SemanticsHelpers {
    /**
     * When mergeDescendants is true, the children's semantics merge into this node.
     */
    static Modifier semantics(Modifier m, boolean mergeDescendants, Function1 properties) { return androidx.compose.ui.semantics.SemanticsModifierKt.semantics(m, mergeDescendants, properties); }
}

final class ComposeShortcuts {
    /**
     * The typography argument is not used; it emits a Spacer of the given height on m.
     */
    static void verticalSpace(UpTypography spacing, Modifier m, float height, Composer composer) { AnimationEndAction.Spacer(composer, SizeModifiers.height(m, height)); }

    /** Closes groups inside out: true a node, false a replace group. */
    static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        // Ends the groups in the order given: (true, false, false) ends a node, then two replace
        // groups. The flags must match how those groups were opened, innermost first.
        for (boolean node : new boolean[]{first, second, third}) {
            // A group that does not match its flag unbalances the composer's group stack.
            if (node) composer.endNode(); else composer.endReplaceGroup();
        }
    }
}

final class CandleChartRestart implements Function2<Composer, Integer, Unit> {
    /**
     * Every argument of the chart call is captured here, so a later invoke redraws it with the
     * same inputs.
     */
    private final List candles;
    private final Modifier modifier;
    private final List overlays;
    private final List periods;
    private final boolean showGrid;
    private final boolean showAxis;
    private final ChartRange interval;
    private final Function1 onIntervalSelected;
    private final int changed;

    CandleChartRestart(List candles, Modifier modifier, List overlays, List periods, boolean showGrid, boolean showAxis, ChartRange interval, Function1 onIntervalSelected, int changed) {
        this.candles = candles;
        this.modifier = modifier;
        this.overlays = overlays;
        this.periods = periods;
        this.showGrid = showGrid;
        this.showAxis = showAxis;
        this.interval = interval;
        this.onIntervalSelected = onIntervalSelected;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Calls CandleChartSection again with the captured arguments. changed | 1 sets bit 0
        // before updateChangedFlags, and the Integer passed in is ignored.
        PriceCharts.CandleChartSection(candles, modifier, overlays, periods, showGrid, showAxis, interval, onIntervalSelected, composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** The names BookLadder (LiquidationPanels' live book) reads. */
final class InfoAlignment {
    /**
     * Format names forward to FormatUtils, so the signs and decimals are the same as there.
     */
    static String formatPercent(double value, int decimals) { return FormatUtils.formatPercent(value, decimals); }
    static final Alignment topStart = FormatUtils.topStart;
    static final Alignment centerStart = FormatUtils.centerStart;
    static final Alignment.Vertical centerVertically = FormatUtils.centerVertically;
    static final Alignment.Vertical alignTop = FormatUtils.top;
    static final Alignment.Horizontal alignStart = FormatUtils.start;
    static String formatPrice(double value) { return FormatUtils.formatPrice(value); }
    static String formatSize(double value) { return FormatUtils.formatSize(value); }
    /**
     * Time in 24-hour form in the device's default time zone, such as "14:05:09"; each call makes
     * a new SimpleDateFormat.
     */
    static String formatTime(long time) { return new java.text.SimpleDateFormat("HH:mm:ss", java.util.Locale.US).format(new java.util.Date(time)); }
}

final class GraphicsDefaults {
    static final Shape rectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
}

// The terminal's coin chart (TerminalLambda) and chips (BookLadder) under their names.
final class EmptyListObject {
    /**
     * Kotlin's shared empty list; adding to it throws UnsupportedOperationException.
     */
    static final List EMPTY = CollectionsKt.emptyList();
}

final class Preconditions {
    /**
     * Always throws IllegalArgumentException with the message; a call never returns normally.
     */
    static void require(String message) { throw new IllegalArgumentException(message); }
}

final class ComposerConstants {
    static final Object EMPTY = SlotDefaults.empty;
}

final class CommonOps {
    /**
     * Always the Chart skeleton shape with defaults 0; the caller's changed passes through.
     */
    static void placeholder(Modifier modifier, Composer composer, int changed) { PlaceholderWidgets.skeleton(SkeletonShape.Chart, modifier, composer, changed, 0); }
}

final class LabelUtils {
    /** Closes the row node (when [endNode]) and leaves [height] below it. */
    static void gap(Composer composer, boolean endNode, Modifier modifier, float height, Composer spacerComposer) {
        // When the composers are the same, the node ends before the spacer is emitted, so the
        // spacer comes after the row, not inside it.
        if (endNode) composer.endNode();
        AnimationEndAction.Spacer(spacerComposer, SizeModifiers.height(modifier, height));
    }

    /**
     * ("O", "H", "L", "C") gives "OHLC"; the fifth part is always empty.
     */
    static String joinOhlc(String a, String b, String c, String d) { return StringUtils.concat(a, b, c, d, ""); }
}

/** A candle's OHLC as the coin chart's header shows it (the touched one). */
final class CandleData {
    final double open, high, low, close;

    CandleData(Candle candle) {
        // The four prices are read once here; the object keeps those values even if the candle
        // later changes.
        open = candle.getOpen(); high = candle.getHigh(); low = candle.getLow(); close = candle.getClose();
    }
}

final class LayoutArrangements {
    static final Arrangement.Horizontal start = ComposeHelpers.start;
    static Modifier clip(Modifier m, Shape shape) { return ComposeHelpers.clip(m, shape); }
}

final class ComposeSupport {
    static Modifier withPadding(Modifier m, float horizontal, float vertical) { return ComposeHelpersKt.padding(m, horizontal, vertical); }
}

final class Corners {
    static Shape rounded(float radius) { return ShapeFactory.rounded(radius); }
}

final class DetailRows {
    static Modifier background(Modifier m, long color, Shape shape) { return TradeComposables.backgroundModifier(m, color, shape); }
}

final class ShapeDefaults {
    static final Shape RECTANGLE = GraphicsDefaults.rectangleShape;
}

/** A leg with its liquidation price and its distance to it (renderRiskStatus). */
final class LiquidationEntry {
    final Object first, second, third;

    LiquidationEntry(Object first, Object second, Object third) {
        // The three values are stored as given, with no type checks.
        this.first = first; this.second = second; this.third = third;
    }
}

final class StateFactory {
    static androidx.compose.runtime.MutableState mutableStateOf(Object value) { return StateFactories.mutableStateOf(value); }
}

final class ArrayUtils {
    /**
     * Drops null items and keeps the rest in order.
     */
    static List filterNotNull(Object[] items) { return kotlin.collections.ArraysKt.filterNotNull(items); }
}

final class Assertions {
    /**
     * Throws NoWhenBranchMatchedException through SharedSupport.
     */
    static void unreachable() { SharedSupport.noWhenBranchMatched(); }
}

// home: the names the home's moved bodies (PortfolioList, PortfolioScreenBody) call.
final class ScrollLayouts {
    /**
     * Vertical scrolling through ComposeGlue; enabled false keeps the position fixed.
     */
    static Modifier scrollModifier(Modifier m, androidx.compose.foundation.ScrollState state, boolean enabled) { return ComposeGlue.verticalScroll(m, state, enabled); }
    static androidx.compose.foundation.ScrollState rememberScrollState(Composer composer) { return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1); }
    /**
     * The Row skeleton with a null modifier, defaults 2 and changed 0; the caller's changed is
     * ignored.
     */
    static void skeletonPlaceholder(Composer composer, int changed) { PlaceholderWidgets.skeleton(SkeletonShape.Row, null, composer, 0, 2); }
}

final class NodeFactoryHolder {
    /**
     * The shared node constructor, typed as Object.
     */
    static final Object companion = NodeConstants.constructor;
}

final class EmptyMarkers {
    static final Object empty = SlotDefaults.empty;
}

// activity: qx1's short names that ActivityFeed.java (its moved list, rows, filter bar and footer) calls.
final class v04 {
    /**
     * Opens and at once closes a replace group under key, so the group structure stays balanced,
     * then returns the exception for the caller to throw.
     */
    static RuntimeException h(Composer composer, int key, boolean unused) { composer.startReplaceGroup(key); composer.endReplaceGroup(); return new kotlin.NoWhenBranchMatchedException(); }
}

final class ac1 {
    // Closes three groups: a node (true) or a replace group (false) each.
    static void v(Composer composer, boolean first, boolean second, boolean third) { for (boolean node : new boolean[]{first, second, third}) { if (node) composer.endNode(); else composer.endReplaceGroup(); } }
    /**
     * Opens a replace group under key and emits a spacer of that height inside it. The group stays
     * open for the caller to close, and same is not used.
     */
    static void t(Composer composer, int key, Modifier m, float height, Composer same) { composer.startReplaceGroup(key); tn3.h(composer, zw3.b(m, height)); }
}

final class k {
    /**
     * The kind is not used.
     */
    k(int kind) { }
    /**
     * Throws NoWhenBranchMatchedException.
     */
    static void e() { SharedSupport.noWhenBranchMatched(); }
}

final class fu1 {
    /**
     * Throws IllegalArgumentException with the message, through Preconditions.
     */
    static void a(String message) { Preconditions.require(message); }
}

final class y80 {
    /**
     * a0 returns the collection's size, or the fallback for other iterables.
     */
    static int a0(Iterable items, int fallback) { return CollectionUtils3.collectionSizeOrDefault(items, fallback); }
}

final class nn3 {
    /**
     * B is mutableStateOf with structural equality.
     */
    static androidx.compose.runtime.MutableState B(Object value) { return StateFactories.mutableStateOf(value); }
}

final class cs3 {
    /**
     * a adds semantics; merge decides whether the children's semantics merge in.
     */
    static Modifier a(Modifier m, boolean merge, Function1 block) { return androidx.compose.ui.semantics.SemanticsModifierKt.semantics(m, merge, block); }
}

final class lg4 {
    /**
     * p0 remembers a scroll state starting at 0.
     */
    static androidx.compose.foundation.ScrollState p0(Composer composer) { return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1); }
    // The flag picks the axis: vertical (a column's content) or horizontal (a row of chips).
    static Modifier r0(Modifier m, androidx.compose.foundation.ScrollState state, boolean vertical) { return vertical ? ComposeGlue.verticalScroll(m, state, true) : ComposeGlue.horizontalScroll(m, state); }
}

final class lb3 {
    /**
     * Only modifier, colour and stroke width reach ComposeGlue.spinner; track, cap, gap and
     * changed are dropped.
     */
    static void a(Modifier m, long color, float stroke, long track, int cap, float gap, Composer composer, int changed) { ComposeGlue.spinner(m, color, stroke, composer, 0); }
}

/** A weighted child of a row (or column): LayoutWeight under the name the files build. */
final class m42 implements Modifier {
    private final Modifier m;
    /**
     * The weight modifier is built once from Modifier.Companion; fill decides whether the child
     * fills its share.
     */
    m42(float weight, boolean fill) { m = RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill); }
    @Override public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) { return m.foldIn(initial, operation); }
    @Override public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) { return m.foldOut(initial, operation); }
    @Override public boolean any(Function1<? super Modifier.Element, Boolean> predicate) { return m.any(predicate); }
    @Override public boolean all(Function1<? super Modifier.Element, Boolean> predicate) { return m.all(predicate); }
    /**
     * then also delegates, so a chain built from an m42 starts with the weight modifier, and the
     * m42 object itself is not part of it.
     */
    @Override public Modifier then(Modifier other) { return m.then(other); }
}

/** The vector icons the rows build: a 24 x 24 builder, its path (PathBuilder's calls) and fill. */
final class os1 {
    final ImageVector.Builder builder;
    /**
     * Only name is used; the sizes, tint, blend mode, auto-mirror and mask are dropped.
     */
    os1(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int mask) { builder = VectorIcons.builder(name); }
    /**
     * Only the builder and the nodes reach VectorIcons.addPath; fill, stroke, alpha and the three
     * numbers are ignored.
     */
    static void a(os1 b, List nodes, g04 fill, Object stroke, float alpha, int a, int c, float d) { VectorIcons.addPath(b.builder, nodes); }
    /**
     * Builds the icon from the builder's current paths.
     */
    ImageVector b() { return builder.build(); }
}

final class g04 {
    final long color;
    /**
     * A colour holder whose value os1.a does not read.
     */
    g04(long color) { this.color = color; }
}

final class il1 {
    private final androidx.compose.ui.graphics.vector.PathBuilder p = new androidx.compose.ui.graphics.vector.PathBuilder();
    final List a = p.getNodes();
    /**
     * The kind is not used. m and k are absolute moves and lines; r, j, h and o are relative; f
     * closes the path.
     */
    il1(int kind) { }
    void m(float x, float y) { p.moveTo(x, y); }
    void r(float dy) { p.verticalLineToRelative(dy); }
    void h(float a, float b, float c, float d, float e, float f) { p.curveToRelative(a, b, c, d, e, f); }
    void j(float dx) { p.horizontalLineToRelative(dx); }
    void k(float x, float y) { p.lineTo(x, y); }
    /**
     * o is a relative smooth curve that reflects the previous curve's control point.
     */
    void o(float a, float b, float c, float d) { p.reflectiveCurveToRelative(a, b, c, d); }
    void f() { p.close(); }
}

final class kg0 {
    /**
     * Null until assigned; nothing here builds it.
     */
    static ImageVector e; // the engine icon, built once
    // activity: a view model's flow as state (collectAsState).
    static State m(kotlinx.coroutines.flow.StateFlow flow, Composer composer) { return androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, null, composer, 0, 1); }
}

final class ue0 {
    /**
     * Rounded Material icons: W a cart, n0 a warning and T a drop-down arrow.
     */
    static ImageVector W() { return androidx.compose.material.icons.rounded.ShoppingCartKt.getShoppingCart(androidx.compose.material.icons.Icons.Rounded.INSTANCE); }
    static ImageVector n0() { return androidx.compose.material.icons.rounded.WarningKt.getWarning(androidx.compose.material.icons.Icons.Rounded.INSTANCE); }
    static ImageVector T() { return androidx.compose.material.icons.rounded.ArrowDropDownKt.getArrowDropDown(androidx.compose.material.icons.Icons.Rounded.INSTANCE); }
    // A small tinted pill (a repeat count).
    static void h(String text, long color, Modifier m, boolean flag, Composer composer, int changed, int defaults) { ModalDialog.badge(text, null, null, new Color2(color), new Color2(Color2.withAlpha(0.15F, color)), composer, 0, 6); }
}

final class yl1 {
    /**
     * The badge background is the label colour at 15% alpha. The modifier, a, b, changed and
     * defaults are dropped, and 0, 6 go on.
     */
    static void h(String label, Modifier m, Color2 color, Object a, Object b, Composer composer, int changed, int defaults) { ModalDialog.badge(label, null, null, color, new Color2(Color2.withAlpha(0.15F, color.value)), composer, 0, 6); }
}

final class lh0 {
    /**
     * i passes the modifier and content on, with changed and defaults both 0.
     */
    static void i(Modifier m, Function2 content, Composer composer, int changed, int defaults) { IconBadges.iconBadge(m, content, composer, 0, 0); }
    // activity: the settings sheet on its view model.
    static void n(yv2 viewModel, Function0 onDismiss, Composer composer, int changed) { ActivityParts.SettingsSheet(viewModel, onDismiss, composer, 0); }
}

final class hq {
    /**
     * Only the composer reaches ActivityUiKt.ActivityEnd; the modifier and changed are dropped.
     */
    static void i(Modifier m, Composer composer, int changed) { ActivityUiKt.ActivityEnd(composer, 0); }
}

final class w3 {
    /**
     * TimeFormat.elapsed of ts against now, followed by " ago".
     */
    static String b(long ts, long now) { return TimeFormat.elapsed(ts, now) + " ago"; }
}

final class p0 implements java.util.Iterator {
    private final java.util.Iterator it;
    /**
     * The kind is not used; the iterator walks the list in order.
     */
    p0(List items, int kind) { it = items.iterator(); }
    @Override public boolean hasNext() { return it.hasNext(); }
    /**
     * remove is not overridden, so Iterator's default throws UnsupportedOperationException.
     */
    @Override public Object next() { return it.next(); }
}

// activity: TradingScreenContent's name for qx1's ActivityFilterBar (ActivityFilterItem, its kind 1).
final class Placeholders {
    /**
     * Forwards to ActivityFeed.ActivityFilterBar with the same arguments.
     */
    static void section(SortFilter selected, TimePeriod window, Function1 onFilterChange, Function1 onWindowClick, Composer composer, int changed) { ActivityFeed.ActivityFilterBar(selected, window, onFilterChange, onWindowClick, composer, changed); }
}

// activity (ActivityAppScreen): the store owner, a missing one's message, the networks.
final class ya2 {
    /**
     * LocalViewModelStoreOwner's current owner, which is null when none is provided; the caller
     * must check before using it.
     */
    static androidx.lifecycle.ViewModelStoreOwner a(Composer composer) { return androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0); }
}

final class zg4 {
    /**
     * Always throws IllegalStateException with the message.
     */
    static void g(String message) { throw new IllegalStateException(message); }
}

final class tt2 {
    /**
     * The two networks under the names the callers use.
     */
    static final Network MAINNET = Network.MAINNET;
    static final Network TESTNET = Network.TESTNET;
}
