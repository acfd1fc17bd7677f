/*
 * Answers device and screen questions from an Android Context and, for window-dependent values, an
 * Activity. It covers screen size in pixels or dp, system bar heights read from platform dimension
 * resources, safe-area insets, a rotation-based orientation angle, phone/tablet and
 * portrait/landscape classification, and front-camera presence. The context comes from a
 * constructor or from field injection and is read afresh on each call. getDeviceScreenMargin and
 * getHorizontalLeftCutout both rely on getHorizontalTotalInset, which compares real and usable
 * display widths. When no window insets are available, they fall back to 0 or to the bar-height
 * helpers.
 */
package com.zalviria.sdk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import android.view.Display;
import android.view.Surface;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.zalviria.sdk.presentation.ZalviriaActivity;
import com.zalviria.sdk.utils.device.Insets;

import javax.inject.Inject;

public class DeviceUtils {
	@Inject
	Context mContext;
	@Inject 
    ApplicationUtils mApplicationUtils;

	/**
	 * Thresholds in dp: isTablet compares the smallest screen width against 600, isBigTablet
	 * compares the current screen width against 720.
	 */
	private final int MIN_TABLET_WIDTH_DP = 600;
	private final int MIN_BIG_TABLET_WIDTH_DP = 720;
	
	/**
	 * Maps a Surface rotation constant to degrees for getScreenOrientation when the dimensions are
	 * not swapped, e.g. ROTATION_90 gives 90.
	 */
	private final SparseIntArray DEFAULT_ORIENTATIONS = new SparseIntArray() {
        {
            append(Surface.ROTATION_0, 0);
            append(Surface.ROTATION_90, 90);
            append(Surface.ROTATION_180, 180);
            append(Surface.ROTATION_270, 270);
        }
    };
    /**
     * Used instead when the dimensions are swapped: each rotation maps to an angle shifted by 90
     * degrees, e.g. ROTATION_0 gives 90 and ROTATION_90 gives 0.
     */
    private final SparseIntArray INVERSE_ORIENTATIONS = new SparseIntArray() {
        {
            append(Surface.ROTATION_0, 90);
            append(Surface.ROTATION_90, 0);
            append(Surface.ROTATION_180, 270);
            append(Surface.ROTATION_270, 180);
        }
    };

	public DeviceUtils(Context context, ApplicationUtils applicationUtils) {
		mContext = context;
		mApplicationUtils = applicationUtils;
	}

	/**
	 * Leaves mApplicationUtils null until injection runs; no method in this class reads it.
	 */
	public DeviceUtils(Context context) {
		mContext = context;
	}

    /**
     * Returns the Y pixel coordinate that centres a modal of the given height in the area below
     * the status bar. Example: real height 2000, status bar 80, modal 400 gives (2000 - 80 - 400)
     * / 2 = 760, plus 80 = 840. A null modalHeight throws NullPointerException when it is unboxed.
     */
    public Integer getCenteredYonScreen(Integer modalHeight) {
        Rect screenRect = getDeviceScreenSizeNotDpiScalable();

        // Integer division, so an odd remainder is truncated toward zero.
        int Y = (screenRect.height() - getStatusBarHeight() - modalHeight)/2;

        return Y + getStatusBarHeight();
    }

    /**
     * Returns the window's stable insets. In landscape, the right inset also gets any width
     * difference between the real and usable display that the stable left and right insets do not
     * already cover. A null or destroyed activity, or a view with no root insets yet, falls
     * through to the bar-height fallback.
     */
    public Insets getDeviceScreenMargin(Activity activity) {
	    if(activity != null && !activity.isDestroyed()) {
            WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();

            if (insets != null) {
                int rotation = activity.getWindowManager().getDefaultDisplay().getOrientation();
                if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
                    int horizontalTotalInset = getHorizontalTotalInset(activity);
                    // Example: real width 2340 and usable width 2200 give a total of 140; with a
                    // stable left inset of 0 and a right inset of 100, the extra 40 is added to
                    // the right side.
                    int horizontalLeftCutout = horizontalTotalInset - insets.getStableInsetLeft() - insets.getStableInsetRight();
                    return new Insets(insets.getStableInsetLeft(), insets.getStableInsetTop(), insets.getStableInsetRight() + horizontalLeftCutout, insets.getStableInsetBottom());
                } else {
                    return new Insets(insets.getStableInsetLeft(), insets.getStableInsetTop(), insets.getStableInsetRight(), insets.getStableInsetBottom());
                }
            }
        }
	    // The fallback assumes the status bar is on top, the navigation bar is at the bottom, and
	    // there are no side insets.
	    return new Insets(0, getStatusBarHeight(), 0, getNavigationBarHeight());
    }

    /**
     * Returns the usable display size (excluding system decor) in dp, always with width as the
     * shorter side, so the result does not depend on rotation. A null WindowManager leaves the
     * size at 0 x 0.
     */
    public Rect getDeviceScreenSize() {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        if (wm != null) {
            wm.getDefaultDisplay().getSize(size);
        }
        float density = mContext.getResources().getDisplayMetrics().density;

        // Keep width as the shorter side
        if (size.x > size.y) {
            int aux = size.x;
            size.x = size.y;
            size.y = aux;
        }

        // Example: 1080 x 2200 px at density 2.75 gives round(392.7) = 393 by round(800.0) = 800
        // dp.
        return new Rect(0, 0, Math.round(size.x/density), Math.round(size.y/density));
    }

    /**
     * Full physical display size in pixels, including system bar areas, in the current rotation;
     * unlike getDeviceScreenSize, the sides are not swapped.
     */
    public Rect getDeviceScreenSizeNotDpiScalable() {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        if (wm != null) {
            wm.getDefaultDisplay().getRealSize(size);
        }

        return new Rect(0, 0, size.x, size.y);
    }

    /**
     * Same arithmetic as the landscape branch of getDeviceScreenMargin, but only for ROTATION_90;
     * every other rotation, a null or destroyed activity, or missing insets give 0.
     */
    public int getHorizontalLeftCutout(Activity activity) {
        if(activity != null && !activity.isDestroyed()) {
            int rotation = activity.getWindowManager().getDefaultDisplay().getOrientation();
            if (rotation == Surface.ROTATION_90) {
                WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
                if (insets != null) {
                    int horizontalTotalInset = getHorizontalTotalInset(activity);
                    int horizontalLeftCutout = horizontalTotalInset - insets.getStableInsetLeft() - insets.getStableInsetRight();
                    return horizontalLeftCutout;
                }
            }
        }
        return 0;
    }

    /**
     * Width in pixels of the part of the real display outside the app's usable area; the activity
     * must not be null.
     */
    public int getHorizontalTotalInset(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        Point realPoint = new Point();
        display.getSize(point);
        display.getRealSize(realPoint);
        return realPoint.x - point.x;
    }

    /**
     * getIdentifier returns 0 when the platform dimension is absent, so the result is then 0; the
     * value does not depend on whether a navigation bar is actually shown.
     */
    public int getNavigationBarHeight() {
        int resourceId = mContext.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        int result = 0;
        if (resourceId > 0) {
            result = mContext.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Picks an angle from the current rotation and the metrics' aspect. Example: ROTATION_0 with
     * 1080 x 2200 has height > width, so the dimensions count as swapped and INVERSE_ORIENTATIONS
     * gives 90. ROTATION_90 with 2200 x 1080 likewise gives 0. A square display never counts as
     * swapped.
     */
    public int getScreenOrientation(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        int rotation = display.getRotation();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        boolean swappedDimensions = false;
        switch (rotation) {
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                if (height > width) {
                    swappedDimensions = true;
                }
                break;
            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
                if (width > height) {
                    swappedDimensions = true;
                }
                break;
        }
        int sensorOrientation;
        if (swappedDimensions) {
            sensorOrientation = INVERSE_ORIENTATIONS.get(rotation);
        } else {
            sensorOrientation = DEFAULT_ORIENTATIONS.get(rotation);
        }

        return sensorOrientation;
    }

    public int getStatusBarHeight() {
        int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int result = 0;
        if (resourceId > 0) {
            result = mContext.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Walks the legacy Camera API's camera list and stops at the first front-facing camera; with
     * zero cameras the loop never runs and the result is false.
     */
    public boolean hasFrontalCamera() {
        boolean hasFrontalCamera = false;
        int numberOfCameras = Camera.getNumberOfCameras();
        Camera.CameraInfo cameraInfo;
        for(int i=0; i<numberOfCameras && !hasFrontalCamera; i++) {
            cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(i, cameraInfo);
            if(cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                hasFrontalCamera = true;
            }
        }
        return hasFrontalCamera;
    }

    /**
     * screenWidthDp follows the current rotation, so the same device can pass in landscape and
     * fail in portrait.
     */
    public boolean isBigTablet() {
        int screenWidthDp = mContext.getResources().getConfiguration().screenWidthDp;
        return (screenWidthDp >= MIN_BIG_TABLET_WIDTH_DP);
    }

    public boolean isLandscape() {
        return !isPortrait();
    }

    public boolean isPhone() {
        return !isTablet();
    }

    /**
     * isLandscape negates this, so an undefined orientation counts as landscape.
     */
    public boolean isPortrait() {
        return (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT);
    }

    /**
     * smallestScreenWidthDp does not change with rotation, so this answer stays the same when the
     * device turns.
     */
    public boolean isTablet() {
        int screenWidth = mContext.getResources().getConfiguration().smallestScreenWidthDp;
        return (screenWidth >= MIN_TABLET_WIDTH_DP);
    }

    /**
     * Only affects ZalviriaActivity. Clearing the flag hands status and navigation bar backgrounds
     * back to the system.
     */
    public void unsetStatusColor(Activity activity){
        if (activity instanceof ZalviriaActivity) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }

}
