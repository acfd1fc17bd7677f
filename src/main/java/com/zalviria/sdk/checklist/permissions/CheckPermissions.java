package com.zalviria.sdk.checklist.permissions;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zalviria.sdk.checklist.CheckListTypes;
import com.zalviria.sdk.checklist.ICheckCallback;
import com.zalviria.sdk.checklist.ICheckInterface;
import com.zalviria.sdk.json.ui.ResourceManager;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.template.ITemplateViewActions;
import com.zalviria.sdk.template.TemplateStyleModel;
import com.zalviria.sdk.template.TemplateView;
import com.zalviria.sdk.utils.DeviceUtils;
import com.zalviria.sdk.utils.PermissionsUtils;

import dagger.Lazy;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Manages permissions dialog appearance to the user.
 * Configures and creates permissions view.
 */
public class CheckPermissions implements ICheckInterface {

    /**
     * start() sets WELCOME, then detectState may change it to ASK_PERMISSION or REFISH. WELCOME
     * remains only while all needed permissions are granted. ALL_GRANTED is reached only from
     * ASK_PERMISSION or REFISH once everything is granted.
     */
    public enum STATE {
        /**
         * Represents all permissions have been granted
         */
        ALL_GRANTED,
        /**
         * Represents the state of displaying the permission dialog for the first time.
         */
        WELCOME,
        /**
         * Represents the state of asking the permission to the user.
         */
        ASK_PERMISSION,
        /**
         * Represents the state of asking for the permission with the dialog to open the app details.
         */
        REFISH
    }
    /**
     * The log tag to identify the log calls
     */
    private static final String LOG_TAG = "UZCheckPermissions";

    /**
     * Injected permissionsUtils
     */
    @Inject
    PermissionsUtils permissionsUtils;

    /**
     * Injected resourceManager
     */
    @Inject
    ResourceManager resourceManager;

    /**
     * Injected deviceUtils
     */
    @Inject
    DeviceUtils deviceUtils;

    /**
     * Injected log
     */
    @Inject
    Lazy<Log> log;

    /**
     * Permissions configuration.
     */
    private CheckPermissionsModel model;

    /**
     * Style model
     */
    private TemplateStyleModel templateStyleModel;

    /**
     * Callback to interact with the checklist manager.
     */
    private ICheckCallback callback;

    /**
     * Template configuration to display.
     */
    private TemplateView template;

    /**
     * This is null until start(), so getCurrentState returns null before then.
     */
    private STATE state;

    /**
     * Configures template to ask for the permissions.
     * @param permissionsView
     */
    private void configureAskPermission(View permissionsView) {
        this.configureCommonView(permissionsView);
        this.template.setNavigationTitle(this.model.getTitleBothPermissions());
        this.template.setActionButtonText(this.model.getActionButtonTextPermissions());
        this.template.setSecondaryButtonText(this.model.getSecondaryButtonTextPermissions());
    }

    /**
     * Configures common params for permissions views.
     *
     * @param permissionsView
     */
    private void configureCommonView(View permissionsView) {
        this.template.setActionButtonEnabled(true);
        this.template.setViewContent(permissionsView, true);
        this.template.setActionsCallback(this.getActions());
        this.template.setSingleButtonMode(false, true);
        this.template.setActionButtonEnabled(true);
        this.template.setSecondaryButtonEnabled(true);
        this.template.setShowButtonContainer(true, true);
        this.template.setSecondaryButtonVisible(true);
    }

    /**
     * Configures the refish view depending on which permissions were denied.
     * configureCommonView() is called before.
     * @param permissionsView
     */
    private void configureRefish(View permissionsView) {
        this.configureCommonView(permissionsView);

        // A permission the model doesn't need never counts as denied. This method is called only
        // when at least one needed permission is denied, so one of the titles below is always set.
        boolean hasDeniedMicrophone = this.model.getNeedsAudio() && this.permissionsUtils.audioStatus() == PermissionsUtils.PermissionsStatus.UZDenied;
        boolean hasDeniedCamera = this.model.getNeedsVideo() && this.permissionsUtils.videoStatus() == PermissionsUtils.PermissionsStatus.UZDenied;

        // Denied both permissions
        if (hasDeniedMicrophone && hasDeniedCamera) {
            this.template.setNavigationTitle(this.model.getTitleBothRefish());
        } // only microphone denied
        else if (hasDeniedMicrophone && !hasDeniedCamera) {
            this.template.setNavigationTitle(this.model.getTitleAudioRefish());
        } // only camera denied
        else if (!hasDeniedMicrophone && hasDeniedCamera) {
            this.template.setNavigationTitle(this.model.getTitleVideoRefish());
        }

        this.template.setActionButtonText(this.model.getPrimaryButtonTextRefish());
        this.template.setSecondaryButtonText(this.model.getSecondaryButtonTextRefish());

        // This uses the same event code, L02E015, as the request made from actionButtonPressed.
        log.get().i(LOG_TAG, "L02E015",
                "The user was asked to grant permissions - micro: " + hasDeniedMicrophone + " camera: " + hasDeniedCamera);
    }

    /**
     * Configures the welcome view as the content to show within the template
     * and sets single button mode with an action button handled by getActions().
     * In this state, permissions only text is displayed
     */
    private void configureWelcomeView() {

        // Single button mode with no secondary text, so the only way forward here is the action
        // button, which reports success.
        this.template.setActionButtonText(this.model.getActionButtonWelcome());
        this.template.setNavigationTitle(this.model.getTitleWelcome());
        this.template.setSingleButtonMode(true, true);
        this.template.setShowButtonContainer(true, true);
        this.template.setActionsCallback(this.getActions());
        this.template.setActionButtonEnabled(true);
        // getView returns the welcome container here, because this method is only reached while
        // state is WELCOME.
        this.template.setViewContent(this.getView(), true);

        log.get().i(LOG_TAG, "L02E014",
                "All permissions needed were already granted in a previous study - " +
                        "micro: " + this.model.getNeedsAudio() + " camera: " + this.model.getNeedsVideo());
    }

    /**
     * Detects the internal state from the permission statuses.
     */
    private void detectState() {
        PermissionsUtils.PermissionsStatus audioStatus;
        PermissionsUtils.PermissionsStatus videoStatus;

        // A permission the model doesn't need is treated as granted, so it never drives the state.
        if (this.model.getNeedsAudio()) {
            audioStatus = this.permissionsUtils.audioStatus();
        } else {
            audioStatus = PermissionsUtils.PermissionsStatus.UZGranted;
        }

        if (this.model.getNeedsVideo()) {
            videoStatus = this.permissionsUtils.videoStatus();
        } else {
            videoStatus = PermissionsUtils.PermissionsStatus.UZGranted;
        }

        // A not-yet-asked permission takes priority over a denied one. For example, audio not
        // asked and video denied gives ASK_PERMISSION. The denied video is handled on the next
        // detection.
        if (audioStatus == PermissionsUtils.PermissionsStatus.UZNotAsked || videoStatus == PermissionsUtils.PermissionsStatus.UZNotAsked) {
            this.state = STATE.ASK_PERMISSION;
        } else if (audioStatus == PermissionsUtils.PermissionsStatus.UZDenied || videoStatus == PermissionsUtils.PermissionsStatus.UZDenied) {
            this.state = STATE.REFISH;
        } else {
            // This keeps the WELCOME set by start(), so the first display can show the welcome
            // view. From ASK_PERMISSION or REFISH, the state becomes ALL_GRANTED instead.
            if (this.state != STATE.WELCOME) {
                this.state = STATE.ALL_GRANTED;
            }
        }
    }

    /**
     * Logs the result and reports it to the callback.
     * @param isSuccess
     */
    private void success(boolean isSuccess) {
        if (isSuccess) {
            log.get().i(LOG_TAG, "L02E016", "Permissions were granted");
        } else {
            log.get().i(LOG_TAG, "L02E017", "Either camera or micro permissions were not granted");
        }
        // The callback must be set, or this throws a NullPointerException.
        this.callback.checkSuccess(isSuccess);
    }

    /**
     * If all needed permissions are granted, shows the welcome view or reports success. If at least one
     * permission has not been asked for, a permissions dialog is shown. Otherwise, if a permission was
     * denied, the refish view is shown.
     *
     * @see ICheckInterface
     */
    @Override
    public void configureView() {

        // Statuses are read again here rather than taken from state, so the view follows the
        // current permission status. The priority is the same as in detectState.
        boolean notAskedMic = this.model.getNeedsAudio() && this.permissionsUtils.audioStatus() == PermissionsUtils.PermissionsStatus.UZNotAsked;
        boolean notAskedCamera = this.model.getNeedsVideo() && this.permissionsUtils.videoStatus() == PermissionsUtils.PermissionsStatus.UZNotAsked;

        boolean deniedMic = this.model.getNeedsAudio() && this.permissionsUtils.audioStatus() == PermissionsUtils.PermissionsStatus.UZDenied;
        boolean deniedCamera = this.model.getNeedsVideo() && this.permissionsUtils.videoStatus() == PermissionsUtils.PermissionsStatus.UZDenied;

        // If all needed permissions are granted
        if (this.permissionsUtils.isAllGranted(this.model.getNeedsAudio(), this.model.getNeedsVideo())) {
            // The welcome view appears only on the first pass with an activity. After ALL_GRANTED
            // is reached through onPermissionsChanged, the check succeeds directly.
            if (this.state == STATE.WELCOME && this.callback.needsStartActivity()) {
                this.configureWelcomeView();
            } else {
                this.callback.checkSuccess(true);
            }
        } else if (notAskedMic || notAskedCamera) {
            // The state is set before getView, because getView picks the view from the state.
            this.state = STATE.ASK_PERMISSION;
            this.configureAskPermission(this.getView());
        } else if (deniedMic || deniedCamera) {
            this.state = STATE.REFISH;
            this.configureRefish(this.getView());
        }
    }

    /**
     * Returns the button handlers, which act depending on the current state.
     *
     * @see com.zalviria.sdk.checklist.ICheckInterface
     */
    @Override
    public ITemplateViewActions getActions() {
        // Each call returns a new listener. It reads state when a button is pressed, not when the
        // listener was created.
        return new ITemplateViewActions() {
            @Override
            public void actionButtonPressed() {
                if (CheckPermissions.this.state == STATE.ASK_PERMISSION) {

                    // Only the permissions not asked yet are requested
                    boolean forceMicrophone = CheckPermissions.this.model.getNeedsAudio() && CheckPermissions.this.permissionsUtils.audioStatus() == PermissionsUtils.PermissionsStatus.UZNotAsked;
                    boolean forceCamera = CheckPermissions.this.model.getNeedsVideo() && CheckPermissions.this.permissionsUtils.videoStatus() == PermissionsUtils.PermissionsStatus.UZNotAsked;

                    CheckPermissions.this.callback.askPermissions(forceMicrophone, forceCamera);

                    log.get().i(LOG_TAG, "L02E015",
                            "The user was asked to grant permissions - micro: " + forceMicrophone + " camera: " + forceCamera);

                } else if (CheckPermissions.this.state == STATE.REFISH) {
                    if (CheckPermissions.this.callback != null) {
                        CheckPermissions.this.permissionsUtils.showAppDetailPermissions();
                    }
                } else {
                    // In WELCOME or ALL_GRANTED, the action button ends the check as a success.
                    success(true);
                }
            }

            @Override
            public void secondaryButtonPressed() {
                // In every state, the secondary button ends the check as a failure.
                success(false);
            }
        };
    }

    public STATE getCurrentState() {
        return this.state;
    }

    @Override
    public String getName() {
        return CheckListTypes.PERMISSIONS.getCheckName();
    }

    /**
     * The view to show depends in the state.
     * If the state is ASK_PERMISSION, the CheckPermissionsView is created depending on the permissions not asked.
     * If the state is REFISH, the CheckRefish view is created to ask for permissions depending on the permissions not granted.
     * Otherwise the welcome view is created.
     * @return view
     */
    @Override
    public View getView() {
        if (this.state == STATE.ASK_PERMISSION) {
            boolean notAskedMic = this.model.getNeedsAudio() && this.permissionsUtils.audioStatus() == PermissionsUtils.PermissionsStatus.UZNotAsked;
            boolean notAskedCamera = this.model.getNeedsVideo() && this.permissionsUtils.videoStatus() == PermissionsUtils.PermissionsStatus.UZNotAsked;

            CheckPermissionsView checkPermissionsView = new CheckPermissionsView(this.callback.getCurrentContext(),
                    this.model,
                    this.templateStyleModel,
                    this.deviceUtils,
                    notAskedMic,
                    notAskedCamera);

            return checkPermissionsView;
        } else if (this.state == STATE.REFISH) {
            boolean hasDeniedMicrophone = this.model.getNeedsAudio() && this.permissionsUtils.audioStatus() == PermissionsUtils.PermissionsStatus.UZDenied;
            boolean hasDeniedCamera = this.model.getNeedsVideo() && this.permissionsUtils.videoStatus() == PermissionsUtils.PermissionsStatus.UZDenied;

            CheckRefishView view = new CheckRefishView(this.callback.getCurrentContext(),
                    this.model,
                    this.templateStyleModel,
                    hasDeniedMicrophone,
                    hasDeniedCamera);

            return view;
        } else {
            // The welcome view takes the template's context rather than the callback's, so a
            // template must be set. It is wrapped in a FrameLayout to match the
            // FrameLayout.LayoutParams that CheckWelcomeView sets.
            CheckWelcomeView view = new CheckWelcomeView(this.template.getContext(), this.templateStyleModel, this.model);
            FrameLayout container = new FrameLayout(this.template.getContext());
            container.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            container.addView(view);
            return container;
        }
    }

    /**
     * Checks if has whatItNeeds
     *
     * @return boolean
     *
     * @see PermissionsUtils
     */
    public boolean hasWhatItNeeds() {
        // This uses the same test as configureView and does not depend on state.
        return this.permissionsUtils.isAllGranted(this.model.getNeedsAudio(), this.model.getNeedsVideo());
    }

    /**
     * Reports the check as not successful.
     * @see com.zalviria.sdk.checklist.ICheckInterface
     */
    @Override
    public void onBackButtonPressed() {
        // Back counts as a failure, unlike in CheckOk.
        this.success(false);
    }

    /**
     * Detects state again and configures the view for the new state.
     * @see ICheckInterface
     */
    @Override
    public void onPermissionsChanged() {
        // detectState runs first so that configureView and getView see the new state.
        this.detectState();
        this.configureView();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void setCallback(ICheckCallback callback) {
        this.callback = callback;
    }

    /**
     * Sets model
     *
     * @param model
     *
     * @see com.zalviria.sdk.checklist.permissions.CheckPermissionsModel
     */
    @Override
    public void setModel(JSONObject model) {
        this.model = new CheckPermissionsModel(model);
    }

    /**
     * Sets template
     *
     * @param template
     *
     * @see TemplateView
     */
    @Override
    public void setTemplate(TemplateView template) {
        this.template = template;
    }

    /**
     * Starts in the WELCOME state and detects the internal state.
     * If an activity has to be started, the view is configured when a template is set.
     * Otherwise, success(true) is reported.
     * @see ICheckInterface
     */
    @Override
    public void start() {

        // templateStyleModel is only built here, so views created before start() get a null style
        // model.
        this.templateStyleModel = new TemplateStyleModel(this.resourceManager.getModel());

        // Resetting to WELCOME on every start lets detectState keep it when all permissions are
        // already granted.
        this.state = STATE.WELCOME;
        this.detectState();

        if (this.callback.needsStartActivity()) {
            if (this.template != null) {
                this.configureView();
            }
        } else {
            // Without an activity, success is reported without checking any permission.
            this.success(true);
        }
    }
}
