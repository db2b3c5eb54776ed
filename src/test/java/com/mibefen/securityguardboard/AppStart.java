/*
 * Each pass of the loop reports the current activity, lets two seconds of simulated time pass, and
 * then builds the activity that screen asked for from that same intent. The walk ends at the first
 * screen that starts nothing. It asserts nothing, so it fails only on an exception.
 */
package com.mibefen.securityguardboard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mibefen.securityguardboard.activities.SplashActivity;
import com.mibefen.securityguardboard.utils.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host, Robolectric, from the launcher SplashActivity, and plays the host's
 * part: runs the main looper past the splash delay and starts each activity the app asks for. For
 * each screen it prints the texts it shows and writes its picture to target/screens/. Not part of
 * the test run; the README says how to start it against the web-service stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // A -Dsgb.domain system property replaces the server address. Client reads
        // Util.domain_name at each call, so this must run before the first screen fetches.
        Util.domain_name = System.getProperty("sgb.domain", Util.domain_name);
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int screen = 1; activity != null; screen++) {
            show(screen, activity);
            // Advances the main looper's clock by two seconds and runs every task due within it,
            // such as a delayed move out of the splash screen.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            // The latest toast stays the latest until another shows, so one toast can print again
            // under later screens.
            if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            // Takes the intent off the started queue; null ends the loop.
            Intent next = shadowOf(activity).getNextStartedActivity();
            activity = next == null ? null : (Activity) Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    private void show(int screen, Activity activity) throws Exception {
        // For example, a first screen of SplashActivity is named 1_SplashActivity.
        String name = screen + "_" + activity.getClass().getSimpleName();
        System.out.println("== " + name + ": " + activity.getTitle());
        print(activity.getWindow().getDecorView());
        draw(activity.getWindow().getDecorView(), name);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog can return one from an earlier screen; isShowing skips it once it has
        // been dismissed.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== " + name + " dialog:");
            print(dialog.getWindow().getDecorView());
            draw(dialog.getWindow().getDecorView(), name + "_dialog");
        }
    }

    private void print(View view) {
        // Skipping a hidden view also skips all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private void draw(View view, String name) throws Exception {
        File dir = new File("target/screens");
        dir.mkdirs();
        // createBitmap rejects a zero size, so a view not yet laid out, at 0 by 0, gives a 1 by 1
        // image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
