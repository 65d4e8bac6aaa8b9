// Stands in for Android-PickerView (com.bigkoo.pickerview): picks a date/time on wheels (year, month, day, hour,
// min, second; those off in setType are hidden) within the range given, and hands it to OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY,
            Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] wheels = new WheelView[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        View content = initContent(IDS);
        // With no range given, this stub spans 100 years either side of now. The library's default
        // range is a pair of fixed years.
        start = options.startDate != null ? options.startDate : yearsFromNow(-100);
        end = options.endDate != null ? options.endDate : yearsFromNow(100);
        Calendar date = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            wheels[i] = wheel(content, IDS[i]);
            if (wheels[i] == null) {
                continue;
            }
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setLabel(options.labels[i]);
        }
        // Only the year wheel follows the range here; months and days are not narrowed in the
        // first or last year, unlike the library. getTime clamps the result to start and end
        // instead.
        fill(wheels[0], start.get(Calendar.YEAR), end.get(Calendar.YEAR), date.get(Calendar.YEAR));
        fill(wheels[1], 1, 12, date.get(Calendar.MONTH) + 1);
        // The day wheel keeps the length of the initial date's month and is not refilled when the
        // year or month wheel moves, unlike the library, which recounts the days. getTime caps the
        // day to the chosen month instead.
        fill(wheels[2], 1, date.getActualMaximum(Calendar.DAY_OF_MONTH), date.get(Calendar.DAY_OF_MONTH));
        fill(wheels[3], 0, 23, date.get(Calendar.HOUR_OF_DAY));
        fill(wheels[4], 0, 59, date.get(Calendar.MINUTE));
        fill(wheels[5], 0, 59, date.get(Calendar.SECOND));
    }

    private static Calendar yearsFromNow(int years) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, years);
        return c;
    }

    private static void fill(WheelView wheel, int from, int to, int selected) {
        if (wheel == null) {
            return;
        }
        List<Integer> items = new ArrayList<>();
        for (int v = from; v <= to; v++) {
            items.add(v);
        }
        wheel.setItems(items);
        wheel.setCurrentItem(Math.max(0, Math.min(items.size() - 1, selected - from)));
    }

    private static int value(WheelView wheel, int fallback) {
        if (wheel == null || wheel.getItemsCount() == 0) {
            return fallback;
        }
        return (Integer) wheel.getItems().get(wheel.getCurrentItem());
    }

    /** The chosen date, kept within the range. */
    public Date getTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        Calendar base = mPickerOptions.date != null ? mPickerOptions.date : Calendar.getInstance();
        c.set(Calendar.YEAR, value(wheels[0], base.get(Calendar.YEAR)));
        c.set(Calendar.MONTH, value(wheels[1], base.get(Calendar.MONTH) + 1) - 1);
        c.set(Calendar.DAY_OF_MONTH, Math.min(value(wheels[2], base.get(Calendar.DAY_OF_MONTH)), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int i = 3; i < 6; i++) {
            c.set(FIELDS[i], value(wheels[i], 0));
        }
        if (c.before(start)) {
            return start.getTime();
        }
        if (c.after(end)) {
            return end.getTime();
        }
        return c.getTime();
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getTime(), clickView);
        }
    }
}
