/*
 * Sets the alpha captured at construction on each graphics layer scope it is invoked with, then
 * returns Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Graphics-layer block of MarketUiKt's AmbientGlow (kind 1): the glow's pulsing alpha. */
final class GlowAlphaLayer implements Function1 {
    private final int kind;
    private final float alpha;

    GlowAlphaLayer(int kind, float alpha) {
        this.kind = kind;
        this.alpha = alpha;
    }

    /**
     * The argument is cast without a check, so anything but a GraphicsLayerScope throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object scope) {
        ((GraphicsLayerScope) scope).setAlpha(alpha);
        return Unit.INSTANCE;
    }
}
