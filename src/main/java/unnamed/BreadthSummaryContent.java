package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Mode 0 renders the breadth and funding summary text. Any other mode wraps a mode 0 instance
 * inside the "Today's market" disclaimer.
 */
public final class BreadthSummaryContent implements ComposeLambda {
    public final int mode;
    public final ContentSlot breadth;
    public final AppColors colors;
    public final List fundingRates;

    public BreadthSummaryContent(List list, ContentSlot contentSlot, AppColors appColors, int i) {
        this.mode = i;
        this.fundingRates = list;
        this.breadth = contentSlot;
        this.colors = appColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String breadthLabel;
        int i = this.mode;
        hi4 unit = hi4.a;
        ContentSlot contentSlot = this.breadth;
        List list = this.fundingRates;
        AppColors appColors = this.colors;
        switch (i) {
            // The nested instance is built from the same list, slot and colors, so both modes read
            // the same data.
            default:
                fe0 composer = (fe0) obj2;
                int intValue = (Integer) obj3;
                // When the composer allows skipping, the group is skipped and nothing is emitted.
                if (!((ei1) composer).T(intValue & 1, (intValue & 17) != 16)) {
                    ((ei1) composer).W();
                    return unit;
                }
                TradeComposables.AiDisclaimer("Today's market", null, ComposeHelpersKt.e0(-776663829, new BreadthSummaryContent(list, contentSlot, appColors, 0), (ei1) composer), composer, 390);
                return unit;
            case 0:
                fe0 composer2 = (fe0) obj2;
                int intValue2 = (Integer) obj3;
                if (!((ei1) composer2).T(intValue2 & 1, (intValue2 & 17) != 16)) {
                    ((ei1) composer2).W();
                    return unit;
                }
                // Total is kept at least 1. With all counts zero, the text reads "0 of 1".
                int total = contentSlot.advancing + contentSlot.unchanged + contentSlot.declining;
                if (total < 1) {
                    total = 1;
                }
                int advancing = contentSlot.advancing;
                int declining = contentSlot.declining;
                // "Strongly" needs more than twice the other side: 21 vs 10 is strongly positive,
                // 20 vs 10 only positive. Equal counts, including both zero, are mixed.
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
                // Only assets with a non-null annualized funding value take part.
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Double annualizedFundingPercent = ((MarketAsset) it.next()).annualizedFundingPercent();
                    if (annualizedFundingPercent != null) {
                        arrayList.add(annualizedFundingPercent);
                    }
                }
                // With no funding values the result is 0.0, which falls in the near-flat band.
                double averageFunding = arrayList.isEmpty() ? 0.0d : CollectionUtils2.k0(arrayList);
                String fundingNote;
                String direction;
                int leading;
                String summary;
                StringBuilder sb;
                // The bands are: above 10 elevated, above 2 up to 10 mildly positive, below -2
                // negative, and -2 to 2 inclusive flat.
                if (averageFunding > 10.0d) {
                    fundingNote = "Funding is elevated, so longs are paying up.";
                } else if (averageFunding > 2.0d) {
                    fundingNote = "Funding is mildly positive, so longs are paying.";
                } else if (averageFunding < -2.0d) {
                    fundingNote = "Funding is negative, so shorts are paying.";
                } else {
                    fundingNote = "Funding is near flat.";
                }
                // Ties count as down, so equal counts report the declining number.
                if (contentSlot.declining >= contentSlot.advancing) {
                    direction = "down";
                    leading = contentSlot.declining;
                } else {
                    direction = "up";
                    leading = contentSlot.advancing;
                }
                sb = new StringBuilder("Breadth is ");
                sb.append(breadthLabel).append(" with ").append(leading).append(" of ").append(total).append(" liquid markets ").append(direction).append(" on the day. ");
                summary = StringUtils.m(sb, fundingNote, " The models stay selective either way.");
                TextWidgets.b(summary, null, appColors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) ((ei1) composer2).k(TypographyLocals.a)).j, composer2, 0, 0, 131066);
                return unit;
        }
    }
}
