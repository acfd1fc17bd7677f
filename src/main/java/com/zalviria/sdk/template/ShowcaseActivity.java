/*
 * Runs a single TemplateView through a fixed gallery of checklist, upload and storage screens
 * chosen by an integer index. onCreate injects dependencies and builds the shared
 * TemplateStyleModel, the TemplateView and one reusable UploadingView, then calls update to draw
 * screen 0. The volume keys raise or lower count and call update again. update builds fresh
 * content and button settings for each index, except on the upload screens, which reuse the same
 * UploadingView and so keep whatever state earlier screens left in it. Any count outside 0 to 16,
 * negative ones included, gives an empty screen.
 */
package com.zalviria.sdk.template;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zalviria.sdk.checklist.media.CheckMediaErrorView;
import com.zalviria.sdk.checklist.media.CheckMediaModel;
import com.zalviria.sdk.checklist.media.CheckMediaView;
import com.zalviria.sdk.checklist.ok.CheckOkModel;
import com.zalviria.sdk.checklist.ok.CheckOkView;
import com.zalviria.sdk.checklist.permissions.CheckPermissionsModel;
import com.zalviria.sdk.checklist.permissions.CheckPermissionsView;
import com.zalviria.sdk.checklist.permissions.CheckRefishView;
import com.zalviria.sdk.checklist.permissions.CheckWelcomeView;
import com.zalviria.sdk.checklist.storage.CheckStorageErrorView;
import com.zalviria.sdk.checklist.storage.CheckStorageModel;
import com.zalviria.sdk.checklist.tutorial.CheckTutorialModel;
import com.zalviria.sdk.checklist.tutorial.CheckTutorialView;
import com.zalviria.sdk.checklist.tutorial.IFullscreenCallback;
import com.zalviria.sdk.customviews.SpinnerView;
import com.zalviria.sdk.dagger.component.DaggerCoordinatorInitComponent;
import com.zalviria.sdk.dagger.modules.ApplicationModule;
import com.zalviria.sdk.json.ui.ResourceManager;
import com.zalviria.sdk.json.ui.di.ResourceModule;
import com.zalviria.sdk.uploadbar.UploadBarMapper;
import com.zalviria.sdk.uploadbar.UploadBarModel;
import com.zalviria.sdk.uploadbar.di.UploadBarModule;
import com.zalviria.sdk.uploadbar.view.ResultsLostView;
import com.zalviria.sdk.uploadbar.view.UploadingView;
import com.zalviria.sdk.utils.DeviceUtils;
import com.zalviria.sdk.utils.di.UtilsModule;

import javax.inject.Inject;

public class ShowcaseActivity extends Activity {

    /**
     * Single container for every screen; update changes its content and buttons instead of
     * creating a new one.
     */
    private TemplateView templateView;
    /**
     * Built with a null argument and shared by the template, the upload view and each check view.
     */
    private TemplateStyleModel model;
    /**
     * Changed only by the volume keys and never bounded, so it can go below 0 or above 16.
     */
    private int count;
    /**
     * Filled once in onCreate; supplies the texts and colours that screens 8 to 11 read.
     */
    private UploadBarModel uploadBarModel;
    /**
     * Created once and shared by screens 8 to 10, so progress, bar colour and title mode set on
     * one screen persist into the next.
     */
    private UploadingView uploadingView;

    /**
     * Assigned by injection, then replaced in onCreate by an instance built on this activity.
     */
    @Inject
    DeviceUtils deviceUtils;

    /**
     * Must be injected before onCreate calls fill on it.
     */
    @Inject
    UploadBarMapper uploadBarMapper;

    @Inject
    ResourceManager resourceManager;

    /**
     * Back closes the showcase outright; it never steps back to the previous screen.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Asks the TemplateView to re-lay itself out after a rotation or other configuration change,
     * and does nothing if the view was never created.
     */
    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (templateView != null) {

            // This callback already runs on the UI thread, where runOnUiThread executes the
            // Runnable at once.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    templateView.onResize();
                }
            });


        }


    }

    /**
     * Order matters here: injection has to finish before uploadBarMapper is used, and both views
     * have to exist before update configures them.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Builds the component from the four modules and sets deviceUtils, uploadBarMapper and
        // resourceManager on this activity.
        DaggerCoordinatorInitComponent.builder()
                .applicationModule(new ApplicationModule(getApplication()))
                .utilsModule(new UtilsModule())
                .resourceModule(new ResourceModule())
                .uploadBarModule(new UploadBarModule())
                .build().inject(this);

        // Starts at the first screen, the OK check.
        count = 0;
        model = new TemplateStyleModel(null);
        // Replaces the injected DeviceUtils with one bound to this activity; the template and
        // every check view that takes a DeviceUtils receive this instance.
        deviceUtils = new DeviceUtils(this);
        templateView = new TemplateView(this, model, deviceUtils);

        uploadBarModel = new UploadBarModel();
        // Writes the upload texts and colours into the model; nothing reads them until screen 8 or
        // later.
        uploadBarMapper.fill(uploadBarModel);

        uploadingView = new UploadingView(this, model, uploadBarModel);

        // Adds the template on top of the window content, filling it in both directions.
        addContentView(templateView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Draws screen 0 straight away, because count was just set to 0.
        update();

        Toast.makeText(ShowcaseActivity.this, "You can change views using the volume buttons", Toast.LENGTH_SHORT).show();
    }

    /**
     * Volume up and volume down change count by one and redraw, then return true so the key is
     * consumed and the system volume does not change. Any other key goes to the default handling.
     * For example, two volume-up presses from the start give count 2, the permissions screen with
     * its first flag false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            count++;

            update();
        } else {


            if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {

                count--;

                update();


            } else {

                return super.onKeyDown(keyCode, event);
            }
        }

        return true;
    }

    /**
     * Rebuilds the screen for the current count. Most branches create a fresh model with a null
     * argument and a fresh content view. They then set the title, content, single or double button
     * mode, button texts, container visibility and button enabled states on templateView. update
     * resets nothing itself, so any setting a branch leaves out is not touched here, such as the
     * secondary text on screen 11.
     */
    public void update() {
        // Assigned by screens 1 to 7, which read their titles and button texts from it.
        CheckPermissionsModel checkPermissionsModel;


        if (count == 0) {


            // Screen 0 is the OK check, with a single enabled action button and an empty secondary
            // text.
            CheckOkModel checkOkModel = new CheckOkModel(null);

            CheckOkView checkOkView = new CheckOkView(ShowcaseActivity.this, checkOkModel, model);

            templateView.setNavigationTitle(checkOkModel.getTitle());
            templateView.setViewContent(checkOkView, true);
            templateView.setSingleButtonMode(true, true);
            templateView.setActionButtonText(checkOkModel.getButtonText());
            templateView.setSecondaryButtonText("");
            templateView.setShowButtonContainer(true, true);
            templateView.setActionButtonEnabled(true);
            templateView.setSecondaryButtonEnabled(true);

        } else if (count == 1) {

            // Screens 1 to 3 show the same permissions view, title and button texts. They differ
            // only in the two flags passed to the view: true/true, then false/true, then
            // true/false.
            checkPermissionsModel = new CheckPermissionsModel(null);

            CheckPermissionsView checkPermissionsView = new CheckPermissionsView(ShowcaseActivity.this, checkPermissionsModel, model, deviceUtils, true, true);

            templateView.setNavigationTitle(checkPermissionsModel.getTitleBothPermissions());
            templateView.setViewContent(checkPermissionsView, true);
            templateView.setSingleButtonMode(false, true);
            templateView.setActionButtonText(checkPermissionsModel.getActionButtonTextPermissions());
            templateView.setSecondaryButtonText(checkPermissionsModel.getSecondaryButtonTextPermissions());
            templateView.setShowButtonContainer(true, true);
            templateView.setActionButtonEnabled(true);
            templateView.setSecondaryButtonEnabled(true);
        } else if (count == 2) {

            checkPermissionsModel = new CheckPermissionsModel(null);

            CheckPermissionsView checkPermissionsView = new CheckPermissionsView(ShowcaseActivity.this, checkPermissionsModel, model, deviceUtils, false, true);

            templateView.setNavigationTitle(checkPermissionsModel.getTitleBothPermissions());
            templateView.setViewContent(checkPermissionsView, true);
            templateView.setSingleButtonMode(false, true);
            templateView.setActionButtonText(checkPermissionsModel.getActionButtonTextPermissions());
            templateView.setSecondaryButtonText(checkPermissionsModel.getSecondaryButtonTextPermissions());
            templateView.setShowButtonContainer(true, true);
            templateView.setActionButtonEnabled(true);
            templateView.setSecondaryButtonEnabled(true);
        } else if (count == 3) {

            checkPermissionsModel = new CheckPermissionsModel(null);

            CheckPermissionsView checkPermissionsView = new CheckPermissionsView(ShowcaseActivity.this, checkPermissionsModel, model, deviceUtils, true, false);

            templateView.setNavigationTitle(checkPermissionsModel.getTitleBothPermissions());
            templateView.setViewContent(checkPermissionsView, true);
            templateView.setSingleButtonMode(false, true);
            templateView.setActionButtonText(checkPermissionsModel.getActionButtonTextPermissions());
            templateView.setSecondaryButtonText(checkPermissionsModel.getSecondaryButtonTextPermissions());
            templateView.setShowButtonContainer(true, true);
            templateView.setActionButtonEnabled(true);
            templateView.setSecondaryButtonEnabled(true);
        } else if (count == 4) {
            // Screens 4 to 6 use CheckRefishView with the flag pairs true/true, false/true and
            // true/false. Each picks its own title getter (Both, Video, Audio), while the two
            // button texts are the same on all three.
            checkPermissionsModel = new CheckPermissionsModel(null);

            CheckRefishView checkPermissionsView = new CheckRefishView(ShowcaseActivity.this, checkPermissionsModel, model, true, true);

            templateView.setNavigationTitle(checkPermissionsModel.getTitleBothRefish());
            templateView.setViewContent(checkPermissionsView, true);
            templateView.setSingleButtonMode(false, true);
            templateView.setActionButtonText(checkPermissionsModel.getPrimaryButtonTextRefish());
            templateView.setSecondaryButtonText(checkPermissionsModel.getSecondaryButtonTextRefish());
            templateView.setShowButtonContainer(true, true);
            templateView.setActionButtonEnabled(true);
            templateView.setSecondaryButtonEnabled(true);
        } else if (count == 5) {
            checkPermissionsModel = new CheckPermissionsModel(null);

            CheckRefishView checkPermissionsView = new CheckRefishView(ShowcaseActivity.this, checkPermissionsModel, model, false, true);

            templateView.setNavigationTitle(checkPermissionsModel.getTitleVideoRefish());
            templateView.setViewContent(checkPermissionsView, true);
            templateView.setSingleButtonMode(false, true);
            templateView.setActionButtonText(checkPermissionsModel.getPrimaryButtonTextRefish());
            templateView.setSecondaryButtonText(checkPermissionsModel.getSecondaryButtonTextRefish());
            templateView.setShowButtonContainer(true, true);
            templateView.setActionButtonEnabled(true);
            templateView.setSecondaryButtonEnabled(true);
        } else if (count == 6) {
            checkPermissionsModel = new CheckPermissionsModel(null);

            CheckRefishView checkPermissionsView = new CheckRefishView(ShowcaseActivity.this, checkPermissionsModel, model, true, false);

            templateView.setNavigationTitle(checkPermissionsModel.getTitleAudioRefish());
            templateView.setViewContent(checkPermissionsView, true);
            templateView.setSingleButtonMode(false, true);
            templateView.setActionButtonText(checkPermissionsModel.getPrimaryButtonTextRefish());
            templateView.setSecondaryButtonText(checkPermissionsModel.getSecondaryButtonTextRefish());
            templateView.setShowButtonContainer(true, true);
            templateView.setActionButtonEnabled(true);
            templateView.setSecondaryButtonEnabled(true);
        } else if (count == 7) {
            // Screen 7 is the welcome view in single-button mode; its constructor takes the style
            // model before the permissions model, unlike the views above.
            checkPermissionsModel = new CheckPermissionsModel(null);

            CheckWelcomeView checkPermissionsView = new CheckWelcomeView(ShowcaseActivity.this, model, checkPermissionsModel);

            templateView.setNavigationTitle(checkPermissionsModel.getTitleWelcome());
            templateView.setViewContent(checkPermissionsView, true);
            templateView.setSingleButtonMode(true, true);
            templateView.setActionButtonText(checkPermissionsModel.getActionButtonWelcome());
            templateView.setSecondaryButtonText("");
            templateView.setShowButtonContainer(true, true);
            templateView.setActionButtonEnabled(true);
            templateView.setSecondaryButtonEnabled(true);
        } else if (count == 8) {
            // Screen 8 shows upload progress at 0.4 with the title updated automatically and the
            // button container hidden. Button mode and texts are not set, so they stay as screen 7
            // or screen 9 left them.
            uploadingView.setBarColor(uploadBarModel.getUploadingColor(), true);
            uploadingView.setProgress(0.4f, true);
            uploadingView.setAutoUpdateTitle(true);
            uploadingView.setSecondaryText(uploadBarModel.getUploadingSubtitle());

            templateView.setNavigationTitle(uploadBarModel.getUploadingHeader());
            templateView.setViewContent(uploadingView, true);
            templateView.setShowButtonContainer(false, true);

        } else if (count == 9) {
            // Screen 9 is the error state. Progress is not set here, so it stays at whatever the
            // shared UploadingView last had: 0.4 when coming up from screen 8, or 1 when coming
            // down from screen 10. Automatic titling is turned off before the error title is set.
            uploadingView.setBarColor(uploadBarModel.getErrorBarColor(), true);
            uploadingView.setAutoUpdateTitle(false);
            uploadingView.setPrimaryText(uploadBarModel.getErrorTitle());
            uploadingView.setSecondaryText(uploadBarModel.getErrorSubtitle());

            templateView.setNavigationTitle(uploadBarModel.getUploadingHeader());
            templateView.setViewContent(uploadingView, true);
            templateView.setSingleButtonMode(false, true);
            templateView.setActionButtonEnabled(true);
            templateView.setActionButtonText(uploadBarModel.getErrorPrimaryButton());
            templateView.setSecondaryButtonEnabled(true);
            templateView.setSecondaryButtonText(uploadBarModel.getErrorSecondaryButton());

            templateView.setShowButtonContainer(true, true);
        } else if (count == 10) {
            // Screen 10 is the success state, with progress at 1, a bump animation, a cleared
            // secondary text and no buttons shown.
            uploadingView.setBarColor(uploadBarModel.getSuccessBarColor(), true);
            uploadingView.setProgress(1f, false);

            uploadingView.successBumpAnimation();
            uploadingView.setAutoUpdateTitle(false);
            uploadingView.setPrimaryText(uploadBarModel.getSuccessTitle());
            uploadingView.setSecondaryText("");

            templateView.setNavigationTitle(uploadBarModel.getSuccessHeader());
            templateView.setViewContent(uploadingView, true);
            templateView.setSingleButtonMode(false, true);
            templateView.setShowButtonContainer(false, true);
        } else if (count == 11) {
            // Screen 11 is the results-lost notice as a plain TextView. It is the only content
            // passed with false as the second argument, and only the action button is set up.
            TextView abortText = new ResultsLostView(ShowcaseActivity.this, model);
            abortText.setText(uploadBarModel.getAbortTitle());

            templateView.setViewContent(abortText, false);
            templateView.setNavigationTitle(uploadBarModel.getAbortHeader());
            templateView.setActionButtonText(uploadBarModel.getAbortPrimaryButton());
            templateView.setActionButtonEnabled(true);
            templateView.setSingleButtonMode(true, true);
            templateView.setShowButtonContainer(true, true);

        } else if (count == 12) {
            // Screen 12 is the tutorial, whose callback switches the template in and out of full
            // screen; the callback checks templateView for null first. The action button starts
            // disabled.
            CheckTutorialModel checkTutorialModel = new CheckTutorialModel(null);

            IFullscreenCallback callback = new IFullscreenCallback() {
                @Override
                public void toggleFullScreen(boolean on) {

                    if (templateView != null) {
                    templateView.enableFullScreen(on, true);
                    }
                }
            };

            CheckTutorialView checkTutorialView = new CheckTutorialView(ShowcaseActivity.this, checkTutorialModel, model, null, callback);

            templateView.setNavigationTitle(checkTutorialModel.getTitle());
            templateView.setViewContent(checkTutorialView, true);
            templateView.setSingleButtonMode(true, true);
            templateView.setActionButtonText(checkTutorialModel.getButtonText());
            templateView.setSecondaryButtonText("");
            templateView.setShowButtonContainer(true, true);
            templateView.setActionButtonEnabled(false);
            templateView.setSecondaryButtonEnabled(true);
        } else if (count == 13) {


            // Screen 13 is the audio check, with the captured volume fixed at 1.0.
            CheckMediaModel checkMediaModel = new CheckMediaModel(null);
            CheckMediaView checkMediaView = new CheckMediaView(ShowcaseActivity.this, checkMediaModel, model, deviceUtils);
            checkMediaView.updateCapturedVolume(1.0);

            templateView.setNavigationTitle(checkMediaModel.getAudioTitle());
            templateView.setViewContent(checkMediaView, true);
            templateView.setSingleButtonMode(true, true);
            templateView.setActionButtonText(checkMediaModel.getAudioButton());
            templateView.setSecondaryButtonText("");
            templateView.setShowButtonContainer(true, true);
            templateView.setActionButtonEnabled(true);
            templateView.setSecondaryButtonEnabled(true);


        } else if (count == 14) {


            // Screen 14 is the media error, with two enabled buttons.
            CheckMediaModel checkMediaModel = new CheckMediaModel(null);
            CheckMediaErrorView checkMediaErrorView = new CheckMediaErrorView(ShowcaseActivity.this, checkMediaModel, model, deviceUtils);

            templateView.setNavigationTitle(checkMediaModel.getErrorTitle());
            templateView.setViewContent(checkMediaErrorView, true);
            templateView.setSingleButtonMode(false, true);
            templateView.setActionButtonText(checkMediaModel.getErrorPrimaryButton());
            templateView.setSecondaryButtonText(checkMediaModel.getErrorSecondaryButton());
            templateView.setShowButtonContainer(true, true);
            templateView.setActionButtonEnabled(true);
            templateView.setSecondaryButtonEnabled(true);

        } else if (count == 15) {
            // Screen 15 is the storage error, with two enabled buttons.
            CheckStorageModel checkStorageModel = new CheckStorageModel(null);
            CheckStorageErrorView checkStorageErrorView = new CheckStorageErrorView(ShowcaseActivity.this, checkStorageModel, model, deviceUtils);

            templateView.setNavigationTitle(checkStorageModel.getTitle());
            templateView.setViewContent(checkStorageErrorView, true);
            templateView.setSingleButtonMode(false, true);
            templateView.setActionButtonText(checkStorageModel.getActionButton());
            templateView.setSecondaryButtonText(checkStorageModel.getSecondaryButton());
            templateView.setShowButtonContainer(true, true);
            templateView.setActionButtonEnabled(true);
            templateView.setSecondaryButtonEnabled(true);

        }
        else if (count == 16) {
            // Screen 16 reuses the storage texts around a SpinnerView and disables both buttons.
            CheckStorageModel checkStorageModel = new CheckStorageModel(null);
            SpinnerView checkStorageErrorView = new SpinnerView(ShowcaseActivity.this);

            templateView.setNavigationTitle(checkStorageModel.getTitle());
            templateView.setViewContent(checkStorageErrorView, true);
            templateView.setSingleButtonMode(false, true);
            templateView.setActionButtonText(checkStorageModel.getActionButton());
            templateView.setSecondaryButtonText(checkStorageModel.getSecondaryButton());
            templateView.setShowButtonContainer(true, true);
            templateView.setActionButtonEnabled(false);
            templateView.setSecondaryButtonEnabled(false);

        } else {

            // Any other count lands here, with a blank title, an empty View as content and empty
            // button texts. For example, one volume-down press at the start gives count -1 and
            // this screen, and seventeen volume-up presses give count 17 and the same screen.
            templateView.setNavigationTitle("");
            templateView.setViewContent(new View(ShowcaseActivity.this), true);
            templateView.setSingleButtonMode(true, true);
            templateView.setActionButtonText("");
            templateView.setSecondaryButtonText("");
            templateView.setShowButtonContainer(true, true);
            templateView.setActionButtonEnabled(true);
            templateView.setSecondaryButtonEnabled(true);
        }

    }
}
