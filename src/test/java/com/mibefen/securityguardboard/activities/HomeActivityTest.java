/*
 * Tests HomeActivity on a freshly built screen for each check, and each test first stores a
 * signed-in guard with language 2 through signIn. Taps go through the drawer menu or click. What
 * the screen started is read off the started-intent queue, one intent per nextIntent call. Banner
 * image downloads also reach the local server, which answers them 404 because they carry no form
 * tag.
 */
package com.mibefen.securityguardboard.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;

import com.mibefen.securityguardboard.AppTestBase;
import com.mibefen.securityguardboard.R;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeActivityTest extends AppTestBase {

    /**
     * Each call builds a new HomeActivity that reads the stored sign-in state as it is created, so
     * any preference change must come before the call.
     */
    private HomeActivity open() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private View header(HomeActivity home) {
        return ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0);
    }

    /**
     * Triggers the menu item as a tap would, then runs the main looper so the work it posts is
     * done.
     */
    private void choose(HomeActivity home, int item) {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        ShadowLooper.idleMainLooper();
    }

    private String menuTitle(HomeActivity home, int item) {
        return ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(item).getTitle().toString();
    }

    @Test
    public void homeShowsScrollingBannersAndItsButtonsOpenTheSlips() throws Exception {
        signIn(2);
        HomeActivity home = open();
        assertEquals("Security Guards Board", home.getSupportActionBar().getTitle());
        assertEquals("PF Slip", text(home, R.id.bttnpfslip));

        ViewPager pager = home.findViewById(R.id.view_pager);
        assertEquals(11, pager.getAdapter().getCount());
        Set<String> fetched = new HashSet<>();
        // Collects request paths until the first banner's image path shows up; ten seconds without
        // any request fails the test.
        while (!fetched.contains("/securityguard/sgb1.jpg")) {
            RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
            assertNotNull("banner not fetched", request);
            fetched.add(request.getPath());
        }
        // Four seconds of looper time; the test expects the pager to have moved on once, from page
        // 0 to page 1.
        ShadowLooper.idleMainLooper(4000, TimeUnit.MILLISECONDS);
        assertEquals(1, pager.getCurrentItem());
        // From the last of the 11 pages, index 10, the next move is expected to wrap to 0.
        pager.setCurrentItem(10);
        ShadowLooper.idleMainLooper(4000, TimeUnit.MILLISECONDS);
        assertEquals(0, pager.getCurrentItem());

        click(home, R.id.bttnpfslip);
        // nextIntent pops each start, so each button is checked against its own intent.
        assertEquals(PfActivity.class.getName(), nextIntent(home).getComponent().getClassName());
        click(home, R.id.bttnsalaryslip);
        assertEquals(SalaryActivity.class.getName(), nextIntent(home).getComponent().getClassName());
        click(home, R.id.bttngratia);
        assertEquals("Coming Soon", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Native graphics make draw() paint real pixels, which the colour check below reads.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void drawerHeaderShowsTheGuardOrTheLoginButton() {
        signIn(2);
        HomeActivity home = open();
        assertEquals(View.VISIBLE, header(home).findViewById(R.id.login_layout).getVisibility());
        assertEquals(View.GONE, header(home).findViewById(R.id.logout_layout).getVisibility());
        assertEquals("Ramesh Patil", text(header(home), R.id.user_name));
        ImageView badge = header(home).findViewById(R.id.user_image);
        // Uses the laid-out size, because a zero size would make createBitmap throw.
        Bitmap drawn = Bitmap.createBitmap(badge.getWidth(), badge.getHeight(), Bitmap.Config.ARGB_8888);
        badge.draw(new Canvas(drawn));
        // Samples a quarter of the way across and half of the way down: for a 100 by 100 badge,
        // pixel (25, 50) must be pure red.
        assertEquals(Color.RED, drawn.getPixel(badge.getWidth() / 4, badge.getHeight() / 2));

        // Only the flag changes and the stored user stays; a new screen picks up the flag.
        prefs().putBoolean("is_login", false);
        home = open();
        assertEquals(View.GONE, header(home).findViewById(R.id.login_layout).getVisibility());
        assertEquals(View.VISIBLE, header(home).findViewById(R.id.logout_layout).getVisibility());
        click(header(home).findViewById(R.id.btn_user_login));
        next(home, LoginActivity.class);
    }

    @Test
    public void backClosesTheOpenDrawerBeforeLeaving() {
        signIn(2);
        HomeActivity home = open();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // Passing false opens the drawer without animation, so it is open at once.
        drawer.openDrawer(GravityCompat.START, false);
        home.onBackPressed();
        // Robolectric draws no frames, so the test steps the drawer's closing slide as each would.
        for (int frame = 0; frame < 60; frame++) {
            // 60 steps of 16 ms give about 960 ms, and each step advances the slide through one
            // computeScroll.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // The first Back only closed the drawer; the second Back finishes the screen.
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void drawerItemsOpenTheirPages() {
        signIn(2);
        HomeActivity home = open();
        assertEquals("About us", menuTitle(home, R.id.nav_aboutus));

        // Each drawer choice starts one activity, and nextIntent takes them in order.
        choose(home, R.id.nav_aboutus);
        Intent about = nextIntent(home);
        assertEquals(WebViewActivity.class.getName(), about.getComponent().getClassName());
        assertEquals("http://www.board-info.example/about.html", about.getStringExtra("url"));
        assertEquals("About us", about.getStringExtra("title"));
        choose(home, R.id.nav_terms);
        assertEquals("Act and Scheme", nextIntent(home).getStringExtra("title"));
        choose(home, R.id.nav_contactus);
        assertEquals(Intent.ACTION_DIAL, nextIntent(home).getAction());
        choose(home, R.id.nav_emailus);
        // Mail and share go through a chooser, which carries the real intent under EXTRA_INTENT.
        Intent email = nextIntent(home).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", email.getType());
        choose(home, R.id.nav_share);
        Intent share = nextIntent(home).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("App Link"));
        choose(home, R.id.nav_rateus);
        assertEquals("market://details?id=com.mibefen.securityguardboard", nextIntent(home).getDataString());
        choose(home, R.id.nav_version_name);
        assertEquals("Version", ShadowToast.getTextOfLatestToast());

        // Logout clears the flag, shows a toast, opens login and finishes home; next asserts the
        // login class.
        choose(home, R.id.nav_logout);
        assertFalse(prefs().getBoolean("is_login"));
        assertEquals("Logout Successfully", ShadowToast.getTextOfLatestToast());
        next(home, LoginActivity.class);
        assertTrue(home.isFinishing());
    }

    @Test
    public void withoutMarketOrMailAppRateOpensTheWebAndEmailToasts() {
        signIn(2);
        HomeActivity home = open();
        // With checking on, starting an intent that no activity resolves fails, so here the market
        // and mail intents find no app.
        shadowOf(app).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=com.mibefen.securityguardboard"));
        // Only this exact web intent resolves, to the browser entry registered here, so it is the
        // one expected to start.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);

        choose(home, R.id.nav_rateus);
        assertEquals(web.getDataString(), nextIntent(home).getDataString());
        choose(home, R.id.nav_emailus);
        // With no mail app resolvable, the test expects this toast instead of a started intent.
        assertEquals("No email client installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changeLanguageRebuildsToolbarMenuAndHome() {
        signIn(2);
        HomeActivity home = open();
        choose(home, R.id.nav_changelang);
        // The latest dialog is the language picker opened by the menu choice above.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bttnmarathi));
        ShadowLooper.idleMainLooper();

        // Marathi is stored as 1, replacing the 2 that signIn set.
        assertEquals(1, prefs().getInt("pref_check_language"));
        assertEquals("सुरक्षा रक्षक मंडळ", home.getSupportActionBar().getTitle());
        assertEquals("आमच्या विषयी", menuTitle(home, R.id.nav_aboutus));
        assertEquals("बाहेर पडणे", menuTitle(home, R.id.nav_logout));
        List<Fragment> fragments = home.getSupportFragmentManager().getFragments();
        // Exactly one fragment is expected, so the home content was replaced, not stacked.
        assertEquals(1, fragments.size());
        // Takes the last fragment, which is the only one after the check above.
        View newest = fragments.get(fragments.size() - 1).getView();
        assertEquals("पीएफ स्लिप", text(newest, R.id.bttnpfslip));
        assertEquals("महाराष्ट्र शासनाने प्रस्थापित केलेले मंडळ", text(newest, R.id.txt_title));
    }
}
