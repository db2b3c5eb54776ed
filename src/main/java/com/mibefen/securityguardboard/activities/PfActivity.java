/*
 * Shows a worker's provident-fund statement, fetched for the logged-in user's employee code.
 * onCreate binds views and reads the saved user and language choice. It sets Marathi or English
 * labels, prepares a year list backed by yearsList, and then starts an asynchronous Retrofit
 * request. The callback either fills the identity fields and year rows and stores the response in
 * preferences, or swaps in a tappable no-data panel. Tapping that panel hides it, shows the
 * spinner and repeats the request. The screen also gets connectivity callbacks while it is in the
 * foreground and shows a no-internet dialog when it is told the connection is down.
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
import com.mibefen.securityguardboard.adapter.YearAdapter;
import com.mibefen.securityguardboard.api.Client;
import com.mibefen.securityguardboard.api.SubmitResource;
import com.mibefen.securityguardboard.application.AppController;
import com.mibefen.securityguardboard.interfaces.MyReceiver;
import com.mibefen.securityguardboard.model.ProvidentFund;
import com.mibefen.securityguardboard.model.UserInfo;
import com.mibefen.securityguardboard.model.Years;
import com.mibefen.securityguardboard.utils.PreferenceManager;
import com.mibefen.securityguardboard.utils.Util;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implementing this listener lets AppController deliver connectivity changes to
 * onNetworkConnectionChanged, but only between onResume and onPause.
 */
public class PfActivity extends AppCompatActivity implements MyReceiver.ConnectivityReceiverListener{

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;

    @InjectView(R.id.txt_emp)
    TextView mEmp;

    @InjectView(R.id.txt_name)
    TextView mEmpName;

    @InjectView(R.id.txt_dob)
    TextView mDob;

    @InjectView(R.id.txt_pan)
    TextView mPan;

    @InjectView(R.id.txt_esic)
    TextView mEsic;

    @InjectView(R.id.txt_opdate)
    TextView mOPDate;

    @InjectView(R.id.txt_opbalance)
    TextView mOPBalance;

    @InjectView(R.id.txt_cbdate)
    TextView mCBDate;

    @InjectView(R.id.txt_clbalance)
    TextView mCDBalance;

    @InjectView(R.id.txt_year)
    TextView mYear;

    @InjectView(R.id.txt_year_balance)
    TextView mBalance;

    @InjectView(R.id.my_recycler_view)
    RecyclerView mRecyclerView;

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

    @InjectView(R.id.txt_emp_title)
    TextView mEmpTitle;

    @InjectView(R.id.txt_dob_title)
    TextView mDobTItle;

    @InjectView(R.id.txt_pan_title)
    TextView mPanTitle;

    @InjectView(R.id.txt_esic_title)
    TextView mEsicTitle;

    @InjectView(R.id.txt_title_opdate)
    TextView mOPDateTitle;

    @InjectView(R.id.txt_title_opbalance)
    TextView mOPBalanceTitle;

    @InjectView(R.id.txt_title_cbdate)
    TextView mCBDateTitle;

    @InjectView(R.id.txt_title_clbalance)
    TextView mCDBalanceTitle;

    @InjectView(R.id.txt_no)
    TextView mNo;

    @InjectView(R.id.txt_view)
    TextView mView;

    @InjectView(R.id.layout_year)
    LinearLayout mYearLayout;

    @InjectView(R.id.txt_year_wise_title)
    TextView mYearTitle;

    /**
     * Read once in onCreate; fetchResult later writes the fetched record back through it.
     */
    PreferenceManager preferenceManager;
    /**
     * Loaded from the "user_info" preference. fetchResult and the success callback call
     * getEmployeeCode on it, so a user must already be saved before this screen opens.
     */
    UserInfo userInfo;
    Context mContext;
    /**
     * A value of 1 selects the Marathi texts both here and in the failure toast; any other value
     * gives English.
     */
    private int mLanguage;

    /**
     * The adapter holds this same list, so appending to it and notifying the adapter is how new
     * rows appear.
     */
    List<Years> yearsList = new ArrayList<>();
    YearAdapter yearAdapter;

    /**
     * Sent as the first argument of getPfDetails on every request.
     */
    String tag = "getPfDetails";
    /**
     * The order here matters. mContext is set before networkChanged because the dialog uses it.
     * Views are injected before initialise writes labels. The adapter is attached before
     * fetchResult, whose callback notifies it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pf);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mContext = this;
        ButterKnife.inject(this);
        preferenceManager = new PreferenceManager(this);
        userInfo = preferenceManager.getObject("user_info");

        /**
         * Checking network connectivity
         */
        boolean isConnected = MyReceiver.isConnected();
        // Checks the connection once at start-up, because the listener is only registered later in
        // onResume.
        networkChanged(isConnected);

        mLanguage = preferenceManager.getInt("pref_check_language");

        // mLanguage must be read first; otherwise it is still 0 and the English branch would be
        // taken.
        initialise();


        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(layoutManager);

        // The adapter starts with an empty list and is filled in the response callback.
        yearAdapter = new YearAdapter(mContext,yearsList);
        mRecyclerView.setAdapter(yearAdapter);

        fetchResult();
    }

    /**
     * Writes only static label and heading texts. Values from the server are set in fetchResult.
     */
    public void initialise(){

        if(mLanguage == 1){

            initialiseToolbar("पीएफ तपशील");
            mNoDataTitle.setText("कोणताही डेटा सापडला नाही");
            mNoDataSubTitle.setText("आम्ही शक्य तितक्या लवकर आपले पीएफ तपशील जोडण्याचा प्रयत्न करू!");
            mEmpTitle.setText("नोंदणी क्रमांक");
            mDobTItle.setText("जन्म तारीख : ");
            mPanTitle.setText("पॅन नंबर : ");
            mEsicTitle.setText("ईएसआयसी नंबर : ");
            mOPDateTitle.setText("ओपनिंग तारीख");
            mOPBalanceTitle.setText("पीएफ ओपनिंग बॅलन्स");
            mCBDateTitle.setText("क्लोजिंग तारीख");
            mCDBalanceTitle.setText("पीएफ क्लोजिंग बॅलन्स");
            mYearTitle.setText("वर्ष विवरण");
            mNo.setText("नंबर");
            mYear.setText("वर्ष");
            mBalance.setText("एकूण बॅलन्स");
            mView.setText("तपशील");

        }else{

            initialiseToolbar("PF Details");
            mNoDataTitle.setText("NO DATA FOUND");
            mNoDataSubTitle.setText("We will try to add your pf details as soon as possible!");
            mEmpTitle.setText("Registration No. ");
            mDobTItle.setText("Date of Birth : ");
            mPanTitle.setText("PAN Number : ");
            mEsicTitle.setText("ESIC Number : ");
            mOPDateTitle.setText("Opening Balance Date");
            mOPBalanceTitle.setText("PF Opening Balance");
            mCBDateTitle.setText("Closing Balance Date");
            mCDBalanceTitle.setText("PF Closing Balance");
            mYearTitle.setText("Year wise Statement");
            mNo.setText("Sr.");
            mYear.setText("Years");
            mBalance.setText("Total Balance");
            mView.setText("Details");
        }

    }

    public void initialiseToolbar(String toolbarTitle){

        // setSupportActionBar has to come first, because getSupportActionBar returns the toolbar
        // only after it has been installed.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(toolbarTitle);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow acts as the back key, and the event still falls through to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // register connection status listener
        AppController.getInstance().setConnectivityListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onResume registers again; a screen that is left must not stay held or be told.
        AppController.getInstance().setConnectivityListener(null);
    }

    /**
     * Shows the no-internet dialog when the connection is lost
     */
    public void networkChanged(boolean connected){

        // A restored connection needs no action here; only a loss shows the dialog.
        if (!connected) {
            Util.noInternetDialog(mContext);
        }

    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        networkChanged(isConnected);
    }

    public void fetchResult() {

        SubmitResource service = Client.getResult();

        // enqueue runs the request off the main thread and invokes the callback on Android's main
        // thread, so the callbacks can touch views directly.
        Call<ProvidentFund> call = service.getPfDetails(tag, userInfo.getEmployeeCode());
        call.enqueue(new Callback<ProvidentFund>() {
            @Override
            public void onResponse(Call<ProvidentFund> call, Response<ProvidentFund> response) {

                // Retrofit gives a null body for non-success HTTP responses, so server errors also
                // lead to the no-data panel rather than the toast.
                if (response.body() != null) {

                    result_view.setVisibility(View.VISIBLE);
                    mNoDataLayout.setVisibility(View.GONE);

                    // Keeps the latest fetched record under "pref_store_pfdetails" for later use.
                    preferenceManager.putPfDetails("pref_store_pfdetails",response.body());
                    mEmp.setText(userInfo.getEmployeeCode());
                    mEmpName.setText(response.body().getFullName());

                    // Optional fields are written only when non-null and non-empty. Otherwise the
                    // view keeps the text from the layout.
                    if (response.body().getDateOfBirth() != null &&  response.body().getDateOfBirth().length() > 0) {
                        mDob.setText(response.body().getDateOfBirth());
                    }
                    if (response.body().getPanNumber() != null && response.body().getPanNumber().length() > 0) {
                        mPan.setText(response.body().getPanNumber());
                    }
                    if (response.body().getEsicNumber() != null &&  response.body().getEsicNumber().length() > 0) {
                        mEsic.setText(response.body().getEsicNumber());
                    }

                    // A null or empty year list hides the entire year section. With entries, they
                    // are appended to the adapter's list and the recycler view is redrawn.
                    if(response.body().getYearsList() != null && response.body().getYearsList().size() > 0 ){

                        mYear.setVisibility(View.VISIBLE);
                        // addAll appends rather than replaces, so rows already in yearsList stay.
                        yearsList.addAll(response.body().getYearsList());

                        yearAdapter.notifyDataSetChanged();

                    }else {
                      mYearLayout.setVisibility(View.GONE);
                    }

                } else {
                    result_view.setVisibility(View.GONE);
                    mNoDataLayout.setVisibility(View.VISIBLE);
                }
                // The spinner is hidden on both the data and the empty path.
                pb_view.hide();
            }

            // Called on network or parsing errors. It shows the same tappable no-data panel so the
            // user can retry, plus a toast in the chosen language.
            @Override
            public void onFailure(Call<ProvidentFund> call, Throwable t) {
                pb_view.hide();
                result_view.setVisibility(View.GONE);
                mNoDataLayout.setVisibility(View.VISIBLE);

                if(mLanguage == 1){

                    Toast.makeText(mContext, "काहीतरी चूक झाली ! कृपया थोड्या वेळाने प्रयत्न करा", Toast.LENGTH_LONG).show();

                }else{

                    Toast.makeText(mContext, getString(R.string.retrofit_error_msg), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Bound to the no-data panel by the injector's click listener. Hiding the panel first prevents
     * a second tap while the request is running.
     */
    @OnClick(R.id.no_data_layout)
    public void noDataFound(){

        mNoDataLayout.setVisibility(View.GONE);
        pb_view.show();
        fetchResult();
    }


}
