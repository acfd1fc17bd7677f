/*
 * Task-based mobile coordinator that reads the current URL, page title and app version from its
 * callback. It checks URLs with the block check manager. Finalization runs the shared shutdown
 * first, then notifies the callback and drops it. After that, getCurrentUrl and
 * getCurrentViewTitle return empty strings.
 */
package com.zalviria.sdk.coordinator.types

import com.zalviria.sdk.coordinator.base.CoordinatorBaseTB
import com.zalviria.sdk.record.BlockUrlCheckManager
import com.zalviria.sdk.statemachine.states.InitialState
import com.zalviria.sdk.task.urlintercept.UrlInterceptManager

import javax.inject.Inject

class CoordinatorTBM : CoordinatorBaseTB() {

    @Inject
    lateinit var blockUrlCheckManager: BlockUrlCheckManager

    @Inject
    lateinit var urlInterceptManager: UrlInterceptManager

    /** Overriding */

    override fun buildWelcomeUrl(): String {
        // Appends platform and app version as query parameters; for app version 12 the result ends
        // in ?mos=android&mv=12.
        return validManager.getModel().welcomeUrl +
                "?mos=android&mv=" +
                coordinatorTBMCallback?.getAppVersion()
    }

    override fun finalizeStudy(isQuitByUser: Boolean) {
        super.finalizeStudy(isQuitByUser)
        coordinatorTBMCallback?.onStudyFinalized(isQuitByUser)
        // Cleared only after notifying, so the finalized event still reaches the callback and
        // later calls through it do nothing.
        coordinatorTBMCallback = null
    }

    override fun getCurrentUrl(): String {
        return coordinatorTBMCallback?.getMultipleBrowserWebUrl() ?: ""
    }

    override fun getCurrentViewTitle(): String {
        return coordinatorTBMCallback?.getMultipleBrowserWebTitle() ?: ""
    }

    override fun isAllowedUrl(url: String?): Boolean {
        return blockUrlCheckManager.isUrlAllowed(url)
    }

    override fun onDownloadResourcesFinished(exceptionFound: Exception?) {
        // Falls back to the base handling when there is no callback to report the error to
        exceptionFound?.let {
            log.e(coordinatorTag, "L00E016",
                    "Error downloading the resources file")
            coordinatorTBMCallback?.onStudyStartingError()
        } ?: run { super.onDownloadResourcesFinished(exceptionFound) }
    }

    override fun onStudyStarted() {
        // The state changes before the callback hears of the start, so the callback already sees
        // InitialState set.
        stateMachine.changeState(InitialState::class)
        coordinatorTBMCallback?.onStudyStarted()
    }
}
