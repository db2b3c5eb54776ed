/*
 * Robolectric tests of the no-internet handling. With the device offline, building LoginActivity
 * shows a dialog: its yes button only closes it, and its on button closes it and starts the
 * phone's network settings screen. A connectivity broadcast is answered by the screen built last,
 * with a dialog on LoginActivity and a toast on SplashActivity. Both tests call language(2) before
 * building a screen and use helpers from AppTestBase.
 */
package com.mibefen.securityguardboard.interfaces;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.mibefen.securityguardboard.AppTestBase;
import com.mibefen.securityguardboard.R;
import com.mibefen.securityguardboard.activities.LoginActivity;
import com.mibefen.securityguardboard.activities.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyReceiverTest extends AppTestBase {

    @Test
    public void offlineScreenShowsNoInternetDialog() {
        language(2);
        offline();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.bttnyes));
        assertFalse(dialog.isShowing());

        // A second activity is built because the first dialog is already dismissed, so
        // getLatestDialog now gives the new one.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.bttnOn));
        assertEquals("com.android.phone.NetworkSetting", nextIntent(login).getComponent().getClassName());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void connectivityChangeReachesTheScreenInFront() {
        language(2);
        Robolectric.buildActivity(LoginActivity.class).setup();
        // While online, building the screen shows no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());

        offline();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The broadcast is delivered through the main looper, so the looper must be idled before
        // the dialog or toast can be checked.
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The login screen reports being offline by dialog only, with no toast.
        assertNull(ShadowToast.getTextOfLatestToast());

        Robolectric.buildActivity(SplashActivity.class).setup();
        // Toasts are cleared after the splash screen is built, so the check below sees only a
        // toast raised by this second broadcast.
        ShadowToast.reset();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
    }
}
