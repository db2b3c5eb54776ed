/*
 * Shows a splash screen in Devanagari or English, then after a fixed delay opens the home or login
 * screen according to a stored login flag, or closes with a toast when offline. onCreate warns at
 * once when offline, sets the two labels and posts the delayed Runnable on mHandler, which
 * onDestroy clears. Tapping the ll1 area opens the dialer, and while resumed the activity gets
 * connectivity changes and shows them as a toast.
 */
package com.mibefen.securityguardboard.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.mibefen.securityguardboard.R;
import com.mibefen.securityguardboard.application.AppController;
import com.mibefen.securityguardboard.interfaces.MyReceiver;
import com.mibefen.securityguardboard.utils.Connectivity;
import com.mibefen.securityguardboard.utils.PreferenceManager;

public class SplashActivity extends AppCompatActivity implements MyReceiver.ConnectivityReceiverListener{
    Context mContext;
    /**
     * Created during onCreate on the main thread, so it is tied to that thread's looper and the
     * posted Runnable runs there, where it may start activities.
     */
    Handler mHandler = new Handler();
    /**
     * Delay in milliseconds before the Runnable runs, so 1500 is one and a half seconds.
     */
    private static int SPLASH_TIME_OUT = 1500;
    @InjectView(R.id.textView2)
    TextView mCompanyName;
    @InjectView(R.id.textView3)
    TextView mRegion;
    PreferenceManager preferenceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mContext = this;
        ButterKnife.inject(this);
        preferenceManager = new PreferenceManager(this);
        boolean isConnected = MyReceiver.isConnected();
        networkChanged(isConnected);
        initialise();
        mHandler.postDelayed(new Runnable() {

            /*
             * Showing splash screen with a timer.
             */

            @Override
            public void run() {
                // Connectivity is checked again when the delay ends rather than reusing the result
                // from onCreate, since it may have changed in the meantime.
                if(Connectivity.isConnected(mContext)){
                    Intent i;
                    // The stored is_login flag picks the next screen, and finish removes the
                    // splash so that back does not return to it.
                    if(preferenceManager.getBoolean("is_login")){
                        i= new Intent(mContext, HomeActivity.class);
                    }else{
                        i= new Intent(mContext, LoginActivity.class);
                    }
                    startActivity(i);
                    finish();
                }else{
                    Toast.makeText(mContext,"No Internet Connection!",Toast.LENGTH_SHORT).show();
                    // Without a connection the app neither logs in nor goes on; the splash simply
                    // closes.
                    finish();
                }
            }
        }, SPLASH_TIME_OUT);
    }
    @OnClick(R.id.ll1)
    public void contact(){
        // ACTION_DIAL opens the dialer with the number filled in and needs no call permission; the
        // user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel: 01234567890"));
        startActivity(intent);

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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash closed during the delay opens no screen afterwards.
        mHandler.removeCallbacksAndMessages(null);
    }

    public void networkChanged(boolean isConnected){
        if (!isConnected){
            Toast.makeText(mContext,"No Internet Connection",Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        networkChanged(isConnected);
    }
    public void initialise(){
        // Read straight from preferences; 1 picks the Devanagari texts, and any other value picks
        // English.
        if(preferenceManager.getInt("pref_check_language")==1){
            mCompanyName.setText("सुरक्षा रक्षक मंडळ");
            mRegion.setText("बृहमुंबई आणि ठाणे जिल्हा");
        }else{
            mCompanyName.setText("Security Guards Board");
            mRegion.setText("Brihan Mumbai & Thane Disrict");
        }
    }
}
