package com.melbetia.yiyu.util;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.util.Calendar;

/**
 * Lunar date of a day, read from the calendar when built. The calendar's own fields give the day,
 * so its time zone decides the date.
 */
public class CalendarUtil {
    private final Lunar lunar;

    public CalendarUtil(Calendar calendar) {
        // The lunar date is fixed here; later changes to the calendar object are not seen.
        lunar = Solar.fromCalendar(calendar).getLunar();
    }

    /**
     * Lunar month and day in Chinese, for example 冬月十四 or 闰二月初五.
     */
    public String getDay() {
        return lunar.getMonthInChinese() + "月" + lunar.getDayInChinese();
    }
}
