/*
 * Turns a stream of edit requests into coded operations appended to table.slots, and merges runs
 * so that fewer records are written. Upward moves are counted in pendingUps and nodes wait in
 * pendingNodes until flushPending writes them. A removal run is held in removeIndex and moveCount
 * until flushRemovals writes it, and that method flushes pending work first so earlier ups and
 * nodes come before the removal. After each record call, the record's int operands are written
 * into data at dataTop minus the start offset of the last group.
 */
package unnamed;

import java.util.ArrayList;

public final class SlotTableWriter {
    public boolean groupStarted;
    /**
     * Position already reached by recorded seeks; seekToBoundary only moves it forward.
     */
    public int seekPosition;
    public int pendingUps;
    public int moveCount;
    public final ComposerImpl composer;
    public TableBuilder table;
    public final ChangeTracker groupNodeCountUpdates;
    public boolean active;
    public final ArrayList pendingNodes;
    /**
     * Index of the pending removal run, or -1 when no removal is pending.
     */
    public int removeIndex;
    public int moveFrom;
    public int moveTo;

    public SlotTableWriter(ComposerImpl composer, TableBuilder table) {
        this.composer = composer;
        this.table = table;
        this.groupNodeCountUpdates = new ChangeTracker();
        this.active = true;
        this.pendingNodes = new ArrayList();
        this.removeIndex = -1;
        this.moveFrom = -1;
        this.moveTo = -1;
    }

    public final void moveUp() {
        flushRemovals();
        ArrayList pendingNodes = this.pendingNodes;
        // A pending node is dropped instead of recording an up, so a push followed by an up
        // cancels out. With no nodes, three calls in a row leave pendingUps at 3, which is later
        // written as one skip with operand 3.
        if (!pendingNodes.isEmpty()) {
            pendingNodes.remove(pendingNodes.size() - 1);
            return;
        }
        this.pendingUps++;
    }

    public final void flushPending() {
        int pendingUps = this.pendingUps;
        if (pendingUps > 0) {
            SlotBuffer slotBuffer = this.table.slots;
            // Ups are written before nodes, so the pushed nodes land after the skip.
            slotBuffer.record(SkipCode.INSTANCE);
            int groupIndex = slotBuffer.groupTop - 1;
            SlotAttr slotAttr = slotBuffer.groups[groupIndex];
            int offset = slotBuffer.dataTop - slotAttr.startOffset;
            slotBuffer.data[offset] = pendingUps;
            this.pendingUps = 0;
        }
        ArrayList arrayList = this.pendingNodes;
        if (!arrayList.isEmpty()) {
            TableBuilder table = this.table;
            Object[] array = arrayList.toArray(new Object[0]);
            int length = array.length;
            table.getClass();
            if (length != 0) {
                SlotBuffer slotBuffer = table.slots;
                slotBuffer.record(PushNodesCode.INSTANCE);
                SlotValues.insertValues(slotBuffer, 0, array);
            }
            arrayList.clear();
        }
    }

    public final void flushRemovals() {
        int count = this.moveCount;
        if (count > 0) {
            int removeIndex = this.removeIndex;
            if (removeIndex >= 0) {
                flushPending();
                SlotBuffer slotBuffer = this.table.slots;
                slotBuffer.record(RemoveCode.INSTANCE);
                int groupIndex = slotBuffer.groupTop - 1;
                SlotAttr slotAttr = slotBuffer.groups[groupIndex];
                int offset = slotBuffer.dataTop - slotAttr.startOffset;
                int[] data = slotBuffer.data;
                data[offset] = removeIndex;
                // A remove record carries two operands: the start index, then the count.
                data[offset + 1] = count;
                this.removeIndex = -1;
            } else {
                int moveTo = this.moveTo;
                int moveFrom = this.moveFrom;
                flushPending();
                SlotBuffer slotBuffer2 = this.table.slots;
                slotBuffer2.record(MoveCode.INSTANCE);
                int groupIndex = slotBuffer2.groupTop - 1;
                SlotAttr slotAttr2 = slotBuffer2.groups[groupIndex];
                int offset = slotBuffer2.dataTop - slotAttr2.startOffset;
                int[] data2 = slotBuffer2.data;
                // A move record carries three operands: from, to, then count.
                data2[offset + 1] = moveTo;
                data2[offset] = moveFrom;
                data2[offset + 2] = count;
                this.moveFrom = -1;
                this.moveTo = -1;
            }
            this.moveCount = 0;
        }
    }

    public final void seekToBoundary(boolean atEnd) {
        GroupInfo groupInfo = this.composer.groups;
        int location = atEnd ? groupInfo.endIndex : groupInfo.startIndex;
        int distance = location - this.seekPosition;
        // Seeks only go forward, and a zero distance records nothing. Example: seekPosition 10 and
        // a start index of 14 record a seek of 4 and leave seekPosition at 14.
        if (distance < 0) {
            SlotChecks.fail("Tried to seek backward");
        }
        if (distance > 0) {
            SlotBuffer slotBuffer = this.table.slots;
            slotBuffer.record(SeekCode.INSTANCE);
            int groupIndex = slotBuffer.groupTop - 1;
            SlotAttr slotAttr = slotBuffer.groups[groupIndex];
            int offset = slotBuffer.dataTop - slotAttr.startOffset;
            slotBuffer.data[offset] = distance;
            this.seekPosition = location;
        }
    }

    public final void remove(int index, int count) {
        if (count > 0) {
            if (!(index >= 0)) {
                SlotChecks.fail("Invalid remove index " + index);
            }
            // Consecutive removals at one index merge into the current run: remove(5, 2) followed
            // by remove(5, 3) is written as one record with index 5 and count 5.
            if (this.removeIndex == index) {
                this.moveCount += count;
                return;
            }
            flushRemovals();
            this.removeIndex = index;
            this.moveCount = count;
        }
    }
}
