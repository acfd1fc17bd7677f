package com.zalviria.sdk.customviews;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zalviria.sdk.extensions.IntExtensionKt;

/**
 * Class that represents the loading view used to indicate the process of the SDK is currently loading and hasn't accomplished their current tasks.
 *
 */

public class LoadingView extends FrameLayout {

    private ImageView loadingImageView;
    private RotateAnimation animation;
    /**
     * Used for both width and height through IntExtensionKt.getPx, so the spinner image is always
     * square.
     */
    private final int LOADING_IMAGE_VIEW_SIZE = 48;
    private static final String LOADING_BASE_64 =
            "iVBORw0KGgoAAAANSUhEUgAAAC4AAAAuCAQAAAD9sOO8AAADCUlEQVR4Aa2XA7AkSRCGv9gbz9kMrG2EDg/Bs40927bW9tbats1n2/batvp1jbun9v9DmV3xTUYxh5By0ZXn+Jp/GIFAMJJ/+Jrn6IoLBVnoxTeMQwTwWL6hBxZMy0o0gxEGPIgocz/Qgf4IE+5DO6M1v40w7fG8gZUQuo3fEGH6F24hiO6kL0LBfbmDALqVfgh/bjbj/dVDYyckTky6fXLI2b/V/1z/4jv4oWljEyr3nr+gqeXMkNX/jg0fvek9zDVxeOyxkxrWMFzwFl5qw3jPIZELdx+64KPmMxAG3M7zLPbx/PzhmuOnLvhRM2PwvvKxivb8+Mnac+dlZMOhpdm/bXl71esrHRMRhhyl1+1x0CMWnJCqrtj70domArMepNXey3MZ6w9q4PMXZqdptZp2d67oGzk5NFZH99mucKC+AnAxVk/dPfXwCQ0+Ox2h4LE4oZucGhKjoWv22ycilNwFnpcT+fUa/LN1CEU/A1/r4R1Tzp67ij54XLluwRfwnx4+t1Sre20+Qtl/wwg9/G2zBv9jC+rwYcgP8ICdGvyV5ajDRweAP7/susDlafmlcVq+Xo86fCj8q4fPLJUPkLL/gq/08PbJ2lasPdBEHf4lPCcn8hoP0Sdrr8ch6ionBjUuad0B9yRFeGdwyBfXXVMOH9fw6wuU0GNwAHzjfXVpWpJlnaB25UJPOemYWHvgKvrkmdoD01Lvnqr2WFgYJKcfmX/1cT5wrGRXXNmc9CeWhFH/QG4I8EB/uObc+dNn6g5k1mwsmJb6//Z3VnWYbfK5i5C6Le8e8YM1DQdLd8eXLckeFf/DxueXtZ9lsqW2IKm1d1PUa+7mok2FM1L7bP9gTcQCUzM/nvZ46S3vQfaJLywbFPPTpheWdZhtqu7XDTai7knd5/aae6+Zun/F5r+F7oNQdB9uJoDuUGz+/+N2gugWfgkb/TO3EkJW3mB8WH+4LBhSO5Oz34c2mJCFKAYZ7GcjsGBaFrrzNWOCXKpf0h0LCnLQhWf5kr8Zeq0b+YsveIbOOAihi2HE1zE63g6UAAAAAElFTkSuQmCC";

    /**
     * Public constructor defined with a Context param
     *
     * @param context
     */
    public LoadingView(Context context) {
        super(context);
        init();
    }

    /**
     * Public constructor defined with a Context and  AttributeSet params
     *
     * @param context
     * @param attrs
     */
    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Public constructor defined with a Context, AttributeSet and defStyleAttr params
     *
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Public constructor defined with a Context, AttributeSet, defStyleAttr and defStyleRes params
     *
     * @param context
     * @param attrs
     * @param defStyleAttr
     * @param defStyleRes
     */
    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {

        // The opaque background hides whatever is behind the view while loading.
        setBackgroundColor(Color.WHITE);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        // These MATCH_PARENT params are reused by start(Activity) when the view is added to an
        // activity, so the overlay covers the whole content area.
        setLayoutParams(layoutParams);

        loadingImageView = new ImageView(getContext());
        FrameLayout.LayoutParams loadingImageParams = new LayoutParams(IntExtensionKt.getPx(LOADING_IMAGE_VIEW_SIZE), IntExtensionKt.getPx(LOADING_IMAGE_VIEW_SIZE));
        loadingImageParams.gravity = Gravity.CENTER;

        // The image is centered inside the full-size frame regardless of screen size.
        addView(loadingImageView, loadingImageParams);

        // Decode the spinner image from the embedded Base64 PNG
        byte[] bitMapData = Base64.decode(LOADING_BASE_64, 0);
        // decodeByteArray returns null if the bytes are not a decodable image, which leaves the
        // ImageView empty.
        Bitmap bitmapBack = BitmapFactory.decodeByteArray(bitMapData, 0, bitMapData.length);
        loadingImageView.setImageBitmap(bitmapBack);

        // Pivots of 0.5 relative to self rotate the image about its own center through one full
        // turn.
        animation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        // With a linear interpolator and infinite repeats, each turn takes 700 ms at constant
        // speed.
        animation.setDuration(700);

        // The view starts hidden; the animation is only started by start().
        stop();
    }

    /**
     * Method that shows the loading view and starts the spinning animation
     */
    public void start(){

        // A null activity leaves the view in its current parent.
        start(null);
    }

    /**
     * Method that stops the spinning animation and sets the visibility to gone
     */
    public void stop(){
        // Only visibility changes here; the animation object is kept for the next start().
        setVisibility(GONE);
    }

    /**
     * Method that shows the loading view and starts the spinning animation inside the given activity
     */
    public void start(Activity activity){

        // A view can have only one parent, so it must be detached before being added to another
        // activity's content.
        if(activity != null){
            // remove myself from my parent, add myself to the new activity
            if (this.getParent() != null) {
                ViewGroup vg = (ViewGroup) this.getParent();
                vg.removeView(this);
            }
            // Reparenting happens even if the view is already visible, before the early return
            // below.
            activity.addContentView(this, this.getLayoutParams());
        }

        // Returning early when already visible avoids restarting the rotation from zero.
        if(getVisibility() == VISIBLE){
            return;
        }

        setVisibility(VISIBLE);
        // The animation runs on the image, not the frame, so only the spinner rotates.
        loadingImageView.startAnimation(animation);
    }
}
