/*
 * A draggable overlay button that floats above other apps and reports taps to a
 * TaskButtonTapInterface. Its label and background colour come from the JSON resources.
 * addToWindowManager adds the view as an application overlay, and a one-shot global layout
 * listener places it at the right edge, halfway down. Touch events flow through onTouchBegan,
 * onTouchMoved and onTouchEnded, which share the touch-start fields. A short, nearly stationary
 * touch counts as a tap, while other releases snap the button to an edge. When the screen width
 * changes, the layout change listener rescales the position. The cached screenSize and
 * alignedVertically values link these steps and calculatePositionForBubble.
 */
package com.zalviria.sdk.sdkless.views.floatingtask

import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.OnLayoutChangeListener
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.TextView
import com.zalviria.sdk.R
import com.zalviria.sdk.extensions.px
import com.zalviria.sdk.utils.ColorUtil
import org.json.JSONObject
import kotlin.math.pow
import kotlin.math.sqrt

class TaskButton(context: Context, resources: JSONObject, private val tapListener: TaskButtonTapInterface) {

    /**
     * The inflated root view, which is the view added to and removed from the window manager.
     */
    val view: View

    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private var touchStartTimestamp = 0L
    private var touchStartX = 0
    private var touchStartY = 0
    private var viewStartX = 0
    private var viewStartY = 0
    /**
     * Cached usable screen size. It is refreshed by the initial layout listener and by
     * adjustPositionToScreenEdge, and read by drag clamping, bubble placement and the width-change
     * check.
     */
    private var screenSize = Point()
    /**
     * Set by adjustPositionToScreenEdge: true when the button sits against the left or right side,
     * false when it is pinned to the top or bottom. The layout change listener reads it to decide
     * which axis to keep.
     */
    private var alignedVertically = true;

    /**
     * A release closer than this many pixels to the touch-down point can still count as a tap.
     */
    private val MIN_MOVE_TO_DRAG = 20.px
    /**
     * In milliseconds, measured against System.currentTimeMillis between down and up.
     */
    private val MAX_TIME_TO_TAP = 200
    private val MARGIN = 8.px

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        view = inflater.inflate(R.layout.sdkless_floating_task_button, null, false)
        view.findViewById<TextView>(R.id.sdkless_floating_task_text).text =
            resources.optString("txt_sdkless_floating_button_text", "Task")
        setTaskButtonColor(resources.optString("lay_taskbar_background_color", "37,45,108"))
        setTouchListener()
    }

    fun addToWindowManager() {
        // The button stays invisible until show() is called, so the first layout pass can position
        // it unseen.
        view.visibility = View.INVISIBLE
        val layoutParams: WindowManager.LayoutParams =
            WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
            )
        // Set layout's position
        layoutParams.gravity = Gravity.START or Gravity.TOP
        layoutParams.verticalMargin = 0.0F
        view.addOnLayoutChangeListener(layoutChangeListener)
        // This listener removes itself after its first call, so the initial placement happens
        // once, after the view has a measured width.
        view.viewTreeObserver.addOnGlobalLayoutListener(temporaryGlobalLayoutListener)
        windowManager.addView(view, layoutParams)
    }

    fun remove() {
        windowManager.removeView(view)
        view.removeOnLayoutChangeListener(layoutChangeListener)
    }

    fun hide() {
        if (view.visibility == View.VISIBLE) {
            view.isEnabled = false
            view.visibility = View.INVISIBLE
        }
    }

    fun show() {
        if (view.visibility != View.VISIBLE) {
            view.isEnabled = true
            view.visibility = View.VISIBLE
        }
    }

    /**
     * Returns the bubble's top-left corner and a flag. The flag is true when the bubble goes below
     * the button. Example with MARGIN 8, spaceBetween 10 and a bubble 200 high: a button at y=300
     * passes 300 >= 218, so the bubble's y is 300-10-200=90. A button at y=100 puts the bubble at
     * 100+height+10.
     */
    fun calculatePositionForBubble(bubbleSize: Size, spaceBetween: Int): Pair<Point, Boolean> {
        val position = Point()
        val layoutParams = view.layoutParams as WindowManager.LayoutParams
        var aboveTaskButton = false
        //check if there is room to set the bubble above the button
        if (layoutParams.y >= MARGIN + spaceBetween + bubbleSize.height) {
            //set the bubble above task button
            position.y = layoutParams.y - spaceBetween - bubbleSize.height
        } else {
            //set the bubble below task button
            position.y = layoutParams.y + view.height + spaceBetween
            aboveTaskButton = true
        }
        //center the bubble horizontally on the button, kept inside the screen margins
        position.x = (layoutParams.x + (view.width / 2) - (bubbleSize.width / 2)).coerceIn(
            MARGIN,
            screenSize.x - MARGIN - bubbleSize.width
        )
        return Pair(position, aboveTaskButton)
    }

    private val temporaryGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Uses view.width, which is only known after layout, to inset the button from the
                // right edge.
                screenSize = getScreenSize()
                setViewPosition(
                    screenSize.x - view.width - MARGIN,
                    screenSize.y / 2
                )
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }

    private val layoutChangeListener: OnLayoutChangeListener =
        object : OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Only a change in width triggers this, for example a rotation. screenSize is
                // updated inside adjustPositionToScreenEdge, so the branch runs once per change.
                val actualScreenSize = getScreenSize()
                if (actualScreenSize.x != screenSize.x) {
                    var windowManagerSize = Point()
                    if (Build.VERSION.SDK_INT >= 30) {
                        windowManagerSize.x = windowManager.currentWindowMetrics.bounds.width()
                        windowManagerSize.y = windowManager.currentWindowMetrics.bounds.height()
                    } else {
                        windowManager.defaultDisplay.getSize(windowManagerSize)
                    }
                    val params = (v.layoutParams as WindowManager.LayoutParams)
                    if (alignedVertically) {
                        // Parks x at 0 or at the full width, so adjustPositionToScreenEdge then
                        // snaps it to the matching side (the full width is always past the
                        // middle).
                        params.x = if (params.x > MARGIN) windowManagerSize.x else 0
                        // Scales the button's centre by newHeight/newWidth. From portrait
                        // 1080x1920 to landscape 1920x1080, a centre at 960 becomes
                        // 960*1080/1920=540.
                        params.y =
                            (((params.y + (v.height / 2)) * windowManagerSize.y).toFloat() / windowManagerSize.x).toInt() - v.height / 2
                    } else {
                        params.x = ((params.x * windowManagerSize.x).toFloat() / windowManagerSize.y).toInt()
                        // Parks y at 0 or at the full height, which adjustPositionToScreenEdge
                        // then clamps into the top or bottom margin.
                        params.y = if (params.y > MARGIN) windowManagerSize.y else 0
                    }
                    windowManager.updateViewLayout(v, params)
                    adjustPositionToScreenEdge()
                }
            }
        }

    private fun setViewPosition(x: Int, y: Int) {
        val layoutParams: WindowManager.LayoutParams =
            view.layoutParams as WindowManager.LayoutParams
        layoutParams.x = x
        layoutParams.y = y
        windowManager.updateViewLayout(view, layoutParams)
    }

    private fun setTaskButtonColor(colorStr: String) {
        // Expects the background to be a LayerDrawable whose first layer is a GradientDrawable.
        // Otherwise the cast throws.
        val frame = (view.background as LayerDrawable).getDrawable(0) as GradientDrawable

        frame.setColor(ColorUtil.parseColor(colorStr))
    }

    private fun setTouchListener() {
        // Every event is consumed by returning true, so the later MOVE and UP events reach this
        // listener. Any action other than DOWN, UP or CANCEL is handled as a move.
        view.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                view.performClick()
                onTouchBegan(event)
            } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                onTouchEnded(event)
            } else {
                onTouchMoved(event)
            }
            return@setOnTouchListener true
        }
    }

    /**
     * On API 30 and above, the height excludes the top and bottom system-gesture insets, but the
     * width is the full window width. Older versions use the display size.
     */
    private fun getScreenSize(): Point {
        val screenSize = Point()
        if (Build.VERSION.SDK_INT >= 30) {
            val windowMetrics = windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                .getInsets(WindowInsets.Type.systemGestures())
            screenSize.x = windowMetrics.bounds.width()
            screenSize.y = windowMetrics.bounds.height() - insets.top - insets.bottom
        } else {
            windowManager.defaultDisplay.getSize(screenSize)
        }
        return screenSize
    }

    /**
     * If y lies strictly between the top and bottom limits, the button snaps to the nearer side.
     * Example: screen 1080 wide, button 150 wide, MARGIN 8, x=600 > 540, so x becomes 922.
     * Otherwise x is kept, and y is clamped to the top or bottom limit.
     */
    private fun adjustPositionToScreenEdge() {
        screenSize = getScreenSize()
        val params = view.layoutParams as WindowManager.LayoutParams
        alignedVertically = false
        if (params.y > MARGIN && params.y < screenSize.y - view.height - MARGIN) {
            alignedVertically = true
            if (params.x > screenSize.x / 2) {
                params.x = screenSize.x - view.width - MARGIN
            } else {
                params.x = MARGIN
            }
            windowManager.updateViewLayout(view, params)
            return
        }
        if (params.y < MARGIN) {
            params.y = MARGIN
        } else if (params.y > screenSize.y - MARGIN - view.height) {
            params.y = screenSize.y - MARGIN - view.height
        }
        windowManager.updateViewLayout(view, params)
    }

    private fun onTouchMoved(event: MotionEvent) {
        // New position equals the position at touch-down plus the finger's raw displacement.
        // Example: viewStart 900, touchStart 950, rawX 700 gives 650.
        val viewX = (viewStartX - touchStartX + event.rawX).toInt()
        val viewY = (viewStartY - touchStartY + event.rawY).toInt()
        // Drag clamping uses the cached screenSize, so the button stays inside the margins while
        // it moves.
        setViewPosition(
            viewX.coerceIn(
                MARGIN,
                screenSize.x - MARGIN - view.width
            ),
            viewY.coerceIn(
                MARGIN,
                screenSize.y - MARGIN - view.height
            )
        )
    }

    private fun onTouchEnded(event: MotionEvent) {
        // A tap needs ACTION_UP, less than MAX_TIME_TO_TAP ms and less than MIN_MOVE_TO_DRAG of
        // travel. A tap leaves the position where it is, without snapping.
        if (event.action == MotionEvent.ACTION_UP && System.currentTimeMillis() - touchStartTimestamp < MAX_TIME_TO_TAP && distanceToEvent(
                event
            ) < MIN_MOVE_TO_DRAG
        ) {
            tapListener.taskButtonTapped()
        } else if (event.action == MotionEvent.ACTION_UP) {
            adjustPositionToScreenEdge()
        } else if (event.action == MotionEvent.ACTION_CANCEL) {
            // A cancelled gesture returns the button to where it was at touch-down.
            setViewPosition(
                viewStartX,
                viewStartY
            )
        }
    }

    private fun onTouchBegan(event: MotionEvent) {
        touchStartTimestamp = System.currentTimeMillis()
        viewStartX = (view.layoutParams as WindowManager.LayoutParams).x
        viewStartY = (view.layoutParams as WindowManager.LayoutParams).y
        touchStartX = event.rawX.toInt()
        touchStartY = event.rawY.toInt()
        // Fires on every touch-down, before it is known whether the gesture is a tap or a drag.
        tapListener.taskButtonMoved()
    }

    /**
     * Straight-line distance in pixels between the touch-down point and the event's raw position.
     */
    private fun distanceToEvent(event: MotionEvent): Double {
        return sqrt(
            (touchStartX - event.rawX).toDouble().pow(2.0) + (touchStartY - event.rawY).toDouble().pow(2.0)
        )
    }
}
