/*
 * Builds a plain-language market summary as composable content. The mode field picks the branch:
 * mode 0 renders the summary text itself, and any other mode renders an AiDisclaimer block titled
 * "Today's market" whose content is a new mode-0 instance sharing the same breadth counts, asset
 * list and colors. The text is built from the advancing, unchanged and declining counts of a
 * MarketBreadth and from one value that CollectionUtils2.k0 computes from the non-null annualized
 * funding rates of the listed assets.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

public final class BreadthSummaryContent implements ComposeLambda {
    public final int mode;
    public final MarketBreadth breadth;
    public final AppColors colors;
    /**
     * Each element is cast to MarketAsset in mode 0, so any other element type throws
     * ClassCastException there.
     */
    public final List fundingRates;

    public BreadthSummaryContent(List list, MarketBreadth contentSlot, AppColors appColors, int i) {
        this.mode = i;
        this.fundingRates = list;
        this.breadth = contentSlot;
        this.colors = appColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String breadthLabel;
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        MarketBreadth contentSlot = this.breadth;
        List list = this.fundingRates;
        AppColors appColors = this.colors;
        switch (i) {
            default:
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Returns at once through skipToGroupEnd when the composer reports skipping and
                // the flag test passes, so nothing is emitted again.
                if (!((intValue & 17) != 16 || !((ComposerImpl) composer).getSkipping())) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return unit;
                }
                // The remembered content lambda is a fresh mode-0 instance built from the same
                // three values, so the wrapper and the text always describe the same data.
                TradeComposables.AiDisclaimer("Today's market", null, ComposeHelpersKt.rememberComposableLambda(-776663829, new BreadthSummaryContent(list, contentSlot, appColors, 0), composer), composer, 390);
                return unit;
            case 0:
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                if (!((intValue2 & 17) != 16 || !((ComposerImpl) composer2).getSkipping())) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                    return unit;
                }
                // The total counts all three groups and is raised to at least 1, so the "of N"
                // figure in the sentence is never zero or negative; counts of 0, 0 and 0 read as
                // "of 1".
                int total = contentSlot.advancing + contentSlot.unchanged + contentSlot.declining;
                if (total < 1) {
                    total = 1;
                }
                int advancing = contentSlot.advancing;
                int declining = contentSlot.declining;
                // Thresholds are checked in order. 30 advancing and 10 declining gives 30 > 20, so
                // "strongly positive"; 15 and 10 gives "positive"; 10 and 25 gives 25 > 20, so
                // "strongly negative"; equal counts fall through to "mixed".
                if (advancing > declining * 2) {
                    breadthLabel = "strongly positive";
                } else if (advancing > declining) {
                    breadthLabel = "positive";
                } else if (declining > advancing * 2) {
                    breadthLabel = "strongly negative";
                } else {
                    breadthLabel = declining > advancing ? "negative" : "mixed";
                }
                ArrayList arrayList = new ArrayList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // Assets that return a null rate are left out, so they add nothing to the list
                    // passed to k0.
                    Double annualizedFundingPercent = ((MarketAsset) it.next()).fundingAprPercent();
                    if (annualizedFundingPercent != null) {
                        arrayList.add(annualizedFundingPercent);
                    }
                }
                // An empty list, including one where every rate was null, gives 0.0 without
                // calling k0, which lands on "Funding is near flat."
                double averageFunding = arrayList.isEmpty() ? 0.0d : CollectionUtils2.k0(arrayList);
                String fundingNote;
                String direction;
                int leading;
                String summary;
                StringBuilder sb;
                // Bands are checked top down: above 10 is elevated, above 2 up to 10 is mildly
                // positive, below -2 is negative, and anything from -2 to 2 inclusive is near
                // flat; 5.0, for example, reads "mildly positive".
                if (averageFunding > 10.0d) {
                    fundingNote = "Funding is elevated, so longs are paying up.";
                } else if (averageFunding > 2.0d) {
                    fundingNote = "Funding is mildly positive, so longs are paying.";
                } else if (averageFunding < -2.0d) {
                    fundingNote = "Funding is negative, so shorts are paying.";
                } else {
                    fundingNote = "Funding is near flat.";
                }
                // Ties go to "down": with 12 advancing and 12 declining the sentence reports 12
                // markets down, even though the label is "mixed".
                if (contentSlot.declining >= contentSlot.advancing) {
                    direction = "down";
                    leading = contentSlot.declining;
                } else {
                    direction = "up";
                    leading = contentSlot.advancing;
                }
                // For 30 advancing, 5 unchanged, 10 declining and no funding data, the text is
                // "Breadth is strongly positive with 30 of 45 liquid markets up on the day.
                // Funding is near flat. The models stay selective either way."
                sb = new StringBuilder("Breadth is ");
                sb.append(breadthLabel).append(" with ").append(leading).append(" of ").append(total).append(" liquid markets ").append(direction).append(" on the day. ");
                summary = sb.append(fundingNote).append(" The models stay selective either way.").toString();
                // The body style comes from the TypographyLocals.typography composition local, and
                // the color is the theme's primary text color.
                TextWidgets.Text(summary, null, appColors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) ((ComposerImpl) composer2).consume(TypographyLocals.typography)).body, composer2, 0, 0, 131066);
                return unit;
        }
    }
}
