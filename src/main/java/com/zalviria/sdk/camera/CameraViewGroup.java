/*
 * Lays out a camera preview view, the first child, scaled to keep the preview's aspect ratio and
 * placed below a 32 dp strip at the top. onMeasure computes the child rectangle through calculate,
 * and onLayout applies it, so layout depends on measure having run first. Preview dimensions come
 * from the callback, or 640x480 when no callback is set.
 */
package com.zalviria.sdk.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

public class CameraViewGroup extends ViewGroup {
    public ICameraTextureViewCallback callback;
    
    private Point previewSize;
    private Rect r;
    
    public CameraViewGroup(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width  = View.resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = View.resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        r = calculate(width, height);
        setMeasuredDimension(width, height);
        
        if (callback != null) {
            previewSize = callback.getBestPreviewSize(width, height);
        }
    }
    
    /**
     * Fits the preview inside the area below the strip and centres it horizontally when height is
     * the limit. Example: a 1000x500 area with a 640x480 preview gives scale 500/480, a 667x500
     * child and left = -166, so the child spans x 166 to 833. When width is the limit, the child
     * is full width and sits right under the strip, not centred vertically.
     */
    private Rect calculate(int width, int height) {
        
        // 32 dp converted to pixels, for example 96 px at density 3.
        float titlesHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 
                32, 
                getResources().getDisplayMetrics()
            );
        
        height = (int)(height - titlesHeight);
        
        if (callback != null) {
            previewSize = callback.getBestPreviewSize(0, 0);
        }
        else {
            previewSize = new Point(640, 480);
        }
        
        int previewWidth  = previewSize.x;
        int previewHeight = previewSize.y;
        
        float resScale;

        resScale = previewHeight * width > previewWidth * height
                 ? height / (float)previewHeight
                 : width / (float)previewWidth;

        int predictedWidth  = Math.round(resScale * previewWidth);
        int predictedHeight = Math.round(resScale * previewHeight);

        int top  = (predictedHeight - height)  / 2;
        int left = (predictedWidth  - width)   / 2;

        Rect r = top == 0
               ? new Rect(-left, Math.round(titlesHeight), predictedWidth  - left, Math.round(titlesHeight) + height)
               : new Rect(0, Math.round(titlesHeight), width, Math.round(titlesHeight) + predictedHeight);

        return r;
    }

    @Override
    public void onLayout(boolean p_Changed, int p_Left, int p_Top, int p_Right, int p_Bottom) {
        if (getChildCount() > 0) {
            final View cameraTextureView = getChildAt(0);
            
            cameraTextureView.layout(r.left, r.top, r.right, r.bottom);
        }
    }

    public CameraViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraViewGroup(Context context, AttributeSet attrs, int p_DefStyle) {
        super(context, attrs, p_DefStyle);
    }
    
    public interface ICameraTextureViewCallback {
        
        public Point getBestPreviewSize(int width, int height); 

    }

}
