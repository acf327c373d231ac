/*
 * Abstract list node owned by a job. setJob must run before dispose or toString, since both read
 * the job through getJob, and dispose removes this node from that job. Nodes report themselves
 * active and have no list of their own.
 */
package unnamed;

public abstract class JobNode extends ListNode implements ActiveState, Disposable
{
    public JobSupport job;
    
    @Override
    public void dispose() {
        this.getJob().removeNode$kotlinx_coroutines_core(this);
    }
    
    public final JobSupport getJob() {
        final JobSupport job = this.job;
        // An unset job throws the uninitialized-property exception instead of returning null.
        if (job == null) {
            CommonHelpers.throwUninitializedPropertyAccessException("job");
            throw null;
        }
        return job;
    }
    
    public abstract boolean getOnCancelling();
    
    @Override
    public NodeList getList() {
        return null;
    }
    
    @Override
    public boolean isActive() {
        return true;
    }
    
    public abstract void invoke(final Throwable p0);
    
    public final void setJob(final JobSupport job) {
        this.job = job;
    }
    
    @Override
    public String toString() {
        return DebugStrings.getClassSimpleName(this) + '@' + DebugStrings.getHexAddress(this) + "[job@" + DebugStrings.getHexAddress(this.getJob()) + ']';
    }
}
