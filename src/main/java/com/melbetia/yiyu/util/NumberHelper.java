/*
 * Formats an int to at least two digits, zero-padded: 7 gives "07".
 */
package com.melbetia.yiyu.util;

import java.text.DecimalFormat;

class NumberHelper {
    public static String LeftPad_Tow_Zero(int number) {
        DecimalFormat df = new DecimalFormat("00");
        return df.format(number);

    }
}
