// Stand-in for the JitPack-only library ir.hamsaa.persiandatepicker (PersianPickerListener):
// callbacks of a PersianDatePickerDialog.
package ir.hamsaa.persiandatepicker.api;

public interface PersianPickerListener {

    /** The user confirmed a date. */
    void onDateSelected(PersianPickerDate persianPickerDate);

    /** The dialog was closed without a date being confirmed. */
    void onDismissed();
}
