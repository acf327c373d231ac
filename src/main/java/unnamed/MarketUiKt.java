/*
 * Renders Compose pieces for market symbols: an animated background glow, a hero card with an
 * optional title, value and caption, a framed symbol logo with a bundled-image path and a coloured
 * text fallback, and an overlapping row of logos. Each composable derives a dirty mask from its
 * changed flags and skips to the group end when that mask and the composer allow it. Otherwise it
 * emits its nodes, and in both cases it hands the scope from endRestartGroup a restart object
 * carrying its arguments. MarketLogoRow calls MarketLogo once per symbol. MarketLogo runs
 * normalizeSymbol to choose the fallback badge, the semantics description and the asset file name,
 * and checks STOCK_SYMBOLS to pick the folder.
 */
package unnamed;

import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public abstract class MarketUiKt {
    // Symbols whose logos are looked up under the "stocks" asset folder.
    public static final Set STOCK_SYMBOLS = SetsKt.setOf(new String[]{"", "", "", "", "", "BB", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", ""});

    /**
     * Emits a single full-size sz.a layer painted with a three-colour linear gradient, drawn under
     * a remembered GlowAlphaLayer whose alpha is either constant or animated.
     */
    public static final void AmbientGlow(Modifier modifier, Composer composer, int changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-330727231);
        // OR-ing 6 marks the only parameter slot as static, so skipping depends on bit 0 and
        // getSkipping alone. With changed 0, $dirty is 6 and 6 & 3 = 2, so the call can skip. With
        // changed 1, $dirty is 7 and 7 & 3 = 3, so it always runs.
        int $dirty = changed | 6;
        Modifier resolvedModifier;
        if (($dirty & 3) != 2 || !$composer.getSkipping()) {
            // Reading the colours through consume ties this function to LocalAppColors, so a new
            // AppColors value recomposes it.
            AppColors appColors = (AppColors) $composer.consume(AppLocals.LocalAppColors);
            float ambientAlpha;
            // LocalInspectionMode is true in tooling previews, where the infinite animation gives
            // way to a constant 1.0. Each branch opens its own replace-group key, so the slot
            // table stays consistent if the mode flips.
            if ((Boolean) $composer.consume(InspectionModeKt.getLocalInspectionMode())) {
                $composer.startReplaceGroup(-39814321);
                $composer.endReplaceGroup();
                ambientAlpha = 1.0F;
            } else {
                $composer.startReplaceGroup(-39777462);
                // Pulses the glow alpha between 0.94 and 1.0.
                ambientAlpha = ((Number) InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition("ambientGlow", $composer, 6, 0), 0.94F, 1.0F,
                        kz.C(kz.U(4200, 0, EasingKt.getFastOutSlowInEasing(), 2), RepeatMode.Reverse, 4), "ambientAlpha", $composer, 29112, 0).getValue())
                        .floatValue();
                $composer.endReplaceGroup();
            }
            Modifier fillMaxSize = zw3.c;
            boolean alphaChanged = $composer.changed(ambientAlpha);
            Object cached = $composer.rememberedValue();
            // The GlowAlphaLayer is rebuilt only when the alpha differs from the last composition
            // or the slot still holds ee0.a; otherwise the stored instance is reused.
            if (alphaChanged || cached == ee0.a) {
                cached = new GlowAlphaLayer(1, ambientAlpha);
                $composer.updateRememberedValue(cached);
            }
            Modifier glowModifier = pp0.J(fillMaxSize, (Function1) cached);
            // Stops run in list order: a faint accent tint, then transparent, then a faint fixed
            // colour, all passed to ComposeGlue.linearGradient with no explicit offsets.
            Color2[] glowColors = new Color2[3];
            long accentGlow = e90.b(0.055F, appColors.accent);
            glowColors[0] = new Color2(accentGlow);
            long transparent = ComposeGlue.packed(0L);
            glowColors[1] = new Color2(transparent);
            long blueGlow = e90.b(0.045F, px1.f(4284316927L));
            glowColors[2] = new Color2(blueGlow);
            List colorList = kz.H(glowColors);
            sz.a(yt4.O(glowModifier, ComposeGlue.linearGradient(colorList, null, 0L, 9187343241974906880L), null, 6), $composer, 0);
            resolvedModifier = gn2.a;
        } else {
            $composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        // A non-null scope gets a ModifierOnlyRestart, so the runtime can re-run this function by
        // itself with the same modifier and changed mask.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierOnlyRestart(resolvedModifier, changed, 0));
        }
    }

    /**
     * Lays out a fixed-height card in layers: a cropped hero image, a horizontal gradient, a
     * vertical scrim, and finally an optional text column of title, value and caption.
     */
    public static final void InfoCard(Modifier modifier, String title, String value, String caption, float height, Composer composer, int changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(213149540);
        int $dirty = changed | 6;
        Modifier resolvedModifier;
        // Only the modifier slot is forced to static. Title, value, caption and height are judged
        // only by the caller's changed bits, because none of them is compared here. Skipping needs
        // bits 1, 4, 7, 10 and 13 set and bit 0 clear, so changed 0 gives 6 & 0x2493 = 2, which is
        // not 9362, and the card always recomposes.
        if (($dirty & 0x2493) != 9362 || !$composer.getSkipping()) {
            AppColors appColors = (AppColors) $composer.consume(AppLocals.LocalAppColors);
            Modifier.Companion companion = Modifier.Companion;
            resolvedModifier = companion;
            Modifier cardModifier = fc3.w(zw3.b(zw3.a(resolvedModifier, 1.0F), height), ShapeFactory.cornerRadius(28.0F));
            MeasurePolicy boxPolicy = sz.d(y21.b, false);
            // The compound key hash and the current local map are captured before the node opens,
            // because the setters below store them on that node.
            int cardId = $composer.getCompoundKeyHash();
            CompositionLocalMap cardLocals = $composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = de0.I($composer, cardModifier);
            ve0 nodeFactory = vd0.b;
            $composer.startReusableNode();
            // On first insertion the node is created; on recomposition the existing node is
            // reused. The setters that follow apply, in order, the measure policy, the local map,
            // the compound key, the attach step and the materialized modifier.
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ok setPolicy = vd0.e;
            bp3.s($composer, setPolicy, boxPolicy);
            ok setLocals = vd0.d;
            bp3.s($composer, setLocals, cardLocals);
            Integer cardKey = cardId;
            ok setKey = vd0.f;
            bp3.s($composer, setKey, cardKey);
            ke onAttach = vd0.g;
            bp3.q($composer, onAttach);
            ok setModifier = vd0.c;
            bp3.s($composer, setModifier, cardMaterialized);
            Painter heroPainter = PainterResources_androidKt.painterResource(R.drawable.market_status_hero, $composer, 0);
            Modifier fillMaxSize = zw3.c;
            ImageKt.Image(heroPainter, "Astronaut facing a gold-lit moon", fillMaxSize, y21.f, ContentScale.Companion.getCrop(), 0.0F, null, $composer, 28088, 96);
            Pair[] stops = new Pair[3];
            Float firstOffset = 0.0F;
            long firstShade = e90.b(0.96F, px1.f(4278652956L));
            Color2 firstColor = new Color2(firstShade);
            stops[0] = new Pair(firstOffset, firstColor);
            Float middleOffset = 0.53F;
            long middleShade = e90.b(0.52F, px1.f(4278652956L));
            Color2 middleColor = new Color2(middleShade);
            stops[1] = new Pair(middleOffset, middleColor);
            Float lastOffset = 1.0F;
            long transparent = ComposeGlue.packed(0L);
            Color2 lastColor = new Color2(transparent);
            stops[2] = new Pair(lastOffset, lastColor);
            // The three Pair stops are split into two parallel lists, colours and offsets, that
            // match index for index. Their order (0, 0.53, 1) carries through to the gradient
            // unchanged.
            Pair[] stopsCopy = Arrays.copyOf(stops, 3);
            // Packed offsets (0, 0) and (Infinity, 0): a horizontal gradient across the card.
            long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            long end = (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32
                    | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            // Offsets are read from getFirst and colours from getSecond, so every stop must be a
            // Pair of a Number and a Color2, or the casts throw.
            int stopCount = stopsCopy.length;
            ArrayList colors = new ArrayList<>(stopCount);
            for (int index = 0; index < stopCount; index++) {
                long color = ((Color2) stopsCopy[index].getSecond()).value;
                colors.add(new Color2(color));
            }
            int offsetCount = stopsCopy.length;
            ArrayList offsets = new ArrayList<>(offsetCount);
            for (int index = 0; index < offsetCount; index++) {
                offsets.add(Float.valueOf(((Number) stopsCopy[index].getFirst()).floatValue()));
            }
            sz.a(yt4.O(fillMaxSize, ComposeGlue.linearGradient(colors, offsets, start, end), null, 6), $composer, 6);
            Modifier scrimSize = zw3.c;
            // The scrim colours go to ComposeGlue.verticalGradient in list order, transparent
            // first and the dark shade second.
            Color2[] scrimColors = new Color2[2];
            scrimColors[0] = new Color2(transparent);
            long scrimShade = e90.b(0.72F, px1.f(4278519821L));
            scrimColors[1] = new Color2(scrimShade);
            sz.a(yt4.O(scrimSize, ComposeGlue.verticalGradient(kz.H(scrimColors)), null, 6), $composer, 6);
            // The text column is emitted only when at least one of title, value and caption is
            // non-null. The empty replace group gives the all-null case its own key, so switching
            // between the two cases replaces the content instead of misaligning it.
            if (title == null && value == null && caption == null) {
                $composer.startReplaceGroup(1024101092);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1022735511);
                Alignment textAlignment = y21.l;
                // The column is placed inside the card box with y21.l, then passed through zw3.a
                // with 0.68 and pp0.W with 20.0.
                Modifier textModifier = pp0.W(zw3.a(BoxScopeInstance.INSTANCE.align(resolvedModifier, textAlignment), 0.68F), 20.0F);
                MeasurePolicy columnPolicy = t90.a(fc3.i, y21.r, $composer, 0);
                int columnId = $composer.getCompoundKeyHash();
                CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = de0.I($composer, textModifier);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                bp3.s($composer, setPolicy, columnPolicy);
                bp3.s($composer, setLocals, columnLocals);
                // h04.r receives the column's compound key together with the same setKey and
                // onAttach values that the outer box applied in two separate calls.
                h04.r(columnId, $composer, setKey, $composer, onAttach);
                bp3.s($composer, setModifier, columnMaterialized);
                if (title != null) {
                    $composer.startReplaceGroup(205382669);
                    // Locale.ROOT keeps the upper-casing independent of the device locale, so
                    // "title" always becomes "TITLE".
                    String upperTitle = title.toUpperCase(Locale.ROOT);
                    long titleColor = appColors.accent;
                    TextStyle titleStyle = ((AppTypography) $composer.consume(AppLocals.typography)).overline;
                    // The title uses appColors.accent and the overline style from
                    // AppLocals.typography; the value and caption below take the headline and body
                    // styles.
                    ra4.b(upperTitle, null, titleColor, 0L, null, null, po3.h(1.2), null, 0L, 0, false, 0, 0, titleStyle, $composer, 100663296, 0,
                            130810);
                    tn3.h($composer, zw3.b(resolvedModifier, 7.0F));
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(205697877);
                    $composer.endReplaceGroup();
                }
                if (value != null) {
                    $composer.startReplaceGroup(205765829);
                    long valueColor = e90.c;
                    TextStyle valueStyle = ((AppTypography) $composer.consume(AppLocals.typography)).headline;
                    ra4.b(value, null, valueColor, 0L, le1.e, null, 0L, null, 0L, 2, false, 2, 0, valueStyle, $composer, 1573254, 24960, 110522);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(206106581);
                    $composer.endReplaceGroup();
                }
                // A caption gets its own 7-unit tn3.h step ahead of it. When all three texts are
                // present there are two such steps: one after the title and one before the
                // caption.
                if (caption != null) {
                    $composer.startReplaceGroup(206153174);
                    tn3.h($composer, zw3.b(companion, 7.0F));
                    ra4.b(caption, null, e90.b(0.72F, e90.c), 0L, null, null, 0L, null, 0L, 2, false, 3, 0,
                            ((AppTypography) $composer.consume(AppLocals.typography)).body, $composer, 390, 24960, 110586);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(206521237);
                    $composer.endReplaceGroup();
                }
                // The column node closes before its replace group, and the card node closes after
                // both, in the reverse of the order they were opened.
                $composer.endNode();
                $composer.endReplaceGroup();
            }
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart captures every argument plus the original changed mask, so a later
            // recomposition of this scope alone replays the same call.
            scope.updateScope(new InfoCardRestart(resolvedModifier, title, value, caption, height, changed));
        }
    }

    /**
     * Bit 2 of defaults means the modifier was omitted, and bit 8 means kind was omitted. An
     * omitted slot is marked static (0x30 or 0xc00) rather than compared, and its real default,
     * gn2.a or MarketLogoKind.AUTO, is substituted only when the body runs.
     */
    public static final void MarketLogo(String symbol, Modifier modifier, float size, MarketLogoKind kind, Composer composer, int changed, int defaults) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(1049651659);
        int shortLabelLength = 2;
        int $dirty;
        if ((changed & 6) == 0) {
            // 4 marks the symbol slot as changed and 2 as unchanged. If the caller already set
            // bits in 0b110, that judgement is kept and no comparison is made.
            $dirty = ($composer.changed(symbol) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            resolvedModifier = modifier;
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= $composer.changed(size) ? 256 : 128;
        }
        int kindDefault = defaults & 8;
        if (kindDefault != 0) {
            $dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            // Kind is compared by ordinal, with -1 standing for null, so a null kind is still
            // tracked.
            $dirty |= $composer.changed(kind == null ? -1 : kind.ordinal()) ? 2048 : 1024;
        }
        MarketLogoKind resolvedKind;
        // Skipping needs bit 0 clear and bits 1, 4, 7 and 10 set. For example, MarketLogoRow
        // passes changed 384, which marks size as static, and defaults 8, which makes kind static,
        // so only the symbol and modifier comparisons decide.
        if (($dirty & 0x493) != 1170 || !$composer.getSkipping()) {
            if (modifierDefault != 0) {
                resolvedModifier = gn2.a;
            }
            if (kindDefault != 0) {
                resolvedKind = MarketLogoKind.AUTO;
            } else {
                resolvedKind = kind;
            }
            String normalizedSymbol = normalizeSymbol(symbol);
            // Fallback badge colours by asset; unknown symbols show their leading letters.
            LogoFallback fallback;
            // Cases match the upper-case normalized form, so lowercase input such as "gold" still
            // reaches the GOLD case.
            switch (normalizedSymbol) {
                case "NATGAS":
                case "BRENTOIL":
                case "CL":
                case "OIL": {
                    long baseColor = px1.f(4280298294L);
                    long tintColor = px1.f(4287734709L);
                    fallback = new LogoFallback("", baseColor, tintColor);
                    break;
                }
                case "GBP": {
                    long baseColor = px1.f(4280560201L);
                    long tintColor = px1.f(4289181695L);
                    fallback = new LogoFallback("", baseColor, tintColor);
                    break;
                }
                case "EUR": {
                    long baseColor = px1.f(4279708743L);
                    long tintColor = px1.f(4285966847L);
                    fallback = new LogoFallback("", baseColor, tintColor);
                    break;
                }
                case "KRW": {
                    long baseColor = px1.f(4280300602L);
                    long tintColor = px1.f(4285388480L);
                    fallback = new LogoFallback("", baseColor, tintColor);
                    break;
                }
                case "JPY": {
                    long baseColor = px1.f(4281213744L);
                    long tintColor = px1.f(4294938269L);
                    fallback = new LogoFallback("", baseColor, tintColor);
                    break;
                }
                case "XAG":
                case "SILVER": {
                    long baseColor = px1.f(4280824123L);
                    long tintColor = px1.f(4292666605L);
                    fallback = new LogoFallback("", baseColor, tintColor);
                    break;
                }
                // TTF uses the same colour pair as the NATGAS, BRENTOIL, CL and OIL group.
                case "TTF": {
                    long baseColor = px1.f(4280298294L);
                    long tintColor = px1.f(4287734709L);
                    fallback = new LogoFallback("", baseColor, tintColor);
                    break;
                }
                case "XAU":
                case "GOLD":
                case "PAXG": {
                    long baseColor = px1.f(4282069013L);
                    long tintColor = px1.f(4294362181L);
                    fallback = new LogoFallback("", baseColor, tintColor);
                    break;
                }
                case "PLATINUM": {
                    long baseColor = px1.f(4280758584L);
                    long tintColor = px1.f(4293258994L);
                    fallback = new LogoFallback("", baseColor, tintColor);
                    break;
                }
                case "PALLADIUM": {
                    long baseColor = px1.f(4281151541L);
                    long tintColor = px1.f(4292467938L);
                    fallback = new LogoFallback("", baseColor, tintColor);
                    break;
                }
                default: {
                    // "BTC" has length 3 and keeps "B", while "OP" keeps "OP" and "?" keeps "?".
                    String shortLabel = StringsKt.take(normalizedSymbol, normalizedSymbol.length() > 2 ? 1 : shortLabelLength);
                    long baseColor = px1.f(4280297782L);
                    long tintColor = px1.f(4292468969L);
                    fallback = new LogoFallback(shortLabel, baseColor, tintColor);
                    break;
                }
            }
            // semanticsSymbol, logoSymbol and normalizedSymbol all come from
            // normalizeSymbol(symbol). The description, the fallback branch and the file name
            // therefore share one normalized form.
            String semanticsSymbol = normalizeSymbol(symbol);
            Modifier sizedModifier = zw3.e(resolvedModifier, size);
            Shape logoShape = gl3.a;
            // The frame chains the size, fc3.w with logoShape and a surface-coloured yt4.P layer,
            // then adds a 1-unit border at 10% of Color2.DEFAULT drawn with the same logoShape.
            Modifier decoratedModifier = ComposeGlue.border(yt4.P(fc3.w(sizedModifier, logoShape), ((AppColors) $composer.consume(AppLocals.LocalAppColors)).surface, RectangleShapeKt.getRectangleShape()), 1.0F, Color2.withAlpha(0.1F, Color2.DEFAULT), logoShape);
            boolean symbolChanged = $composer.changed(semanticsSymbol);
            Object cached = $composer.rememberedValue();
            // The semantics block is rebuilt only when the normalized symbol changes or the slot
            // holds ee0.a.
            if (symbolChanged || cached == ee0.a) {
                cached = new ContentDescriptionSemantics(semanticsSymbol, 8);
                $composer.updateRememberedValue(cached);
            }
            Modifier semanticsModifier = SemanticsModifierKt.semantics(decoratedModifier, false, (Function1) cached);
            Alignment logoAlignment = y21.f;
            MeasurePolicy boxPolicy = sz.d(logoAlignment, false);
            int boxId = $composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = de0.I($composer, semanticsModifier);
            ve0 nodeFactory = vd0.b;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            bp3.s($composer, vd0.e, boxPolicy);
            bp3.s($composer, vd0.d, boxLocals);
            Integer boxKey = boxId;
            bp3.s($composer, vd0.f, boxKey);
            bp3.q($composer, vd0.g);
            bp3.s($composer, vd0.c, boxMaterialized);
            String logoSymbol = normalizeSymbol(symbol);
            // Kind must be non-null unless bit 8 of defaults is set, because ordinal() is called
            // on it directly.
            int kindOrdinal = resolvedKind.ordinal();
            String logoUrl = null;
            // Category stays "crypto" unless a STOCK_SYMBOLS match switches it to "stocks".
            String category = "crypto";
            Set stockSymbols = STOCK_SYMBOLS;
            // Picks the bundled logo folder; leaving the block early keeps logoUrl null.
            resolveUrl: {
                // Ordinal 0 sends stock symbols to stocks and all other symbols to crypto, except
                // that a raw symbol containing ':' gets no URL. Ordinal 1 always uses crypto.
                // Ordinal 2 serves stock symbols only. Ordinals 3 to 6 never get a URL, and any
                // other ordinal throws.
                switch (kindOrdinal) {
                    case 0:
                        if (stockSymbols.contains(logoSymbol)) {
                            category = "stocks";
                            break;
                        }
                        // The colon test runs on the raw symbol, because normalizeSymbol has
                        // already removed everything up to the colon from logoSymbol.
                        if (!StringsKt.contains(symbol, ':', false)) {
                            break;
                        }
                        break resolveUrl;
                    case 1:
                        break;
                    case 2:
                        if (stockSymbols.contains(logoSymbol)) {
                            category = "stocks";
                            break;
                        }
                        break resolveUrl;
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        break resolveUrl;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // "BB" is listed in STOCK_SYMBOLS, so its path ends in stocks/bb.png, while "ETH"
                // under ordinal 0 ends in crypto/eth.png.
                String fileName = logoSymbol.toLowerCase(Locale.ROOT);
                logoUrl = "file:///android_asset/market-logos/" + category + "/" + fileName + ".png";
            }
            // The inner content gets size * 0.1 through pp0.W, for example 4.0 for a size of 40.
            Modifier logoModifier = pp0.W(zw3.c, size * 0.1F);
            Function2 fallbackContent = pp0.e0(1337505059, new LogoFallbackContent(fallback, size), $composer);
            $composer.startReplaceableGroup(1004188389);
            $composer.startReplaceableGroup(-105413282);
            // logoUrl may be null here; MarketLogos.Image receives the same fallback content
            // either way.
            MarketLogos.Image(logoUrl, logoModifier, logoAlignment, fallbackContent, $composer, 0);
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
            // When the body is skipped, kind passes through unresolved. The restart keeps the
            // original defaults mask, so AUTO is substituted again on the next full run.
            resolvedKind = kind;
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MarketLogoRestart(symbol, resolvedModifier, size, resolvedKind, changed, defaults));
        }
    }

    public static final void MarketLogoRow(List list, Modifier modifier, float size, Composer composer, int changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-467750757);
        // OR-ing 0x30 forces the modifier slot to static. Skipping then depends on bit 0 and on
        // the caller's marks for list (bit 1) and size (bit 7), so the value under mask 0x93 must
        // equal 146.
        int $dirty = changed | 0x30;
        if (($dirty & 0x93) != 146 || !$composer.getSkipping()) {
            // Logos overlap by 9 units.
            MeasurePolicy rowPolicy = ol3.a(ComposeGlue.spacedBy(-9.0F), y21.o, $composer, 6);
            int rowId = $composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowMaterialized = de0.I($composer, companion);
            ve0 nodeFactory = vd0.b;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            bp3.s($composer, vd0.e, rowPolicy);
            bp3.s($composer, vd0.d, rowLocals);
            Integer rowKey = rowId;
            bp3.s($composer, vd0.f, rowKey);
            bp3.q($composer, vd0.g);
            bp3.s($composer, vd0.c, rowMaterialized);
            $composer.startReplaceGroup(894706200);
            // Iterates whatever x80.I0 yields for list and 5. Each item is cast to String, so a
            // non-String element throws ClassCastException.
            Iterator iterator = x80.I0(list, 5).iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index can only turn negative after the count wraps past Integer.MAX_VALUE. In
                // that case kz.R() runs, and if it returns, throw null raises a
                // NullPointerException.
                if (index < 0) {
                    kz.R();
                    throw null;
                }
                String symbol = (String) item;
                // Earlier logos are drawn above later ones.
                float zIndex = list.size() - index;
                // Each logo passes changed 384, which marks size as static, and defaults 8 with a
                // null kind, so MarketLogo falls back to AUTO.
                MarketLogo(symbol, ZIndexModifierKt.zIndex(Modifier.Companion, zIndex), size, null, $composer, 384, 8);
                index = nextIndex;
            }
            $composer.endReplaceGroup();
            $composer.endNode();
            modifier = companion;
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart keeps the caller's list and size along with the changed mask, so a rerun
            // shows the same symbols.
            scope.updateScope(new MarketLogoRowRestart(list, modifier, size, changed));
        }
    }

    /**
     * Keeps the text after the first ':', cuts it at the first '/' and then at the first '-',
     * trims it, may strip a leading 'k', and upper-cases the result with Locale.ROOT. It returns
     * "?" when i34.W accepts that result. For example, "EX:kPEPE-USD" becomes "kPEPE" and then
     * "PEPE".
     */
    public static final String normalizeSymbol(String str) {
        int index = 0;
        int colonIndex = StringsKt.indexOf(str, ':', 0, false);
        String symbol = StringsKt.trim((CharSequence) substringBefore(substringBefore(colonIndex != -1 ? str.substring(colonIndex + 1, str.length()) : str, '/'), '-')).toString();
        // Drops a leading lowercase 'k' when the rest is only uppercase letters or digits.
        if (symbol.length() > 1 && StringsKt.startsWith(symbol, 'k', false)) {
            String rest = StringsKt.drop(symbol, 1);
            while (true) {
                // The loop reaches the end of rest only when every character was an upper-case
                // letter or a digit; only then is the 'k' dropped, so "k2X" becomes "2X".
                if (index >= rest.length()) {
                    symbol = StringsKt.drop(symbol, 1);
                    break;
                }
                char element = rest.charAt(index);
                if (!Character.isUpperCase(element) && !Character.isDigit(element)) {
                    break;
                }
                index++;
            }
        }
        String upperSymbol = symbol.toUpperCase(Locale.ROOT);
        return i34.W(upperSymbol) ? "?" : upperSymbol;
    }

    /**
     * The whole string is the fallback value, so input without the delimiter comes back unchanged:
     * "ETH" with '/' stays "ETH", while "ETH/USDT" gives "ETH".
     */
    private static String substringBefore(String s, char delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }
}
