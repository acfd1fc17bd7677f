/*
 * Handles an incoming link by first asking the coordinator to finalize any running study. Only
 * when onStudyFinalized fires does it read the intent's data URI and decode the welcome URL,
 * validation data and data center from it. It then opens MainActivity with these as extras, or
 * opens MainActivity in the no-study state, and finishes itself.
 */
package com.zalviria.uzapp.intentfilter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zalviria.sdk.coordinator.callbacks.IStudyFinalizedCallback;
import com.zalviria.sdk.coordinator.types.CoordinatorTBM;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.utils.StudyUtils;
import com.zalviria.uzapp.dagger.DaggerFactory;
import com.zalviria.uzapp.main.MainActivity;
import com.zalviria.uzapp.model.ModelStudy;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class StartActivityFromLink extends Activity implements IStudyFinalizedCallback {

    private static final String LOG_TAG = "UZStartActivityFromLink";

    @Inject CoordinatorTBM coordinator;
    @Inject Log log;
    @Inject ModelStudy modelStudy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerFactory.getAppComponent().inject(this);

        coordinator.setCoordinatorTBMCallback(null);
        coordinator.setStudyFinalizedCallback(this);
        // The study is started from onStudyFinalized once the current one has been finalized
        coordinator.finalizeStudy(true);
    }

    private void startStudy() {
        Intent intent = getIntent();
        Uri data = null;
        String qrUrl = "";
        if(intent != null) {
            data = intent.getData();
            qrUrl = intent.getStringExtra("qrUrl");
        }

        if (data != null) {
            log.d(LOG_TAG, data.toString());
            // This exact link value means no study is available, so the JSON parsing is skipped.
            if(data.toString().equals("uzdata://no_cookie")) {
                openMainActivityForcingNoAvailableStudies();
            } else {
                JSONObject validJSONObject = null;
                String dataRequestJSON = StudyUtils.convertDataRequestToJSON(data.toString());
                try {
                    validJSONObject = new JSONObject(dataRequestJSON);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // If the converted text is not valid JSON, no activity is started here and the
                // activity only finishes.
                if(validJSONObject != null) {
                    String welcomeUrl = "";
                    String validData = "";
                    // Stays 1 when "dt" is missing, or when decoding an earlier field throws
                    // before optInt runs.
                    int dataCenter = 1;

                    try {
                        welcomeUrl = URLDecoder.decode(validJSONObject.optString("wu", ""), "UTF-8");
                        validData = URLDecoder.decode(validJSONObject.optString("vl", ""), "UTF-8");
                        dataCenter = validJSONObject.optInt("dt", 1);
                    } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                        e.printStackTrace();
                    }

                    // Both decoded values must be non-empty. An empty or undecodable "wu" or "vl"
                    // falls back to the no-study path.
                    if(hasData(welcomeUrl) && hasData(validData)) {
                        Intent i = new Intent(this, MainActivity.class);
                        i.putExtra("welcomeUrl", welcomeUrl);
                        i.putExtra("validData", validData);
                        i.putExtra("datacenter", dataCenter);
                        if(qrUrl != null && !qrUrl.isEmpty()) {
                            i.putExtra("qrUrl", qrUrl);
                        }
                        // CLEAR_TOP reuses an existing MainActivity in the task and removes the
                        // activities above it.
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    } else {
                        openMainActivityForcingNoAvailableStudies();
                    }
                }
            }
        } else {
            // Without a data URI, MainActivity opens with no extras and shows whatever state
            // ModelStudy holds.
            Intent i = new Intent(this, MainActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        }

        // Reached on every branch, so this activity never stays on screen after routing.
        finish();
    }

    /**
     * Setting finished together with a non-empty URL makes MainActivity.onResume skip the
     * first-launch branch (the URL counts as available) and show STUDY_ENDED, unless it came from
     * a referrer.
     */
    private void openMainActivityForcingNoAvailableStudies() {
        modelStudy.setFinished(true);
        modelStudy.setUrl("uzdata://no_cookie");
        startActivity(new Intent(StartActivityFromLink.this, MainActivity.class));
    }

    private boolean hasData(String value) {
        return value != null && value.length() > 0;
    }

    @Override
    public void onStudyFinalized(boolean canStartNewStudy) {
        // The callback is detached before routing, so a later finalization does not run startStudy
        // a second time.
        coordinator.setStudyFinalizedCallback(null);
        startStudy();
    }
}
