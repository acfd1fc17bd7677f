/*
 * Home screen that routes between the browser, an external start page and its own status views. In
 * onCreate it forwards to BrowserActivity when the intent carries welcomeUrl and validData.
 * Otherwise it watches preferences for install-referrer data and starts a study from that data.
 * onResume chooses the start, resume, ended or SDK-less-in-progress view from ModelStudy, and
 * onStart may first present the lost-data upload bar. The button handlers, bound through the
 * layout, launch the browser, an external page or the QR scanner.
 */
package com.zalviria.uzapp.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.zalviria.sdk.base.BaseActivity;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.presentation.PresentationManager;
import com.zalviria.sdk.presentation.ZalviriaActivity;
import com.zalviria.sdk.sdkless.views.QuitStudyConfirmationView;
import com.zalviria.sdk.statemachine.states.TaskSDKLessState;
import com.zalviria.sdk.uploadbar.UploadBarManager;
import com.zalviria.sdk.utils.ApplicationUtils;
import com.zalviria.sdk.utils.DeviceUtils;
import com.zalviria.sdk.utils.PersistenceUtils;
import com.zalviria.sdk.utils.StudyUtils;
import com.zalviria.uzapp.R;
import com.zalviria.uzapp.browser.ui.BrowserActivity;
import com.zalviria.uzapp.dagger.DaggerFactory;
import com.zalviria.uzapp.databinding.ActivityMainBinding;
import com.zalviria.uzapp.model.ModelStudy;
import com.zalviria.uzapp.qr.QrScanActivity;
import com.zalviria.uzapp.referrer.ReferrerBroadcastReceiver;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity {

    private static final String LOG_TAG = "UZMainActivity";
    private MainActivityModel mainActivityModel;

    @Inject ModelStudy modelStudy;
    @Inject Log log;
    @Inject DeviceUtils mDeviceUtils;
    @Inject UploadBarManager uploadBarManager;
    @Inject PresentationManager presentationManager;
    @Inject ApplicationUtils applicationUtils;

    /**
     * Set once referrer data has been consumed, and forces the first-launch view in onResume
     * regardless of ModelStudy.
     */
    private Boolean isFromReferrer = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Avoid a second task: if this activity is not the task root and was
        // opened with the MAIN action, close it and keep the existing task.
        if(!isTaskRoot()
                && Intent.ACTION_MAIN.equals(getIntent().getAction())) {
            finish();
            return;
        }

        // Injection runs only after the duplicate check, so an instance that finishes early never
        // reads the injected fields.
        DaggerFactory.getAppComponent().inject(this);

        ActivityMainBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        mainActivityModel = new MainActivityModel();
        adjustToWindowInset(binding.getRoot(), true, true);

        binding.setMainActivity(this);
        binding.setModel(mainActivityModel);

        // Phones are locked to portrait, while tablets keep free rotation.
        if(!mDeviceUtils.isTablet()) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // All extras are forwarded unchanged, including datacenter and any qrUrl added by
        // StartActivityFromLink. This activity itself stays in the back stack.
        if(isStartedFromUrl()) {
            Intent i = new Intent(MainActivity.this, BrowserActivity.class);
            i.putExtras(getIntent().getExtras());
            startActivity(i);
        } else {
            // The listener is registered before the check, so a referrer value written later still
            // triggers checkReferrerStudyUrl.
            PersistenceUtils.registerValueChangeListener(this, onSharedPreferenceChangeListener);
            checkReferrerStudyUrl();
        }
    }

    private void checkReferrerStudyUrl() {
        // A null default means no referrer value has been stored yet.
        String referrerStoredData = PersistenceUtils.getValueString(this, ReferrerBroadcastReceiver.INSTALL_REFERRER_PREF_KEY, null);
        log.d(LOG_TAG, "Referrer data stored: " + referrerStoredData);

        if (referrerStoredData != null) {
            isFromReferrer = true;
            // The listener is unregistered before the value is cleared, so clearing the key does
            // not call this method again. The stored value is used only once.
            PersistenceUtils.unregisterValueChangeListener(this, onSharedPreferenceChangeListener);
            PersistenceUtils.clearValue(this, ReferrerBroadcastReceiver.INSTALL_REFERRER_PREF_KEY);

            try {
                JSONObject validJSONObject = new JSONObject(StudyUtils.convertDataRequestToJSON(referrerStoredData));
                // startStudy always finishes this activity. If the JSON cannot be parsed, the
                // warning is logged and the activity stays open.
                startStudy(validJSONObject);
            } catch (JSONException ex) {
                log.w(LOG_TAG, "L20E006", "Could not get JSON from referrer data - " + ex.getLocalizedMessage());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Example: on a fresh install, studiesStarted is 0 and the URL is empty, so the start view
        // shows. After a no_cookie link, the URL is set and finished is true, so STUDY_ENDED
        // shows.
        if ((modelStudy.getStudiesStarted() == 0 && !isUrlAvailable()) || isFromReferrer) {
            mainActivityModel.setState(MainActivityModel.STUDY_STATE.FIRST_LAUNCH_WITHOUT_STUDY);
            log.v(LOG_TAG, "L20E002", "MainActivity in visual mode: START STUDY");
        } else {
            if (modelStudy.isFinished()) {
                mainActivityModel.setState(MainActivityModel.STUDY_STATE.STUDY_ENDED);
                log.v(LOG_TAG, "L20E002", "MainActivity in visual mode: STUDY COMPLETED");
            } else {
                // An SDK-less task replaces the whole content view with its own layout instead of
                // changing the model state.
                if (isSDKLessTaskInProgress()) {
                    showSDKLessInProgressView();
                } else {
                    mainActivityModel.setState(MainActivityModel.STUDY_STATE.STUDY_STARTED);
                    log.v(LOG_TAG, "L20E002", "MainActivity in visual mode: RESUME STUDY");
                }
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        log.v(LOG_TAG, "L20E003", "MainActivity dismissing");

        try {
            // Unregistering is also attempted on paths that never registered the listener, such as
            // the URL path in onCreate, so a failure here is only logged.
            PersistenceUtils.unregisterValueChangeListener(MainActivity.this, onSharedPreferenceChangeListener);
        } catch (Exception ex) {
            log.w(LOG_TAG, "L20E007", "Failed trying to unregister SharedPreferences change listener.");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        log.v(LOG_TAG, "L20E001", "MainActivity presenting");

        // onStart runs before onResume, so setting finished here makes this same resume show
        // STUDY_ENDED, unless the first-launch condition holds.
        if(uploadBarManager.shouldShowLostData()) {
            // The presentation is only prepared here. The lambda runs later with the
            // ZalviriaActivity that hosts the content.
            presentationManager.preparePresentation(new Function1<ZalviriaActivity, Unit>() {
                @Override
                public Unit invoke(ZalviriaActivity ua) {
                    uploadBarManager.prepareLostData(ua);
                    presentationManager.
                            setSurveyAppStartBounds().
                            setContent(uploadBarManager.getView()).
                            showContentContainer().present().
                            startTransition();
                    return Unit.INSTANCE;
                }
            });

            modelStudy.setFinished(true);
        }
    }

    private boolean isUrlAvailable() {
        // Both a null and an empty URL count as unavailable.
        return modelStudy.getUrl() != null && modelStudy.getUrl().length() > 0;
    }

    /**
     * Decodes the same "wu", "vl" and "dt" keys as the link handler. If decoding throws, any field
     * not yet decoded keeps its default. The browser opens only when both strings are non-empty,
     * but the activity always finishes.
     */
    private void startStudy(JSONObject validJSONObject) {
        String validData = "";
        String welcomeUrl = "";
        int dataCenter = 1;

        try {
            welcomeUrl = URLDecoder.decode(validJSONObject.optString("wu", ""), "UTF-8");
            validData = URLDecoder.decode(validJSONObject.optString("vl", ""), "UTF-8");
            dataCenter = validJSONObject.optInt("dt", 1);
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
        }

        // Start study
        if(!validData.isEmpty() && !welcomeUrl.isEmpty()) {
            Intent i = new Intent(this, BrowserActivity.class);
            i.putExtra("welcomeUrl", welcomeUrl);
            i.putExtra("validData", validData);
            i.putExtra("datacenter", dataCenter);
            startActivity(i);
        }

        finish();
    }

    private boolean isStartedFromUrl() {
        String wu = getIntent().getStringExtra("welcomeUrl");
        String vl = getIntent().getStringExtra("validData");
        // Both extras must be present and non-empty. One missing value falls back to the referrer
        // path.
        return wu != null && !wu.isEmpty() && vl != null && !vl.isEmpty();
    }

    public void onResumeStudyButtonClick(View view) {
        Intent i = new Intent(this, BrowserActivity.class);
        i.putExtra("welcomeUrl", modelStudy.getUrl());
        i.putExtra("validData", modelStudy.getValidJSON());
        // The data center is passed as its identifier, and resumeStudy=true is sent only from this
        // button.
        i.putExtra("datacenter", modelStudy.getDataCenter().getIdentifier());
        i.putExtra("resumeStudy", true);
        startActivity(i);
    }

    public void onStartStudyButtonClick(View view) {
        try {
            applicationUtils.openExternalUrl("https://m.studyportal.example/init/initios.aspx");
            // Finishes only when the external page actually opened. If no browser is found, the
            // activity stays and shows a toast instead.
            finish();
        } catch (ActivityNotFoundException anfEx) {
            log.e(LOG_TAG, "N/A", "ACTION_VIEW Activity not found exception: " + anfEx.getMessage());
            Toast.makeText(this, "Could not open webpage. Please open https://m.studyportal.example/init/initios.aspx" +
                    " in your favourite browser.", Toast.LENGTH_SHORT).show();
        }
    }

    public void onQrButtonClicked(View view) {
        startActivity(new Intent(this, QrScanActivity.class));
    }

    private SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener =
            new SharedPreferences.OnSharedPreferenceChangeListener() {
                @Override
                public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                    if(key.equalsIgnoreCase(ReferrerBroadcastReceiver.INSTALL_REFERRER_PREF_KEY)) {
                        checkReferrerStudyUrl();
                    }
                }
            };

    private boolean isSDKLessTaskInProgress() {
        // The SDK-less task is detected by comparing the current state name with
        // TaskSDKLessState's simple class name.
        return presentationManager.stateMachine.get().currentStateName().equals(TaskSDKLessState.class.getSimpleName());
    }

    private void showSDKLessInProgressView() {
        setContentView(R.layout.sdkless_task_in_progress);

        JSONObject sdkLessData = presentationManager.stateMachine.get().resourceManager.getModel().sdkLessData;

        TextView sdklessTextView = findViewById(R.id.sdkless_task_in_progress_text);
        // Each label comes from the study's sdkLessData and uses the built-in English text when
        // the key is absent.
        sdklessTextView.setText(sdkLessData.optString("txt_sdkless_android_on_task_app_screen_title",
                "Please complete the task in the Tested app."));

        Button sdklessQuitButton = findViewById(R.id.sdkless_task_in_progress_quit_button);
        sdklessQuitButton.setText(sdkLessData.optString("txt_sdkless_quit_study_btn", "Quit Study"));
        sdklessQuitButton.setOnClickListener(v -> {
            showQuitStudyConfirmationView(sdkLessData);
        });

    }

    private void showQuitStudyConfirmationView(JSONObject sdkLessData) {

        // On confirm, the study is finalized with false and MainActivity is reopened with
        // CLEAR_TOP. The null return satisfies the callback's required result.
        QuitStudyConfirmationView quitConfirmationView = new QuitStudyConfirmationView(this, sdkLessData, () -> {
            log.i(LOG_TAG, "L16E008", "Confirm Abandon Task");
            presentationManager.stateMachine.get().getCoordinator().finalizeStudy(false);

            Intent mainActivityIntent = new Intent(this, MainActivity.class);
            mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mainActivityIntent);

            return null;
        });

        // Added on top of the SDK-less layout at full size, so the layout stays underneath.
        addContentView(quitConfirmationView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
