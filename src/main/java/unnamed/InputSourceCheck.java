package unnamed;

import android.view.InputDevice;
import android.view.InputEvent;

import java.util.List;

/** A utility for checking whether an {@link EventSource} comes from a mouse or a touchpad. */
public abstract class InputSourceCheck {

    /**
     * Shared instance from Defaults; every InputSourceCheck reads the same object.
     */
    public static final Checks defaultOption = Defaults.option;

    /**
     * Returns true when every record has type 2, or when the source's event comes
     * from a mouse or a touchpad.
     */
    public static final boolean hasPointerEvent(EventSource eventSource) {
        List<EventRecord> records = eventSource.records;
        int size = records.size();
        for (int index = 0; index < size; index++) {
            EventRecord record = records.get(index);
            // Type-2 records are skipped. The first record of any other type decides the result,
            // so later records are never examined.
            if (record.type == 2) continue;
            InputEvent event = eventSource.nextEvent();
            return (event != null
                    && event.isFromSource(InputDevice.SOURCE_MOUSE))
                    || ((event = eventSource.nextEvent()) != null
                    && event.isFromSource(InputDevice.SOURCE_TOUCHPAD));
        }
        // Reached only when the list is empty or every record has type 2.
        return true;
    }
}
