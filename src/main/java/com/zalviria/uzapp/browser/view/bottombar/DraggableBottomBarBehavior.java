/*
 * A FrameLayout that lets its first child, a bottom bar, be dragged or animated between two
 * positions: expanded, with the bar's bottom on the container's bottom edge, and collapsed, where
 * only a strip bb_top_frame_height tall stays visible. A ViewDragHelper moves the bar. Touch
 * handling decides which gestures go to it, and its callback clamps the bar, picks the resting
 * state on release, and dims the container and turns the arrow button as the bar moves. expand,
 * collapse and release all go through setState, which reports to the registered callback; init
 * must run on attach first.
 */
package com.zalviria.uzapp.browser.view.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.zalviria.uzapp.R;

public class DraggableBottomBarBehavior extends FrameLayout {

    private ViewDragHelper mDragHelper;
    private View bottomBar;

    private VelocityTracker mVelocityTracker;

    /**
     * Starts EXPANDED, so a freshly laid-out bar is shown fully and the container is clickable.
     */
    private STATE state = STATE.EXPANDED;
    private View descriptionView;
    private ImageButton arrowButton;
    /**
     * Latched true once any event in the current gesture finds the description scrollable, and
     * cleared only on ACTION_UP or ACTION_CANCEL, so a gesture that starts as text scrolling never
     * turns into a bar drag.
     */
    private boolean isScrollingDescription;
    private DraggableBottomBarStateCallback callback;

    public STATE getState() {
        return state;
    }

    public DraggableBottomBarBehavior(Context context) {
        super(context);
    }

    public DraggableBottomBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DraggableBottomBarBehavior(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DraggableBottomBarBehavior(Context context, AttributeSet attrs, int i, int j) {
        super(context, attrs, i, j);
    }

    /**
     * The drag helper and the child lookups are set up on attach rather than in the constructors,
     * because child 0 must already exist; expand and collapse do nothing until then.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        init();
    }

    private void init() {
        mDragHelper = ViewDragHelper.create(this, 1f, dragCallback);
        updateViews();
        // While expanded the whole container is clickable, so a tap outside the bar that reaches
        // super.onTouchEvent collapses it.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                collapse();
            }
        });
        setClickable(state == STATE.EXPANDED);
    }

    public void setCallback(DraggableBottomBarStateCallback callback) {
        this.callback = callback;
    }

    /**
     * Reads child 0 as the bar and looks up the description and arrow inside it; call again if
     * that child is replaced.
     */
    public void updateViews() {
        bottomBar = getChildAt(0);
        descriptionView = bottomBar.findViewById(R.id.text_view_task_description);
        arrowButton = (ImageButton) bottomBar.findViewById(R.id.bottom_bar_arrow_button);
    }

    /**
     * super.onLayout puts the bar back at its layout position, so when collapsed it is shifted
     * down again by the gap to collapsedTop, and overlay and arrow are reset to the state's end
     * values.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (state == STATE.COLLAPSED) {
            View v = getChildAt(0);
            v.offsetTopAndBottom(collapsedTop() - v.getTop());
            setBackgroundColor(generateOverlayColor(0));
            updateArrowRotation(0);
            mDragHelper.smoothSlideViewTo(v, 0, collapsedTop());
        } else if (state == STATE.EXPANDED) {
            setBackgroundColor(generateOverlayColor(1f));
            updateArrowRotation(1);
            mDragHelper.smoothSlideViewTo(bottomBar, 0, expandedTop(bottomBar));
        }
    }

    /**
     * Sets the state first, so the callback hears it before the slide; smoothSlideViewTo returns
     * true only when the bar must still move, and the posted invalidation starts the computeScroll
     * loop.
     */
    public void expand() {
        if (state == STATE.COLLAPSED && mDragHelper != null) {
            setState(STATE.EXPANDED);
            if (mDragHelper.smoothSlideViewTo(bottomBar, 0, expandedTop(bottomBar))) {
                ViewCompat.postInvalidateOnAnimation(this);
            }
        }
    }

    public void collapse() {
        if (state == STATE.EXPANDED && mDragHelper != null) {
            setState(STATE.COLLAPSED);
            if (mDragHelper.smoothSlideViewTo(bottomBar, 0, collapsedTop())) {
                ViewCompat.postInvalidateOnAnimation(this);
            }
        }
    }

    public void toogleBottomBar() {
        if (state == STATE.COLLAPSED) {
            expand();
        } else {
            collapse();
        }
    }

    /**
     * Keeps clickability tied to the state so the outside-tap collapse works only while expanded.
     */
    private void setState(STATE state) {
        this.state = state;
        setClickable(state == STATE.EXPANDED);
        if (callback != null) {
            callback.updateStateEvent(state);
        }
    }

    /**
     * Up and cancel end the gesture and reset tracking; other events are taken for dragging only
     * when they fall inside the bar's vertical span and the description is not scrolling.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (MotionEventCompat.getActionMasked(ev)) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                cancelDraggingAndVelocityTracker();
                return false;
            }
            default:
                isScrollingDescription = isScrollingDescription || isDescriptionScrolling(ev);
                return isBottomBar(ev) && !(isScrollingDescription) && mDragHelper.shouldInterceptTouchEvent(ev);

        }

    }

    /**
     * Events off the bar, or during description scrolling, go to FrameLayout handling, where a tap
     * can fire the collapse click; an active drag keeps receiving events even after the finger
     * leaves the bar.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!(isDragging() || isBottomBar(event))
                || isScrollingDescription) {
            return super.onTouchEvent(event);
        }
        mDragHelper.processTouchEvent(event);
        return true;
    }

    /**
     * Runs each frame after an invalidation and keeps stepping the settle animation until the
     * helper reports it has finished.
     */
    @Override
    public void computeScroll() {
        super.computeScroll();
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * Maps a bar top to 1 at expandedTop and 0 at collapsedTop, linearly between. For height 1000,
     * bar 400 and strip 100: expandedTop 600, collapsedTop 900, and top 750 gives (250 − 100) /
     * 300 = 0.5.
     */
    private float calculatePercentage(int top) {
        int expandedTop = expandedTop(bottomBar);
        int collapsedTop = collapsedTop();
        if (top <= expandedTop) {
            return 1f;
        }
        if (top >= collapsedTop) {
            return 0f;
        }

        int rawValue = (getMeasuredHeight() - top) - (getMeasuredHeight() - collapsedTop);
        int limitRawValue = collapsedTop - expandedTop;
        return rawValue / (float) limitRawValue;
    }

    private void cancelDraggingAndVelocityTracker() {
        mDragHelper.cancel();
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
        isScrollingDescription = false;
    }

    private int expandedTop(View view) {
        return getMeasuredHeight() - view.getMeasuredHeight();
    }

    private boolean isViewInEvent(MotionEvent ev, View view) {
        return isViewInCoordinateY(view, ((int) ev.getRawY()));
    }

    /**
     * Compares against screen coordinates to match the event's raw Y; the exact top and bottom
     * edges count as outside.
     */
    public boolean isViewInCoordinateY(View view, int coorY) {

        int[] l = new int[2];
        view.getLocationOnScreen(l);
        int coorTop = l[1];
        int coorBottom = coorTop + view.getMeasuredHeight();
        return coorY > coorTop && coorY < coorBottom;
    }

    private boolean isBottomBar(MotionEvent ev) {
        return isViewInEvent(ev, bottomBar);
    }

    private boolean isDragging() {
        return mDragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING;
    }

    /**
     * Top that leaves a strip of bb_top_frame_height pixels visible at the container's bottom.
     */
    private int collapsedTop() {
        float dimen = getResources().getDimension(R.dimen.bb_top_frame_height);
        return (int) (getMeasuredHeight() - dimen);
    }

    /**
     * Black with only the alpha byte set, shifted into bits 24 to 31. Percentage 1 gives alpha 154
     * (0x9A000000), 0.5 gives 77, and 0 gives a fully transparent color.
     */
    private int generateOverlayColor(float percentage) {
        int alpha = Math.round(percentage * 153.6f);
        return alpha << (Byte.SIZE * 3);
    }

    /**
     * 0 (collapsed) gives 180 degrees and 1 (expanded) gives 360, so the arrow turns half a circle
     * over the full drag.
     */
    private void updateArrowRotation(float percentage) {
        int rotation = (int) ((percentage * 180) + (180));
        if (arrowButton != null) {
            arrowButton.setRotation(rotation);
        }
    }

    /**
     * Feeds every intercepted event into one shared tracker and measures velocity in pixels per
     * second; the tracker is recycled when the gesture ends.
     */
    private boolean isDescriptionScrolling(MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        mVelocityTracker.computeCurrentVelocity(1000);
        if (isViewInEvent(event, descriptionView)) {
            // A finger moving up (negative velocity) asks whether the text can scroll further
            // down, and the reverse, so the gesture counts as text scrolling only when the
            // description can actually move that way.
            int direction = mVelocityTracker.getYVelocity() < 0 ? 1 : -1;
            return descriptionView.canScrollVertically(direction);
        }
        return false;
    }

    private ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback() {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the child with id bottom_bar_container is ever captured for dragging.
            return (child.getId() == R.id.bottom_bar_container);
        }

        // Holds the bar between expandedTop and collapsedTop whatever the finger does.
        @Override
        public int clampViewPositionVertical(View view, int top, int dy) {
            int collapsedTop = collapsedTop();
            int expandedTop = expandedTop(view);
            if (top > collapsedTop) {
                return collapsedTop;
            }
            if (top < expandedTop) {
                return expandedTop;
            }
            return top;
        }

        // Any downward release velocity collapses; zero or upward velocity expands, whatever the
        // bar's position at release.
        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            super.onViewReleased(releasedChild, xvel, yvel);
            if (yvel > 0) {
                //slide down
                setState(STATE.COLLAPSED);
                mDragHelper.settleCapturedViewAt(releasedChild.getLeft(), collapsedTop());
            } else {
                //slide up
                setState(STATE.EXPANDED);
                mDragHelper.settleCapturedViewAt(releasedChild.getLeft(), expandedTop(releasedChild));
            }
            invalidate();
        }

        // Runs on every move, during drags and settle animations alike, so overlay and arrow track
        // the bar continuously.
        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            float percentage = calculatePercentage(top);
            updateArrowRotation(percentage);
            setBackgroundColor(generateOverlayColor(percentage));
        }

        // ViewDragHelper treats a zero range as not draggable vertically, so a positive value is
        // needed for capture.
        @Override
        public int getViewVerticalDragRange(View child) {
            return 2; //it is != 0
        }
    };

    public enum STATE {
        COLLAPSED, EXPANDED
    }

    /**
     * Called from setState on each expand, collapse or release with the state the bar is heading
     * to, before the animation ends.
     */
    public interface DraggableBottomBarStateCallback {
        void updateStateEvent(STATE state);
    }
}
