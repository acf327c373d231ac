/*
 * Builds a constant map once, when the class loads. The map's keys are nine saver objects from
 * TradeComposables and its values are float defaults. The position saver maps to 0.01, the desks
 * and filter savers map to 0.4, and the other six map to 1.0. Callers read the map through the
 * static defaultValues field.
 */
package unnamed;

import java.util.Map;

public abstract class DefaultValueMap {
    public static final Map defaultValues;

    static {
        // The array size must match the nine assignments below, because mapOf receives the whole
        // array.
        KeyValuePair[] pairArr = new KeyValuePair[9];
        pairArr[0] = new KeyValuePair(TradeComposables.orderStateSaver, Float.valueOf(1.0f));
        pairArr[1] = new KeyValuePair(TradeComposables.detailStateSaver, Float.valueOf(1.0f));
        pairArr[2] = new KeyValuePair(TradeComposables.historyStateSaver, Float.valueOf(1.0f));
        pairArr[3] = new KeyValuePair(TradeComposables.positionStateSaver, Float.valueOf(0.01f));
        pairArr[4] = new KeyValuePair(TradeComposables.summaryStateSaver, Float.valueOf(1.0f));
        pairArr[5] = new KeyValuePair(TradeComposables.sortStateSaver, Float.valueOf(1.0f));
        pairArr[6] = new KeyValuePair(TradeComposables.watchlistStateSaver, Float.valueOf(1.0f));
        pairArr[7] = new KeyValuePair(TradeComposables.desksStateSaver, Float.valueOf(0.4f));
        pairArr[8] = new KeyValuePair(TradeComposables.filterStateSaver, Float.valueOf(0.4f));
        defaultValues = MathUtils.mapOf(pairArr);
    }
}
