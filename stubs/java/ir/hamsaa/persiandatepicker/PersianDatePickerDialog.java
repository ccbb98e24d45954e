// Stand-in for the JitPack-only library ir.hamsaa.persiandatepicker (PersianDatePickerDialog):
// a plain AlertDialog with three NumberPickers (year, month, day) for a Persian (Jalali) date,
// starting at the init date or today, with OK, today and cancel buttons. The builder setters
// that only style the dialog are accepted and ignored.
package ir.hamsaa.persiandatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.time.Instant;
import java.time.ZoneId;

import com.github.mfathi91.time.PersianDate;

import ir.hamsaa.persiandatepicker.api.PersianPickerDate;
import ir.hamsaa.persiandatepicker.api.PersianPickerListener;

public class PersianDatePickerDialog {

    private final Context context;
    private PersianPickerListener listener;
    private PersianDate initDate = PersianDate.now();
    private String positiveButton = "OK";
    private String negativeButton = "Cancel";
    private String todayButton = "Today";
    private boolean todayButtonVisible;

    public PersianDatePickerDialog(Context context) {
        this.context = context;
    }

    public PersianDatePickerDialog setPositiveButtonString(String text) {
        positiveButton = text;
        return this;
    }

    public PersianDatePickerDialog setNegativeButton(String text) {
        negativeButton = text;
        return this;
    }

    public PersianDatePickerDialog setTodayButton(String text) {
        todayButton = text;
        return this;
    }

    public PersianDatePickerDialog setTodayButtonVisible(boolean visible) {
        todayButtonVisible = visible;
        return this;
    }

    public PersianDatePickerDialog setAllButtonsTextSize(int size) {
        return this;
    }

    public PersianDatePickerDialog setTitleColor(int color) {
        return this;
    }

    public PersianDatePickerDialog setBackgroundColor(int color) {
        return this;
    }

    public PersianDatePickerDialog setPickerBackgroundColor(int color) {
        return this;
    }

    public PersianDatePickerDialog setActionTextColor(int color) {
        return this;
    }

    public PersianDatePickerDialog setTitleType(int type) {
        return this;
    }

    public PersianDatePickerDialog setShowInBottomSheet(boolean bottomSheet) {
        return this;
    }

    public PersianDatePickerDialog setListener(PersianPickerListener listener) {
        this.listener = listener;
        return this;
    }

    // epoch milliseconds, in the default time zone
    public PersianDatePickerDialog setInitDate(long timestamp) {
        initDate = PersianDate.fromGregorian(Instant.ofEpochMilli(timestamp).atZone(ZoneId.systemDefault()).toLocalDate());
        return this;
    }

    public void show() {
        NumberPicker year = picker(1300, 1500);
        NumberPicker month = picker(1, 12);
        NumberPicker day = picker(1, 31);
        LinearLayout pickers = new LinearLayout(context);
        pickers.addView(year);
        pickers.addView(month);
        pickers.addView(day);
        set(initDate, year, month, day);
        boolean[] selected = {false};
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(pickers)
                .setPositiveButton(positiveButton, (dialog, which) -> {
                    selected[0] = true;
                    // the day is kept within the picked month
                    int length = PersianDate.of(year.getValue(), month.getValue(), 1).lengthOfMonth();
                    listener.onDateSelected(new PersianPickerDate(year.getValue(), month.getValue(), Math.min(day.getValue(), length)));
                })
                .setNegativeButton(negativeButton, null)
                .setOnDismissListener(dialog -> {
                    if (!selected[0])
                        listener.onDismissed();
                });
        if (todayButtonVisible)
            builder.setNeutralButton(todayButton, null);
        AlertDialog dialog = builder.show();
        if (todayButtonVisible)
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(v -> set(PersianDate.now(), year, month, day));
    }

    private NumberPicker picker(int min, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        return picker;
    }

    private static void set(PersianDate date, NumberPicker year, NumberPicker month, NumberPicker day) {
        year.setValue(date.getYear());
        month.setValue(date.getMonthValue());
        day.setValue(date.getDayOfMonth());
    }
}
