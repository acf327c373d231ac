package unnamed;

/**
 * A packed Compose colour held as an object, as the lowered Java passes colours around (the real
 * boxed Color has no getter Java can call).
 */
public final class Color2 {
    /** White: the label colour on the app's accent buttons. */
    public static final long DEFAULT = ComposeGlue.packed(0xFFFFFFFFL);

    public static final long BLACK = ComposeGlue.packed(0xFF000000L);

    public final long value;

    public Color2(long value) {
        this.value = value;
    }

    public static long withAlpha(float alpha, long color) {
        return ComposeGlue.withAlpha(color, alpha);
    }

    // A packed colour's channels, as the chart drawers read them (ChartDrawing's).
    public static float red(long color) { return ChartDrawing.red(color); }
    public static float green(long color) { return ChartDrawing.green(color); }
    public static float blue(long color) { return ChartDrawing.blue(color); }
    public static long copyAlpha(float alpha, long color) { return withAlpha(alpha, color); }
}
