// Stand-in for the JitPack-only library saman.zamani.persiandate (PersianDate): a Persian
// (Jalali / Solar Hijri) date-time with only the members the app calls. The calendar
// arithmetic is delegated to com.github.mfathi91:persian-date-time; millis <-> local
// date-time use the JVM default time zone.
package saman.zamani.persiandate;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;

public class PersianDate {

    private int shYear;
    private int shMonth;
    private int shDay;
    private int hour;
    private int minute;
    private int second;
    private int millis;

    /** The current date and time. */
    public PersianDate() {
        this(System.currentTimeMillis());
    }

    /** The date and time of the given epoch milliseconds. */
    public PersianDate(long timeInMillis) {
        LocalDateTime dateTime = LocalDateTime.ofInstant(
                Instant.ofEpochMilli(timeInMillis), ZoneId.systemDefault());
        com.github.mfathi91.time.PersianDate date =
                com.github.mfathi91.time.PersianDate.fromGregorian(dateTime.toLocalDate());
        shYear = date.getYear();
        shMonth = date.getMonthValue();
        shDay = date.getDayOfMonth();
        hour = dateTime.getHour();
        minute = dateTime.getMinute();
        second = dateTime.getSecond();
        millis = dateTime.getNano() / 1_000_000;
    }

    // The setters only store the value; it is checked when the date is used (getTime()),
    // so the order of the calls does not matter.

    public PersianDate setShYear(int shYear) {
        this.shYear = shYear;
        return this;
    }

    public PersianDate setShMonth(int shMonth) {
        this.shMonth = shMonth;
        return this;
    }

    public PersianDate setShDay(int shDay) {
        this.shDay = shDay;
        return this;
    }

    public PersianDate setHour(int hour) {
        this.hour = hour;
        return this;
    }

    public PersianDate setMinute(int minute) {
        this.minute = minute;
        return this;
    }

    /** Sets the second and clears the milliseconds. */
    public PersianDate setSecond(int second) {
        this.second = second;
        this.millis = 0;
        return this;
    }

    public int getShYear() {
        return shYear;
    }

    public int getShMonth() {
        return shMonth;
    }

    public int getShDay() {
        return shDay;
    }

    /**
     * Epoch milliseconds of this date-time in the default time zone.
     *
     * @throws java.time.DateTimeException if the fields do not form a valid date-time
     */
    public long getTime() {
        LocalDateTime dateTime = toGregorianDate().atTime(hour, minute, second, millis * 1_000_000);
        return dateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private LocalDate toGregorianDate() {
        return com.github.mfathi91.time.PersianDate.of(shYear, shMonth, shDay).toGregorian();
    }
}
