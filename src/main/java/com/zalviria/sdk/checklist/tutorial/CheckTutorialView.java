/*
 * Builds a video frame with a bold primary text above it and a secondary text below it, and moves
 * these views when fullscreen starts or ends, when the device rotates, and while a resize
 * animation runs. The frame keeps the model's width-to-height ratio through
 * FixedAspectRatioFrameLayout until fullscreen starts, when the ratio is switched off and every
 * position rule on the frame is cleared. On a phone in landscape ("side-by-side"), the frame sits
 * at the left, vertically centred, with both texts to its right. onLayout stores the reference
 * small size that onPartialSizeChange interpolates from, while onSizeChanged records a new extent
 * that onLayout compares against to detect that a rotation's layout has arrived. The
 * modeFullScreen flag, written only by onFullScreenStart, chooses the branches taken by
 * onFullScreenEnd, onResize and updateOrientation.
 */
package com.zalviria.sdk.checklist.tutorial;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalviria.sdk.checklist.ICheckButtonStateListener;
import com.zalviria.sdk.extensions.IntExtensionKt;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.template.IFullscreenable;
import com.zalviria.sdk.template.IResizable;
import com.zalviria.sdk.template.TemplateStyleModel;
import com.zalviria.sdk.utils.AnimationUtils;
import com.zalviria.sdk.utils.DeviceUtils;

public class CheckTutorialView extends RelativeLayout implements
		IFullscreenable, IResizable {

	/**
	 * View IDs let RelativeLayout rules such as ABOVE, BELOW, ALIGN_TOP and ALIGN_BOTTOM point at
	 * the frame, so the text rules depend on VIDEO_CONTAINER staying set on the frame.
	 */
	public static final int VIDEO_CONTAINER = 400;
	public static final int VIDEO_PRIMARY_TEXT = 401;
	public static final int VIDEO_SECONDARY_TEXT = 402;
	public static final int TUTORIAL_CONTAINER = 403;

	/**
	 * Milliseconds for each text fade, passed to the view animator's setDuration.
	 */
	private static final int FULLSCREEN_ANIMATION_DURATION = 300;
	private static final int NUM_LINES = 3;

	/**
	 * Vertical text margins, passed through IntExtensionKt.getPx before use; the smaller one is
	 * for side-by-side layout.
	 */
	private static final int TEXT_SPACING_LANDSCAPE = 10;
	private static final int TEXT_SPACING_PORTRAIT = 20;

	private static final int PRIMARY_TEXT_SIZE = 18;
	private static final int SECONDARY_TEXT_SIZE = 16;

	/**
	 * Written on phones by onSizeChanged (new width in landscape, new height in portrait) and
	 * reset to 0 by onLayout once it has been compared with the layout's right or bottom edge.
	 */
	private int orientationChangeWidth;

	private CheckTutorialModel model;
	private Log log;
	private IFullscreenCallback fullScreenCallback;

	private VideoWidget videoWidget;
	private TextView primaryText;
	private TextView secondaryText;
	private Context context;
	private DeviceUtils deviceUtils;

	/**
	 * Width divided by height; heights are derived as width / aspectRatio, e.g. 1280x720 gives
	 * 1.777..., so a width of 640 gives a height of 360.
	 */
	private float aspectRatio;

	FixedAspectRatioFrameLayout frame;
	RelativeLayout.LayoutParams paramsTexts;
	RelativeLayout.LayoutParams paramsTextsSecond;

	private boolean modeFullScreen = false;

	/**
	 * Size of the non-fullscreen video; -1 until the first onLayout, and the start point of each
	 * onPartialSizeChange interpolation.
	 */
	private int referenceSmallHeight = -1;
	private int referenceSmallWidth = -1;

	private TemplateStyleModel templateModel;

	public CheckTutorialView(Context context, CheckTutorialModel model,
			TemplateStyleModel templateModel, Log log,
			IFullscreenCallback fullScreenCallback) {
		super(context);

		this.model = model;
		this.log = log;
		this.templateModel = templateModel;
		this.context = context;
		this.fullScreenCallback = fullScreenCallback;
		this.deviceUtils = new DeviceUtils(context);

		// Multiplying by 1.0f forces float division; with ints, 1280/720 would give 1 instead of
		// 1.777.
		aspectRatio = model.getWidth() / (model.getHeight() * 1.0f);

		createView();

		// A phone that starts in landscape gets the side-by-side placement at once instead of
		// waiting for a resize.
		if (isSideBySideMode()) {
			onResize();
		}
	}

	private void createView() {

		// The video widget fills the frame, so the frame's measured ratio decides the video area.
		videoWidget = new VideoWidget(context, model, fullScreenCallback, log);
		FrameLayout.LayoutParams paramsWidget = new FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		paramsWidget.gravity = Gravity.BOTTOM;
		videoWidget.setLayoutParams(paramsWidget);
		videoWidget.setBackgroundColor(Color.BLACK);

		// The frame spans the width and wraps its height, letting the ratio layout derive the
		// height from the width; it starts centred in this view.
		RelativeLayout.LayoutParams paramsFrame = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		paramsFrame.addRule(RelativeLayout.CENTER_IN_PARENT);
		frame = new FixedAspectRatioFrameLayout(context, model.getWidth(),
				model.getHeight());
		frame.setLayoutParams(paramsFrame);
		frame.addView(videoWidget);
		// The ID must be set before positionTextViews runs, because the text rules read
		// frame.getId().
		frame.setId(VIDEO_CONTAINER);

		setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT));
		setGravity(Gravity.CENTER);
		setBackgroundColor(Color.TRANSPARENT);
		setId(TUTORIAL_CONTAINER);

		primaryText = new TextView(context);
		primaryText.setText(model.getPrimaryText());
		primaryText.setTextSize(PRIMARY_TEXT_SIZE);
		primaryText.setMaxLines(NUM_LINES);
		primaryText
				.setTypeface(primaryText.getTypeface(), android.graphics.Typeface.BOLD);
		primaryText.setTextColor(templateModel
				.getCheckListTextColor());
		primaryText.setGravity(Gravity.CENTER);
		primaryText.setId(VIDEO_PRIMARY_TEXT);

		secondaryText = new TextView(context);
		secondaryText.setText(model.getSecondaryText());
		secondaryText.setTextSize(SECONDARY_TEXT_SIZE);
		secondaryText.setTypeface(secondaryText.getTypeface(),
				android.graphics.Typeface.NORMAL);
		secondaryText.setTextColor(templateModel
				.getCheckListTextColor());
		secondaryText.setGravity(Gravity.CENTER);
		secondaryText.setMaxLines(NUM_LINES);
		secondaryText.setId(VIDEO_SECONDARY_TEXT);

		addView(primaryText);
		addView(frame);
		addView(secondaryText);

		// Applies the initial above/below placement of the two texts.
		positionTextViews();
	}

	/**
	 * Both listener callbacks change the visibility of both texts, not only of target, so each of
	 * the two calls per transition updates the pair; fading to 0 ends with GONE so the texts stop
	 * taking layout space, fading to 1 sets VISIBLE at the start so the fade is seen, and a cancel
	 * jumps straight to the final state.
	 */
	private void fadeAnimation(View target, float value) {

		target.animate().alpha(value).setDuration(FULLSCREEN_ANIMATION_DURATION)
				.setListener(new AnimationUtils.SimpleAnimatorListener() {

					@Override
					public void onAnimationEnd(Animator animation) {
						if (value == 0.0f) {
							primaryText.setVisibility(View.GONE);
							secondaryText.setVisibility(View.GONE);
						}
					}

					@Override
					public void onAnimationCancel(Animator animation) {
						int visibility = (value == 0.0f) ? View.GONE : View.VISIBLE;
						primaryText.setVisibility(visibility);
						secondaryText.setVisibility(visibility);
					}

					@Override
					public void onAnimationStart(Animator animation) {
						if (value == 1.0f) {
							primaryText.setVisibility(View.VISIBLE);
							secondaryText.setVisibility(View.VISIBLE);
						}
					}
				}).start();

	}

	/**
	 * Restores the frame placement for the device type, then pins the widget's controls view to
	 * the frame's bottom edge; the cast requires the controls view to have
	 * RelativeLayout.LayoutParams.
	 */
	private void finishFullScreen() {

		if (deviceUtils.isTablet()) {
			finishFullScreenTablet();
		} else {
			finishFullScreenPhone();
		}
		RelativeLayout.LayoutParams paramsControls = (RelativeLayout.LayoutParams) videoWidget
				.getControlsView().getLayoutParams();
		paramsControls.addRule(RelativeLayout.ALIGN_BOTTOM, frame.getId());
		videoWidget.getControlsView().setLayoutParams(paramsControls);

	}

	/**
	 * Handles the four combinations of modeFullScreen and orientation: with modeFullScreen set the
	 * frame is stretched to all parent edges in either orientation, portrait otherwise recentres
	 * it, and landscape otherwise restores the side-by-side layout.
	 */
	private void finishFullScreenPhone() {
		if (modeFullScreen && !isLandscape()) {
			fullLandscapeToFullPortrait();
			positionTextViews();
		} else if (!modeFullScreen && !isLandscape()) {
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) frame
					.getLayoutParams();
			params.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
			params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
			params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			params.addRule(RelativeLayout.CENTER_IN_PARENT);
			positionTextViews();
		} else if (modeFullScreen && isLandscape()) {
			fullLandscapeToFullPortrait();
			positionTextViews();
		} else if (!modeFullScreen && isLandscape()) {
			resizeToPositionMidWidth();
		}
	}

	/**
	 * Tablets ignore orientation and use only modeFullScreen.
	 */
	private void finishFullScreenTablet() {
		if (modeFullScreen) {
			fullLandscapeToFullPortrait();
			positionTextViews();
		} else {
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) frame
					.getLayoutParams();
			params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
			params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			params.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
			params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			params.addRule(RelativeLayout.CENTER_IN_PARENT);
			positionTextViews();
		}
	}

	/**
	 * Removes the CENTER_VERTICAL left by side-by-side placement and aligns all four parent edges,
	 * so the frame stretches over the whole parent.
	 */
	private void fullLandscapeToFullPortrait() {
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) frame
				.getLayoutParams();
		params.removeRule(RelativeLayout.CENTER_VERTICAL);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
	}

	/**
	 * Reads the current resource configuration on every call, so the result follows rotations
	 * without caching.
	 */
	private boolean isLandscape() {
		Configuration mConfiguration = context.getResources()
				.getConfiguration();
		int orientation = mConfiguration.orientation;

		return (orientation == Configuration.ORIENTATION_LANDSCAPE);

	}

	private boolean isSideBySideMode() {
		return isLandscape() && !deviceUtils.isTablet();
	}

	/**
	 * Fresh LayoutParams replace any ALIGN_PARENT_RIGHT, ALIGN_TOP or ALIGN_BOTTOM rules and fixed
	 * widths left by side-by-side layout; both texts fill the width with the same margin above and
	 * below.
	 */
	private void positionTextViews() {

		int margin;

		if (isSideBySideMode()) {
			margin = TEXT_SPACING_LANDSCAPE;
		} else {
			margin = TEXT_SPACING_PORTRAIT;
		}

		paramsTexts = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		paramsTexts.setMargins(0, IntExtensionKt.getPx(margin), 0, IntExtensionKt.getPx(margin));
		paramsTexts.addRule(RelativeLayout.ABOVE, frame.getId());

		primaryText.setLayoutParams(paramsTexts);

		paramsTextsSecond = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		paramsTextsSecond.setMargins(0, IntExtensionKt.getPx(margin), 0, IntExtensionKt.getPx(margin));
		paramsTextsSecond.addRule(RelativeLayout.BELOW, frame.getId());

		secondaryText.setLayoutParams(paramsTextsSecond);
	}

	/**
	 * Sizes the frame to referenceSmallWidth, e.g. 960 at 16:9 gives 960x540, pins it left and
	 * vertically centred, and gives both texts a width of 960 - 20 = 940 on the right, the primary
	 * aligned to the frame's top and the secondary to its bottom.
	 */
	private void resizeToPositionMidWidth() {

		int resizeWidth = referenceSmallWidth;
		int resizeHeight = (int) (resizeWidth / aspectRatio);

		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) frame
				.getLayoutParams();
		params.removeRule(RelativeLayout.BELOW);
		params.removeRule(RelativeLayout.ABOVE);
		params.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
		params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		params.addRule(RelativeLayout.CENTER_VERTICAL);
		params.width = resizeWidth;
		params.height = resizeHeight;

		paramsTexts = new RelativeLayout.LayoutParams(resizeWidth
				- TEXT_SPACING_PORTRAIT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		paramsTexts.setMargins(0, IntExtensionKt.getPx(TEXT_SPACING_LANDSCAPE), 0,
				IntExtensionKt.getPx(TEXT_SPACING_LANDSCAPE));
		paramsTexts.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		paramsTexts.addRule(RelativeLayout.ALIGN_TOP, frame.getId());

		primaryText.setLayoutParams(paramsTexts);

		paramsTextsSecond = new RelativeLayout.LayoutParams(resizeWidth
				- TEXT_SPACING_PORTRAIT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		paramsTextsSecond.setMargins(0, IntExtensionKt.getPx(TEXT_SPACING_LANDSCAPE), 0,
				IntExtensionKt.getPx(TEXT_SPACING_LANDSCAPE));
		paramsTextsSecond.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		paramsTextsSecond.addRule(RelativeLayout.ALIGN_BOTTOM, frame.getId());

		secondaryText.setLayoutParams(paramsTextsSecond);
	}

	/**
	 * Keeps the reference size but centres the frame in the parent and puts the texts back above
	 * and below it.
	 */
	private void resizeToPositionTotalWidth() {

		int resizeWidth = referenceSmallWidth;
		int resizeHeight = (int) (resizeWidth / aspectRatio);

		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) frame
				.getLayoutParams();
		params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
		params.removeRule(RelativeLayout.CENTER_VERTICAL);
		params.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
		params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		params.width = resizeWidth;
		params.height = resizeHeight;

		positionTextViews();
	}

	/**
	 * In fullscreen neither branch acts, so the frame keeps the placement set for fullscreen.
	 */
	private void updateOrientation() {
		if (isSideBySideMode() && !modeFullScreen) {
			resizeToPositionMidWidth();
		} else {
			if (!modeFullScreen) {
				resizeToPositionTotalWidth();
			}
		}
	}

	/**
	 * In side-by-side mode the argument is halved, e.g. 1920 gives 960 wide and 540 high at 16:9;
	 * otherwise the view's own width is used and the argument is not read.
	 */
	private void updateVideoReferences(int currentWidth) {
		// CONTROL THE REFERENCE SIZE FOR FULLSCREEN

		if (isSideBySideMode()) {
			referenceSmallWidth = (int) (currentWidth / 2);
			referenceSmallHeight = (int) (referenceSmallWidth / aspectRatio);
		} else {
			referenceSmallWidth = getWidth();
			referenceSmallHeight = (int) (referenceSmallWidth / aspectRatio);
		}
	}

	public void backButtonPressed() {
		if (videoWidget != null) {
			videoWidget.backButtonPressed();
		}
	}

	/**
	 * stopAndRelease is posted to the UI thread; the cast requires the view's context to be an
	 * Activity.
	 */
	public void cleanVideoWidget() {
		((Activity) context).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				videoWidget.stopAndRelease();
			}
		});
	}

	/**
	 * Resets gravity, fades the texts back only when withAnimation is false, keeps the ratio off
	 * while modeFullScreen is set or restores the model ratio otherwise, then repositions the
	 * frame.
	 */
	@Override
	public void onFullScreenEnd(boolean withAnimation) {

		setGravity(Gravity.CENTER);
		if (!withAnimation) {

			fadeAnimation(primaryText, 1.0f);
			fadeAnimation(secondaryText, 1.0f);
		}

		if (modeFullScreen) {
			frame.deactivateRatio();
		} else {
			frame.setRatio(model.getWidth(), model.getHeight());
		}
		finishFullScreen();

	}

	/**
	 * Stores the mode, drops the ratio so resizing can give the frame any size, fades the texts
	 * out only for fullscreen, and clears every frame rule so later placement starts from a blank
	 * set.
	 */
	@Override
	public void onFullScreenStart(boolean fullScreen) {
		modeFullScreen = fullScreen;

		frame.deactivateRatio();

		if (fullScreen) {

			fadeAnimation(primaryText, 0.0f);
			fadeAnimation(secondaryText, 0.0f);

		}
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) frame
				.getLayoutParams();
		params.removeRule(RelativeLayout.ABOVE);
		params.removeRule(RelativeLayout.BELOW);
		params.removeRule(RelativeLayout.CENTER_VERTICAL);
		params.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
		params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
		params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		params.removeRule(RelativeLayout.CENTER_IN_PARENT);
		if (isSideBySideMode()) {
			setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		}

	}

	/**
	 * r and b are the right and bottom edges relative to the parent, passed to
	 * updateVideoReferences as the current extent.
	 */
	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);

		// CONTROL THE REFERENCE SIZE FOR FULLSCREEN

		if (isSideBySideMode()) {
			updateVideoReferences(r);
		} else {
			updateVideoReferences(b);
		}

		// CONTROL THE REFERENCE SIZE FOR FULLSCREEN AFTER ORIENTATION CHANGE

		if (!deviceUtils.isTablet() && !modeFullScreen && changed) {

			// A phone layout whose edge equals the size recorded by onSizeChanged is taken as the
			// first layout after a rotation, and the frame and texts are placed again for the new
			// orientation.
			if ((isLandscape() && r == orientationChangeWidth)
					|| (!isLandscape() && b == orientationChangeWidth)) {

				updateOrientation();

			}

			// Resetting to 0 keeps later changed layouts from matching until onSizeChanged records
			// a new size.
			orientationChangeWidth = 0;
		}

	}

	/**
	 * Linear interpolation from the reference size to the final size, e.g. 960x540 to 1920x1080 at
	 * percent 0.5 gives 1440x810; the height comes before the width in the parameter list.
	 */
	@Override
	public void onPartialSizeChange(int finalHeight, int finalWidth,
			float percent) {

		int diffH = finalHeight - referenceSmallHeight;
		int diffW = finalWidth - referenceSmallWidth;

		int partialHeight = referenceSmallHeight + (int) (diffH * percent);
		int partialWidth = referenceSmallWidth + (int) (diffW * percent);

		frame.getLayoutParams().height = partialHeight;
		frame.getLayoutParams().width = partialWidth;

		frame.requestLayout();
	}

	public void onPause() {
		videoWidget.onPause();
	}

	/**
	 * In fullscreen, the frame is first stretched to the parent edges; updateOrientation then only
	 * acts when not in fullscreen.
	 */
	@Override
	public void onResize() {
		if (modeFullScreen) {
			fullLandscapeToFullPortrait();
		}
		updateOrientation();
	}

	public void onResume() {
		videoWidget.onResume();
	}

	/**
	 * Tablets never record a size, so the rotation check in onLayout only applies on phones.
	 */
	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		if (!deviceUtils.isTablet()) {
			orientationChangeWidth = isLandscape() ? w : h;
		}

	}

	/**
	 * Does nothing when the video widget is absent.
	 */
	public void setCheckButtonStateListener(ICheckButtonStateListener listener) {
		if (videoWidget != null) {
			videoWidget.setCheckButtonStateListener(listener);
		}
	};
}
