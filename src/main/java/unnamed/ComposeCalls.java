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
    private ComposeCalls() {
    }
}

final class ComposeHelpersKt {
    // i15: padding(horizontal, vertical).
    static Modifier padding(Modifier m, float horizontal, float vertical) {
        return ComposeGlue.padding(m, horizontal, vertical, 0);
    }

    static Modifier withSymmetricPaddingOrDefault(Modifier m, float horizontal, float vertical, int mask) {
        return ComposeGlue.padding(m, horizontal, vertical, mask);
    }

    static Modifier padding(Modifier m, float horizontal, float vertical, int mask) {
        return ComposeGlue.padding(m, horizontal, vertical, mask);
    }

    static Modifier withPaddingOrDefault(Modifier m, float start, float top, float end, float bottom, int mask) {
        return ComposeGlue.padding(m, start, top, end, bottom, mask);
    }

    static void rememberLaunchedEffect(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    // Typed by the caller: the lambda stands for the Function2/3/4 slot it is passed to.
    @SuppressWarnings("unchecked")
    static <T> T rememberComposableLambda(int key, Object block, Composer composer) {
        return (T) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}

final class AnimationEndAction {
    static void Spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    static Modifier scale(Modifier m, float scale) {
        return ScaleKt.scale(m, scale);
    }
}

final class StringUtils {
    // i15: a when over a sealed state met a value it has no branch for.
    static RuntimeException unexpectedBranch(Composer composer, int key, boolean flag) {
        return new kotlin.NoWhenBranchMatchedException();
    }

    /** The remember of a new interaction source, for a slot the caller found empty. */
    static MutableInteractionSource rememberInteractionSource(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    static void setCompositeKeyHashAndApply(int keyHash, Composer composer, Function2 setter, Composer hookComposer, Function1 hook) {
        ScopeUtils.updateKeyHash(keyHash, composer, setter, hookComposer, hook);
    }
}

final class ShapeFactory {
    static Shape rectangleShape() {
        return RectangleShapeKt.getRectangleShape();
    }

    static Shape cornerRadius(float radius) {
        return ComposeGlue.rounded(radius);
    }
}

final class RowLayouts {
    static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}

final class ScrollStates {
    static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}

final class TextUnits {
    static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    static long sp(double value) {
        return TextUnitKt.getSp(value);
    }

    static long em(double value) {
        return TextUnitKt.getEm(value);
    }
}

final class Dimens {
    static long dp(int value) {
        return TextUnitKt.getSp(value);
    }
}

final class TextWidgets {
    /**
     * material3 Text with the lowered argument list; `defaults` marks omitted arguments in
     * material3's own parameter order (text 0, modifier 1, color 2, fontSize 4, fontWeight 6,
     * fontFamily 7, letterSpacing 8, textAlign 10, lineHeight 11, overflow 12, softWrap 13,
     * maxLines 14, minLines 15, style 17).
     */
    static void Text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
                     long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
                     int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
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
    static Modifier size(Modifier m, float size) {
        return ComposeGlue.size(m, size);
    }

    static final Modifier fillMaxSize = ComposeGlue.fillMaxSize(Modifier.Companion);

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
        return RowScopeInstance.INSTANCE.weight(m, weight, true);
    }

    // The lowered call passes two more sizes that the default mask always marks as omitted.
    static Modifier defaultMinSize(Modifier m, float minWidth, float minHeight, float unused1, float unused2, int mask) {
        return ComposeGlue.defaultMinSize(m, minWidth, minHeight, mask);
    }

    // heightIn with only its minimum given (mask 2 marks the maximum omitted).
    static Modifier minHeight(float min, int mask, Modifier m) {
        return ComposeGlue.heightIn(m, min);
    }
}

final class Mapper {
    static Modifier clickable(Modifier m, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        return ComposeGlue.clickable(m, (mask & 1) != 0 || enabled, onClickLabel, onClick);
    }

    static Modifier clickableInteraction(Modifier m, boolean enabled, MutableInteractionSource source, Function0 onClick) {
        return ComposeGlue.clickable(m, enabled, source, onClick);
    }
}

final class TradeComposables {
    static Modifier backgroundModifier(Modifier m, long color, Shape shape) {
        return ComposeGlue.background(m, color, shape);
    }

    // w3f: PriceDistributionContent's breakdown: the slot it is handed, drawn in the card's column (no caller passes a modifier).
    static void PositionBreakdown(Function2 content, Modifier modifier, Composer composer, int changed) {
        content.invoke(composer, 0);
    }

    // w3a: BreadthSummaryContent's "Today's market" card (MarketBreadth.kt).
    static void AiDisclaimer(String title, Modifier m, kotlin.jvm.functions.Function3 content, Composer composer, int changed) {
        AiCards.AiDisclaimer(title, m, content, composer, changed);
    }
}

final class LayoutFactory {
    // orders: a HIP-3 symbol ("xyz:AAPL") shown without its dex.
    static String displaySymbol(String symbol) {
        return kotlin.text.StringsKt.substringAfter(symbol, ':', symbol);
    }

    static Modifier materializeModifier(Composer composer, Modifier m) {
        return ComposedModifierKt.materializeModifier(composer, m);
    }

    static Modifier materialize(Composer composer, Modifier m) {
        return ComposedModifierKt.materializeModifier(composer, m);
    }

    static Modifier wrapContent(Modifier m) {
        return ComposeGlue.wrapContentHeight(m);
    }

    static State collectPressed(InteractionSource source, Composer composer) {
        return PressInteractionKt.collectIsPressedAsState(source, composer, 0);
    }
}

final class FormatUtils {
    // orders: the ticket's money, price and leverage texts (Locale.US: '.' whatever the device).
    static String formatMoney(double value) {
        return (value < 0 ? "-$" : "$") + String.format(java.util.Locale.US, "%,.2f", Math.abs(value));
    }

    static String formatPrice(double value) {
        double abs = Math.abs(value);
        return String.format(java.util.Locale.US, abs >= 100 ? "%,.2f" : abs >= 1 ? "%.4f" : "%.6f", value);
    }

    static String formatLeverage(double value) {
        return java.math.BigDecimal.valueOf(value).stripTrailingZeros().toPlainString() + "x";
    }

    // cards: a proposal's size in coins, up to 4 decimals.
    static String formatSize(double value) {
        return java.math.BigDecimal.valueOf(value).setScale(4, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    static final Alignment topStart = Alignment.Companion.getTopStart();
    static final Alignment topCenter = Alignment.Companion.getTopCenter();
    static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    static final Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
    static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    static final Alignment.Vertical top = Alignment.Companion.getTop();
    static final Alignment center = Alignment.Companion.getCenter();
    static final Alignment centerStart = Alignment.Companion.getCenterStart();

    // w3h: a position's signed dollar amount ("+$12.50", "-$3.00") and a signed fixed-point number ("+1.25").
    static String formatSignedUsd(double value) {
        return (value > 0 ? "+" : "") + formatMoney(value);
    }

    static String formatFixed(double value, int decimals) {
        return (value > 0 ? "+" : "") + String.format(java.util.Locale.US, "%." + decimals + "f", value);
    }
}

final class FlexComposables {
    static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    static final Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();
    static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
}

final class FontWeights {
    static final FontWeight bold = FontWeight.Companion.getBold();
    static final FontWeight semiBold = FontWeight.Companion.getSemiBold();
    static final FontWeight Medium = FontWeight.Companion.getMedium();
    static final FontWeight medium = FontWeight.Companion.getMedium();
}

final class ColumnPolicies {
    static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}

final class RememberHelper {
    static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}

final class SlotDefaults {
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
    static void set(Composer composer, Function2 setter, Object value) {
        NodeSetters.set(composer, setter, value);
    }

    static void reconcile(Composer composer, Function1 hook) {
        NodeSetters.applyHook(composer, hook);
    }
}

/** Runs on the node after its key hash is set; Compose 1.7 has no such step, so the app's hook does nothing. */
interface NodeHook extends Function1<ComposeUiNode, Unit> {
}

/** NodeHook's other name. */
interface NodeAction extends Function1<ComposeUiNode, Unit> {
}

/** One node-property setter, typed as every name the lowered code declares it by. */
final class NodeProperty implements NodeSetter, NodeUpdater {
    private final Function2 set;

    NodeProperty(Function2 set) {
        this.set = set;
    }

    @Override
    public Unit invoke(ComposeUiNode node, Object value) {
        set.invoke(node, value);
        return Unit.INSTANCE;
    }
}

final class NodeHookImpl implements NodeHook, NodeAction {
    @Override
    public Unit invoke(ComposeUiNode node) {
        return Unit.INSTANCE;
    }
}

final class NodeFactoryImpl implements NodeConstructor {
    @Override
    public ComposeUiNode invoke() {
        return ComposeUiNode.Companion.getConstructor().invoke();
    }
}

final class NodeConstants {
    static final NodeFactoryImpl constructor = new NodeFactoryImpl();
    static final NodeProperty setMeasurePolicy = new NodeProperty(ComposeUiNode.Companion.getSetMeasurePolicy());
    static final NodeProperty setLocals = new NodeProperty(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    static final NodeProperty setKeyHash = new NodeProperty(ComposeUiNode.Companion.getSetCompositeKeyHash());
    static final NodeProperty setModifier = new NodeProperty(ComposeUiNode.Companion.getSetModifier());
    static final NodeHookImpl keyHashHook = new NodeHookImpl();
}

/** NodeConstants under the names ButtonContent2 and its kin read. */
final class ComposeNodeSlots {
    static final NodeFactoryImpl constructor = NodeConstants.constructor;
    static final NodeProperty setMeasurePolicy = NodeConstants.setMeasurePolicy;
    static final NodeProperty setCompositionLocalMap = NodeConstants.setLocals;
    static final NodeProperty setCompositeKeyHash = NodeConstants.setKeyHash;
    static final NodeProperty setModifier = NodeConstants.setModifier;
    static final NodeHookImpl attachCallback = NodeConstants.keyHashHook;
    // i15: the names PortfolioTabs (FundScreenLambda) reads.
    static final NodeFactory CONSTRUCTOR = NodeConstants.constructor::invoke;
    static final NodeProperty SET_MEASURE_POLICY = NodeConstants.setMeasurePolicy;
    static final NodeProperty SET_LOCAL_MAP = NodeConstants.setLocals;
    static final NodeProperty SET_KEY_HASH = NodeConstants.setKeyHash;
    static final NodeHookImpl APPLY_KEY_HASH = NodeConstants.keyHashHook;
    static final NodeProperty SET_MODIFIER = NodeConstants.setModifier;
    static final NodeProperty SET_LOCALS = NodeConstants.setLocals;
    static final NodeHookImpl ATTACH_CHECK = NodeConstants.keyHashHook;
}

/** NodeConstructor's name in PortfolioTabs. */
interface NodeFactory extends NodeConstructor {
}

/** Updater.set and Updater.reconcile (inline in the runtime, so their bodies are repeated here). */
final class NodeSetters {
    static void set(Composer composer, Function2 setter, Object value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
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

    static void check(Composer composer, Function1 hook) {
        applyHook(composer, hook);
    }

    static void applyHook(Composer composer, Function1 hook) {
        Function2<Object, Unit, Unit> block = (node, unit) -> {
            hook.invoke(node);
            return Unit.INSTANCE;
        };
        composer.apply(Unit.INSTANCE, block);
    }
}

final class ScopeUtils {
    /** Sets the node's key hash, then runs the hook: the two calls that follow every node start. */
    static void updateKeyHash(int keyHash, Composer composer, Function2 setter, Composer hookComposer, Function1 hook) {
        NodeSetters.set(composer, setter, keyHash);
        NodeSetters.applyHook(hookComposer, hook);
    }
}

// Short (obfuscated) holder names of the ei1/fe0-style files (ui-choices.md section 7): each a
// helper with only the called members, over the calls above or the real API.

final class ee0 {
    static final Object a = SlotDefaults.empty;
}

final class vd0 {
    static final NodeFactoryImpl b = NodeConstants.constructor;
    static final NodeProperty c = NodeConstants.setModifier;
    static final NodeProperty d = NodeConstants.setLocals;
    static final NodeProperty e = NodeConstants.setMeasurePolicy;
    static final NodeProperty f = NodeConstants.setKeyHash;
    static final NodeHookImpl g = NodeConstants.keyHashHook;
}

final class bp3 {
    static void s(Composer composer, Function2 setter, Object value) {
        NodeSetters.set(composer, setter, value);
    }

    static void q(Composer composer, Function1 hook) {
        NodeSetters.applyHook(composer, hook);
    }
}

final class h04 {
    static void r(int keyHash, Composer composer, Function2 setter, Composer hookComposer, Function1 hook) {
        ScopeUtils.updateKeyHash(keyHash, composer, setter, hookComposer, hook);
    }
}

final class de0 {
    // i15: LazyColumn (modifier, state, contentPadding, arrangement, ..., content); the lists pass no state.
    static void c(Modifier m, Object state, androidx.compose.foundation.layout.PaddingValues padding, Arrangement.Vertical spacing, Object alignment, Object fling, boolean reverse, Object overscroll, Function1 content, Composer composer, int changed, int defaults) {
        AlertGlue.lazyColumn(m, padding, spacing, content, composer, 0);
    }

    static Modifier I(Composer composer, Modifier m) {
        return ComposedModifierKt.materializeModifier(composer, m);
    }
}

final class zw3 {
    static final Modifier c = SizeModifiers.fillMaxSize;

    static Modifier a(Modifier m, float fraction) {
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
        BoxKt.Box(modifier, composer, changed);
    }

    static MeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}

final class t90 {
    static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}

final class ol3 {
    static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}

final class tn3 {
    static void h(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}

final class ra4 {
    static void b(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
                  long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
                  int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        TextWidgets.Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}

final class po3 {
    static long h(double value) {
        return TextUnitKt.getSp(value);
    }

    static long i(int value) {
        return TextUnits.sp(value);
    }
}

final class y21 {
    static final Alignment b = Alignment.Companion.getTopStart();
    static final Alignment f = Alignment.Companion.getCenter();
    static final Alignment l = Alignment.Companion.getCenterStart();
    static final Alignment.Vertical o = Alignment.Companion.getCenterVertically();
    static final Alignment.Horizontal r = Alignment.Companion.getStart();
    static final Alignment m = Alignment.Companion.getBottomCenter();
    static final Alignment.Vertical p = Alignment.Companion.getCenterVertically();
    static final Alignment.Horizontal s = Alignment.Companion.getCenterHorizontally();
}

final class fc3 {
    static final Arrangement.Vertical i = Arrangement.INSTANCE.getTop();

    static Modifier w(Modifier m, Shape shape) {
        return ClipKt.clip(m, shape);
    }
    static final Arrangement.Horizontal g = Arrangement.INSTANCE.getStart();
}

final class gl3 {
    static final Shape a = RoundedCornerShapeKt.getCircleShape();

    static Shape b(float radius) {
        return ShapeFactory.cornerRadius(radius);
    }
}

final class yt4 {
    // i15: the news screen's frame (modifier, top bar, .., refreshing, onRefresh, content): NewsWidgets.refreshScaffold.
    static void v(Modifier m, Function2 topBar, Object a, Object b, boolean refreshing, Function0 onRefresh, kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        NewsWidgets.refreshScaffold(topBar, refreshing, onRefresh, content, composer, 0);
    }

    // The lowered mask marks shape and alpha as omitted (6): a rectangle at full alpha.
    static Modifier O(Modifier m, Brush brush, Shape shape, int mask) {
        return BackgroundKt.background(m, brush, (mask & 2) != 0 ? RectangleShapeKt.getRectangleShape() : shape, 1.0F);
    }

    static Modifier P(Modifier m, long color, Shape shape) {
        return ComposeGlue.background(m, color, shape);
    }

    // w3e2: foundation Canvas (the allocation chart's ring).
    static void f(int changed, Composer composer, Function1 onDraw, Modifier modifier) {
        androidx.compose.foundation.CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }
}

final class pp0 {
    // i15: a desk whose account is not fetched (paused with a lock reason).
    static boolean N(Desk desk) {
        return HomeStatesKt.isExcluded(desk);
    }

    static Modifier J(Modifier m, Function1 block) {
        return GraphicsLayerModifierKt.graphicsLayer(m, block);
    }

    static Modifier W(Modifier m, float all) {
        return ComposeGlue.padding(m, all, all, 0);
    }

    static <T> T e0(int key, Object block, Composer composer) {
        return ComposeHelpersKt.rememberComposableLambda(key, block, composer);
    }

    static Modifier X(Modifier m, float horizontal, float vertical) {
        return ComposeHelpersKt.padding(m, horizontal, vertical, 0);
    }

    static Modifier Y(Modifier m, float horizontal, float vertical, int mask) {
        return ComposeHelpersKt.padding(m, horizontal, vertical, mask);
    }
}

final class px1 {
    static long f(long argb) {
        return ComposeGlue.packed(argb);
    }
}

final class kz {
    static List H(Object[] items) {
        return CollectionsKt.listOf(items);
    }

    // Mask 2: the delay is the default (none).
    static TweenSpec U(int duration, int delay, Easing easing, int mask) {
        return AnimationSpecKt.tween(duration, (mask & 2) != 0 ? 0 : delay, easing);
    }

    static InfiniteRepeatableSpec C(DurationBasedAnimationSpec spec, RepeatMode mode, int mask) {
        return ComposeGlue.infiniteRepeatable(spec, mode);
    }

    static void R() {
        CollectionsKt.throwIndexOverflow();
    }
}

/** material3 Icon (`defaults` bit 2: no modifier). */
final class es1 {
    static void a(ImageVector image, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        ComposeGlue.icon(image, description, (defaults & 4) != 0 ? null : modifier, tint, composer, 0);
    }
}

/** `i`: material3 HorizontalDivider (`defaults` bit 1: no modifier). */
final class ph0 {
    static void i(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        ComposeGlue.divider((defaults & 1) != 0 ? null : modifier, thickness, color, composer, 0);
    }
}
