package unnamed;

/**
 * Replays a TintedButton call with the captured arguments when the composer invokes it again.
 */
public final class RecompositionAdapter implements ih1 {
    public final Color2 flags;
    public final int changedFlags;
    public final String label;
    public final boolean modifier;
    public final sg1 onClick;
    public final jn2 scope;
    public final int style;

    public RecompositionAdapter(String label, sg1 onClick, jn2 scope, boolean modifier, Color2 flags, int changedFlags, int style) {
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
        fe0 composer = (fe0) obj;
        // Bit 1 is set on the stored flags before they are passed through; all other arguments are
        // replayed as captured.
        int updatedFlags = ConfirmDialogs.L(this.changedFlags | 1);
        ButtonContent2.TintedButton(this.label, this.onClick, this.scope, this.modifier, this.flags, composer, updatedFlags, this.style);
        return hi4.a;
    }
}
