// Stand-in for the JitPack-only library saman.zamani.persiandate (PersianDateFormat):
// formats a PersianDate with PHP-date-like letters and parses Persian dates with
// SimpleDateFormat-like patterns. Only the members the app calls.
package saman.zamani.persiandate;

import java.text.ParseException;

public class PersianDateFormat {

    private static final String[] MONTH_NAMES = {
            "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"
    };

    private static final String[] DAY_NAMES = {
            "شنبه", "یکشنبه", "دوشنبه", "سه\u200cشنبه", "چهارشنبه", "پنجشنبه", "جمعه"
    };

    private final String pattern;

    public PersianDateFormat() {
        this("l j F Y H:i:s");
    }

    /**
     * Format letters: Y year, y two-digit year, m month (01-12), n month (1-12),
     * F month name, d day (01-31), j day (1-31), l weekday name, H hour (00-23),
     * G hour (0-23), i minute (00-59), s second (00-59), a backslash escapes the
     * next character; anything else is copied as is.
     */
    public PersianDateFormat(String pattern) {
        this.pattern = pattern;
    }

    public String format(PersianDate date) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            switch (c) {
                case 'Y': out.append(date.getShYear()); break;
                case 'y': out.append(pad2(date.getShYear() % 100)); break;
                case 'm': out.append(pad2(date.getShMonth())); break;
                case 'n': out.append(date.getShMonth()); break;
                case 'F': out.append(MONTH_NAMES[date.getShMonth() - 1]); break;
                case 'd': out.append(pad2(date.getShDay())); break;
                case 'j': out.append(date.getShDay()); break;
                case 'l': out.append(DAY_NAMES[date.dayOfWeek()]); break;
                case 'H': out.append(pad2(date.getHour())); break;
                case 'G': out.append(date.getHour()); break;
                case 'i': out.append(pad2(date.getMinute())); break;
                case 's': out.append(pad2(date.getSecond())); break;
                case '\\':
                    if (i + 1 < pattern.length()) out.append(pattern.charAt(++i));
                    break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

    /**
     * Parses a Persian date written as the pattern says: y year, M month, d day,
     * H hour, m minute, s second (e.g. "yyyy-MM-dd"); other pattern characters must
     * appear literally. Missing time fields are 0.
     *
     * @throws ParseException if the text does not match the pattern or is not a valid date
     */
    public PersianDate parse(String text, String pattern) throws ParseException {
        PersianDate now = new PersianDate();
        int year = now.getShYear();
        int month = now.getShMonth();
        int day = now.getShDay();
        int hour = 0;
        int minute = 0;
        int second = 0;

        int pos = 0;
        int p = 0;
        while (p < pattern.length()) {
            char c = pattern.charAt(p);
            int runEnd = p;
            while (runEnd < pattern.length() && pattern.charAt(runEnd) == c) runEnd++;
            if ("yMdHms".indexOf(c) < 0) {
                if (pos >= text.length() || text.charAt(pos) != c) {
                    throw new ParseException("Unparseable date: \"" + text + "\"", pos);
                }
                pos++;
                p++;
                continue;
            }
            // A field directly followed by another field takes exactly its width,
            // otherwise all the digits there are.
            boolean fixedWidth = runEnd < pattern.length()
                    && "yMdHms".indexOf(pattern.charAt(runEnd)) >= 0;
            int start = pos;
            while (pos < text.length() && Character.isDigit(text.charAt(pos))
                    && (!fixedWidth || pos - start < runEnd - p)) {
                pos++;
            }
            if (pos == start) {
                throw new ParseException("Unparseable date: \"" + text + "\"", pos);
            }
            int value = Integer.parseInt(text.substring(start, pos));
            switch (c) {
                case 'y': year = value; break;
                case 'M': month = value; break;
                case 'd': day = value; break;
                case 'H': hour = value; break;
                case 'm': minute = value; break;
                default: second = value; break;
            }
            p = runEnd;
        }
        if (pos != text.length()) {
            throw new ParseException("Unparseable date: \"" + text + "\"", pos);
        }

        PersianDate date = new PersianDate()
                .setShYear(year).setShMonth(month).setShDay(day)
                .setHour(hour).setMinute(minute).setSecond(second);
        try {
            date.getTime();
        } catch (RuntimeException e) {
            throw new ParseException("Invalid date: \"" + text + "\"", 0);
        }
        return date;
    }

    private static String pad2(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
