/*
 * Holds one value as snapshot state that can also be written to a Parcel. The value lives in
 * MutableRecord objects chained from current, which prependStateRecord replaces. getValue reads
 * from the record SnapshotKt.t returns for current, and toString reads from the one SnapshotKt.h
 * returns. setValue stores into the record SnapshotKt.o returns while holding SnapshotKt.c, then
 * passes the snapshot and this state to SnapshotKt.n. writeToParcel stores the value followed by
 * an index for the policy, and CREATOR builds instances from parcels.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableState extends StateObjectImpl implements Parcelable, SnapshotMutableState {
    public static final Parcelable.Creator<ParcelableMutableState> CREATOR = new ParcelableCreatorFactory(0);
    public final SnapshotMutationPolicy policy;
    public MutableRecord current;

    public ParcelableMutableState(Object obj, SnapshotMutationPolicy policy) {
        super();
        this.policy = policy;
        Snapshot snapshot = SnapshotKt.j();
        MutableRecord mutableRecord = new MutableRecord(snapshot.g(), obj);
        // Outside a GlobalSnapshot, a second record with id 1 and the same value is chained after
        // the first one.
        if (!(snapshot instanceof GlobalSnapshot)) {
            mutableRecord.next = new MutableRecord(1L, obj);
        }
        this.current = mutableRecord;
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return this.current;
    }

    @Override
    public final SnapshotMutationPolicy getPolicy() {
        return this.policy;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final StateRecord mergeRecords(StateRecord previous, StateRecord currentRecord, StateRecord applied) {
        MutableRecord previousRecord = (MutableRecord) previous;
        Object currentValue = ((MutableRecord) currentRecord).value;
        Object appliedValue = ((MutableRecord) applied).value;
        // The merge keeps currentRecord when policy.j holds for the current and applied values;
        // otherwise it returns null.
        return this.policy.j(currentValue, appliedValue) ? currentRecord : null;
    }

    @Override
    public final void prependStateRecord(StateRecord value) {
        this.current = (MutableRecord) value;
    }

    @Override
    public final Object getValue() {
        return ((MutableRecord) SnapshotKt.t(this.current, this)).value;
    }

    @Override
    public final void setValue(Object value) {
        MutableRecord readRecord = (MutableRecord) SnapshotKt.h(this.current);
        // When policy.j holds for the old and new values, the method returns before the lock is
        // taken, so no record is written and SnapshotKt.n is not called.
        if (this.policy.j(readRecord.value, value)) {
            return;
        }
        MutableRecord currentRecord = this.current;
        Snapshot snapshot;
        synchronized (SnapshotKt.c) {
            snapshot = SnapshotKt.j();
            ((MutableRecord) SnapshotKt.o(currentRecord, this, snapshot, readRecord)).value = value;
        }
        SnapshotKt.n(snapshot, this);
    }

    @Override
    public final String toString() {
        return "MutableState(value=" + ((MutableRecord) SnapshotKt.h(this.current)).value + ")@" + this.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.getValue());
        int policyIndex;
        // Only the three policy constants compared here get an index from 0 to 2; any other policy
        // goes to CoroutineErrors.error, and no index is written.
        if (Intrinsics.areEqual(this.policy, SnapshotMutationPolicy.f)) {
            policyIndex = 0;
        }
        else if (Intrinsics.areEqual(this.policy, SnapshotMutationPolicy.z)) {
            policyIndex = 1;
        }
        else if (Intrinsics.areEqual(this.policy, SnapshotMutationPolicy.p)) {
            policyIndex = 2;
        }
        else {
            CoroutineErrors.error("Only known types of MutableState's SnapshotMutationPolicy are supported");
            return;
        }
        parcel.writeInt(policyIndex);
    }
}
