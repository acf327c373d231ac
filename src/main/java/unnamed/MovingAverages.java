package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** The exponential moving average the price charts draw (moved out of TradingDeskUi). */
public final class MovingAverages {
    /**
     * Computes an exponential moving average with smoothing 2 / (period + 1). The result has one
     * entry per input and starts at the first value. Period 3 gives smoothing 0.5, so 10, 20, 40
     * become 10, 15, 27.5. An empty list, or a period of 0 or less, gives an empty list.
     */
    public static final List computeEma(int period, ArrayList values) {
        if (!values.isEmpty() && period > 0) {
            double smoothing = 2.0 / (period + 1);
            ArrayList result = new ArrayList<>(values.size());
            double ema = ((Number) ListUtils.first(values)).doubleValue();
            int size = values.size();
            int index = 0;
            while (index < size) {
                Object value = values.get(index);
                index++;
                ema = (1.0 - smoothing) * ema + ((Number) value).doubleValue() * smoothing;
                result.add(Double.valueOf(ema));
            }
            return result;
        }
        return CollectionsKt.emptyList();
    }
}
