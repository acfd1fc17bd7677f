/*
 * Maps a requested state class to an instance produced by the matching injected javax.inject
 * Provider, so callers ask for states by type rather than building them. An injector must fill
 * every lateinit provider field before state() is called. state() then compares the requested
 * KClass against a fixed list of state classes and calls get() on only the one provider that
 * matches. Any class outside that list is served by the UnknownState provider, and the result is
 * cast back to the caller's type parameter.
 */
package com.zalviria.sdk.statemachine.states.factory

import com.zalviria.sdk.statemachine.states.BackgroundChecklistState
import com.zalviria.sdk.statemachine.states.ChecklistState
import com.zalviria.sdk.statemachine.states.FinalPageExternalState
import com.zalviria.sdk.statemachine.states.FinalPageState
import com.zalviria.sdk.statemachine.states.FinalQuestionnaireState
import com.zalviria.sdk.statemachine.states.FinalizeStudyState
import com.zalviria.sdk.statemachine.states.GDPRState
import com.zalviria.sdk.statemachine.states.InitialQuestionnaireState
import com.zalviria.sdk.statemachine.states.InitialState
import com.zalviria.sdk.statemachine.states.InterceptQuestionnaireState
import com.zalviria.sdk.statemachine.states.NavigateAppState
import com.zalviria.sdk.statemachine.states.NavigateReturnToAppState
import com.zalviria.sdk.statemachine.states.OnTaskTypeBottomBarState
import com.zalviria.sdk.statemachine.states.OnTaskTypeFloatingBarState
import com.zalviria.sdk.statemachine.states.PreviewPageState
import com.zalviria.sdk.statemachine.states.QuestionnaireState
import com.zalviria.sdk.statemachine.states.ReadMoreState
import com.zalviria.sdk.statemachine.states.TaskBarState
import com.zalviria.sdk.statemachine.states.TaskDescriptionState
import com.zalviria.sdk.statemachine.states.TaskSDKLessState
import com.zalviria.sdk.statemachine.states.TooltipState
import com.zalviria.sdk.statemachine.states.UnknownState
import com.zalviria.sdk.statemachine.states.UpdateRequiredState
import com.zalviria.sdk.statemachine.states.UploadBarState
import com.zalviria.sdk.statemachine.states.VideoQuestionState
import com.zalviria.sdk.statemachine.states.WelcomeInterceptState
import com.zalviria.sdk.statemachine.states.WelcomeState
import com.zalviria.sdk.statemachine.states.base.BaseState
import com.zalviria.sdk.statemachine.states.base.IState

import javax.inject.Inject
import javax.inject.Provider

import kotlin.reflect.KClass

/**
 * Factory class responsible for creating instances of StateMachine states.
 *
 * The factory provides a centralized way to obtain instances of different [BaseState] implementations
 * using their class types. All state objects are obtained through injected providers.
 */
class StateFactory {

    /**
     * Each provider is lateinit and set by field injection, so reading one before the injector has
     * run throws UninitializedPropertyAccessException. Calling get() yields an instance as the
     * binding's scope decides, which need not be shared between calls.
     */
    @Inject
    lateinit var providerWelcome: Provider<WelcomeState>

    @Inject
    lateinit var providerWelcomeIntercept: Provider<WelcomeInterceptState>

    @Inject
    lateinit var providerGDPR: Provider<GDPRState>

    @Inject
    lateinit var providerInitialQuestionnaire: Provider<InitialQuestionnaireState>

    @Inject
    lateinit var providerInitial: Provider<InitialState>

    @Inject
    lateinit var providerTooltip: Provider<TooltipState>

    @Inject
    lateinit var providerChecklist: Provider<ChecklistState>

    @Inject
    lateinit var providerBackgroundChecklist: Provider<BackgroundChecklistState>

    @Inject
    lateinit var providerTaskBar: Provider<TaskBarState>

    @Inject
    lateinit var providerTaskDescription: Provider<TaskDescriptionState>

    @Inject
    lateinit var providerTaskSDKLess: Provider<TaskSDKLessState>

    @Inject
    lateinit var providerUploadBar: Provider<UploadBarState>

    @Inject
    lateinit var providerVideoQuestion: Provider<VideoQuestionState>

    @Inject
    lateinit var providerQuestionnaire: Provider<QuestionnaireState>

    @Inject
    lateinit var providerFinalQuestionnaire: Provider<FinalQuestionnaireState>

    /**
     * Read only by the FinalizeStudyState branch of state().
     */
    @Inject
    lateinit var provideFinalizeStudy: Provider<FinalizeStudyState>

    @Inject
    lateinit var providerFinalPage: Provider<FinalPageState>

    @Inject
    lateinit var providerFinalPageExternal: Provider<FinalPageExternalState>

    /**
     * Serves every request whose class matches none of the branches in state(), so it must be
     * injected even if no caller asks for UnknownState directly.
     */
    @Inject
    lateinit var providerUnknown: Provider<UnknownState>

    @Inject
    lateinit var providerNavigateApp: Provider<NavigateAppState>

    @Inject
    lateinit var providerNavigateReturnToApp: Provider<NavigateReturnToAppState>

    /**
     * Despite its name, this field holds the UpdateRequiredState provider and is read by that
     * branch in state().
     */
    @Inject
    lateinit var providerUploadRequired: Provider<UpdateRequiredState>

    @Inject
    lateinit var providerInterceptQuestionnaire: Provider<InterceptQuestionnaireState>

    @Inject
    lateinit var providerOnTaskTypeBottomBarState: Provider<OnTaskTypeBottomBarState>

    @Inject
    lateinit var providerOnTaskTypeFloatingBarState: Provider<OnTaskTypeFloatingBarState>

    @Inject
    lateinit var providerPreviewPage: Provider<PreviewPageState>


    /**
     * The ReadMoreState branch in state() reads this last provider, and providers for classes
     * absent from that when list are never called.
     */
    @Inject
    lateinit var providerReadMore: Provider<ReadMoreState>

    /**
     * Returns an instance of a state based on its class type.
     *
     * @param name The KClass type of the state to obtain
     * @param T Type parameter that extends BaseState
     * @return An instance of the requested state type, or of [UnknownState] for unmapped types
     */
    fun <T : BaseState> state(name: KClass<T>): T {
        // Branches match by KClass equality, so only the exact class counts; a subclass of a
        // listed state falls through to the UnknownState branch. For example,
        // state(TooltipState::class) matches the TooltipState branch and calls
        // providerTooltip.get(), and no other provider is touched. The result is held as IState
        // because the branches yield unrelated concrete types.
        val state: IState = when (name) {
            // Branch order has no effect because each branch tests equality against a distinct
            // class. A new state needs both an injected provider field and a branch here, or it
            // resolves to UnknownState.
            BackgroundChecklistState::class -> providerBackgroundChecklist.get()
            ChecklistState::class -> providerChecklist.get()
            FinalizeStudyState::class -> provideFinalizeStudy.get()
            FinalPageState::class -> providerFinalPage.get()
            FinalPageExternalState::class -> providerFinalPageExternal.get()
            FinalQuestionnaireState::class -> providerFinalQuestionnaire.get()
            GDPRState::class -> providerGDPR.get()
            InitialState::class -> providerInitial.get()
            InitialQuestionnaireState::class -> providerInitialQuestionnaire.get()
            InterceptQuestionnaireState::class -> providerInterceptQuestionnaire.get()
            NavigateAppState::class -> providerNavigateApp.get()
            NavigateReturnToAppState::class -> providerNavigateReturnToApp.get()
            OnTaskTypeBottomBarState::class -> providerOnTaskTypeBottomBarState.get()
            OnTaskTypeFloatingBarState::class -> providerOnTaskTypeFloatingBarState.get()
            PreviewPageState::class -> providerPreviewPage.get()
            ReadMoreState::class -> providerReadMore.get()
            QuestionnaireState::class -> providerQuestionnaire.get()
            TaskBarState::class -> providerTaskBar.get()
            TaskDescriptionState::class -> providerTaskDescription.get()
            TaskSDKLessState::class -> providerTaskSDKLess.get()
            TooltipState::class -> providerTooltip.get()
            UpdateRequiredState::class -> providerUploadRequired.get()
            UploadBarState::class -> providerUploadBar.get()
            VideoQuestionState::class -> providerVideoQuestion.get()
            WelcomeInterceptState::class -> providerWelcomeIntercept.get()
            // Adding a branch without injecting its field compiles, but the first request for that
            // class throws when the lateinit field is read.
            WelcomeState::class -> providerWelcome.get()
            else -> providerUnknown.get()
        }

        // This is an unchecked cast, since T is erased at runtime. The object's real class is
        // checked only where the caller uses it as a concrete type, so an unmapped class hands
        // back an UnknownState typed as T.
        return state as T
    }
}
