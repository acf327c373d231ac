/*
 * Composable lambda that captures header and footer content, a modifier, a text style and start
 * and end colors. Each time it is invoked, it either renders them through
 * ComposeUtils.layoutCombined inside a replaceable group or skips to the group's end.
 */
package unnamed;

public final class CombinedPainterLambda implements Function2
{
    public final Function2 header;
    public final ModifierFn modifier;
    public final Function2 footer;
    public final TextStyle shape;
    public final long startColor;
    public final long endColor;
    
    public CombinedPainterLambda(final Function2 header, final ModifierFn modifier, final Function2 footer, final TextStyle shape, final long startColor, final long endColor) {
        this.header = header;
        this.modifier = modifier;
        this.footer = footer;
        this.shape = shape;
        this.startColor = startColor;
        this.endColor = endColor;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final int intValue = ((Number)o2).intValue();
        // Low two bits of the changed flags: a value of 2 marks the call as skippable, so 2 gives
        // false while 0, 1 or 3 give true.
        final boolean b2 = (intValue & 0x3) != 0x2;
        final int n = intValue & 0x1;
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        // Runs the content unless the composer lets this group be skipped.
        if (composerImpl.shouldExecute(n, b2)) {
            // Fixed group key; the group must be closed by endGroup before invoke returns.
            composerImpl.startReplaceableGroup(-168976609);
            final long endColor = this.endColor;
            ComposeUtils.layoutCombined(this.modifier, this.header, this.footer, this.shape, this.startColor, endColor, composerImpl, 0);
            composerImpl.endGroup(false);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
