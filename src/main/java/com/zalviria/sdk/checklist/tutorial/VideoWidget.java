/*
 * Plays one tutorial video inside a RelativeLayout that stacks a thumbnail, the video view, a
 * control bar, a loading overlay and a retry overlay. Tapping the thumbnail removes it and starts
 * playback, and from then on, with thumbnail null, the loader, pause and resume logic take effect.
 * Whenever the loader is added, a Handler posts a 10-second timeout, and hideLoader cancels it, so
 * the video view's timeout runs only if loading takes too long. The prepared, completion and error
 * callbacks set the flags that decide whether a newly prepared video starts on its own. The host
 * forwards back, pause and resume events and tears the player down with stopAndRelease.
 */
package com.zalviria.sdk.checklist.tutorial;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalviria.sdk.checklist.ICheckButtonStateListener;
import com.zalviria.sdk.extensions.IntExtensionKt;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.utils.BitmapUtils;

/**
 * The widget is its own prepared and completion listener and the video view's IVideoViewCallback,
 * so player events and loader or retry requests all come back to the methods below.
 */
public class VideoWidget extends RelativeLayout
		implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, IVideoViewCallback {
	private static final String LOG_TAG = "UZVideoWidget";

    // Maximum waiting time for video loading
    private static final int BUFFERED_CONSULT = 10000;
	/**
	 * View ids for the container, video, thumbnail, retry overlay and loading overlay, set on
	 * those views when they are built.
	 */
	public static final int VIDEO_WIDGET_CONTAINER = 430;
	public static final int VIDEO_WIDGET_VIDEO = 431;
	public static final int VIDEO_WIDGET_THUMBNAIL = 432;
	public static final int VIDEO_WIDGET_RETRY = 433;
	public static final int VIDEO_WIDGET_LOADING = 434;
    /**
     * Sizes and margins passed through IntExtensionKt.getPx to get the pixel values the layout
     * params take.
     */
    public static final int SPINNER_SIZE = 30;
    public static final int RETRY_SIZE = 24;
    public static final int ERROR_VIEW_VERTICAL_SEPARATION = 10;

	private VideoView videoView;
	private UZMediaController mediaControls;
	private LinearLayout loaderContainer;
	private ProgressBar loader;
	private LinearLayout errorContainer;
	private ImageView retryButton;
    private TextView errorText;

	/**
	 * Set by onPrepared and cleared by onCompletion; firstPlay only starts playback while it is
	 * true, and otherwise arms the timeout.
	 */
	private boolean isPrepared = false;
	/**
	 * Set when the user starts the video, so a later onPrepared begins playback on its own;
	 * onCompletion clears it so the reprepared video waits for a replay.
	 */
	private boolean isThumbnailClicked = false;

    /**
     * new Handler() binds to the looper of the thread that builds the widget, so the timeout
     * runnable runs on that thread.
     */
    private Handler handlerBuffered = new Handler();
    /**
     * Once set by a retry tap, any later showRetry enables the action button, so a second failure
     * does not block the user.
     */
    private boolean retryClicked = false;
    
	private Context context;
	private CheckTutorialModel model;
    private Log log;
	private ImageView thumbnail;
	private LinearLayout controls;
	// Video position saved before going to background
	private int posToSeek = -1;
	/**
	 * True when the video was already paused at onPause; onPrepared then skips auto-play and only
	 * restores the controls at posToSeek.
	 */
	private boolean wasPausedBeforeBackground = false;
	private ICheckButtonStateListener checkButtonStateListener;
	private IFullscreenCallback fullScreenCallback;

	/**
	 * True while the retry overlay is the last thing shown; hideRetry leaves it set, so the
	 * onPrepared after a retry calls firstPlay, whose hideLoader clears it.
	 */
	private boolean errorViewShowed = false;

	private String url;
	Bitmap thumbBitmap;
	Bitmap retryIcon;
    /**
     * Fires only if hideLoader has not removed it within BUFFERED_CONSULT of being posted.
     */
    private Runnable bufferedRunnable = new Runnable() {
        @Override
        public void run() {
            videoView.timeout();
        }
    };

	public VideoWidget(Context context, CheckTutorialModel model, IFullscreenCallback fullScreenCallback, Log log) {
		super(context);
		this.context = context;
		this.model = model;
		this.log = log;
		this.url = this.model.getUrl();
		this.fullScreenCallback = fullScreenCallback;

        // Both bitmaps are decoded before the create methods run, because createThumbnail and
        // createErrorViewLoader set them on their image views.
        this.thumbBitmap = BitmapUtils.tryToDecodeBase64(model.getThumbnailImg(),
                "image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAACXBIWXMAAAsTAAALEwEAmpwYAAAAB3RJTUUH4QcfCQMPH9WMgwAAAB1pVFh0Q29tbWVudAAAAAAAQ3JlYXRlZCB3aXRoIEdJTVBkLmUHAAAADElEQVQI12NgYGAAAAAEAAEnNCcKAAAAAElFTkSuQmCC");

        this.retryIcon = BitmapUtils.tryToDecodeBase64(model.getRetryImg(),
                "image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAFoAAABaCAYAAAA4qEECAAAAAXNSR0IArs4c6QAACERJREFUeAHtnVuIVVUcxh0zrcksM6vBLMJpxtDsISxTsWmMRqMHoZR66IJgIJQFkVAvUpChD2FBb/mgEImGJERllrfRUqJILK00C1OnLLWyMi2bft+4t545c/Y+a++19uVc/vCxz9lrrf/lO3vWXvdp6Jcj6e7uPg93bgAtoNVDM9dLwMVgsHfl0u+PAhzh816wx8NurrsaGhq6ueZCGrL0AmJlfxxo9zCF6xDgQo6ipBNsAhsg/XMXSitKBwS3goXgB5CW7MHQc2B0RZEV1VkCHATmgG0ga/kUBx4C50eNo1x+dDaA8eB2cFG5/M7SMdYIngQHQd5Ef1FPASfVFXquBZ8BX/7kwzPOyCylCAMDwdPgMMi7HMXBx8GAUrGY3KNsMwiqCueZ6IicB4N3gq9ApckuHO6IGjBlrgcHQoL9JqrO0PwYagIrQwxWStIqHL0sNFgvkXwtoFy1+I+JLqM8GJsGKqGawE0j0RM6NSx40tV6OmSirX+YIpM0jAwAi8j7DhhuUqZC8ozAz3XEthioI9VLuKdm4gbQ1Csh4ItVhwVjw9C7BkwK0F8tt98lkFl0etQb7Ufc6r2uB1fpu4nEJhpj12BgLajuDsA5Fnfw8R6gpqBIvhIYSyyiIXkMFkSy/rxqSQ4RrJqAV0QNOjLRHsmbMWT0Vo7qULXmj0S0V118BBm19iRb//7GPSFI1osvreriBLa2gk/A1x66uB4HeiFp+FPjCEITGOXhFq56MV8OciVGTzQk6wfZCJJsXWhYcwVYBT7mDX+SayzB37EUvA/MAmohVIbg+CKQlHyB4llgYBJsoHcSWA1Og8ykbGx4Nh38l4CHGoCZDfp0Bso6FSMDdkaDt0EmEuoyHmnswnW3+hg654MLQo0nlIjdu8A+kKqEhoMnrgeI3kenXqqZCj4MActAahIYMB5oqNOlLEFZKtVEYFBFCfjzCDjpMsggXUWmz3wlswbtXY0nK5DZJQ3l4Ca+TQFHQKIS1I5+Ag403W8rv6BgBk01tYnzKgdx7C+QaE+3Tzuan7URo98D2yHPU+hozzPJxKqOjoY6R4JEpdR49KNYtCVZTs+tkxzw2/ELa0lAuWkZspSVJQEmcnEb70eB/WWjcJhhV+DoneNAt5pwuWpdFAaJb6mTLE571dF834ZTtxY6FvHzr+RvpsrQWrjciUjGqVTq5OLgz9bROKFWhg3J0v1ineRiis98P0s0Xx8uncX47gFyvmKcO8WMWT7Jfpg9ROOIqpAH/Zsxrwt4mv+OWTaxYsSmLv86kHgTLiwI/4keR6arwzKWSfuS9GVl8mSV/CyGr8vKuG/XJ7rdvxHz+jxP8+mYZZMuplmXrKXbBdGaGXkr60hC7O8PSUsraW9/6jC1ebXSPq6s4GlWdzuv8loOHFuuVTdjgY205SCQUBcI7gWbAC3Lvk75AVqdfi9evhnqaXCiZquH8kTHnkgNVu02hThvQmMbGOpWc6C230jZDjdantGz6qYlMGv5hK2VQLLCwE8t6RIyEb0Mbcadte6iLgYMiOhmg3xBWbS4pS4GDIhobZaMK3WiDZkT0dqRGlO64hastXK2RGstXF0MGBDRgw3yBWXpWQEflFi/f44BEV2XFBgQ0TZ//jZ/DSmElx8TItrmz9/mRZofFlLwxPaJbkrBx6owIaI1oRpXbHqVcW1WZDkR/a2F53WiDckT0Ta9u/GGdmo+my3R2rYwqOZZNCBARNsccXAh5W8zsFPzWUT0bvC7BRMzLcrWTNH+DIhr9nqzRcT3U30ksqPKwqfcFdUTLdEm8riiBdwz4hauqXKaTwM2or2CuV1BmpsfE5I0SRt08JLpDzA7NwHl2RHYXGjKaEA+/VCZ7B3MM699fIMknQ9kK/P7KK7f6MsALNuesqhdsVq9WZciBvxWh397qf8h5vVSyr0B2RX9YsT/m0FHYnGguCY2C4U9RHCgIzR92cyHZCY3UKxzRF1IxbVCCHomKD7JoZN77slGaSNwcaKBtiYneZBK2IMZOQ1fJ4AToJRs4qZOu3ErKNXhrS7kZ5Tknmz5CPQiD5ONJGpXsTtBYS1tutfBLzp+2EQ2kMk52bVwjMRjEHfKhOGCPOv5rOFhd4LCaj0YZRixrSkgL+rHDyjgjmyUVdVRP8SjMZ0HgIv97jog1t2QA8qq5fCqicRi2/NFRS9Z7a7+QBOqK/I4NvzWkctqG6vjkZS4m/TAQzm8JSlPPb06budV0AZiT/hSVi2mqeAl4KKKQE2gdJo+0b1ONwgrhCkNFm0Bo8PyOUrTJqSwIzPl9xAP8kunNY4BNwK129NYqqb1MJOZCvyRa1kxJlqaIFtnRmuX0Qh9r2HpInaRvM+Ug+LRu9ByKN5Phg6g3bK1KlpC1xGFZBEViWgVwIA22GunrU7XqjU5RsB3w8HOqIFHqjoKlXvVyFrupVFnF5rO6vN3GJ4OybGW0EV+ov0oMahqZDLI85l2vru21+0omBCXZBmPTbQKY/gIlzawGHSDapSVBHUHsR62CS521VFslKpkGveWg+HFaRX6XXu550GwYsqXQLbGRlwPRKEydfkQiyPzxW4Jb3BSQ6yuDpFNk+WfMDYXOPtLL0GP21s4q66wZmpcTIuhJlE5jvYFwP3coFtaefWwvCPI6z+O1MzKy6Ba3is93XctZZgDXA9VojKy7KSEZldsDhwIfrrykkKArUBr/WwXVqLCWLrIuRRMzIKHTCt9gpb9caDdg7r2GpVzITpQSwNg6r2+B3bQVMusrZ8p0QTfSyBeJ7SrS98KWryrDm7Rn7iGPgX/haXtIMJx73qA664C7IXYf/meC/kf23t6ZlZRU3QAAAAASUVORK5CYII=");


		setBackgroundColor(Color.WHITE);
		setId(VIDEO_WIDGET_CONTAINER);
		
		// createVideoView must run first: it creates mediaControls, which the thumbnail click and
		// the control bar below use.
		createVideoView();
		createThumbnail();
		createSpinner();
		createErrorViewLoader();

		// Children added later are drawn on top, so the thumbnail, added last, covers the video
		// and controls until it is removed; the loader and retry overlays are added only when
		// shown.
		this.addView(videoView);

		// This overrides the setZOrderOnTop(true) made in createVideoView.
		videoView.setZOrderOnTop(false);

		// create controls
		this.controls = mediaControls.getControlsView();
		RelativeLayout.LayoutParams layoutParamsMediaController = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutParamsMediaController.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		controls.setLayoutParams(layoutParamsMediaController);

		this.addView(controls);

		this.addView(thumbnail);

		this.setOnTouchListener(new OnTouchListener(){
			
			// A value below zero means no gesture is being tracked, either before the first touch
			// or after a swipe has already been handled.
			float initialPositionY = -1;
			boolean visibleOnTap = false;
			int swipeSensitivity = 100; // px
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int eventType = event.getAction();
				switch(eventType) {
			    case MotionEvent.ACTION_DOWN:
			    	// Records whether the controls were visible before this tap; show() makes them
			    	// visible either way.
			    	visibleOnTap = mediaControls.isShowing();
			    	mediaControls.show();
			        initialPositionY = event.getY();
			        return true;
			    case MotionEvent.ACTION_MOVE:
			        if (initialPositionY < 0) {
			        	return false;
			        }
			    	float pointerPositionY = event.getY();
			        // A vertical drag of more than 100 px, for example from y=50 to y=170, leaves
			        // fullscreen and stops tracking, so the following ACTION_UP does nothing.
			        if (Math.abs(pointerPositionY - initialPositionY) > swipeSensitivity) {
			            initialPositionY = -1;
			            mediaControls.setFullscreen(false);
			        }
			        return true;
			    case MotionEvent.ACTION_UP:
			    	if (initialPositionY < 0) {
			        	return false;
			        }
			        // A tap that lifts without a swipe enters fullscreen only if the controls were
			        // already visible when the finger went down.
			        if (visibleOnTap) {
			        	mediaControls.setFullscreen(true);
			        } 
			    default:
			        return false;
				}
			}
		});
	}

    /**
     * Builds the black retry overlay (message above the retry icon); it is not attached until
     * showRetry adds it.
     */
    private void createErrorViewLoader() {

        this.errorContainer = new LinearLayout(context);
        this.errorContainer.setLayoutParams(new LinearLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        this.errorContainer.setOrientation(LinearLayout.VERTICAL);
        this.errorContainer.setGravity(Gravity.CENTER);
        this.errorContainer.setBackgroundColor(Color.BLACK);
        this.errorContainer.setId(VIDEO_WIDGET_RETRY);

        LinearLayout.LayoutParams errorTextLayoutParams = new LinearLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        errorTextLayoutParams.setMargins(0, IntExtensionKt.getPx(ERROR_VIEW_VERTICAL_SEPARATION), 0, IntExtensionKt.getPx(ERROR_VIEW_VERTICAL_SEPARATION));

        this.errorText = new TextView(context);
        this.errorText.setLayoutParams(errorTextLayoutParams);
        this.errorText.setText(this.model.getRetryText());
        this.errorText.setGravity(Gravity.CENTER);
        this.errorText.setTextColor(Color.WHITE);
        this.errorContainer.addView(errorText);

        LinearLayout.LayoutParams retryButtonLayoutParams = new LinearLayout.LayoutParams(
                IntExtensionKt.getPx(RETRY_SIZE), IntExtensionKt.getPx(RETRY_SIZE));
        retryButtonLayoutParams.setMargins(0, IntExtensionKt.getPx(ERROR_VIEW_VERTICAL_SEPARATION), 0, IntExtensionKt.getPx(ERROR_VIEW_VERTICAL_SEPARATION));

        this.retryButton = new ImageView(context);
        this.retryButton.setLayoutParams(retryButtonLayoutParams);
        this.retryButton.setImageBitmap(this.retryIcon);
        this.retryButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
        this.errorContainer.addView(retryButton);

        errorContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retryClicked = true;
                hideRetry();
                // showLoader also posts the timeout, so a retry with no network falls back to the
                // timeout path.
                showLoader();
                if (isNetworkAvailable()) {
                    // Stop and resume the video so that it is prepared again
                    videoView.stopPlayback();
                    // The prepared listener is registered again so the next onPrepared, with
                    // errorViewShowed still true, starts playback.
                    videoView.setOnPreparedListener(VideoWidget.this);
                    videoView.resume();
                }
            }
        });

    }

    /**
     * Builds the black loading overlay with a small centered spinner; showLoader attaches it.
     */
    private void createSpinner() {

        this.loaderContainer = new LinearLayout(context);
        this.loaderContainer.setLayoutParams(new ViewGroup.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        this.loaderContainer.setBackgroundColor(Color.BLACK);
        this.loaderContainer.setGravity(Gravity.CENTER);
        this.loaderContainer.setId(VIDEO_WIDGET_LOADING);

        this.loader = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        this.loader.setLayoutParams(new LinearLayout.LayoutParams(IntExtensionKt.getPx(SPINNER_SIZE), IntExtensionKt.getPx(SPINNER_SIZE)));
        this.loader.setVisibility(VISIBLE);
        this.loaderContainer.addView(loader);

    }

    /**
     * The thumbnail fills the widget with FIT_XY, stretching the bitmap to the view's size.
     */
    private void createThumbnail() {

        this.thumbnail = new ImageView(context);

        FrameLayout.LayoutParams thumbLayoutParams = new FrameLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        thumbLayoutParams.gravity = Gravity.CENTER_VERTICAL;

        this.thumbnail.setLayoutParams(thumbLayoutParams);
        this.thumbnail.setImageBitmap(this.thumbBitmap);
        this.thumbnail.setScaleType(ImageView.ScaleType.FIT_XY);
        this.thumbnail.setId(VIDEO_WIDGET_THUMBNAIL);

		this.thumbnail.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mediaControls.setFullscreen(true);
				// Start from the beginning when the picture is clicked
				startVideoFromScratch();
				mediaControls.hide();
			}
		});
    }

    private void createVideoView() {

        // Only the video view gets the light device theme; the controller and overlays use the
        // plain context.
        ContextThemeWrapper themedContext = new ContextThemeWrapper(context, android.R.style.Theme_DeviceDefault_Light);
		
		this.videoView = new VideoView(themedContext, this);
		// The controller is built here because the constructor reads its controls view right after
		// this method returns.
		this.mediaControls = new UZMediaController(context, fullScreenCallback, model);
		
		this.videoView.setMediaController(mediaControls);
		// The URL is fixed at construction from model.getUrl().
		this.videoView.setVideoURI(Uri.parse(url));

        LayoutParams layoutParamsVideoView = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsVideoView.addRule(RelativeLayout.CENTER_IN_PARENT);

        this.videoView.setLayoutParams(layoutParamsVideoView);
        this.videoView.setId(VIDEO_WIDGET_VIDEO);
        this.videoView.setZOrderOnTop(true);

        this.videoView.setOnPreparedListener(this);
        this.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (log != null) {
                    log.w(LOG_TAG, "L12E007", "Error reproducing video. Reason: " + getErrorReason(what, extra));
                }
                // Show error view when there is an error in the player
                showRetry();
                // Returning true marks the error handled, so MediaPlayer does not go on to call
                // onCompletion.
                return true;
            }
        });
    }
	
	public void stopAndRelease() {
		// Removes a pending timeout before the handler reference is dropped.
		if (handlerBuffered != null) {
			handlerBuffered.removeCallbacks(bufferedRunnable);
			handlerBuffered = null;
		}

		// Leaves videoView and mediaControls null; a second call does nothing because of these
		// null checks.
		if(videoView != null && mediaControls != null) {
			mediaControls.release();
			videoView.stopPlayback();
			videoView.setMediaController(null);
			mediaControls = null;
			videoView = null;
		}
	}

	/**
	 * Back leaves fullscreen; otherwise it does nothing here.
	 */
	public void backButtonPressed() {
		if (mediaControls != null && mediaControls.isFullScreen()) {
			mediaControls.setFullscreen(false);
		}
	}

	public void onPause() {
		// thumbnail is null only after the user started the video, so an untouched widget ignores
		// pause.
		if (isPrepared && thumbnail == null) {
			mediaControls.setVisibility(View.INVISIBLE);
			posToSeek = videoView.getCurrentPosition();

			// Stored so onPrepared can tell a video the user had paused from one that was playing.
			wasPausedBeforeBackground = !videoView.isPlaying();
			videoView.pause();
		}
	}

	public void onResume() {
		// posToSeek >= 0 means onPause has saved a position at least once.
		if (isPrepared && thumbnail == null && videoView != null && isPrepared && posToSeek >= 0
				&& mediaControls != null) {
			videoView.seekTo(posToSeek);
			mediaControls.setVisibility(View.VISIBLE);

		}
	}
	
	/**
	 * Called when the user starts the video and when onPrepared fires with a start pending; if not
	 * yet prepared, the later onPrepared calls it again.
	 */
	private void firstPlay() {
		if (isPrepared) {
            hideLoader();
            // The completion listener is set only here, so onCompletion runs only for playback
            // started through this method.
            videoView.setOnCompletionListener(VideoWidget.this);
            videoView.start();
            mediaControls.show();
        } else {
            // If the video is not prepared in time, the video view times out
            handlerBuffered.postDelayed(bufferedRunnable, BUFFERED_CONSULT);
        }
	}

    /**
     * Example: what=1, extra=-110 gives "timeout"; what=1, extra=-1004 gives "unknown (1,-1004)".
     */
    private String getErrorReason(int what, int extra) {
        if (extra == MediaPlayer.MEDIA_ERROR_TIMED_OUT) {
            return "timeout";
        } else {
            return "unknown (" + what + "," + extra + ")";
        }
    }

    /**
     * Called from onPrepared after a background pause: restores the controls to the saved position
     * without starting playback.
     */
    private void restartAfterBackground() {
		if (isPrepared) {
            mediaControls.updateViewControls(posToSeek);
        } else {
            handlerBuffered.postDelayed(bufferedRunnable, BUFFERED_CONSULT);
        }
	}
	
	/**
	 * Also used as the replay action passed to the controller on completion.
	 */
	private void startVideoFromScratch() {

		controls.setVisibility(VISIBLE);
		if (this.thumbnail != null) {
			if (this.thumbnail.getParent () != null) {
				removeView(this.thumbnail);
			}
		}
		// Null thumbnail marks the video as started; showLoader, onPause and onResume test for it,
		// so it must be cleared before showLoader below.
		this.thumbnail = null;
		
		showLoader();

		videoView.setVisibility(VISIBLE);

		isThumbnailClicked = true;
        // Without a network the loader stays up and the timeout posted by showLoader fires after
        // 10 seconds.
        if (isNetworkAvailable()) {
            firstPlay();
        }
	}

    @Override
    public void showLoader() {
        if (thumbnail == null) {
            // Adding the overlay only when detached keeps one timeout posted per showing, not one
            // per call.
            if (loaderContainer.getParent() == null) {
                this.addView(loaderContainer);
                // If the video is not prepared in time, the video view times out
                handlerBuffered.postDelayed(bufferedRunnable, BUFFERED_CONSULT);
            }
        }
    }

    @Override
    public void hideLoader() {
        if (loaderContainer.getParent() != null) {
            videoView.setVisibility(VISIBLE);
            this.removeView(loaderContainer);
            errorViewShowed = false;
        }
        // Cancels the timeout even when the overlay was not attached.
        handlerBuffered.removeCallbacks(bufferedRunnable);
    }

    @Override
    public void showRetry() {
        hideLoader();

        // After a retry, let the user continue
            if (retryClicked && checkButtonStateListener != null) {
                checkButtonStateListener.enableActionButton();
            }

        // Show error view when there is an error in the player
        if (errorContainer.getParent() == null) {
            // The video is hidden so the black overlay is the only thing visible.
            videoView.setVisibility(INVISIBLE);
            this.addView(errorContainer);
            errorViewShowed = true;
        }
    }

    @Override
    public void hideRetry() {
        if (errorContainer.getParent() != null) {
            this.removeView(errorContainer);
        }
        // Unlike showRetry, this always restores the video's visibility, even when no overlay was
        // attached.
        videoView.setVisibility(VISIBLE);
    }

	public boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		// A network still connecting counts as available; no active network gives false.
		return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
	}

	public LinearLayout getControlsView() {
		return controls;
	}

	public void setCheckButtonStateListener(ICheckButtonStateListener checkButtonStateListener) {
		this.checkButtonStateListener = checkButtonStateListener;
	}

	// MediaPlayer.OnCompletionListener implementation
	@Override
	public void onCompletion(MediaPlayer mp) {
		// Clearing both flags means the onPrepared triggered by resume() below does not auto-start
		// unless an error overlay is pending.
		isPrepared = false;
		isThumbnailClicked = false;

		videoView.stopPlayback();
        videoView.resume();

		mediaControls.setFullscreen(false);
		mediaControls.show();

		// The controller is given the replay action, which restarts from the beginning through
		// startVideoFromScratch.
		mediaControls.onCompletion(new Runnable() {
			@Override
			public void run() {
				startVideoFromScratch();
			}
		});
		// Enable the action button once the video has been watched
		if (checkButtonStateListener != null) {
			checkButtonStateListener.enableActionButton();
		}
	}

	// MediaPlayer.OnPreparedListener  implementation
	@Override
	public void onPrepared(MediaPlayer mp) {

		if (this.log != null) {
			this.log.v(LOG_TAG, "L12E006", "Video successfully prepared!");
		}

		isPrepared = true;
        // Plays when the user has started the video and had not paused it before going to the
        // background, or when preparation follows a retry.
        if (((isThumbnailClicked && !wasPausedBeforeBackground)) || errorViewShowed) {
			firstPlay();
		}
		// Runs even after firstPlay so the loader and timeout are cleared on every successful
		// preparation.
		hideLoader();
		if (wasPausedBeforeBackground) {
			restartAfterBackground();
			// The flag is reset so later preparations auto-play again.
			wasPausedBeforeBackground = false;
		}
	}
}
