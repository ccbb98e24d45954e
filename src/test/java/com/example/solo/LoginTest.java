/*
 * Logs in through LoginActivity with accounts the server knows. It checks the stored preferences
 * and the MainActivity that follows, whose depot buttons are visible for the worker and invisible
 * for the customer. The logout tests start from preferences written by loginAs and go through the
 * confirm dialog.
 */
package com.example.solo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class LoginTest extends AppTest {

    private void logIn(String username, String password) {
        // Each call builds a new LoginActivity, so a second attempt does not reuse the first
        // screen.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_username)).setText(username);
        ((EditText) login.findViewById(R.id.login_pass)).setText(password);
        login.findViewById(R.id.login_button).performClick();
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences(app.getString(R.string.sh_MySharedPref), 0);
    }

    private static void assertDepotButtons(int visibility, MainActivity main) {
        // The three depot buttons are checked together against one visibility.
        for (int id : new int[]{R.id.ac_import, R.id.allocation, R.id.history})
            assertEquals(visibility, main.findViewById(id).getVisibility());
    }

    @Test
    public void workerLogsInAndSeesDepotButtons() throws Exception {
        logIn("worker", "worker90");
        Intent next = waitForStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("worker", prefs().getString(app.getString(R.string.sh_user), null));
        // User code 2 and privilege 90 are not typed in the form, so they come from the server's
        // answer.
        assertEquals(2, prefs().getInt(app.getString(R.string.sh_user_code), -1));
        assertEquals(90, prefs().getInt(app.getString(R.string.sh_privilege), -1));
        assertTrue(prefs().getBoolean(app.getString(R.string.sh_login), false));
        assertDepotButtons(View.VISIBLE, Robolectric.buildActivity(MainActivity.class, next).setup().get());
    }

    @Test
    public void customerLogsInWithoutDepotButtons() throws Exception {
        logIn("customer", "customer50");
        Intent next = waitForStartedActivity();
        // For the customer account the buttons are INVISIBLE, not GONE.
        assertDepotButtons(View.INVISIBLE, Robolectric.buildActivity(MainActivity.class, next).setup().get());
    }

    @Test
    public void wrongPasswordOrEmptyUsernameIsRefused() throws Exception {
        logIn("worker", "wrong");
        waitForToast(R.string.error_in_login);
        // An empty username is refused with the same toast as a wrong password. Neither attempt
        // starts an activity or sets the login flag.
        logIn("", "worker90");
        waitForToast(R.string.error_in_login);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(prefs().getBoolean(app.getString(R.string.sh_login), false));
    }

    @Test
    public void logOutClearsLoginAndPrivilege() throws Exception {
        loginAs(1, 100);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // After loginAs(1, 100) the privilege reads ROOT. After logout it reads NoAccess, so
        // logout clears the privilege as well as the login flag.
        assertEquals(Util.Privilege.ROOT, Util.getPrivilegeAccess(main));
        main.findViewById(R.id.main_logout).performClick();
        clickInDialog(R.id.dialogue_ok);
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(prefs().getBoolean(app.getString(R.string.sh_login), false));
        assertEquals(Util.Privilege.NoAccess, Util.getPrivilegeAccess(main));
    }

    @Test
    public void cancelledLogOutStaysOnMain() throws Exception {
        loginAs(1, 100);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_logout).performClick();
        clickInDialog(R.id.dialogue_cancel);
        // Cancel dismisses the dialog and leaves the stored login in place.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(prefs().getBoolean(app.getString(R.string.sh_login), false));
    }
}
