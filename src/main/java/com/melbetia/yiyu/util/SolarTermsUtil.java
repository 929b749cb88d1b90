package com.melbetia.yiyu.util;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.util.Calendar;

/**
 * Solar term of a day, read from the calendar when built.
 */
public class SolarTermsUtil {
    private final Lunar lunar;

    public SolarTermsUtil(Calendar calendar) {
        // The calendar's own fields, and so its time zone, decide which day's term is read.
        lunar = Solar.fromCalendar(calendar).getLunar();
    }

    /**
     * The term that falls on this day, for example 冬至, or "" on other days.
     */
    public String getSolartermsMsg() {
        return lunar.getJieQi();
    }
}
