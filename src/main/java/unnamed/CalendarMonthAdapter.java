/*
 * Backs a month grid shown by an AdapterView. Positions are cells in a grid of MAX_CELL_COUNT
 * cells, and day 1 sits at firstDayOffset(), which depends on the weekday of state.calendar and on
 * the configured first day of the week. getItem turns a cell into that day's epoch millis,
 * isSelectable compares it with the constraints' lower bound, and the two find methods walk cells
 * in either direction. getView binds a TextView per cell, showing the day number for cells inside
 * the month and hiding the padding cells.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;

public final class CalendarMonthAdapter extends BaseAdapter {

    /**
     * Highest WEEK_OF_MONTH value the calendar from createCalendar(null) allows.
     */
    public static final int MAXIMUM_WEEKS = CalendarUtils.createCalendar(null)
            .getMaximum(Calendar.WEEK_OF_MONTH);

    /**
     * Room for the longest month even when day 1 falls in the last column. For example, with
     * maxima of 31 days and 7 weekdays this is 31 + 7 - 1 = 37 cells.
     */
    public static final int MAX_CELL_COUNT =
            CalendarUtils.createCalendar(null).getMaximum(Calendar.DAY_OF_MONTH)
                    + CalendarUtils.createCalendar(null).getMaximum(Calendar.DAY_OF_WEEK)
                    - 1;

    /**
     * Supplies the month's calendar, daysInWeek and cellCount, which every position calculation
     * here reads.
     */
    public final CalendarState state;

    /**
     * Supplies firstDayOfWeek for the offset and bounds.lowerBound for selectability.
     */
    public final CalendarConstraints constraints;

    public ContextCache contextCache;

    public CalendarMonthAdapter(CalendarState currentMonth, CalendarConstraints dateSelector) {
        state = currentMonth;
        constraints = dateSelector;
        // Construction always ends with a NullPointerException.
        throw null;
    }

    /**
     * Scans from the cell after position up to the last day cell and returns the first selectable
     * one, or -1 if there is none. Padding cells in the range are rejected by isSelectable, so a
     * start before day 1 still works.
     */
    public int findNextSelectableDay(int position) {
        for (int i = position + 1; i <= lastDayIndex(); i++) {
            if (isSelectable(i)) return i;
        }
        return -1;
    }

    /**
     * Scans backward but stops at the day-1 cell, so padding cells are never visited. Returns -1
     * when no earlier day is selectable.
     */
    public int findPreviousSelectableDay(int position) {
        for (int i = position - 1; i >= firstDayOffset(); i--) {
            if (isSelectable(i)) return i;
        }
        return -1;
    }

    /**
     * Number of padding cells before day 1, counted from the weekday state.calendar currently
     * holds. Example: a calendar on a Wednesday (4) with Sunday (1) first gives 3. With Thursday
     * (5) first it gives -1, which wraps to 6.
     */
    public int firstDayOffset() {
        int firstDayOfWeek = constraints.firstDayOfWeek;
        Calendar currentMonth = state.calendar;

        // A firstDayOfWeek of zero or below falls back to the calendar's own first day of the
        // week.
        int offset = currentMonth.get(Calendar.DAY_OF_WEEK) - (firstDayOfWeek > 0 ? firstDayOfWeek : currentMonth.getFirstDayOfWeek());

        if (offset < 0) {
            offset += state.daysInWeek;
        }

        return offset;
    }

    /**
     * Returns null for padding cells. Otherwise it works on copyCalendar's result rather than
     * state.calendar, sets the day to position - offset + 1 and returns its millis. Example:
     * offset 3 and position 5 give day 3.
     */
    @Override
    public Long getItem(int position) {
        if (position < firstDayOffset() || position > lastDayIndex()) {
            return null;
        }
        int dayNumber = (position - firstDayOffset()) + 1;
        Calendar date = CalendarUtils.copyCalendar(state.calendar);
        date.set(Calendar.DAY_OF_MONTH, dayNumber);
        return date.getTimeInMillis();
    }

    /**
     * Only the lower bound is checked, and padding cells are never selectable.
     */
    public boolean isSelectable(int position) {
        Long dateMillis = getItem(position);
        if (dateMillis == null)
            return false;

        return dateMillis >= constraints.bounds.lowerBound;
    }

    /**
     * Index of the last day cell. Offset 3 with a cellCount of 30 gives 32.
     */
    public int lastDayIndex() {
        return firstDayOffset() + state.cellCount - 1;
    }

    /**
     * Always the full fixed grid, so cells past the month's end also get views, which getView
     * hides.
     */
    @Override
    public int getCount() {
        return MAX_CELL_COUNT;
    }

    /**
     * The id is the row number. With 7-day weeks, position 9 is row 1, so every cell in a row
     * shares one id.
     */
    @Override
    public long getItemId(int position) {
        return position / state.daysInWeek;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final var context = parent.getContext();
        // Created on the first call from that parent's context and kept for later calls.
        if (contextCache == null) {
            contextCache = new ContextCache(context, 11);
        }

        final var adapterViewHolder = (TextView) convertView;

        // Inflates the day layout only when no recycled view is passed in. A recycled view is
        // reused as a TextView.
        if (adapterViewHolder == null) {
            final var inflated = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.mtrl_calendar_day, parent, false);

            convertView = inflated;
        }
        TextView dayHolder = (TextView) convertView;

        // Zero-based day within the month. A negative value or one at or above cellCount marks a
        // padding cell.
        int day = position - firstDayOffset();

        if (day >= 0 && day < state.cellCount) {
            dayHolder.setTag(state);

            // Formats the number with the configuration's locale, so the digits follow that
            // locale.
            String formattedDate = String.format(dayHolder.getResources().getConfiguration().locale, "%d", day + 1);

            dayHolder.setText(formattedDate);
            dayHolder.setVisibility(View.VISIBLE);
            dayHolder.setEnabled(true);
        } else {
            // Padding cells take no space and are disabled.
            dayHolder.setVisibility(View.GONE);
            dayHolder.setEnabled(false);
        }

        // Padding cells return here with their hidden view.
        Long dateMillis = getItem(position);
        if (dateMillis == null || dayHolder == null) {
            return convertView;
        }

        dayHolder.getContext();
        CalendarUtils.todayCalendar().getTimeInMillis();
        // Cells that hold a date always end with a NullPointerException.
        throw null;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }


}
