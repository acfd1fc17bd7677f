package com.zalviria.uzapp.referrer;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.zalviria.sdk.utils.PersistenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReferrerBroadcastReceiverTest {

    private static final String KEY = ReferrerBroadcastReceiver.INSTALL_REFERRER_PREF_KEY;

    private void receive(Application app, String referrer) {
        new ReferrerBroadcastReceiver().onReceive(app,
                new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", referrer));
    }

    @Test
    public void studyReferrerIsStoredShortOrForeignOnesAreIgnored() {
        Application app = RuntimeEnvironment.getApplication();
        receive(app, "uzdata://study?wu=abc&vl=1&dt=2");
        assertEquals("uzdata://study?wu=abc&vl=1&dt=2", PersistenceUtils.getValueString(app, KEY));

        receive(app, "uzdata://x");
        receive(app, "market://details?id=other.app");
        assertEquals("uzdata://study?wu=abc&vl=1&dt=2", PersistenceUtils.getValueString(app, KEY));
    }
}
