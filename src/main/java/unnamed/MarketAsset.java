/*
 * Holds an immutable snapshot of one market's prices, volumes, funding and flags, and derives
 * three metrics from it: the mark's premium over the oracle price in basis points, the change from
 * the previous day's price in percent, and the hourly funding rate scaled to a yearly percent.
 * Each metric returns null when its inputs are missing or not positive, so callers such as the
 * market modes of SortComparator must pick a fallback. Equality and hashing cover all twelve
 * fields, so two snapshots that differ only in one price are distinct.
 */
package unnamed;

public final class MarketAsset {
    public final String symbol;
    public final int maxLeverage;
    public final double mark;
    public final double prevDayPx;
    public final double dayVlmUsd;
    public final double oiUsd;
    /**
     * Hourly funding rate as a fraction; null when unknown, and then fundingAprPercent returns
     * null.
     */
    public final Double fundingHourly;
    public final Double oraclePx;
    public final boolean isDelisted;
    public final boolean onlyIsolated;
    public final String dex;
    public final MarketClass marketClass;

    public MarketAsset(String symbol, int maxLeverage, double mark, double prevDayPx, double dayVlmUsd, double oiUsd, Double fundingHourly, Double oraclePx, boolean isDelisted, boolean onlyIsolated, String dex, MarketClass marketClass) {
        // Calling getClass on a null dex throws NullPointerException, so every instance has a
        // non-null dex and hasDex can call length without a check.
        dex.getClass();
        this.symbol = symbol;
        this.maxLeverage = maxLeverage;
        this.mark = mark;
        this.prevDayPx = prevDayPx;
        this.dayVlmUsd = dayVlmUsd;
        this.oiUsd = oiUsd;
        this.fundingHourly = fundingHourly;
        this.oraclePx = oraclePx;
        this.isDelisted = isDelisted;
        this.onlyIsolated = onlyIsolated;
        this.dex = dex;
        this.marketClass = marketClass;
    }

    public final Double oraclePremiumBps() {
        Number number = this.oraclePx;
        if (number != null) {
            // A zero, negative or NaN oracle price is treated like a missing one, which keeps the
            // division below from giving infinity or a meaningless sign. Example: mark 101 and
            // oracle 100 give (101 - 100) / 100 * 10000 = 100 bps.
            if (!(number.doubleValue() > 0.0d)) {
                number = null;
            }
            if (number != null) {
                double doubleValue = number.doubleValue();
                return Double.valueOf(((this.mark - doubleValue) / doubleValue) * 10000.0d);
            }
        }
        return null;
    }

    public final Double dayChangePercent() {
        double d = this.prevDayPx;
        // Both prices must be positive, otherwise the result is null. Example: prevDayPx 100 and
        // mark 110 give (110 - 100) / 100 * 100 = 10.0.
        if (d > 0.0d) {
            double d2 = this.mark;
            if (d2 > 0.0d) {
                return Double.valueOf(((d2 - d) / d) * 100.0d);
            }
        }
        return null;
    }

    public final Double fundingAprPercent() {
        Number number = this.fundingHourly;
        if (number != null) {
            // Multiplies by 24 hours and 365 days, then by 100 for percent; the first product is
            // already a double, so no int overflow occurs. Example: 0.0001 per hour gives 87.6.
            return Double.valueOf(number.doubleValue() * 24 * 365 * 100.0d);
        }
        return null;
    }

    /**
     * An empty dex string counts as no dex.
     */
    // MarketHeatmap's name for hasDex.
    public final boolean isHip3() {
        return hasDex();
    }

    public final boolean hasDex() {
        return this.dex.length() > 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MarketAsset)) {
                return false;
            }
            MarketAsset marketAsset = (MarketAsset) obj;
            // Primitive doubles go through Double.compare, so NaN equals NaN while 0.0 and -0.0
            // differ.
            if (!this.symbol.equals(marketAsset.symbol) || this.maxLeverage != marketAsset.maxLeverage || Double.compare(this.mark, marketAsset.mark) != 0 || Double.compare(this.prevDayPx, marketAsset.prevDayPx) != 0 || Double.compare(this.dayVlmUsd, marketAsset.dayVlmUsd) != 0 || Double.compare(this.oiUsd, marketAsset.oiUsd) != 0 || !Intrinsics.areEqual(this.fundingHourly, marketAsset.fundingHourly) || !Intrinsics.areEqual(this.oraclePx, marketAsset.oraclePx) || this.isDelisted != marketAsset.isDelisted || this.onlyIsolated != marketAsset.onlyIsolated || !Intrinsics.areEqual(this.dex, marketAsset.dex) || this.marketClass != marketAsset.marketClass) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.symbol.hashCode() * 31;
        // Folds the fields in the same order that equals checks them; a null funding or oracle
        // value adds 0.
        int hash = Hashing.ofDouble(this.oiUsd, Hashing.ofDouble(this.dayVlmUsd, Hashing.ofDouble(this.prevDayPx, Hashing.ofDouble(this.mark, HashCodes.mix(this.maxLeverage, hashCode, 31), 31), 31), 31), 31);
        Double d = this.fundingHourly;
        int hashCode2 = (hash + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.oraclePx;
        return this.marketClass.hashCode() + Hashing.ofString(Hashing.ofBoolean(Hashing.ofBoolean((hashCode2 + (d2 != null ? d2.hashCode() : 0)) * 31, this.isDelisted, 31), this.onlyIsolated, 31), 31, this.dex);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MarketAsset(symbol=");
        sb.append(this.symbol);
        sb.append(", maxLeverage=");
        sb.append(this.maxLeverage);
        sb.append(", mark=");
        sb.append(this.mark);
        sb.append(", prevDayPx=").append(this.prevDayPx).append(", dayVlmUsd=");
        sb.append(this.dayVlmUsd);
        sb.append(", oiUsd=").append(this.oiUsd).append(", fundingHourly=");
        sb.append(this.fundingHourly);
        sb.append(", oraclePx=");
        sb.append(this.oraclePx);
        sb.append(", isDelisted=");
        sb.append(this.isDelisted);
        sb.append(", onlyIsolated=");
        sb.append(this.onlyIsolated);
        sb.append(", dex=");
        sb.append(this.dex);
        sb.append(", marketClass=");
        sb.append(this.marketClass);
        sb.append(")");
        return sb.toString();
    }

    /** The market detail's name for dayChangePercent. */
    public final Double changePercent() { return dayChangePercent(); }

    /** The market detail's name for fundingAprPercent. */
    public final Double fundingApr() { return fundingAprPercent(); }

    /** The funding radar's name for fundingAprPercent. */
    public final Double annualizedFundingPercent() { return fundingAprPercent(); }
}
