package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * A character style that fills the drawn text with the shader produced from a brush.
 */
public final class qu3 extends CharacterStyle implements UpdateAppearance {
    public final pu3 a;

    public final float b;

    public final o33 c;

    public final qs0 d;

    public qu3(pu3 a, float b) {
        this.a = a;
        this.b = b;
        this.c = nn3.B(new xw3(9205357640488583168L));
        // The shader state is built from this instance, and every updateDrawState call reads its
        // current value.
        qs0 shaderState = nn3.q(new t73(this, 19));
        this.d = shaderState;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // b is applied to the paint before the shader from d is installed.
        yt4.Z(textPaint, this.b);
        textPaint.setShader((Shader) this.d.getValue());
    }
}
