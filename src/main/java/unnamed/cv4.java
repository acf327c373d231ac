/*
 * Continuation object for m.a: invokeSuspend stores the result in l, then calls m.a again with
 * null and itself.
 */
package unnamed;

import com.dradalin.api.magiclink.NativeMagicLinkCompletionRunner;
import com.dradalin.api.network.serialization.ClerkResult;

public final class cv4 extends di0 {

    public ClerkResult.Failure k;

    public Object l;

    public int n;

    public final NativeMagicLinkCompletionRunner m;

    public cv4(NativeMagicLinkCompletionRunner runner, ci0 continuation) {
        super(continuation);
        this.m = runner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.l = result;
        // Sets the sign bit of n before that call and keeps its other bits.
        this.n |= Integer.MIN_VALUE;
        return this.m.a((String) null, (ci0) this);
    }
}
