package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import java.util.Locale;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A market's info rows (instrument, class, dex, max leverage, margin mode, funding, oracle,
 * listing), the content of its info card. Moved out of SwitchingLambda (its kind 4).
 */
public final class MarketInfoRows implements Function3 {
    public final MarketAsset market;

    public MarketInfoRows(final MarketAsset market) {
        this.market = market;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final MarketAsset marketAsset = this.market;
        final Composer composer3 = (Composer)o2;
        final int intValue3 = (Integer)o3;
        final boolean b = (intValue3 & 0x11) != 0x10;
        final ComposerImpl composerImpl3 = (ComposerImpl)composer3;
        if (b || !composerImpl3.getSkipping()) {
            // Rows appear in the order they are emitted here.
            final String formatSymbol = LayoutFactory.displaySymbol(marketAsset.symbol);
            final String dex = marketAsset.dex;
            DeskOnboardingScreens.LabeledText("Instrument", formatSymbol, composerImpl3, 6);
            final String s = "Commodity (HIP-3)";
            final String s2 = "Index (HIP-3)";
            String s3;
            // Labels depend on the declaration order of marketClass's enum, so reordering
            // that enum changes the text. Any ordinal above 7 fails.
            switch (marketAsset.marketClass.ordinal()) {
                default: {
                    throw new NoWhenBranchMatchedException();
                }
                case 7: {
                    s3 = "HIP-3 perpetual";
                    break;
                }
                case 6: {
                    s3 = "Pre-IPO (HIP-3)";
                    break;
                }
                case 5: {
                    s3 = "FX (HIP-3)";
                    break;
                }
                case 4: {
                    s3 = s;
                    break;
                }
                case 3: {
                    s3 = s2;
                    break;
                }
                case 2: {
                    s3 = "US stock (HIP-3)";
                    break;
                }
                case 1: {
                    s3 = "Crypto (HIP-3)";
                    break;
                }
                case 0: {
                    s3 = "Perpetual";
                    break;
                }
            }
            DeskOnboardingScreens.LabeledText("Class", s3, composerImpl3, 6);
            String s4;
            // An empty dex name falls back to the fixed main-dex label.
            if (dex.length() == 0) {
                s4 = "Hyperliquid main";
            }
            else {
                s4 = dex;
            }
            DeskOnboardingScreens.LabeledText("Dex", s4, composerImpl3, 6);
            final double maxLeverage = marketAsset.maxLeverage;
            String s5;
            // Whole leverage takes the integer path. Otherwise it is formatted to one
            // decimal with Locale.US, so the separator is a dot; for example, 12.5 gives
            // "12.5x".
            if (maxLeverage % 1.0 == 0.0) {
                s5 = (int)maxLeverage + "x";
            }
            else {
                s5 = String.format(Locale.US, "%.1f", new Object[] { maxLeverage });
                s5 += "x";
            }
            DeskOnboardingScreens.LabeledText("Max leverage", s5, composerImpl3, 6);
            String s6;
            if (marketAsset.onlyIsolated) {
                s6 = "Isolated only";
            }
            else {
                s6 = "Isolated or cross";
            }
            DeskOnboardingScreens.LabeledText("Margin mode", s6, composerImpl3, 6);
            DeskOnboardingScreens.LabeledText("Funding interval", "Hourly", composerImpl3, 54);
            String s7 = "--";
            // The oracle label appears only when an oracle price exists; otherwise the row
            // shows "--".
            if (marketAsset.oraclePx != null) {
                s7 = "Venue oracle";
            }
            DeskOnboardingScreens.LabeledText("Oracle", s7, composerImpl3, 6);
            String s8;
            if (marketAsset.isDelisted) {
                s8 = "Delisted";
            }
            else {
                s8 = "Listed";
            }
            DeskOnboardingScreens.LabeledText("Listing status", s8, composerImpl3, 6);
        }
        else {
            composerImpl3.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
