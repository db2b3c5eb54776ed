/*
 * Drives the login screen under Robolectric through three stages: the first-run language choice,
 * field validation, and the validateLogin exchange with the mock server. Each test opens a fresh
 * activity with open(), types into the two inputs with fill() and reads the TextInputLayout errors
 * with error(). The language is either picked through the first-run dialog or set beforehand with
 * language(2). Server replies are queued by endpoint before the click, and awaitReply must run
 * before any check on stored prefs, toasts or the next activity.
 */
package com.mibefen.securityguardboard.activities;

import android.app.Dialog;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import com.mibefen.securityguardboard.AppTestBase;
import com.mibefen.securityguardboard.R;
import com.mibefen.securityguardboard.model.UserInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTestBase {

    /**
     * setup() takes the activity through create, start and resume, so a dialog it shows on start
     * is already up when the test reads ShadowDialog.getLatestDialog().
     */
    private LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * The second value goes into the password field; it is named pan because the English hint asks
     * for the PAN number there.
     */
    private void fill(LoginActivity login, String registration, String pan) {
        ((EditText) login.findViewById(R.id.input_registration_no)).setText(registration);
        ((EditText) login.findViewById(R.id.input_password)).setText(pan);
    }

    /**
     * Returns null when the layout shows no error, which the validation test uses to check that
     * only one field is flagged at a time.
     */
    private CharSequence error(LoginActivity login, int id) {
        return ((TextInputLayout) login.findViewById(id)).getError();
    }

    @Test
    public void firstRunAsksLanguageAndTheFormFollowsTheChoice() {
        LoginActivity login = open();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Back can't dismiss the dialog, so the guard must pick a language before using the form.
        assertFalse(shadowOf(dialog).isCancelable());

        click(dialog.findViewById(R.id.bttnmarathi));
        assertFalse(dialog.isShowing());
        // Marathi is stored as 1 and English as 2 (next test); language() and signIn() in later
        // tests take these same numbers.
        assertEquals(1, prefs().getInt("pref_check_language"));
        // The title, button and hint switch to Marathi at once, without reopening the activity.
        assertEquals("सुरक्षा रक्षक मंडळ", login.getSupportActionBar().getTitle());
        assertEquals("लॉगिन करा", text(login, R.id.bttn_login));
        assertEquals("तुमचा नोंदणी क्रमांक लिहा",
                ((TextInputLayout) login.findViewById(R.id.input_layout_registration_no)).getHint());
    }

    @Test
    public void englishChoiceStoresTwo() {
        LoginActivity login = open();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bttnenglish));
        assertEquals(2, prefs().getInt("pref_check_language"));
        assertEquals("Welcome !", text(login, R.id.txt_title));
        assertEquals("Type Your PAN Number!",
                ((TextInputLayout) login.findViewById(R.id.input_layout_password)).getHint());
    }

    @Test
    public void emptyFieldsShowTheirErrorOneAtATimeAndSendNothing() {
        language(2);
        LoginActivity login = open();
        // The registration number is checked first: with both fields empty, only its error shows
        // and the password layout stays clear.
        click(login, R.id.bttn_login);
        assertEquals("PLease Specify Correct Employee Code.", error(login, R.id.input_layout_registration_no));
        assertNull(error(login, R.id.input_layout_password));

        // A password of spaces counts as empty, and the registration number, now filled, has its
        // earlier error cleared.
        fill(login, "SG1001", "  ");
        click(login, R.id.bttn_login);
        assertNull(error(login, R.id.input_layout_registration_no));
        assertEquals("PLease Specify Correct Password.", error(login, R.id.input_layout_password));
        // Neither failed attempt reaches the server.
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void validLoginStoresTheGuardAndOpensHome() throws Exception {
        language(2);
        // The reply pads the name with spaces and leaves esicNumber empty, so the stored UserInfo
        // shows trimming and null-on-empty.
        reply("validateLogin", "{\"success\":1,\"fullName\":\" Ramesh Patil \",\"panNumber\":\"ABCPP1234F\","
                + "\"esicNumber\":\"\",\"dateOfBirth\":\"12-05-1975\",\"dateOfRetirement\":\"31-05-2033\"}");
        LoginActivity login = open();
        // The trailing space in the registration number goes to the server as typed, but the
        // stored employee code is trimmed.
        fill(login, "SG1001 ", "ABCPP1234F");
        click(login, R.id.bttn_login);
        awaitReply(login);

        Map<String, String> form = request("validateLogin");
        assertEquals("SG1001 ", form.get("username"));
        assertEquals("ABCPP1234F", form.get("passsword"));
        // fcm_id goes out as an empty string here.
        assertEquals("", form.get("fcm_id"));
        UserInfo stored = prefs().getObject("user_info");
        assertEquals("SG1001", stored.getEmployeeCode());
        assertEquals("Ramesh Patil", stored.getFullName());
        assertEquals("12-05-1975", stored.getDateOfBirth());
        // An empty esicNumber in the reply is stored as null, not as an empty string.
        assertNull(stored.getEsicNumber());
        assertTrue(prefs().getBoolean("is_login"));
        assertEquals("Login Successfully", ShadowToast.getTextOfLatestToast());
        // Home opens and login finishes, so it leaves the back stack.
        next(login, HomeActivity.class);
        assertTrue(login.isFinishing());
    }

    @Test
    public void otherSuccessCodeAsksForCorrectDetailsAndNetworkFailureSaysSo() {
        language(2);
        // Any success value other than 1 counts as a refusal of the details.
        reply("validateLogin", "{\"success\":0}");
        LoginActivity login = open();
        fill(login, "SG1001", "WRONG");
        click(login, R.id.bttn_login);
        awaitReply(login);
        assertEquals("Please specify the correct details", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().getBoolean("is_login"));
        // Nothing is stored or opened, and the login button is visible afterwards, ready for
        // another try.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(login.findViewById(R.id.bttn_login).isShown());

        // The second attempt reuses the typed values; a dropped connection gives the generic
        // network error toast instead of the wrong-details one.
        replyDisconnect("validateLogin");
        click(login, R.id.bttn_login);
        awaitReply(login);
        assertEquals(login.getString(R.string.retrofit_error_msg), ShadowToast.getTextOfLatestToast());
        assertTrue(login.findViewById(R.id.bttn_login).isShown());
    }
}
