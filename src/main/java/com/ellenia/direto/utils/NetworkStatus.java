/*
 * Broadcast receiver that judges connectivity and publishes each judgment to a BehaviorSubject,
 * which replays the latest value to new subscribers. isNetworkAvailable does the check and is also
 * called directly by CacheInterceptor through the shared static instance. The constructor reads
 * DeliveryApplication.instance, so that must be set before the first NetworkStatus is made.
 */
package com.ellenia.direto.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.ellenia.direto.base.DeliveryApplication;

import rx.subjects.BehaviorSubject;

public class NetworkStatus extends BroadcastReceiver{

    /**
     * Stays empty until the first broadcast arrives, since nothing here seeds an initial value.
     */
    public final BehaviorSubject<Boolean> connectivitySubject = BehaviorSubject.create();

    public final ConnectivityManager connectivityManager;
    public final WifiManager wifiManager;

    public static NetworkStatus instance;

    public NetworkStatus() {
        final Context app = DeliveryApplication.instance;
        connectivityManager = (ConnectivityManager) app.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        wifiManager = (WifiManager) app.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Check if internet connection is available.
     */
    public final boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            final int connectionType = activeNetworkInfo.getType();
            boolean connected = false;

            // A Wi-Fi network counts only when the RSSI stored in linkSpeed maps to a level above
            // 0 on a 0 to 3 scale; otherwise the switch below decides.
            if (connectionType == ConnectivityManager.TYPE_WIFI) {
                // Check for WiFi signal
                final int linkSpeed = wifiManager.getConnectionInfo().getRssi();
                int level4 = WifiManager.calculateSignalLevel(linkSpeed, 4);

                connected = level4 > 0;
            }

            // Reached for non-Wi-Fi networks and weak Wi-Fi alike: only the EDGE and 1xRTT
            // subtypes give false, and any other subtype gives true.
            if (!connected) {
                // Check for mobile signal, slow networks count as unavailable
                switch (activeNetworkInfo.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                        connected = false;
                        break;

                    default:
                        connected = true;
                        break;
                }

            }

            return connected;
        }

        // No active network, or one that is not connected, gives false.
        return false;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        boolean connected = isNetworkAvailable();
        connectivitySubject.onNext(connected);
    }
}
