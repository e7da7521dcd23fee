/*
 * Static helpers that read the device clock in the default time zone and turn instants,
 * epoch-millisecond strings and second counts into display text, month and year label lists and
 * weekday names. getShortTime uses calculateDayStatus and isSameYear to choose a relative label.
 * getDayofweek parses its input through getDateByStr2 and names the day through
 * getCurrentWeekOfMonth. getData uses the same midnight, 02:00 and 23:45 bounds as isNontradable,
 * plus getTomorrowZeroSeconds, to say how long that window still lasts. No state is shared: every
 * call builds its own Calendar or SimpleDateFormat.
 */
package me.jessyan.armscomponent.commonsdk.utils;

import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class TimeUtils {

    /**
     * Millisecond lengths: 86400000 = 24 × 3600000 and 3600000 = 60 × 60000, so the three
     * constants divide evenly into one another.
     */
    public static final long ONE_DAY_MILLIONS = 86400000L;
    public static final long ONE_HOUR_MILLIONS = 3600000L;
    public static final long ONE_MINUTE_MILLIONS = 60000L;

    /**
     * Today's date as yyyy-MM-dd in the default locale and time zone.
     */
    public static String getDayDate() {
        Calendar calendars = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(calendars.getTime());
    }

    public static long getTime() {
        return System.currentTimeMillis();
    }

    /**
     * The current local time as fourteen digits, year down to seconds, with no separators.
     */
    public static String getDateTime() {
        Calendar calendars = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        return sdf.format(calendars.getTime());
    }

    public static String getSJS() {
        Random r = new Random();
        // nextInt(99) yields 0 to 98, so the result is always two digits: 7 becomes "07", and "99"
        // is never produced.
        int number = r.nextInt(99);
        return String.format("%02d", number);
    }

    /**
     * Chooses a label by age; a timestamp later than now gives a negative expire and so falls into
     * the first branch as well.
     */
    public static String getShortTime(long timestamp) {
        Date c = new Date(timestamp);
        Date d = new Date();
        long expire = d.getTime() - c.getTime();
        // The day difference compares only day-of-year numbers, so today and yesterday also need
        // the same year.
        int dayDiff = calculateDayStatus(c, new Date());
        if (expire <= 10 * ONE_MINUTE_MILLIONS) {   // 10分钟以内
            return "刚刚";
        } else if (expire < ONE_HOUR_MILLIONS) {        // 1小时内
            // Whole minutes, truncated: an age of 30 min 59 s gives 30, followed by the
            // minutes-ago suffix.
            long minute = expire / ONE_MINUTE_MILLIONS;
            return minute + "分钟前";
        } else if (dayDiff == 0 && isSameYear(c, d)) {                   // 今天
            // An age of 3 h 20 min on the same day gives 3 followed by the hours-ago suffix.
            long hour = expire / ONE_HOUR_MILLIONS;
            return hour + "小时前";
        } else if (dayDiff == -1 && isSameYear(c, d)) {               // 昨天
            // A one-day-old timestamp shows the yesterday label plus its own HH:mm.
            return "昨天" + DateFormat.format("HH:mm", c);
        } else if (isSameYear(c, d) && dayDiff < -1) {         // 同一年以内
            return DateFormat.format("MM-dd", c).toString();
        } else {                                   // 年份以外
            // Any other year shows only year and month.
            return DateFormat.format("yyyy-MM", c).toString();
        }
    }

    /**
     * Only the YEAR fields in the default zone are compared; time of day and month play no part.
     */
    public static boolean isSameYear(Date c, Date d) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(c);
        int year1 = calendar1.get(Calendar.YEAR);

        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(d);
        int year2 = calendar2.get(Calendar.YEAR);

        return year1 == year2;
    }

    /**
     * 两个时间按一年中的第几天计算的天数之差
     */
    public static int calculateDayStatus(Date c, Date d) {
        // Returns c's day-of-year minus d's, so a c on the day before d gives -1 and a later c
        // gives a positive value.
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(c);
        int day1 = calendar1.get(Calendar.DAY_OF_YEAR);

        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(d);

        int day2 = calendar2.get(Calendar.DAY_OF_YEAR);
        //TODO 年份判断
        return day1 - day2;
    }

    /**
     * 秒转成时分秒
     */
    public static String secToTime(int time) {
        String timeStr = null;
        int hour = 0;
        int minute = 0;
        int second = 0;
        // Zero and negative inputs both return the all-zero string.
        if (time <= 0) {
            return "00:00:00";
        } else {
            // 125 s gives minute 2 and second 5, which is below an hour, so the result is
            // "00:02:05".
            minute = time / 60;
            if (minute < 60) {
                second = time % 60;
                timeStr = "00:" + unitFormat(minute) + ":" + unitFormat(second);
            } else {
                // 3725 s gives 62 minutes, then hour 1 and minute 2, and second 3725 - 3600 - 120
                // = 5, so the result is "01:02:05"; more than 99 hours prints more digits.
                hour = minute / 60;
                minute = minute % 60;
                second = time - hour * 3600 - minute * 60;
                timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
            }
        }
        return timeStr;
    }

    public static String unitFormat(int i) {
        String retStr = null;
        // Only 0 to 9 get a leading zero; negative numbers and numbers of 10 or more are returned
        // unchanged.
        if (i >= 0 && i < 10) {
            retStr = "0" + Integer.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }

    /**
     * 生成月
     */
    public static List<String> getMonthList() {
        List<String> monthList = new ArrayList<>();        //月
        Calendar calendars = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so in the sixth month the loop adds six labels, 1 to 6,
        // each with the month suffix.
        int month = calendars.get(Calendar.MONTH);
        for (int i = 0; i < month + 1; i++) {
            monthList.add((i + 1) + "月");
        }
        return monthList;
    }

    /**
     * 生成年
     */
    public static List<String> getYearList(List<String> monthList) {
        List<String> yearList = new ArrayList<>();            //年
        List<String> yearList2 = new ArrayList<>();
        Calendar calendars = Calendar.getInstance();
        int currentYear = calendars.get(Calendar.YEAR);
        // If the current year is Y and Y is later than 2019, the list is 2020 through Y; otherwise
        // it is just 2019.
        if (currentYear > 2019) {
            for (int i = 2019; i < currentYear; i++) {
                yearList.add(i + 1 + "");
            }
        } else {
            yearList.add(2019 + "");
        }
        // Pads with empty strings until the list is as long as monthList; the loop bound stays
        // fixed because the padding goes into yearList2 first.
        if (yearList.size() < monthList.size()) {
            for (int i = 0; i < monthList.size() - yearList.size(); i++) {
                yearList2.add("");
            }
            yearList.addAll(yearList2);
        }
        return yearList;
    }

    /**
     * 生成年
     */
    public static List<String> getAllYearList() {
        List<String> yearList = new ArrayList<>();            //年
        Calendar calendars = Calendar.getInstance();
        int currentYear = calendars.get(Calendar.YEAR);
        // Adds 2019 through the current year, each with the year suffix; the list is empty if the
        // clock reads 2018 or earlier.
        for (int i = 2018; i < currentYear; i++) {
            yearList.add(i + 1 + "年");
        }
        return yearList;
    }

    public static String getDayofweek(String data) {
        Calendar cal = Calendar.getInstance();
        // An empty string means now; any other text must be yyyy-MM-dd.
        if (data.equals("")) {
            Date date = new Date(System.currentTimeMillis());
            cal.setTime(date);
        } else {
            Date date = new Date(getDateByStr2(data).getTime());
            cal.setTime(date);
        }
        return getCurrentWeekOfMonth(cal);
    }

    public static Date getDateByStr2(String data) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date strtodate = null;
        try {
            // On a parse failure the stack trace is printed and null is returned.
            strtodate = formatter.parse(data);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return strtodate;
    }

    public static String getCurrentWeekOfMonth(Calendar calendar) {
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; a value outside that range leaves
        // the empty string.
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        String st = "";

        if (day == 1) {
            st = "星期日";
        } else if (day == 2) {
            st = "星期一";

        } else if (day == 3) {
            st = "星期二";

        } else if (day == 4) {
            st = "星期三";

        } else if (day == 5) {
            st = "星期四";

        } else if (day == 6) {
            st = "星期五";

        } else if (day == 7) {
            st = "星期六";

        }
        return st;
    }

    public static String timeDate(String currentTime) {
        // The input is epoch milliseconds as decimal text; non-numeric text makes Long.parseLong
        // throw NumberFormatException.
        Long timeStamp = Long.parseLong(currentTime);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); //这个是你要转成后的时间的格式
        String sd = sdf.format(new Date(timeStamp));   // 时间戳转换成时间
        Date date = null;
        try {
            // Parsing and re-formatting the same pattern gives back the text already in sd, so
            // null comes back only if that parse fails.
            date = sdf.parse(sd);
            return sdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }


    public static String timeStamp2Date(String currentTime) {
        // Same round trip as timeDate, but with the date part only.
        Long timeStamp = Long.parseLong(currentTime);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String sd = sdf.format(new Date(timeStamp));   // 时间戳转换成时间
        Date date = null;
        try {
            date = sdf.parse(sd);
            return sdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String time4Date(String currentTime) {
        // Same round trip, keeping only month and day.
        Long timeStamp = Long.parseLong(currentTime);
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        String sd = sdf.format(new Date(timeStamp));   // 时间戳转换成时间
        Date date = null;
        try {
            date = sdf.parse(sd);
            return sdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String strToDate(String str) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        ParsePosition pos = new ParsePosition(0);
        // Lenient numeric parsing accepts single-digit months and days, and formatting pads them
        // back to two digits.
        return formatter.format(formatter.parse(str, pos));
    }

    //判断是否处于非交易时间（0点到2点，或23:45之后）
    public static boolean isNontradable() {
        // Builds today's 23:45:00, 00:00:00 and 02:00:00 on one Calendar; each set reads the date
        // fields back unchanged, so the order of the three steps does not matter.
        long currentTime = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 23, 45, 0);
        long stopTime = calendar.getTimeInMillis();
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        long earlyTime = calendar.getTimeInMillis();
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 2, 0, 0);
        long edTime = calendar.getTimeInMillis();
        // Both comparisons are strict, so a time exactly at midnight or exactly at 02:00 counts as
        // tradable.
        if ((earlyTime < currentTime && currentTime < edTime) || currentTime > stopTime) {
            return true;
        } else {
            return false;
        }
    }


    public static  String getData(){
        long currentTime = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 23, 45, 0);
        long stopTime = calendar.getTimeInMillis();
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        long earlyTime = calendar.getTimeInMillis();
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 2, 0, 0);
        long edTime = calendar.getTimeInMillis();

        long millis;

        // Between midnight and 02:00, the wait is whatever remains until 02:00.
        if (earlyTime < currentTime && currentTime < edTime) {
            millis = edTime - currentTime;
        }else if (currentTime > stopTime){
                // After 23:45 the wait runs to the next midnight plus two hours: at 23:50 that is
                // about 10 min + 2 h, which prints as 2 hours 10 minutes.
                millis = TimeUtils.getTomorrowZeroSeconds() + 2 * ONE_HOUR_MILLIONS;
        }else {
            // Outside the window the wait is zero, and the message reads 0 minutes.
            millis = 0;
        }

        // Leftover seconds are truncated; an 01:30:40 time of day leaves 29 min 20 s, shown as 0
        // hours and so as the minutes-only message with 29.
        long s = millis / 1000;
        long minuteSeconds = s / 60 % 60;
        long hourSeconds = s / 60 / 60;

        if (hourSeconds > 0){
            return ("系统正在进行升级优化，请于" + hourSeconds + "小时" + minuteSeconds+ "分后在操作");
        }else {
            return ("系统正在进行升级优化，请于" + minuteSeconds+ "分后在操作");
        }

    }

    /**
     * Milliseconds from now until the next local midnight, built by moving one day ahead and
     * clearing the time fields; at 23:50:00 this is about 600000.
     */
    public static long getTomorrowZeroSeconds() {
        long now = System.currentTimeMillis();     //当前时间戳
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 1);    //明天
        c.set(Calendar.HOUR_OF_DAY, 0);   //明天0点
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        long tomorrowZeroSeconds = c.getTimeInMillis();
        return tomorrowZeroSeconds - now;
    }


}
