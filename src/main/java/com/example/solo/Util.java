/*
 * Static helpers used across the app, plus one instance method that sets up the filter dialog.
 * They convert ASCII digits to Persian digits for display and back, and build product names from a
 * packed detail number. They read the user's privilege from SharedPreferences and cache it for the
 * whole process. They turn Solar Hijri dates into timestamps and back with the PersianDate
 * library, and store strings in SharedPreferences with defaults per key. getUpdatedModelOrder
 * checks and applies a standby count to one sub-order and returns the whole list as Gson JSON.
 * handleFilterWidgets shows or hides filter widgets depending on the calling activity.
 */
package com.example.solo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.solo.databinding.DialogueFilterBinding;
import com.example.solo.model.Model;
import com.example.solo.model.ModelSubOrder;
import com.google.gson.Gson;

import ir.hamsaa.persiandatepicker.api.PersianPickerDate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import saman.zamani.persiandate.PersianDate;
import saman.zamani.persiandate.PersianDateFormat;

public class Util {

    /**
     * Returns true only when Integer.parseInt accepts the text. It returns false for null, for
     * empty text, for padded text such as " 5", and for values outside int range such as
     * "2147483648".
     */
    public static boolean isInteger(String str) {
        if (str == null || str.isEmpty()) {
            return false;
        }
        try {
            Integer.parseInt(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }



    /**
     * Keeps only digits. Persian digits become ASCII digits, ASCII digits are kept, and every
     * other character is dropped, so "۱۲-3a" gives "123". A null argument throws
     * NullPointerException.
     */
    public static String convertPersianToEnglish(String persianNumber) {
        Map<Character, Character> persianToEnglishMap = getPersianToEnglishMap();
        StringBuilder englishNumber = new StringBuilder();

        for (char c : persianNumber.toCharArray()) {
            if (persianToEnglishMap.containsKey(c)) {
                englishNumber.append(persianToEnglishMap.get(c));
            } else if (persianToEnglishMap.containsValue(c)) {
                englishNumber.append(c);
            }
        }
        return englishNumber.toString();
    }

    /**
     * A new map is built on each call; each entry maps one Persian digit to the ASCII digit of the
     * same value.
     */
    private static Map<Character, Character> getPersianToEnglishMap() {
        Map<Character, Character> persianToEnglishMap = new HashMap<>();
        persianToEnglishMap.put('۰', '0');
        persianToEnglishMap.put('۱', '1');
        persianToEnglishMap.put('۲', '2');
        persianToEnglishMap.put('۳', '3');
        persianToEnglishMap.put('۴', '4');
        persianToEnglishMap.put('۵', '5');
        persianToEnglishMap.put('۶', '6');
        persianToEnglishMap.put('۷', '7');
        persianToEnglishMap.put('۸', '8');
        persianToEnglishMap.put('۹', '9');
        return persianToEnglishMap;
    }


    /**
     * Only ASCII digits are replaced and every other character is copied, so "12/5" gives "۱۲/۵".
     */
    public static String convertEnglishToPersian(String englishNumber) {
        Map<Character, Character> englishToPersianMap = getEnglishToPersianMap();
        StringBuilder persianNumber = new StringBuilder();

        for (char c : englishNumber.toCharArray()) {
            if (englishToPersianMap.containsKey(c)) {
                persianNumber.append(englishToPersianMap.get(c));
            } else {
                persianNumber.append(c);
            }
        }
        return persianNumber.toString();
    }

    private static Map<Character, Character> getEnglishToPersianMap() {
        Map<Character, Character> englishToPersianMap = new HashMap<>();
        englishToPersianMap.put('0', '۰');
        englishToPersianMap.put('1', '۱');
        englishToPersianMap.put('2', '۲');
        englishToPersianMap.put('3', '۳');
        englishToPersianMap.put('4', '۴');
        englishToPersianMap.put('5', '۵');
        englishToPersianMap.put('6', '۶');
        englishToPersianMap.put('7', '۷');
        englishToPersianMap.put('8', '۸');
        englishToPersianMap.put('9', '۹');
        return englishToPersianMap;
    }


    /**
     * String.valueOf yields ASCII digits, which are kept. The minus sign is neither a key nor a
     * value, so -5 gives "5".
     */
    public static String convertPersianToEnglish(int persianNumber) {
        return convertPersianToEnglish(String.valueOf(persianNumber));
    }

    public static String convertEnglishToPersian(int englishNumber) {
        return convertEnglishToPersian(String.valueOf(englishNumber));
    }


    /**
     * Only the digits are replaced; no grouping separators are added, so 1200 gives "۱۲۰۰".
     */
    public static String formattedNumber(int number) {

        return convertEnglishToPersian(number);

    }

    public static String formattedNumber(String number) {

        return convertEnglishToPersian(number);

    }


    /**
     * Groups the digits with the default locale's separator, then swaps the ASCII digits. In an
     * English locale, 1234567 becomes "1,234,567" and then "۱,۲۳۴,۵۶۷".
     */
    public static String formattedPrice(long number) {
        String englishStr = String.format(Locale.getDefault(), "%,d", number);
        return englishStr
                .replace("0", "۰")
                .replace("1", "۱")
                .replace("2", "۲")
                .replace("3", "۳")
                .replace("4", "۴")
                .replace("5", "۵")
                .replace("6", "۶")
                .replace("7", "۷")
                .replace("8", "۸")
                .replace("9", "۹");
    }


    /**
     * Shared by the whole process. getPrivilegeAccess fills it, and only clearCachedPrivilege
     * empties it.
     */
    private static Privilege cachedPrivilege = null;

    /**
     * The raw values stored in preferences; getPrivilegeAccess turns them into Privilege values.
     */
    private static int ACCESS_ROOT = 100;
    private static int ACCESS_WORKER = 90;
    private static int ACCESS_ACCOUNTANT = 80;
    private static int ACCESS_CUSTOMER = 50;

    public static int PRIVILEGE_CUSTOMER = 50;
    public static int PRIVILEGE_ROOT = 100;


    /**
     * Returns 0 when nothing is stored, and getPrivilegeAccess maps 0 to NoAccess.
     */
    public static int getPrivilege(Context context) {
        int privilege;
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.sh_MySharedPref), Context.MODE_PRIVATE);
        privilege = sharedPreferences.getInt(context.getString(R.string.sh_privilege), 0);
        return privilege;
    }

    /**
     * Returns -1 when no user code is stored.
     */
    public static int getUserCode(Context context) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.sh_MySharedPref), Context.MODE_PRIVATE);
        return sharedPreferences.getInt(context.getString(R.string.sh_user_code), -1);
    }


    /**
     * Only the first call reads preferences. Later calls return the cached value even if the
     * stored value changes, until clearCachedPrivilege runs. For example, 80 maps to Accountant
     * and 70 to NoAccess.
     */
    public static Privilege getPrivilegeAccess(Context context) {

        if (cachedPrivilege == null) {
            int privilege = getPrivilege(context);

            if (privilege == ACCESS_ROOT) {
                cachedPrivilege = Privilege.ROOT;

            } else if (privilege == ACCESS_WORKER) {
                cachedPrivilege = Privilege.WORKER;

            } else if (privilege == ACCESS_ACCOUNTANT) {
                cachedPrivilege = Privilege.Accountant;

            } else if (privilege == ACCESS_CUSTOMER) {
                cachedPrivilege = Privilege.Customer;

            } else {
                cachedPrivilege = Privilege.NoAccess;
            }
        }

        return cachedPrivilege;

    }

    // Clears the cached privilege so it is read again on next access
    public static void clearCachedPrivilege() {
        cachedPrivilege = null;
    }


    public static boolean isWorkerOrRoot(Context context) {
        // The second call is served from the cache filled by the first.
        return getPrivilegeAccess(context).equals(Util.Privilege.ROOT) || getPrivilegeAccess(context).equals(Util.Privilege.WORKER);
    }


    /**
     * Expects "year/month/day" with Solar Hijri numbers, for example "1402/5/7". isStartDay picks
     * 00:00:00, otherwise 23:59:59. Fewer than three parts, or a part that does not parse, returns
     * 0, which is the same as TIMESTAMP_EMPTY.
     */
    public static long formatStringDateToTimestamp(String date, boolean isStartDay) {

        String[] arr = date.split("/");

        try {

            int year = Integer.parseInt(arr[0]);
            int month = Integer.parseInt(arr[1]);
            int day = Integer.parseInt(arr[2]);

            PersianDate persianDate = new PersianDate();
            persianDate.setShYear(year);
            persianDate.setShMonth(month);
            persianDate.setShDay(day);

            if (isStartDay) {
                persianDate.setHour(0);
                persianDate.setMinute(0);
                persianDate.setSecond(0);
            } else {
                persianDate.setHour(23);
                persianDate.setMinute(59);
                persianDate.setSecond(59);
            }

            return persianDate.getTime();

        } catch (Exception e) {
            return 0;
        }
    }


    /**
     * formattedTimeStamp treats 0 as no date. The getTimeStamp overloads return -1 when parsing
     * fails.
     */
    public static int TIMESTAMP_EMPTY = 0;
    public static int TIMESTAMP_ERROR = -1;

    public static int STATE_DEPO_IMPORT = 0;
    public static int STATE_DEPO_STANDBY = 1;
    public static int STATE_DEPO_COMPLETE_ORDER = 2;
    public static int STATE_DEPO_EXPORT = -1;

    public static int STATE_ORDER_IN_PROGRESS = 0;
    public static int STATE_ORDER_COMPLETED = 2;


    /**
     * Returns an empty string for 0. Otherwise it prints year/month/day with no zero padding, and
     * the fa-IR locale decides which digits %d prints.
     */
    public static String formattedTimeStamp(long timeStamp) {

        if (timeStamp == TIMESTAMP_EMPTY) return "";

        PersianDate persianDate = new PersianDate(timeStamp);
        int year = persianDate.getShYear();
        int month = persianDate.getShMonth();
        int day = persianDate.getShDay();

        return String.format(new Locale("fa", "IR"), "%d/%d/%d", year, month, day);
    }


    public enum Privilege {
        ROOT,
        WORKER,
        Accountant,
        Customer,
        NoAccess,
    }


    public enum DialogueType {
        LOGOUT,
        DELETE,
        RELEASE,
        COMPLETE_WITH_NO_ORDER,
        COMPLETE_WITH_ORDER
    }


    public enum FragmentOrders {
        IN_PROGRESS,
        COMPLETED
    }

    public static String PRODUCT_NAME_SEPARATOR = " ";

    /**
     * The second digit of a detail number holds the shine code, and the last digit holds the grade
     * code.
     */
    public static int SHINE = 1;
    public static int MATTE = 2;

    public static int GRADE_1 = 1;
    public static int GRADE_2 = 2;
    public static int GRADE_3 = 3;

    /**
     * For example, ("X", 15) gives "X ۱۵".
     */
    public static String getProductNameWithNameAndCode(String name, int code) {
        return name + PRODUCT_NAME_SEPARATOR + formattedNumber(code);
    }

    public static String getProductNameWithNameAndDetail(int detail, String name, Context context) {
        String d = nameDetail(detail, context);
        return name + PRODUCT_NAME_SEPARATOR + d;
    }

    /**
     * For example, detail 23, name "X" and code 15 give "X ۱۵ " followed by the matte text, a
     * space and the grade-3 text.
     */
    public static String getProductName(int detail, String name, int code, Context context) {

        String d = nameDetail(detail, context);

        return name + PRODUCT_NAME_SEPARATOR + formattedNumber(code) + PRODUCT_NAME_SEPARATOR + d;
    }

    // Last digit of detail is the grade, the tens digit is the shine
    private static String nameDetail(int detail, Context context) {
        // Grade 1 adds no text, and any shine other than 1, including 0, adds the matte text. For
        // detail 11 both parts are empty, so callers end up with a trailing separator.
        int grade = detail % 10;
        int shine = (detail / 10) % 10;

        String g = "";
        String s = "";

        if (grade == Util.GRADE_3) {
            g = context.getString(R.string.grade3);
        } else if (grade == Util.GRADE_2) {
            g = context.getString(R.string.grade2);
        }

        if (shine != Util.SHINE) {
            s = context.getString(R.string.matte);
        }

        if (!g.isEmpty()) {
            return s.isEmpty() ? g : s + PRODUCT_NAME_SEPARATOR + g;
        } else {
            return s;
        }

    }


    /**
     * Digits above the tens place are ignored, so 123 gives shine 2.
     */
    public static int getShine(int detail) {
        return (detail / 10) % 10;
    }

    /**
     * For example, 23 gives 3.
     */
    public static int getGrade(int detail) {
        return detail % 10;
    }


    /**
     * Uses a linear contains check with String.equals, so each call walks the whole list.
     */
    public static void addIfNotDuplicate(List<String> list, String product) {

        if (!list.contains(product)) {
            list.add(product);
        }

    }

    // Save a String to shared preferences
    public static void shp(Context context, String key, String value) {
        // The file name here is a literal, while getPrivilege uses the sh_MySharedPref resource.
        // They are the same file only if that resource holds the same text. apply writes in the
        // background.
        SharedPreferences.Editor editor = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }

    static String KEY_COUNT_IN_ORDER = "order_count";
    static String KEY_DATE_IN_DEPO = "depo_date";
    static String KEY_DATE_IN_ADD_ORDER = "order_date";
    static String KEY_PRICE_IN_ORDER = "order_price";

    // Retrieve a String from shared preferences
    public static String getShp(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);

        // The default depends on the key: "1" for the order count, "0" for the order price and
        // both date keys, and an empty string for any other key.
        return sharedPreferences.getString(key, key.equals(KEY_COUNT_IN_ORDER) ? "1" : key.equals(KEY_PRICE_IN_ORDER) || key.equals(KEY_DATE_IN_DEPO) || key.equals(KEY_DATE_IN_ADD_ORDER) ? "0" : "");
    }


    /**
     * Keeps the first product for each code and leaves the input list unchanged. The order of
     * first appearance is preserved.
     */
    public static List<Model> removeDuplicates(List<Model> originalList) {
        Set<Integer> seenCodes = new HashSet<>();
        List<Model> uniqueList = new ArrayList<>();

        for (Model product : originalList) {
            if (!seenCodes.contains(product.getCode())) {
                seenCodes.add(product.getCode());
                uniqueList.add(product);
            }
        }

        return uniqueList;
    }


    /**
     * Parses "yyyy-MM-dd" as a Solar Hijri date. Empty text returns TIMESTAMP_EMPTY, a parse
     * failure returns TIMESTAMP_ERROR, and null throws.
     */
    public static long getTimeStamp(String date) {

        if (!date.isEmpty()) {

            try {
                @SuppressLint("SimpleDateFormat")
                PersianDateFormat dateFormat = new PersianDateFormat();
                @SuppressLint("SimpleDateFormat")
                PersianDate persianDate = dateFormat.parse(date, "yyyy-MM-dd");
                return persianDate.getTime();
            } catch (Exception e) {
                e.printStackTrace();
                return TIMESTAMP_ERROR;
            }

        } else {
            return TIMESTAMP_EMPTY;
        }

    }



    /**
     * Uses the same start-of-day or end-of-day rule as formatStringDateToTimestamp, but a failure
     * here returns TIMESTAMP_ERROR instead of 0.
     */
    public static long getTimeStamp(PersianPickerDate date, boolean isStartDay) {
        try {

            PersianDate persianDate = new PersianDate();
            persianDate.setShYear(date.getPersianYear());
            persianDate.setShMonth(date.getPersianMonth());
            persianDate.setShDay(date.getPersianDay());

            if (isStartDay) {
                persianDate.setHour(0);
                persianDate.setMinute(0);
                persianDate.setSecond(0);
            } else {
                persianDate.setHour(23);
                persianDate.setMinute(59);
                persianDate.setSecond(59);
            }


            return persianDate.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return TIMESTAMP_ERROR;
        }
    }


    @SuppressLint({"NewApi", "DefaultLocale"})
    public static String getCurrentDate(PersianPickerDate date) {
        return formattedNumber(date.getPersianYear() +
                "/" +
                date.getPersianMonth() +
                "/" +
                date.getPersianDay());
    }

    public static boolean isOnlyNumbers(String s) {
        // Without the UNICODE_CHARACTER_CLASS flag, \d matches only ASCII digits. matches requires
        // the whole string to match, so empty text returns false.
        return s.matches("\\d+");
    }


    /**
     * With position -1, takes the first sub-order whose product code matches; otherwise takes the
     * given position. It adds standby_count only when the new standby total does not exceed the
     * sub-order count and current_count is at least standby_count. On success it changes the list
     * in place and returns its JSON; every failure shows a toast and returns "". For example,
     * count 10 and standby 6 accept 3 (total 9) but reject 5 (total 11).
     */
    public static String getUpdatedModelOrder(int product_code, int current_count, int standby_count, List<ModelSubOrder> subOrderList, int
            selectedItemPosition, Context context) {

        ModelSubOrder subOrder;

        if (selectedItemPosition == -1) {

            int i = 0;
            boolean findModel = false;

            subOrder = null;

            for (ModelSubOrder subOrder2 : subOrderList) {
                if (subOrder2.getProduct_code() == product_code) {
                    subOrder = subOrder2;
                    findModel = true;
                    break;
                }
                i++;
            }

            if (findModel) {
                // The found index is needed by the set call below. When no code matches, subOrder
                // stays null and the product error is shown.
                selectedItemPosition = i;
            }


        } else {
            subOrder = subOrderList.get(selectedItemPosition);
        }


        if (subOrder != null) {

            int newStandbyCount = subOrder.getStandby_count() + standby_count;

            Log.d("mhh", subOrder.getCount() + "--" + newStandbyCount);
            if (subOrder.getCount() >= newStandbyCount) {

                if (current_count >= standby_count) {
                    subOrder.setStandby_count(newStandbyCount);
                    subOrderList.set(selectedItemPosition, subOrder);


                    String updatedSubOrderJson = new Gson().toJson(subOrderList);
                    return updatedSubOrderJson;
                } else {
                    Toast.makeText(context, context.getString(R.string.error_in_add_standby_to_order), Toast.LENGTH_LONG).show();
                    return "";
                }

            } else {
                Toast.makeText(context, context.getString(R.string.error_in_add_standby_to_order), Toast.LENGTH_LONG).show();
                return "";
            }

        } else {
            Toast.makeText(context, context.getString(R.string.error_in_add_product_to_order), Toast.LENGTH_LONG).show();
            return "";
        }


    }

    /**
     * Only StateActivity, History2Activity and OrderListActivity change anything; any other
     * activity leaves the dialog as inflated. Both StateActivity and History2Activity start the
     * model and color animations and hide customer and state. Only StateActivity also hides the
     * date fields. OrderListActivity hides model, color, grade, shine and state, and starts the
     * customer animation.
     */
    public void handleFilterWidgets(DialogueFilterBinding binding, AppCompatActivity activity) {

        if (activity instanceof StateActivity) {

            binding.includeSpinnerModel.animationView.playAnimation();
            binding.includeSpinnerModel.animationView.setVisibility(View.VISIBLE);

            binding.includeSpinnerColor.animationView.playAnimation();
            binding.includeSpinnerColor.animationView.setVisibility(View.VISIBLE);

            binding.includeSpinnerCustomer.animationView.setVisibility(View.GONE);
            binding.includeSpinnerCustomer.filterSpinner.setVisibility(View.GONE);

            binding.includeSpinnerState.animationView.setVisibility(View.GONE);
            binding.includeSpinnerState.filterSpinner.setVisibility(View.GONE);

            binding.includeEdittextFirstDate.filterDate.setVisibility(View.GONE);
            binding.includeEdittextFirstDate.titleFilterDate.setVisibility(View.GONE);

            binding.includeEdittextSecondDate.filterDate.setVisibility(View.GONE);
            binding.includeEdittextSecondDate.titleFilterDate.setVisibility(View.GONE);

        } else if (activity instanceof History2Activity) {

            binding.includeSpinnerModel.animationView.playAnimation();
            binding.includeSpinnerModel.animationView.setVisibility(View.VISIBLE);

            binding.includeSpinnerColor.animationView.playAnimation();
            binding.includeSpinnerColor.animationView.setVisibility(View.VISIBLE);

            binding.includeSpinnerCustomer.animationView.setVisibility(View.GONE);
            binding.includeSpinnerCustomer.filterSpinner.setVisibility(View.GONE);

            binding.includeSpinnerState.animationView.setVisibility(View.GONE);
            binding.includeSpinnerState.filterSpinner.setVisibility(View.GONE);

        } else if (activity instanceof OrderListActivity) {

            binding.includeSpinnerModel.animationView.setVisibility(View.GONE);
            binding.includeSpinnerModel.filterSpinner.setVisibility(View.GONE);

            binding.includeSpinnerColor.animationView.setVisibility(View.GONE);
            binding.includeSpinnerColor.filterSpinner.setVisibility(View.GONE);

            binding.includeSpinnerGrade.animationView.setVisibility(View.GONE);
            binding.includeSpinnerGrade.filterSpinner.setVisibility(View.GONE);

            binding.includeSpinnerShine.animationView.setVisibility(View.GONE);
            binding.includeSpinnerShine.filterSpinner.setVisibility(View.GONE);



            binding.includeSpinnerCustomer.animationView.playAnimation();
            binding.includeSpinnerCustomer.animationView.setVisibility(View.VISIBLE);

            binding.includeSpinnerState.animationView.setVisibility(View.GONE);
            binding.includeSpinnerState.filterSpinner.setVisibility(View.GONE);


        }

    }


}
