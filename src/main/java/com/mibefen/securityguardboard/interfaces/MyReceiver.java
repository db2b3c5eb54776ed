package com.mibefen.securityguardboard.interfaces;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mibefen.securityguardboard.application.AppController;
import com.mibefen.securityguardboard.utils.Connectivity;

/**
 * Registered in the manifest for connectivity changes; tells the listener that AppController
 * holds, the screen in front, whether the phone is now online.
 */
public class MyReceiver extends BroadcastReceiver {

    public static ConnectivityReceiverListener connectivityReceiverListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (connectivityReceiverListener != null) {
            connectivityReceiverListener.onNetworkConnectionChanged(Connectivity.isConnected(context));
        }
    }

    public static boolean isConnected() {
        return Connectivity.isConnected(AppController.getInstance());
    }

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }
}
