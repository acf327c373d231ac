/*
 * A composable content lambda that shows MathUtils2.SnackbarHost with the dismissible flag, a
 * remembered scope and a remembered lambda. That lambda wraps a SnackbarHostBody built from
 * timeoutMillis and content.
 */
package unnamed;

public final class SnackbarHostContent implements ComposeLambda {
    public final boolean dismissible;
    public final long timeoutMillis;
    public final SnackbarLambda content;

    public SnackbarHostContent(boolean z, long j, SnackbarLambda snackbarLambda) {
        this.dismissible = z;
        this.timeoutMillis = j;
        this.content = snackbarLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposerImpl composerImpl = (ComposerImpl) obj2;
        int intValue = ((Number) obj3).intValue();
        // The second argument is false only when the flag bits masked by 17 equal 16;
        // shouldExecute then decides whether the group is skipped.
        if (composerImpl.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            MathUtils2.SnackbarHost(this.dismissible, null, NodeUtils.rememberScope(Effects.DefaultEffects, composerImpl), null, ComposeHelpersKt.rememberComposableLambda(-2064098104, new SnackbarHostBody(this.timeoutMillis, this.content), composerImpl), composerImpl, 24576, 10);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
