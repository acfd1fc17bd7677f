package com.zalviria.sdk.coordinator

import com.zalviria.sdk.coordinator.base.CoordinatorBase
import com.zalviria.sdk.coordinator.types.CoordinatorTB
import com.zalviria.sdk.coordinator.types.CoordinatorTBM
import com.zalviria.sdk.coordinator.types.CoordinatorTI
import com.zalviria.sdk.study.StudyManager
import com.zalviria.sdk.study.StudyType
import dagger.Lazy
import javax.inject.Inject

/**
 * Factory that creates a coordinator depending on the study type.
 *
 * @property studyManager the manager of the study
 * @property coordinatorTB coordinator for TB
 * @property coordinatorTBM coordinator for TBM
 * @property coordinatorTI coordinator for TI
 */
class CoordinatorFactory {

    /**
     * Dagger injection of the studyManager, the coordinatorTB, the coordinatorTBM, and the
     * coordinatorTI.
     */
    @Inject lateinit var studyManager: Lazy<StudyManager>
    /**
     * Lazy means this factory builds only the coordinator it returns, and Dagger reuses that
     * instance afterwards.
     */
    @Inject lateinit var coordinatorTB: Lazy<CoordinatorTB>
    @Inject lateinit var coordinatorTBM: Lazy<CoordinatorTBM>
    @Inject lateinit var coordinatorTI: Lazy<CoordinatorTI>

    /**
     * Returns the correct coordinator depending on the study type
     *
     * @return the correct coordinator
     */
    fun get(): CoordinatorBase? {
        // The study type is read on every call, so the result follows the current study.
        return when (studyManager.get().studyType) {
            StudyType.TB -> coordinatorTB.get()
            StudyType.TBM -> coordinatorTBM.get()
            StudyType.TI -> coordinatorTI.get()
            else -> {
                // Any other study type yields null, so callers must handle a missing coordinator.
                null
            }
        }
    }
}
