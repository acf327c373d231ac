/*
 * Keeps one int as snapshot state. Values live in an IntStateRecord chain headed by state; reads
 * go through SnapshotKt.readable, and writes go through SnapshotKt.writable followed by apply.
 * getValue and setValue box and unbox the int so the class also fits the generic MutableState
 * interface. For parceling, only the current int is written, and CREATOR is the matching
 * Parcelable.Creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableIntState extends BaseStateObject implements Parcelable, StateObject, ValueHolder, MutableState {

    public static final Parcelable.Creator<ParcelableIntState> CREATOR = new IntStateCreator(19);
    public IntStateRecord state;

    public ParcelableIntState(int value) {
        Snapshot snapshotCurrentSnapshot = SnapshotKt.currentSnapshot();
        IntStateRecord intStateRecord = new IntStateRecord(snapshotCurrentSnapshot.getId(), value);
        // When created inside a snapshot other than the global one, a second record with id 1 and
        // the same value is chained after the first.
        if (!(snapshotCurrentSnapshot instanceof GlobalSnapshot)) {
            intStateRecord.next = new IntStateRecord(1L, value);
        }
        this.state = intStateRecord;
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return this.state;
    }

    @Override
    public final SnapshotMutationPolicy getPolicy() {
        return SnapshotMutationPolicy.defaultPolicy;
    }

    /**
     * Conflicting writes merge only when both sides hold the same int: current 3 against applied 3
     * returns current, while 3 against 4 returns null and leaves the merge unresolved.
     */
    @Override
    public final StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        if (((IntStateRecord) current).value == ((IntStateRecord) applied).value) {
            return current;
        }
        return null;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void setFirstStateRecord(StateRecord stateRecord) {
        stateRecord.getClass();
        this.state = (IntStateRecord) stateRecord;
    }

    public final int getIntValue() {
        return ((IntStateRecord) SnapshotKt.readable(this.state, this)).value;
    }

    @Override
    public final Object getValue() {
        return Integer.valueOf(getIntValue());
    }

    public final void setIntValue(int value) {
        Snapshot current;
        IntStateRecord readRecord = (IntStateRecord) SnapshotKt.readable(this.state);
        // Writing the value already held is a no-op: no writable record is made and apply is not
        // called.
        if (readRecord.value != value) {
            IntStateRecord firstRecord = this.state;
            // The writable record is fetched and changed while SnapshotKt.lock is held. apply runs
            // after the lock is released, using the snapshot captured inside it.
            synchronized (SnapshotKt.lock) {
                current = SnapshotKt.currentSnapshot();
                IntStateRecord writableRecord = (IntStateRecord) SnapshotKt.writable(firstRecord, this, current, readRecord);
                writableRecord.value = value;
            }
            SnapshotKt.apply(current, this);
        }
    }

    @Override
    public final void setValue(Object obj) {
        setIntValue(((Number) obj).intValue());
    }

    public final String toString() {
        return "MutableIntState(value=" + ((IntStateRecord) SnapshotKt.readable(this.state)).value + ")@" + hashCode();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the int goes into the parcel; the record chain is not written.
        parcel.writeInt(getIntValue());
    }
}
