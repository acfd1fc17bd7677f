/*
 * True intent coordinator that lets the base handle a resource download first. On success it reads
 * from the downloaded model which questionnaires the study has, stores that on the study manager
 * and logs both flags. Starting a study moves the state machine to WelcomeInterceptState.
 */
package com.zalviria.sdk.coordinator.types

import com.zalviria.sdk.coordinator.base.CoordinatorBase
import com.zalviria.sdk.statemachine.states.WelcomeInterceptState
import com.zalviria.sdk.study.StudyQuestionnaireProperties

/**
 * Coordinator TI
 */
class CoordinatorTI : CoordinatorBase() {

    /** Overriding */

    override fun onDownloadResourcesFinished(exceptionFound: Exception?) {
        super.onDownloadResourcesFinished(exceptionFound)

        // On error, returns right after the base handling, so questionnaire properties are only
        // set from a successfully downloaded model.
        exceptionFound?.let {
            return
        }

        // Inits Study properties
        if (resourceManager.getModel().hasInitialQuestionnaire()
                && resourceManager.getModel().hasFinalQuestionnaire()) {
            // Tested before the initial-only branch, which would also match a study that has both.
            studyManager.questionnaireProperties = StudyQuestionnaireProperties.BOTH
        } else if (resourceManager.getModel().hasInitialQuestionnaire()) {
            studyManager.questionnaireProperties = StudyQuestionnaireProperties.INITIAL
        } else {
            // Also reached when neither questionnaire exists, so such a study is marked FINAL.
            studyManager.questionnaireProperties = StudyQuestionnaireProperties.FINAL
        }

        log.v(coordinatorTag, "L08E001",
                "Study has Initial questionnaire : " + resourceManager.getModel().hasInitialQuestionnaire())
        log.v(coordinatorTag, "L08E002",
                "Study has Final questionnaire : " + resourceManager.getModel().hasFinalQuestionnaire())
    }

    override fun onStudyStarted() {
        stateMachine.changeState(WelcomeInterceptState::class)
    }
}
