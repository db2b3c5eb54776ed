/*
 * Tests the monthly salary slip screen opened from the first row of the salary list: its
 * getPayslipMonthDetails request, the figures it shows, and the PDF it writes for viewing or
 * sharing. salaryList queues both replies and openSlip taps the row, so most tests start on a
 * loaded slip. The third test drives the activity lifecycle by hand. It checks that a download
 * held up by a refused permission runs once, when the screen resumes with the permission granted,
 * and not again after that.
 */
package com.mibefen.securityguardboard.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.mibefen.securityguardboard.AppTestBase;
import com.mibefen.securityguardboard.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Map;

import static com.mibefen.securityguardboard.activities.SalaryActivityTest.MONTHS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SalaryDetailsActivityTest extends AppTestBase {

    /**
     * Data lists the parts of otherDeduction (150.00 + 90.00 = 240.00), printed as a starred
     * footnote on the PDF.
     */
    static final String SLIP = "{\"success\":1,\"category\":\"Security Guard\",\"tableNumber\":\"4\",\"paysheet\":\"12\","
            + "\"bankName\":\"State Co-op Bank\",\"branchName\":\"Sanpada\",\"bankAccountNo\":\"001200345678\","
            + "\"employer\":\"Harbour Logistics Ltd\",\"basic\":\"9500.00\",\"pf\":\"1250.00\",\"DA\":\"3200.00\","
            + "\"pt\":\"200.00\",\"HRA\":\"1100.00\",\"esic\":\"120.00\",\"LTA\":\"400.00\",\"incomeTax\":\"0.00\","
            + "\"washing\":\"150.00\",\"accidentInsurance\":\"50.00\",\"overtime\":\"850.00\",\"pfLoan\":\"500.00\","
            + "\"emplAll\":\"300.00\",\"advance\":\"0.00\",\"adjAdd\":\"0.00\",\"otherDeduction\":\"240.00\",\"adjLess\":\"100.00\","
            + "\"Data\":[{\"name\":\"Uniform\",\"amount\":\"150.00\"},{\"name\":\"Canteen\",\"amount\":\"90.00\"}]}";

    /**
     * The file is named by employee code and slip month, not payment month.
     */
    private final File slip = new File(Environment.getExternalStorageDirectory(), "SecurityGuard/salaryslip_SG1001_Jan-2017.pdf");

    /** The signed-in guard's salary list; each month's slip gets this reply. */
    private SalaryActivity salaryList(String reply) {
        signIn(2);
        reply("getPayslipDetails", MONTHS);
        reply("getPayslipMonthDetails", reply);
        return Robolectric.buildActivity(SalaryActivity.class).setup().get();
    }

    /** Opens the first month's slip from its View on the salary list, as the guard does. */
    private SalaryDetailsActivity openSlip(String reply) {
        return openRow(salaryList(reply), 0, SalaryDetailsActivity.class);
    }

    @Test
    public void slipShowsTheMonthAndViewWritesAndOpensThePdf() throws Exception {
        SalaryDetailsActivity details = openSlip(SLIP);
        Map<String, String> form = request("getPayslipMonthDetails");
        assertEquals("SG1001", form.get("employeeCode"));
        // The form carries both months plus tableNumber and paysheet, all taken from the list row.
        assertEquals("Jan-2017", form.get("paysleepMonth"));
        assertEquals("Feb-2017", form.get("paymentMonth"));
        assertEquals("4", form.get("tableNumber"));
        assertEquals("12", form.get("paysheet"));
        // The title uses the payment month, Feb-2017, while the file name uses the slip month.
        assertEquals("Salary Slip \nFor Feb-2017", text(details, R.id.txt_title));
        // The empty edDays shows as ----.
        assertEquals("----", text(details, R.id.txt_ed_Day));
        assertEquals("13040.00  ₹", text(details, R.id.txt_total_payment));
        assertEquals(View.VISIBLE, details.findViewById(R.id.mainView).getVisibility());

        grantStorage();
        click(details, R.id.bttn_download);
        assertOpens(details, slip);
        String pdf = pdfText(slip);
        // The heading upper-cases the payment month.
        assertTrue(pdf.contains("SALARY SLIP FOR THE MONTH OF FEB-2017"));
        // tableNumber and paysheet are printed together as T4/PS 12.
        assertTrue(pdf.contains("T4/PS 12"));
        assertTrue(pdf.contains("Basic : 9500.00 PF : 1250.00"));
        assertTrue(pdf.contains("Adj. Add : 0.00 Other Deductions* : 240.00"));
        assertTrue(pdf.contains("Total Earnings : 15400.00 Total Deductions : 2360.00"));
        assertTrue(pdf.contains("Net Payment : 13040.00"));
        // Footnote spelling out the starred Other Deductions.
        assertTrue(pdf.contains("*  Uniform  :  150.00     Canteen  :  90.00"));
    }

    @Test
    public void shareWritesTheMissingSlipThenSendsIt() throws Exception {
        SalaryDetailsActivity details = openSlip(SLIP);
        grantStorage();
        click(details, R.id.bttn_share);
        // No file existed, so sharing writes it first.
        assertTrue(slip.exists());
        Intent share = nextIntent(details);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Security Guards Board - Salary Slip Jan-2017", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(Uri.fromFile(slip), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void slipRefusedForGoodIsWrittenOnceWhenGrantedAfterTheSettingsTrip() throws Exception {
        SalaryActivity list = salaryList(SLIP);
        awaitReply(list);
        click(row(list, 0).findViewById(R.id.txt_view));
        // The slip screen is built through its own controller from the intent the list started, so
        // the test can pause, stop and restart it.
        ActivityController<SalaryDetailsActivity> screen = Robolectric.buildActivity(SalaryDetailsActivity.class, nextIntent(list)).setup();
        SalaryDetailsActivity details = screen.get();
        awaitReply(details);
        // The first click asks for the permission; the second, still without it, brings up the
        // dialog that offers the settings page.
        click(details, R.id.bttn_download);
        click(details, R.id.bttn_download);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        Intent settings = nextIntent(details);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // Cleared so the checks below see only what starts after the settings trip.
        shadowOf(details).clearNextStartedActivities();

        // Back from settings without the permission, then granted from the phone's settings later.
        screen.pause().stop();
        shadowOf(details).receiveResult(settings, Activity.RESULT_CANCELED, null);
        screen.restart().start().resume();
        // Still refused: resuming neither writes nor opens anything.
        assertNull(shadowOf(details).getNextStartedActivity());
        screen.pause().stop();
        grantStorage();
        screen.restart().start().resume();
        // Granted outside the app: the next resume runs the pending download once.
        assertOpens(details, slip);
        // Back from the viewer, the screen resumes without writing or opening the slip again.
        screen.pause().resume();
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void unknownMonthShowsNoData() {
        SalaryDetailsActivity details = openSlip("{\"success\":0}");
        // A success value other than 1 shows the no-data panel and hides the buttons.
        assertEquals(View.VISIBLE, details.findViewById(R.id.no_data_layout).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.bttnlayout).getVisibility());
    }
}
