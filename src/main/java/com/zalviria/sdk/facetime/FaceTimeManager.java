/*
 * Coordinates face-camera and microphone recording for a task and the preview view that shows it.
 * prepareFaceTime stores the activity, task code and config and builds the holder and a view
 * chosen by taskbar or device type; createCameraRecord must then build the CameraRecord before
 * startFaceTime can run. startFaceTime and stopFaceTime drive CameraRecord directly, write an mp4
 * and queue a packet, while the V2 pair hands the master surface to the screen recorder manager
 * instead. Both pairs poll microphone amplitude every 50 ms on the main looper and share
 * isFacetimeRecording and deferredStartFaceTime, so a start requested during a recording is
 * replayed once that recording stops.
 */
package com.zalviria.sdk.facetime;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;
import android.view.View;

import com.zalviria.sdk.base.IManager;
import com.zalviria.sdk.camera.CameraRecord;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.queue.QueueManager;
import com.zalviria.sdk.record.video.VideoManager;
import com.zalviria.sdk.study.StudyManager;
import com.zalviria.sdk.task.TaskElapsedTimeManager;
import com.zalviria.sdk.task.info.TaskInfoManager;
import com.zalviria.sdk.utils.DeviceUtils;

import dagger.Lazy;

import java.io.File;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Manage Facetime and Audio recordings
 * 
 */
public class FaceTimeManager implements FacetimeManagerListener, IManager {

	/** log tag label */
	public static final String LOG_TAG = "UZFacetimeManager";
	/**
	 * A recording whose stop timestamp minus start timestamp is not above 500 is still renamed and
	 * released but never queued.
	 */
	private static final long MIN_DURATION = 500;

	@Inject
    Lazy<Log> log;

	@Inject
    PacketFaceTime packetFaceTime;

	@Inject
	QueueManager queueManager;

    @Inject
    VideoManager videoManager;

	@Inject
    TaskInfoManager taskInfoManager;

	@Inject
    TaskElapsedTimeManager taskElapsedTimeManager;

	@Inject
    StudyManager studyManager;

	@Inject
    Context appContext;

	@Inject
    DeviceUtils deviceUtils;

	/** Camera Record */
	private CameraRecord cameraRecord;

	/** Record number, used in the naming */
	private int recordNumber = 0;

	/** FaceTime task code */
	private String facetimeCodeTask;

	/** Last config received for a video */
	private JSONObject lastVideoConfig;

	/** Current activity */
	private Activity currentActivity;

	/** Recording state */
	private boolean isFacetimeRecording;

    /**
     * Used where it will defer the call to "startFaceTime" if a recording
     * cannot be started yet
     */
    private boolean deferredStartFaceTime;

	/**
	 * Created only by prepareFaceTime when audio or video is requested and cleared by reset, so
	 * every use checks it for null.
	 */
	private FaceTimeView faceTimeView;
	
	/**
	 * Owns the master SurfaceTexture; while it is null, getSurfaceTexture logs an error and
	 * returns null.
	 */
	private FaceTimeHolder faceTimeHolder;
	
	/**
	 * Both are non-null only while amplitude polling runs; the poll keeps rescheduling itself
	 * until soundHandler is set to null.
	 */
	private Handler soundHandler = null;
	private Runnable soundPoll = null;

	/** Error handler */
	private CameraRecord.IError errorListener = new CameraRecord.IError() {

		@Override
		public void onError(Exception e) {

			// Releases the camera and clears the recording flag, the video manager's FaceTime info
			// and the preview, so a later startFaceTime starts from a clean state.
			log.get().e(LOG_TAG, "L06E002",

			"Facetime error: " + e.getMessage());
			if (cameraRecord != null) {

				cameraRecord.stopAndRelease();
				cameraRecord = null;
			}

			isFacetimeRecording = false;
			videoManager.setFaceTimeInfo(false, false, false);
			updateFacetimeVisibility(false);
		}
	};

	/**
	 * Initialize Facetimerecord with given audio and video settings
	 * 
	 * @param currentActivity
	 * @param facetimeCodeTask
	 * @param lastVideoConfig
	 * @param audio
	 * @param video
	 */
	public void prepareFaceTime(Activity currentActivity, String facetimeCodeTask,
			JSONObject lastVideoConfig, boolean audio, boolean video) {
		
		// The activity is kept even when both flags are false, because updateFacetimeVisibility
		// and the deferred restarts need it.
		this.currentActivity = currentActivity;

		recordNumber = 0;

		// With both flags false nothing is created and facetimeCodeTask keeps its earlier value,
		// so after a reset createCameraRecord returns early.
		if (audio || video) {

			faceTimeHolder = new FaceTimeHolder(currentActivity);

			// The floating taskbar check comes before the tablet check, so a tablet with a
			// floating bar gets FaceTimeFloating.
			if (taskInfoManager.getModel().hasFloatingTaskBar()) {

				faceTimeView = new FaceTimeFloating(currentActivity, audio,
						video);
			} else if (deviceUtils.isTablet()) {

				faceTimeView = new FaceTimeTablet(currentActivity, audio, video);
			} else {

				faceTimeView = new FaceTimePhone(currentActivity, audio, video);
			}

			this.facetimeCodeTask = facetimeCodeTask;
			this.lastVideoConfig = lastVideoConfig;

			log.get().i(LOG_TAG, "L06E001",

			"initFaceTimeRecord: " + (audio ? "audio" : "") + (audio && video ? " and " : "")
					+ (video ? "video" : ""));
		}
	}

	/**
	 * Create and configure the camera preview
	 * 
	 * @param hostActivity
	 * @param lastVideoConfig
	 *            The config settings to apply to the video
	 */
	public void createCameraRecord(Activity hostActivity,
			JSONObject lastVideoConfig, boolean audio, boolean video) {

		// A null task code means prepareFaceTime never set one, so no CameraRecord is built and
		// startFaceTime keeps deferring.
		if (facetimeCodeTask == null) {

			return;
		}
		cameraRecord = new CameraRecord(hostActivity);

		// A missing faceTimeQualityCamera key yields 0, which getQuality maps to LOW.
		CameraRecord.RecordQuality quality = getQuality(lastVideoConfig
				.optInt("faceTimeQualityCamera", 0));

		if (video || audio) {

			// When both flags are true, both derived values are false, which is how audio plus
			// video is passed; audio alone gives isAudio true and isVideo false.
			boolean isAudio = audio && !video;
			boolean isVideo = video && !audio;

			cameraRecord.configureForFacetime(isAudio, isVideo);
			cameraRecord.setErrorListener(errorListener);
			cameraRecord.setQuality(quality);
		}
	}

	/**
	 * Updates the preview orientation and ratio. Should be called onRotate.
	 */
	public void onRotate() {
		// Does nothing unless recording; the camera path reads the size from CameraRecord, the
		// screen recorder path from its camera preview size.
		if (isFacetimeRecording()) {
			if (cameraRecord != null) {
				cameraRecord.updateDisplayOrientationWithoutRestartPreview();
				callbackPreviewSizeChanged();
			} else if (studyManager.getScreenRecorderManager() != null) {
				Size cameraSize = studyManager.getScreenRecorderManager().getCameraPreviewSize();
				if (cameraSize != null) {
					updatePreviewRatio(new Point(cameraSize.getWidth(), cameraSize.getHeight()));
				}
			}
		}
	}

	public CameraRecord.RecordQuality getQuality(int modelScore) {

		// For example, a score of 7 gives HIGH, 3 to 6 give MEDIUM, and 2 or below gives LOW.
		if (modelScore > 6) {
			return CameraRecord.RecordQuality.HIGH;
		} else if (modelScore < 3) {
			return CameraRecord.RecordQuality.LOW;
		} else {
			return CameraRecord.RecordQuality.MEDIUM;
		}
	}

	/**
	 * Start video (+ audio) recording
	 */
	public void startFaceTime() {

		// The deferred flag is consumed only by stopFaceTime or stopFaceTimeV2, so a start made
		// before createCameraRecord is not retried by itself.
		if (isFacetimeRecording || cameraRecord == null) {
			deferredStartFaceTime = true;
			return;
		}

		try {
			String sr_id = lastVideoConfig.optString("sr-id");
			// For example, task code T, sr-id 42 and recordNumber 0 give T_42_0.mp4 in the app
			// files directory; stopFaceTime later renames it.
			File outputFile = new File(appContext.getFilesDir(),
					facetimeCodeTask
					+ "_" + sr_id
					+ "_" + recordNumber
					+ ".mp4");

			cameraRecord.setOutputFile(outputFile);
			cameraRecord.openCamera();

			videoManager.setFaceTimeInfo(true, cameraRecord.onlyAudio, cameraRecord.onlyVideo);

			SurfaceTexture faceTimeLibSurface = getSurfaceTexture();
			// Without a master surface the camera still starts, but no preview surface is passed
			// to it.
			if (faceTimeLibSurface != null) {
				cameraRecord.onSurfaceCreated(faceTimeLibSurface);
			}

			cameraRecord.updateDisplayOrientationWithoutRestartPreview(); // After onSurfaceCreated to apply the rotation.
			cameraRecord.start();

			// Connect the audio tap.
			if (!cameraRecord.onlyVideo) {
				soundHandler = new Handler(Looper.getMainLooper());
				soundPoll = new Runnable() {
					@Override
					public void run() {
						// Only pushes a value while CameraRecord reports audio recording; the
						// reschedule below still runs either way.
						if (cameraRecord != null && cameraRecord.isRecordingAudio()) {
							updateMicrophoneView(cameraRecord.getVolumeAmplitude());
						}

						if (soundHandler != null) {
							soundHandler.postDelayed(this, 50);
						}
					}
				};
				soundHandler.postDelayed(soundPoll, 50);
			}

			callbackPreviewSizeChanged();

			updateFacetimeVisibility(true);

			// Set last, so an exception in any earlier step leaves the flag false and
			// errorListener undoes the partial setup.
			isFacetimeRecording = true;

		} catch (Exception e) {
			errorListener.onError(e);
		}
	}

	/**
	 * Start the facetime/audio recording (SR flavour)
	 */
	public void startFaceTimeV2() {

		if (isFacetimeRecording || studyManager.getScreenRecorderManager() == null) {
			deferredStartFaceTime = true;
			return;
		}

		// The master surface from the hidden 1x1 TextureView is wrapped in a Surface so the screen
		// recorder can draw camera frames into it.
		SurfaceTexture faceTimeLibSurface = getSurfaceTexture();
		if (faceTimeLibSurface != null) {
			Surface surface = new Surface(faceTimeLibSurface);
			studyManager.getScreenRecorderManager().addCameraSurface(surface);
		} else {
			log.get().e(LOG_TAG, "L06E003", "Facetime Surface is NULL");
		}

		soundHandler = new Handler(Looper.getMainLooper());
		soundPoll = new Runnable() {
			@Override
			public void run() {
				updateMicrophoneView(studyManager.getScreenRecorderManager().getVolumeAmplitude());

				if (soundHandler != null) {
					soundHandler.postDelayed(this, 50);
				}
			}
		};
		soundHandler.postDelayed(soundPoll, 50);

		updateFacetimeVisibility(true);
		// No file or packet is produced here; the screen recorder manager owns the recording
		// output.
		isFacetimeRecording = true;
	}

	/**
	 * Stop the facetime/audio recording
	 */
	public void stopFaceTime() {

		if (!isFacetimeRecording || facetimeCodeTask == null || cameraRecord == null) {
			return;
		}

		// Computed on the calling thread before the background work, and used as the final file
		// name suffix in place of recordNumber.
		final long timestampLong = getNavigationTaskElapsedTimeSinceMediaRecorderStarted(cameraRecord.getTimestampWhenMediaRecorderHasStarted());

		// The rest runs off the main thread; view changes go through runOnUiThread inside
		// updateFacetimeVisibility and the deferred restart.
		AsyncTask.execute(new Runnable() {
			@Override
			public void run() {
				// Polling is only stopped when the camera reports audio recording; a video-only
				// recording never started a poll.
				if (cameraRecord.isRecordingAudio() && soundHandler != null) {
					soundHandler.removeCallbacks(soundPoll);
					soundPoll = null;
					soundHandler = null;
				}

				File outputFile = cameraRecord.getFile();
				// For example, task T, sr-id 42 and elapsed value 15300 give T_42_15300.mp4.
				File facetimeFile = new File(appContext.getFilesDir(),
						facetimeCodeTask + "_"
								+ lastVideoConfig.optString("sr-id") + "_"
								+ String.valueOf(timestampLong) + ".mp4");

				outputFile.renameTo(facetimeFile);
				
				cameraRecord.stopAndRelease();

				// The duration needs the stop timestamp, so it is read only after stopAndRelease.
				long record_duration = cameraRecord.getTimestampWhenMediaRecorderHasStopped() - cameraRecord.getTimestampWhenMediaRecorderHasStarted();
				if (record_duration > MIN_DURATION) {
					packetFaceTime.configure(facetimeFile, lastVideoConfig, cameraRecord.onlyAudio, cameraRecord.onlyVideo);
					packetFaceTime.setTaskCode(facetimeCodeTask);
					queueManager.enqueue(packetFaceTime);
				}

				// The counter is incremented even when the packet is skipped, so the next
				// temporary file name differs.
				recordNumber++;
				videoManager.setFaceTimeInfo(false, false, false);
				isFacetimeRecording = false;
				updateFacetimeVisibility(false);

				// A start that came in while this recording was active is replayed on the UI
				// thread now that isFacetimeRecording is false.
				if (deferredStartFaceTime) {
					deferredStartFaceTime = false;
					currentActivity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							startFaceTime();
						}
					});
				}
			}
		});
	}

	/**
	 * Stop the facetime/audio recording (SR flavour)
	 */
	public void stopFaceTimeV2() {

		// Unlike stopFaceTime there is no CameraRecord check, since the V2 flavour never creates
		// one.
		if (!isFacetimeRecording || facetimeCodeTask == null) {
			return;
		}

		AsyncTask.execute(new Runnable() {
			@Override
			public void run() {
				if (soundHandler != null) {
					soundHandler.removeCallbacks(soundPoll);
					soundPoll = null;
					soundHandler = null;
				}

				// Only UI and polling state are cleared; stopping the screen recorder's camera
				// output is not done here.
				isFacetimeRecording = false;
				updateFacetimeVisibility(false);

				if (deferredStartFaceTime) {
					deferredStartFaceTime = false;
					currentActivity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							startFaceTimeV2();
						}
					});
				}
			}
		});
	}

	/**
	 * Skips the update when no CameraRecord exists or it has no preview size yet.
	 */
	private void callbackPreviewSizeChanged() {
		if (cameraRecord != null) {
			Point size = cameraRecord.getPreviewSize();
			if (size != null) {
				updatePreviewRatio(size);
			}
		}
	}

	@Override
	public long getNavigationTaskElapsedTimeSinceMediaRecorderStarted(long timestampWhenMediaRecorderHasStarted) {
		// The task elapsed time manager turns the recorder's start timestamp into the value
		// embedded in the final file name.
		return taskElapsedTimeManager.getTimestampForFacetimeFilename(timestampWhenMediaRecorderHasStarted);
	}

	@Override
	public SurfaceTexture getSurfaceTexture() {
		if (faceTimeHolder != null) {
			return faceTimeHolder.getMasterSurface();
		} else {
			log.get().e(LOG_TAG, "L06E004", "getSurfaceTexture(): faceTimeHolder is NULL");
			return null;
		}
	}

	@Override
	public void updateMicrophoneView(Double amplitude) {
		// Ignores amplitude updates until prepareFaceTime has created a view or after reset.
		if (faceTimeView != null) {
			faceTimeView.setAnimateAudioBarValue(amplitude);
		}
	}

	@Override
	public void updateFacetimeVisibility(final boolean showPreview) {
		if (currentActivity != null) {
			currentActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// A true request makes the view visible and fades it in over 1000 ms. A false
					// request hides it.
					if (faceTimeView != null && showPreview) {
						faceTimeView.setVisibility(View.VISIBLE);
						faceTimeView.animate().alpha(1).setDuration(1000);
					} else if (faceTimeView != null) {
						// Cancelling first stops a running fade-in from raising alpha again after
						// the view is hidden.
						faceTimeView.animate().cancel();
						faceTimeView.setAlpha(0);
						faceTimeView.setVisibility(View.INVISIBLE);
					}
				}
			});
		}
	}

	@Override
	public void updatePreviewRatio(final Point size) {
		if (currentActivity != null && faceTimeView != null) {
			currentActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// The camera path applies the transform at once; the screen recorder path
					// posts it to the view so it runs after layout, using the current display
					// rotation.
					if (cameraRecord != null) {
						faceTimeView.changeTransformation(size.x, size.y);
					} else if (studyManager.getScreenRecorderManager() != null) {
						faceTimeView.post(new Runnable() {
							@Override
							public void run() {
								faceTimeView.configureTransform(size.x, size.y, currentActivity.getWindowManager().getDefaultDisplay().getRotation());
							}
						});
					}
				}
			});
		}
	}

	public FaceTimeView getFaceTimeView() {
		return faceTimeView;
	}

	public void removeTextureViewFromParent() {
		if (faceTimeHolder != null) {
			faceTimeHolder.removeTextureViewFromParent();
		}
	}

	public boolean isFacetimeRecording() {
		return isFacetimeRecording;
	}

	/**
	 * Removes the hidden 1x1 TextureView so the master surface can be given to faceTimeView, then
	 * reapplies the rotation.
	 */
	public void attachViewToTexture() {
		if (faceTimeView != null && faceTimeHolder != null) {
			faceTimeHolder.removeTextureViewFromParent();
			faceTimeView.setTextureView(faceTimeHolder.getMasterSurface());
			// Has an effect only while recording, so attaching before start leaves the transform
			// to the start path.
			onRotate();
		}
	}

	@Override
	public void reset() {
		// Clears all per-task state so prepareFaceTime must run again; the holder's hidden
		// TextureView is removed from its parent before the holder reference is dropped.
		isFacetimeRecording = false;
		recordNumber = 0;
		facetimeCodeTask = null;
		soundHandler = null;
		soundPoll = null;
		lastVideoConfig = null;
		cameraRecord = null;
		faceTimeView = null;
		if (faceTimeHolder != null) {
			faceTimeHolder.removeTextureViewFromParent();
		}
		faceTimeHolder = null;
		currentActivity = null;
	}
}
