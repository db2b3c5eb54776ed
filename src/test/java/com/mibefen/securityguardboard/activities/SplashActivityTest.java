/*
 * Checks the splash screen: the board's name in the stored language, and a delayed move to login
 * or home depending on whether a guard is signed in. It also covers the offline path and the call
 * line. Time is advanced by idling the main looper, which pins the delay to between 1400 and 1600
 * ms.
 */
package com.mibefen.securityguardboard.activities;

import android.content.Intent;

import com.mibefen.securityguardboard.AppTestBase;
import com.mibefen.securityguardboard.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashActivityTest extends AppTestBase {

    @Test
    public void showsBoardThenOpensLoginAfterTheDelay() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("Security Guards Board", text(splash, R.id.textView2));
        assertEquals("Brihan Mumbai & Thane Disrict", text(splash, R.id.textView3));

        // At 1400 ms nothing has opened; by 1600 ms login has, so the delay falls between the two.
        ShadowLooper.idleMainLooper(1400, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        next(splash, LoginActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void loggedInGuardGoesHomeInMarathi() {
        // Signed in with Marathi, so both labels and the destination change.
        signIn(1);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("सुरक्षा रक्षक मंडळ", text(splash, R.id.textView2));
        assertEquals("बृहमुंबई आणि ठाणे जिल्हा", text(splash, R.id.textView3));

        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
        next(splash, HomeActivity.class);
    }

    @Test
    public void offlineToastsAndFinishesWithoutOpeningAScreen() {
        // Offline, a toast appears at once and a second one, with an exclamation mark, when the
        // delay ends; the activity finishes without opening another screen.
        offline();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());

        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tapOnCallLineOpensDialer() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The call line opens the dialer with the number filled in, without placing a call, and
        // the splash stays open.
        click(splash, R.id.ll1);
        Intent dial = nextIntent(splash);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel: 01234567890", dial.getDataString());
        assertFalse(splash.isFinishing());
    }
}
