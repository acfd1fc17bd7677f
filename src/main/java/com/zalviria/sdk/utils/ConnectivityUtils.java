/*
 * Reports whether the device has a connected active network and names that network's type, asking
 * the system ConnectivityManager afresh on every call with nothing cached between calls.
 */
package com.zalviria.sdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import javax.inject.Inject;

/**
 * The device's network connection, as reported in logs and tracking.
 */
public class ConnectivityUtils {

    private static final String CONNECTION_NONE = "none";

    @Inject
    Context mContext;

    public ConnectivityUtils(Context context) {
        mContext = context;
    }

    private NetworkInfo activeNetwork() {
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The system service lookup can give null, and both public methods treat that the same as
        // having no active network.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /**
     * "wifi", "mobile", another type's name in lower case, or "none" without a connection.
     */
    public String getConnectionTypeAsString() {
        NetworkInfo info = activeNetwork();
        // A network that exists but is not connected, for example one still connecting, also
        // yields "none", so this method agrees with hasDeviceConnectivity.
        if (info == null || !info.isConnected()) {
            return CONNECTION_NONE;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return "wifi";
            case ConnectivityManager.TYPE_MOBILE:
                return "mobile";
            default:
                return info.getTypeName().toLowerCase();
        }
    }

    public boolean hasDeviceConnectivity() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }
}
