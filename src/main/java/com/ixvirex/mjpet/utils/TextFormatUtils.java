/*
 * Small string conversions. It formats millis with a caller-given pattern and parses ints and
 * longs leniently with a fallback of 0. It also maps half-width characters to full-width and
 * shortens counts above 10,000 into 万 units.
 */
package com.ixvirex.mjpet.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TextFormatUtils {
    public static String formatDate(long ms, String format) {
        final Date date = new Date(ms);
        return new SimpleDateFormat(format).format(date);
    }

    /**
     * string → int
     */
    public static int parseIntSafe(String str) {
        // Null, empty or non-numeric input gives 0, which can't be told apart from a real "0".
        int result = 0;
        try {
            if (!TextUtils.isEmpty(str)) {
                result = Integer.parseInt(str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Long parseLongSafe(String str) {
        Long result = 0L;
        try {
            // The literal text "null" also counts as absent and yields 0 without a printed parse
            // error.
            if (!TextUtils.isEmpty(str) && !str.equals("null")) {
                result = Long.parseLong(str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * half-width to full-width
     */
    public static String toFullWidth(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // Space (32) maps to the ideographic space 12288. Other printable ASCII from 33 to 126
            // shifts by 65248, so 'A' (65) becomes 65313.
            if (c[i] == 32) {
                c[i] = (char) 12288;
                continue;
            }
            if (c[i] > 32 && c[i] < 127) {
                c[i] = (char) (c[i] + 65248);
            }
        }
        return new String(c);
    }
    public static String formatWanCount(int num2) {
        String renMine = null;
        // Only values strictly above 10000 are shortened, so 10000 itself prints as "10000".
        // "#.00" keeps two decimals: 12345 gives "1.23万" and 15000 gives "1.50万".
        if(num2 > 10000) {
            double xs = (num2 / 10000.0);
            DecimalFormat format = new DecimalFormat("#.00");
            format.format(xs);
            renMine = format.format(xs) + "万";
        }else {
            renMine = String.valueOf(num2);
        }
        return  renMine;
    }
}
