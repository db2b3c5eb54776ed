package com.mibefen.securityguardboard.application;

import android.app.Application;

import com.mibefen.securityguardboard.interfaces.MyReceiver;

/**
 * The application. Each screen registers itself here in onResume, so connectivity changes that
 * MyReceiver hears reach the screen in front.
 */
public class AppController extends Application {

    private static AppController mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public void setConnectivityListener(MyReceiver.ConnectivityReceiverListener listener) {
        MyReceiver.connectivityReceiverListener = listener;
    }
}
