/*
 * Pairs a replaceable scope with a scheduler that is fixed to SuspendHelpers.lock at construction.
 */
package unnamed;

public final class ScopeHolder {
    public ScopeSource scope;
    public final SchedulerRef scheduler;

    public ScopeHolder(ScopeSource scope) {
        SchedulerRef defaultScheduler = SuspendHelpers.lock;
        this.scope = scope;
        this.scheduler = defaultScheduler;
    }
}
