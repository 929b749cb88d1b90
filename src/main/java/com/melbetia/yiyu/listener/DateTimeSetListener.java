/*
 * Callback that receives a chosen date and time as one string.
 */
package com.melbetia.yiyu.listener;

public interface DateTimeSetListener {
    void dateTimeSet(String dateTime);
}
