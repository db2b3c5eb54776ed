/*
 * Login screen: onCreate binds the views, warns if offline and reads the stored language choice. A
 * stored 0 opens a non-cancellable dialog that saves 1 or 2 and then sets the texts; any other
 * value sets the texts at once. The login button validates both fields and swaps itself for a
 * progress indicator. It then sends the registration number, password and stored FCM id through
 * Client's service asynchronously. Success code 1 saves a UserInfo and a login flag, then opens
 * HomeActivity and finishes this screen; any other outcome restores the button. mLanguage is
 * shared by every method, and each visible text branches on whether it equals 1.
 */
package com.mibefen.securityguardboard.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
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
import com.mibefen.securityguardboard.model.UserInfo;
import com.mibefen.securityguardboard.utils.PreferenceManager;
import com.mibefen.securityguardboard.utils.Util;
import com.wang.avi.AVLoadingIndicatorView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity implements MyReceiver.ConnectivityReceiverListener {

    @InjectView(R.id.input_layout_registration_no)
    TextInputLayout edt_input_layout_registration_no;

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;

    @InjectView(R.id.txt_title)
    TextView txt_title;

    @InjectView(R.id.input_registration_no)
    EditText edt_input_registration_no;

    @InjectView(R.id.input_password)
    EditText edt_input_password;

    @InjectView(R.id.input_layout_password)
    TextInputLayout edt_input_layout_password;

    @InjectView(R.id.bttn_login)
    Button btn_login;

    @InjectView(R.id.progressBar)
    AVLoadingIndicatorView pb_view;

    /**
     * Set to this in onCreate. The toasts and the dialog use it from inside anonymous classes,
     * where this would mean the callback instead.
     */
    Context mContext;

    /**
     * Created in onCreate and holds the language choice, FCM id, saved user info and login flag.
     */
    PreferenceManager preferenceManager;

    /**
     * Sent as the first argument of every validateLogin call.
     */
    String tag = "validateLogin";

    /**
     * Copied from pref_check_language: 1 selects the escaped Unicode texts, any other value the
     * English ones, and 0 opens the language dialog.
     */
    private int mLanguage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mContext = this;
        // Must follow setContentView, because the injector looks the views up in the inflated
        // layout.
        ButterKnife.inject(this);
        preferenceManager = new PreferenceManager(LoginActivity.this);
        // Checked once at start, after mContext is set, since noInternetDialog needs it. Later
        // changes arrive through onNetworkConnectionChanged once onResume has registered this
        // screen.
        boolean isConnected = MyReceiver.isConnected();
        networkChanged(isConnected);

        mLanguage = preferenceManager.getInt("pref_check_language");

        // In both branches initialise ends up running: either directly, or from a dialog button
        // after it saves 1 or 2.
        if (mLanguage == 0) {
            languageDialog();
        } else {
            initialise();
        }
    }

    /**
     * Asks for the soft keyboard only when the view actually accepts focus.
     */
    public void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * getSupportActionBar is read right after setSupportActionBar(mToolbar), so it returns the bar
     * backed by that toolbar.
     */
    public void initialiseToolbar(String toolbarTitle) {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(toolbarTitle);
    }

    /**
     * The home item triggers onBackPressed, and the event is still passed on; super's result is
     * returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Only 1 takes the escaped-text branch, so 2, the value the English button stores, falls
     * through to else.
     */
    public void initialise() {
        if(mLanguage==1) {
            initialiseToolbar("\u0938\u0941\u0930\u0915\u094d\u0937\u093e \u0930\u0915\u094d\u0937\u0915 \u092e\u0902\u0921\u0933");
            txt_title.setText("\u0906\u092a\u0932\u0947 \u0938\u094d\u0935\u093e\u0917\u0924 \u0906\u0939\u0947");
            btn_login.setText("\u0932\u0949\u0917\u093f\u0928 \u0915\u0930\u093e");
            edt_input_layout_registration_no.setHint("\u0924\u0941\u092e\u091a\u093e \u0928\u094b\u0902\u0926\u0923\u0940 \u0915\u094d\u0930\u092e\u093e\u0902\u0915 \u0932\u093f\u0939\u093e");
            edt_input_layout_password.setHint("\u0924\u0941\u092e\u091a\u093e \u092a\u0945\u0928 \u0928\u0902\u092c\u0930 \u0932\u093f\u0939\u093e");
        } else {
            initialiseToolbar("Security Guards Board");
            txt_title.setText("Welcome !");
            btn_login.setText("Login");
            edt_input_layout_registration_no.setHint("Type Your Registration Number!");
            edt_input_layout_password.setHint("Type Your PAN Number!");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppController.getInstance().setConnectivityListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onResume registers again; a screen that is left must not stay held or be told.
        AppController.getInstance().setConnectivityListener(null);
    }

    /**
     * Only loss of connection acts; a reconnect shows nothing.
     */
    public void networkChanged(boolean isConnected) {
        if (!isConnected) {
            Util.noInternetDialog(mContext);
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        networkChanged(isConnected);
    }

    /**
     * Checks the registration number first and returns at the first empty field, so the password
     * is checked only once the registration number is filled. Input is trimmed, so "   " counts as
     * empty. setErrorEnabled(false) clears an error left by an earlier failed attempt.
     */
    public boolean validation() {
        if (edt_input_registration_no.getText().toString().trim().length() > 0) {
            edt_input_layout_registration_no.setErrorEnabled(false);
        } else {
            if (mLanguage == 1) {
                edt_input_layout_registration_no.setError("\u092f\u094b\u0917\u094d\u092f \u0915\u0930\u094d\u092e\u091a\u093e\u0930\u0940 \u0915\u094b\u0921 \u0928\u093f\u0930\u094d\u0926\u093f\u0937\u094d\u091f \u0915\u0930\u093e.");
            } else {
                edt_input_layout_registration_no.setError("PLease Specify Correct Employee Code.");
            }
            requestFocus(edt_input_registration_no);
            return false;
        }

        if (edt_input_password.getText().toString().trim().length() > 0) {
            edt_input_layout_password.setErrorEnabled(false);
        } else {
            if (mLanguage == 1) {
                edt_input_layout_password.setError("\u092f\u094b\u0917\u094d\u092f \u092a\u093e\u0938\u0935\u0930\u094d\u0921 \u0928\u093f\u0930\u094d\u0926\u093f\u0937\u094d\u091f \u0915\u0930\u093e.");
            } else {
                edt_input_layout_password.setError("PLease Specify Correct Password.");
            }
            requestFocus(edt_input_password);
            return false;
        }
        return true;
    }

    @OnClick(R.id.bttn_login)
    public void bttnLogin() {
        if (validation()) {
            // Hiding the button keeps a second request from starting while this one is pending;
            // both callbacks make it visible again.
            pb_view.show();
            btn_login.setVisibility(View.GONE);
            String fcm_id = preferenceManager.getString("pref_store_fcm");

            SubmitResource service = Client.getResult();
            // Sends the fields as typed, without trimming, while the success path stores the
            // trimmed registration number.
            Call<UserInfo> call = service.validateLogin(tag,
                    edt_input_registration_no.getText().toString(),
                    edt_input_password.getText().toString(), fcm_id);

            call.enqueue(new Callback<UserInfo>() {
                @Override
                public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
                    // A null body, as Retrofit gives for non-2xx responses, skips the switch and
                    // only restores the button.
                    if (response.body() != null) {
                        // Only 1 means success; every other code reaches default.
                        switch (response.body().getSuccess()) {
                            case 1:
                                // A fresh UserInfo is built: the name comes from the response and
                                // the employee code from the input field. The four optional fields
                                // are copied only when non-null and non-empty, and stay unset
                                // otherwise.
                                UserInfo userInfo = new UserInfo();
                                userInfo.setFullName(response.body().getFullName().trim());
                                userInfo.setEmployeeCode(edt_input_registration_no.getText().toString().trim());

                                if (response.body().getPanNumber() != null && response.body().getPanNumber().length() > 0) {
                                    userInfo.setPanNumber(response.body().getPanNumber());
                                }

                                if (response.body().getEsicNumber() != null && response.body().getEsicNumber().length() > 0) {
                                    userInfo.setEsicNumber(response.body().getEsicNumber());
                                }

                                if (response.body().getDateOfBirth() != null && response.body().getDateOfBirth().length() > 0) {
                                    userInfo.setDateOfBirth(response.body().getDateOfBirth());
                                }

                                if (response.body().getDateOfRetirement() != null && response.body().getDateOfRetirement().length() > 0) {
                                    userInfo.setDateOfRetirement(response.body().getDateOfRetirement());
                                }

                                // Persisting the object before the flag means is_login is true
                                // only after user_info is written.
                                preferenceManager.putObject("user_info", userInfo);
                                preferenceManager.putBoolean("is_login", true);

                                if (mLanguage == 1) {
                                    Toast.makeText(mContext, "\u0932\u0949\u0917\u093f\u0928 \u092f\u0936\u0938\u094d\u0935\u0940\u092a\u0923\u0947", Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(mContext, "Login Successfully", Toast.LENGTH_LONG).show();
                                }

                                Intent intent = new Intent(mContext, HomeActivity.class);
                                startActivity(intent);
                                // finish takes this screen off the back stack, so Back from
                                // HomeActivity does not return to login.
                                finish();
                                break;
                            default:
                                if (mLanguage == 1) {
                                    Toast.makeText(mContext, "\u0915\u0943\u092a\u092f\u093e \u092f\u094b\u0917\u094d\u092f \u0924\u092a\u0936\u0940\u0932 \u0928\u093f\u0930\u094d\u0926\u093f\u0937\u094d\u091f \u0915\u0930\u093e", Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(mContext, "Please specify the correct details", Toast.LENGTH_LONG).show();
                                }
                                break;
                        }
                    }
                    // Runs after every response, success included, even though the activity is
                    // already finishing.
                    pb_view.hide();
                    btn_login.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFailure(Call<UserInfo> call, Throwable t) {
                    pb_view.hide();
                    btn_login.setVisibility(View.VISIBLE);
                    if (mLanguage == 1) {
                        Toast.makeText(mContext, "\u0915\u093e\u0939\u0940\u0924\u0930\u0940 \u091a\u0942\u0915 \u091d\u093e\u0932\u0940 ! \u0915\u0943\u092a\u092f\u093e \u0925\u094b\u0921\u094d\u092f\u093e \u0935\u0947\u0933\u093e\u0928\u0947 \u092a\u094d\u0930\u092f\u0924\u094d\u0928 \u0915\u0930\u093e", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(mContext, getString(R.string.retrofit_error_msg), Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }

    /**
     * Cancelable and touch-outside are both off, so the dialog closes only through one of its two
     * buttons.
     */
    public void languageDialog() {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_select_language);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // This local PreferenceManager shadows the field; the buttons write through it.
        final PreferenceManager preferenceManager = new PreferenceManager(mContext);

        Button bttnmarathi = (Button) dialog.findViewById(R.id.bttnmarathi);
        bttnmarathi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mLanguage is set as well as the preference, because initialise reads the field,
                // not the stored value.
                preferenceManager.putInt("pref_check_language", 1);
                mLanguage = 1;
                dialog.dismiss();
                initialise();
            }
        });

        Button bttnenglish = (Button) dialog.findViewById(R.id.bttnenglish);
        bttnenglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores 2, which initialise and every message treat as the non-1 branch.
                preferenceManager.putInt("pref_check_language", 2);
                mLanguage = 2;
                dialog.dismiss();
                initialise();
            }
        });

        dialog.show();
    }
}
