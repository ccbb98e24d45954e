/*
 * Base class for the Robolectric UI tests. Before each test it starts a BackendServer on port
 * 8080, and after each test it stops it. Subclasses seed data through RestApi calls that block on
 * blockingFirst, so the rows exist before any screen is built. They then drive activities with the
 * helpers here, which click views and idle the main looper so that posted work and server answers
 * get handled. waitUntil is the polling step most other helpers build on. The dialog, popup and
 * toast helpers read Robolectric's most recently shown shadow, so each must follow right after the
 * action that opens it.
 */
package com.example.solo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupMenu;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.solo.api.RestApi;
import com.example.solo.model.ModelColor;
import com.example.solo.model.ModelCustomer;
import com.example.solo.model.ModelModel;
import com.example.solo.model.ModelOrder;
import com.example.solo.model.ModelSubOrder;
import com.example.solo.model.ProductModel;
import com.google.android.material.chip.Chip;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import saman.zamani.persiandate.PersianDate;

// Runs the app under Robolectric against the backend stand-in on 127.0.0.1:8080 (the base_url setting)
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected Application app;
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // JUnit runs superclass @Before methods before a subclass's own, so the server is already
        // up when subclass seeding calls RestApi.
        backend = new BackendServer().start(8080);
        // Clears the privilege that Util keeps between calls, so each test reads the one its own
        // loginAs stores.
        Util.clearCachedPrivilege();
    }

    @After
    public void stopBackend() {
        // A test may also call this directly to make later requests fail; this @After call then
        // runs on the stopped server as well.
        backend.stop();
    }

    // the prefs that LoginActivity stores for a seeded user
    protected void loginAs(int userCode, int privilege) {
        // The keys are taken from string resources, the same ones LoginTest reads back after a
        // real login. commit writes synchronously, so an activity built right after this call
        // already sees the user as logged in.
        SharedPreferences.Editor editor = app.getSharedPreferences(app.getString(R.string.sh_MySharedPref), Context.MODE_PRIVATE).edit();
        editor.putInt(app.getString(R.string.sh_user_code), userCode);
        editor.putInt(app.getString(R.string.sh_privilege), privilege);
        editor.putBoolean(app.getString(R.string.sh_login), true);
        editor.commit();
    }

    // idles the main looper until the backend's answer has been handled
    protected static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // The deadline is ten seconds of wall-clock time, not looper time. Each pass advances the
        // paused main looper by 10 ms and sleeps 5 ms of real time, so work on other threads can
        // finish and post back.
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            // The condition is checked before idling, so a condition that is already true returns
            // at once. Once the deadline passes, the test fails with "timed out".
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
    }

    // lets posted work and layout passes (spinner selections, lists) run
    protected static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Waits until the adapter holds at least position + 1 entries, because spinner items arrive
     * with the server's answer. For example, choose(s, 2) waits for three entries.
     */
    protected static void choose(Spinner spinner, int position) throws InterruptedException {
        waitUntil(() -> spinner.getCount() > position);
        spinner.setSelection(position);
        settle();
    }

    // picks a Persian date in the date picker that the click opened
    protected static void pickDate(int year, int month, int day) {
        // Takes the newest AlertDialog, so it must follow the click that opened the picker. Its
        // view is expected to hold the year, month and day NumberPickers as its first three
        // children.
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup pickers = (ViewGroup) shadowOf(picker).getView();
        ((NumberPicker) pickers.getChildAt(0)).setValue(year);
        ((NumberPicker) pickers.getChildAt(1)).setValue(month);
        ((NumberPicker) pickers.getChildAt(2)).setValue(day);
        // The positive button confirms the values set above, and settle lets the dialog's handler
        // run.
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
    }

    // the filter sheet of a filter_include: pairs of a field's include id and the spinner
    // position to choose, or 0 for a date a year back; then applied
    protected static void filter(View filters, int... fieldsAndPositions) throws InterruptedException {
        filters.findViewById(R.id.imageView).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The array is read in pairs, so it must have an even length. For example, filter(f,
        // R.id.include_spinner_customer, 2) picks entry 2 of the customer spinner. A second value
        // of 0 instead clicks that field's date box and picks month 1, day 1 of last Persian year.
        for (int i = 0; i < fieldsAndPositions.length; i += 2) {
            View field = sheet.findViewById(fieldsAndPositions[i]);
            if (fieldsAndPositions[i + 1] > 0) {
                // A positive position must target a field whose spinner is shown. This assertion
                // catches a date field passed with a spinner position.
                assertEquals(View.VISIBLE, field.findViewById(R.id.filter_spinner).getVisibility());
                choose(field.findViewById(R.id.filter_spinner), fieldsAndPositions[i + 1]);
            } else {
                field.findViewById(R.id.filter_date).performClick();
                pickDate(new PersianDate().getShYear() - 1, 1, 1);
            }
        }
        // The sheet's button applies the choices, and settle lets the filtered list redraw.
        sheet.findViewById(R.id.button).performClick();
        settle();
    }

    // 1: new to old, 2: old to new
    protected static void sort(View filters, int position) throws InterruptedException {
        filters.findViewById(R.id.imageViewSort).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sort sheet holds a single spinner inside include_spinner_sort.
        choose(sheet.findViewById(R.id.include_spinner_sort).findViewById(R.id.filter_spinner), position);
        sheet.findViewById(R.id.button).performClick();
        settle();
    }

    /**
     * The close icon on chip4 drops the applied filter; the tests then expect the full list again.
     */
    protected static void clearFilter(View filters) {
        ((Chip) filters.findViewById(R.id.chip4)).performCloseIconClick();
        settle();
    }

    protected void waitForToast(int stringId) throws InterruptedException {
        // Polls until the newest toast shows this string. It then resets Robolectric's toast
        // record, so a later wait for the same string needs a new toast.
        waitUntil(() -> app.getString(stringId).equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    protected Intent waitForStartedActivity() throws InterruptedException {
        // Peeking does not consume the intent while polling; the final get pops it, so the next
        // call sees only later starts.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    protected RestApi api() {
        // A new RestApi is built for each call, on the application context.
        return new RestApi(app);
    }

    // model Alpha 12 and colour red 5 with their six products, and customer Ali 7
    protected void seedProduct() {
        // Each insert blocks until the server's first answer, so the product insert below runs
        // after the model and colour it refers to already exist.
        api().insertModel(new ModelModel("Alpha", 12)).blockingFirst();
        api().insertColor(new ModelColor("red", 5)).blockingFirst();
        ProductModel product = new ProductModel();
        product.setModel_name("Alpha");
        product.setModel_code(12);
        product.setColor_code(5);
        api().insertProduct(product).blockingFirst();
        ModelCustomer customer = new ModelCustomer();
        customer.setCustomer_name("Ali");
        customer.setCustomer_code(7);
        api().insertCustomer(customer).blockingFirst();
    }

    protected ProductModel product(int code) {
        // Fetches by product code and returns the first match. An unknown code gives an empty
        // list, and get(0) then throws.
        return api().getProduct(code).blockingFirst().get(0);
    }

    // an in-progress order of one line at price 100
    protected void addOrder(int code, String customer, long timestamp, int count, int standby) {
        // Uses product code 12511 by default.
        addOrder(code, customer, timestamp, 12511, count, standby);
    }

    protected void addOrder(int code, String customer, long timestamp, int productCode, int count, int standby) {
        List<ModelSubOrder> lines = new ArrayList<>();
        // The unit price is fixed at 100 and the line total is count * 100, so a count of 5 gives
        // a total of 500.
        lines.add(new ModelSubOrder(product(productCode), count, standby, 100, count * 100));
        ModelOrder order = new ModelOrder();
        order.setOrder_code(code);
        order.setCustomer_name(customer);
        order.setTimestamp(timestamp);
        order.setModelOrders(lines);
        api().insertOrder(order).blockingFirst();
    }

    // the list once the backend's rows are shown in it
    protected static RecyclerView loaded(RecyclerView list) throws InterruptedException {
        // Done once an adapter exists and at least min(1, itemCount) rows are laid out. An empty
        // adapter counts as loaded at once, since min(1, 0) = 0; a filled one needs one bound row.
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() >= Math.min(1, list.getAdapter().getItemCount()));
        settle();
        return list;
    }

    // selects a tab of the activity's TabLayout and waits for that page's list
    protected static RecyclerView tabList(FragmentActivity activity, int position, int listId) throws InterruptedException {
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(position).select();
        // Selecting a tab creates the page fragment after a delay, so this waits for both the
        // fragment and its view before looking up the list.
        waitUntil(() -> page(activity, position) != null && page(activity, position).getView() != null);
        return loaded(page(activity, position).getView().findViewById(listId));
    }

    protected static Fragment page(FragmentActivity activity, int position) {
        // FragmentStateAdapter tags page fragments "f" followed by the item id. This returns null
        // until that page has been created.
        return activity.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    protected static View row(RecyclerView list, int position) {
        // An off-screen row has no view holder, so the list scrolls to it and lets layout run. A
        // position beyond the adapter still finds nothing, and .itemView then throws.
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.scrollToPosition(position);
            settle();
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static void chooseMenuItem(int id) {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the listener directly instead of clicking a menu view. idle then runs all
        // main-looper work that is due, without advancing the clock.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void clickInDialog(int id) {
        // Looks up the view in the newest dialog, so this must follow the action that showed it.
        View button = ShadowDialog.getLatestDialog().findViewById(id);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
