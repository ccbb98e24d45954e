// Stand-in for the JitPack-only library ir.hamsaa.persiandatepicker (PersianDatePickerDialog):
// a plain AlertDialog with three NumberPickers (year, month, day) for a Persian (Jalali)
// date, with the builder setters the app calls. Styling options are kept where an
// AlertDialog can apply them simply and ignored otherwise (bottom sheet, title type).
package ir.hamsaa.persiandatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.time.Instant;
import java.time.ZoneId;

import com.github.mfathi91.time.PersianDate;

import ir.hamsaa.persiandatepicker.api.PersianPickerDate;
import ir.hamsaa.persiandatepicker.api.PersianPickerListener;

public class PersianDatePickerDialog {

    private static final int MIN_YEAR = 1300;
    private static final int MAX_YEAR = 1500;

    private static final String[] MONTH_NAMES = {
            "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"
    };

    private final Context context;
    private PersianPickerListener listener;
    private Long initTimestamp;

    private String positiveButtonString = "OK";
    private String negativeButtonString = "Cancel";
    private String todayButtonString = "Today";
    private boolean todayButtonVisible = false;
    private float allButtonsTextSize = 0;
    private Integer titleColor;
    private Integer backgroundColor;
    private Integer pickerBackgroundColor;
    private Integer actionTextColor;
    private int titleType;
    private boolean showInBottomSheet;

    public PersianDatePickerDialog(Context context) {
        this.context = context;
    }

    public PersianDatePickerDialog setPositiveButtonString(String positiveButtonString) {
        this.positiveButtonString = positiveButtonString;
        return this;
    }

    public PersianDatePickerDialog setNegativeButton(String negativeButtonString) {
        this.negativeButtonString = negativeButtonString;
        return this;
    }

    /** Text size in sp; 0 keeps the default. */
    public PersianDatePickerDialog setAllButtonsTextSize(int textSize) {
        this.allButtonsTextSize = textSize;
        return this;
    }

    public PersianDatePickerDialog setTodayButton(String todayButtonString) {
        this.todayButtonString = todayButtonString;
        return this;
    }

    public PersianDatePickerDialog setTodayButtonVisible(boolean todayButtonVisible) {
        this.todayButtonVisible = todayButtonVisible;
        return this;
    }

    public PersianDatePickerDialog setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    public PersianDatePickerDialog setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public PersianDatePickerDialog setPickerBackgroundColor(int pickerBackgroundColor) {
        this.pickerBackgroundColor = pickerBackgroundColor;
        return this;
    }

    public PersianDatePickerDialog setActionTextColor(int actionTextColor) {
        this.actionTextColor = actionTextColor;
        return this;
    }

    /** Kept but ignored: the title always shows the picked date as year/month/day. */
    public PersianDatePickerDialog setTitleType(int titleType) {
        this.titleType = titleType;
        return this;
    }

    /** Kept but ignored: the picker is always shown as a plain dialog. */
    public PersianDatePickerDialog setShowInBottomSheet(boolean showInBottomSheet) {
        this.showInBottomSheet = showInBottomSheet;
        return this;
    }

    public PersianDatePickerDialog setListener(PersianPickerListener listener) {
        this.listener = listener;
        return this;
    }

    /** Starts the pickers at the date of the given epoch milliseconds (default time zone). */
    public PersianDatePickerDialog setInitDate(long timestamp) {
        this.initTimestamp = timestamp;
        return this;
    }

    public void show() {
        PersianDate init = initTimestamp == null ? today() : PersianDate.fromGregorian(
                Instant.ofEpochMilli(initTimestamp).atZone(ZoneId.systemDefault()).toLocalDate());

        NumberPicker yearPicker = new NumberPicker(context);
        yearPicker.setMinValue(Math.min(MIN_YEAR, init.getYear()));
        yearPicker.setMaxValue(Math.max(MAX_YEAR, init.getYear()));
        yearPicker.setWrapSelectorWheel(false);

        NumberPicker monthPicker = new NumberPicker(context);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setDisplayedValues(MONTH_NAMES);

        NumberPicker dayPicker = new NumberPicker(context);
        dayPicker.setMinValue(1);

        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(20);
        title.setPadding(0, 24, 0, 24);
        if (titleColor != null) title.setTextColor(titleColor);

        LinearLayout pickers = new LinearLayout(context);
        pickers.setOrientation(LinearLayout.HORIZONTAL);
        pickers.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams pickerParams =
                new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        pickers.addView(yearPicker, pickerParams);
        pickers.addView(monthPicker, pickerParams);
        pickers.addView(dayPicker, pickerParams);
        if (pickerBackgroundColor != null) pickers.setBackgroundColor(pickerBackgroundColor);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(title);
        root.addView(pickers);
        if (backgroundColor != null) root.setBackgroundColor(backgroundColor);

        NumberPicker.OnValueChangeListener onChange = (picker, oldValue, newValue) -> {
            int length = PersianDate.of(yearPicker.getValue(), monthPicker.getValue(), 1)
                    .lengthOfMonth();
            dayPicker.setMaxValue(length);
            title.setText(yearPicker.getValue() + "/" + monthPicker.getValue() + "/"
                    + dayPicker.getValue());
        };
        yearPicker.setOnValueChangedListener(onChange);
        monthPicker.setOnValueChangedListener(onChange);
        dayPicker.setOnValueChangedListener(onChange);
        setPickers(init, yearPicker, monthPicker, dayPicker);
        onChange.onValueChange(dayPicker, 0, 0);

        boolean[] selected = {false};
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(root)
                .setPositiveButton(positiveButtonString, (dialog, which) -> {
                    selected[0] = true;
                    if (listener != null) {
                        listener.onDateSelected(new PersianPickerDate(
                                yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue()));
                    }
                })
                .setNegativeButton(negativeButtonString, (dialog, which) -> dialog.dismiss())
                .setOnDismissListener(dialog -> {
                    if (!selected[0] && listener != null) listener.onDismissed();
                });
        if (todayButtonVisible) {
            // The click listener is replaced after show() so that it does not close the dialog.
            builder.setNeutralButton(todayButtonString, null);
        }
        AlertDialog dialog = builder.create();
        dialog.show();

        if (todayButtonVisible) {
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(v -> {
                setPickers(today(), yearPicker, monthPicker, dayPicker);
                onChange.onValueChange(dayPicker, 0, 0);
            });
        }
        for (int which : new int[] {DialogInterface.BUTTON_POSITIVE,
                DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL}) {
            Button button = dialog.getButton(which);
            if (button == null) continue;
            if (actionTextColor != null) button.setTextColor(actionTextColor);
            if (allButtonsTextSize > 0) button.setTextSize(allButtonsTextSize);
        }
    }

    private static void setPickers(PersianDate date, NumberPicker yearPicker,
                                   NumberPicker monthPicker, NumberPicker dayPicker) {
        yearPicker.setValue(date.getYear());
        monthPicker.setValue(date.getMonthValue());
        dayPicker.setMaxValue(date.lengthOfMonth());
        dayPicker.setValue(date.getDayOfMonth());
    }

    private static PersianDate today() {
        return PersianDate.now();
    }
}
