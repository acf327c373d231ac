/*
 * Adapts a three-argument composable call into a composition hosted by a view. With a null first
 * argument it reads display density and font scale from the view's resources and bundles them with
 * the unwrapped long and the callback. It composes that bundle into the view, and any other first
 * argument goes to Failures.fail.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

public final class DensityScaleLambda extends FunctionReference2 implements ComposableFunction3 {
    protected DensityScaleLambda() {
        super(0, null, null, null, 0);
    }

    @Override // unnamed.ComposableFunction3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        if (obj == null) {
            long j = ((SizeComparer) obj2).value;
            UnaryFunction unaryFunction = (UnaryFunction) obj3;
            View hostView = (ComposeHostView) this.receiver;
            // Both scale factors come from the same Resources object, so they describe one
            // configuration.
            Resources resources = hostView.getContext().getResources();
            float f = resources.getDisplayMetrics().density;
            float f2 = resources.getConfiguration().fontScale;
            DensityScale densityScale2 = new DensityScale(f, f2);
            DensityContent compositionContext = new DensityContent(densityScale2, j, unaryFunction);
            return ViewCompositions.INSTANCE.compose(hostView, null, compositionContext);
        }
        Failures.fail();
        return null;
    }
}
