/*
 * Reruns ButtonContent2.ActionButton with the captured title, click action, modifier and three
 * flags each time the composer invokes this object again with a Composer and a changed value, and
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentSection implements Function2 {
    public final int flags;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean selected;
    public final boolean expanded;
    public final int bitmask;
    public final String title;

    public ContentSection(String title, Function0 onClick, Modifier modifier, boolean enabled, boolean selected, boolean expanded, int flags, int bitmask) {
        this.title = title;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.expanded = expanded;
        this.flags = flags;
        this.bitmask = bitmask;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The incoming changed value is only null-checked. The captured flags, with bit 0 set, go
        // through RecomposeScopeImplKt.updateChangedFlags, and bitmask is passed on unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ButtonContent2.ActionButton(title, onClick, this.modifier, enabled, selected, expanded, composer, updatedFlags, bitmask);
        return Unit.INSTANCE;
    }
}
