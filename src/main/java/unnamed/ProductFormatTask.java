/*
 * Multiplies value by factor when invoked, formats the product with TradeFormUi.formatDecimal,
 * stores the string in the Compose state so readers of that state see the new text, and returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductFormatTask implements Function0 {
    public final double value;
    public final double factor;
    public final MutableState state;

    public ProductFormatTask(double value, double factor, MutableState state) {
        this.value = value;
        this.factor = factor;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        String formatDecimal = TradeFormUi.formatDecimal(this.value * this.factor);
        this.state.setValue(formatDecimal);
        return Unit.INSTANCE;
    }
}
