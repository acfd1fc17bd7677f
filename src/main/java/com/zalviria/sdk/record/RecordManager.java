/*
 * Starts and stops screen recording by configuring an injected VideoManager from a recording
 * configuration. start passes settings on, derives JPEG quality from quality flags and device type
 * and a resize factor from screen size, picks a storage folder, then starts the VideoManager on an
 * AsyncTask. mStarted blocks a second start and gates touch and gesture forwarding; stop and reset
 * both clear it, but only stop also stops the VideoManager.
 */
package com.zalviria.sdk.record;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.zalviria.sdk.base.IManager;
import com.zalviria.sdk.coordinator.CoordinatorFactory;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.record.video.VideoManager;
import com.zalviria.sdk.record.video.VideoManagerCallback;
import com.zalviria.sdk.tracking.Gesture;
import com.zalviria.sdk.urls.UrlGenerator;
import com.zalviria.sdk.utils.DeviceUtils;

import java.io.File;

import javax.inject.Inject;

import org.json.JSONObject;

public class RecordManager implements IManager {

	private static final String LOG_TAG = "UZRecordManager";

	/**
	 * Low values apply when the quality level resolves to 1, high ones otherwise.
	 */
	private final int SMARTPHONE_LOW_QUALITY	= 30;
	private final int SMARTPHONE_HIGH_QUALITY	= 60;
	private final int TABLET_LOW_QUALITY		= 20;
	private final int TABLET_HIGH_QUALITY		= 40;


	@Inject Context applicationContext;

	/**
	 * Modules
	 */
	@Inject Log log;
	@Inject CoordinatorFactory coordinatorFactory;
	@Inject DeviceUtils deviceUtils;
	@Inject VideoManager mVideoManager;
	@Inject UrlGenerator urls;

	private boolean mStarted;

	public RecordManager() {
		super();
	}

	/**
	 * Example: "ql" absent and "gzip" 3 give level 2, so a smartphone gets 60; "ql" 1 on a tablet
	 * gives 20. Any level other than 1 counts as high.
	 */
	private int calculateQuality(JSONObject recordingConfiguration) {

		int result 		= 0;
		int quality 	= recordingConfiguration.optInt("ql", 0);
		int gzip 		= recordingConfiguration.optInt("gzip", 0);
		
		if (quality == 0) {
			if (gzip 	== 0) 
				quality = 1;
			else
				quality	= 2;
		}

		boolean isTablet = deviceUtils.isTablet();

		if (quality 	== 1) {
			if (isTablet) {
				result 	= TABLET_LOW_QUALITY;
			} else {
				result = SMARTPHONE_LOW_QUALITY;
			}
		} else {
			if (isTablet) {
				result 	= TABLET_HIGH_QUALITY;
			} else {
				result = SMARTPHONE_HIGH_QUALITY;
			}
		}

		return result;
	}

	/**
	 * If the longer screen side scaled by the default factor exceeds desiredMaxWidth, returns the
	 * ratio that brings it down. Example: 1920 pixels, default factor 1.0, width 1024 give
	 * 1024/1920, about 0.53.
	 */
	private Float calculateResizeFactor(int desiredMaxWidth) {
		
		DisplayMetrics dm = applicationContext.getResources().getDisplayMetrics();
		
		int		maxDimension 		= Math.max(dm.widthPixels, dm.heightPixels);
		float	defaultResizeFactor	= mVideoManager.calculateDefaultResizeFactor(applicationContext);
		int 	maxWidth 			= Math.round(maxDimension*defaultResizeFactor);
				
		if (maxWidth > desiredMaxWidth) {
			return ((float) desiredMaxWidth / maxWidth);
		} else {
			return defaultResizeFactor;
		}
		

	}

	private boolean checkMounted() {
		String state = Environment.getExternalStorageState();
		if (!state.equals(Environment.MEDIA_MOUNTED)) {
			return false;
		}
		return (true);
	}

	private void configureAndInitializeVideoManagerObservables(Context context) {
		// Set the proper folder to store the temporal recordings. 
		File dir = context.getExternalFilesDir(null);
				
		// Without an external files folder the internal one is used; the external folder is handed
		// over even when mkdirs returns false.
		if (dir == null) {
			// Set Internal folder
			dir = context.getFilesDir();
			mVideoManager.setImagesBaseFolder(dir);
		} else {
			// Set External folder
			if (!dir.mkdirs()) {
				log.w(LOG_TAG, "L03E010", "Error creating the temp folder");
			}

			mVideoManager.setImagesBaseFolder(dir);
		}
	}

	public void blocked(boolean blocked) {
		
		if (blocked)
			log.i(LOG_TAG, "L03E004", "Block record: ON");
		else
			log.i(LOG_TAG, "L03E005", "Block record: OFF");
		
		mVideoManager.forceBlockVideoRecording(blocked);
	}

	/**
	 * Does nothing before start or after stop.
	 */
	public void configureVideo() {
		if (mStarted) mVideoManager.configure();
	}
	
	public void deleteViewFromViewsToRecord(View rootView) {
		if (rootView != null)
			mVideoManager.deleteViewFromViewsToRecord(rootView);
	}

	public boolean isStarted() {
		return mStarted;
	}

	/**
	 * Leaves the VideoManager running, yet a later start repeats the full setup.
	 */
	@Override
	public void reset() {
		mStarted = false;
	}

	public void sendGestureToSR(Gesture gesture) {
		if (isStarted()) mVideoManager.setEventFromGesture(gesture);
	}
	
	public void sendTouchToSR(MotionEvent event) {
		if (isStarted()) mVideoManager.setFingers(coordinatorFactory.get().getCurrentActivity(), event);
	}

	public void setCallback(VideoManagerCallback callback) {
		mVideoManager.setCallback(callback);
	}
	
	public void setHasConnectivity(boolean hasConnectivity) {
		mVideoManager.setHasConnectivity(hasConnectivity);
	}
	
	public void setViewTorecord(View rootView) {
		mVideoManager.setViewToRecord(rootView);
	}

	public void skipRecord(boolean skip) {
		mVideoManager.setSkipRecord(skip);
	}

	/**
	 * The screenshot flag and session replay ID apply on every call, even while started. A missing
	 * current activity or unmounted storage returns before mStarted is set, the latter also
	 * disabling video and recording.
	 */
	public void start(JSONObject recordingConfiguration, Boolean blockTakeScreenshot) {

		if (recordingConfiguration == null) return;

		mVideoManager.setBlockTakeScreenshot(blockTakeScreenshot);
		// Session Replay ID
		String sessionReplayId = recordingConfiguration.optString("sr-id");
		mVideoManager.setSessionReplayId(sessionReplayId);

		// We don't restart again the recording if we are currently recording
		if (mStarted) return;

		// We check if the current activity was fullfilled properly
		if (coordinatorFactory.get().getCurrentActivity() == null) return;

		// If there's no SDCARD folder, don't record video/screenshot
		if (!checkMounted()) {
			mVideoManager.setVideoEnabled(false);
			mVideoManager.setRecordEnabled(false);
			return;
		};

		int desiredMaxWidth 	= recordingConfiguration.optInt("maxWidth", 1024);

		// Set the URL used to update the participant status
		mVideoManager.setUpdateParticipantUrl(urls.getUpdateParticipantStatusUrl());

		mVideoManager.setVideoEnabled(true);
		mVideoManager.setRecordEnabled(true);
		// Set the dimension that will be used to get the resize factor
		mVideoManager.setScreenshotCaptureResizeFactor(calculateResizeFactor(desiredMaxWidth));
		// Configure the video manager
		mVideoManager.configure();
		
		// Set the application context
		mVideoManager.setApplicationContext(applicationContext);

		// Set the Recording Configuration configured for the application.
		mVideoManager.setRecordingConfiguration(recordingConfiguration);

		// Set JPEG quality depending on the quality setting and device type
		mVideoManager.setJpegQuality(calculateQuality(recordingConfiguration));

		// Set user code when the configuration is not empty
		if (recordingConfiguration.length() > 0) {
			// An empty configuration leaves the user code unchanged.
			mVideoManager.setVideoUserCode(recordingConfiguration.optString("uc", ""));
		}

		// The folder is set before the background start; a NullPointerException here is printed,
		// not rethrown.
		try{
			configureAndInitializeVideoManagerObservables(coordinatorFactory.get().getCurrentActivity());
			new AsyncTask<Void, Void, Void>() {

				@Override
				public Void doInBackground(Void... params) {
					mVideoManager.start();
					return null;
				}
			}.execute();
		}catch(NullPointerException e){
			e.printStackTrace();
		}

		// Set even when the catch branch ran.
		mStarted = true;
	}
	
	public void stop() {
		if (!mStarted) return; 
		// Cleared first, so a repeated stop returns at once.
		mStarted = false;
		mVideoManager.stop();
	}
}
