/*
 * Dagger module that builds the state machine, its two factories and each state object by calling
 * the no-argument constructor and then handing the new instance to a Dagger MembersInjector, which
 * fills its fields and methods marked for injection. Construction is done by hand here, so these
 * classes are created without constructor injection. Only the StateMachine provider is scoped, so
 * one machine is shared per coordinator-scoped component; every other provider is unscoped and
 * returns a new object on each request. Injected members are assigned only after the constructor
 * returns, so no constructor or init block of these classes can rely on them.
 */
package com.zalviria.sdk.statemachine.di

import com.zalviria.sdk.dagger.component.CoordinatorScope
import com.zalviria.sdk.statemachine.StateMachine
import com.zalviria.sdk.statemachine.actions.ActionFactory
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
import com.zalviria.sdk.statemachine.states.factory.StateFactory

import dagger.MembersInjector
import dagger.Module
import dagger.Provides

/**
 * Internal keeps this module out of the public API of the Kotlin module it is compiled in.
 */
@Module
internal class StateModule
{
	// Scoped: the first request within a CoordinatorScope component creates and injects the
	// machine, and later requests in that component get the same object, so all of its consumers
	// share one machine and its state.
	@CoordinatorScope
	@Provides
	fun providesStateMachine(injector: MembersInjector<StateMachine>): StateMachine
	{
		val component = StateMachine()
		// Must run before the return; otherwise consumers would receive a machine whose injected
		// members are still unset.
		injector.injectMembers(component)
		return component
	}

	// Unscoped, so every injection point or Provider.get call gets a separate factory, and state
	// held in one is not seen by another.
	@Provides
	fun providesStateFactory(injector: MembersInjector<StateFactory>): StateFactory
	{
		val component = StateFactory()
		injector.injectMembers(component)
		return component
	}

	// ActionFactory declares no injected members, so the injector leaves the object as built; the
	// call keeps this provider in the same form as the others.
	@Provides
	fun providesActionFactory(injector: MembersInjector<ActionFactory>): ActionFactory
	{
		val component = ActionFactory()
		injector.injectMembers(component)
		return component
	}

	// Each state provider from here on is unscoped, so asking for the same state type twice yields
	// two distinct objects that do not share fields.
	@Provides
	fun providesWelcomeState(injector: MembersInjector<WelcomeState>): WelcomeState
	{
		val component = WelcomeState()
		// Injection happens on the fresh object before any other code holds a reference, so no
		// caller can observe a state with its dependencies missing.
		injector.injectMembers(component)
		return component
	}

	@Provides
	fun providesUpdateRequiredState(injector: MembersInjector<UpdateRequiredState>): UpdateRequiredState
	{
		val component = UpdateRequiredState()
		injector.injectMembers(component)
		return component
	}

	@Provides
	fun providesGDPRState(injector: MembersInjector<GDPRState>): GDPRState
	{
		val component = GDPRState()
		injector.injectMembers(component)
		return component
	}

	@Provides
	fun providesInitialState(injector: MembersInjector<InitialState>): InitialState
	{
		val component = InitialState()
		injector.injectMembers(component)
		return component
	}

	@Provides
	fun providesInitialQuestionnaireState(injector: MembersInjector<InitialQuestionnaireState>): InitialQuestionnaireState
	{
		val component = InitialQuestionnaireState()
		injector.injectMembers(component)
		return component
	}

	@Provides
	fun providesVideoQuestionState(injector: MembersInjector<VideoQuestionState>): VideoQuestionState
	{
		val component = VideoQuestionState()
		injector.injectMembers(component)
		return component
	}

	// ChecklistState and BackgroundChecklistState are distinct bindings with their own providers,
	// so a request for one never yields the other.
	@Provides
	fun providesChecklistState(injector: MembersInjector<ChecklistState>): ChecklistState
	{
		val component = ChecklistState()
		injector.injectMembers(component)
		return component
	}

	@Provides
	fun providesWelcomeInterceptState(injector: MembersInjector<WelcomeInterceptState>): WelcomeInterceptState
	{
		val component = WelcomeInterceptState()
		injector.injectMembers(component)
		return component
	}

	@Provides
	fun providesOnTaskTypeFloatingBarState(injector: MembersInjector<OnTaskTypeFloatingBarState>): OnTaskTypeFloatingBarState
	{
		val component = OnTaskTypeFloatingBarState()
		injector.injectMembers(component)
		return component
	}

	@Provides
	fun providesTaskBarState(injector: MembersInjector<TaskBarState>): TaskBarState
	{
		val component = TaskBarState()
		injector.injectMembers(component)
		return component
	}

	@Provides
	fun providesTaskDescriptionState(injector: MembersInjector<TaskDescriptionState>): TaskDescriptionState
	{
		val component = TaskDescriptionState()
		injector.injectMembers(component)
		return component
	}

	@Provides
	fun providesReadMoreState(injector: MembersInjector<ReadMoreState>): ReadMoreState
	{
		val component = ReadMoreState()
		injector.injectMembers(component)
		return component
	}

	// The bottom-bar and floating-bar task states are provided separately, so each binding returns
	// only its own class.
	@Provides
	fun providesOnTaskTypeBottomBarState(injector: MembersInjector<OnTaskTypeBottomBarState>): OnTaskTypeBottomBarState
	{
		val component = OnTaskTypeBottomBarState()
		injector.injectMembers(component)
		return component
	}

	@Provides
	fun providesInterceptQuestionnaireState(injector: MembersInjector<InterceptQuestionnaireState>): InterceptQuestionnaireState
	{
		val component = InterceptQuestionnaireState()
		injector.injectMembers(component)
		return component
	}

	@Provides
	fun providesTooltipState(injector: MembersInjector<TooltipState>): TooltipState
	{
		val component = TooltipState()
		injector.injectMembers(component)
		return component
	}

	@Provides
	fun providesQuestionnaireState(injector: MembersInjector<QuestionnaireState>): QuestionnaireState
	{
		val component = QuestionnaireState()
		injector.injectMembers(component)
		return component
	}

	@Provides
	fun providesFinalQuestionnaireState(injector: MembersInjector<FinalQuestionnaireState>): FinalQuestionnaireState
	{
		val component = FinalQuestionnaireState()
		injector.injectMembers(component)
		return component
	}

	@Provides
	fun providesUploadBarState(injector: MembersInjector<UploadBarState>): UploadBarState
	{
		val component = UploadBarState()
		injector.injectMembers(component)
		return component
	}

	@Provides
	fun providesPreviewPageState(injector: MembersInjector<PreviewPageState>): PreviewPageState
	{
		val component = PreviewPageState()
		injector.injectMembers(component)
		return component
	}

	@Provides
	fun providesFinalizeStudyState(injector: MembersInjector<FinalizeStudyState>): FinalizeStudyState
	{
		val component = FinalizeStudyState()
		injector.injectMembers(component)
		return component
	}

	// The return type is the binding key, so a request for FinalPageState gets this object and
	// never a FinalPageExternalState.
	@Provides
	fun providesFinalPageState(injector: MembersInjector<FinalPageState>): FinalPageState
	{
		val component = FinalPageState()
		injector.injectMembers(component)
		return component
	}

	@Provides
	fun providesFinalPageExternalState(injector: MembersInjector<FinalPageExternalState>): FinalPageExternalState
	{
		val component = FinalPageExternalState()
		injector.injectMembers(component)
		return component
	}

	@Provides
	fun providesTaskSDKLessState(injector: MembersInjector<TaskSDKLessState>): TaskSDKLessState
	{
		val component = TaskSDKLessState()
		injector.injectMembers(component)
		return component
	}

	@Provides
	fun providesNavigateAppState(injector: MembersInjector<NavigateAppState>): NavigateAppState
	{
		val component = NavigateAppState()
		injector.injectMembers(component)
		return component
	}

	// This provider only builds the state; nothing in this module decides when it is requested.
	@Provides
	fun providesUnknownState(injector: MembersInjector<UnknownState>): UnknownState
	{
		val component = UnknownState()
		injector.injectMembers(component)
		return component
	}

	@Provides
	fun providesNavigateReturnToAppState(injector: MembersInjector<NavigateReturnToAppState>): NavigateReturnToAppState
	{
		val component = NavigateReturnToAppState()
		injector.injectMembers(component)
		return component
	}

	@Provides
	fun providesBackgroundChecklistState(injector: MembersInjector<BackgroundChecklistState>): BackgroundChecklistState
	{
		val component = BackgroundChecklistState()
		// If injection throws, the exception propagates out of the provider and no instance is
		// returned.
		injector.injectMembers(component)
		return component
	}
}
