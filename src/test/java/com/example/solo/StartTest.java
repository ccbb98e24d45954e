/*
 * Checks which screen the app's launcher entry hands off to: LoginActivity when no login is
 * stored, and MainActivity after loginAs.
 */
package com.example.solo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTest {

    private String openedByLauncher() throws Exception {
        // Resolves the launcher activity from the package's launch intent rather than naming it,
        // builds it with that intent, and returns the class of the activity it starts next.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> start = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Robolectric.buildActivity(start, launcher).setup();
        return waitForStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launcherOpensLoginWhenLoggedOut() throws Exception {
        assertEquals(LoginActivity.class.getName(), openedByLauncher());
    }

    @Test
    public void launcherOpensMainWithStoredLogin() throws Exception {
        loginAs(2, 90);
        assertEquals(MainActivity.class.getName(), openedByLauncher());
    }
}
