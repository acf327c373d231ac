/*
 * Saves the arguments of a MathUtils2.render call and replays them when invoked with a composer.
 * invoke casts the first argument to Composer, rejects a null second argument through getClass(),
 * and passes defaults unchanged.
 */
package unnamed;

public final class RecomposeLambda implements Function2 {
    public final Modifier modifier;
    public final float alignment;
    public final Color2 color;
    public final boolean enabled;
    public final Function0 action;
    public final Shape shape;
    public final int changed;
    public final int defaults;

    public RecomposeLambda(Modifier modifier, float f, Color2 color2, boolean enabled, Function0 function0, Shape shape, int i, int i2) {
        this.modifier = modifier;
        this.alignment = f;
        this.color = color2;
        this.enabled = enabled;
        this.action = function0;
        this.shape = shape;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORing 1 sets the lowest bit of the saved flags before forceFlags transforms them; for
        // example, changed 6 becomes 7.
        int flags = ConfirmDialogs.forceFlags(this.changed | 1);
        MathUtils2.render(this.modifier, this.alignment, this.color, this.enabled, this.action, this.shape, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
