/*
 * Tracks whether the host app is in the background from activity show and hide callbacks, and
 * reports each switch to the state machine as an enter-background or enter-foreground action.
 * Tasks passed in while the app is hidden are held back and run when it returns. For TBM studies
 * that are not SDK-less, onActivityHide records the time, and the next onActivityShow checks it.
 * If the app was away for at least five minutes, the coordinator finalizes the study and every
 * tracked activity is finished. reset returns all of this state to its starting values.
 */
package com.zalviria.sdk.coordinator;

import android.app.Activity;

import com.zalviria.sdk.base.IManager;
import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.presentation.ZalviriaActivity;
import com.zalviria.sdk.statemachine.StateMachine;
import com.zalviria.sdk.statemachine.actions.ActionIdentifier;
import com.zalviria.sdk.study.StudyManager;
import com.zalviria.sdk.study.StudyType;
import com.zalviria.sdk.utils.ApplicationUtils;
import com.zalviria.sdk.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AppClosedDetector implements IManager {

    /**
     * 5 * 60 * 1000 = 300000 milliseconds, compared with the difference between two
     * dateUtils.currentTimestampMillis() readings.
     */
    private static final int FIVE_MINUTES_DELAY = 5 * 60 * 1000;

    private static final String LOG_TAG = "UZAppCloseDetector";

    /**
     * Set true by onActivityHide, and set back to false by reset or when onActivityShow finds it
     * true; executeOnForeground reads it to choose between running a task now and queueing it.
     */
    public boolean isAppInBackground = false;

    public boolean forceIsAppInBackground = false;

    @Inject
    ApplicationUtils applicationUtils;

    @Inject
    DateUtils dateUtils;

    @Inject
    StateMachine stateMachine;

    @Inject
    Log log;

    @Inject
    StudyManager studyManager;

    /**
     * Zero means no countdown is pending: hasExceededTimeOnBackground ignores zero, and
     * stopFiveMinuteCountdown sets it back to zero after every check.
     */
    private long lastTimestampFromBackgroundDetection;

    /**
     * Holds the activities seen by onActivityShow until they are destroyed; these are the
     * activities finished when the background limit is exceeded.
     */
    private ArrayList<Activity> allocatedActivities = new ArrayList();

    /**
     * Tasks deferred by executeOnForeground, run in insertion order by executeTaskRemaining.
     */
    private List<Runnable> executeOnReturnOfBackground = new ArrayList<>();

    public AppClosedDetector() {
        super();
    }

    public void executeOnForeground(Runnable task) {

        if (!isAppInBackground)
            task.run();
        else
            executeOnReturnOfBackground.add(task);

    }

    public void executeTaskRemaining() {

        if (executeOnReturnOfBackground.size() > 0) {
            for (Runnable action : executeOnReturnOfBackground)
                action.run();

            // The list is cleared only after the loop, so each queued task runs once per return to
            // the foreground.
            executeOnReturnOfBackground.clear();
        }

    }

    public void onActivityDestroyed(Activity activity) {
        if (allocatedActivities != null) {
            allocatedActivities.remove(activity);
        }
    }

    public void onActivityHide(Activity activity) {

        // In TI studies, showing or hiding the SDK's own presentation activities does not count as
        // leaving or returning to the app.
        if (studyManager.getStudyType() == StudyType.TI && activity instanceof ZalviriaActivity)
            return;

        isAppInBackground = true;

        log.d(LOG_TAG, "onActivityHide " + activity.toString());

        log.i(LOG_TAG, "L09E001", "Application Enter Background");

        stateMachine.doAction(ActionIdentifier.AppDidEnterBackground);

        // Only this case starts the countdown, so no other study type is finalized by this class.
        if (studyManager.getStudyType() == StudyType.TBM && !studyManager.isSDKLessStudy()) {
            lastTimestampFromBackgroundDetection = dateUtils.currentTimestampMillis();
        }

    }

    public void onActivityShow(Activity activity) {

        if (studyManager.getStudyType() == StudyType.TI
                && activity instanceof ZalviriaActivity)
            return;

        log.d(LOG_TAG, "onActivityShow " + activity.toString());

        // The contains check keeps each activity once, so it is finished at most once.
        if (!allocatedActivities.contains(activity)) {
            allocatedActivities.add(activity);
        }

        // This check runs on every show, including a switch between two activities of the app;
        // there the hide-then-show gap is tiny, so the check only resets the timestamp.
        if (studyManager.getStudyType() == StudyType.TBM
                && !studyManager.isSDKLessStudy()) {
            stopFiveMinuteCountdown();
        }

        // Only the first show after a hide counts as a return; later shows skip the action and the
        // queued tasks.
        if (isAppInBackground) {

            log.i(LOG_TAG, "L09E002", "Application Enter Foreground");

            stateMachine.doAction(ActionIdentifier.AppWillEnterForeground);

            isAppInBackground = false;

            // The flag is already false here, so a queued task that calls executeOnForeground runs
            // at once instead of adding to the list being iterated.
            executeTaskRemaining();
        }

    }

    @Override
    public void reset() {

        isAppInBackground = false;
        forceIsAppInBackground = false;

        // Both lists are replaced with new lists rather than cleared.
        executeOnReturnOfBackground = new ArrayList<>();
        allocatedActivities = new ArrayList();
        lastTimestampFromBackgroundDetection = 0;

    }

    private boolean hasExceededTimeOnBackground() {
        boolean exceeded = false;

        long now = dateUtils.currentTimestampMillis();
        // Example: a stamp of 1000000 and a now of 1300000 give 300000 >= 300000, so the limit is
        // exceeded; a now of 1299999 is not.
        if (lastTimestampFromBackgroundDetection != 0
                && now - lastTimestampFromBackgroundDetection >= FIVE_MINUTES_DELAY) {
            exceeded = true;
        }

        return exceeded;
    }

    /*
     * Detects if the app came back from background in time. If not, the study
     * is finalized and the tracked activities are finished.
     */
    private void stopFiveMinuteCountdown() {

        if (hasExceededTimeOnBackground()) {
            // The study is finalized only if a coordinator exists; the activities are finished
            // either way.
            if (stateMachine.getCoordinator() != null) {
                stateMachine.getCoordinator().finalizeStudy(true);
            }

            if (allocatedActivities != null) {
                for (Activity activity : allocatedActivities) {
                    log.d(LOG_TAG,
                            "Finishing activity " + activity.getLocalClassName());
                    activity.finish();
                }
            }

        }

        // Always zeroed, so a second show without a new hide cannot trigger finalization again.
        lastTimestampFromBackgroundDetection = 0;
    }

}
