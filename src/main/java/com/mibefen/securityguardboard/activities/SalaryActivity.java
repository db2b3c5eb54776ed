/*
 * Shows the signed-in employee's payslip months and reloads them on request. onCreate reads the
 * stored user info, fills the name and registration number, sets Devanagari or English labels
 * through initialise, attaches an adapter built on monthlySalaryList and then starts fetchResult.
 * The request's callbacks either add the returned months to that list and show the result scroll
 * view, or swap in the no-data layout, whose click hides it and fetches again. While resumed the
 * activity is the connectivity listener, and a lost connection opens a no-internet dialog.
 */
package com.mibefen.securityguardboard.activities;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.mibefen.securityguardboard.R;
import com.mibefen.securityguardboard.adapter.SalaryMonthAdapter;
import com.mibefen.securityguardboard.api.Client;
import com.mibefen.securityguardboard.api.SubmitResource;
import com.mibefen.securityguardboard.application.AppController;
import com.mibefen.securityguardboard.interfaces.MyReceiver;
import com.mibefen.securityguardboard.model.MonthlySalary;
import com.mibefen.securityguardboard.model.UserInfo;
import com.mibefen.securityguardboard.utils.PreferenceManager;
import com.mibefen.securityguardboard.utils.Util;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * onNetworkConnectionChanged, the listener method, only forwards to networkChanged.
 */
public class SalaryActivity extends AppCompatActivity implements MyReceiver.ConnectivityReceiverListener {
    Context mContext;
    PreferenceManager preferenceManager;
    /**
     * Language choice read from preferences: 1 selects the Devanagari texts in initialise and in
     * the failure toast, and any other value selects English.
     */
    private int mLanguage;
    UserInfo userInfo;
    /**
     * Passed to monthAdapter in onCreate; fetchResult adds to this same list and then calls
     * notifyDataSetChanged, so it is filled in place rather than reassigned.
     */
    List<MonthlySalary> monthlySalaryList = new ArrayList<>();
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.progressBar)
    AVLoadingIndicatorView pb_view;
    @InjectView(R.id.result_layout)
    ScrollView result_view;
    @InjectView(R.id.no_data_layout)
    LinearLayout mNoDataLayout;
    @InjectView(R.id.txt_no_title)
    TextView mNoDataTitle;
    @InjectView(R.id.txt_no_subtitle)
    TextView mNoDataSubTitle;
    @InjectView(R.id.txt_title)
    TextView mTitle;
    @InjectView(R.id.txt_emp_name)
    TextView mNameTitle;
    @InjectView(R.id.txt_name)
    TextView mName;
    @InjectView(R.id.txt_emp_title)
    TextView mEmpTitle;
    @InjectView(R.id.txt_emp)
    TextView mEmp;
    @InjectView(R.id.layout_month)
    LinearLayout mMonthLayout;
    @InjectView(R.id.txt_month_wise_title)
    TextView mMonthTitle;
    @InjectView(R.id.txt_no)
    TextView mNo;
    @InjectView(R.id.txt_payslip_month)
    TextView mPayslipMonth;
    @InjectView(R.id.txt_payment_month)
    TextView mPayemntMonth;
    @InjectView(R.id.txt_view)
    TextView mView;
    @InjectView(R.id.my_recycler_view)
    RecyclerView mRecyclerView;
    SalaryMonthAdapter monthAdapter;
    /**
     * Sent as the first argument of getSalary, next to the employee code.
     */
    String tag = "getPayslipDetails";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salary);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mContext = this;
        // Must follow setContentView, since the ids are looked up in that layout, and must precede
        // every use of the view fields below.
        ButterKnife.inject(this);
        preferenceManager = new PreferenceManager(this);
        // Read once here; fetchResult later reuses its employee code for the request.
        userInfo = preferenceManager.getObject("user_info");
        mName.setText(userInfo.getFullName());
        mEmp.setText(userInfo.getEmployeeCode());
        // Connectivity is checked once at start because the listener is registered only in
        // onResume and would not report a connection that was already lost.
        boolean isConnected = MyReceiver.isConnected();
        networkChanged(isConnected);
        // Must be read before initialise, which picks its texts from it.
        mLanguage = preferenceManager.getInt("pref_check_language");
        initialise();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Tells the RecyclerView that changes to its items don't change its own size, so it can
        // skip re-measuring itself.
        mRecyclerView.setHasFixedSize(true);
        // use a linear layout manager
        mRecyclerView.setLayoutManager(layoutManager);
        monthAdapter = new SalaryMonthAdapter(mContext, monthlySalaryList);
        // specify an adapter
        mRecyclerView.setAdapter(monthAdapter);
        // Called last, once the adapter exists, because the response handler notifies
        // monthAdapter.
        fetchResult();

    }
    /**
     * Sets the toolbar title and every static label in one of two languages; for example a stored
     * value of 0 falls to the else branch and gives the title 'Salary Slip'.
     */
    public void initialise(){
        if(mLanguage == 1){
            initialiseToolbar("वेतन स्लिप");
            mNoDataTitle.setText("कोणताही डेटा सापडला नाही");
            mNoDataSubTitle.setText("आम्ही शक्य तितक्या लवकर आपले पीएफ तपशील जोडण्याचा प्रयत्न करू!");
            mNameTitle.setText("नाव : ");
            mEmpTitle.setText("नोंदणी क्रमांक : ");
            mTitle.setText("वेतन तपशील");
            mMonthTitle.setText("महिनानुसार वेतन स्लिप");
            mNo.setText("नंबर");
            mPayslipMonth.setText("पेस्लिप \nमहिना");
            mPayemntMonth.setText("पेमेंट \nमहिना");
            mView.setText("तपशील");
        }else{
            initialiseToolbar("Salary Slip");
            mNoDataTitle.setText("NO DATA FOUND");
            mNoDataSubTitle.setText("We will try to add your pf details as soon as possible!");
            mNameTitle.setText("Name : ");
            mEmpTitle.setText("Registration No. ");
            mTitle.setText("Salary Details");
            mMonthTitle.setText("Month wise Salary Slip");
            mNo.setText("Sr.");
            mPayslipMonth.setText("Payslip \nMonth");
            mPayemntMonth.setText("Payment \nMonth");
            mView.setText("Details");
        }
    }

    @OnClick(R.id.no_data_layout)
    public void noDataFound(){
        mNoDataLayout.setVisibility(View.GONE);
        pb_view.show();
        fetchResult();
    }
    /**
     * Must run after injection has set mToolbar; setSupportActionBar makes getSupportActionBar
     * return the bar for this toolbar, and home-as-up adds the back arrow handled in
     * onOptionsItemSelected.
     */
    public void initialiseToolbar(String toolbarTitle){
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(toolbarTitle);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // android.R.id.home is the id of the up arrow, so pressing it acts like the back key, and
        // the item is still passed on to the superclass.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Registers this activity so connectivity changes reach onNetworkConnectionChanged while
        // it is in the foreground.
        AppController.getInstance().setConnectivityListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onResume registers again; a screen that is left must not stay held or be told.
        AppController.getInstance().setConnectivityListener(null);
    }

    /**
     * Only a lost connection is acted on; getting one back shows nothing and does not fetch again.
     */
    public void networkChanged(boolean isConnected){
        if (!isConnected){
            Util.noInternetDialog(mContext);
        }
    }
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        networkChanged(isConnected);
    }
    public void fetchResult(){
        SubmitResource service = Client.getResult();
        Call<MonthlySalary> call = service.getSalary(tag,userInfo.getEmployeeCode());
        // enqueue runs the call off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread, so they may change views directly.
        call.enqueue(new Callback<MonthlySalary>() {
            @Override
            public void onResponse(Call<MonthlySalary> call, Response<MonthlySalary> response) {
                // Three outcomes: a body with success 1 shows the results, while a body with any
                // other success value, or no body at all as with an HTTP error status, shows the
                // no-data layout.
                if (response.body() != null){
                    if(response.body().getSuccess() == 1){
                        result_view.setVisibility(View.VISIBLE);
                        mNoDataLayout.setVisibility(View.GONE);
                        // The months go into the list the adapter was given, and
                        // notifyDataSetChanged makes it redraw all rows.
                        monthlySalaryList.addAll(response.body().getMonthlySalaryList());
                        monthAdapter.notifyDataSetChanged();
                    }else{
                        result_view.setVisibility(View.GONE);
                        mNoDataLayout.setVisibility(View.VISIBLE);
                    }

                }else{
                    result_view.setVisibility(View.GONE);
                    mNoDataLayout.setVisibility(View.VISIBLE);
                }

                // Reached on every response path, so the indicator does not stay up after an
                // answer.
                pb_view.hide();
            }

            @Override
            public void onFailure(Call<MonthlySalary> call, Throwable t) {
                pb_view.hide();
                result_view.setVisibility(View.GONE);
                mNoDataLayout.setVisibility(View.VISIBLE);
                if(mLanguage == 1){
                    Toast.makeText(mContext,"काहीतरी चूक झाली ! कृपया थोड्या वेळाने प्रयत्न करा",Toast.LENGTH_LONG).show();
                }else{
                    Toast.makeText(mContext,getString(R.string.retrofit_error_msg),Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
