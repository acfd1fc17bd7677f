/*
 * Turns activity pause and resume callbacks into view disappear and appear events for the state
 * machine. While an activity is resumed, it also reports fragment changes and action bar title
 * changes on every global layout pass. Each event is built the same way: an EventReceived action
 * comes from the action factory, gets an event from the event manager, and goes to
 * stateMachine.doAction. Resume registers a fresh layout listener on the decor view and runs the
 * fragment and title checks once at once; pause removes that listener and clears the fragment
 * list. A configuration-change flag and the last title sent carry state from one callback to the
 * next, and ZalviriaActivity instances are skipped.
 */
package com.zalviria.sdk.timeline;

import android.app.ActionBar;
import android.app.Activity;
import android.app.FragmentManager;
import android.view.View;
import android.view.ViewTreeObserver;

import com.zalviria.sdk.presentation.ZalviriaActivity;
import com.zalviria.sdk.statemachine.StateMachine;
import com.zalviria.sdk.statemachine.actions.ActionFactory;
import com.zalviria.sdk.statemachine.actions.ActionIdentifier;
import com.zalviria.sdk.statemachine.actions.types.ActionEvent;
import com.zalviria.sdk.task.info.TaskInfoManager;
import com.zalviria.sdk.tracking.EventManager;
import com.zalviria.sdk.utils.ApplicationUtils;
import com.zalviria.sdk.utils.FragmentDetectionUtils;
import com.zalviria.sdk.utils.ReflectionUtils;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class TimelineCallback {

    @Inject
    EventManager eventManager;
    @Inject
    ApplicationUtils mApplicationUtils;
    @Inject
    FragmentDetectionUtils fragmentDetectionUtils;
    @Inject
    TaskInfoManager taskInfoManager;
    @Inject
    ActionFactory actionFactory;
    @Inject
    StateMachine stateMachine;

    /**
     * Replaced on every resume and never set back to null, so once the first resume has run, every
     * later non-configuration pause clears fragments and removes a listener.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener;

    //configuration modification handler
    private boolean mIsResumedFromConfigurationChange = false;

    // Last action bar title sent to the state machine for the current activity
    private String mLastActionBarTitle;

    /**
     * On resume this removes the previous resume's listener, which may have been added to a
     * different activity's decor view, before a new one is added.
     */
    private void removeTreeObserver(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        ViewTreeObserver viewTreeObserver = decorView.getViewTreeObserver();
        viewTreeObserver.removeOnGlobalLayoutListener(mGlobalLayoutListener);
    }

    /**
     * The native action bar is used first. The support action bar is looked up only when
     * getActionBar returns null. No event is sent when neither gives a title, or when the title
     * equals the last one sent.
     */
    private void sendActionBarEvents(Activity activity) {
        String actionBarTitle = null;
        ActionBar actionBar = activity.getActionBar();
        if (actionBar != null) {

            if (actionBar.getTitle() != null) {
                actionBarTitle = actionBar.getTitle().toString();
            }

        } else {

            actionBarTitle = titleFromSupport(activity);

        }

        // Repeats are suppressed. For example, layout passes showing "Home", "Home", "Cart" send
        // two events. Because resume resets the stored title, the first title of a newly shown
        // activity is always sent.
        if (actionBarTitle != null && !actionBarTitle.equals(mLastActionBarTitle)) {
            mLastActionBarTitle = actionBarTitle;
            // The cast assumes the factory returns an ActionEvent for EventReceived; the same
            // holds everywhere below.
            ActionEvent actionEvent = (ActionEvent) actionFactory.actionWithIdentifier(ActionIdentifier.EventReceived);
            actionEvent.setEvent(eventManager.actionBarTitle(actionBarTitle));
            stateMachine.doAction(actionEvent);
        }
    }

    /**
     * Sends one appear event per appearing fragment title, then one disappear event per
     * disappearing title. All appear events for a pass come before its disappear events.
     */
    private void sendFragmentEvents(FragmentManager fragmentManager) {
        FragmentDetectionUtils.FragmentDifferences fragmentDifferences = fragmentDetectionUtils.obtainFragmentDifferences(fragmentManager);
        for (String fragmentTitle : fragmentDifferences.appearingFragments) {
            ActionEvent actionEvent = (ActionEvent) actionFactory.actionWithIdentifier(ActionIdentifier.EventReceived);
            actionEvent.setEvent(eventManager.fragmentAppear(fragmentTitle));
            stateMachine.doAction(actionEvent);
        }
        for (String fragmentTitle : fragmentDifferences.disappearingFragments) {
            ActionEvent actionEvent = (ActionEvent) actionFactory.actionWithIdentifier(ActionIdentifier.EventReceived);
            actionEvent.setEvent(eventManager.fragmentDisappear(fragmentTitle));
            stateMachine.doAction(actionEvent);
        }
    }

    /**
     * Looks up getSupportActionBar and then getTitle by reflection, so the class has no
     * compile-time link to a support library. Returns null when the bar or title is null or when
     * any exception is thrown, including a missing method.
     */
    private String titleFromSupport(Activity activity) {
        try {
            Object actionbar = ReflectionUtils.invoke(activity, "getSupportActionBar", 0);
            if (actionbar != null) {
                Object title = ReflectionUtils.invoke(actionbar, "getTitle", 0);
                if (title != null) {
                    return title.toString();
                }
            }
        } catch (Exception e) {
            //don't crash if error and return null as a call
        }
        return null;

    }

    public void onActivityPaused(Activity activity) {

        // Don't send any event for our own activities
        if (activity instanceof ZalviriaActivity) {
            return;
        }

        // A pause caused by a configuration change sends nothing. It sets the flag so that the
        // matching resume sends no appear event either, and the recreated activity does not emit a
        // disappear/appear pair.
        if (activity.isChangingConfigurations()) {

            mIsResumedFromConfigurationChange = true;

            return;

        }

        //the activity disappears
        eventManager.setCurrentLocation(activity.getLocalClassName());
        // A null activity title is stored as the empty string.
        eventManager.setCurrentTitle(activity.getTitle() != null ? activity.getTitle().toString() : "");
        ActionEvent actionEvent = (ActionEvent) actionFactory.actionWithIdentifier(ActionIdentifier.EventReceived);
        actionEvent.setEvent(eventManager.viewDisappear(activity.getLocalClassName()));
        stateMachine.doAction(actionEvent);
        // Before the first resume there is no listener to remove and no fragment list to reset.
        if (mGlobalLayoutListener != null) {
            fragmentDetectionUtils.clearFragmentList();
            removeTreeObserver(activity);
        }

    }


    public void onActivityResumed(Activity activity) {

        // Don't send any event for our own activities
        if (activity instanceof ZalviriaActivity) {
            return;
        }

        // The flag is read and cleared together, so it only affects the one resume that follows a
        // configuration-change pause.
        final boolean resumedFromConfigurationChange = mIsResumedFromConfigurationChange;
        mIsResumedFromConfigurationChange = false;

        //the activity appears

        String className = activity.getLocalClassName();

        if (!resumedFromConfigurationChange) {
            // Not reset after a configuration change, so a title that is the same after recreation
            // is not sent again.
            mLastActionBarTitle = null;
            //send the view appear event
            eventManager.setCurrentLocation(activity.getLocalClassName());
            eventManager.setCurrentTitle(activity.getTitle() != null ? activity.getTitle().toString() : "");
            ActionEvent actionEvent = (ActionEvent) actionFactory.actionWithIdentifier(ActionIdentifier.EventReceived);
            actionEvent.setEvent(eventManager.viewAppear(activity.getLocalClassName()));
            stateMachine.doAction(actionEvent);
        }

        removeTreeObserver(activity);

        // The weak reference lets the activity be collected while mGlobalLayoutListener still
        // holds the listener; after that, the listener does nothing.
        final WeakReference<Activity> activityWeakReference = new WeakReference<Activity>(activity);

        mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            public void onGlobalLayout() {

                Activity activity = activityWeakReference.get();

                if (activity != null) {

                    sendFragmentEvents(activity.getFragmentManager());

                    sendActionBarEvents(activity);

                }

            }
        };

        View decorView = activity.getWindow().getDecorView();
        ViewTreeObserver viewTreeObserver = decorView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(mGlobalLayoutListener);

        // This initial check reports fragments and the title without waiting for the first layout
        // pass.
        sendFragmentEvents(activity.getFragmentManager());

        sendActionBarEvents(activity);

    }

}
