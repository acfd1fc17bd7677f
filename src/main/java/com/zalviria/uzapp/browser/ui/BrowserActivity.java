/*
 * Hosts a study session inside a multi-page in-app browser, whose chrome stays hidden until the
 * study's coordinator says a task may show it. At creation it wires the location bar, the
 * draggable bottom bar, the page container and, on tablets only, a tab strip, then fetches the
 * click script if the model lacks one and starts the study from the launch intent's extras. From
 * then on the coordinator drives the screen through the CoordinatorTBMCallback methods: a task
 * start loads or keeps pages, showing the bottom bar reveals the chrome, and finalizing returns to
 * the main screen. User input from every view is turned into actions from actionFactory and handed
 * to stateMachine. Pending file-chooser callbacks, the camera photo path, the pending geolocation
 * request and the focus flags are shared between the listeners and the activity-result and
 * permission handlers.
 */
package com.zalviria.uzapp.browser.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Pair;
import android.util.Patterns;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zalviria.sdk.base.BaseActivity;
import com.zalviria.sdk.checklist.CheckListManager;
import com.zalviria.sdk.coordinator.CoordinatorInit;
import com.zalviria.sdk.coordinator.callbacks.CoordinatorTBMCallback;
import com.zalviria.sdk.coordinator.types.CoordinatorTBM;
import com.zalviria.sdk.customviews.LoadingView;
import com.zalviria.sdk.facetime.FaceTimeManager;
import com.zalviria.sdk.json.ui.ResourceManager;
import com.zalviria.sdk.json.ui.ResourcesModel;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.networking.Networking;
import com.zalviria.sdk.presentation.PresentationManager;
import com.zalviria.sdk.presentation.ZalviriaActivity;
import com.zalviria.sdk.record.RecordManager;
import com.zalviria.sdk.statemachine.StateMachine;
import com.zalviria.sdk.statemachine.actions.ActionFactory;
import com.zalviria.sdk.statemachine.actions.ActionIdentifier;
import com.zalviria.sdk.statemachine.actions.types.ActionClickJSEvent;
import com.zalviria.sdk.statemachine.actions.types.ActionEvent;
import com.zalviria.sdk.statemachine.actions.types.ActionString;
import com.zalviria.sdk.statemachine.actions.types.ActionTouches;
import com.zalviria.sdk.study.StudyManager;
import com.zalviria.sdk.task.info.TaskInfoManager;
import com.zalviria.sdk.task.urlintercept.UrlInterceptManager;
import com.zalviria.sdk.touch.GestureManager;
import com.zalviria.sdk.tracking.ClickJSEventModel;
import com.zalviria.sdk.tracking.EventManager;
import com.zalviria.sdk.tracking.Gesture;
import com.zalviria.sdk.urls.DataCenter;
import com.zalviria.sdk.urls.UrlGenerator;
import com.zalviria.sdk.utils.AlertUtils;
import com.zalviria.sdk.utils.ApplicationUtils;
import com.zalviria.sdk.utils.DeviceUtils;
import com.zalviria.sdk.utils.StudyUtils;
import com.zalviria.uzapp.App;
import com.zalviria.uzapp.R;
import com.zalviria.uzapp.browser.view.bottombar.BottomBarManager;
import com.zalviria.uzapp.browser.view.bottombar.DraggableBottomBarBehavior;
import com.zalviria.uzapp.browser.view.locationbar.LocationBar;
import com.zalviria.uzapp.browser.view.locationbar.LocationBarExecuteListener;
import com.zalviria.uzapp.browser.view.multiplebrowser.MultipleBrowser;
import com.zalviria.uzapp.browser.view.multiplebrowser.MultipleBrowserCallback;
import com.zalviria.uzapp.browser.view.multiplebrowser.MultipleBrowserState;
import com.zalviria.uzapp.browser.view.tabs.TabViewListener;
import com.zalviria.uzapp.browser.view.tabs.TabsLayoutView;
import com.zalviria.uzapp.dagger.DaggerFactory;
import com.zalviria.uzapp.main.MainActivity;
import com.zalviria.uzapp.model.ModelStudy;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * Passes itself to the study coordinator as its callback when the study starts, and acts as the
 * tablet tab strip's listener.
 */
public class BrowserActivity extends BaseActivity implements CoordinatorTBMCallback, TabViewListener {

    private static final String LOG_TAG = "UZBrowserActivity";
    /**
     * Request codes tell apart the results that arrive in onActivityResult and
     * onRequestPermissionsResult.
     */
    private static final int INPUT_FILE_REQUEST_CODE = 4;
    private static final int ACTIVITY_SWITCH_PAGE_CODE = 2;

    /**
     * collapsed is true only while screen recording was paused by a loss of window focus that
     * happened when the activity was not paused, so only that case resumes recording on regained
     * focus. isPaused is set in onPause and cleared in onResume.
     */
    boolean collapsed;
    boolean isPaused;
    private LoadingView loadingView;
    private AlertDialog geolocationAlert;

    private LocationBar locationBar;
    private BottomBarManager bottomBarManager;
    private MultipleBrowser multipleBrowser;
    private TabsLayoutView tabsLayoutView;

    /**
     * At most one of each chooser callback is pending; onUploadFile answers an older one with null
     * before storing a new one, and getResponseFromInputFileRequest clears the field after
     * answering.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    private ValueCallback<Uri> mFilePathCallbackOldVersions;
    /**
     * Holds the "file:"-prefixed path of the last temporary camera image, used as the result when
     * the camera returns without a data string.
     */
    private String mCameraPhotoPath;

    /**
     * Read from the launch intent; when present and non-empty, onDeviceNotValid opens it
     * externally instead of showing the error dialog.
     */
    private String qrUrl = null;

    @Inject
    CoordinatorTBM coordinator;

    @Inject
    Networking mNetworking;

    @Inject
    Log log;

    @Inject
    EventManager eventManager;

    @Inject
    ModelStudy modelStudy;

    @Inject
    UrlGenerator urlGenerator;

    @Inject
    ActionFactory actionFactory;

    @Inject
    StateMachine stateMachine;

    @Inject
    TaskInfoManager mTaskInfoManager;

    @Inject
    FaceTimeManager faceTimeManager;

    @Inject
    ApplicationUtils mApplicationUtils;

    @Inject
    ResourceManager resourceManager;

    @Inject
    RecordManager recordManager;

    @Inject
    UrlInterceptManager urlInterceptManager;

    @Inject
    GestureManager gestureManager;

    @Inject
    AlertUtils mAlertUtils;

    @Inject
    StudyManager studyManager;

    @Inject
    CheckListManager checkListManager;

    @Inject
    PresentationManager presentationManager;

    @Inject
    DeviceUtils mDeviceUtils;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // With no screen recorder there is nothing to pause or resume, so focus changes are
        // ignored.
        if (studyManager.getScreenRecorderManager() == null) {
            return;
        }

        log.i(LOG_TAG, "L23E003", "Window has focus: " +
                hasFocus + " collapsed: " + collapsed + " is paused: " + isPaused);
        // Example: the notification shade opens while the activity is resumed, so focus is lost
        // with isPaused false; collapsed becomes true and recording and face time stop. If focus
        // is lost after onPause instead, collapsed stays false and regaining focus resumes nothing
        // here.
        if (!hasFocus) {
            if (!isPaused) {
                collapsed = true;
                studyManager.getScreenRecorderManager().pauseRecord();
                faceTimeManager.stopFaceTimeV2();
            }
        } else if (collapsed) {
            collapsed = false;
            studyManager.getScreenRecorderManager().resumeCapture();
            faceTimeManager.startFaceTimeV2();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Set after the base class runs so onWindowFocusChanged, which can fire around pausing,
        // sees the activity as paused.
        isPaused = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.browser_activity);

        // Injection has to precede the next steps, which already use mDeviceUtils, modelStudy and
        // the other injected fields.
        DaggerFactory.getAppComponent().inject(this);

        adjustToWindowInset(findViewById(R.id.browser_activity_container), true, true);

        locationBar = findViewById(R.id.location_bar);
        // The listener objects are field initializers, created with the activity instance, so they
        // already exist when onCreate hands them to the views.
        locationBar.setExecutorListener(locationBarExecutor);

        bottomBarManager = new BottomBarManager();
        bottomBarManager.inflate(getLayoutInflater(), findViewById(R.id.bottom_bar_container),
                findViewById(R.id.draggable_bottom_bar));
        // Collapsing or expanding the draggable bar is reported through draggableCallback as a
        // gesture event.
        bottomBarManager.setCallbackForDraggable(draggableCallback);

        multipleBrowser = new MultipleBrowser(findViewById(R.id.multiple));
        multipleBrowser.subscribe(multipleBrowserListener);

        // Only tablets inflate the tab strip from its ViewStub; on phones tabsLayoutView stays
        // null, which is why each later use checks it.
        if (mDeviceUtils.isTablet()) {
            ViewStub stubTabsLayout = findViewById(R.id.tabs_layout_view_stub);
            View tabsLayoutContainer = stubTabsLayout.inflate();
            tabsLayoutView = tabsLayoutContainer.findViewById(R.id.tabs_layout_view);
            tabsLayoutView.setListener(this);
            // Subscribing the strip lets it follow page changes alongside multipleBrowserListener.
            multipleBrowser.subscribe(tabsLayoutView);
        }

        loadingView = new LoadingView(this);
        addContentView(loadingView, loadingView.getLayoutParams());

        // Skipped when the activity is recreated from saved state; initializeSDK sets the data
        // center again from the same extra with the same EU default.
        if (savedInstanceState == null) {
            int selectedDataCenter =
                    getIntent().getIntExtra("datacenter", DataCenter.EU.getIdentifier());
            modelStudy.setDataCenter(selectedDataCenter);
        }

        if (getIntent() != null) {
            qrUrl = getIntent().getStringExtra("qrUrl");
        }

        // Starting here means the study begins on each creation of the activity, including
        // recreation.
        startStudyProcess();
    }

    /**
     * Applies one visibility to all browser chrome; each view is null-checked because the tab
     * strip exists only on tablets and findViewById returns null for ids absent from the current
     * hierarchy.
     */
    private void setViewsVisibility(int mVisibility) {
        if (tabsLayoutView != null) {
            tabsLayoutView.setVisibility(mVisibility);
        }

        if (locationBar != null) {
            locationBar.setVisibility(mVisibility);
        }

        View stubBottomBar = findViewById(R.id.stub_bottombar);

        if (stubBottomBar != null) {
            stubBottomBar.setVisibility(mVisibility);
        }

        if (bottomBarManager != null) {
            // The bottom bar manager takes a flag: VISIBLE maps to true, GONE to false.
            bottomBarManager.showBottomBar(mVisibility == View.VISIBLE);
        }

        View bottomBarContainer = findViewById(R.id.bottom_bar_container);

        if (bottomBarContainer != null) {
            bottomBarContainer.setVisibility(mVisibility);
        }
    }

    /**
     * On success the downloaded script is stored in the model and the study proceeds from the
     * current intent; on failure the user gets the retry/exit alert.
     */
    private Networking.ICallback downloadClickJSCallback = new Networking.ICallback() {
        @Override
        public void ok(Networking.Result result) {
            modelStudy.setClickJS(result.getResponse());
            initializeSDK(getIntent());
        }

        @Override
        public void fail(int statusCode, Exception e) {
            showConnectionErrorAlert();
        }
    };

    private void createDownloader() {
        String url = urlGenerator.getClickJSUrl();
        // Completion arrives in downloadClickJSCallback, never synchronously here.
        mNetworking.loadGetAsync(URI.create(url), false, downloadClickJSCallback);
    }

    /**
     * Also re-entered from the retry button of the connection error alert, so it must tolerate
     * running after a failed attempt.
     */
    private void startStudyProcess() {
        // Chrome stays hidden until onTaskShowBottomBar makes it visible again.
        setViewsVisibility(View.GONE);

        // The presentation shows a loader over the content while the script download and study
        // start happen; showConnectionErrorAlert dismisses it on failure.
        presentationManager.preparePresentation(new Function1<ZalviriaActivity, Unit>() {
            @Override
            public Unit invoke(ZalviriaActivity zalviriaActivity) {

                presentationManager
                        .showLoader()
                        .showContentContainer()
                        .setSurveyAppStartBounds()
                        .present()
                        .startTransition();
                return Unit.INSTANCE;
            }
        });

        // An empty stored script forces a download first; otherwise the study starts at once from
        // the intent extras.
        if (modelStudy.getClickJS().isEmpty()) {
            createDownloader();
        } else {
            initializeSDK(getIntent());
        }
    }

    private void openMainActivity() {
        Intent mainActivity = new Intent(this, MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing MainActivity in the
        // task, which takes this browser off the stack when the main screen lies beneath it.
        mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mainActivity);
    }

    private static final int FINE_LOCATION_PERMISSIONS_REQUEST = 5;
    /**
     * Saved only when the location permission must first be requested, so the permission result
     * can answer the right WebView origin.
     */
    private Pair<String, GeolocationPermissions.Callback> geolocationPermissionsRequest;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Any other request code belongs to the browser pages and is forwarded unchanged.
        if (requestCode != FINE_LOCATION_PERMISSIONS_REQUEST) {
            multipleBrowser.onRequestPermissionResult(permissions, grantResults);
        } else {
            // Only the first result is checked because a single permission is requested; a
            // cancelled request arrives with an empty array and is treated as a denial. The last
            // argument of invoke asks WebView to remember the decision.
            if (grantResults.length > 0 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (geolocationPermissionsRequest != null) {
                    geolocationPermissionsRequest.second.invoke(
                            geolocationPermissionsRequest.first, true, true);
                }
            } else if (geolocationPermissionsRequest != null) {
                geolocationPermissionsRequest.second.invoke(
                        geolocationPermissionsRequest.first, false, true);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // With no injected coordinator, results are ignored entirely.
        if (coordinator == null) {
            return;
        }

        if (requestCode == ACTIVITY_SWITCH_PAGE_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // SwitchPageActivity returns the page to show and the pages the user closed there.
                String selectedBrowserId = data.getStringExtra(SwitchPageActivity.SELECTED_BROWSER_ID_KEY);
                ArrayList<String> browsersToRemove =
                        data.getExtras().getStringArrayList(SwitchPageActivity.BROWSERS_TO_REMOVE_KEY);

                // Pages are closed before the selection is applied, so the chosen page ends up
                // shown even if closing changed the selection.
                if (browsersToRemove != null) {
                    for (String id : browsersToRemove) {
                        multipleBrowser.closePage(id);
                    }
                }

                if (selectedBrowserId != null) {
                    multipleBrowser.selectPage(selectedBrowserId);
                }
            }
        } else if (requestCode == INPUT_FILE_REQUEST_CODE) {
            // Each pending callback is answered through its own call, passing the other slot as
            // null.
            if (mFilePathCallback != null) {
                getResponseFromInputFileRequest(mFilePathCallback, null, data, resultCode);
            }

            if (mFilePathCallbackOldVersions != null) {
                getResponseFromInputFileRequest(null, mFilePathCallbackOldVersions, data,
                        resultCode);
            }
        } else if (requestCode == 1001) {
            // This branch receives the screen-capture consent: on approval the projection is
            // created and capture resumes after a 1000 ms delay; on refusal or missing data the
            // consent request is made again.
            if (resultCode == Activity.RESULT_OK && data != null) {
                checkListManager.createMediaProjection(data);
                if(studyManager.getScreenRecorderManager() != null){
                    // A Handler created here uses the looper of the calling thread, which for
                    // onActivityResult is the main thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            studyManager.getScreenRecorderManager().resumeCapture();
                        }
                    }, 1000);
                }
            } else {
                studyManager.createMediaProjectionRequest(this);
            }
        }
    }

    /**
     * Builds the chooser result from the returned intent. Examples with RESULT_OK: null data and a
     * camera path gives the camera URI; data with a data string gives that URI; data without a
     * data string, as camera apps can return, gives the camera URI again. Any other result code
     * delivers null, which cancels the chooser.
     */
    private void getResponseFromInputFileRequest(ValueCallback<Uri[]> callback,
                                                 ValueCallback<Uri> callbackOldVersions, Intent data, int resultCode) {
        if (callback != null) {
            Uri[] results = null;

            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    if (mCameraPhotoPath != null) {
                        results = new Uri[]{Uri.parse(mCameraPhotoPath)};
                    }
                } else {
                    String dataString = data.getDataString();
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }

                if (data != null && data.getDataString() == null) {
                    if (mCameraPhotoPath != null) {
                        results = new Uri[]{Uri.parse(mCameraPhotoPath)};
                    }
                }
            }

            // Clearing the field after delivery allows the next onUploadFile to register a fresh
            // callback.
            mFilePathCallback.onReceiveValue(results);
            mFilePathCallback = null;
        }

        // The single-URI variant uses the data string when data is present and the camera path
        // only when data is null.
        if (callbackOldVersions != null) {
            Uri result = null;

            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    if (mCameraPhotoPath != null) {
                        result = Uri.parse(mCameraPhotoPath);
                    }
                } else {
                    String dataString = data.getDataString();
                    if (dataString != null) {
                        result = Uri.parse(dataString);
                    }
                }
            }

            mFilePathCallbackOldVersions.onReceiveValue(result);
            mFilePathCallbackOldVersions = null;
        }
    }

    /**
     * Copies the launch extras into the study model before starting; when welcomeUrl or validData
     * is missing, the model is updated but the study is not started.
     */
    private void initializeSDK(Intent intent) {
        final String welcomeUrl = intent.getStringExtra("welcomeUrl");
        final String validData = intent.getStringExtra("validData");
        final int dataCenter = intent
                .getIntExtra("datacenter", DataCenter.EU.getIdentifier());

        final boolean resumeStudy = intent.getBooleanExtra("resumeStudy", false);
        studyManager.setResumingStudy(resumeStudy);
        // Resuming a study first resets the coordinator's managers.
        if (resumeStudy) {
            coordinator.resetManagers();
        }

        modelStudy.setFinished(false);
        modelStudy.setDataCenter(dataCenter);
        modelStudy.setUrl(welcomeUrl);
        modelStudy.setValidJson(validData);
        if (welcomeUrl != null && validData != null) {
            startSDK(welcomeUrl, validData, dataCenter, this);
        }
    }

    /**
     * Starts the study only when the JSON parses, its study code is non-empty and the welcome URL
     * is non-empty; the delegate passed is this activity, so coordinator callbacks land here.
     */
    private void startSDK(String welcomeUrl, String validData,
                          int websocketDataCenter, CoordinatorTBMCallback delegate) {
        JSONObject jsonObject = StudyUtils.getJSONObject(validData);
        String studyCode = StudyUtils.getStudyCode(jsonObject);
        if (jsonObject != null && !studyCode.isEmpty() && !welcomeUrl.isEmpty()) {
            ((App) getApplication()).getSdkCoordinatorInit().startStudy(studyCode,
                    welcomeUrl, jsonObject, websocketDataCenter, delegate);
        }
    }

    /**
     * Called for each touch, key or trackball event dispatched to the activity, letting the bottom
     * bar postpone its automatic collapse while the user interacts.
     */
    @Override
    public void onUserInteraction() {
        if (bottomBarManager != null) {
            bottomBarManager.preventAutoCollapseToFireAfterUserInteraction();
        }
        super.onUserInteraction();
    }

    /**
     * Rebuilds the bottom bar in the same containers with the extra false argument, reattaches
     * face time when the task has a bottom task bar, and reports a rotation gesture to screen
     * recording.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        bottomBarManager
                .inflate(getLayoutInflater(),
                        findViewById(R.id.bottom_bar_container),
                        findViewById(R.id.draggable_bottom_bar),
                        false);

        if (mTaskInfoManager.getModel().hasBottomTaskBar()) {
            bottomBarManager.setFaceTime(faceTimeManager.getFaceTimeView(), this);
            faceTimeManager.attachViewToTexture();
        }

        recordManager.sendGestureToSR(Gesture.ROTATION);
    }

    /**
     * The base back handling is never called, so Back only navigates page history or asks to quit,
     * and never closes the activity directly. When the page cannot go back and no coordinator
     * exists, Back does nothing.
     */
    @Override
    public void onBackPressed() {
        if (multipleBrowser != null && !multipleBrowser.goBack()) {
            ResourcesModel resourcesModel = resourceManager.getModel();

            if(coordinator != null) {
                // Accepting the confirmation finalizes the study, which leads to onStudyFinalized
                // and the main screen.
                mAlertUtils.displayAlertDialogCancelable(this,
                        resourcesModel.getConfirmQuitTitle(),
                        resourcesModel.getConfirmQuitMessage(),
                        resourcesModel.getConfirmQuitOk(),
                        resourcesModel.getConfirmQuitCancel(),
                        new AlertUtils.AlertCallback() {
                            @Override
                            public void onAcceptAction() {
                                if (coordinator != null) {
                                    coordinator.finalizeStudy(true);
                                }
                            }
                        });
            }
        }
    }

    @Override
    public void onDestroy() {
        // The coordinator callback is cleared only while it still points to this instance, so a
        // callback registered since then is left in place.
        CoordinatorInit sdkCoordinator = ((App) getApplication()).getSdkCoordinatorInit();

        if (sdkCoordinator.getCoordinatorTBMCallback() == this) {
            sdkCoordinator.setCoordinatorTBMCallback(null);
        }

        super.onDestroy();
    }

    /**
     * COLLAPSED is reported as TASKBAR_NORMAL and EXPANDED as TASKBAR_EXPANDED; other states send
     * nothing.
     */
    private DraggableBottomBarBehavior.DraggableBottomBarStateCallback draggableCallback =
            new DraggableBottomBarBehavior.DraggableBottomBarStateCallback() {
                @Override
                public void updateStateEvent(DraggableBottomBarBehavior.STATE state) {
                    if (coordinator != null) {
                        if (state == DraggableBottomBarBehavior.STATE.COLLAPSED) {
                            log.v(LOG_TAG, "L23E003", "Bottom taskbar hidden");
                            ActionEvent hiddenBar = (ActionEvent) actionFactory
                                    .actionWithIdentifier(ActionIdentifier.EventReceived);
                            hiddenBar.setEvent(eventManager.gestureEvent(Gesture.TASKBAR_NORMAL));
                            stateMachine.doAction(hiddenBar);
                        }

                        if (state == DraggableBottomBarBehavior.STATE.EXPANDED) {
                            log.v(LOG_TAG, "L23E002", "Bottom taskbar shown");
                            ActionEvent hiddenBar = (ActionEvent) actionFactory
                                    .actionWithIdentifier(ActionIdentifier.EventReceived);
                            hiddenBar.setEvent(eventManager.gestureEvent(Gesture.TASKBAR_EXPANDED));
                            stateMachine.doAction(hiddenBar);
                        }
                    }
                }
            };

    /**
     * Keeps the id of the page on screen; events for other pages neither update the location bar
     * nor report URLs. Before any page is selected currentShownId is null and equalsIgnoreCase
     * returns false, so nothing is reported.
     */
    private MultipleBrowserCallback multipleBrowserListener = new MultipleBrowserCallback() {
        private String currentShownId;

        @Override
        public void stateUpdated(MultipleBrowserState state) {
            if (state.getId().equalsIgnoreCase(currentShownId)) {
                updateLocationBar(state);
            }
        }

        @Override
        public void onUrlChanged(MultipleBrowserState state) {
            if (state.getId().equalsIgnoreCase(currentShownId)) {
                try {
                    // Only report URLs that parse as valid URLs
                    new URL(state.getUrl());
                    // A string with no scheme, or one java.net.URL has no handler for, throws and
                    // is silently dropped.
                    ActionString action = (ActionString) actionFactory.actionWithIdentifier(ActionIdentifier.URLHasChanged);
                    action.setString(state.getUrl());
                    stateMachine.doAction(action);
                } catch (MalformedURLException e) {
                }

            }
        }

        @Override
        public void onPageOpened(MultipleBrowserState state) {

        }

        @Override
        public void onPageClosed(MultipleBrowserState state) {
            // On a phone the page switcher's list drops the page (the tablet's tab strip drops its
            // tab), and the shown page's bar counts the pages left.
            if (!mDeviceUtils.isTablet()) {
                SwitchPageActivity.removeBrowserState(state.getId());
            }
            // stateUpdated filters by the shown id itself, so passing every remaining state
            // refreshes only the shown page's bar with the new page count.
            for (MultipleBrowserState open : multipleBrowser.getStates()) {
                stateUpdated(open);
            }
        }

        // Acts only when the selection really changes. currentShownId is set before onUrlChanged
        // is called, so that call passes its id check and the newly shown page's URL is reported.
        @Override
        public void onPageSelectedChanged(MultipleBrowserState state) {
            if(currentShownId == null || !currentShownId.equals(state.getId())) {
                currentShownId = state.getId();
                // Leaves no half-typed URL in the field from the previous page.
                locationBar.clearFocusFromUrlField();
                updateLocationBar(state);
                onUrlChanged(state);
            }
        }

        @Override
        public void sendTouchToSR(MotionEvent motionEvent, int[] keyboardMetrics) {
            // Touches go to the state machine together with the keyboard metrics as edges.
            ActionTouches action = (ActionTouches) actionFactory.actionWithIdentifier(
                    ActionIdentifier.ScreenTouched);
            action.setMotionEvent(motionEvent);
            action.setEdges(keyboardMetrics);
            stateMachine.doAction(action);
        }

        @Override
        public void sendGestureToSR(Gesture gesture) {
            ActionEvent withGesture = (ActionEvent) actionFactory
                    .actionWithIdentifier(ActionIdentifier.EventReceived);
            withGesture.setEvent(eventManager.gestureEvent(gesture));
            stateMachine.doAction(withGesture);
        }

        // Any callback still waiting from an earlier request is answered with null first.
        @Override
        public boolean onUploadFile(ValueCallback<Uri> filePathCallbackOldVersions,
                                    ValueCallback<Uri[]> filePathCallback) {
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(null);
            }

            if (mFilePathCallbackOldVersions != null) {
                mFilePathCallbackOldVersions.onReceiveValue(null);
            }

            // A null argument leaves the matching field as it was.
            if (filePathCallback != null) {
                mFilePathCallback = filePathCallback;
            }

            if (filePathCallbackOldVersions != null) {
                mFilePathCallbackOldVersions = filePathCallbackOldVersions;
            }

            // True is returned only when the chooser was launched. Without an app that can take
            // pictures, the chooser offers only the gallery.
            if (mFilePathCallback != null || mFilePathCallbackOldVersions != null) {
                // The camera option is offered only when some app can handle image capture and the
                // temporary file could be created.
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                    File photoFile = createImageFile();
                    takePictureIntent.putExtra("PhotoPath", mCameraPhotoPath);

                    // Continue only if the File was successfully created
                    if (photoFile != null) {
                        // The "file:" form lets Uri.parse rebuild a file URI for the result; the
                        // camera app instead receives a content URI from FileProvider, whose
                        // authority is the package name plus ".fileprovider" and must match a
                        // provider configured to cover that directory.
                        mCameraPhotoPath = "file:" + photoFile.getAbsolutePath();
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
                                BrowserActivity.this, getPackageName() + ".fileprovider", photoFile));
                    } else {
                        takePictureIntent = null;
                    }
                } else {
                    takePictureIntent = null;
                }

                // CATEGORY_OPENABLE limits the gallery side to content that can be opened as a
                // stream, and the type limits it to images.
                Intent contentSelectionIntent =
                        new Intent(Intent.ACTION_GET_CONTENT);
                contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
                contentSelectionIntent.setType("image/*");

                // An empty array leaves only the gallery intent in the chooser.
                Intent[] intentArray = takePictureIntent != null ?
                        new Intent[]{takePictureIntent} : new Intent[0];

                Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
                chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

                // The result comes back through onActivityResult with INPUT_FILE_REQUEST_CODE.
                startActivityForResult(chooserIntent, INPUT_FILE_REQUEST_CODE);

                return true;
            }
            return false;
        }

        @Override
        public void sendUZBridge(JSONObject clickJS) {
            ActionClickJSEvent clickJSEvent = (ActionClickJSEvent) actionFactory
                    .actionWithIdentifier(ActionIdentifier.ClickJsEventReceived);
            clickJSEvent.setEvent(new ClickJSEventModel(clickJS));
            stateMachine.doAction(clickJSEvent);
        }

        // Creates a uniquely named temporary file in the public pictures directory, named "JPEG_"
        // plus a yyyyMMdd_HHmmss stamp plus a random part and ".jpg". On IOException it returns
        // null, and the caller then drops the camera option.
        private File createImageFile() {
            // Create an image file name
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String imageFileName = "JPEG_" + timeStamp + "_";
            File storageDir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES);
            File imageFile = null;
            try {
                imageFile = File.createTempFile(
                        imageFileName,  /* prefix */
                        ".jpg",         /* suffix */
                        storageDir      /* directory */
                );
            } catch (IOException e) {
                e.printStackTrace();
            }
            return imageFile;
        }

        // With the coarse location permission already held, the user is asked in an in-app dialog;
        // otherwise the origin and callback are saved and the system request is made, and
        // onRequestPermissionsResult then answers the callback directly without that dialog.
        @Override
        public void requestGeolocationPermissionsForOrigin(String origin,
                                                           GeolocationPermissions.Callback callback) {
            if (ContextCompat.checkSelfPermission(
                    BrowserActivity.this,
                    Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                showGeoLocationAlert(origin, callback);
            } else {
                geolocationPermissionsRequest = new Pair<>(origin, callback);

                String[] locationPermissionStirng = {
                        Manifest.permission.ACCESS_COARSE_LOCATION};
                ActivityCompat.requestPermissions(BrowserActivity.this,
                        locationPermissionStirng, FINE_LOCATION_PERMISSIONS_REQUEST);
            }
        }

        // Dismissing the dialog this way leaves its callback unanswered.
        @Override
        public void hideGeolocationPermissionsPrompt() {
            if (geolocationAlert != null && geolocationAlert.isShowing()) {
                geolocationAlert.dismiss();
                geolocationAlert = null;
            }
        }

        // Shows the shown page's URL, loading progress and navigation ability together with the
        // count of all open pages.
        private void updateLocationBar(MultipleBrowserState state) {
            int numBrowsers = multipleBrowser.getStates().size();
            boolean canGoBack = state.canGoBack();

            boolean canGoForward = state.canGoForward();
            locationBar.updateState(state.getUrl(), numBrowsers, state.isLoading(),
                    state.getPercentage(), canGoForward, canGoBack);
        }

        // The dialog names the page by its title, or by its URL when the title is null or empty.
        // The title resource serves as a format string with the name as its argument; extra
        // arguments are ignored by String.format when it has no placeholder.
        private void showGeoLocationAlert(String origin,
                                          final GeolocationPermissions.Callback callback) {
            ResourcesModel res = resourceManager.getModel();
            String geolocationTitle = res.getGeolocationAlertTitle();
            String allowText = res.getGeolocationAlertButtonAllow();
            String blockText = res.getGeolocationAlertButtonBlock();

            String titleToShown;

            if (multipleBrowser.getCurrentTitle() != null && !multipleBrowser.getCurrentTitle().equalsIgnoreCase("")) {
                titleToShown = multipleBrowser.getCurrentTitle();
            } else {
                titleToShown = multipleBrowser.getCurrentUrl();
            }

            // The dialog is kept in geolocationAlert so hideGeolocationPermissionsPrompt and
            // prepareConfigurationForTask can dismiss it.
            geolocationAlert = new AlertDialog.Builder(new ContextThemeWrapper(BrowserActivity.this,
                    android.R.style.Theme_DeviceDefault_Light_Dialog))
                    .setTitle(titleToShown)
                    .setMessage(String.format(geolocationTitle, titleToShown))
                    .setPositiveButton(allowText, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, true, true);
                        }
                    })
                    .setNegativeButton(blockText, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, false, true);
                        }
                    })
                    .create();
            geolocationAlert.show();
        }
    };

    /**
     * Back and forward navigate the shown page and then report the gesture; reload and stop are
     * only logged.
     */
    private LocationBarExecuteListener locationBarExecutor = new LocationBarExecuteListener() {
        @Override
        public void goBack() {
            multipleBrowser.goBack();
            log.v(LOG_TAG, "L23E008", "Back button pressed");
            ActionEvent back = (ActionEvent) actionFactory
                    .actionWithIdentifier(ActionIdentifier.EventReceived);
            back.setEvent(eventManager.gestureEvent(Gesture.BACK));
            stateMachine.doAction(back);
        }

        @Override
        public void goForward() {
            multipleBrowser.goForward();
            log.v(LOG_TAG, "L23E009", "Forward button pressed");
            ActionEvent forward = (ActionEvent) actionFactory
                    .actionWithIdentifier(ActionIdentifier.EventReceived);
            forward.setEvent(eventManager.gestureEvent(Gesture.FORWARD));
            stateMachine.doAction(forward);
        }

        // The browser state is captured before SwitchPageActivity starts, and the current id is
        // passed so the switcher can mark it; closures and selection come back in
        // onActivityResult.
        @Override
        public void showPages() {
            multipleBrowser.captureBitmapAndSendState();
            Intent intent = new Intent(getApplicationContext(), SwitchPageActivity.class);
            String id = multipleBrowser.getCurrentBrowserId();
            if (id != null) {
                intent.putExtra(SwitchPageActivity.SELECTED_BROWSER_ID_KEY, id);
            }

            startActivityForResult(intent, ACTIVITY_SWITCH_PAGE_CODE);
        }

        @Override
        public void reload() {
            multipleBrowser.reload();
            log.v(LOG_TAG, "L23E012", "Reload current url");
        }

        @Override
        public void stop() {
            multipleBrowser.stop();
            log.v(LOG_TAG, "L23E013", "Stop loading url");
        }

        @Override
        public void goToLocation(String location) {
            String urlToLoad;
            boolean isLiteralUrl = Patterns.WEB_URL.matcher(location).matches();

            if (!isLiteralUrl) {
                // Not a valid url so load a search.
                urlToLoad = "http://www.google.com/search?q=" + URLEncoder.encode(location);
            } else {
                // Ensure that the URL has a scheme. Just use
                // http by default.
                if (!location.startsWith("http://") && !location.startsWith("https://")) {
                    urlToLoad = "http://" + location;
                } else {
                    urlToLoad = location;
                }
            }

            log.v(LOG_TAG, "L23E004", "User typed url: " + location
                    + " Will load: " + urlToLoad);
            multipleBrowser.loadUrl(urlToLoad);
        }

        // Focusing the URL field is reported as a typing gesture.
        @Override
        public void isEditing() {
            ActionEvent editing = (ActionEvent) actionFactory
                    .actionWithIdentifier(ActionIdentifier.EventReceived);
            editing.setEvent(eventManager.gestureEvent(Gesture.TYPING_URL));
            stateMachine.doAction(editing);
        }

    };

    /**
     * With a QR URL, it is opened outside the app and the activity finishes. Otherwise the error
     * is shown in a dialog whose only button finishes the activity; isFinishing guards against
     * showing a dialog on a closing activity.
     */
    @Override
    public void onDeviceNotValid(String error) {
        if (qrUrl != null && !qrUrl.isEmpty()) {
            mApplicationUtils.openExternalUrl(qrUrl);
            finish();
        } else {
            if (!isFinishing()) {
                new AlertDialog.Builder(this)
                        .setMessage(error)
                        .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        })
                        .show();
            }
        }
    }

    @Override
    public int getAppVersion() {
        return 432;
    }

    /**
     * Attaches the user code to crash reports as a custom key.
     */
    @Override
    public void userCodeObtained(String code) {
        FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
        firebaseCrashlytics.setCustomKey("usercode", code);
    }

    @Override
    public void onStudyStarted() {
        faceTimeManager.removeTextureViewFromParent();
    }

    /**
     * Order matters: pages are prepared for the task first, then the location bar is shown or
     * hidden per resources, and only then does event sending start on every open page.
     */
    @Override
    public void onTaskStarting() {
        FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
        firebaseCrashlytics.setCustomKey("currentTask", mTaskInfoManager.getModel().getId());
        prepareConfigurationForTask();
        showLocationBar(resourceManager.getModel().getLocationBarActive());
        multipleBrowser.sendEventsOnAllCurrentBrowsers(true);
    }

    /**
     * Reveals the chrome hidden by startStudyProcess and places the face time view in the bottom
     * bar configured for this task.
     */
    @Override
    public void onTaskShowBottomBar() {
        setViewsVisibility(View.VISIBLE);
        bottomBarManager.configureBottomBarModel(mTaskInfoManager.getModel());
        bottomBarManager.setFaceTime(faceTimeManager.getFaceTimeView(), this);
        faceTimeManager.attachViewToTexture();
    }

    /**
     * Stops event sending on all pages and closes any open page alerts.
     */
    @Override
    public void onTaskEnded() {
        if (multipleBrowser != null) {
            multipleBrowser.sendEventsOnAllCurrentBrowsers(false);
            multipleBrowser.dismissCurrentAlertsIfNecessary();
        }
    }

    /**
     * The tablet strip is detached and emptied before leaving. The finished flag is the opposite
     * of removeCode: true gives finished false, false gives finished true.
     */
    @Override
    public void onStudyFinalized(boolean removeCode) {
        if (tabsLayoutView != null) {
            multipleBrowser.unsubscribe(tabsLayoutView);
            tabsLayoutView.clearTabs();
        }

        if (removeCode) {
            modelStudy.setFinished(false);
        } else {
            modelStudy.setFinished(true);
        }

        openMainActivity();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // onStop and onResume mark whether the task browser is in the foreground; onResume also
        // clears isPaused for the focus logic.
        multipleBrowser.setTaskBrowserInForeground(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        multipleBrowser.setTaskBrowserInForeground(true);
        isPaused = false;
    }

    @Override
    public String getMultipleBrowserWebTitle() {
        return multipleBrowser.getCurrentTitle();
    }

    @Override
    public String getMultipleBrowserWebUrl() {
        return multipleBrowser.getCurrentUrl();
    }

    @Override
    public void onStudyStartingError() {
        showConnectionErrorAlert();
    }

    /**
     * Posted to the main looper, so it can be called from any thread. It removes the loader
     * presentation, then shows a non-cancelable dialog: retry runs the whole start sequence again,
     * exit finalizes the study or, with no coordinator, goes to the main screen.
     */
    private void showConnectionErrorAlert() {
        if (!isFinishing()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    presentationManager
                            .dismiss()
                            .startTransition();

                    new AlertDialog.Builder(BrowserActivity.this)
                            .setTitle(getResources().getString(R.string.alert_connection_error_title))
                            .setMessage(getResources().getString(R.string.alert_connection_error_message))
                            .setCancelable(false)
                            .setPositiveButton(getResources().getString(R.string.alert_connection_error_retry_button),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            startStudyProcess();
                                        }
                                    })
                            .setNegativeButton(getResources().getString(R.string.alert_connection_error_exit_button),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (coordinator != null) {
                                                coordinator.finalizeStudy(true);
                                            } else {
                                                openMainActivity();
                                            }
                                        }
                                    }).show();
                }
            });
        }
    }

    /**
     * The tab strip follows the location bar: when the bar is hidden, the strip is disabled and
     * gone as well.
     */
    private void showLocationBar(boolean lb) {
        log.v(LOG_TAG, "L23E011", "Location bar " + (lb ? "VISIBLE" : "HIDDEN"));
        multipleBrowser.notifyLocationBarVisibilityChanged(lb);

        if (locationBar != null) {
            locationBar.showLocationBar(lb);
        }

        if (tabsLayoutView != null) {
            tabsLayoutView.setEnabled(lb);
            tabsLayoutView.setVisibility(lb ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * A geolocation dialog from the previous task is closed first. A continuous task with a
     * non-empty current URL keeps the open pages and only checks that URL; any other task clears
     * the tabs, resets the pages and loads the next task URL, or "" when it is null, then checks
     * it.
     */
    private void prepareConfigurationForTask() {
        if (geolocationAlert != null && geolocationAlert.isShowing()) {
            geolocationAlert.dismiss();
            geolocationAlert = null;
        }

        boolean interceptUrl = mTaskInfoManager.getModel().getHasContinuousTask();
        // Interception is started before either branch calls check.
        urlInterceptManager.start();

        if (interceptUrl && !multipleBrowser.getCurrentUrl().isEmpty()) {
            urlInterceptManager.check(multipleBrowser.getCurrentUrl());
        } else {
            if (tabsLayoutView != null) {
                tabsLayoutView.clearTabs();
            }

            String nextUrl = "";
            if (mTaskInfoManager.getModel().getNextTaskUrl() != null) {
                nextUrl = mTaskInfoManager.getModel().getNextTaskUrl();
            }

            multipleBrowser.reset();

            multipleBrowser.loadUrl(nextUrl, true);
            urlInterceptManager.check(nextUrl);
        }

        // Browser controls are set per task after the pages are in place.
        locationBar.setBrowserControls(mTaskInfoManager.getModel().getHasBrowserControlsEnabled());
    }

    @Override
    public View getMultipleBrowserView() {
        return multipleBrowser.getMultipleBrowserView();
    }

    /**
     * Tab strip events map directly onto page selection and closing in the browser container.
     */
    @Override
    public void onTabSelected(String tabId) {
        multipleBrowser.selectPage(tabId);
    }

    @Override
    public void onTabClosed(String tabId) {
        multipleBrowser.closePage(tabId);
    }
}
