// Stand-in for the JitPack-only library ir.hamsaa.persiandatepicker (PersianPickerDate):
// the Persian (Jalali) date picked in a PersianDatePickerDialog.
package ir.hamsaa.persiandatepicker.api;

public class PersianPickerDate {

    private final int persianYear;
    private final int persianMonth;
    private final int persianDay;

    public PersianPickerDate(int persianYear, int persianMonth, int persianDay) {
        this.persianYear = persianYear;
        this.persianMonth = persianMonth;
        this.persianDay = persianDay;
    }

    public int getPersianYear() {
        return persianYear;
    }

    /** 1-12. */
    public int getPersianMonth() {
        return persianMonth;
    }

    public int getPersianDay() {
        return persianDay;
    }
}
