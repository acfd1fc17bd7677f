package com.zalviria.sdk.tracking

import com.zalviria.sdk.base.IManager
import com.zalviria.sdk.extensions.toInt
import com.zalviria.sdk.log.Log
import com.zalviria.sdk.study.StudyManager
import com.zalviria.sdk.task.info.TaskInfoManager
import com.zalviria.sdk.utils.DateUtils
import com.zalviria.sdk.utils.DeviceUtils
import javax.inject.Inject

/**
 * Keeps the most recent screen location, title and touch point, and stamps them onto every event
 * it builds.
 */
class EventManager : IManager {

    /**
     * The injected fields must be set before any event is built, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var log: Log
    @Inject
    lateinit var dateUtils: DateUtils
    @Inject
    lateinit var deviceUtils: DeviceUtils
    @Inject
    lateinit var taskInfoManager: TaskInfoManager
    @Inject
    lateinit var studyManager: StudyManager

    private var currentLocation: String = ""
    private var currentTitle: String = ""
    private var lastX: Int = 0
    private var lastY: Int = 0

    fun setCurrentLocation(currentLocation: String) {
        this.currentLocation = currentLocation
    }

   fun getCurrentLocation(): String {
        return this.currentLocation
    }

    fun setCurrentTitle(currentTitle: String) {
        this.currentTitle = currentTitle
    }

    fun getCurrentTitle(): String {
        return this.currentTitle
    }

    fun setLastX(lastX: Int) {
        this.lastX = lastX
    }

    fun getLastX(): Int {
        return this.lastX
    }

    fun setLastY(lastY: Int) {
        this.lastY = lastY
    }

    fun getLastY(): Int {
        return this.lastY
    }

    /* Public */
    /**
     * Returns viewDisappear event model
     * @param viewName Screen name (Activity or fragment).
     */
    fun viewDisappear(viewName: String): EventModel = this.eventWithTags("UZ", "DISAPPEAR", viewName)

    /**
     * Returns viewAppear event model
     * @param viewName Screen name (Activity or fragment).
     */
    fun viewAppear(viewName: String): EventModel = this.eventWithTags("UZ", "APPEAR", viewName)

    /**
     * Returns viewAppearTop event model
     * @param viewName Screen name (Activity or fragment).
     */
    fun viewAppearTop(viewName: String): EventModel = this.eventWithTags("UZ", "APPEAR_TOP", viewName)

    /**
     * Returns fragmentDisappear event model
     * @param viewName Fragment name.
     */
    fun fragmentDisappear(viewName: String): EventModel = this.eventWithTags("UZ", "FRAME_DISAPPEAR", viewName)

    /**
     * Returns fragmentAppear event model
     * @param viewName Fragment name.
     */
    fun fragmentAppear(viewName: String): EventModel = this.eventWithTags("UZ", "FRAME_APPEAR", viewName)

    /**
     * Returns actionBarTitle event model
     * @param title Action bar title.
     */
    fun actionBarTitle(title: String): EventModel = this.eventWithTags("UZ", "TITLE", title)

    /**
     * Returns taskEnd event model
     */
    fun taskEnd(): EventModel {
        // Built with the current location and title, then overwritten so the end event does not
        // carry the last screen's values.
        val event = this.eventWithTags("UZ", "TASK", "END")
        event.location = "END"
        event.title = ""

        return event
    }

    /**
     * Returns a gesture event model
     * @param gesture Gesture type
     */
    fun gestureEvent(gesture: Gesture): EventModel = this.eventWithTags("UZ", "GESTURE", gesture.toString())

    /**
     * Returns a gesture event model
     * @param gesture Gesture type
     * @param x The x coordinate of the touch point
     * @param y The y coordinate of the touch point
     */
    fun gestureEvent(gesture: Gesture, x: Int, y: Int): EventModel {
        // The coordinates are set only on this event; lastX and lastY keep their old values.
        val event = this.eventWithTags("UZ", "GESTURE", gesture.toString())
        event.xTouch = x
        event.yTouch = y
        return event
    }

    /**
     * Returns a touchStart event model
     * @param x The x coordinate of the touch point
     * @param y The y coordinate of the touch point
     */
    fun touchStart(x: Int, y: Int): EventModel {
        // The passed point replaces lastX and lastY on this event only; the stored values are
        // unchanged.
        val event = this.eventWithTags("UZ", "TOUCH", "START")
        event.xTouch = x
        event.yTouch = y

        return event
    }

    /**
     * Returns a touchEnd event model
     * @param x The x coordinate of the touch point
     * @param y The y coordinate of the touch point
     */
    fun touchEnd(x: Int, y: Int): EventModel {
        val event = this.eventWithTags("UZ", "TOUCH", "END")
        event.xTouch = x
        event.yTouch = y

        return event
    }

    /**
     * Restores the same values the fields start with.
     */
    override fun reset() {
        this.currentLocation = ""
        this.currentTitle = ""
        this.lastX = 0
        this.lastY = 0
    }

    /**
     * Creates an event model with tags
     */
    fun eventWithTags(tag1: String, tag2: String, tag3: String): EventModel {
        // Screen size
        val screenSize = deviceUtils.deviceScreenSize

        // Location, title, lastX and lastY are copied when the event is built, so later setter
        // calls do not change events already returned. The timestamp is epoch milliseconds as a
        // string.
        var event =  EventModel(lastX,
                        lastY,
                        tag1,
                        tag2,
                        tag3,
                        dateUtils.currentTimestampMillis().toString(),
                        studyManager.getUserCode(),
                        taskInfoManager.model.code,
                        this.currentLocation,
                        this.currentTitle,
                        deviceUtils.isPortrait().toInt(),
                        screenSize.width(),
                        screenSize.height())


        return event

    }
}
