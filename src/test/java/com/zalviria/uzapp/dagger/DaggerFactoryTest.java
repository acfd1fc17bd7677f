/*
 * Checks the dependency graphs built at application start. The SDK component hands out one
 * StateMachine, the same one App exposes. That machine's state factory builds an instance of each
 * listed state class, bound to the machine. MainActivity, once set up, holds the SDK component's
 * presentation manager.
 */
package com.zalviria.uzapp.dagger;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.zalviria.sdk.coordinator.CoordinatorInit;
import com.zalviria.sdk.dagger.component.CoordinatorInitComponent;
import com.zalviria.sdk.statemachine.StateMachine;
import com.zalviria.sdk.statemachine.states.*;
import com.zalviria.sdk.statemachine.states.base.BaseState;
import com.zalviria.uzapp.App;
import com.zalviria.uzapp.main.MainActivity;

import java.lang.reflect.Field;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** App, as the manifest names it, builds the SDK's graph and the app's graph on top of it. */
@RunWith(RobolectricTestRunner.class)
public class DaggerFactoryTest {

    @Test
    public void appBuildsBothGraphs() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        CoordinatorInitComponent sdk = CoordinatorInit.Companion.getComponent();
        StateMachine stateMachine = sdk.getStateMachine();
        // Repeated calls give the same instance, so the component holds one state machine.
        assertSame(stateMachine, sdk.getStateMachine());
        assertSame(stateMachine, app.getSdkCoordinatorInit().getStateMachine());
        for (Class<? extends BaseState> type : List.of(WelcomeInterceptState.class, InitialState.class, WelcomeState.class,
                GDPRState.class, BackgroundChecklistState.class, ChecklistState.class, PreviewPageState.class,
                TaskDescriptionState.class, TaskSDKLessState.class, TooltipState.class, OnTaskTypeFloatingBarState.class,
                OnTaskTypeBottomBarState.class, TaskBarState.class, ReadMoreState.class, QuestionnaireState.class,
                InterceptQuestionnaireState.class, InitialQuestionnaireState.class, FinalQuestionnaireState.class,
                VideoQuestionState.class, NavigateAppState.class, NavigateReturnToAppState.class, UploadBarState.class,
                FinalPageState.class, FinalPageExternalState.class, FinalizeStudyState.class, UpdateRequiredState.class,
                UnknownState.class)) {
            // The factory takes a Kotlin class, so each Java class is converted first.
            BaseState state = stateMachine.getStateFactory().state(JvmClassMappingKt.getKotlinClass(type));
            // The state's simple name is the failure message, so a wrong state names itself.
            assertTrue(type.getSimpleName(), type.isInstance(state));
            assertSame(stateMachine, state.getStateMachine());
        }
        // The app's activities are injected from the SDK's graph.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The field is private and only reachable through reflection.
        Field presentationManager = MainActivity.class.getDeclaredField("presentationManager");
        presentationManager.setAccessible(true);
        assertSame(sdk.getPresentationManager(), presentationManager.get(main));
    }
}
