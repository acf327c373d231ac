/*
 * Reference-counted snapshot that observes reads only. nestedCount starts at 1; acquire adds one,
 * and release removes one and calls finishRelease at zero. Dispose runs a single release, then
 * releaseLocked under the global lock. Writes are refused with IllegalStateException, and nested
 * snapshots merge a new read observer with this one's.
 */
package unnamed;

public final class TransparentMutableSnapshot extends SnapshotBase {
    public int nestedCount;
    public final UnaryFunction readObserver;

    public TransparentMutableSnapshot(long j, InvalidSet invalidSet, UnaryFunction unaryFunction) {
        super(j, invalidSet);
        this.readObserver = unaryFunction;
        this.nestedCount = 1;
    }

    @Override // unnamed.SnapshotBase
    public void acquire() {
        this.nestedCount++;
    }

    @Override // unnamed.SnapshotBase
    public void dispose() {
        // Guards against double disposal. For example, after one acquire the count is 2; dispose
        // drops it to 1 without finishing, and a later release reaches 0.
        if (this.disposed) {
            return;
        }
        release();
        this.disposed = true;
        synchronized (SnapshotGlobals.lock) {
            releaseLocked();
        }
    }

    @Override // unnamed.SnapshotBase
    public UnaryFunction getReadObserver() {
        return this.readObserver;
    }

    @Override // unnamed.SnapshotBase
    public UnaryFunction getWriteObserver() {
        return null;
    }

    @Override // unnamed.SnapshotBase
    public boolean isValid() {
        return true;
    }

    @Override // unnamed.SnapshotBase
    public void notifyPending() {
    }

    @Override // unnamed.SnapshotBase
    public void rejectWrite(TrackedState state) {
        SnapshotHolder holder = SnapshotGlobals.holder;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override // unnamed.SnapshotBase
    public void release() {
        int i = this.nestedCount - 1;
        this.nestedCount = i;
        if (i == 0) {
            finishRelease();
        }
    }

    @Override // unnamed.SnapshotBase
    public SnapshotBase takeNestedSnapshot(UnaryFunction unaryFunction) {
        SnapshotGlobals.checkOpen(this);
        return new NestedSnapshot(this.snapshotId, this.invalid, SnapshotGlobals.mergeObservers(unaryFunction, this.readObserver, true), this);
    }
}
