/*
 * Checks that screen capture is available before the checklist moves on. When the callback needs
 * no start activity, start reports success at once. Otherwise it stops any running media
 * projection and fills the template. The primary button asks for display projection permissions
 * while the V2 recorder is on and no projection runs, and onPermissionsChanged then reports
 * success. setModel and setCallback must come before start, because their fields are read without
 * null checks.
 */
package com.zalviria.sdk.checklist.screenshare;

import android.view.View;

import com.zalviria.sdk.checklist.CheckListTypes;
import com.zalviria.sdk.checklist.ICheckCallback;
import com.zalviria.sdk.checklist.ICheckInterface;
import com.zalviria.sdk.json.ui.ResourceManager;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.screenRecorder.display.VirtualDisplayHandler;
import com.zalviria.sdk.template.ITemplateViewActions;
import com.zalviria.sdk.template.TemplateStyleModel;
import com.zalviria.sdk.template.TemplateView;
import com.zalviria.sdk.utils.DeviceUtils;

import dagger.Lazy;

import javax.inject.Inject;

import org.json.JSONObject;

public class CheckScreenShare implements ICheckInterface {

	private static final String LOG_TAG = "UZCheckScreenShare";

	@Inject
	ResourceManager resourceManager;

	@Inject
	DeviceUtils deviceUtils;

	@Inject
	VirtualDisplayHandler virtualDisplayHandler;

	@Inject
	Lazy<Log> log;

	private TemplateStyleModel templateStyleModel;

	private ICheckCallback callback;

	private CheckScreenShareModel model;

	private TemplateView template;

	@Override
	public void setTemplate (TemplateView template){
		this.template = template;
	}

	@Override
	public void setModel(JSONObject checkModelObj) {
		model = new CheckScreenShareModel(checkModelObj);
	}

	@Override
	public void setCallback(ICheckCallback callback) {
		this.callback = callback;
	}

	@Override
	public void start() {
		// The style model is built here because getView reads it, so getView only gets a usable
		// style after start.
		this.templateStyleModel = new TemplateStyleModel(resourceManager.getModel());
		if (callback.needsStartActivity()) {
			// stop a media projection that is already running
			if(resourceManager.getModel().isUseScreenRecorderV2() && virtualDisplayHandler.getMediaProjectionRunning()) {
				virtualDisplayHandler.stop();
			}
			// Without a template nothing is shown, and no result comes until onPermissionsChanged
			// or the back button.
			if(template != null) {
				configureView();
			}
		}
		else {
			success(true);
		}

	}

	@Override
	public ITemplateViewActions getActions(){
		return new ITemplateViewActions() {
			@Override
			public void actionButtonPressed() {
				// With V2 on and no projection, pressing only asks for permission and reports
				// nothing; the result comes later through onPermissionsChanged.
				if(resourceManager.getModel().isUseScreenRecorderV2() && !virtualDisplayHandler.getMediaProjectionRunning()) {
					callback.askDisplayProjectionPermissions();
				}else{
					success(true);
				}
			}

			@Override
			public void secondaryButtonPressed() {
				success(false);
			}
		};
	}

	@Override
	public String getName() {
		return CheckListTypes.SCREENSHARE.getCheckName();
	}

	@Override
	public void onPermissionsChanged() {
		// A refused permission request reports nothing here, so the step waits for another press
		// or the back button.
		if(virtualDisplayHandler.getMediaProjectionRunning()) {
			success(true);
		}
	}

	@Override
	public void configureView(){
		// With V2 off this is true whatever the projection state, so the step passes without
		// showing its view.
		boolean checkIsOk = !resourceManager.getModel().isUseScreenRecorderV2() || virtualDisplayHandler.getMediaProjectionRunning();

		if(checkIsOk) {
			// This calls the callback directly, so this path skips the log lines written by
			// success.
			callback.checkSuccess(true);
		} else {
			template.setNavigationTitle(model.getNavigationTitle());
			template.setActionButtonText(model.getPrimaryButton());
			template.setActionButtonEnabled(true);
			template.setViewContent(getView(), true);
			template.setActionsCallback(getActions());
			template.setSingleButtonMode(false,true);
			template.setActionButtonEnabled(true);
			template.setShowButtonContainer(true,true);
			// The secondary button is hidden and disabled, so in this view failure is reported
			// through the back button.
			template.setSecondaryButtonVisible(false);
			template.setSecondaryButtonEnabled(false);
		}
	}

	/**
	 * Logs the outcome under a fixed code, then forwards the same flag to the callback.
	 */
	private void success(boolean screenshare){
		if (screenshare){
			log.get().i(LOG_TAG, "L02E019", "Screen permissions was granted");
		} else {
			log.get().i(LOG_TAG, "L02E020", "Screen permissions was not granted");
		}
		callback.checkSuccess(screenshare);
	}

	@Override
	public View getView() {
		// Each call builds a new view from the current context.
		return new CheckScreenShareView(callback.getCurrentContext(), model, templateStyleModel, deviceUtils);
	}

	@Override
	public void onResume() {}

	@Override
	public void onPause() {}

	@Override
	public void onBackButtonPressed() {
		success(false);
	}

}
