/*
 * Suspension frame for connectExternalAccount: on resume it stores the incoming value, sets
 * label's sign bit, and re-enters service.connectExternalAccount with a null argument and this
 * frame.
 */
package unnamed;

import com.dradalin.api.externalaccount.ExternalAccountService;

public final class ConnectExternalAccountContinuation extends ContinuationFrame {

    public Object result;

    public int label;

    public final ExternalAccountService service;

    public ConnectExternalAccountContinuation(ExternalAccountService service, Completion completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // By the coroutine state-machine convention, the sign bit tells the re-entered method it
        // is resuming.
        this.label |= Integer.MIN_VALUE;
        return this.service.connectExternalAccount(null, this);
    }
}
