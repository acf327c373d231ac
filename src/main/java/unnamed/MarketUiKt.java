package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class MarketUiKt {
    // Symbols whose logos are looked up under the "stocks" asset folder.
    public static final Set STOCK_SYMBOLS = lr.O0(new String[]{"", "", "", "", "", "BB", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", ""});

    public static final void AmbientGlow(jn2 modifier, fe0 composer, int changed) {
        ei1 $composer = (ei1) composer;
        $composer.e0(-330727231);
        int $dirty = changed | 6;
        jn2 resolvedModifier;
        if ($composer.T($dirty & 1, ($dirty & 3) != 2)) {
            AppColors appColors = (AppColors) $composer.k(AppLocals.LocalAppColors);
            float ambientAlpha;
            if ((Boolean) $composer.k(zn2.a)) {
                $composer.c0(-39814321);
                $composer.q(false);
                ambientAlpha = 1.0F;
            } else {
                $composer.c0(-39777462);
                // Pulses the glow alpha between 0.94 and 1.0.
                ambientAlpha = ((Number) ph0.t(ph0.S("ambientGlow", $composer, 0), 0.94F, 1.0F,
                        kz.C(kz.U(4200, 0, mp1.b, 2), ki3.Reverse, 4), "ambientAlpha", $composer, 29112, 0).c.getValue())
                        .floatValue();
                $composer.q(false);
            }
            s91 fillMaxSize = zw3.c;
            boolean alphaChanged = $composer.d(ambientAlpha);
            Object cached = $composer.Q();
            if (alphaChanged || cached == ee0.a) {
                cached = new hq1(1, ambientAlpha);
                $composer.m0(cached);
            }
            jn2 glowModifier = pp0.J(fillMaxSize, (ug1) cached);
            e90[] glowColors = new e90[3];
            long accentGlow = e90.b(0.055F, appColors.accent);
            glowColors[0] = new e90(accentGlow);
            long transparent = e90.f;
            glowColors[1] = new e90(transparent);
            long blueGlow = e90.b(0.045F, px1.f(4284316927L));
            glowColors[2] = new e90(blueGlow);
            List colorList = kz.H(glowColors);
            sz.a(yt4.O(glowModifier, new m82(colorList, null, 0L, 9187343241974906880L), null, 6), $composer, 0);
            resolvedModifier = gn2.a;
        } else {
            $composer.W();
            resolvedModifier = modifier;
        }
        rf3 scope = $composer.u();
        if (scope != null) {
            scope.d = new jq1(resolvedModifier, changed, 0);
        }
    }

    public static final void InfoCard(jn2 modifier, String title, String value, String caption, float height, fe0 composer, int changed) {
        ei1 $composer = (ei1) composer;
        $composer.e0(213149540);
        int $dirty = changed | 6;
        jn2 resolvedModifier;
        if ($composer.T($dirty & 1, ($dirty & 0x2493) != 9362)) {
            AppColors appColors = (AppColors) $composer.k(AppLocals.LocalAppColors);
            gn2 companion = gn2.a;
            resolvedModifier = companion;
            jn2 cardModifier = fc3.w(zw3.b(zw3.a(resolvedModifier, 1.0F), height), gl3.b(28.0F));
            wj2 boxPolicy = sz.d(y21.b, false);
            int cardId = Long.hashCode($composer.T);
            f53 cardLocals = $composer.m();
            jn2 cardMaterialized = de0.I($composer, cardModifier);
            ve0 nodeFactory = vd0.b;
            $composer.g0();
            if ($composer.S) {
                $composer.l(nodeFactory);
            } else {
                $composer.p0();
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
            k23 heroPainter = ud0.H($composer, R.drawable.market_status_hero);
            s91 fillMaxSize = zw3.c;
            ud0.g(heroPainter, "Astronaut facing a gold-lit moon", fillMaxSize, y21.f, jh0.a, 0.0F, $composer, 28088, 96);
            n23[] stops = new n23[3];
            Float firstOffset = 0.0F;
            long firstShade = e90.b(0.96F, px1.f(4278652956L));
            e90 firstColor = new e90(firstShade);
            stops[0] = new n23(firstOffset, firstColor);
            Float middleOffset = 0.53F;
            long middleShade = e90.b(0.52F, px1.f(4278652956L));
            e90 middleColor = new e90(middleShade);
            stops[1] = new n23(middleOffset, middleColor);
            Float lastOffset = 1.0F;
            long transparent = e90.f;
            e90 lastColor = new e90(transparent);
            stops[2] = new n23(lastOffset, lastColor);
            n23[] stopsCopy = Arrays.copyOf(stops, 3);
            // Packed offsets (0, 0) and (Infinity, 0): a horizontal gradient across the card.
            long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            long end = (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32
                    | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            int stopCount = stopsCopy.length;
            ArrayList colors = new ArrayList<>(stopCount);
            for (int index = 0; index < stopCount; index++) {
                long color = ((e90) stopsCopy[index].b).a;
                colors.add(new e90(color));
            }
            int offsetCount = stopsCopy.length;
            ArrayList offsets = new ArrayList<>(offsetCount);
            for (int index = 0; index < offsetCount; index++) {
                offsets.add(Float.valueOf(((Number) stopsCopy[index].a).floatValue()));
            }
            sz.a(yt4.O(fillMaxSize, new m82(colors, offsets, start, end), null, 6), $composer, 6);
            s91 scrimSize = zw3.c;
            e90[] scrimColors = new e90[2];
            scrimColors[0] = new e90(transparent);
            long scrimShade = e90.b(0.72F, px1.f(4278519821L));
            scrimColors[1] = new e90(scrimShade);
            sz.a(yt4.O(scrimSize, qg.s(kz.H(scrimColors)), null, 6), $composer, 6);
            if (title == null && value == null && caption == null) {
                $composer.c0(1024101092);
                $composer.q(false);
            } else {
                $composer.c0(1022735511);
                ex textAlignment = y21.l;
                jn2 textModifier = pp0.W(zw3.a(wz.a.a(resolvedModifier, textAlignment), 0.68F), 20.0F);
                v90 columnPolicy = t90.a(fc3.i, y21.r, $composer, 0);
                int columnId = Long.hashCode($composer.T);
                f53 columnLocals = $composer.m();
                jn2 columnMaterialized = de0.I($composer, textModifier);
                $composer.g0();
                if ($composer.S) {
                    $composer.l(nodeFactory);
                } else {
                    $composer.p0();
                }
                bp3.s($composer, setPolicy, columnPolicy);
                bp3.s($composer, setLocals, columnLocals);
                h04.r(columnId, $composer, setKey, $composer, onAttach);
                bp3.s($composer, setModifier, columnMaterialized);
                if (title != null) {
                    $composer.c0(205382669);
                    String upperTitle = title.toUpperCase(Locale.ROOT);
                    long titleColor = appColors.accent;
                    lb4 titleStyle = ((ah4) $composer.k(ch4.a)).o;
                    ra4.b(upperTitle, null, titleColor, 0L, null, null, po3.h(1.2), null, 0L, 0, false, 0, 0, titleStyle, $composer, 100663296, 0,
                            130810);
                    tn3.h($composer, zw3.b(resolvedModifier, 7.0F));
                    $composer.q(false);
                } else {
                    $composer.c0(205697877);
                    $composer.q(false);
                }
                if (value != null) {
                    $composer.c0(205765829);
                    long valueColor = e90.c;
                    lb4 valueStyle = ((ah4) $composer.k(ch4.a)).f;
                    ra4.b(value, null, valueColor, 0L, le1.e, null, 0L, null, 0L, 2, false, 2, 0, valueStyle, $composer, 1573254, 24960, 110522);
                    $composer.q(false);
                } else {
                    $composer.c0(206106581);
                    $composer.q(false);
                }
                if (caption != null) {
                    ac1.t($composer, 206153174, companion, 7.0F, $composer);
                    ra4.b(caption, null, e90.b(0.72F, e90.c), 0L, null, null, 0L, null, 0L, 2, false, 3, 0,
                            ((ah4) $composer.k(ch4.a)).l, $composer, 390, 24960, 110586);
                    $composer.q(false);
                } else {
                    $composer.c0(206521237);
                    $composer.q(false);
                }
                $composer.q(true);
                $composer.q(false);
            }
            $composer.q(true);
        } else {
            $composer.W();
            resolvedModifier = modifier;
        }
        rf3 scope = $composer.u();
        if (scope != null) {
            scope.d = new kq1(resolvedModifier, title, value, caption, height, changed);
        }
    }

    public static final void MarketLogo(String symbol, jn2 modifier, float size, MarketLogoKind kind, fe0 composer, int changed, int defaults) {
        ei1 $composer = (ei1) composer;
        $composer.e0(1049651659);
        int shortLabelLength = 2;
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = ($composer.g(symbol) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        int modifierDefault = defaults & 2;
        jn2 resolvedModifier;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            resolvedModifier = modifier;
            $dirty |= $composer.g(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= $composer.d(size) ? 256 : 128;
        }
        int kindDefault = defaults & 8;
        if (kindDefault != 0) {
            $dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            $dirty |= $composer.e(kind == null ? -1 : kind.ordinal()) ? 2048 : 1024;
        }
        MarketLogoKind resolvedKind;
        if ($composer.T($dirty & 1, ($dirty & 0x493) != 1170)) {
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
                    String shortLabel = i34.o0(normalizedSymbol.length() > 2 ? 1 : shortLabelLength, normalizedSymbol);
                    long baseColor = px1.f(4280297782L);
                    long tintColor = px1.f(4292468969L);
                    fallback = new LogoFallback(shortLabel, baseColor, tintColor);
                    break;
                }
            }
            String semanticsSymbol = normalizeSymbol(symbol);
            jn2 sizedModifier = zw3.e(resolvedModifier, size);
            fl3 logoShape = gl3.a;
            jn2 decoratedModifier = px1.L(yt4.P(fc3.w(sizedModifier, logoShape), ((AppColors) $composer.k(AppLocals.LocalAppColors)).surface, gf.r), 1.0F, e90.b(0.1F, e90.c), logoShape);
            boolean symbolChanged = $composer.g(semanticsSymbol);
            Object cached = $composer.Q();
            if (symbolChanged || cached == ee0.a) {
                cached = new h5(semanticsSymbol, 8);
                $composer.m0(cached);
            }
            jn2 semanticsModifier = cs3.a(decoratedModifier, false, (ug1) cached);
            ex logoAlignment = y21.f;
            wj2 boxPolicy = sz.d(logoAlignment, false);
            int boxId = Long.hashCode($composer.T);
            f53 boxLocals = $composer.m();
            jn2 boxMaterialized = de0.I($composer, semanticsModifier);
            ve0 nodeFactory = vd0.b;
            $composer.g0();
            if ($composer.S) {
                $composer.l(nodeFactory);
            } else {
                $composer.p0();
            }
            bp3.s($composer, vd0.e, boxPolicy);
            bp3.s($composer, vd0.d, boxLocals);
            Integer boxKey = boxId;
            bp3.s($composer, vd0.f, boxKey);
            bp3.q($composer, vd0.g);
            bp3.s($composer, vd0.c, boxMaterialized);
            String logoSymbol = normalizeSymbol(symbol);
            int kindOrdinal = resolvedKind.ordinal();
            String logoUrl = null;
            String category = "crypto";
            Set stockSymbols = STOCK_SYMBOLS;
            // Picks the bundled logo folder; leaving the block early keeps logoUrl null.
            resolveUrl: {
                switch (kindOrdinal) {
                    case 0:
                        if (stockSymbols.contains(logoSymbol)) {
                            category = "stocks";
                            break;
                        }
                        if (!i34.M(symbol, ':')) {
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
                        k.e();
                        return;
                }
                String fileName = logoSymbol.toLowerCase(Locale.ROOT);
                logoUrl = "file:///android_asset/market-logos/" + category + "/" + fileName + ".png";
            }
            jn2 logoModifier = pp0.W(zw3.c, size * 0.1F);
            hc0 fallbackContent = pp0.e0(1337505059, new mq1(fallback, size), $composer);
            $composer.d0(1004188389);
            rg0 imageDefaults = lg4.u;
            ye3 imageLoader = be0.x(ra2.a, $composer);
            $composer.d0(-105413282);
            lg1.d(new ws(logoUrl, imageDefaults, imageLoader), logoModifier, us.x, logoAlignment, jh0.b, fallbackContent, $composer, 1572912, 48);
            ac1.v($composer, false, false, true);
        } else {
            $composer.W();
            resolvedKind = kind;
        }
        rf3 scope = $composer.u();
        if (scope != null) {
            scope.d = new nq1(symbol, resolvedModifier, size, resolvedKind, changed, defaults);
        }
    }

    public static final void MarketLogoRow(List list, jn2 modifier, float size, fe0 composer, int changed) {
        ei1 $composer = (ei1) composer;
        $composer.e0(-467750757);
        int $dirty = changed | 0x30;
        if ($composer.T($dirty & 1, ($dirty & 0x93) != 146)) {
            // Logos overlap by 9 units.
            pl3 rowPolicy = ol3.a(new vq(-9.0F, new k(6)), y21.o, $composer, 6);
            int rowId = Long.hashCode($composer.T);
            f53 rowLocals = $composer.m();
            gn2 companion = gn2.a;
            jn2 rowMaterialized = de0.I($composer, companion);
            ve0 nodeFactory = vd0.b;
            $composer.g0();
            if ($composer.S) {
                $composer.l(nodeFactory);
            } else {
                $composer.p0();
            }
            bp3.s($composer, vd0.e, rowPolicy);
            bp3.s($composer, vd0.d, rowLocals);
            Integer rowKey = rowId;
            bp3.s($composer, vd0.f, rowKey);
            bp3.q($composer, vd0.g);
            bp3.s($composer, vd0.c, rowMaterialized);
            $composer.c0(894706200);
            Iterator iterator = x80.I0(list, 5).iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    kz.R();
                    throw null;
                }
                String symbol = (String) item;
                // Earlier logos are drawn above later ones.
                float zIndex = list.size() - index;
                MarketLogo(symbol, new xr4(zIndex), size, null, $composer, 384, 8);
                index = nextIndex;
            }
            $composer.q(false);
            $composer.q(true);
            modifier = companion;
        } else {
            $composer.W();
        }
        rf3 scope = $composer.u();
        if (scope != null) {
            scope.d = new lq1(list, modifier, size, changed);
        }
    }

    public static final String normalizeSymbol(String str) {
        int index = 0;
        int colonIndex = i34.T(str, ':', 0, 6);
        String symbol = i34.r0(i34.l0(i34.l0(colonIndex != -1 ? str.substring(colonIndex + 1, str.length()) : str, '/'), '-')).toString();
        // Drops a leading lowercase 'k' when the rest is only uppercase letters or digits.
        if (symbol.length() > 1 && i34.i0(symbol, 'k')) {
            String rest = i34.N(1, symbol);
            while (true) {
                if (index >= rest.length()) {
                    symbol = i34.N(1, symbol);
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
}
