// Stand-in for the JitPack-only library saman.zamani.persiandate (PersianDateFormat):
// formats a PersianDate with the letters Y (year), m (month) and d (day), and parses a
// Persian date written as a pattern of y, M and d (e.g. "yyyy-MM-dd"). Only the members
// the app calls.
package saman.zamani.persiandate;

import java.text.ParseException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PersianDateFormat {

    private final String pattern;

    public PersianDateFormat() {
        this("Y/m/d");
    }

    public PersianDateFormat(String pattern) {
        this.pattern = pattern;
    }

    /**
     * Only Y, m and d are replaced in this stub; other letters stay literal, unlike the library,
     * which also formats letters such as H, i and s.
     */
    public String format(PersianDate date) {
        return pattern.replace("Y", String.valueOf(date.getShYear()))
                .replace("m", String.format("%02d", date.getShMonth()))
                .replace("d", String.format("%02d", date.getShDay()));
    }

    public PersianDate parse(String text, String pattern) throws ParseException {
        Matcher fields = Pattern.compile("y+|M+|d+").matcher(pattern);
        StringBuilder regex = new StringBuilder();
        StringBuilder order = new StringBuilder();
        int last = 0;
        while (fields.find()) {
            regex.append(Pattern.quote(pattern.substring(last, fields.start()))).append("(\\d+)");
            order.append(fields.group().charAt(0));
            last = fields.end();
        }
        regex.append(Pattern.quote(pattern.substring(last)));
        Matcher values = Pattern.compile(regex.toString()).matcher(text);
        if (!values.matches())
            throw new ParseException("Unparseable date: \"" + text + "\"", 0);
        PersianDate date = new PersianDate().setHour(0).setMinute(0).setSecond(0);
        for (int i = 0; i < order.length(); i++) {
            int value = Integer.parseInt(values.group(i + 1));
            switch (order.charAt(i)) {
                case 'y': date.setShYear(value); break;
                case 'M': date.setShMonth(value); break;
                default: date.setShDay(value); break;
            }
        }
        try {
            date.getTime();
        } catch (RuntimeException e) {
            throw new ParseException("Invalid date: \"" + text + "\"", 0);
        }
        return date;
    }
}
