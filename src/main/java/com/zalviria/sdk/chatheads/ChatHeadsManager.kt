/*
 * Shows a draggable floating chat-head view as a window of the current activity and moves it as
 * the user touches it. start() must run before show, hide, update or onRotate, because it builds
 * the model from resource bitmaps, creates the view and its animator, and hands the view to the
 * locator. show and hide flip isShown and call update. On the UI thread, update either re-adds the
 * view with the locator's layout params and fades it in, or fades it out and then removes it
 * through hideView. Touches feed positions to the locator and effects to the animator, a single
 * tap sends TaskChatHeadsClicked to the state machine, and tooltip mode turns off dragging.
 */
package com.zalviria.sdk.chatheads

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.zalviria.sdk.base.IManager
import com.zalviria.sdk.coordinator.CoordinatorFactory
import com.zalviria.sdk.extensions.point
import com.zalviria.sdk.json.ui.ResourceManager
import com.zalviria.sdk.log.Log
import com.zalviria.sdk.presentation.PresentationBoundsModel
import com.zalviria.sdk.record.RecordManager
import com.zalviria.sdk.statemachine.StateMachine
import com.zalviria.sdk.statemachine.actions.ActionIdentifier
import com.zalviria.sdk.utils.ApplicationUtils
import com.zalviria.sdk.utils.DeviceUtils
import dagger.Lazy
import javax.inject.Inject

private const val LOG_TAG = "UZChatHeadsManager"

class ChatHeadsManager: IManager {

    /**
     * Assigned by start(); startIfNotStarted treats its initialization as the sign that start has
     * already run.
     */
    lateinit var animator: ChatHeadsViewAnimator

    @Inject
    lateinit var appContext: Context

    @Inject
    lateinit var applicationUtils: ApplicationUtils

    @Inject
    lateinit var coordinatorFactory: CoordinatorFactory

    @Inject
    lateinit var deviceUtils: DeviceUtils

    /**
     * Lets show and hide skip update when the state would not change; reset clears it without
     * touching an attached view.
     */
    private var isShown = false

    /**
     * In tooltip mode, touches stop after position tracking, update disables the animator, and
     * onRotate recalculates the initial position instead of applying constraints.
     */
    private var isTooltipMode = false

    @Inject
    lateinit var locator: ChadHeadsLocator

    @Inject
    lateinit var log: Log

    private lateinit var model: ChatHeadsModel

    @Inject
    lateinit var recordManager: Lazy<RecordManager>

    @Inject
    lateinit var resourceManager: ResourceManager

    @Inject
    lateinit var stateMachine: StateMachine

    lateinit var view: ChatHeadsView

    /**
     * A call with retry above 5 returns at once, so starting from 0 there are at most six add
     * attempts.
     */
    private fun addViewToActivity(
        activity: Activity,
        view: View,
        retry: Int = 0
    ) {
        // Give up after a few attempts
        if (retry > 5) {
            return
        }

        try {
            // If the window is not yet active, the add is tried again after a delay instead of
            // now.
            if (activity.window.isActive) {
                activity.windowManager.addView(view, locator.getLocationParams())
            } else {
                retryAddViewToActivityAfterDelay(activity, view, retry)
            }
        } catch (e: IllegalStateException) {
            // IllegalStateException means the view is likely still attached, so it is removed
            // first and retried right away; other failures wait 100 ms instead.
            activity.windowManager.removeViewImmediate(view)
            addViewToActivity(activity, view, retry + 1)
        } catch (e: Exception) {
            retryAddViewToActivityAfterDelay(activity, view, retry)
        }
    }

    private fun retryAddViewToActivityAfterDelay(
        activity: Activity,
        view: View,
        retry: Int
    ) {
        log.d(LOG_TAG, "Error addView retry: $retry")
        // The retry runs on the view's queue after 100 ms, and the locator then reapplies its
        // constraints.
        view.postDelayed({
            addViewToActivity(activity, view, retry + 1)
            locator.applyConstraints(view)
        }, 100L)
    }

    private fun calculateTheLeftCutoutMovePosition(): Int {
        val base = coordinatorFactory.get()
        // The activity passed is null when the coordinator has no current one.
        return deviceUtils.getHorizontalLeftCutout(base?.currentActivity)
    }

    private fun createTouchListener(): View.OnTouchListener {

        return object: View.OnTouchListener {

            /**
             * The detector sees every event next to the drag handling; onTouch ignores its result,
             * so returning false from onSingleTapUp does not block dragging.
             */
            var detector = GestureDetector(appContext, object: GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(motionEvent: MotionEvent): Boolean {
                    log.d(LOG_TAG, "Single Tap Up")
                    animator.onClicked()
                    stateMachine.doAction(ActionIdentifier.TaskChatHeadsClicked)
                    return false
                }
            })

            /**
             * Raw screen coordinates of the finger at ACTION_DOWN, used as the drag origin.
             */
            var initialTouchX = 0f
            var initialTouchY = 0f

            /**
             * View position from the locator at ACTION_DOWN.
             */
            var initialX = 0
            var initialY = 0

            override fun onTouch(
                view: View,
                event: MotionEvent
            ): Boolean {
                detector.onTouchEvent(event)

                // This runs before the tooltip check, so the locator is kept up to date even when
                // dragging is off.
                locator.setCurrentPosition(view.point)

                if (isTooltipMode()) {
                    return false
                }

                when(event.action) {

                    MotionEvent.ACTION_DOWN -> {

                        initialX = locator.getCurrentPosition().x
                        initialY = locator.getCurrentPosition().y

                        initialTouchX = event.rawX
                        initialTouchY = event.rawY


                        locator.resetLocator()

                        (view as ChatHeadsView).changeState(true)

                        animator.activeAnimation()
                        animator.cleanCallbacks()
                        animator.elasticBounce()
                    }
                    MotionEvent.ACTION_MOVE -> {

                        // Example: view down at (100, 200), finger down at (300, 400) and now at
                        // (350, 380) gives (150, 180); a left cutout of 30 then makes x 120.
                        var x = (initialX + (event.rawX - initialTouchX).toInt())
                        val y = (initialY + (event.rawY - initialTouchY).toInt())

                        x -= calculateTheLeftCutoutMovePosition()

                        locator.updatePosition(Point(x, y), view)
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // On release or cancel the position is saved and snapped back inside the
                        // constraints with animation, and the view returns to its normal look.
                        locator.updateLastPosition()
                        locator.applyConstraints(view, animate = true)

                        animator.setChatHeadTransparencyAfter()

                        (view as ChatHeadsView).changeState(false)
                    }
                }

                // Events are never consumed, so other handlers still receive them.
                return false
            }
        }
    }

    val presentationBoundsModel: PresentationBoundsModel
        get() = locator.getPresentationBoundsModel()

    internal fun hideView() {

        val activity = coordinatorFactory.get()?.currentActivity ?: return

        // The view is dropped from the recording list before any removal attempt, even if the
        // removal later fails.
        recordManager.get().deleteViewFromViewsToRecord(view)

        val windowManager = activity.windowManager

        // If removeViewImmediate fails it falls back to removeView, and a failure of that is only
        // logged.
        try {
            windowManager.removeViewImmediate(view)
        } catch (e: Exception) {
            try {
                log.d(LOG_TAG, "ERROR: removeViewImmediate falling back to removeView$e")
                windowManager.removeView(view)
            } catch (e: Exception) {
                log.d(LOG_TAG, "ERROR: Exception$e")
            }
        }
    }

    fun hide(transitionTime: Long) {
        if (isShown) {
            isShown = false
            // Sets the fade-out length that update uses.
            animator.presentDuration = transitionTime
            update()
        }
    }

    fun isTooltipMode() = isTooltipMode

    fun onRotate() {

        // Returns early when there is no current activity to lay the view out in.
        coordinatorFactory.get()?.currentActivity ?: return

        if (isTooltipMode) {
            locator.calculateInitialPosition(view)
        } else {
            locator.resetLocator()
            locator.applyConstraints(view, fromRotation = true)
            animator.setChatHeadTransparencyAfter()
            view.changeState(false)
        }
    }

    fun quit() {
        if (isShown) {
            // Removes the view at once, with no fade-out.
            hideView()
        }
    }

    override fun reset() {
        isTooltipMode = false
        isShown = false
    }

    fun setTooltipMode(isTooltipMode: Boolean) {
        this.isTooltipMode = isTooltipMode
    }

    fun show(transitionTime: Long) {
        if (!isShown) {
            isShown = true
            animator.presentDuration = transitionTime
            update()
        }
    }

    /**
     * Each call builds a new model, view and animator from the current resource bitmaps and
     * registers the view with the locator.
     */
    fun start() {

        val chatHeadsPressed = resourceManager.getModel().chatHeadsPressed
        val chatHeadsNormal = resourceManager.getModel().chatHeadsNormal

        model = ChatHeadsModel(
            chatHeadsPressed,
            chatHeadsNormal
        )

        view = ChatHeadsView(appContext, model)

        animator = ChatHeadsViewAnimator(view)

        locator.startLocator(view = view)
    }

    /** Starts the chat heads where a floating-bar task needs them and no tooltip has started them. */
    fun startIfNotStarted() {
        if (!::animator.isInitialized) start()
    }

    fun update() {

        val activity = coordinatorFactory.get()?.currentActivity ?: return

        activity.runOnUiThread {
            // The activity may have ended between the post and the run, so nothing is done then.
            if (activity.isDestroyed || activity.isFinishing) return@runOnUiThread

            if (isShown) {
                locator.initParams()

                // A new listener on each show starts the drag fields from zero.
                view.setOnTouchListener(createTouchListener())

                // Adding a view that already has a parent fails, so it is removed before being
                // added again.
                if (view.parent != null) {
                    activity.windowManager.removeViewImmediate(view)
                }
                activity.windowManager.addView(view, locator.getLocationParams())
                locator.applyConstraints(view)
                animator.cleanCallbacks()
                if (isTooltipMode) {
                    animator.state = ChatHeadsAnimationState.DISABLED
                } else {
                    animator.setChatHeadTransparencyAfter()
                }
                animator.fadeInAnimation()
            } else {
                // hideView runs as the fade-out's completion callback, so the view stays visible
                // until the fade ends.
                animator.fadeOutAnimation({ hideView() })
            }
        }
    }
}
