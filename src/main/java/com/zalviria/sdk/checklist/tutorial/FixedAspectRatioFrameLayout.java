/*
 * FrameLayout that measures itself to the largest size with a fixed width-to-height ratio fitting
 * inside the size it is offered; a zero or negative ratio part, as set by deactivateRatio, makes
 * it measure like a plain FrameLayout.
 */
package com.zalviria.sdk.checklist.tutorial;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class FixedAspectRatioFrameLayout extends FrameLayout {

	private int mAspectRatioWidth;
	private int mAspectRatioHeight;

	public FixedAspectRatioFrameLayout(Context context, int ratioW, int ratioH) {
		super(context);
		mAspectRatioWidth = ratioW;
		mAspectRatioHeight = ratioH;
	}

	public void deactivateRatio() {
		setRatio(-1, -1);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Integer maths truncates: offered 1080x1920 at 16:9 gives height 1080*9/16 = 607, which
		// fits, so 1080x607; offered 1920x1000 gives 1080 > 1000, so width 1000*16/9 = 1777 and
		// height 1000.
		if ((mAspectRatioWidth > 0) && (mAspectRatioHeight > 0)) {
			int originalWidth = View.MeasureSpec.getSize(widthMeasureSpec);
			int originalHeight = View.MeasureSpec.getSize(heightMeasureSpec);
			int calculatedHeight = originalWidth * mAspectRatioHeight
					/ mAspectRatioWidth;
			int finalWidth, finalHeight;
			if (calculatedHeight > originalHeight) {
				finalWidth = mAspectRatioWidth * originalHeight
						/ mAspectRatioHeight;
				finalHeight = originalHeight;
			} else {
				finalWidth = originalWidth;
				finalHeight = calculatedHeight;
			}
			super.onMeasure(
					View.MeasureSpec.makeMeasureSpec(finalWidth,
							View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(finalHeight,
							View.MeasureSpec.EXACTLY));
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	/**
	 * Only invalidate is called, so the new ratio is used at the next measure pass.
	 */
	public void setRatio(int widthR, int heightR) {
		mAspectRatioWidth = widthR;
		mAspectRatioHeight = heightR;
		invalidate();
	}
}
