/*
 * Holds the suspended state of the service's activateCreatedSession call so it can resume.
 * invokeSuspend stores the resumed value, sets the sign bit of flags, and re-enters the service
 * through its access method with a null argument and this object as the continuation.
 */
package unnamed;

import com.dradalin.api.magiclink.NativeMagicLinkService;
import com.dradalin.api.network.serialization.ClerkResult;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActivateCreatedSessionContinuation extends ContinuationImpl {
    public String sessionId;
    public ClerkResult.Failure failure;
    public Object result;
    public int flags;
    public final NativeMagicLinkService service;

    public ActivateCreatedSessionContinuation(NativeMagicLinkService service, Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower flag bits as
        // they were.
        this.flags |= Integer.MIN_VALUE;
        return NativeMagicLinkService._access$activateCreatedSession(this.service, null, this);
    }
}
