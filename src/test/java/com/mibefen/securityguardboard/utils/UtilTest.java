/*
 * Robolectric tests of three helpers in Util. generateEmail reads accounts from the shadowed
 * AccountManager, and isMyServiceRunning checks the services that the shadowed ActivityManager
 * reports. languageDialog shows a dialog whose English button saves a language value to
 * preferences and closes the dialog.
 */
package com.mibefen.securityguardboard.utils;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;

import com.mibefen.securityguardboard.AppTestBase;
import com.mibefen.securityguardboard.R;
import com.mibefen.securityguardboard.activities.HomeActivity;
import com.mibefen.securityguardboard.interfaces.MyReceiver;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UtilTest extends AppTestBase {

    @Test
    public void generateEmailGivesTheLastGoogleAccountWithANewline() {
        // With no accounts, the result is an empty string rather than null.
        assertEquals("", Util.generateEmail(app));
        shadowOf(AccountManager.get(app)).addAccount(new Account("first@example.com", "com.google"));
        shadowOf(AccountManager.get(app)).addAccount(new Account("other@example.com", "com.other"));
        shadowOf(AccountManager.get(app)).addAccount(new Account("last@example.com", "com.google"));
        // The com.other account is skipped, and a later Google account replaces an earlier one, so
        // only the last one is returned, followed by a newline.
        assertEquals("last@example.com\n", Util.generateEmail(app));
    }

    @Test
    public void isMyServiceRunningMatchesTheClassName() {
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        // A receiver class is listed as the running service here, and the check is made against
        // the component's class name, so HomeActivity, which is not listed, is reported as not
        // running.
        running.service = new ComponentName(app, MyReceiver.class.getName());
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        assertTrue(Util.isMyServiceRunning(MyReceiver.class, app));
        assertFalse(Util.isMyServiceRunning(HomeActivity.class, app));
    }

    @Test
    public void languageDialogStoresTheChoice() {
        Util.languageDialog(app);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.bttnenglish));
        // Choosing English stores the value 2 under pref_check_language.
        assertEquals(2, prefs().getInt("pref_check_language"));
        assertFalse(dialog.isShowing());
    }
}
