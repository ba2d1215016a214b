/* Stand-in for AndroidPicker (cn.qqtheme.framework 1.5, not served by any registry): only the members the app uses. */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Picks a date (year, month, day) or a month (year, month) within a range. Months and days are
 * handed out two digits long ("01").
 */
public class DatePicker extends WheelPicker {
    public static final int YEAR_MONTH_DAY = 0;
    public static final int YEAR_MONTH = 1;
    private final int mode;
    private int startYear = 2010, startMonth = 1, startDay = 1;
    private int endYear = 2030, endMonth = 12, endDay = 31;
    private int year, month, day;
    private boolean resetWhileWheel = true;
    private OnYearMonthPickListener onYearMonthPickListener;
    private NumberPicker yearWheel, monthWheel, dayWheel;

    public interface OnYearMonthPickListener {
        void onDatePicked(String year, String month);
    }

    public DatePicker(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        month = today.get(Calendar.MONTH) + 1;
        day = today.get(Calendar.DAY_OF_MONTH);
    }

    public void setOnDatePickListener(OnYearMonthPickListener listener) {
        onYearMonthPickListener = listener;
    }

    public void setRangeStart(int startYear, int startMonth, int startDay) {
        this.startYear = startYear;
        this.startMonth = startMonth;
        this.startDay = startDay;
    }

    /** Year and month (YEAR_MONTH mode). */
    public void setRangeStart(int startYear, int startMonth) {
        setRangeStart(startYear, startMonth, 1);
    }

    public void setRangeEnd(int endYear, int endMonth, int endDay) {
        this.endYear = endYear;
        this.endMonth = endMonth;
        this.endDay = endDay;
    }

    /** Year and month (YEAR_MONTH mode). */
    public void setRangeEnd(int endYear, int endMonth) {
        setRangeEnd(endYear, endMonth, 31);
    }

    public void setSelectedItem(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /** Year and month (YEAR_MONTH mode). */
    public void setSelectedItem(int year, int month) {
        setSelectedItem(year, month, day);
    }

    /** Whether turning a wheel puts the wheels right of it back to their first item (else they keep theirs). */
    public void setResetWhileWheel(boolean resetWhileWheel) {
        this.resetWhileWheel = resetWhileWheel;
    }

    public String getSelectedYear() {
        clamp();
        return String.valueOf(year);
    }

    public String getSelectedMonth() {
        clamp();
        return twoDigits(month);
    }

    public String getSelectedDay() {
        clamp();
        return twoDigits(day);
    }

    private static String twoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    private int minMonth() {
        return year == startYear ? startMonth : 1;
    }

    private int maxMonth() {
        return year == endYear ? endMonth : 12;
    }

    private int minDay() {
        return year == startYear && month == startMonth ? startDay : 1;
    }

    private int maxDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        return year == endYear && month == endMonth ? Math.min(endDay, days) : days;
    }

    /** Keeps the selection inside the range. */
    private void clamp() {
        year = Math.max(startYear, Math.min(endYear, year));
        month = Math.max(minMonth(), Math.min(maxMonth(), month));
        day = Math.max(minDay(), Math.min(maxDay(), day));
    }

    /**
     * The wheels here are the platform's NumberPicker, with plain TextView labels between them,
     * unlike AndroidPicker, which draws its own WheelView.
     */
    @Override
    protected List<View> makeWheels() {
        clamp();
        List<View> wheels = new ArrayList<>();
        yearWheel = wheel(startYear, endYear, year);
        monthWheel = wheel(minMonth(), maxMonth(), month);
        wheels.add(yearWheel);
        wheels.add(label("年"));
        wheels.add(monthWheel);
        wheels.add(label("月"));
        if (mode == YEAR_MONTH_DAY) {
            dayWheel = wheel(minDay(), maxDay(), day);
            dayWheel.setOnValueChangedListener((picker, oldVal, newVal) -> day = newVal);
            wheels.add(dayWheel);
            wheels.add(label("日"));
        } else {
            dayWheel = null;
        }
        yearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            year = newVal;
            if (resetWhileWheel) {
                month = minMonth();
                day = minDay();
            }
            showDependentWheels();
        });
        monthWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            month = newVal;
            if (resetWhileWheel) {
                day = minDay();
            }
            showDependentWheels();
        });
        return wheels;
    }

    private void showDependentWheels() {
        clamp();
        setRange(monthWheel, minMonth(), maxMonth(), month);
        if (dayWheel != null) {
            setRange(dayWheel, minDay(), maxDay(), day);
        }
    }

    @Override
    protected void onSubmit() {
        if (onYearMonthPickListener != null) {
            onYearMonthPickListener.onDatePicked(getSelectedYear(), getSelectedMonth());
        }
    }
}
