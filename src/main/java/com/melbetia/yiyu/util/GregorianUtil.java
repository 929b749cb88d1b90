package com.melbetia.yiyu.util;

import com.nlf.calendar.Solar;

import java.util.Calendar;
import java.util.List;

/**
 * Gregorian festival of a day, read from the calendar when built.
 */
public class GregorianUtil {
    private final Solar solar;

    public GregorianUtil(Calendar calendar) {
        // Fixed at construction; later changes to the calendar object are not seen.
        solar = Solar.fromCalendar(calendar);
    }

    /**
     * The first festival of the date, for example 国庆节, or "" when there is none.
     */
    public String getGremessage() {
        List<String> festivals = solar.getFestivals();
        // Only the first festival is kept when a day has several.
        return festivals.isEmpty() ? "" : festivals.get(0);
    }
}
