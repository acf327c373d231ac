/*
 * A composable lambda that calls TextSlotLayout.layout with the stored content, leading and
 * trailing slots, text style and two long values.
 */
package unnamed;

public final class TextInvoker implements Function2 {
    public final ComposableBlock content;
    public final Function2 leading;
    /**
     * startValue and endValue are passed to the layout in that order, as given to the constructor.
     */
    public final long startValue;
    public final long endValue;
    public final Function2 trailing;
    public final TextStyle style;

    public TextInvoker(ComposableBlock content, Function2 function2, Function2 function22, TextStyle textStyle, long j, long j2, int i) {
        this.content = content;
        this.leading = function2;
        this.trailing = function22;
        this.style = textStyle;
        this.startValue = j;
        this.endValue = j2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changedFlags = RecomposeFlags.updateChangedFlags(1);
        TextSlotLayout.layout(this.content, this.leading, this.trailing, this.style, this.startValue, this.endValue, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
