/*
 * Shows one month's salary summary for the signed-in guard, fetches that month's full breakdown
 * from the server, and renders it as a PDF payslip that is then opened or shared. onCreate reads
 * the MonthlySalary passed under "MonthObject" and the stored UserInfo, fills the summary views,
 * and starts fetchResult. Only a success response sets monthlySalaryDetails and otherDeductionList
 * and reveals the buttons. The View and Share buttons go through checkPermission, which either
 * calls createPdf at once or waits for a grant that arrives via onRequestPermissionsResult,
 * onActivityResult or onPostResume. createPdf builds the file through write, addMetaData and
 * addTitlePage, then hands off to Util with the employee code and payslip month.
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
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.mibefen.securityguardboard.R;
import com.mibefen.securityguardboard.api.Client;
import com.mibefen.securityguardboard.api.SubmitResource;
import com.mibefen.securityguardboard.application.AppController;
import com.mibefen.securityguardboard.interfaces.MyReceiver;
import com.mibefen.securityguardboard.model.MonthlySalary;
import com.mibefen.securityguardboard.model.MonthlySalaryDetails;
import com.mibefen.securityguardboard.model.OtherDeduction;
import com.mibefen.securityguardboard.model.UserInfo;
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

/**
 * Implements the connectivity listener so AppController can report network changes. Both those
 * reports and the start-up check in onCreate go through networkChanged.
 */
public class SalaryDetailsActivity extends AppCompatActivity implements MyReceiver.ConnectivityReceiverListener {

    /**
     * The annotated fields below are filled by ButterKnife.inject in onCreate. They must stay
     * non-private because the injector assigns them directly, and each id must exist in
     * activity_salary_details.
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
    @InjectView(R.id.bttnlayout)
    LinearLayout mBttnLayout;
    @InjectView(R.id.bttn_download)
    Button mDownload;
    @InjectView(R.id.bttn_share)
    Button mShare;
    @InjectView(R.id.mainView)
    ScrollView mMainView;
    @InjectView(R.id.txt_title)
    TextView mTitle;
    @InjectView(R.id.txt_payslip_month_title)
    TextView mPayslip;
    @InjectView(R.id.txt_payslip_month)
    TextView mPayslipMonth;
    @InjectView(R.id.txt_payment_month_title)
    TextView mPayment;
    @InjectView(R.id.txt_payment_month)
    TextView mPaymentMonth;
    @InjectView(R.id.txt_present_Day_title)
    TextView mPresentDayTitle;
    @InjectView(R.id.txt_present_Day)
    TextView mPresenDay;
    @InjectView(R.id.txt_ed_Day_title)
    TextView mEdDayTitle;
    @InjectView(R.id.txt_ed_Day)
    TextView mEdDay;
    @InjectView(R.id.txt_ed_hour_title)
    TextView mEdHrTitle;
    @InjectView(R.id.txt_ed_hour)
    TextView mEdHr;
    @InjectView(R.id.txt_total_earning_title)
    TextView mTotalEarning;
    @InjectView(R.id.txt_total_earning)
    TextView mTotalEarningAmount;
    @InjectView(R.id.txt_total_deduction_title)
    TextView mTotalDeduction;
    @InjectView(R.id.txt_total_deduction)
    TextView mTotalDeductionAmount;
    @InjectView(R.id.txt_total_payment_title)
    TextView mNetPayment;
    @InjectView(R.id.txt_total_payment)
    TextView mNetPaymentAmount;

    /**
     * Display language read from preferences. The value 1 selects the Devanagari-script labels and
     * messages; any other value selects English.
     */
    private int mLanguage;

    Context mContext;
    PreferenceManager preferenceManager;
    MonthlySalary monthlySalaryObj;
    /**
     * Set only by a successful fetchResult. addTitlePage dereferences it, so a PDF can only be
     * built after that response has arrived.
     */
    MonthlySalaryDetails monthlySalaryDetails;
    UserInfo userInfo;

    /**
     * isShare picks what createPdf does after writing: false opens the file and true shares it.
     * isDownload records whether the PDF already existed when the screen opened, which lets
     * sharePdf skip regeneration.
     */
    private boolean isShare = false, isDownload;

    /**
     * Passed as the first argument of getSalaryDetails on every fetch.
     */
    String tag = "getPayslipMonthDetails";

    /**
     * Request codes: 100 tags the runtime permission request and 101 tags the trip to the
     * app-settings screen. onRequestPermissionsResult and onActivityResult use them to tell the
     * two flows apart.
     */
    private static final int EXTERNAL_STORAGE_PERMISSION_CONSTANT = 100;
    private static final int REQUEST_PERMISSION_SETTING = 101;
    /**
     * Private preferences file holding a boolean stored under the permission name. It turns true
     * once the permission has been asked for, and checkPermission uses it to tell a first request
     * from a permanent denial.
     */
    private SharedPreferences permissionStatus;
    /**
     * True from the moment the settings screen is launched until a later resume finds the
     * permission granted.
     */
    private boolean sentToSettings = false;

    /**
     * Shared iText fonts. catFont (11pt bold) is used for the header text, rule lines and
     * footnote; subFont (13pt bold) for the title and getCell; smallBold (12pt normal) for
     * getCellPadding and the footer.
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
     * Extra deductions taken from the success response and printed as a starred footnote under the
     * totals. It starts empty and fetchResult appends to it with addAll.
     */
    List<OtherDeduction> otherDeductionList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.inject, or the required-view lookups fail.
        // The "MonthObject" extra and the stored user_info must both be present, because the file
        // path and labels below use them directly.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salary_details);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mContext = this;
        ButterKnife.inject(this);

        preferenceManager = new PreferenceManager(this);
        monthlySalaryObj = (MonthlySalary) getIntent().getSerializableExtra("MonthObject");
        // Connectivity is checked once at start; later changes arrive through
        // onNetworkConnectionChanged while the screen is resumed.
        boolean isConnected = MyReceiver.isConnected();
        networkChanged(isConnected);
        mLanguage = preferenceManager.getInt("pref_check_language");
        userInfo = preferenceManager.getObject("user_info");
        // This is the same directory and name that createPdf and write produce. For example,
        // employee code 1234 and payslip month Jan give .../SecurityGuard/salaryslip_1234_Jan.pdf.
        // A file found here lets Share reuse it without rebuilding.
        String folder = Environment.getExternalStorageDirectory().getAbsolutePath() + "/SecurityGuard/salaryslip_" + userInfo.getEmployeeCode() + "_" + monthlySalaryObj.getpPaysleepMonth() + ".pdf";
        File filefolder = new File(folder);
        isDownload = filefolder.exists();
        // initialise fills the summary from the intent object alone, so the screen shows data
        // before fetchResult's asynchronous reply arrives.
        initialise();
        fetchResult();
    }

    public void initialise() {

        // Concatenating with "" turns any getter value into text for setText.
        mPayslipMonth.setText("" + monthlySalaryObj.getpPaysleepMonth());

        mPaymentMonth.setText("" + monthlySalaryObj.getpPaymentMonth());
        // The three day and hour values fall back to "----" when null or empty. The totals below
        // are shown as received with a rupee sign appended, so 15000 becomes "15000  ₹".
        if (monthlySalaryObj.getpPresentDay() != null && monthlySalaryObj.getpPresentDay().length() > 0) {
            mPresenDay.setText("" + monthlySalaryObj.getpPresentDay());
        } else {
            mPresenDay.setText("----");
        }
        if (monthlySalaryObj.getpEdDays() != null && monthlySalaryObj.getpEdDays().length() > 0) {
            mEdDay.setText("" + monthlySalaryObj.getpEdDays());
        } else {
            mEdDay.setText("----");
        }
        if (monthlySalaryObj.getpEdHours() != null && monthlySalaryObj.getpEdHours().length() > 0) {
            mEdHr.setText("" + monthlySalaryObj.getpEdHours());
        } else {
            mEdHr.setText("----");
        }

        mTotalEarningAmount.setText(monthlySalaryObj.getpTotalEarning() + "  ₹");
        mTotalDeductionAmount.setText(monthlySalaryObj.getpTotalDeduction() + "  ₹");
        mNetPaymentAmount.setText(monthlySalaryObj.getpTotalPayment() + "  ₹");

        // Only language 1 changes the labels; every other value takes the English branch. Both
        // branches set the same views, so a new label must be added to each.
        if (mLanguage == 1) {
            mTitle.setText("वेतन स्लिप \n" + monthlySalaryObj.getpPaymentMonth());
            mPayslip.setText("पेस्लिप महिना : ");
            mPayment.setText("पेमेंट महिना : ");
            mPresentDayTitle.setText("प्रेसेंट दिवस : ");
            mEdDayTitle.setText("ईडी दिवस : ");
            mEdHrTitle.setText("ईडी तास : ");
            mTotalEarning.setText("एकूण वेतन : ");
            mTotalDeduction.setText("एकूण कपात : ");
            mNetPayment.setText("निव्वळ वेतन : ");
            initialiseToolbar("वेतन स्लिप");
            mNoDataTitle.setText("कोणताही डेटा सापडला नाही");
            mNoDataSubTitle.setText("आम्ही शक्य तितक्या लवकर आपले पीएफ तपशील जोडण्याचा प्रयत्न करू!");
            mShare.setText("आमंत्रित करा");
            mShare.setVisibility(View.VISIBLE);
            mDownload.setText("दृश्य करा");
        } else {
            mTitle.setText("Salary Slip " + "\nFor " + monthlySalaryObj.getpPaymentMonth());
            mPayslip.setText("Payslip Month : ");
            mPayment.setText("Payment Month : ");
            mPresentDayTitle.setText("Present Days : ");
            mEdDayTitle.setText("ED Days : ");
            mEdHrTitle.setText("ED Hours : ");
            mTotalEarning.setText("Gross Earning : ");
            mTotalDeduction.setText("Total Deduction : ");
            mNetPayment.setText("Net Payment : ");
            initialiseToolbar("Salary Slip");
            mNoDataTitle.setText("NO DATA FOUND");
            mNoDataSubTitle.setText("We will try to add your pf details as soon as possible!");
            mShare.setText("Share");
            mShare.setVisibility(View.VISIBLE);
            mDownload.setText("View");
        }

    }

    /**
     * Installs the toolbar as the action bar before touching it. getSupportActionBar relies on
     * setSupportActionBar having run first.
     */
    public void initialiseToolbar(String toolbarTitle) {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(toolbarTitle);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow arrives as android.R.id.home and acts like Back, closing this
        // screen. Other items fall through to the superclass.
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
     * Only a lost connection reacts, with a dialog from Util. Regaining the connection does
     * nothing here, so a failed fetch is retried only by tapping the no-data layout.
     */
    public void networkChanged(boolean connected) {
        if (!connected) {
            Util.noInternetDialog(mContext);
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Called by AppController only while this screen is registered in onResume; it gets the
        // same handling as the start-up check.
        networkChanged(isConnected);
    }

    /*
     * fetchResult: retrofit call for server response
     */
    public void fetchResult() {

        // The request is keyed by the employee code plus the month object's payslip month, payment
        // month, table number and paysheet. enqueue makes the method return at once, and the views
        // change only inside a callback.
        SubmitResource service = Client.getResult();
        Call<MonthlySalaryDetails> call = service.getSalaryDetails(tag, userInfo.getEmployeeCode(), monthlySalaryObj.getpPaysleepMonth(), monthlySalaryObj.getpPaymentMonth(), monthlySalaryObj.getTableNumber(), monthlySalaryObj.getPaysheet());
        call.enqueue(new Callback<MonthlySalaryDetails>() {

            @Override
            public void onResponse(Call<MonthlySalaryDetails> call, Response<MonthlySalaryDetails> response) {
                // There are three outcomes. success equal to 1 shows the content and buttons. Any
                // other success value, or no body at all (as for a non-2xx status), shows the
                // no-data layout instead. The spinner is hidden after whichever branch ran.
                if (response.body() != null) {
                    if (response.body().getSuccess() == 1) {

                        mNoDataLayout.setVisibility(View.GONE);
                        mBttnLayout.setVisibility(View.VISIBLE);
                        mMainView.setVisibility(View.VISIBLE);
                        // Keeping the body is what makes the PDF possible: addTitlePage reads
                        // category, bank, employer and every earning and deduction from it.
                        monthlySalaryDetails = response.body();

                        // A null or empty deduction list leaves otherDeductionList as it was.
                        if (response.body().getOtherDeductionList()!=null && response.body().getOtherDeductionList().size() > 0){
                            otherDeductionList.addAll(response.body().getOtherDeductionList());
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

                pb_view.hide();
            }

            @Override
            public void onFailure(Call<MonthlySalaryDetails> call, Throwable t) {
                // A network or parsing failure gives the same no-data state as an empty response,
                // plus a toast in the current language.
                pb_view.hide();
                mNoDataLayout.setVisibility(View.VISIBLE);
                mBttnLayout.setVisibility(View.GONE);
                mMainView.setVisibility(View.GONE);
                if (mLanguage == 1) {
                    Toast.makeText(mContext, "काहीतरी चूक झाली ! कृपया थोड्या वेळाने प्रयत्न करा", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(mContext, getString(R.string.retrofit_error_msg), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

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
        // A file found in onCreate is shared as is. Otherwise the share goes through the same
        // permission and generation path as View, with isShare telling createPdf to share at the
        // end.
        if (!isDownload) {
            isShare = true;
            checkPermission();
        } else {
            Util.shareSalaryPdf(mContext, userInfo.getEmployeeCode(), monthlySalaryObj.getpPaysleepMonth(), mLanguage);
        }
    }

    /**
     * When the write permission is missing, there are three outcomes. If the platform wants a
     * rationale, the app asks again directly. If the stored flag shows an earlier request, it
     * offers the settings screen. Otherwise it makes the first request. With the permission
     * already held, createPdf runs immediately.
     */
    public void checkPermission() {
        // The file is opened on each check so the stored request flag is read fresh.
        permissionStatus = getSharedPreferences("permissionStatus", MODE_PRIVATE);
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(SalaryDetailsActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(SalaryDetailsActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_PERMISSION_CONSTANT);

            } else if (permissionStatus.getBoolean(Manifest.permission.WRITE_EXTERNAL_STORAGE, false)) {
                //Previously Permission Request was cancelled with 'Dont Ask Again',
                // Redirect to Settings after showing Information about why you need the permission

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                final String bttnOk, bttnCancel;
                if (mLanguage == 1) {
                    builder.setTitle("स्टोरेज परवानगी आवश्यक आहे");
                    builder.setMessage("या अॅपला स्टोरेज परवानगीची आवश्यकता आहे. ग्रांट बटणावर क्लिक करा आणि परवानगी द्या");
                    bttnOk = "ग्रांट परवानगी";
                    bttnCancel = "रद्द करा";
                } else {
                    builder.setTitle("Need Storage Permission");
                    builder.setMessage("This app needs storage permission. Click on Grant Button and Give Permission");
                    bttnOk = "Grant";
                    bttnCancel = "Cancel";
                }

                builder.setPositiveButton(bttnOk, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        // Set before launching settings, so that on return either onActivityResult
                        // or onPostResume can run createPdf once the grant is seen.
                        sentToSettings = true;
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
                // Cancel only closes the dialog; no PDF is built and the stored flag stays set.
                builder.setNegativeButton(bttnCancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();

            } else {
                //just request the permission
                ActivityCompat.requestPermissions(SalaryDetailsActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_PERMISSION_CONSTANT);
            }

            // This runs after each of the three branches above. On the first tap the rationale is
            // false and the flag false, so the app requests; the flag becomes true. If the user
            // then denies with "don't ask again", the next tap finds rationale false and flag
            // true, and shows the settings dialog. commit writes synchronously before any later
            // check.
            SharedPreferences.Editor editor = permissionStatus.edit();
            editor.putBoolean(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
            editor.commit();

        } else {
            //You already have the permission, just go ahead.
            createPdf();
        }

    }

    public void createPdf() {
        // The name has no extension here; write adds ".pdf" and places the file in /SecurityGuard,
        // matching the path onCreate tests. On success Share is shown and isShare picks view or
        // share; on failure only a toast appears.
        String filename = "salaryslip_" + userInfo.getEmployeeCode() + "_" + monthlySalaryObj.getpPaysleepMonth();
        String filecontent = "Hello World !";
        boolean written = write(filename, filecontent);
        if (written) {
            Toast.makeText(getApplicationContext(), filename + ".pdf created", Toast.LENGTH_SHORT).show();
            mShare.setVisibility(View.VISIBLE);
            if (!isShare) {
                Util.viewSalaryPdf(mContext, userInfo.getEmployeeCode(), monthlySalaryObj.getpPaysleepMonth());
            } else {
                Util.shareSalaryPdf(mContext, userInfo.getEmployeeCode(), monthlySalaryObj.getpPaysleepMonth(), mLanguage);
            }


        } else
            Toast.makeText(getApplicationContext(), "I/O error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == EXTERNAL_STORAGE_PERMISSION_CONSTANT) {
            // Only one permission is requested, so only grantResults[0] is checked. An empty
            // array, which the platform passes when the request is interrupted, or a denial does
            // nothing.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                createPdf();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returning from app settings: the result code is ignored and the permission itself is
        // rechecked. Clearing sentToSettings here keeps onPostResume from building the PDF a
        // second time.
        if (requestCode == REQUEST_PERMISSION_SETTING) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                sentToSettings = false;
                createPdf();
            }
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

        // Checked on every resume after the settings trip until the permission is held; whichever
        // of this and onActivityResult finds it first clears the flag and calls createPdf once.
        if (sentToSettings) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                sentToSettings = false;
                createPdf();
            }
        }
    }

    /**
     * Builds the whole PDF in one pass: open, metadata, body, close. Returns true only when no
     * IOException or DocumentException was thrown; any other exception propagates to createPdf.
     * The folder is created if absent before the output stream is opened.
     */
    public Boolean write(String fname, String fcontent) {
        try {
            String folder = Environment.getExternalStorageDirectory().getAbsolutePath() + "/SecurityGuard";
            File filefolder = new File(folder);
            if (!filefolder.exists()) {
                filefolder.mkdir();
            }
            String fpath = fname + ".pdf";
            File file = new File(filefolder, fpath);
            Document document = new Document();
            // The writer must be attached before open so that content added to the document
            // reaches the file. close finishes the PDF and closes the stream.
            PdfWriter.getInstance(document, new FileOutputStream(file));
            document.open();
            addMetaData(document);
            addTitlePage(document);
            document.close();
            Log.d("Suceess", "Sucess");
            return true;
        } catch (IOException e) {
            e.printStackTrace();

        } catch (DocumentException de) {
            de.printStackTrace();
        }
        return false;
    }

    private void addMetaData(Document document) {
        // Sets the PDF's document-information fields; the title carries the payslip month.
        document.addTitle("Salary Slip for " + monthlySalaryObj.getpPaysleepMonth());
        document.addKeywords("pdf, payslip, payment, month");
        document.addAuthor("Sample Works");
        document.addCreator("Alex Sample");
    }

    /**
     * Loads the logo from assets, decodes it to a Bitmap and re-encodes it as PNG bytes for
     * iText's Image. The asset stream is closed before encoding. PdfPCell(logo, true) scales the
     * image to fit the cell, whose fixed 60pt height limits the logo's size.
     */
    public PdfPCell createImageCell() throws DocumentException, IOException {

        InputStream ims = getAssets().open("sgblogo.jpg");
        Bitmap bitmap = BitmapFactory.decodeStream(ims);
        ims.close();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        Image logo = Image.getInstance(stream.toByteArray());

        PdfPCell cell = new PdfPCell(logo, true);
        cell.setBorder(PdfPCell.NO_BORDER);
        cell.setFixedHeight(60f);
        cell.setPaddingTop(10f);
        return cell;
    }

    /**
     * addElement puts the cell in composite mode, where horizontal alignment comes from the
     * paragraph (centred here) and not from the cell. The cell's vertical alignment still places
     * the text at the bottom.
     */
    public static PdfPCell createTextCell(String text) throws
            DocumentException, IOException {
        PdfPCell cell = new PdfPCell();
        Paragraph p = new Paragraph(text, catFont);
        p.setAlignment(Element.ALIGN_CENTER);
        cell.addElement(p);
        cell.setVerticalAlignment(PdfPCell.ALIGN_BOTTOM);
        cell.setBorder(Rectangle.NO_BORDER);
        return cell;
    }

    /**
     * Lays out the payslip top to bottom as a stack of one-row tables and dashed rule paragraphs.
     * The order is: header with logo, title, eight label/value rows, employer, the
     * earnings/deductions grid, totals, net payment, an optional other-deductions footnote, and
     * the footer. Each table gets exactly as many cells as it has columns, so each forms one full
     * row.
     */
    private void addTitlePage(Document document)
            throws DocumentException, IOException {

        // We add one empty line
        document.add(new Paragraph("\n"));
        // Relative widths 10:90 give the logo a tenth of the full page width and the heading the
        // rest.
        PdfPTable table0 = new PdfPTable(new float[]{10, 90});
        table0.setWidthPercentage(100);
        table0.addCell(createImageCell());
        table0.addCell(createTextCell("SECURITY GUARDS BOARD FOR BRIHAN MUMBAI & THANE DISTRICT\n(Constituted by Govt. of Maharashtra)\nSANPADA, NAVI MUMBAI"));
        document.add(table0);
        document.add(new Paragraph("\n"));


        // The payment month must be non-null for toUpperCase. For example, "Jan 2020" prints as
        // "SALARY SLIP FOR THE MONTH OF JAN 2020".
        Paragraph title = new Paragraph("SALARY SLIP FOR THE MONTH OF " + monthlySalaryObj.getpPaymentMonth().toUpperCase(), subFont);
        title.setAlignment(Element.ALIGN_CENTER);
        document.add(title);

        // A long dashed paragraph in catFont serves as the horizontal rule; the same string is
        // reused for every rule below.
        Paragraph line = new Paragraph("--------------------------------------------------------------------------------------------------------------------------------------------", catFont);
        line.setAlignment(Element.ALIGN_LEFT);
        document.add(line);
        document.add(new Paragraph("\n"));

        // The identity rows use widths 20:40:20:20, two label/value pairs side by side. Each value
        // starts with ":   " so it reads as the label's continuation.
        PdfPTable table1 = new PdfPTable(new float[]{20, 40, 20, 20});
        table1.setWidthPercentage(100);
        table1.addCell(getCellPadding("Regn.No.", PdfPCell.ALIGN_LEFT));
        table1.addCell(getCell(":   " + userInfo.getEmployeeCode(), PdfPCell.ALIGN_LEFT));
        table1.addCell(getCellPadding("Date of Birth", PdfPCell.ALIGN_LEFT));
        table1.addCell(getCellPadding(":   " + userInfo.getDateOfBirth(), PdfPCell.ALIGN_LEFT));

        document.add(table1);


        PdfPTable table2 = new PdfPTable(new float[]{20, 40, 20, 20});
        table2.setWidthPercentage(100);
        table2.addCell(getCellPadding("Name", PdfPCell.ALIGN_LEFT));
        table2.addCell(getCell(":   " + userInfo.getFullName(), PdfPCell.ALIGN_LEFT));
        table2.addCell(getCellPadding("Date of Retirement", PdfPCell.ALIGN_LEFT));
        table2.addCell(getCellPadding(":   " + userInfo.getDateOfRetirement(), PdfPCell.ALIGN_LEFT));

        document.add(table2);


        PdfPTable table3 = new PdfPTable(new float[]{20, 40, 20, 20});
        table3.setWidthPercentage(100);
        table3.addCell(getCellPadding("Category", PdfPCell.ALIGN_LEFT));
        // Category, table/paysheet, bank and employer come from the fetched details. The months
        // and day counts come from the intent's summary object.
        table3.addCell(getCellPadding(":   " + monthlySalaryDetails.getCategory(), PdfPCell.ALIGN_LEFT));
        table3.addCell(getCellPadding("Paysleep Month", PdfPCell.ALIGN_LEFT));
        table3.addCell(getCellPadding(":   " + monthlySalaryObj.getpPaysleepMonth(), PdfPCell.ALIGN_LEFT));

        document.add(table3);


        PdfPTable table4 = new PdfPTable(new float[]{20, 40, 20, 20});
        table4.setWidthPercentage(100);
        // ESIC and PAN print as empty values when null or empty.
        String esicNumber = "";
        if (userInfo.getEsicNumber() != null && userInfo.getEsicNumber().length() > 0) {
            esicNumber = userInfo.getEsicNumber();
        }
        table4.addCell(getCellPadding("ESIC No.", PdfPCell.ALIGN_LEFT));
        table4.addCell(getCellPadding(":   " + esicNumber, PdfPCell.ALIGN_LEFT));
        table4.addCell(getCellPadding("Payment Month", PdfPCell.ALIGN_LEFT));
        table4.addCell(getCellPadding(":   " + monthlySalaryObj.getpPaymentMonth(), PdfPCell.ALIGN_LEFT));

        document.add(table4);


        PdfPTable table5 = new PdfPTable(new float[]{20, 40, 20, 20});
        table5.setWidthPercentage(100);
        String panNumber = "";
        if (userInfo.getPanNumber() != null && userInfo.getPanNumber().length() > 0) {
            panNumber = userInfo.getPanNumber();
        }
        table5.addCell(getCellPadding("PAN No.", PdfPCell.ALIGN_LEFT));
        table5.addCell(getCellPadding(":   " + panNumber, PdfPCell.ALIGN_LEFT));
        table5.addCell(getCellPadding("Table/Paysheet", PdfPCell.ALIGN_LEFT));
        // The two values are combined as T<table>/PS <paysheet>: table 3 and paysheet 12 give ":
        // T3/PS 12".
        table5.addCell(getCellPadding(":   T" + monthlySalaryDetails.getTableNumber() + "/PS " + monthlySalaryDetails.getPaysheet(), PdfPCell.ALIGN_LEFT));

        document.add(table5);


        PdfPTable table6 = new PdfPTable(new float[]{20, 40, 20, 20});
        table6.setWidthPercentage(100);
        table6.addCell(getCellPadding("Bank Name", PdfPCell.ALIGN_LEFT));
        table6.addCell(getCellPadding(":   " + monthlySalaryDetails.getBankName(), PdfPCell.ALIGN_LEFT));
        table6.addCell(getCellPadding("Present Days", PdfPCell.ALIGN_LEFT));
        table6.addCell(getCellPadding(":   " + monthlySalaryObj.getpPresentDay(), PdfPCell.ALIGN_LEFT));

        document.add(table6);


        PdfPTable table7 = new PdfPTable(new float[]{20, 40, 20, 20});
        table7.setWidthPercentage(100);
        table7.addCell(getCellPadding("Branch Name", PdfPCell.ALIGN_LEFT));
        table7.addCell(getCellPadding(":   " + monthlySalaryDetails.getBranchName(), PdfPCell.ALIGN_LEFT));
        table7.addCell(getCellPadding("ED Days", PdfPCell.ALIGN_LEFT));
        table7.addCell(getCellPadding(":   " + monthlySalaryObj.getpEdDays(), PdfPCell.ALIGN_LEFT));

        document.add(table7);


        PdfPTable table8 = new PdfPTable(new float[]{20, 40, 20, 20});
        table8.setWidthPercentage(100);
        table8.addCell(getCellPadding("Account No.", PdfPCell.ALIGN_LEFT));
        table8.addCell(getCellPadding(":   " + monthlySalaryDetails.getBankAccountNo(), PdfPCell.ALIGN_LEFT));
        table8.addCell(getCellPadding("ED Hours", PdfPCell.ALIGN_LEFT));
        table8.addCell(getCellPadding(":   " + monthlySalaryObj.getpEdHours(), PdfPCell.ALIGN_LEFT));

        document.add(table8);


        Paragraph line1 = new Paragraph("--------------------------------------------------------------------------------------------------------------------------------------------", catFont);
        line1.setAlignment(Element.ALIGN_LEFT);
        document.add(line1);

        Paragraph employer = new Paragraph("Employer : " + monthlySalaryDetails.getEmployer(), catFont);
        employer.setAlignment(Element.ALIGN_LEFT);
        document.add(employer);

        Paragraph line2 = new Paragraph("--------------------------------------------------------------------------------------------------------------------------------------------", catFont);
        line2.setAlignment(Element.ALIGN_LEFT);
        document.add(line2);


        // Headings in getCell's bold font over the two halves of the grid below.
        PdfPTable table10 = new PdfPTable(new float[]{50, 50});
        table10.setWidthPercentage(100);
        table10.addCell(getCell(">> Earnings <<", PdfPCell.ALIGN_LEFT));
        table10.addCell(getCell(">> Deductions <<", PdfPCell.ALIGN_LEFT));
        document.add(table10);

        PdfPTable table11 = new PdfPTable(new float[]{50, 50});
        table11.setWidthPercentage(100);
        table11.addCell(getCellPadding("---------------------------------------------------", PdfPCell.ALIGN_LEFT));
        table11.addCell(getCellPadding("------------------------------------------------------", PdfPCell.ALIGN_LEFT));
        document.add(table11);

        // The eight widths sum to 100: earning label, colon, amount, gap, deduction label, colon,
        // amount, trailing gap. The halves 18+3+14+15 and 22+3+15+10 each total 50, matching the
        // headings above. Every row down to net payment repeats this layout so colons and amounts
        // line up across tables.
        PdfPTable table12 = new PdfPTable(new float[]{18, 3, 14, 15, 22, 3, 15, 10});
        table12.setWidthPercentage(100);
        table12.addCell(getCellPadding("Basic", PdfPCell.ALIGN_LEFT));
        table12.addCell(getCellPadding(":", PdfPCell.ALIGN_CENTER));
        // Concatenating with "" turns any getter type into a string for the Phrase.
        table12.addCell(getCellPadding("" + monthlySalaryDetails.getBasic(), PdfPCell.ALIGN_RIGHT));
        table12.addCell(getCellPadding("", PdfPCell.ALIGN_CENTER));
        table12.addCell(getCellPadding("PF", PdfPCell.ALIGN_LEFT));
        table12.addCell(getCellPadding(":", PdfPCell.ALIGN_CENTER));
        table12.addCell(getCellPadding("" + monthlySalaryDetails.getPf(), PdfPCell.ALIGN_RIGHT));
        table12.addCell(getCellPadding("", PdfPCell.ALIGN_CENTER));
        document.add(table12);

        PdfPTable table13 = new PdfPTable(new float[]{18, 3, 14, 15, 22, 3, 15, 10});
        table13.setWidthPercentage(100);
        table13.addCell(getCellPadding("D.A", PdfPCell.ALIGN_LEFT));
        table13.addCell(getCellPadding(":", PdfPCell.ALIGN_CENTER));
        table13.addCell(getCellPadding("" + monthlySalaryDetails.getDA(), PdfPCell.ALIGN_RIGHT));
        table13.addCell(getCellPadding("", PdfPCell.ALIGN_CENTER));
        table13.addCell(getCellPadding("PT", PdfPCell.ALIGN_LEFT));
        table13.addCell(getCellPadding(":", PdfPCell.ALIGN_CENTER));
        table13.addCell(getCellPadding("" + monthlySalaryDetails.getPt(), PdfPCell.ALIGN_RIGHT));
        table13.addCell(getCellPadding("", PdfPCell.ALIGN_CENTER));
        document.add(table13);

        PdfPTable table14 = new PdfPTable(new float[]{18, 3, 14, 15, 22, 3, 15, 10});
        table14.setWidthPercentage(100);
        table14.addCell(getCellPadding("H.R.A", PdfPCell.ALIGN_LEFT));
        table14.addCell(getCellPadding(":", PdfPCell.ALIGN_CENTER));
        table14.addCell(getCellPadding("" + monthlySalaryDetails.getHRA(), PdfPCell.ALIGN_RIGHT));
        table14.addCell(getCellPadding("", PdfPCell.ALIGN_CENTER));
        table14.addCell(getCellPadding("ESIC", PdfPCell.ALIGN_LEFT));
        table14.addCell(getCellPadding(":", PdfPCell.ALIGN_CENTER));
        table14.addCell(getCellPadding("" + monthlySalaryDetails.getEsic(), PdfPCell.ALIGN_RIGHT));
        table14.addCell(getCellPadding("", PdfPCell.ALIGN_CENTER));
        document.add(table14);

        PdfPTable table15 = new PdfPTable(new float[]{18, 3, 14, 15, 22, 3, 15, 10});
        table15.setWidthPercentage(100);
        table15.addCell(getCellPadding("Conv./Educ./LTA", PdfPCell.ALIGN_LEFT));
        table15.addCell(getCellPadding(":", PdfPCell.ALIGN_CENTER));
        table15.addCell(getCellPadding("" + monthlySalaryDetails.getLTA(), PdfPCell.ALIGN_RIGHT));
        table15.addCell(getCellPadding("", PdfPCell.ALIGN_CENTER));
        table15.addCell(getCellPadding("Income Tax", PdfPCell.ALIGN_LEFT));
        table15.addCell(getCellPadding(":", PdfPCell.ALIGN_CENTER));
        table15.addCell(getCellPadding("" + monthlySalaryDetails.getIncomeTax(), PdfPCell.ALIGN_RIGHT));
        table15.addCell(getCellPadding("", PdfPCell.ALIGN_CENTER));
        document.add(table15);

        PdfPTable table16 = new PdfPTable(new float[]{18, 3, 14, 15, 22, 3, 15, 10});
        table16.setWidthPercentage(100);
        table16.addCell(getCellPadding("Washing", PdfPCell.ALIGN_LEFT));
        table16.addCell(getCellPadding(":", PdfPCell.ALIGN_CENTER));
        table16.addCell(getCellPadding("" + monthlySalaryDetails.getWashing(), PdfPCell.ALIGN_RIGHT));
        table16.addCell(getCellPadding("", PdfPCell.ALIGN_CENTER));
        table16.addCell(getCellPadding("Accident Insurance", PdfPCell.ALIGN_LEFT));
        table16.addCell(getCellPadding(":", PdfPCell.ALIGN_CENTER));
        table16.addCell(getCellPadding("" + monthlySalaryDetails.getAccidentInsurance(), PdfPCell.ALIGN_RIGHT));
        table16.addCell(getCellPadding("", PdfPCell.ALIGN_CENTER));
        document.add(table16);

        PdfPTable table17 = new PdfPTable(new float[]{18, 3, 14, 15, 22, 3, 15, 10});
        table17.setWidthPercentage(100);
        table17.addCell(getCellPadding("Overtime", PdfPCell.ALIGN_LEFT));
        table17.addCell(getCellPadding(":", PdfPCell.ALIGN_CENTER));
        table17.addCell(getCellPadding("" + monthlySalaryDetails.getOvertime(), PdfPCell.ALIGN_RIGHT));
        table17.addCell(getCellPadding("", PdfPCell.ALIGN_CENTER));
        table17.addCell(getCellPadding("PF Loan", PdfPCell.ALIGN_LEFT));
        table17.addCell(getCellPadding(":", PdfPCell.ALIGN_CENTER));
        table17.addCell(getCellPadding("" + monthlySalaryDetails.getPfLoan(), PdfPCell.ALIGN_RIGHT));
        table17.addCell(getCellPadding("", PdfPCell.ALIGN_CENTER));
        document.add(table17);

        PdfPTable table18 = new PdfPTable(new float[]{18, 3, 14, 15, 22, 3, 15, 10});
        table18.setWidthPercentage(100);
        table18.addCell(getCellPadding("Employer's All.", PdfPCell.ALIGN_LEFT));
        table18.addCell(getCellPadding(":", PdfPCell.ALIGN_CENTER));
        table18.addCell(getCellPadding("" + monthlySalaryDetails.getEmplAll(), PdfPCell.ALIGN_RIGHT));
        table18.addCell(getCellPadding("", PdfPCell.ALIGN_CENTER));
        table18.addCell(getCellPadding("Advance", PdfPCell.ALIGN_LEFT));
        table18.addCell(getCellPadding(":", PdfPCell.ALIGN_CENTER));
        table18.addCell(getCellPadding("" + monthlySalaryDetails.getAdvance(), PdfPCell.ALIGN_RIGHT));
        table18.addCell(getCellPadding("", PdfPCell.ALIGN_CENTER));
        document.add(table18);

        PdfPTable table19 = new PdfPTable(new float[]{18, 3, 14, 15, 22, 3, 15, 10});
        table19.setWidthPercentage(100);
        table19.addCell(getCellPadding("Adj. Add", PdfPCell.ALIGN_LEFT));
        table19.addCell(getCellPadding(":", PdfPCell.ALIGN_CENTER));
        table19.addCell(getCellPadding("" + monthlySalaryDetails.getAdjAdd(), PdfPCell.ALIGN_RIGHT));
        table19.addCell(getCellPadding("", PdfPCell.ALIGN_CENTER));
        // The star ties this total to the itemised footnote printed below when otherDeductionList
        // is non-empty.
        table19.addCell(getCellPadding("Other Deductions*", PdfPCell.ALIGN_LEFT));
        table19.addCell(getCellPadding(":", PdfPCell.ALIGN_CENTER));
        table19.addCell(getCellPadding("" + monthlySalaryDetails.getOtherDeduction(), PdfPCell.ALIGN_RIGHT));
        table19.addCell(getCellPadding("", PdfPCell.ALIGN_CENTER));
        document.add(table19);
        PdfPTable table20 = new PdfPTable(new float[]{18, 3, 14, 15, 22, 3, 15, 10});
        table20.setWidthPercentage(100);
        table20.addCell(getCellPadding("Adj. Less", PdfPCell.ALIGN_LEFT));
        table20.addCell(getCellPadding(":", PdfPCell.ALIGN_CENTER));
        table20.addCell(getCellPadding("" + monthlySalaryDetails.getAdjLess(), PdfPCell.ALIGN_RIGHT));
        table20.addCell(getCellPadding("", PdfPCell.ALIGN_CENTER));
        // Empty deduction cells keep the eight-column row complete where earnings have one more
        // line than deductions.
        table20.addCell(getCellPadding("", PdfPCell.ALIGN_LEFT));
        table20.addCell(getCellPadding("", PdfPCell.ALIGN_CENTER));
        table20.addCell(getCellPadding("", PdfPCell.ALIGN_RIGHT));
        table20.addCell(getCellPadding("", PdfPCell.ALIGN_CENTER));
        document.add(table20);

        PdfPTable table21 = new PdfPTable(new float[]{18, 3, 14, 15, 22, 3, 15, 10});
        table21.setWidthPercentage(100);
        table21.addCell(getCellPadding("Total Earnings", PdfPCell.ALIGN_LEFT));
        table21.addCell(getCellPadding(":", PdfPCell.ALIGN_CENTER));
        // Totals and net pay come from the summary object passed in the intent, not from the
        // fetched details, so they match what the screen shows.
        table21.addCell(getCellPadding("" + monthlySalaryObj.getpTotalEarning(), PdfPCell.ALIGN_RIGHT));
        table21.addCell(getCellPadding("", PdfPCell.ALIGN_CENTER));
        table21.addCell(getCellPadding("Total Deductions", PdfPCell.ALIGN_LEFT));
        table21.addCell(getCellPadding(":", PdfPCell.ALIGN_CENTER));
        table21.addCell(getCellPadding("" + monthlySalaryObj.getpTotalDeduction(), PdfPCell.ALIGN_RIGHT));
        table21.addCell(getCellPadding("", PdfPCell.ALIGN_CENTER));
        document.add(table21);


        // The left four cells are blank so Net Payment sits under the deductions half, in
        // getCell's larger bold font.
        PdfPTable table22 = new PdfPTable(new float[]{18, 3, 14, 15, 22, 3, 15, 10});
        table22.setWidthPercentage(100);
        table22.addCell(getCellPadding("", PdfPCell.ALIGN_LEFT));
        table22.addCell(getCellPadding("", PdfPCell.ALIGN_CENTER));
        table22.addCell(getCellPadding("", PdfPCell.ALIGN_RIGHT));
        table22.addCell(getCellPadding("", PdfPCell.ALIGN_CENTER));
        table22.addCell(getCell("Net Payment", PdfPCell.ALIGN_LEFT));
        table22.addCell(getCell(":", PdfPCell.ALIGN_CENTER));
        table22.addCell(getCell("" + monthlySalaryObj.getpTotalPayment(), PdfPCell.ALIGN_RIGHT));
        table22.addCell(getCellPadding("", PdfPCell.ALIGN_CENTER));
        document.add(table22);

        Paragraph line3 = new Paragraph("--------------------------------------------------------------------------------------------------------------------------------------------", catFont);
        line3.setAlignment(Element.ALIGN_LEFT);
        document.add(line3);

        // Each entry adds "name  :  amount" plus spacing. Two entries (Canteen, 200) and (Union,
        // 50) give "*  Canteen  :  200     Union  :  50     ", all in one paragraph that wraps as
        // needed.
        if (otherDeductionList!= null && otherDeductionList.size() > 0) {

            String otherDuduct = "*  ";


            for (int i = 0; i < otherDeductionList.size(); i++) {
                otherDuduct = otherDuduct + otherDeductionList.get(i).getName() + "  :  " + otherDeductionList.get(i).getAmount() + "     ";
            }

            Paragraph othDud = new Paragraph(otherDuduct, catFont);
            othDud.setAlignment(Element.ALIGN_LEFT);
            document.add(othDud);

            Paragraph line4 = new Paragraph("--------------------------------------------------------------------------------------------------------------------------------------------", catFont);
            line4.setAlignment(Element.ALIGN_LEFT);
            document.add(line4);
        }


        // Blank lines push the footer down below the body.
        document.add(new Paragraph("\n\n\n\n\n"));

        Paragraph footer = new Paragraph("This is system generated statement and does not require signature", smallBold);
        footer.setAlignment(Element.ALIGN_CENTER);
        document.add(footer);
    }


    /**
     * Cell for emphasised text: 13pt bold, 1pt padding, no border, and the PdfPCell alignment
     * constant passed in.
     */
    public PdfPCell getCell(String text, int alignment) {
        PdfPCell cell = new PdfPCell(new Phrase(text, subFont));
        cell.setPadding(1);
        cell.setHorizontalAlignment(alignment);
        cell.setBorder(PdfPCell.NO_BORDER);
        return cell;
    }

    /**
     * Same as getCell but with 12pt normal text and zero padding. It is used for most label and
     * value cells so the rows pack tightly.
     */
    public PdfPCell getCellPadding(String text, int alignment) {
        PdfPCell cell = new PdfPCell(new Phrase(text, smallBold));
        cell.setPadding(0);
        cell.setHorizontalAlignment(alignment);
        cell.setBorder(PdfPCell.NO_BORDER);
        return cell;
    }

}
