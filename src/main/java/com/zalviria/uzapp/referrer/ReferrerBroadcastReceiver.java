/*
 * Saves the "referrer" string extra of an incoming broadcast under INSTALL_REFERRER_PREF_KEY when
 * it passes a length and prefix check. Other code can read it back through PersistenceUtils with
 * that key.
 */
package com.zalviria.uzapp.referrer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zalviria.sdk.utils.PersistenceUtils;

public class ReferrerBroadcastReceiver extends BroadcastReceiver {

    public static String INSTALL_REFERRER_PREF_KEY = "install_referrer";

    @Override
    public void onReceive(Context context, Intent intent) {
        String referrer = intent.getStringExtra("referrer");
        Log.d("REFERRER", "Received with 'referrer': " + referrer);

        if (referrer != null && referrer.length() > 10 && isValidSchema(referrer)) {
            PersistenceUtils.storeValue(context, INSTALL_REFERRER_PREF_KEY, referrer);
        }
    }

    private boolean isValidSchema(String referrer) {
        return referrer.startsWith("http") || referrer.startsWith("uzdata");
    }
}
