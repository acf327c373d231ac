/*
 * Calls ButtonContent2.TintedButton again with the captured label, click handler, Modifier,
 * boolean, Color2 value and style, using the composer it receives. The stored changed flags get
 * bit 0 set and pass through RecomposeScopeImplKt.updateChangedFlags before the call. The result
 * is always hi4.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecompositionAdapter implements ih1 {
    public final Color2 flags;
    public final int changedFlags;
    public final String label;
    public final boolean modifier;
    public final Function0 onClick;
    public final Modifier scope;
    public final int style;

    public RecompositionAdapter(String label, Function0 onClick, Modifier scope, boolean modifier, Color2 flags, int changedFlags, int style) {
        this.label = label;
        this.onClick = onClick;
        this.scope = scope;
        this.modifier = modifier;
        this.flags = flags;
        this.changedFlags = changedFlags;
        this.style = style;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is used; obj2 is ignored.
        Composer composer = (Composer) obj;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ButtonContent2.TintedButton(this.label, this.onClick, this.scope, this.modifier, this.flags, composer, updatedFlags, this.style);
        return hi4.a;
    }
}
