/*
 * Shows one year's provident-fund slip for the signed-in employee and can write it out as a PDF
 * for viewing or sharing. onCreate reads the chosen year from the intent and reads the user,
 * language and PF details from preferences. It fills the summary labels in Marathi or English,
 * then fetches the monthly rows with Retrofit into the list behind the RecyclerView and sums their
 * days. The View and Share buttons go through checkPermission, which either builds the PDF at once
 * or asks for write-storage permission. The permission callback, the settings-screen result and
 * onPostResume each resume the same createPdf call, which writes the document with iText and hands
 * the file to Util to view or share.
 */
package com.mibefen.securityguardboard.activities;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.mibefen.securityguardboard.R;
import com.mibefen.securityguardboard.adapter.MonthAdapter;
import com.mibefen.securityguardboard.api.Client;
import com.mibefen.securityguardboard.api.SubmitResource;
import com.mibefen.securityguardboard.application.AppController;
import com.mibefen.securityguardboard.interfaces.MyReceiver;
import com.mibefen.securityguardboard.model.MonthlyPF;
import com.mibefen.securityguardboard.model.ProvidentFund;
import com.mibefen.securityguardboard.model.UserInfo;
import com.mibefen.securityguardboard.model.Years;
import com.mibefen.securityguardboard.utils.PreferenceManager;
import com.mibefen.securityguardboard.utils.Util;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PfDetailsActivity extends AppCompatActivity implements MyReceiver.ConnectivityReceiverListener {

    /**
     * Request code for the runtime permission dialog. onRequestPermissionsResult matches it before
     * building the PDF.
     */
    private static final int EXTERNAL_STORAGE_PERMISSION_CONSTANT = 100;
    /**
     * Request code for the app-settings screen. onActivityResult matches it to retry the PDF after
     * the user returns.
     */
    private static final int REQUEST_PERMISSION_SETTING = 101;

    /**
     * The generated injector fills the views below during ButterKnife.inject and nulls them in
     * reset. They are package-visible because that class assigns them directly, and they are null
     * before inject runs.
     */
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.progressBar)
    AVLoadingIndicatorView pb_view;
    @InjectView(R.id.no_data_layout)
    LinearLayout mNoDataLayout;
    @InjectView(R.id.txt_no_title)
    TextView mNoDataTitle;
    @InjectView(R.id.txt_no_subtitle)
    TextView mNoDataSubTitle;
    @InjectView(R.id.my_recycler_view)
    RecyclerView mRecyclerView;


    @InjectView(R.id.bttnlayout)
    LinearLayout mBttnLayout;
    @InjectView(R.id.bttn_download)
    Button mDownload;
    @InjectView(R.id.bttn_share)
    Button mShare;

    @InjectView(R.id.rr_interest)
    RelativeLayout mLayoutInterest;
    @InjectView(R.id.txt_rate)
    TextView mInterest;
    @InjectView(R.id.txt_amount)
    TextView mInterestAmount;

    @InjectView(R.id.mainView)
    ScrollView mMainView;
    @InjectView(R.id.txt_title)
    TextView mTitle;
    @InjectView(R.id.txt_obDate)
    TextView mObDate;
    @InjectView(R.id.txt_pfOpening)
    TextView mPfOpening;
    @InjectView(R.id.txt_emp_cont)
    TextView mEmpCont;
    @InjectView(R.id.txt_emp_cont_amount)
    TextView mEmpContAmount;
    @InjectView(R.id.txt_board_cont)
    TextView mBoardCont;
    @InjectView(R.id.txt_board_cont_amount)
    TextView mBoardContAmount;
    @InjectView(R.id.txt_advance)
    TextView mAdvance;
    @InjectView(R.id.txt_advance_amount)
    TextView mAdvanceAmount;
    @InjectView(R.id.txt_recovery)
    TextView mRecovery;
    @InjectView(R.id.txt_recovery_amount)
    TextView mRecoveryAmount;
    @InjectView(R.id.txt_interest)
    TextView mInterestRate;
    @InjectView(R.id.txt_interest_amount)
    TextView mInterestTotalAmount;
    @InjectView(R.id.txt_cbDate)
    TextView mCbDate;
    @InjectView(R.id.txt_pfClosing)
    TextView mPfClosing;

    PreferenceManager preferenceManager;
    UserInfo userInfo;
    Years yearObj;
    ProvidentFund providentFund;
    MonthAdapter monthAdapter;
    Context mContext;

    /**
     * A value of 1 selects the Marathi strings in labels, dialogs and toasts. Any other value
     * falls through to English.
     */
    private int mLanguage;
    /**
     * Sum of the day counts of all fetched months, printed in the Total row of the PDF. It starts
     * at 0 and is only ever added to, in the fetch callback.
     */
    private int mTotalDays = 0;
    /**
     * Set once in onCreate from whether the slip file for this employee and year is already on
     * storage. sharePdf uses it to decide whether the file must be built first.
     */
    private boolean isDownload;
    /**
     * Tells createPdf which action follows a successful write: false means view, true means share.
     * It is set before checkPermission because the PDF may only be built later, from a permission
     * or settings callback.
     */
    private boolean isShare = false;

    /**
     * Sent as the first argument of getPfYearDetails with every fetch.
     */
    String tag = "getPfYearDetails";
    /**
     * Preference file holding one flag per permission, recording that storage permission has been
     * requested before. checkPermission uses it to tell a first request apart from one the user
     * already refused.
     */
    private SharedPreferences permissionStatus;
    /**
     * Set when the user is sent to the settings screen. onPostResume then builds the PDF once
     * permission is found granted.
     */
    private boolean sentToSettings = false;

    /**
     * Backing list shared with MonthAdapter and read by the PDF builder. Rows are appended in
     * place, so the adapter sees them after notifyDataSetChanged without being rebuilt.
     */
    List<MonthlyPF> monthlyPFList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pf_details);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mContext = this;
        // Injection must come after setContentView, because the views are looked up in the layout
        // that call inflated.
        ButterKnife.inject(this);

        preferenceManager = new PreferenceManager(this);
        // The Years object carries the per-year totals, dates and interest rate that both the
        // labels and the PDF print. A missing extra leaves it null, and the calls on it below
        // would then throw.
        yearObj = (Years) getIntent().getSerializableExtra("YearObject");

        //check Connectivity
        boolean isConnected = MyReceiver.isConnected();
        // Starting offline only shows the no-internet dialog. The fetch below is still issued and
        // ends in onFailure.
        networkChanged(isConnected);


        mLanguage = preferenceManager.getInt("pref_check_language");
        userInfo = preferenceManager.getObject("user_info");
        providentFund = preferenceManager.getPfDetails("pref_store_pfdetails");

        // Builds the same path that write produces. For example, employee code E1 and year label Y
        // give <external storage>/SecurityGuard/pfslip_E1_Y.pdf.
        String folder = Environment.getExternalStorageDirectory().getAbsolutePath() + "/SecurityGuard/" + "pfslip_" + userInfo.getEmployeeCode() + "_" + yearObj.geteYear() + ".pdf";
        File filefolder = new File(folder);
        isDownload = filefolder.exists();// true when the slip for this year was already created

        // Runs after mLanguage and yearObj are loaded, because every label it sets depends on
        // those two.
        initialise();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is bound to the still-empty list. fetchResult fills that same list later and
        // notifies the adapter.
        monthAdapter = new MonthAdapter(mContext, monthlyPFList);
        mRecyclerView.setAdapter(monthAdapter);

        //fetch the monthly pf data
        fetchResult();
    }

    /**
     * Fills the labels from yearObj alone, so they show before the monthly fetch returns. Every
     * amount gets the rupee sign appended. The language branch sets the headings, toolbar title,
     * empty-state text, button captions and interest line.
     */
    public void initialise() {

        //set amount values
        mPfOpening.setText(yearObj.getPfOpening() + "  ₹");
        mEmpContAmount.setText(yearObj.getTotalEmpCont() + "  ₹");
        mBoardContAmount.setText(yearObj.getTotalBoardCont() + "  ₹");
        mAdvanceAmount.setText(yearObj.getTotalLoanAmount() + "  ₹");
        mRecoveryAmount.setText(yearObj.getTotalRecoveryAmount() + "  ₹");
        mInterestTotalAmount.setText(yearObj.getInterest() + "  ₹");
        mPfClosing.setText(yearObj.getPfClosing() + "  ₹");


        if (mLanguage == 1) {     //if Language is 1, code for MARATHI

            mTitle.setText("पीएफ तपशील \n" + yearObj.geteYear());
            mObDate.setText("प्रारंभिक शिल्लक \nOn " + yearObj.getObDate());
            mEmpCont.setText("कर्मचारी योगदान : ");
            mBoardCont.setText("बोर्ड योगदान : ");
            mAdvance.setText("उचल : ");
            mRecovery.setText("परतफेड : ");
            mInterestRate.setText("व्याज @  " + yearObj.getInterestRate() + " %");
            mCbDate.setText("समाप्ती शिल्लक \nOn " + yearObj.getCbDate());

            initialiseToolbar("पीएफ तपशील");

            mNoDataTitle.setText("कोणताही डेटा सापडला नाही");
            mNoDataSubTitle.setText("आम्ही शक्य तितक्या लवकर आपले पीएफ तपशील जोडण्याचा प्रयत्न करू!");

            mShare.setText("आमंत्रित करा");
            // Share is made visible in both language branches, whether or not the slip file exists
            // yet.
            mShare.setVisibility(View.VISIBLE);
            mDownload.setText("दृश्य करा");

            mInterest.setText("व्याज @  " + yearObj.getInterestRate() + " %");
            mInterestAmount.setText("रक्कम : " + yearObj.getInterest() + "  ₹");


        } else { // for ENGLISH

            mTitle.setText("PF Details \nFor the Year " + yearObj.geteYear());
            mObDate.setText("Opening Balance \nAs On " + yearObj.getObDate());
            mEmpCont.setText("Emp. Cont. : ");
            mBoardCont.setText("Board Cont. : ");
            mAdvance.setText("PF Loan : ");
            mRecovery.setText("Loan Recovery : ");
            mInterestRate.setText("Interest @  " + yearObj.getInterestRate() + " %");
            mCbDate.setText("Closing Balance \nAs On " + yearObj.getCbDate());

            initialiseToolbar("PF Slip");

            mNoDataTitle.setText("NO DATA FOUND");
            mNoDataSubTitle.setText("We will try to add your pf details as soon as possible!");
            mShare.setText("Share");
            mShare.setVisibility(View.VISIBLE);
            mDownload.setText("View");

            mInterest.setText("Interest @  " + yearObj.getInterestRate() + " %");
            mInterestAmount.setText("Amount : " + yearObj.getInterest() + "  ₹");

        }

    }

    /**
     * Must run after injection so that mToolbar is set. setSupportActionBar is what makes
     * getSupportActionBar return the toolbar for the three calls that follow.
     */
    public void initialiseToolbar(String toolbarTitle) {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(toolbarTitle);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow is routed through onBackPressed so it leaves the screen like the back key.
        // The call to super still runs for every item, including this one.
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
        // Registers this screen for connectivity changes while it is in the foreground, so
        // AppController calls onNetworkConnectionChanged.
        AppController.getInstance().setConnectivityListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onResume registers again; a screen that is left must not stay held or be told.
        AppController.getInstance().setConnectivityListener(null);
    }

    //check Connectivity
    public void networkChanged(boolean connected) {

        // Only a lost connection acts, by showing the dialog. Regaining the connection shows
        // nothing and does not fetch again.
        if (!connected) {
            Util.noInternetDialog(mContext);

        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

        //check Connectivity
        networkChanged(isConnected);

    }

    /**
     * Requests the monthly rows for this employee and year without blocking. Retrofit on Android
     * delivers the callback on the main thread, so it touches views directly. Rows present show
     * the content and buttons; a null body or an empty list shows the no-data layout; a network
     * failure shows it too, with a toast. The progress indicator is hidden in all three cases.
     */
    public void fetchResult() {

        final SubmitResource service = Client.getResult();
        Call<MonthlyPF> call = service.getPfYearDetails(tag, userInfo.getEmployeeCode(), yearObj.geteYear());
        call.enqueue(new Callback<MonthlyPF>() {
            @Override
            public void onResponse(Call<MonthlyPF> call, Response<MonthlyPF> response) {
                // A non-null body first shows the content and buttons. If it turns out to have no
                // rows, the inner else hides them again.
                if (response.body() != null) {

                    mNoDataLayout.setVisibility(View.GONE);
                    mBttnLayout.setVisibility(View.VISIBLE);
                    mMainView.setVisibility(View.VISIBLE);

                    if (response.body().getMonthlyPFList() != null && response.body().getMonthlyPFList().size() > 0) {

                        //add values in to arraylist
                        monthlyPFList.addAll(response.body().getMonthlyPFList());
                        monthAdapter.notifyDataSetChanged();

                        //calculate total days in using loop
                        for (int j = 0; j < monthlyPFList.size(); j++) {
                            // Each day count arrives as a string and must parse as an int, or
                            // parseInt throws out of onResponse. For example, rows with days "31"
                            // and "28" raise mTotalDays from 0 to 59.
                            mTotalDays = mTotalDays + Integer.parseInt(monthlyPFList.get(j).geteDays());
                        }

                    } else {

                        mBttnLayout.setVisibility(View.GONE);
                        mMainView.setVisibility(View.GONE);
                        mNoDataLayout.setVisibility(View.VISIBLE);
                    }


                } else {

                    mNoDataLayout.setVisibility(View.VISIBLE);
                    mBttnLayout.setVisibility(View.GONE);
                    mMainView.setVisibility(View.GONE);
                }
                // Reached after either branch, so a body that is present or null both end with the
                // spinner hidden.
                pb_view.hide();
            }

            @Override
            public void onFailure(Call<MonthlyPF> call, Throwable t) {
                pb_view.hide();
                mNoDataLayout.setVisibility(View.VISIBLE);
                mBttnLayout.setVisibility(View.GONE);
                mMainView.setVisibility(View.GONE);

                // The Marathi message is written inline here, while the English one comes from
                // string resources.
                if (mLanguage == 1) {
                    Toast.makeText(mContext, "काहीतरी चूक झाली ! कृपया थोड्या वेळाने प्रयत्न करा", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(mContext, getResources().getString(R.string.retrofit_error_msg), Toast.LENGTH_LONG).show();
                }

            }
        });
    }

    /**
     * Tapping the empty-state layout retries the fetch. The layout is hidden and the spinner shown
     * first; the callback then hides the spinner again and decides which view to show.
     */
    @OnClick(R.id.no_data_layout)
    public void noDataFound() {

        mNoDataLayout.setVisibility(View.GONE);
        pb_view.show();
        fetchResult();

    }

    @OnClick(R.id.bttn_download)
    public void setmDownload() {
        isShare = false;
        checkPermission();
    }

    @OnClick(R.id.bttn_share)
    public void sharePdf() {
        if (!isDownload) { // its mean pdf slip is not downloaded so initiate a check permission Method for create a pdf
            isShare = true;
            checkPermission();
        } else {
            // The file already existed when the screen opened, so it is shared without being
            // rebuilt or asking for permission.
            Util.sharePdf(mContext, userInfo.getEmployeeCode(), yearObj.geteYear(), mLanguage);
        }
    }

    /**
     * Without permission there are three routes. If the system suggests a rationale, it requests
     * again directly. If the stored flag shows an earlier request, it shows a dialog that leads to
     * app settings. Otherwise it makes the first request. With permission already held it builds
     * the PDF at once; in the other routes the build comes later from onRequestPermissionsResult,
     * onActivityResult or onPostResume.
     */
    public void checkPermission() {

        permissionStatus = getSharedPreferences("permissionStatus", MODE_PRIVATE);

        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {


                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_PERMISSION_CONSTANT);


            } else if (permissionStatus.getBoolean(Manifest.permission.WRITE_EXTERNAL_STORAGE, false)) {

                //Previously Permission Request was cancelled with 'Dont Ask Again',
                // Redirect to Settings after showing Information about why you need the permission
                AlertDialog.Builder builder = new AlertDialog.Builder(this);

                String bttnOk;
                String bttnCancel;
                if (mLanguage == 1) {
                    builder.setTitle("स्टोरेज परवानगी आवश्यक आहे");
                    builder.setMessage("\u092f\u093e \u0905\u0945\u092a\u0932\u093e \u0938\u094d\u091f\u094b\u0930\u0947\u091c \u092a\u0930\u0935\u093e\u0928\u0917\u0940\u091a\u0940 \u0906\u0935\u0936\u094d\u092f\u0915\u0924\u093e \u0906\u0939\u0947. \u0917\u094d\u0930\u093e\u0902\u091f \u092c\u091f\u0923\u093e\u0935\u0930 \u0915\u094d\u0932\u093f\u0915 \u0915\u0930\u093e \u0906\u0923\u093f \u092a\u0930\u0935\u093e\u0928\u0917\u0940 \u0926\u094d\u092f\u093e");
                    bttnOk = "ग्रांट परवानगी";
                    bttnCancel = "रद्द करा";
                } else {
                    builder.setTitle("Need Storage Permission");
                    builder.setMessage("This app needs storage permission. Click on Grant Button and Give Permission");
                    bttnOk = "Grant";
                    bttnCancel = "Cancel";
                }

                // Sets sentToSettings before leaving, so onActivityResult or onPostResume can
                // build the PDF once the user comes back with permission granted.
                builder.setPositiveButton(bttnOk, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        sentToSettings = true;
                        // ACTION_APPLICATION_DETAILS_SETTINGS with a package URI for this app
                        // opens this app's own settings page.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivityForResult(intent, REQUEST_PERMISSION_SETTING);

                        if (mLanguage == 1) {
                            Toast.makeText(getBaseContext(), "परवानग्या पृष्ठावर जा", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(getBaseContext(), "Go to Permissions to Grant Storage", Toast.LENGTH_LONG).show();
                        }
                    }
                });
                builder.setNegativeButton(bttnCancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();

            } else {
                //just request the permission
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_PERMISSION_CONSTANT);
            }


            // Runs after every route that lacked permission, so any later call without a rationale
            // takes the settings route. commit writes synchronously, so the flag is stored before
            // the next check reads it.
            SharedPreferences.Editor editor = permissionStatus.edit();
            editor.putBoolean(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
            editor.commit();

        } else {
            //You already have the permission, just go ahead.

            // call method that will create a pdf using entered details.
            createPdf();

        }
    }

    /**
     * The file name is built without an extension; write adds ".pdf" and saves it under the
     * SecurityGuard folder. On success it shows a toast and then views or shares the file
     * according to isShare. On failure it only shows an I/O error toast.
     */
    public void createPdf() {

        String filename = "pfslip_" + userInfo.getEmployeeCode() + "_" + yearObj.geteYear();
        final String filecontent = "Hello World !";

        // write returns a Boolean that the if unboxes. This is sound only because write returns
        // true or false on every path and never null.
        boolean isWritten = write(filename, filecontent);
        if (isWritten) {
            Toast.makeText(getApplicationContext(), filename + ".pdf created", Toast.LENGTH_SHORT).show();
            mShare.setVisibility(View.VISIBLE);
            if (!isShare) {  //view the pdf slip
                // Util receives the same employee code and year that were used to name the file.
                Util.viewPdf(mContext, userInfo.getEmployeeCode(), yearObj.geteYear());
            } else { //share the pdf slip
                Util.sharePdf(mContext, userInfo.getEmployeeCode(), yearObj.geteYear(), mLanguage);
            }

        } else {
            Toast.makeText(getApplicationContext(), "I/O error", Toast.LENGTH_SHORT).show();
        }
    }


    private void promptForNextAction() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String bttnOk;
        String bttnCancel;

        if (mLanguage == 1) {
            builder.setTitle("पीएफ तपशील " + yearObj.geteYear());
            builder.setMessage("पीएफचा तपशील पाहण्यासाठी, दृश्य करा बटणावर क्लिक करा, नाही तर तपशील शेअर करण्यासाठी, आमंत्रित करा बटणावर क्लिक करा");
            bttnOk = "आमंत्रित करा";
            bttnCancel = "दृश्य करा";
        } else {
            builder.setTitle("PF Details " + yearObj.geteYear());
            builder.setMessage("Click on View Button, to view the pf details, else click on Share Button, to share the details with friends and family members.");
            bttnOk = "Share";
            bttnCancel = "View";
        }
        builder.setPositiveButton(bttnOk, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                Util.sharePdf(mContext, userInfo.getEmployeeCode(), yearObj.geteYear(), mLanguage);
            }
        });
        builder.setNegativeButton(bttnCancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                Util.viewPdf(mContext, userInfo.getEmployeeCode(), yearObj.geteYear());
            }
        });

        builder.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only a grant for this request code builds the PDF. A denial does nothing here, and
        // because the flag is already set, the next checkPermission takes the settings route.
        if (requestCode == EXTERNAL_STORAGE_PERMISSION_CONSTANT && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            createPdf();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs on return from the app-settings screen. It builds the PDF only if permission was
        // granted there.
        if (requestCode == REQUEST_PERMISSION_SETTING) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                // Cleared here so that onPostResume, which follows, does not build it again.
                sentToSettings = false;
                createPdf();
            }
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

        // Handles the return from settings when onActivityResult has not already cleared the flag.
        // The flag is cleared before createPdf so that a later resume does not build the file
        // again.
        if (sentToSettings) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                //Got Permission
                sentToSettings = false;
                createPdf();
            }
        }

    }


    /**
     * Creates the SecurityGuard folder on external storage if it is missing. It then binds an
     * iText Document to a FileOutputStream for fname.pdf, adds metadata and the full slip, and
     * closes the document. It returns true only after close has finished the file, and false when
     * the stream or iText throws.
     */
    public Boolean write(String fname, String fcontent) {
        try {
            String folder = Environment.getExternalStorageDirectory().getAbsolutePath() + "/SecurityGuard";
            File filefolder = new File(folder);
            if (!filefolder.exists()) {
                // mkdir creates only this last folder level and its result is not checked. If the
                // folder still does not exist, the FileOutputStream constructor below throws
                // IOException and write returns false.
                filefolder.mkdir();
            }
            String fpath = fname + ".pdf";
            File file = new File(filefolder, fpath);

            // Create new Document
            Document document = new Document();
            // Save doc from File instance
            PdfWriter.getInstance(document, new FileOutputStream(file));
            // Open doc
            document.open();

            addMetaData(document);
            addTitlePage(document);

            // Close
            document.close();
            Log.d("Suceess", "Sucess");
            return true;

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } catch (DocumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    // iText allows adding metadata to the PDF, which can be viewed in a PDF reader's document properties
    private void addMetaData(Document document) {
        // The title carries the year label; the keyword and the two name fields are fixed text.
        document.addTitle("PF Statement of " + yearObj.geteYear());
        document.addKeywords("pdf, pf, statement, year");
        document.addAuthor("Example Software");
        document.addCreator("Alex Sample");
    }

    /**
     * Reads the logo from app assets, decodes it to a Bitmap and re-encodes it as PNG bytes that
     * iText's Image can load. PNG is lossless, so the quality value of 100 has no effect.
     * PdfPCell(image, true) scales the image to fit a cell fixed at 60 points tall, with 10 points
     * of top padding.
     */
    public PdfPCell createImageCell() throws DocumentException, IOException {

        InputStream ims = getAssets().open("sgblogo.jpg");
        Bitmap bmp = BitmapFactory.decodeStream(ims);
        ims.close();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
        Image image = Image.getInstance(stream.toByteArray());

        PdfPCell cell = new PdfPCell(image, true);
        cell.setBorder(Rectangle.NO_BORDER);
        cell.setFixedHeight(60f);
        cell.setPaddingTop(10f);
        return cell;
    }

    /**
     * Shared Times Roman fonts: catFont is 11-point bold, for the headings and separator lines.
     * subFont is 13-point bold, used by getCell1; smallBold is 12-point normal weight, used by
     * getCellPadding1 and the footer.
     */
    private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 11,
            Font.BOLD);
    private static Font redFont = new Font(Font.FontFamily.TIMES_ROMAN, 12,
            Font.NORMAL, BaseColor.RED);
    private static Font subFont = new Font(Font.FontFamily.TIMES_ROMAN, 13,
            Font.BOLD);
    private static Font smallBold = new Font(Font.FontFamily.TIMES_ROMAN, 12,
            Font.NORMAL);


    /**
     * Adds the centred Paragraph through addElement, which puts the cell in iText's composite
     * mode. In that mode the paragraph's own alignment decides the horizontal placement, and the
     * cell keeps only its vertical alignment.
     */
    public static PdfPCell createTextCell(String text) throws DocumentException, IOException {
        PdfPCell cell = new PdfPCell();
        Paragraph p = new Paragraph(text, catFont);
        p.setAlignment(Element.ALIGN_CENTER);
        cell.addElement(p);
        cell.setVerticalAlignment(Element.ALIGN_BOTTOM);
        cell.setBorder(Rectangle.NO_BORDER);
        return cell;
    }

    /**
     * Lays out the whole slip as a sequence of borderless tables, each added to the document
     * separately. Rows line up only because consecutive tables share the same relative widths at
     * 100% page width. The order is: header, heading, employee rows, opening balance, month table,
     * interest, closing total, signature block and footer line.
     */
    private void addTitlePage(Document document)
            throws DocumentException,IOException {

        // Widths are relative, so {10, 90} gives the logo a tenth of the page width and the
        // heading text the remainder.
        PdfPTable table100 = new PdfPTable(new float[]{10f,90f});
        table100.setWidthPercentage(100f);
        PdfPCell imageCell = createImageCell();
        table100.addCell(imageCell);
        String text = "SECURITY GUARDS BOARD FOR BRIHAN MUMBAI & THANE DISTRICT\n" +
                "(Constituted by Govt. of Maharashtra)\n" +
                "SANPADA, NAVI MUMBAI";
        PdfPCell textCell = createTextCell(text);
        table100.addCell(textCell);
        document.add(table100);

        document.add(new Paragraph("\n\n"));

        // Center line

        Paragraph preface = new Paragraph("STATEMENT OF PROVIDENT FUND FOR THE YEAR "+ yearObj.geteYear(), catFont);
        preface.setAlignment(Element.ALIGN_CENTER);
        document.add(preface);

        Paragraph lineseparator = new Paragraph("----------------------------------------------------------------------------------------------------------------------------------------------", catFont);
        lineseparator.setAlignment(Element.ALIGN_LEFT);
        document.add(lineseparator);

        document.add(new Paragraph("\n"));


        // The 30/20/50 split is used on each employee row. The first column holds the registration
        // number on this row and stays empty on later rows; the second holds the label and the
        // third holds the value.
        PdfPTable table = new PdfPTable(new float[]{30f, 20f,50f});
        table.setWidthPercentage(100f);

        String registrationText = "Reg. No. : "+userInfo.getEmployeeCode();
        String empName = ": "+userInfo.getFullName();

        PdfPCell register  = getCell1(registrationText,PdfPCell.ALIGN_LEFT);
        table.addCell(register);

        PdfPCell employeeName  = getCellPadding1("Employee Name",PdfPCell.ALIGN_LEFT);
        table.addCell(employeeName);

        PdfPCell empname  = getCell1(empName,PdfPCell.ALIGN_LEFT);
        table.addCell(empname);
        document.add(table);

        PdfPTable table1 = new PdfPTable(new float[]{30f, 20f,50f});
        table1.setWidthPercentage(100f);

        // Reads the stored PF details again for each field, rather than using the providentFund
        // field loaded in onCreate.
        String dob = ": "+preferenceManager.getPfDetails("pref_store_pfdetails").getDateOfBirth();

        PdfPCell empty  = getCellPadding1("",PdfPCell.ALIGN_LEFT);
        table1.addCell(empty);
        PdfPCell dateofbirth  = getCellPadding1("Date of Birth",PdfPCell.ALIGN_LEFT);
        table1.addCell(dateofbirth);
        PdfPCell birth  = getCellPadding1(dob,PdfPCell.ALIGN_LEFT);
        table1.addCell(birth);
        document.add(table1);

        PdfPTable table2 = new PdfPTable(new float[]{30f, 20f,50f});
        table2.setWidthPercentage(100f);

        String dor = ": "+preferenceManager.getPfDetails("pref_store_pfdetails").getDateOfRetirement();

        PdfPCell empty1  = getCellPadding1("",PdfPCell.ALIGN_LEFT);
        table2.addCell(empty1);
        PdfPCell dateofretirement  = getCellPadding1("Date of Retirement",PdfPCell.ALIGN_LEFT);
        table2.addCell(dateofretirement);
        PdfPCell retirement  = getCellPadding1(dor,PdfPCell.ALIGN_LEFT);
        table2.addCell(retirement);
        document.add(table2);

        PdfPTable table3 = new PdfPTable(new float[]{30f, 20f,50f});
        table3.setWidthPercentage(100f);

        String pan = ": "+preferenceManager.getPfDetails("pref_store_pfdetails").getPanNumber();

        PdfPCell empty2  = getCellPadding1("",PdfPCell.ALIGN_LEFT);
        table3.addCell(empty2);
        PdfPCell pannumber  = getCellPadding1("PAN No.",PdfPCell.ALIGN_LEFT);
        table3.addCell(pannumber);
        PdfPCell pn  = getCellPadding1(pan,PdfPCell.ALIGN_LEFT);
        table3.addCell(pn);
        document.add(table3);

        PdfPTable table4 = new PdfPTable(new float[]{30f, 20f,50f});
        table4.setWidthPercentage(100f);

        String esic = ": "+preferenceManager.getPfDetails("pref_store_pfdetails").getEsicNumber();

        PdfPCell empty3  = getCellPadding1("",PdfPCell.ALIGN_LEFT);
        table4.addCell(empty3);
        PdfPCell esicnumber  = getCellPadding1("ESIC No.",PdfPCell.ALIGN_LEFT);
        table4.addCell(esicnumber);
        PdfPCell en  = getCellPadding1(esic,PdfPCell.ALIGN_LEFT);
        table4.addCell(en);
        document.add(table4);

        document.add(new Paragraph("\n"));

        document.add(new Paragraph("\n"));

        // The 81/4/15 split holds the label, the currency mark and the right-aligned amount. The
        // interest and closing rows reuse these widths so the amounts line up in one column.
        PdfPTable table5 = new PdfPTable(new float[]{81f, 4f,15f});
        table5.setWidthPercentage(100f);

        String openingBalanceDate = "Opening Balance As On "+yearObj.getObDate();
        String openingBalanceAmount = ""+yearObj.getPfOpening();

        PdfPCell pr  = getCell1(openingBalanceDate,PdfPCell.ALIGN_LEFT);
        table5.addCell(pr);

        PdfPCell r  = getCell1("Rs ",PdfPCell.ALIGN_RIGHT);
        table5.addCell(r);

        PdfPCell openingAmount  = getCell1(openingBalanceAmount,PdfPCell.ALIGN_RIGHT);
        table5.addCell(openingAmount);
        document.add(table5);


        lineseparator = new Paragraph("----------------------------------------------------------------------------------------------------------------------------------------------", catFont);
        lineseparator.setAlignment(Element.ALIGN_LEFT);
        document.add(lineseparator);

        // One exact year label selects a layout whose last column is the row total. Every other
        // year puts an opening-balance column third instead. Within each branch, the header, month
        // rows and total row must keep the same column order.
        if (yearObj.geteYear().equals("2015-16")) {

            PdfPTable table6 = new PdfPTable(new float[]{5f, 15f, 8f, 15f, 15f, 12f, 12f, 18f});
            table6.setWidthPercentage(100f);

            PdfPCell no = getCellPadding1("Sr.", PdfPCell.ALIGN_LEFT);
            table6.addCell(no);
            PdfPCell month = getCellPadding1("Month", PdfPCell.ALIGN_CENTER);
            table6.addCell(month);
            PdfPCell days = getCellPadding1("Days", PdfPCell.ALIGN_CENTER);
            table6.addCell(days);
            PdfPCell empCont = getCellPadding1("Emp. Cont.", PdfPCell.ALIGN_CENTER);
            table6.addCell(empCont);
            PdfPCell boardCont = getCellPadding1("Board Cont.", PdfPCell.ALIGN_CENTER);
            table6.addCell(boardCont);
            PdfPCell advance = getCellPadding1("Advance", PdfPCell.ALIGN_CENTER);
            table6.addCell(advance);
            PdfPCell recovery = getCellPadding1("Recovery", PdfPCell.ALIGN_CENTER);
            table6.addCell(recovery);
            PdfPCell total = getCellPadding1("Total", PdfPCell.ALIGN_RIGHT);
            table6.addCell(total);
            document.add(table6);


            lineseparator = new Paragraph("----------------------------------------------------------------------------------------------------------------------------------------------", catFont);
            lineseparator.setAlignment(Element.ALIGN_LEFT);
            document.add(lineseparator);


            // Each month gets its own single-row table, and the serial number is the 1-based
            // index. Rows come from monthlyPFList, so a PDF built before the fetch returns has no
            // month rows and shows 0 days.
            for (int i = 0; i < monthlyPFList.size(); i++) {

                PdfPTable tabl = new PdfPTable(new float[]{5f, 15f, 8f, 15f, 15f, 12f, 12f, 18f});
                tabl.setWidthPercentage(100f);

                PdfPCell first = getCellPadding1("" + (i + 1), PdfPCell.ALIGN_LEFT);
                tabl.addCell(first);
                PdfPCell second = getCellPadding1(monthlyPFList.get(i).geteMonth(), PdfPCell.ALIGN_RIGHT);
                tabl.addCell(second);
                PdfPCell third = getCellPadding1(monthlyPFList.get(i).geteDays(), PdfPCell.ALIGN_RIGHT);
                tabl.addCell(third);
                PdfPCell fourth = getCellPadding1(monthlyPFList.get(i).getEmpContribution(), PdfPCell.ALIGN_RIGHT);
                tabl.addCell(fourth);
                PdfPCell fifth = getCellPadding1(monthlyPFList.get(i).getBoardContribution(), PdfPCell.ALIGN_RIGHT);
                tabl.addCell(fifth);
                PdfPCell sixth = getCellPadding1(monthlyPFList.get(i).getLoanAmount(), PdfPCell.ALIGN_RIGHT);
                tabl.addCell(sixth);
                PdfPCell seventh = getCellPadding1(monthlyPFList.get(i).getRecoveryAmount(), PdfPCell.ALIGN_RIGHT);
                tabl.addCell(seventh);
                PdfPCell eighth = getCellPadding1(monthlyPFList.get(i).getTotalPfAmount(), PdfPCell.ALIGN_RIGHT);
                tabl.addCell(eighth);
                document.add(tabl);

            }

            lineseparator = new Paragraph("----------------------------------------------------------------------------------------------------------------------------------------------", catFont);
            lineseparator.setAlignment(Element.ALIGN_LEFT);
            document.add(lineseparator);


            // Compared with the header, the total row swaps the first two widths (15 and 5 instead
            // of 5 and 15) to make room for the word Total. The other six columns match the
            // header: days from mTotalDays, then the year totals.
            PdfPTable table7 = new PdfPTable(new float[]{15f, 5f, 8f, 15f, 15f, 12f, 12f, 18f});
            table7.setWidthPercentage(100f);

            PdfPCell t = getCell1("Total", PdfPCell.ALIGN_LEFT);
            table7.addCell(t);
            PdfPCell tt = getCell1("", PdfPCell.ALIGN_RIGHT);
            table7.addCell(tt);
            PdfPCell ttc = getCell1("" + mTotalDays, PdfPCell.ALIGN_RIGHT);
            table7.addCell(ttc);
            PdfPCell ta = getCell1(yearObj.getTotalEmpCont(), PdfPCell.ALIGN_RIGHT);
            table7.addCell(ta);
            PdfPCell td = getCell1(yearObj.getTotalBoardCont(), PdfPCell.ALIGN_RIGHT);
            table7.addCell(td);
            PdfPCell tf = getCell1(yearObj.getTotalLoanAmount(), PdfPCell.ALIGN_RIGHT);
            table7.addCell(tf);
            PdfPCell tr = getCell1(yearObj.getTotalRecoveryAmount(), PdfPCell.ALIGN_RIGHT);
            table7.addCell(tr);
            PdfPCell tl = getCell1(yearObj.getFinalPfAmount(), PdfPCell.ALIGN_RIGHT);
            table7.addCell(tl);
            document.add(table7);


        } else {

            PdfPTable table6 = new PdfPTable(new float[]{5f, 15f, 18f, 8f, 15f, 15f, 12f, 12f});
            table6.setWidthPercentage(100f);

            PdfPCell no = getCellPadding1("Sr.", PdfPCell.ALIGN_LEFT);
            table6.addCell(no);
            PdfPCell month = getCellPadding1("Month", PdfPCell.ALIGN_CENTER);
            table6.addCell(month);
            PdfPCell openingBal = getCellPadding1("Op.Balance", PdfPCell.ALIGN_RIGHT);
            table6.addCell(openingBal);
            PdfPCell days = getCellPadding1("Days", PdfPCell.ALIGN_CENTER);
            table6.addCell(days);
            PdfPCell empCont = getCellPadding1("Emp. Cont.", PdfPCell.ALIGN_CENTER);
            table6.addCell(empCont);
            PdfPCell boardCont = getCellPadding1("Board Cont.", PdfPCell.ALIGN_CENTER);
            table6.addCell(boardCont);
            PdfPCell advance = getCellPadding1("Advance", PdfPCell.ALIGN_CENTER);
            table6.addCell(advance);
            PdfPCell recovery = getCellPadding1("Recovery", PdfPCell.ALIGN_CENTER);
            table6.addCell(recovery);
            document.add(table6);


            lineseparator = new Paragraph("----------------------------------------------------------------------------------------------------------------------------------------------", catFont);
            lineseparator.setAlignment(Element.ALIGN_LEFT);
            document.add(lineseparator);


            for (int i = 0; i < monthlyPFList.size(); i++) {

                PdfPTable tabl = new PdfPTable(new float[]{5f, 15f, 18f, 8f, 15f, 15f, 12f, 12f});
                tabl.setWidthPercentage(100f);

                PdfPCell first = getCellPadding1("" + (i + 1), PdfPCell.ALIGN_LEFT);
                tabl.addCell(first);
                PdfPCell second = getCellPadding1(monthlyPFList.get(i).geteMonth(), PdfPCell.ALIGN_RIGHT);
                tabl.addCell(second);
                // In this layout the third column, headed Op.Balance, is filled from
                // getTotalPfAmount.
                PdfPCell third = getCellPadding1(monthlyPFList.get(i).getTotalPfAmount(), PdfPCell.ALIGN_RIGHT);
                tabl.addCell(third);
                PdfPCell fourth = getCellPadding1(monthlyPFList.get(i).geteDays(), PdfPCell.ALIGN_RIGHT);
                tabl.addCell(fourth);
                PdfPCell fifth = getCellPadding1(monthlyPFList.get(i).getEmpContribution(), PdfPCell.ALIGN_RIGHT);
                tabl.addCell(fifth);
                PdfPCell sixth = getCellPadding1(monthlyPFList.get(i).getBoardContribution(), PdfPCell.ALIGN_RIGHT);
                tabl.addCell(sixth);
                PdfPCell seventh = getCellPadding1(monthlyPFList.get(i).getLoanAmount(), PdfPCell.ALIGN_RIGHT);
                tabl.addCell(seventh);
                PdfPCell eighth = getCellPadding1(monthlyPFList.get(i).getRecoveryAmount(), PdfPCell.ALIGN_RIGHT);
                tabl.addCell(eighth);
                document.add(tabl);

            }

            lineseparator = new Paragraph("----------------------------------------------------------------------------------------------------------------------------------------------", catFont);
            lineseparator.setAlignment(Element.ALIGN_LEFT);
            document.add(lineseparator);

            // As in the other branch, the first two widths are swapped for the Total label. The
            // final PF amount sits under Op.Balance and mTotalDays sits under Days.
            PdfPTable table7 = new PdfPTable(new float[]{15f, 5f, 18f, 8f, 15f, 15f, 12f, 12f});
            table7.setWidthPercentage(100f);
            PdfPCell t = getCell1("Total", PdfPCell.ALIGN_LEFT);
            table7.addCell(t);
            PdfPCell tt = getCell1("", PdfPCell.ALIGN_RIGHT);
            table7.addCell(tt);
            PdfPCell ttc = getCell1(yearObj.getFinalPfAmount(), PdfPCell.ALIGN_RIGHT);
            table7.addCell(ttc);
            PdfPCell ta = getCell1("" + mTotalDays, PdfPCell.ALIGN_RIGHT);
            table7.addCell(ta);
            PdfPCell td = getCell1(yearObj.getTotalEmpCont(), PdfPCell.ALIGN_RIGHT);
            table7.addCell(td);
            PdfPCell tf = getCell1(yearObj.getTotalBoardCont(), PdfPCell.ALIGN_RIGHT);
            table7.addCell(tf);
            PdfPCell tr = getCell1(yearObj.getTotalLoanAmount(), PdfPCell.ALIGN_RIGHT);
            table7.addCell(tr);
            PdfPCell tl = getCell1(yearObj.getTotalRecoveryAmount(), PdfPCell.ALIGN_RIGHT);
            table7.addCell(tl);
            document.add(table7);

        }

        lineseparator = new Paragraph("----------------------------------------------------------------------------------------------------------------------------------------------", catFont);
        lineseparator.setAlignment(Element.ALIGN_LEFT);
        document.add(lineseparator);

        PdfPTable table8 = new PdfPTable(new float[]{81f, 4f,15f});
        table8.setWidthPercentage(100f);

        // The interest row uses the regular font, while the opening and closing balance rows
        // around it use the bold getCell1 cells.
        String interestMsg = "Interest @ "+yearObj.getInterestRate()+"%";
        String interestAmt = ""+yearObj.getInterest();

        PdfPCell in  = getCellPadding1(interestMsg,PdfPCell.ALIGN_LEFT);
        table8.addCell(in);

        PdfPCell rs  = getCellPadding1("Rs",PdfPCell.ALIGN_RIGHT);
        table8.addCell(rs);

        PdfPCell interest  = getCellPadding1(interestAmt,PdfPCell.ALIGN_RIGHT);
        table8.addCell(interest);

        document.add(table8);



        PdfPTable table9 = new PdfPTable(new float[]{81f, 4f,15f});
        table9.setWidthPercentage(100f);


        // The closing balance is printed from yearObj and is not recomputed from the monthly rows.
        String finalAmt = ""+yearObj.getPfClosing();

        PdfPCell fr  = getCell1("Total Amount of Provident Fund As On "+yearObj.getCbDate(),PdfPCell.ALIGN_LEFT);
        table9.addCell(fr);
        PdfPCell rp  = getCell1("Rs ",PdfPCell.ALIGN_RIGHT);
        table9.addCell(rp);
        PdfPCell finalamt  = getCell1(finalAmt,PdfPCell.ALIGN_RIGHT);
        table9.addCell(finalamt);
        document.add(table9);


        lineseparator = new Paragraph("----------------------------------------------------------------------------------------------------------------------------------------------", catFont);
        lineseparator.setAlignment(Element.ALIGN_LEFT);
        document.add(lineseparator);


        document.add(new Paragraph("\n\n"));

        // The 55/45 split places the signatory lines in the right part of the page, with an empty
        // left cell on each of the three rows.
        PdfPTable table10 = new PdfPTable(new float[]{55f, 45f});
        table10.setWidthPercentage(100f);

        PdfPCell empty4  = getCell1("",PdfPCell.ALIGN_LEFT);
        table10.addCell(empty4);
        PdfPCell secretary  = getCell1("SECRETARY",PdfPCell.ALIGN_CENTER);
        table10.addCell(secretary);
        document.add(table10);

        PdfPTable table11 = new PdfPTable(new float[]{55f, 45f});
        table11.setWidthPercentage(100f);

        PdfPCell empty5  = getCellPadding1("",PdfPCell.ALIGN_LEFT);
        table11.addCell(empty5);
        PdfPCell board  = getCellPadding1("SECURITY GUARDS BOARD FOR",PdfPCell.ALIGN_CENTER);
        table11.addCell(board);
        document.add(table11);

        PdfPTable table12 = new PdfPTable(new float[]{55f, 45f});
        table12.setWidthPercentage(100f);

        PdfPCell empty6  = getCellPadding1("",PdfPCell.ALIGN_LEFT);
        table12.addCell(empty6);
        PdfPCell guard  = getCellPadding1("BRIHANMUMBAI & THANE DISTRICT",PdfPCell.ALIGN_CENTER);
        table12.addCell(guard);
        document.add(table12);

        document.add(new Paragraph("\n\n\n\n"));

        // The separator variable is reused here for a centred footer in the regular 12-point font.
        lineseparator = new Paragraph("This is system generated statement and does not require signature", smallBold);
        lineseparator.setAlignment(Element.ALIGN_CENTER);
        document.add(lineseparator);

    }

    /**
     * Borderless cell using iText's default font, with no padding at all.
     */
    public PdfPCell getCell(String text, int alignment) {
        PdfPCell cell = new PdfPCell(new Phrase(text));
        cell.setPadding(0);
        cell.setHorizontalAlignment(alignment);
        cell.setBorder(PdfPCell.NO_BORDER);
        return cell;
    }

    /**
     * Borderless cell using the default font, with 3 points of padding on every side.
     */
    public PdfPCell getCellPadding(String text, int alignment) {
        PdfPCell cell = new PdfPCell(new Phrase(text));
        cell.setPadding(3);
        cell.setHorizontalAlignment(alignment);
        cell.setBorder(PdfPCell.NO_BORDER);
        return cell;
    }

    /**
     * Borderless cell in the bold 13-point subFont with 1 point of padding. It is used for the
     * registration line, balance rows, totals and the signatory title.
     */
    public PdfPCell getCell1(String text, int alignment) {
        PdfPCell cell = new PdfPCell(new Phrase(text, subFont));
        cell.setPadding(1);
        cell.setHorizontalAlignment(alignment);
        cell.setBorder(PdfPCell.NO_BORDER);
        return cell;
    }

    /**
     * Borderless cell in the regular 12-point smallBold with 1 point of padding. It is used for
     * labels, personal details, headers and the month rows.
     */
    public PdfPCell getCellPadding1(String text, int alignment) {
        PdfPCell cell = new PdfPCell(new Phrase(text, smallBold));
        cell.setPadding(1);
        cell.setHorizontalAlignment(alignment);
        cell.setBorder(PdfPCell.NO_BORDER);
        return cell;
    }

}
