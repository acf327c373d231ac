/*
 * Holds every argument for ContentLayoutHelper.render so that a composable slot can replay the
 * call later as a Function2. invoke takes the Composer and the caller's changed-flags Integer. It
 * checks that the Integer is present but ignores its value, and passes fixed flags built from 71
 * instead. It returns Unit.
 */
package unnamed;

public final class ContentLayoutInvoker implements Function2 {
    public final ContentScope scope;
    public final CoroutineScope coroutineScope;
    public final Function0 onLoad;
    public final UnaryFunction onRetry;
    public final LayoutSpec layoutSpec;
    public final float elevation;
    public final boolean enabled;
    public final Shape shape;
    public final long background;
    public final long contentColor;
    public final float borderWidth;
    public final ComposableLambdaImpl header;
    public final Function2 content;
    public final ComposableLambdaImpl footer;

    /**
     * Stores each argument as given, so later changes to the passed lambdas or scope objects show
     * through at render time.
     */
    public ContentLayoutInvoker(ContentScope scope, CoroutineScope coroutineScope, Function0 onLoad, UnaryFunction onRetry, LayoutSpec layoutSpec, float elevation, boolean enabled, Shape shape, long background, long contentColor, float borderWidth, ComposableLambdaImpl header, Function2 content, ComposableLambdaImpl footer, int i) {
        this.scope = scope;
        this.coroutineScope = coroutineScope;
        this.onLoad = onLoad;
        this.onRetry = onRetry;
        this.layoutSpec = layoutSpec;
        this.elevation = elevation;
        this.enabled = enabled;
        this.shape = shape;
        this.background = background;
        this.contentColor = contentColor;
        this.borderWidth = borderWidth;
        this.header = header;
        this.content = content;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object changed, Object changed1) {
        // The first argument must be a Composer, or the cast throws ClassCastException. The second
        // must be a non-null Integer, since the cast and getClass call throw on any other type or
        // on null.
        Composer composer = (Composer) changed;
        ((Integer) changed1).getClass();
        // The flags come from the constant 71 rather than from changed1, so render sees the same
        // changed bits on every recomposition.
        ContentLayoutHelper.render(scope, coroutineScope, onLoad, onRetry, layoutSpec, elevation, enabled, shape, background, contentColor, borderWidth, header, content, footer, composer, UiUtils.changedFlags(71));
        return Unit.INSTANCE;
    }
}
