/*
 * Carries owner, scope, dispatcher, result and label. invokeSuspend records the resumed value,
 * sets the sign bit of label, then re-enters tn3.y with four nulls and itself.
 */
package unnamed;

public final class FetchContinuation extends di0 {
    public m54 owner;
    public na2 scope;
    public jh3 dispatcher;
    public Object result;
    public int label;

    public FetchContinuation(ci0 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        return tn3.y(null, null, null, null, this);
    }
}
