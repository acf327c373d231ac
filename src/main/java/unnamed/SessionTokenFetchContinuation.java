/*
 * Continuation bound to one SessionTokenFetcher. When resumed it stores the incoming result in p,
 * sets the top bit of r and calls the fetcher's b with a null session and null options, passing
 * itself as the continuation. The remaining fields are public and not touched by the code here.
 */
package unnamed;

import com.dradalin.api.session.GetTokenOptions;
import com.dradalin.api.session.Session;
import com.dradalin.api.session.SessionTokenFetcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class SessionTokenFetchContinuation extends ContinuationImpl {
    public Session k;
    public GetTokenOptions l;
    public String m;
    public SessionTokenFetcher n;
    public Mutex o;
    public Object p;
    public int r;
    public final SessionTokenFetcher q;

    public SessionTokenFetchContinuation(SessionTokenFetcher sessionTokenFetcher, Continuation continuation) {
        super(continuation);
        this.q = sessionTokenFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.p = obj;
        this.r |= Integer.MIN_VALUE;
        return this.q.b((Session) null, (GetTokenOptions) null, this);
    }
}
