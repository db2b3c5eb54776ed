/*
 * Tests the per-year PF screen reached from a row of the PF summary: its getPfYearDetails request,
 * its month list, and the PDF slip it writes to external storage for viewing or sharing. openYear
 * signs in, queues both replies and taps the chosen row, so each test starts on a loaded year
 * screen. Writing the slip needs the storage permission. Tests either grant it with grantStorage
 * before clicking, or walk the request, grant-callback and settings-dialog path. The PDF layout
 * differs between 2015-16 and the later year, and two tests check this by reading the PDF text.
 */
package com.mibefen.securityguardboard.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mibefen.securityguardboard.AppTestBase;
import com.mibefen.securityguardboard.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Map;

import static com.mibefen.securityguardboard.activities.PfActivityTest.PF_DETAILS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PfDetailsActivityTest extends AppTestBase {

    /**
     * Apr-2016 has no loan and May-2016 no recovery, so each row shows the ---- placeholder once;
     * the days 26 + 25 give the 51 on the PDF total line.
     */
    static final String MONTHS = "{\"Data\":["
            + "{\"eMonth\":\"Apr-2016\",\"eDays\":\"26\",\"empContribution\":\"1250.00\",\"boardContribution\":\"1250.00\","
            + "\"loanAmount\":\"\",\"recoveryAmount\":\"500.00\",\"totalPfAmount\":\"30950.97\"},"
            + "{\"eMonth\":\"May-2016\",\"eDays\":\"25\",\"empContribution\":\"1250.00\",\"boardContribution\":\"1250.00\","
            + "\"loanAmount\":\"2000.00\",\"recoveryAmount\":\"\",\"totalPfAmount\":\"32450.97\"}]}";

    /**
     * Slips are named by employee code and year, inside SecurityGuard on external storage.
     */
    private File slip(String year) {
        return new File(Environment.getExternalStorageDirectory(), "SecurityGuard/pfslip_SG1001_" + year + ".pdf");
    }

    /** Opens the year's screen from the View of its row on the PF screen, as the guard does. */
    private PfDetailsActivity openYear(int language, int position, String months) {
        signIn(language);
        reply("getPfDetails", PF_DETAILS);
        reply("getPfYearDetails", months);
        // In PF_DETAILS, position 0 is 2015-16 and position 1 is 2016-17.
        return openRow(Robolectric.buildActivity(PfActivity.class).setup().get(), position, PfDetailsActivity.class);
    }

    @Test
    public void yearListsItsMonthsAndViewWritesAndOpensTheSlip() throws Exception {
        PfDetailsActivity year = openYear(2, 1, MONTHS);
        Map<String, String> form = request("getPfYearDetails");
        assertEquals("SG1001", form.get("employeeCode"));
        // eYear comes from the tapped row's year object.
        assertEquals("2016-17", form.get("eYear"));
        assertEquals("PF Details \nFor the Year 2016-17", text(year, R.id.txt_title));
        // The header figures come from the year object: totalRecoveryAmount and interestRate.
        assertEquals("1000.00  ₹", text(year, R.id.txt_recovery_amount));
        assertEquals("Interest @  8.65 %", text(year, R.id.txt_interest));

        RecyclerView months = year.findViewById(R.id.my_recycler_view);
        assertEquals(2, months.getAdapter().getItemCount());
        assertEquals("Apr-2016 ( Days : 26 )", text(row(year, 0), R.id.txt_title));
        assertEquals("Advance : ----", text(row(year, 0), R.id.txt_advance));
        assertEquals("Recovery : 500.00  ₹", text(row(year, 0), R.id.txt_recovery));
        assertEquals("Advance : 2000.00  ₹", text(row(year, 1), R.id.txt_advance));
        assertEquals("Recovery : ----", text(row(year, 1), R.id.txt_recovery));
        assertEquals("32450.97  ₹", text(row(year, 1), R.id.txt_total_amount));

        // With the permission granted up front, the download writes and opens the slip straight
        // away.
        grantStorage();
        click(year, R.id.bttn_download);
        assertOpens(year, slip("2016-17"));
        String pdf = pdfText(slip("2016-17"));
        assertTrue(pdf.contains("STATEMENT OF PROVIDENT FUND FOR THE YEAR 2016-17"));
        assertTrue(pdf.contains("Reg. No. : SG1001"));
        assertTrue(pdf.contains("Op.Balance"));
        // In the later-year layout the running total follows the month, ahead of days and
        // contributions, and an Op.Balance line is present.
        assertTrue(pdf.contains("May-2016 32450.97 25 1250.00 1250.00 2000.00"));
        // The total row: the days of the months added up, then the year's totals.
        assertTrue(pdf.contains("Total 51 2500.00 2500.00 0.00 1000.00"));
        // The interest line and closing line take interestRate, interestAmount, cbDate and
        // pfClosing from the year.
        assertTrue(pdf.contains("Interest @ 8.65% Rs 463.93"));
        assertTrue(pdf.contains("Total Amount of Provident Fund As On 31-03-2017 Rs 34143.93"));
    }

    @Test
    public void year2015IsLaidOutWithTotalLastAndInMarathiLabels() throws Exception {
        // Marathi labels apply on screen, while the PDF text checked below stays in English.
        PfDetailsActivity year = openYear(1, 0, MONTHS);
        assertEquals("उचल : ----", text(row(year, 0), R.id.txt_advance));
        assertEquals("पीएफ तपशील \n2015-16", text(year, R.id.txt_title));

        grantStorage();
        click(year, R.id.bttn_download);
        String pdf = pdfText(slip("2015-16"));
        // The 2015-16 layout has no opening-balance line and puts the running total last in each
        // month row; its total row ends with finalPfAmount 26880.00.
        assertFalse(pdf.contains("Op.Balance"));
        assertTrue(pdf.contains("Recovery Total"));
        assertTrue(pdf.contains("May-2016 25 1250.00 1250.00 2000.00 32450.97"));
        assertTrue(pdf.contains("Total 51 3440.00 3440.00 5000.00 500.00 26880.00"));
    }

    @Test
    public void storagePermissionIsAskedThenTheSlipIsWrittenOrSettingsOffered() throws Exception {
        PfDetailsActivity year = openYear(2, 1, MONTHS);
        // Without the permission, the click requests it with code 100 and writes nothing yet.
        click(year, R.id.bttn_download);
        assertEquals(100, shadowOf(year).getLastRequestedPermission().requestCode);
        assertFalse(slip("2016-17").exists());

        grantStorage();
        // Simulates the grant answer, after which the pending download writes and opens the slip.
        year.onRequestPermissionsResult(100, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(slip("2016-17").exists());
        assertOpens(year, slip("2016-17"));

        // Asked before and refused for good: the app offers its settings page.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With the permission denied again, the click shows a dialog whose positive button opens
        // the app's details page in system settings.
        click(year, R.id.bttn_download);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextIntent(year).getAction());
    }

    @Test
    public void shareSendsAnExistingSlipAsItIsAndWritesAMissingOneFirst() throws Exception {
        // An older file already sits at the slip path; sharing must send it unchanged rather than
        // rewrite it.
        File existing = slip("2016-17");
        existing.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(existing)) {
            out.write("earlier slip".getBytes());
        }
        PfDetailsActivity year = openYear(2, 1, MONTHS);
        click(year, R.id.bttn_share);
        Intent share = nextIntent(year);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share goes out as an email-type send with the file attached as a file URI stream.
        assertEquals("message/rfc822", share.getType());
        assertEquals("Security Guards Board - PF Slip 2016-17", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(Uri.fromFile(existing), share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("earlier slip", new String(Files.readAllBytes(existing.toPath())));

        // 2015-16 has no file yet, so sharing writes it first, which needs the permission.
        year = openYear(2, 0, MONTHS);
        grantStorage();
        click(year, R.id.bttn_share);
        assertTrue(slip("2015-16").exists());
        assertEquals(Uri.fromFile(slip("2015-16")), nextIntent(year).getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void yearWithoutMonthsShowsNoDataAndATapRetries() {
        // An empty Data array hides the download and share buttons along with the months.
        PfDetailsActivity year = openYear(2, 1, "{\"Data\":[]}");
        assertEquals(View.VISIBLE, year.findViewById(R.id.no_data_layout).getVisibility());
        assertEquals(View.GONE, year.findViewById(R.id.bttnlayout).getVisibility());

        // Tapping the panel fetches again; this time months arrive and the main view and buttons
        // show.
        reply("getPfYearDetails", MONTHS);
        click(year, R.id.no_data_layout);
        awaitReply(year);
        assertEquals(View.VISIBLE, year.findViewById(R.id.mainView).getVisibility());
        assertEquals(View.VISIBLE, year.findViewById(R.id.bttnlayout).getVisibility());
    }
}
