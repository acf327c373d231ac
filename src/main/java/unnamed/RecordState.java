/*
 * Holds one EventRecord, given at construction, in a final field.
 */
package unnamed;

public final class RecordState extends RecordStateBase {
    public final EventRecord record;

    public RecordState(EventRecord eventRecord) {
        record = eventRecord;
    }
}
