/*
 * Posts a one-time snapshot of user, device, app and connection details as a queue packet. Each
 * request call first refreshes the injected SystemInfoModel from the study, device, application
 * and connectivity helpers. It then posts the model's query string to the URL from UrlGenerator,
 * with a timeout based on the attempt count. Success is reported to QueueManager and sets
 * mInfoSent, after which further request calls return without sending; failures go to onError,
 * which raises the attempt count for the next try.
 */
package com.zalviria.sdk.tracking;

import android.graphics.Rect;
import android.os.Build;

import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.networking.Networking;
import com.zalviria.sdk.queue.IPacket;
import com.zalviria.sdk.queue.QueueManager;
import com.zalviria.sdk.study.StudyManager;
import com.zalviria.sdk.urls.UrlGenerator;
import com.zalviria.sdk.utils.ApplicationUtils;
import com.zalviria.sdk.utils.ConnectivityUtils;
import com.zalviria.sdk.utils.DeviceUtils;
import com.zalviria.sdk.constants.ZalviriaConstants;

import dagger.Lazy;

import java.net.URI;

import javax.inject.Inject;

public class SystemInformationPacket implements IPacket {
    @Inject
    SystemInfoModel mSystemInfoModel;
    @Inject
    DeviceUtils mDeviceUtils;
    @Inject
    ApplicationUtils mApplicationUtils;
    @Inject
    Lazy<UrlGenerator> urlGenerator;
    @Inject
    Networking networking;
    @Inject
    Log log;
    @Inject
    QueueManager queueManager;
    @Inject
    ConnectivityUtils connectivityUtils;
    @Inject
    StudyManager studyManager;
    private long nextRetry = 0L;
    /**
     * Starts at 1 and grows once per failure, feeding both the timeout and the description.
     */
    private int attemptNumber = 1;
    /**
     * Set only after a successful post, and no method here clears it.
     */
    private boolean mInfoSent = false;

    /**
     * Reads every value fresh, so a retry sends the current user code and connection type rather
     * than those captured on the first attempt.
     */
    private void gatherSystemInfo() {
        mSystemInfoModel.setUserCode(studyManager.getUserCode());
        final Rect deviceScreenSize = mDeviceUtils.getDeviceScreenSize();
        // Formatted as width then height, e.g. a 1080 by 1920 rect gives "1080x1920".
        mSystemInfoModel.setScreenRes(deviceScreenSize.width() + "x" + deviceScreenSize.height());
        mSystemInfoModel.setMobileOperatingSystem("android " + Build.VERSION.RELEASE);
        mSystemInfoModel.setDevice(mDeviceUtils.isTablet() ? "android tablet" : "android mobile");
        // Application name and build version joined by a colon, e.g. "app:12".
        mSystemInfoModel.setAppVersion(mApplicationUtils.getApplicationName() + ":" + mApplicationUtils.getApplicationBuildVersion());
        mSystemInfoModel.setConnection(connectivityUtils.getConnectionTypeAsString());
        mSystemInfoModel.setSdkVersion(ZalviriaConstants.SDK_VERSION);
    }

    private void onError(String pMessage) {
        queueManager.onError(this, pMessage);
        attemptNumber++;
    }

    @Override
    public long getNextRetry() {
        return nextRetry;
    }

    @Override
    public int getTimeout() {
        return Networking.calculateTimeout(attemptNumber);
    }

    @Override
    public String packetDescription() {
        return "SystemInformationPacket (attempt #" + attemptNumber + ")";
    }

    @Override
    public void request() {
        if (mInfoSent) {
            return;
        }

        gatherSystemInfo();

        try {
            String url = urlGenerator.get().getURLUserInfo();

            // The body comes from the shared injected model, so whatever gatherSystemInfo just
            // stored is what gets sent.
            Networking.Result res = networking.loadPostURLEncoded(
                    new URI(url),
                    mSystemInfoModel.getModelAsQueryString(),
                    getTimeout());

            // A null result would throw here, and the catch below reports it through onError.
            if (res.isError()) {
                onError(res.formattedErrorMessage());
            } else {
                queueManager.onSuccess(this);
                // Latched only after onSuccess returns, so an exception thrown inside onSuccess
                // leaves the packet eligible to send again.
                mInfoSent = true;
            }
        } catch (Exception e) {
            onError(e.toString());
        }
    }

    @Override
    public void setNextRetry(long time) {
        nextRetry = time;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean generateLogs() {
        return true;
    }
}
