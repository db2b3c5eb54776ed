/*
 * Covers the salary list screen. It requests getPayslipDetails for the signed-in guard, lists one
 * row per month and passes the tapped month on to the slip screen. A reply whose success isn't 1,
 * or a failed call, leaves the no-data panel up, and tapping it retries. MONTHS is reused by
 * SalaryDetailsActivityTest.
 */
package com.mibefen.securityguardboard.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mibefen.securityguardboard.AppTestBase;
import com.mibefen.securityguardboard.R;
import com.mibefen.securityguardboard.model.MonthlySalary;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class SalaryActivityTest extends AppTestBase {

    /**
     * Jan-2017 has an empty edDays, which the slip screen shows as ----; tableNumber and paysheet
     * go back out with the month's own request.
     */
    static final String MONTHS = "{\"success\":1,\"Data\":["
            + "{\"paysleepMonth\":\"Jan-2017\",\"paymentMonth\":\"Feb-2017\",\"presentDay\":\"26\",\"edDays\":\"\","
            + "\"edHours\":\"16\",\"totalEarning\":\"15400.00\",\"totalDeduction\":\"2360.00\",\"totalPayment\":\"13040.00\","
            + "\"tableNumber\":\"4\",\"paysheet\":\"12\"},"
            + "{\"paysleepMonth\":\"Feb-2017\",\"paymentMonth\":\"Mar-2017\",\"presentDay\":\"24\",\"edDays\":\"0\","
            + "\"edHours\":\"0\",\"totalEarning\":\"14900.00\",\"totalDeduction\":\"3120.00\",\"totalPayment\":\"11780.00\","
            + "\"tableNumber\":\"4\",\"paysheet\":\"13\"}]}";

    @Test
    public void listsTheMonthsAndViewOpensTheSlip() throws Exception {
        signIn(2);
        reply("getPayslipDetails", MONTHS);
        SalaryActivity salary = Robolectric.buildActivity(SalaryActivity.class).setup().get();
        awaitReply(salary);

        assertEquals("SG1001", request("getPayslipDetails").get("employeeCode"));
        assertEquals("Salary Slip", salary.getSupportActionBar().getTitle());
        assertEquals("Ramesh Patil", text(salary, R.id.txt_name));
        RecyclerView months = salary.findViewById(R.id.my_recycler_view);
        assertEquals(2, months.getAdapter().getItemCount());
        // Each row shows both the slip month and the month it was paid in.
        assertEquals("Feb-2017", text(row(salary, 1), R.id.txt_payslip_month));
        assertEquals("Mar-2017", text(row(salary, 1), R.id.txt_payment_month));

        click(row(salary, 0).findViewById(R.id.txt_view));
        // The whole MonthlySalary, under MonthObject, reaches the next screen, paysheet included.
        MonthlySalary month = (MonthlySalary) nextIntent(salary).getSerializableExtra("MonthObject");
        assertEquals("Jan-2017", month.getpPaysleepMonth());
        assertEquals("12", month.getPaysheet());
    }

    @Test
    public void otherSuccessCodeOrFailureShowsNoData() {
        // Language 1 is Marathi, so the panel title and the error toast below appear in Marathi.
        signIn(1);
        reply("getPayslipDetails", "{\"success\":0}");
        SalaryActivity salary = Robolectric.buildActivity(SalaryActivity.class).setup().get();
        awaitReply(salary);
        assertEquals(View.VISIBLE, salary.findViewById(R.id.no_data_layout).getVisibility());
        assertEquals(View.GONE, salary.findViewById(R.id.result_layout).getVisibility());
        assertEquals("कोणताही डेटा सापडला नाही", text(salary, R.id.txt_no_title));

        replyDisconnect("getPayslipDetails");
        click(salary, R.id.no_data_layout);
        awaitReply(salary);
        assertEquals("काहीतरी चूक झाली ! कृपया थोड्या वेळाने प्रयत्न करा", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, salary.findViewById(R.id.no_data_layout).getVisibility());
    }
}
