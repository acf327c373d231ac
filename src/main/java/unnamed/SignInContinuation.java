/*
 * Resumption state for the service's method a. invokeSuspend stores the resumed value, sets the
 * sign bit of flags, and calls a again on the stored service with a null SignIn and this
 * continuation.
 */
package unnamed;

import com.dradalin.api.magiclink.NativeMagicLinkService;
import com.dradalin.api.signin.SignIn;

public final class SignInContinuation extends Continuation2 {
    public Object result;
    public int flags;
    public final NativeMagicLinkService service;

    public SignInContinuation(NativeMagicLinkService service, Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        NativeMagicLinkService instance = NativeMagicLinkService.INSTANCE;
        return this.service.a((SignIn) null, (Continuation) this);
    }
}
