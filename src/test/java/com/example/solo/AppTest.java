package com.example.solo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupMenu;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.example.solo.api.RestApi;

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
import java.util.function.BooleanSupplier;

import backend.BackendServer;

// Runs the app under Robolectric against the backend stand-in on 127.0.0.1:8080 (the base_url setting)
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected Application app;
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        app = RuntimeEnvironment.getApplication();
        backend = new BackendServer().start(8080);
        Util.clearCachedPrivilege();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    // the prefs that LoginActivity stores for a seeded user
    protected void loginAs(int userCode, int privilege) {
        SharedPreferences.Editor editor = app.getSharedPreferences(app.getString(R.string.sh_MySharedPref), 0).edit();
        editor.putInt(app.getString(R.string.sh_user_code), userCode);
        editor.putInt(app.getString(R.string.sh_privilege), privilege);
        editor.putBoolean(app.getString(R.string.sh_login), true);
        editor.commit();
    }

    // idles the main looper until the backend's answer has been handled
    protected static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
    }

    // lets posted work and layout passes (spinner selections, lists) run
    protected static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    protected static void choose(Spinner spinner, int position) throws InterruptedException {
        waitUntil(() -> spinner.getCount() > position);
        spinner.setSelection(position);
        settle();
    }

    // picks a Persian date in the date picker that the click opened
    protected static void pickDate(int year, int month, int day) {
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup pickers = (ViewGroup) ((ViewGroup) shadowOf(picker).getView()).getChildAt(1);
        ((NumberPicker) pickers.getChildAt(0)).setValue(year);
        ((NumberPicker) pickers.getChildAt(1)).setValue(month);
        ((NumberPicker) pickers.getChildAt(2)).setValue(day);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
    }

    protected void waitForToast(int stringId) throws InterruptedException {
        waitUntil(() -> app.getString(stringId).equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    protected Intent waitForStartedActivity() throws InterruptedException {
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    protected RestApi api() {
        return new RestApi(app);
    }

    // the list once the backend's rows are shown in it
    protected static RecyclerView loaded(RecyclerView list) throws InterruptedException {
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() == list.getAdapter().getItemCount());
        return list;
    }

    protected static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static void chooseMenuItem(int id) {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void clickInDialog(int id) {
        View button = ShadowDialog.getLatestDialog().findViewById(id);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
