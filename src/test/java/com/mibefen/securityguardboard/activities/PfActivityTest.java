/*
 * Covers the PF summary screen. It asks getPfDetails for the signed-in guard's data and shows the
 * guard's details above one list row per financial year. It also caches the parsed reply in
 * preferences and hands the tapped year to the next screen. The no-data panel shown after an empty
 * or failed load doubles as a retry button. PF_DETAILS is shared with PfDetailsActivityTest, which
 * opens its year screens from these rows.
 */
package com.mibefen.securityguardboard.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mibefen.securityguardboard.AppTestBase;
import com.mibefen.securityguardboard.R;
import com.mibefen.securityguardboard.model.Years;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class PfActivityTest extends AppTestBase {

    /**
     * Two years: 2015-16 has a finalPfAmount, while 2016-17 leaves it empty so its row must fall
     * back to pfClosing. The same figures feed the PDF totals checked in PfDetailsActivityTest.
     */
    static final String PF_DETAILS = "{\"fullName\":\"Ramesh Patil\",\"panNumber\":\"ABCPP1234F\",\"esicNumber\":\"3100456789\","
            + "\"dateOfBirth\":\"12-05-1975\",\"dateOfRetirement\":\"31-05-2033\",\"Years\":["
            + "{\"eYear\":\"2015-16\",\"obDate\":\"01-04-2015\",\"cbDate\":\"31-03-2016\",\"pfOpening\":\"24500.00\","
            + "\"totalEmpCont\":\"3440.00\",\"totalBoardCont\":\"3440.00\",\"totalLoanAmount\":\"5000.00\","
            + "\"totalRecoveryAmount\":\"500.00\",\"interestRate\":\"8.8\",\"interestAmount\":\"570.97\","
            + "\"finalPfAmount\":\"26880.00\",\"pfClosing\":\"27450.97\"},"
            + "{\"eYear\":\"2016-17\",\"obDate\":\"01-04-2016\",\"cbDate\":\"31-03-2017\",\"pfOpening\":\"27450.97\","
            + "\"totalEmpCont\":\"2500.00\",\"totalBoardCont\":\"2500.00\",\"totalLoanAmount\":\"0.00\","
            + "\"totalRecoveryAmount\":\"1000.00\",\"interestRate\":\"8.65\",\"interestAmount\":\"463.93\","
            + "\"finalPfAmount\":\"\",\"pfClosing\":\"34143.93\"}]}";

    @Test
    public void summaryShowsTheGuardAndOneRowPerYearAndIsCached() throws Exception {
        // The signed-in guard's code, SG1001, is what the request below carries as employeeCode.
        signIn(2);
        reply("getPfDetails", PF_DETAILS);
        PfActivity pf = Robolectric.buildActivity(PfActivity.class).setup().get();
        awaitReply(pf);

        assertEquals("SG1001", request("getPfDetails").get("employeeCode"));
        assertEquals("PF Details", pf.getSupportActionBar().getTitle());
        assertEquals(View.VISIBLE, pf.findViewById(R.id.result_layout).getVisibility());
        assertEquals("SG1001", text(pf, R.id.txt_emp));
        assertEquals("Ramesh Patil", text(pf, R.id.txt_name));
        assertEquals("12-05-1975", text(pf, R.id.txt_dob));
        assertEquals("ABCPP1234F", text(pf, R.id.txt_pan));
        assertEquals("3100456789", text(pf, R.id.txt_esic));
        RecyclerView years = pf.findViewById(R.id.my_recycler_view);
        // One row per element of Years, numbered from 1.
        assertEquals(2, years.getAdapter().getItemCount());
        assertEquals("1", text(row(pf, 0), R.id.txt_no));
        assertEquals("2015-16", text(row(pf, 0), R.id.txt_year));
        // Amounts are shown with two spaces and the rupee sign appended.
        assertEquals("26880.00  ₹", text(row(pf, 0), R.id.txt_year_balance));
        // No final amount: the closing balance stands in.
        assertEquals("34143.93  ₹", text(row(pf, 1), R.id.txt_year_balance));
        // The parsed reply is also saved under pref_store_pfdetails.
        assertEquals("Ramesh Patil", prefs().getPfDetails("pref_store_pfdetails").getFullName());

        // Tapping View on a row sends that row's Years object, serialized under YearObject, to the
        // next screen.
        click(row(pf, 1).findViewById(R.id.txt_view));
        Years year = (Years) nextIntent(pf).getSerializableExtra("YearObject");
        assertEquals("2016-17", year.geteYear());
    }

    @Test
    public void noDataOrFailureShowsThePanelAndATapRetries() {
        signIn(2);
        // No reply is queued for this first load, so it ends without usable data and only the
        // no-data panel is visible.
        PfActivity pf = Robolectric.buildActivity(PfActivity.class).setup().get();
        awaitReply(pf);
        assertEquals(View.VISIBLE, pf.findViewById(R.id.no_data_layout).getVisibility());
        assertEquals(View.GONE, pf.findViewById(R.id.result_layout).getVisibility());
        assertEquals("NO DATA FOUND", text(pf, R.id.txt_no_title));

        // Tapping the panel reloads; a dropped connection toasts the network error and leaves the
        // panel up.
        replyDisconnect("getPfDetails");
        click(pf, R.id.no_data_layout);
        awaitReply(pf);
        assertEquals(pf.getString(R.string.retrofit_error_msg), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, pf.findViewById(R.id.no_data_layout).getVisibility());

        // A reply with an empty Years array still counts as data: the result layout shows, but the
        // year section is hidden.
        reply("getPfDetails", "{\"fullName\":\"Ramesh Patil\",\"Years\":[]}");
        click(pf, R.id.no_data_layout);
        awaitReply(pf);
        assertEquals(View.VISIBLE, pf.findViewById(R.id.result_layout).getVisibility());
        assertEquals(View.GONE, pf.findViewById(R.id.no_data_layout).getVisibility());
        assertEquals(View.GONE, pf.findViewById(R.id.layout_year).getVisibility());
    }
}
