/*
 * Hosts exactly one child and sizes itself as a square whose side is the larger of the offered
 * width and height. The child is laid out at the preview's aspect ratio, scaled so that it covers
 * the square and centred, so the overflow on the long axis falls outside the square. onMeasure
 * gets the preview size from the callback, or 640×480 when there is none, and calls
 * calculatePostion to fill rect. onLayout then places the child using rect plus the padding.
 * onDraw fills the background with black, and it runs because onMeasure turns drawing on.
 */
package com.zalviria.sdk.facetime;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.zalviria.sdk.camera.CameraViewGroup;

public class FacetimeViewWrapper extends FrameLayout {

	public String description = "";
	public CameraViewGroup.ICameraTextureViewCallback callback;

	private Rect rect;
	private Point previewSize;
	private int orientaion;

	public FacetimeViewWrapper(Context context) {
		this(context, null);
	}

	public FacetimeViewWrapper(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Scales the shorter preview side to minDimension and centres the result. In portrait the axes
	 * are swapped first. Example: a 640×480 preview in landscape with minDimension 1000 gives
	 * scale 1000/480, about 2.083, so scaledWidth is round(1333.3) = 1333 and scaledHeight is
	 * 1000. That makes top 0 and left (1333−1000)/2 = 166, so rect is (−166, 0, 1167, 1000).
	 */
	private void calculatePostion(int minDimension, Point previewSize) {
		int w, h;
		if (orientaion != Configuration.ORIENTATION_PORTRAIT) {
			w = previewSize.x;
			h = previewSize.y;
		} else {
			w = previewSize.y;
			h = previewSize.x;
		}
		float scale;
		// For a positive minDimension this is just h > w, so the shorter of the two sides becomes
		// exactly minDimension.
		if (minDimension * h > minDimension * w) {
			scale = (float) minDimension / w;
		} else {
			scale = (float) minDimension / h;
		}
		int scaledWidth = Math.round(w * scale);
		int scaledHeight = Math.round(h * scale);
		// Integer halves of the overflow are used as negative offsets in rect, which centres the
		// scaled preview over the square.
		int top = (scaledHeight - minDimension) / 2;
		int left = (scaledWidth - minDimension) / 2;
		rect = new Rect(-left, -top, scaledWidth - left, scaledHeight - top);
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawRGB(0, 0, 0);
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		// Layout is skipped until previewSize has been set. A null rect lays the child out with
		// zero size.
		if (getChildCount() > 0 && previewSize != null) {
			View view = getChildAt(0);
			if (rect == null) {
				view.layout(0, 0, 0, 0);
			} else {
				// The child gets rect's bounds, which can be larger than the square it was
				// measured to, shifted by the left and top padding.
				view.layout(rect.left + getPaddingLeft(), rect.top + getPaddingTop(), rect.right + getPaddingLeft(), rect.bottom + getPaddingTop());
			}
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Throws when there are zero children or more than one, so the wrapper has to hold exactly
		// one view before it is measured.
		if (1 != getChildCount()) {
			throw new RuntimeException("Only one view allowed!");
		}
		// ViewGroups skip onDraw by default, and this enables it so the black fill is painted.
		this.setWillNotDraw(false);
		// The orientation is read again on every measure, so after a rotation calculatePostion
		// swaps the preview axes.
		orientaion = getResources().getConfiguration().orientation;
		if (callback != null) {
			previewSize = callback.getBestPreviewSize(0, 0);
		} else {
			previewSize = new Point(640, 480); // some default size
		}
		// The side length is the larger of the two offered sizes, not the smaller.
		int minDimension = Math.max(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
		if (previewSize == null) {
			rect = null;
			minDimension = 0;
		} else {
			calculatePostion(minDimension, previewSize);
		}
		View view = getChildAt(0);
		// The child is measured as the square, while onLayout gives it rect's bounds.
		measureChild(view, MeasureSpec.makeMeasureSpec(minDimension, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(minDimension, MeasureSpec.EXACTLY));
		setMeasuredDimension(MeasureSpec.makeMeasureSpec(minDimension, MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(minDimension, MeasureSpec.EXACTLY));
	}

}
