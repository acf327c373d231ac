/*
 * Orders MarketAsset values largest first, by the key the fixed mode picks.
 */
package unnamed;

import java.util.Comparator;

/**
 * The funding radar's market orders, moved out of SortComparator (its modes 14 and 15).
 */
public final class MarketComparator implements Comparator {
    public final int mode;

    public MarketComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            // Comparing obj2 against obj gives descending order by absolute funding APR, with a
            // null APR counting as 0: APRs of -30 and 12 sort -30 first.
            case 14: {
                Double apr = ((MarketAsset) obj2).fundingAprPercent();
                Double abs = Math.abs(apr != null ? apr.doubleValue() : 0.0);
                Double apr2 = ((MarketAsset) obj).fundingAprPercent();
                return abs.compareTo(Math.abs(apr2 != null ? apr2.doubleValue() : 0.0));
            }
            case 15:
                // Likewise descending, by oiUsd.
                return Double.valueOf(((MarketAsset) obj2).oiUsd).compareTo(((MarketAsset) obj).oiUsd);
            default:
                // Any other mode fails at the first comparison.
                throw new IllegalArgumentException("mode " + mode);
        }
    }
}
