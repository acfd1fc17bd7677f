/*
 * Holds the current task's parsed model and per-task counters of clicks and visited views.
 * updateModelFromTaskInfo runs the injected mapper over the task JSON into the same model instance
 * and restarts the counters. addClickEvent and addVisitedView then increment the counters as
 * events arrive. reset clears the counters and marks the next task as the first.
 * resetTaskEventsData restarts the counters for the current model and drops any deferred
 * validation.
 */
package com.zalviria.sdk.task.info

import com.zalviria.sdk.base.IManager
import com.zalviria.sdk.extensions.toInt
import com.zalviria.sdk.json.ui.ResourceManager
import com.zalviria.sdk.networking.syncOperationQueue.FlowOperation
import com.zalviria.sdk.networking.syncOperationQueue.SyncHttpOperationQueue
import com.zalviria.sdk.study.StudyManager
import com.zalviria.sdk.study.StudyType
import com.zalviria.sdk.task.urlintercept.model.InterceptResponse

import javax.inject.Inject
import javax.inject.Provider

import org.json.JSONObject

class TaskInfoManager : IManager {

    @Inject
    lateinit var taskInfoModelMapper: TaskInfoModelMapper

    @Inject
    lateinit var resourceManager: ResourceManager

    @Inject
    lateinit var studyManager: StudyManager

    var model: TaskInfoModel
    var taskDeferredValidation: InterceptResponse? = null

    var isFirstTask = true

    var numClicks = 0
        private set

    var numVisitedViews = 0
        private set

    @Inject
    lateinit var syncHttpOperationQueue: SyncHttpOperationQueue

    @Inject
    lateinit var flowOperation: Provider<FlowOperation>

    init {
        model = TaskInfoModel()
    }

    /**
     * For TI studies the result depends only on the resource video configuration being non-empty.
     * Every other study type needs the task's session replay object with action "r". A missing
     * object makes the comparison null == "r", which gives false.
     */
    fun hasActiveSessionReplay(): Boolean {

        return when (studyManager.studyType) {
            StudyType.TI -> {
                return resourceManager.model.videoConfiguration.length() > 0
            }
            else -> {
                return model.sessionReplayInfo?.optString("action", "") == "r"
            }
        }
    }

    override fun reset() {
        isFirstTask = true
        numClicks = 0
        numVisitedViews = 0
    }

    fun resetTaskEventsData() {
        numClicks = 0
        // The starting count follows hasContinuousTask through toInt, so it depends on the model
        // filled by the last updateModelFromTaskInfo.
        numVisitedViews = model.hasContinuousTask.toInt()
        taskDeferredValidation = null
    }

    fun updateModelFromTaskInfo(taskInfoJSON: JSONObject) {

        taskInfoModelMapper.fill(model, taskInfoJSON)

        // This runs after fill, so the counter seed reads the new task's hasContinuousTask rather
        // than the previous task's value.
        this.numClicks = 0
        this.numVisitedViews = model.hasContinuousTask.toInt()
    }

    fun addClickEvent() {
        this.numClicks += 1
    }

    fun addVisitedView() {
        this.numVisitedViews += 1
    }
}
