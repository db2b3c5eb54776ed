/*
 * Checks the web page screen: it loads the url extra into its WebView, shows the title extra in
 * the action bar, and finishes when Up is pressed.
 */
package com.mibefen.securityguardboard.activities;

import android.content.Intent;
import android.webkit.WebView;

import com.mibefen.securityguardboard.AppTestBase;
import com.mibefen.securityguardboard.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebViewActivityTest extends AppTestBase {

    @Test
    public void showsTheGivenPageUnderItsTitleAndUpGoesBack() {
        Intent intent = new Intent(app, WebViewActivity.class)
                .putExtra("url", "http://www.board-info.example/about.html")
                .putExtra("title", "About us");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("About us", page.getSupportActionBar().getTitle());
        assertEquals("http://www.board-info.example/about.html",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());

        // Feeds the home item straight to onOptionsItemSelected, as the action bar's Up arrow
        // would.
        page.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(page.isFinishing());
    }
}
