/*
 * Main screen: a portrait activity that holds a HomeFragment and a navigation drawer. The toolbar
 * title and menu titles follow the stored language (value 1 gives Marathi text, anything else
 * English), and the drawer header follows the login state. onCreate sets up the toolbar, then the
 * fragment, then the drawer; onStart and onResume then refresh the header profile and the menu
 * from the PreferenceManager keys "is_login" and "user_info". Drawer items open web pages, the
 * dialer, an email chooser, the store listing or a share sheet, or log out. The language dialog
 * stores a new value and runs the toolbar, menu, fragment and drawer setup again.
 */
package com.mibefen.securityguardboard.activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.mibefen.securityguardboard.R;
import com.mibefen.securityguardboard.fragment.HomeFragment;
import com.mibefen.securityguardboard.model.UserInfo;
import com.mibefen.securityguardboard.utils.PreferenceManager;
import com.mibefen.securityguardboard.utils.Util;

public class HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    DrawerLayout drawer;
    HomeFragment homeFragment;
    NavigationView navigationView;
    PreferenceManager preferenceManager;
    Context mContext;
    /**
     * Filled by ButterKnife.inject in onCreate and null before that.
     */
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Cached language preference: 1 selects the Marathi strings and any other value the English
     * ones. It is read in onCreate and changed only by languageDialog.
     */
    private int mLanguage;

    /**
     * Runs after onCreate, so navigationView is already set; applyLoggedInProfile needs this
     * because it has no null check. onResume repeats the same two calls, so on first launch the
     * header is refreshed twice.
     */
    @Override
    public void onStart() {
        // The activity is about to become visible.
        applyLoggedInProfile();
        updateNavigationView(preferenceManager.getBoolean("is_login"));
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // mContext must be set before the PreferenceManager is built from it.
        mContext = this;
        // Injection must follow setContentView, because the toolbar is looked up in the inflated
        // layout.
        ButterKnife.inject(this);
        preferenceManager = new PreferenceManager(mContext);
        // Read before initialiseToolbar, whose title depends on it.
        mLanguage = preferenceManager.getInt("pref_check_language");
        initialiseToolbar();
        setFragment();
        // setDrawer comes after initialiseToolbar because the drawer toggle is attached to
        // mToolbar, which is by then the support action bar.
        setDrawer();

    }

    /**
     * Makes mToolbar the action bar and titles it by mLanguage; a stored 2, or any value other
     * than 1, keeps the English title. languageDialog calls it again after changing mLanguage.
     */
    public void initialiseToolbar() {
        String title = "Security Guards Board";
        if (mLanguage == 1) {
            title = "सुरक्षा रक्षक मंडळ";
        }
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(title);
    }

    /**
     * Every call replaces the HomeFragment in the container with a new one. languageDialog calls
     * this again.
     */
    public void setFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        homeFragment = new HomeFragment();
        fragmentTransaction.replace(R.id.homepage_fragment_container, homeFragment);
        // commit schedules the transaction rather than running it at once.
        fragmentTransaction.commit();
    }

    /**
     * Connects the drawer, its toolbar toggle, the menu item listener and the header login button.
     * languageDialog calls this again, so each call makes a new toggle and adds one more empty
     * listener to the drawer.
     */
    public void setDrawer() {
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, mToolbar, R.string.app_name, R.string.app_name);
        // setDrawerListener makes the toggle the drawer's listener; the empty listener added next
        // sits alongside it and reacts to nothing.
        drawer.setDrawerListener(toggle);
        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
            }

            @Override
            public void onDrawerClosed(View drawerView) {
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
        // syncState draws the toggle icon to match whether the drawer is open or closed.
        toggle.syncState();

        navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // A null tint list shows the menu icons in their own colors instead of tinting them.
        navigationView.setItemIconTintList(null);
        // Header 0 is the only header this class reads. Its login button opens LoginActivity
        // without finishing this one, so onResume refreshes the header on return.
        Button login = (Button) navigationView.getHeaderView(0).findViewById(R.id.btn_user_login);
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Back first closes an open drawer; only when the drawer is closed does the press leave
        // the screen, and finish then ends this activity.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
            finish();
        }
    }

    /**
     * Does nothing while navigationView is null, before setDrawer has run. The titles follow
     * mLanguage, not the argument; the argument only picks which header layout shows.
     */
    public void updateNavigationView(boolean isUserLoggedIn) {
        if (navigationView != null) {
            if (mLanguage == 1) {
                navigationView.getMenu().findItem(R.id.nav_aboutus).setTitle("आमच्या विषयी");
                navigationView.getMenu().findItem(R.id.nav_terms).setTitle("कायदा आणि योजना");
                navigationView.getMenu().findItem(R.id.nav_contactus).setTitle("आमच्याशी संपर्क साधा");
                navigationView.getMenu().findItem(R.id.nav_changelang).setTitle("भाषा बदल करा");
                navigationView.getMenu().findItem(R.id.nav_emailus).setTitle("आम्हाला ईमेल करा");
                navigationView.getMenu().findItem(R.id.nav_share).setTitle("अँप सामायिक करा");
                navigationView.getMenu().findItem(R.id.nav_rateus).setTitle("अँपला रेटिंग द्या");
                navigationView.getMenu().findItem(R.id.nav_logout).setTitle("बाहेर पडणे");
                navigationView.getMenu().findItem(R.id.nav_version_name).setTitle("आवृत्ती 1.0");
            } else {
                navigationView.getMenu().findItem(R.id.nav_aboutus).setTitle("About us");
                navigationView.getMenu().findItem(R.id.nav_terms).setTitle("Act and Scheme");
                navigationView.getMenu().findItem(R.id.nav_contactus).setTitle("Contact us");
                navigationView.getMenu().findItem(R.id.nav_changelang).setTitle("Change Language");
                navigationView.getMenu().findItem(R.id.nav_emailus).setTitle("Email us");
                navigationView.getMenu().findItem(R.id.nav_share).setTitle("Share App");
                navigationView.getMenu().findItem(R.id.nav_rateus).setTitle("Rate us");
                navigationView.getMenu().findItem(R.id.nav_logout).setTitle("Logout");
                navigationView.getMenu().findItem(R.id.nav_version_name).setTitle("Version 1.0");
            }
            LinearLayout loginLayout = (LinearLayout) navigationView.getHeaderView(0).findViewById(R.id.login_layout);
            LinearLayout logoutLayout = (LinearLayout) navigationView.getHeaderView(0).findViewById(R.id.logout_layout);
            // A logged-in user sees login_layout and a logged-out one sees logout_layout, so
            // exactly one of the two is visible afterwards.
            if (isUserLoggedIn) {
                loginLayout.setVisibility(View.VISIBLE);
                logoutLayout.setVisibility(View.GONE);
            } else {
                loginLayout.setVisibility(View.GONE);
                logoutLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * When "is_login" is true, fills the drawer header with the stored user's name and a round red
     * badge of its first letter, upper-cased; for example "asha" gives "A". Otherwise the header
     * is left as it was. It needs setDrawer to have run and, when logged in, a stored user_info
     * with a non-empty full name.
     */
    private void applyLoggedInProfile() {
        ImageView profilePic = (ImageView) navigationView.getHeaderView(0).findViewById(R.id.user_image);
        UserInfo userInfo = preferenceManager.getObject("user_info");
        TextView userName = (TextView) navigationView.getHeaderView(0).findViewById(R.id.user_name);
        if (preferenceManager.getBoolean("is_login")) {
            userName.setText("" + userInfo.getFullName());
            TextDrawable drawable = TextDrawable.builder()
                    .beginConfig()
                    .withBorder(4)
                    .endConfig()
                    .buildRound(userInfo.getFullName().substring(0, 1).toUpperCase(), Color.RED);
            profilePic.setImageDrawable(drawable);
        }
    }

    /**
     * Handles the drawer items, then always closes the drawer and returns true so the tap counts
     * as handled; an id not in the switch only closes the drawer.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        switch (id) {
            case R.id.nav_aboutus:
                Intent intentAbout = new Intent(mContext, WebViewActivity.class);
                // Both web-page items pass the page through the "url" and "title" extras, with
                // English titles whatever the language.
                intentAbout.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intentAbout.putExtra("url", "http://www.board-info.example/about.html");
                intentAbout.putExtra("title", "About us");
                startActivity(intentAbout);
                break;
            case R.id.nav_terms:
                Intent intentTerms = new Intent(mContext, WebViewActivity.class);
                intentTerms.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intentTerms.putExtra("url", "http://www.board-info.example/actandscheme.html");
                intentTerms.putExtra("title", "Act and Scheme");
                startActivity(intentTerms);
                break;
            case R.id.nav_contactus:
                contact();
                break;
            case R.id.nav_emailus:
                sendEmail();
                break;
            case R.id.nav_changelang:
                languageDialog();
                break;
            case R.id.nav_share:
                String shareBody = "This is an official application for Security Guards Board for For BrihanMumbai and Thane Disrict only.";
                Util.shareText(mContext, shareBody);
                break;
            case R.id.nav_rateus:
                showRating();
                break;
            case R.id.nav_logout:
                // Logout clears only the "is_login" flag, and user_info stays stored. This
                // activity finishes after LoginActivity starts, so Back does not return here.
                preferenceManager.putBoolean("is_login", false);
                Toast.makeText(mContext, "Logout Successfully", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(mContext, LoginActivity.class);
                startActivity(intent);
                finish();
                break;

            case R.id.nav_version_name:
                Toast.makeText(mContext, "Version", Toast.LENGTH_SHORT).show();
                break;
        }
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Re-reads the login state each time the screen comes back, for example after LoginActivity,
     * so the header and menu show a login made there.
     */
    @Override
    protected void onResume() {
        applyLoggedInProfile();
        updateNavigationView(preferenceManager.getBoolean("is_login"));
        super.onResume();
    }

    public void contact() {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to press
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel: 000-5550100"));
        startActivity(intent);
    }

    public void showRating() {
        Uri uri = Uri.parse("market://details?id=" + mContext.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + mContext.getPackageName())));
        }
    }

    protected void sendEmail() {

        Intent email = new Intent(Intent.ACTION_SEND);
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@board-info.example"});
        email.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
        email.putExtra(Intent.EXTRA_TEXT, "Please write your feedback here...");

        // The message/rfc822 type limits the chooser to apps that handle email; if the chooser
        // cannot start, the catch shows a toast instead.
        email.setType("message/rfc822");
        try {
            startActivity(Intent.createChooser(email, "Choose an email client from..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "No email client installed.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows a dialog with no title and two buttons: Marathi stores 1 and English stores 2 under
     * "pref_check_language". Each button then rebuilds the screen in the same order onCreate uses
     * and closes the dialog.
     */
    public void languageDialog() {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_select_language);
        // This local PreferenceManager hides the field but is built from the same context.
        final PreferenceManager preferenceManager= new PreferenceManager(mContext);
        Button bttnmarathi = (Button) dialog.findViewById(R.id.bttnmarathi);
        bttnmarathi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preferenceManager.putInt("pref_check_language", 1);
                // mLanguage is set before the rebuild calls because initialiseToolbar and
                // updateNavigationView read it; setFragment then makes a fresh HomeFragment after
                // the new value is stored.
                mLanguage = 1;
                initialiseToolbar();
                updateNavigationView(preferenceManager.getBoolean("is_login"));
                setFragment();
                setDrawer();
                dialog.dismiss();
            }
        });
        Button bttnenglish = (Button) dialog.findViewById(R.id.bttnenglish);
        bttnenglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preferenceManager.putInt("pref_check_language",2);
                // Same steps as the Marathi button, with the value 2, which the English branches
                // take because it is not 1.
                mLanguage = 2;
                initialiseToolbar();
                updateNavigationView(preferenceManager.getBoolean("is_login"));
                setFragment();
                setDrawer();
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
