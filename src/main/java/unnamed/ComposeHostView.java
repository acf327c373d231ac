/*
 * Hosts one composable lambda held in contentState and draws it from Content. setContent stores
 * the lambda and sets shouldCreateComposition, which the base class reads through
 * getShouldCreateCompositionOnAttachedToWindow. It creates the composition at once when the view
 * is attached or already has a view context. Content invokes the stored lambda inside a restart
 * group and registers an UpdateLambda so that the group can be rerun.
 */
package unnamed;

import me.quarario.MainActivity;

public final class ComposeHostView extends ComposeViewBase {
    public boolean shouldCreateComposition;
    /**
     * Starts as null, so Content draws nothing until setContent supplies a lambda.
     */
    public final ParcelableMutableState contentState = StateFactory.createState(null);

    public ComposeHostView(MainActivity mainActivity) {
        super(mainActivity);
    }

    public static void getShouldCreateCompositionOnAttachedToWindow$annotations() {
    }

    @Override
    public final void Content(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(420213850);
        // Sets 4 when this view changed since the last pass and 2 otherwise, then merges that with
        // the caller's flags.
        int i2 = (composerImpl.changed(this) ? 4 : 2) | i;
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            Function2 function2 = (Function2) this.contentState.getValue();
            if (function2 != null) {
                // Separate group keys for the present and absent cases keep their slot contents
                // apart when the lambda is set or cleared.
                composerImpl.startReplaceableGroup(98585282);
                function2.invoke(composerImpl, 0);
            } else {
                composerImpl.startReplaceableGroup(-1238823553);
            }
            composerImpl.endGroup(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScopeImpl = composerImpl.endRestartGroup();
        if (recomposeScopeImpl != null) {
            // The restart block reruns Content with the same incoming flags i.
            recomposeScopeImpl.block = new UpdateLambda(this, i, 3);
        }
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return ComposeHostView.class.getName();
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    public final void setContent(Function2 function2) {
        this.shouldCreateComposition = true;
        this.contentState.setValue(function2);
        // When neither condition holds, the stored flag is left for the base class to act on
        // later.
        if (isAttachedToWindow() || getComposeViewContext$ui() != null) {
            createComposition();
        }
    }
}
