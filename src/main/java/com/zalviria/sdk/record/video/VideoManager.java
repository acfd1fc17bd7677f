package com.zalviria.sdk.record.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.StrictMode;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;

import com.zalviria.sdk.coordinator.CoordinatorFactory;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.observable.SessionReplayCaptureBitmapObservable;
import com.zalviria.sdk.observable.SessionReplayObservableEmittingObject;
import com.zalviria.sdk.observable.SessionReplayVideoInformationObservable;
import com.zalviria.sdk.study.StudyManager;
import com.zalviria.sdk.study.StudyType;
import com.zalviria.sdk.tracking.Gesture;

import dagger.Lazy;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EmptyStackException;
import java.util.Stack;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * This class controls the capture of screens in order to create a video of the session.
 */
public class VideoManager {

	private final String LOG_TAG = "UZVideoManager";

	private boolean mVideoEnabled = false;
	private boolean blockVideoRecording = false;
	private boolean forceBlockVideoRecording = false;
	private int mFramesPerSecond = 2;
	private int mFramesPerSecondMouse = 10;
	private int mMaxSecondsOfVideoPerPacket = 5;
	private int mVideoInfoSequenceNumber;
	private double currentTimeStamp;

	private Context mApplicationContext;

	private JSONObject recordingConfiguration;
	private String sessionReplayId;

	private Float mResizeFactor = null;

	private int mJpegQuality = 30;

	public int lastEvent = 0;
	private int currentOrientation;
	private int facetimeOrientation;
	private int gzip;
	private int maxWidth;
	private int maxTime;

	private boolean hasConnectivity = true;

	protected View mPasswordField;

	@Inject
	SessionReplayCaptureBitmapObservable mCaptureBitmapObservable;

	@Inject
	SessionReplayVideoInformationObservable mVideoInformationObservable;

	@Inject
	StudyManager studyManager;

	@Inject
	Lazy<Log> log;

	// The base folder where the image recording will happen
	private File mBaseFolder;

	// The timer subscription with which this observable will emit screenshot and data events
	private Subscription mTimerSubscription;

	private WebView webview;

	@Inject
	CoordinatorFactory coordinatorFactory;

	// Callback from whom to get application dependant information
	private VideoManagerCallback videoManagerCallback;

	// Boolean value indicating whether the recorder has permissions.
	private boolean mPermissions = false;

	public boolean blockTakeScreenshot = false;
	protected boolean passwordBlock;

	/**
	 * ArrayList of views that needs to be recorded into video.
	 * Used when we only want to record some views of the hierarchy.
	 */
	private ArrayList<View> viewsToRecord;
	private boolean recordAllViews = true;

	public VideoManager() {

	}

	/**
	 * Builds the per-tick packet metadata and consumes state as it goes: it updates
	 * blockVideoRecording, clears lastEvent and may clear the fingers, so each call reports an
	 * event or a released touch only once.
	 */
	private VideoInfo createVideoInfoModel(final String frameId) {
		VideoInfo model;
		model = new VideoInfo(frameId, mVideoInfoSequenceNumber, currentTimeStamp);
		model.connectivity = hasConnectivity;

		if (videoManagerCallback != null) {
			String url = videoManagerCallback.getCurrentUrl();
			model.currentUrl = url;
			boolean isAllowed = videoManagerCallback.isAllowedUrl(url);
			model.blocked = !isAllowed;
			model.setCurrentViewTitle(videoManagerCallback.getCurrentViewTitle());
		}

		if (forceBlockVideoRecording) {
			model.blocked = true;
		}

		// The timer reads this flag on the next capture tick, so a blocked URL or a forced block
		// suppresses screenshots only after a model has been built.
		blockVideoRecording = model.blocked;


		// finguers must be non-null here; initRecorder sets it to an empty array before the timer
		// starts.
		model.fingers = finguers.clone();
		model.facetimeEnabled = facetimeEnabled;
		model.facetimeOnlyAudio = facetimeAudioOnly;
		model.facetimeOnlyVideo = facetimeVideoOnly;
		model.gzipContent = gzip != 0;
		// Adding 360 keeps the result non-negative, e.g. facetime 90 and current 270 give (360 +
		// 90 - 270) % 360 = 180.
		model.orientation = (360 + facetimeOrientation - currentOrientation) % 360;
		// After all fingers lift, the last coordinates are still sent in this model and only then
		// replaced by an empty array.
		if (fingersBlank) {
			this.finguers = new int[0];
			fingersBlank = false;
		}

		if (this.lastEvent > 0) {
			log.get().d(LOG_TAG, "lastEvent... " + this.lastEvent);
		}

		model.ev = this.lastEvent;

		// Navigation events 501 and 502 are reported as event 50 with extra info
		if (this.lastEvent == 501 || this.lastEvent == 502) {
			String info = (this.lastEvent == 501) ? "from_address_bar" : "forward_back";
			model.ev_info = info;
			model.ev = 50;
		}

		// Reset so the same event is not repeated in the next packet.
		this.lastEvent = 0;

		return model;
	}

	private boolean facetimeEnabled;
	private boolean facetimeAudioOnly;
	private boolean facetimeVideoOnly;

	public boolean isRecordEnabled() {
		return isRecordEnabled;
	}

	private boolean isRecordEnabled = false;

	/**
	 * Stores the touch points as interleaved rounded x,y pairs, e.g. two fingers give {x0, y0, x1,
	 * y1}. A null activity leaves the previous fingers untouched.
	 */
	public void setFingers(Activity activity, MotionEvent event) {
		if (activity == null) {
			return;
		}

		Rect r = new Rect();
		activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

		int pointerUp = -1;

		if (event.getAction() == MotionEvent.ACTION_UP ||
			event.getAction() == MotionEvent.ACTION_OUTSIDE) {
			// ACTION_UP and ACTION_OUTSIDE carry no pointer-index bits, so this yields 0.
			pointerUp = (event.getAction() & MotionEvent.ACTION_POINTER_ID_MASK) >> MotionEvent.ACTION_POINTER_ID_SHIFT;
		}

		int pointerCount = event.getPointerCount();
		if (pointerUp > -1) {
			// With a single finger lifting, the count drops from 1 to 0, the array is empty and
			// fingersBlank is set instead of overwriting finguers.
			pointerCount--;
		}

		int[] fing = new int[pointerCount * 2];

		for (int i = 0; i < pointerCount; i++) {
			if (i == pointerUp) {
				continue;
			}

			fing[i * 2] = Math.round(event.getX(i));
			fing[i * 2 + 1] = Math.round(event.getY(i));
		}

		if (fing.length == 0) {
			fingersBlank = true;
		} else {
			this.finguers = fing;

			log.get().d(LOG_TAG, "fingers: " + Arrays.toString(fing));
		}
	}

	/**
	 * Tracks focus in the activity's view tree and flags when a password EditText holds focus,
	 * exposing it through passwordBlock and getPasswordField.
	 */
	private void detectTrueIntentPasswords(Activity currentActivity, Activity oldActivity) {
		this.passwordBlock = false;
		this.mPasswordField = null;

		View rootView = currentActivity.getWindow().getDecorView().getRootView();

		ViewTreeObserver.OnGlobalFocusChangeListener onGlobalFocusChangeListener = new ViewTreeObserver.OnGlobalFocusChangeListener() {
			@Override
			public void onGlobalFocusChanged(View oldFocus, View newFocus) {
				boolean password = false;
				View passwordField = null;

				if (newFocus != null) {
					log.get().d(LOG_TAG, newFocus.toString());

					if (newFocus instanceof EditText) {
						log.get().d(LOG_TAG, "isFocus on edittext...");

						// Input type is a bit field, so the password variation is tested by mask
						// rather than by equality.
						if ((((EditText) newFocus).getInputType() & InputType.TYPE_TEXT_VARIATION_PASSWORD) == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
							log.get().d(LOG_TAG, "isFocus on Password...");
							password = true;
							passwordField = newFocus;
						}
					}
				}

				VideoManager.this.passwordBlock = password;
				VideoManager.this.mPasswordField = passwordField;
			}
		};

		// A repeated call for the same activity replaces its listener rather than adding another.
		ViewTreeObserver.OnGlobalFocusChangeListener previousListener = weakMapChangeFocus.get(currentActivity);
		if (previousListener != null) {
			rootView.getViewTreeObserver().removeOnGlobalFocusChangeListener(previousListener);
		}
		rootView.getViewTreeObserver().addOnGlobalFocusChangeListener(onGlobalFocusChangeListener);

		// Keyed weakly so the stored listener does not keep a finished activity alive.
		weakMapChangeFocus.put(currentActivity, onGlobalFocusChangeListener);

		if (coordinatorFactory.get().getCurrentActivity() != null) {
			if (oldActivity != currentActivity && weakMapChangeFocus.containsKey(oldActivity)) {
				View oldRootView = oldActivity.getWindow().getDecorView().getRootView();
				ViewTreeObserver.OnGlobalFocusChangeListener oldOnGlobalFocusChangeListener = weakMapChangeFocus.get(oldActivity);
				oldRootView.getViewTreeObserver().removeOnGlobalFocusChangeListener(oldOnGlobalFocusChangeListener);
			}
		}
	}
	WeakHashMap<Activity, ViewTreeObserver.OnGlobalFocusChangeListener> weakMapChangeFocus = new WeakHashMap<Activity, ViewTreeObserver.OnGlobalFocusChangeListener>();

	public int[] finguers;
	private boolean fingersBlank;

	private long getTimerIntervalInMilliseconds() {
		// Timer period in whole milliseconds, e.g. fpsm 10 gives 100 ms and fpsm 3 gives 333 ms.
		// An fpsm of 0 throws ArithmeticException.
		return 1000 / mFramesPerSecondMouse;
	}

	/**
	 * checks that there is a current activity, recording is enabled and no skip token is pushed.
	 *
	 * @return true, if the recorder is running, false, otherwise.
	 */
	private boolean isAllowedToTrackAndSendPacket() {
		// A pushed skip token suppresses packets while the timer keeps counting ticks.
		if (coordinatorFactory.get().getCurrentActivity() == null) {
			return false;
		}
		if (!isRecordEnabled) {
			return false;
		}
		if (!skipRecordTokenStack.isEmpty()) {
			return false;
		}

		return true;
	}

	/**
	 * Checks if the current sequence number is supposed to trigger a screen capture
	 * @param mVideoInfoSequenceNumber the current sequence used to identify info captured
	 */
	private boolean isScreenCaptureTimerTick(int mVideoInfoSequenceNumber) {
		// Only ticks divisible by fpsm / fps take a screenshot, e.g. fpsm 10 and fps 2 capture on
		// ticks 0, 5, 10. If fps is 0 or larger than fpsm, the ratio or the modulo divides by
		// zero.
		int fpsRatio = mFramesPerSecondMouse / mFramesPerSecond;
		return mVideoInfoSequenceNumber % fpsRatio == 0;

	}

	/**
	 * Sets the application context
	 * @param applicationContext
	 */
	public void setApplicationContext(final Context applicationContext) {
		this.mApplicationContext = applicationContext;
	}

	public void setRecordEnabled(boolean record) {
		this.isRecordEnabled = record;
	}

	public void setVideoEnabled(boolean enable) {
		this.mVideoEnabled = enable;
	}

	/**
	 * Sets the information for the session replay
	 * @param recordingConfiguration The JSON recording configuration
	 */
	public void setRecordingConfiguration(final JSONObject recordingConfiguration) {
		this.recordingConfiguration = recordingConfiguration;

		this.gzip = recordingConfiguration.optInt("gzip", 0);
		this.mFramesPerSecond = recordingConfiguration.optInt("fps", 2);
		this.mFramesPerSecondMouse = recordingConfiguration.optInt("fpsm", 10);
		this.mMaxSecondsOfVideoPerPacket = recordingConfiguration.optInt("msov", 5);
		// Partial view recording applies to TBM studies only; every other study records all views.
		if (studyManager.getStudyType() == StudyType.TBM) {
			this.setRecordAllViews(this.recordingConfiguration.optBoolean("rec_all_v"));
		} else {
			this.setRecordAllViews(true);
		}

		// A value of 0 means unset, so maxWidth and maxTime keep the first configured value across
		// later calls.
		if(this.maxWidth == 0){
			this.maxWidth = recordingConfiguration.optInt("maxWidth", 1024);
		}
		if(this.maxTime == 0){
			this.maxTime = recordingConfiguration.optInt("maxtime", 600);
		}

		this.mCaptureBitmapObservable.configure(true, this.maxWidth);

		// Adds display height and width to recordingConfiguration object ONLY on runtime
		WindowManager wm = (WindowManager) mApplicationContext.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		int height = display.getHeight();  // deprecated
		int width = display.getWidth();  // deprecated
		try {
			// Screen size is stored as strings so it travels with the configuration.
			this.recordingConfiguration.put("sw", width + "");
			this.recordingConfiguration.put("sh", height + "");
		} catch (Exception e) {
			log.get().e(LOG_TAG, "L03E015", "Exception initializing SessionReplay");
		}
	}

	public JSONObject getRecordingConfiguration() {
		return recordingConfiguration;
	}

	public void configure() {

		if (coordinatorFactory.get() != null && coordinatorFactory.get().getCurrentActivity() != null && coordinatorFactory.get().getCurrentActivity().getLocalClassName() != null) {
			// The SDK's own activities are excluded from password detection.
			if (!coordinatorFactory.get().getCurrentActivity().getLocalClassName().contains("com.zalviria.")) {
				detectTrueIntentPasswords(coordinatorFactory.get().getCurrentActivity(), coordinatorFactory.get().getCurrentActivity());
			}
		}

		if (mCaptureBitmapObservable != null) {
			mCaptureBitmapObservable.setResizeFactor(getScreenshotCaptureResizeFactor());
		}
	}
	private boolean shallInitRecord = false;
	private String updateParticipantUrl;

	/**
	 * Starts the tick timer only when video is enabled and the SDK version is listed in
	 * validAndroid.
	 */
	public void initRecorder() {

		if (!mVideoEnabled) {
			return;
		}
		// Valid Android?
		if (!isValidVideoRecording()) {
			return;
		}

		// Tokens left from an earlier session would block every packet of the new one.
		if(this.skipRecordTokenStack != null) {
			this.skipRecordTokenStack.clear();
		}


		this.finguers = new int[0];

		lastEvent = 0;

		// A timer observable emits on every tick either:
		// - Packets which will be JUST DATA
		// - Packets which will be DATA & IMAGE
		mTimerSubscription = Observable
				// First we set a Timer Observable with X interval of milliseconds
				.interval(getTimerIntervalInMilliseconds(), TimeUnit.MILLISECONDS)
				.flatMap(new Func1<Long, Observable<SessionReplayObservableEmittingObject>>() {
					@Override
					public Observable<SessionReplayObservableEmittingObject> call(Long tick) {
						// store the current sequence number and timestamp
						mVideoInfoSequenceNumber = tick.intValue();
						currentTimeStamp = System.currentTimeMillis();

						if (!isAllowedToTrackAndSendPacket()) {
							// if we are not allowed to send packets the observable throws empty
							return Observable.empty();
						} else {
							// stop once the maximum recording time is exceeded
							if (mVideoInfoSequenceNumber > (mFramesPerSecondMouse * maxTime)) {
								stop();
							}
							if (isScreenCaptureTimerTick(mVideoInfoSequenceNumber)) {
								// capture the screen image only in those sequences on which
								// the fps ratio compared with timer ticks is achieved
								if (blockVideoRecording || blockTakeScreenshot) {
									return mVideoInformationObservable.getObservable(null);
								} else {
									// Takes a screenshot and emits it together with the data object
									return mCaptureBitmapObservable.getFlattenObservable(mVideoInformationObservable);
								}
							}

							// This happens when seqNumber isn't fps ratio-compatible
							return mVideoInformationObservable.getObservable(null);
						}
					}
				})
				.subscribeOn(Schedulers.computation())
				.subscribe(new Observer<SessionReplayObservableEmittingObject>() {
					@Override
					public void onCompleted() {
						// Cached images are cleared whether the stream ends normally or with an
						// error.
						if (VideoManager.this.mCaptureBitmapObservable != null) {
							VideoManager.this.mCaptureBitmapObservable.clearSessionReplayImages();
						}
					}

					@Override
					public void onError(Throwable e) {
						if (VideoManager.this.mCaptureBitmapObservable != null) {
							VideoManager.this.mCaptureBitmapObservable.clearSessionReplayImages();
						}
					}

					@Override
					public void onNext(SessionReplayObservableEmittingObject objectHelper) {
					}
				});
	}

	/**
	 * Checks if the current SDK version is in the configured list of valid Android versions.
	 *
	 * @return if the device is VALID for record or not.
	 */
	public boolean isValidVideoRecording() {
		// Needs recordingConfiguration to be set. A missing validAndroid array leaves the device
		// invalid, and versions must match exactly.
		boolean isValidDevice = false;
		JSONArray array;
		try {
			array = recordingConfiguration.getJSONArray("validAndroid");
			for (int i = 0; i < array.length(); i++) {
				if (Integer.parseInt(array.getString(i)) == Build.VERSION.SDK_INT) {
					isValidDevice = true;
				}
			}
		} catch (JSONException e) {
			log.get().d(LOG_TAG, "Error parsing JSON");
		}
		if (!isValidDevice) {
			log.get().w(LOG_TAG, "L03E009", "Not recording due to reason: not valid device");
		}
		return (isValidDevice);
	}


	public CoordinatorFactory getCoordinatorFactory() {
		return coordinatorFactory;
	}

	public void setCoordinatorFactory(CoordinatorFactory coordinatorFactory) {
		this.coordinatorFactory = coordinatorFactory;
	}

	public int getFramesPerSecond() {
		return mFramesPerSecond;
	}

	public int getFramesPerSecondMouse() {
		return mFramesPerSecondMouse;
	}

	public void setSessionReplayId(String replayId) {
		sessionReplayId = replayId;
	}

	/**
	 * The factor to resize images during capture.
	 * If not set the resizeFactor will be calculated to have a final image resolution of 160 DPIs.
	 * @return float value with the factor to resize each image
	 */
	public float getScreenshotCaptureResizeFactor() {
		// Without a current activity the factor is 0 and is not cached, so a later call can still
		// compute it.
		if (coordinatorFactory.get().getCurrentActivity() == null) {
			return 0;
		}
		// As usual, if this value is null we will put the default value
		if(mResizeFactor == null){
			mResizeFactor = calculateDefaultResizeFactor();
		}
		return mResizeFactor;
	}

	/**
	 * The factor to resize images during capture.
	 * If not set the resizeFactor will be calculated to have a final image resolution of 160 DPIs.
	 * @param mResizeFactor size in float
	 */
	public void setScreenshotCaptureResizeFactor(float mResizeFactor) {
		this.mResizeFactor = mResizeFactor;
	}

	/**
	 * If the resizeFactor is not set we calculate a default value based on the global metrics we have and normalizing at 160DPIS for the final image.
	 */
	public float calculateDefaultResizeFactor() {
		return calculateDefaultResizeFactor(coordinatorFactory.get().getCurrentActivity());
	}

	/**
	 * If the resizeFactor is not set we calculate a default value based on the global metrics we have and normalizing at 160DPIS for the final image for a specific activity.
	 */
	public float calculateDefaultResizeFactor(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		// Normalizes capture to 160 dpi, e.g. xdpi and ydpi of 420 give 160 / 420 ≈ 0.381. Calling
		// this overwrites any factor set through the setter.
		float defaultADDDPI = (metrics.xdpi + metrics.ydpi) / 2.0f;
		float newScreenshotCaptureDPI = 160;
		mResizeFactor = newScreenshotCaptureDPI / defaultADDDPI;
		return mResizeFactor;
	}

	/**
	 * The quality used for the JPEG compression.
	 * @param quality JPEG quality integer value
	 */
	public void setJpegQuality(int quality) {
		this.mJpegQuality = quality;
	}

	public int getJpegQuality() {
		return this.mJpegQuality;
	}

	public int getMaxSecondsOfVideoPerPacket() {
		return mMaxSecondsOfVideoPerPacket;
	}

	/**
	 *  Path pointing to the base folder where images will be recorded.
	 * @param aFile file whom to send images to
	 */
	public void setImagesBaseFolder(File aFile) {
		mBaseFolder = aFile;
		mCaptureBitmapObservable.setBaseImageFolder(aFile);

	}

	/**
	 * Folder file path to send images to
	 * @return A file with images base folder path
	 */
	public File getImagesBaseFolder() {
		return mBaseFolder;
	}

	/**
	 * Method to cleanup cache images
	 */
	public void clearVideoManagerFiles() {
		if (mCaptureBitmapObservable != null) {
			mCaptureBitmapObservable.clearSessionReplayImages();
		}
	}

	/**
	 * Sets the value of permissions for the recorder.
	 * @param mPermissions boolean value set to true if permissions are good or false otherwise.
	 */
	public void setPermissions(boolean mPermissions) {
		this.mPermissions = mPermissions;
	}

	public View getWebview() {
		return webview;
	}

	public WebView getWebView(){
        return webview;
    }

	public void setWebview(WebView webview) {
		this.webview = webview;
	}

	public void setViewToRecord(View v) {
		// Ignored while all views are recorded. Duplicates are kept, and removal takes out one
		// occurrence per call.
		if (getRecordAllViewsModeActive()) {
			return;
		}
		if (v != null) {
			if (viewsToRecord == null) {
				viewsToRecord = new ArrayList<>();
			}
			viewsToRecord.add(v);
		} else {
			log.get().d(LOG_TAG, "setViewToRecord: the view null");
		}
	}

	public void deleteViewFromViewsToRecord(View v) {
		if (viewsToRecord != null && v != null) {
			viewsToRecord.remove(v);
		}
	}

	public Object[] getViewsToRecord() {
		// Null, not an empty array, when no view has ever been added.
		Object[] objectsToRecord = null;
		if (viewsToRecord != null) {
			objectsToRecord = viewsToRecord.toArray();
		}
		return objectsToRecord;
	}

	public void setRecordAllViews(boolean recordAllViews) {
		this.recordAllViews = recordAllViews;
	}

	public boolean getRecordAllViewsModeActive() {
		return recordAllViews;
	}

	public void setCallback(final VideoManagerCallback callback) {
		this.videoManagerCallback = callback;
	}

	public View getPasswordField() {
		return mPasswordField;
	}

	public void forceBlockVideoRecording(boolean block) {
		forceBlockVideoRecording = block;
	}

	public void setBlockTakeScreenshot(boolean block) {
		this.blockTakeScreenshot = block;
	}

	/**
	 * Creates a VideoObject with the same information that would put into the packet file at the moment the method is called
	 * @param frameId identifier of the frame
	 * @return A VideoInfo object filled with information taken from current state
	 */
	public VideoInfo createVideoInfoModelAtThisTime(String frameId){
		return createVideoInfoModel(frameId);
	}

	/**
	 * Activates Videorecording
	 */
	public void start(){
		// Without a configuration or a "cu" user code, start is deferred until setVideoUserCode
		// supplies the code.
		if(!setParticipantVideo()){
			shallInitRecord = true;
		} else {
			initRecorder();
		}
	}

	/**
	 * Cleans resources and deactivates Videorecording if its active
	 */
	public void stop(){
		// The hash set is cleared on every call, but the remaining cleanup runs only while the
		// timer subscription is active.
		mCaptureBitmapObservable.clearSessionReplayHashSet();
		if(mTimerSubscription != null && !mTimerSubscription.isUnsubscribed()) {
			this.mTimerSubscription.unsubscribe();
			if (!getRecordAllViewsModeActive()) {
				if (viewsToRecord != null) {
					viewsToRecord.clear();
				}
			}

			if(this.skipRecordTokenStack != null) {
				this.skipRecordTokenStack.clear();
			}

		}
	}
	/**
	 * Blocks nest: each true pushes a token and needs a matching false, and a false with no tokens
	 * is ignored.
	 */
	public void setSkipRecord(boolean block) {
		if (block) {
			skipRecordTokenStack.push(true);
		} else {
			// Another thread can pop between isEmpty and pop, hence the catch.
			if (!skipRecordTokenStack.isEmpty()) {
				try {
					skipRecordTokenStack.pop();
				} catch (EmptyStackException e) {

				}
			}
		}
	}

	private Stack<Boolean> skipRecordTokenStack = new Stack<Boolean>();

	public void setFaceTimeInfo(boolean enabled, boolean onlyAudio, boolean onlyVideo) {
		this.facetimeEnabled = enabled;
		this.facetimeAudioOnly = onlyAudio;
		this.facetimeVideoOnly = onlyVideo;
	}

	public void setEventFromGesture(Gesture g) {
		lastEvent = g.getEventIdentifier();
	}

	public void setFacetimeOrientation(int facetimeOrientation) {
		this.facetimeOrientation = facetimeOrientation;
	}
	private boolean setParticipantVideo(){
		if ( this.recordingConfiguration == null){
			return false;
		}
		if( !this.recordingConfiguration.has("cu") ){
			return false;
		}
		try{
			// Allows the blocking request on the calling thread
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
			String params = "t=0&s="+this.recordingConfiguration.getString("study")+"&uc="+this.recordingConfiguration.getString("cu") + "&v=2";

			URL myurl = new URL(this.updateParticipantUrl+"?"+params);
			// Opening the stream sends the request; the response is not read.
			InputStream responseStream = myurl.openConnection().getInputStream();
			responseStream.close();
		}catch(IOException e){
			log.get().e(LOG_TAG, "L03E016", "User not valid for Session Replay. Exception: " + e.getMessage());
		}catch(JSONException e){
			log.get().d(LOG_TAG, "setParticipantVideo " + e);
		}
		// Returns true even if the request or JSON lookup failed, so recording starts regardless.
		return true;
	}
	public void setVideoUserCode(String userCode){
		// Only the first user code is kept; a later code neither replaces it nor restarts
		// recording.
		if( this.recordingConfiguration == null || this.recordingConfiguration.has("cu") ){
			return;
		}
		try {
			this.recordingConfiguration.put("cu", userCode);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Resumes a start that was deferred for lack of a user code.
		if(this.shallInitRecord){
			this.start();
		}
	}

	public void setUpdateParticipantUrl(String url) {
		this.updateParticipantUrl = url;
	}

	public void setHasConnectivity(boolean b) {
		this.hasConnectivity = b;
	}

}
