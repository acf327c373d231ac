/*
 * Captures every argument of one renderText call at construction and replays them on each invoke,
 * so the same text can be redrawn as a content lambda. invoke ignores the changed value it
 * receives and derives its flags from the stored ones.
 */
package unnamed;

public final class TextComposable implements Function2 {
    public final TextStyle alignment;
    public final boolean enabled;
    public final Modifier fillColor;
    public final int flags;
    public final int maxLines;
    public final int minLines;
    public final String text;
    public final FontWeights textStyle;
    public final FontFamily textStyle1;
    public final int changedMask;
    public final int overflow;
    public final int readableVectorSize;
    public final long textBuilder;
    public final long textClipChildren;
    public final long textClipCorners;
    public final TextDecoration textColor;
    public final long testTagTemplate;

    /**
     * The parameter order matches the renderText argument order used in invoke. Because the
     * arguments are positional, swapping two of the same type still compiles but passes the wrong
     * values to renderText.
     */
    public TextComposable(String text, Modifier fillColor, long testTagTemplate, long textBuilder, FontWeights textStyle, FontFamily textStyle1, long textClipChildren, TextDecoration textColor, long textClipCorners, int maxLines, boolean enabled, int minLines, int overflow, TextStyle alignment, int flags, int readableVectorSize, int changedMask) {
        this.text = text;
        this.fillColor = fillColor;
        this.testTagTemplate = testTagTemplate;
        this.textBuilder = textBuilder;
        this.textStyle = textStyle;
        this.textStyle1 = textStyle1;
        this.textClipChildren = textClipChildren;
        this.textColor = textColor;
        this.textClipCorners = textClipCorners;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.minLines = minLines;
        this.overflow = overflow;
        this.alignment = alignment;
        this.flags = flags;
        this.readableVectorSize = readableVectorSize;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on before normalizing, so stored flags of 6 become 7 and flags of 7 stay
        // 7.
        int changed = RowScopeInstance.normalizeFlags(this.flags | 0x1);
        // readableVectorSize is normalized the same way but without the forced bit, and
        // changedMask is passed unchanged.
        TextWidgets.renderText(this.text, this.fillColor, this.testTagTemplate, this.textBuilder, this.textStyle, this.textStyle1, this.textClipChildren, this.textColor, this.textClipCorners, this.maxLines, this.enabled, this.minLines, this.overflow, this.alignment, composer, changed, RowScopeInstance.normalizeFlags(this.readableVectorSize), this.changedMask);
        return Unit.INSTANCE;
    }
}
