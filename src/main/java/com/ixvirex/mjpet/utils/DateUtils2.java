/*
 * Converts between epoch timestamps and formatted date strings, and builds display text from them.
 * The format helpers accept seconds or milliseconds: a value whose decimal form has exactly 10
 * digits is taken as seconds and multiplied by 1000. formatRelativeTime and calculateInterval
 * build on these helpers and parse their output back with SimpleDateFormat in the default time
 * zone. Most parse failures are printed and replaced by 0 or an unfilled result, but
 * dateStringToMillis and formatRelativeTime let ParseException escape.
 */
package com.ixvirex.mjpet.utils;

import android.text.TextUtils;

import com.ixvirex.mjpet.model.bean.DateInterval;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils2 {
    /**
     * 日期字符串转换为毫秒时间戳
     * @param dateString 日期字串, yyyy-MM-dd
     * @return millis
     */
    public static String dateStringToMillis(String dateString) throws ParseException {
        // The parsed value is local midnight of the given day, returned as a decimal string of
        // milliseconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date d = sdf.parse(dateString);
        return  String.valueOf(d.getTime());
    }

    /**
     * 日期转换为时间戳.
     * @param dateString 日期字符串, yyyy-MM-dd'T'HH:mm:ss
     * @return millis, 解析失败时为 0
     */
    public static long parseDateTimeToMillis(String dateString) {
        // Null or empty input returns 0 without parsing. Text that doesn't match the pattern also
        // ends as 0, because the exception is caught and millis keeps its initial value.
        if(TextUtils.isEmpty(dateString)) {
            return 0L;
        }
        long millis = 0L;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

        try {
            millis = sdf.parse(dateString).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return millis;
    }




    /**
     * 相对时间
     */
    public static String formatRelativeTime(String time) throws ParseException {
        String day = formatDay(System.currentTimeMillis());
        String minute = formatMinute(Long.parseLong(time));
          // Characters 11 to 16 of a "yyyy-MM-dd HH:mm" string are its "HH:mm" part.
          String hoursMinute = minute.substring(11,16);
        // Today's date string is parsed back to local midnight, so todayStartMillis marks the
        // start of the current day.
        long todayStartMillis = Long.parseLong(dateStringToMillis(day));
        long timeMillis = Long.parseLong(time);
        // A 10-digit value is taken as seconds, as formatMinute did with the same input, so the
        // comparisons below run in milliseconds.
        if(Long.toString(timeMillis).length()==10){
            timeMillis = timeMillis * 1000;
        }
        // The window from todayStart minus 86,400,000 up to todayStart is the previous day and
        // gives "昨天 HH:mm". Anything from today's midnight on, future times included, gives "今天
        // HH:mm".
        if(timeMillis >= todayStartMillis - 86400000 && timeMillis < todayStartMillis){
            return "昨天 " + hoursMinute ;
        }else if(timeMillis >= todayStartMillis){
            return "今天 " + hoursMinute ;
        }else {
            // Older times drop the year: characters 5 to 16 are "MM-dd HH:mm".
            return minute.substring(5,16);
        }

    }

    /**
     * 计算开始时间加15天后与结束时间的差，返回的是日，时，分，秒, 精准到秒
     *
     * @param beginDate 开始时间
     * @param endDate   结束时间
     * @return DateInterval
     */
    public static DateInterval calculateInterval(long beginDate, long endDate) {
        DateInterval dateInterval = new DateInterval();

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Both timestamps are formatted with formatSecond and parsed back. This drops any
            // milliseconds and accepts 10-digit seconds as well as millis.
            Date beginTime = format.parse(formatSecond(beginDate));
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(beginTime);
            // The deadline is the begin time plus 15 calendar days in the default time zone.
            calendar.add(Calendar.DATE, 15);
            beginTime = calendar.getTime();
            Date endTime = format.parse(formatSecond(endDate));
            // Each field is the remainder left after the larger units. For example, expire =
            // 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second. If endDate is past the
            // deadline, all four fields come out zero or negative, because long division truncates
            // toward zero.
            long expire = beginTime.getTime() - endTime.getTime();
            long day = expire / (24 * 60 * 60 * 1000);
            long hour = (expire / (60 * 60 * 1000) - day * 24);
            long min = ((expire / (60 * 1000)) - day * 24 * 60 - hour * 60);
            long sec = (expire / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
            dateInterval.setDay(day);
            dateInterval.setHours(hour);
            dateInterval.setMinutes(min);
            dateInterval.setSeconds(sec);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateInterval;
    }

    /**
     * 与当前时间相差5分钟及以上时返回当前时间，否则返回0
     *
     * @return 时间戳
     */
    public static Long nowIfOutdated(Long vt) {
        long minutes;
        try {
            Date vehicleDate = new Date(vt);
            Date newestPointDate = new Date();
            // The difference is truncated to whole minutes and then made absolute. A time 4 min 59
            // s away in either direction gives 0, and one 5 minutes away gives the current time. A
            // null vt throws on unboxing, is caught, and yields 0.
            minutes = Math.abs((vehicleDate.getTime() - newestPointDate.getTime()) / 60000);
            if (minutes >= 5) {
                return newestPointDate.getTime();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * 秒数转换为时分格式
     */
    public static String formatHoursMinutes(Long minuteTimeLeft) {
        // The argument is treated as seconds. For example, 3,725 gives 1 hour and 2 minutes, and
        // the leftover 5 seconds are dropped.
        int hours = (int) (minuteTimeLeft / 3600);
        int minute = (int) ((minuteTimeLeft - hours * 3600) / 60);
        return hours + "小时" + minute + "分钟";
    }
    /**
     * 秒数转换为时分格式.  精确到秒
     */
    public static String formatHoursMinutesSeconds(Long minuteTimeLeft) {
        int hours = (int) (minuteTimeLeft / 3600);
        int minute = (int) ((minuteTimeLeft - hours * 3600) / 60);
        // Under one hour the hours part is left out, so 125 gives "2分钟5秒". Otherwise 3,725 gives
        // "1小时2分钟5秒".
        if(hours == 0){
            return minute + "分钟" + (minuteTimeLeft - hours * 3600 - minute * 60 )+ "秒" ;
        }
        return hours + "小时" + minute + "分钟" + (minuteTimeLeft - hours * 3600 - minute * 60 )+ "秒" ;
    }

    /**
     * 时间戳转换为固定格式的日期
     * @param seconds
     * @return "yyyy-MM-dd"
     */
    public static String formatDay(long seconds) {

        SimpleDateFormat format = null;
        try {
            format = new SimpleDateFormat("yyyy-MM-dd");
            // Any length other than 10, such as 13-digit millis or a small value like 0, is used
            // as millis. A minus sign counts toward the length.
            if(Long.toString(seconds).length()==10){
                Date date = new Date(seconds*1000);
                return format.format(date);
            }else {
                Date date = new Date(seconds);
                return format.format(date);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "";
        }

    }

    /**
     * 时间戳转换为固定格式的日期
     *
     * @param seconds
     * @return "yyyy-MM-dd HH:mm"
     */
    public static String formatMinute(long seconds) {
        SimpleDateFormat format = null;
        try {
            format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            if(Long.toString(seconds).length()==10){
                Date date = new Date(seconds*1000);
                return format.format(date);
            }else {
                Date date = new Date(seconds);
                return format.format(date);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "";
        }

    }

    /**
     * 时间戳转换为固定格式的日期
     *
     * @param time
     * @return "yyyy-MM-dd HH:mm:ss"
     */
    public static String formatSecond(long time) {
        SimpleDateFormat format = null;
        try {
            format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            if(Long.toString(time).length()==10){
                Date date = new Date(time*1000);
                return format.format(date);
            }else {
                Date date = new Date(time);
                return format.format(date);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "";
        }

    }
}
