/*
 * Builds the presentation objects and transitions for Dagger. Each provider creates its object
 * with a no-argument constructor and then fills its @Inject fields through a MembersInjector.
 * Transition providers also call finishedInjecting, which copies the injected manager's current
 * activity into the transition. The presentation manager and the SDK-less manager are scoped to
 * the coordinator component. Every other provider is unscoped, so each request builds a new
 * instance.
 */
package com.zalviria.sdk.presentation.di

import com.zalviria.sdk.dagger.component.CoordinatorScope
import com.zalviria.sdk.presentation.PresentationBoundsUtils
import com.zalviria.sdk.presentation.PresentationManager
import com.zalviria.sdk.presentation.PresentationMapper
import com.zalviria.sdk.presentation.transition.TransitionDismiss
import com.zalviria.sdk.presentation.transition.TransitionFactory
import com.zalviria.sdk.presentation.transition.TransitionHideContent
import com.zalviria.sdk.presentation.transition.TransitionPresent
import com.zalviria.sdk.presentation.transition.TransitionResize
import com.zalviria.sdk.presentation.transition.TransitionShowContent
import com.zalviria.sdk.sdkless.SDKLessPresentationManager

import dagger.Module
import dagger.MembersInjector
import dagger.Provides

/**
 * Provides the presentation manager, mapper, bounds utils and transitions.
 */
@Module
internal class PresentationModule {

    @CoordinatorScope
    @Provides
    fun providesPresentationManager(
            injector: MembersInjector<PresentationManager>
    ): PresentationManager = PresentationManager().also {
        injector.injectMembers(it)
    }


    /**
     * This provider is unscoped, so each injection site gets its own mapper.
     */
    @Provides
    fun providesPresentationMapper(
            injector: MembersInjector<PresentationMapper>
    ): PresentationMapper = PresentationMapper().also {
        injector.injectMembers(it)
    }

    @Provides
    fun providesPresentationBoundsUtils(
            injector: MembersInjector<PresentationBoundsUtils>
    ): PresentationBoundsUtils = PresentationBoundsUtils().also {
        injector.injectMembers(it)
    }

    /**
     * injectMembers must run before finishedInjecting, because finishedInjecting reads the
     * injected manager's activity with a non-null assertion. Requesting a transition while that
     * activity is null throws NullPointerException.
     */
    @Provides
    fun providesTransitionPresent(
            injector: MembersInjector<TransitionPresent>
    ): TransitionPresent = TransitionPresent().also {
        injector.injectMembers(it)
        it.finishedInjecting()
    }

    @Provides
    fun providesTransitionHideContent(
            injector: MembersInjector<TransitionHideContent>
    ): TransitionHideContent = TransitionHideContent().also {
        injector.injectMembers(it)
        it.finishedInjecting()
    }

    @Provides
    fun providesTransitionResize(
            injector: MembersInjector<TransitionResize>
    ): TransitionResize = TransitionResize().also {
        injector.injectMembers(it)
        it.finishedInjecting()
    }

    @Provides
    fun providesTransitionShowContent(
            injector: MembersInjector<TransitionShowContent>
    ): TransitionShowContent = TransitionShowContent().also {
        injector.injectMembers(it)
        it.finishedInjecting()
    }

    @Provides
    fun providesTransitionDismiss(
            injector: MembersInjector<TransitionDismiss>
    ): TransitionDismiss = TransitionDismiss().also {
        injector.injectMembers(it)
        it.finishedInjecting()
    }

    /**
     * The factory holds Providers of the transitions, so each get() call reruns the unscoped
     * providers above and returns a new transition.
     */
    @Provides
    fun providesTransitionFactory(
            injector: MembersInjector<TransitionFactory>
    ): TransitionFactory = TransitionFactory().also {
        injector.injectMembers(it)
    }

    /**
     * This manager is scoped like PresentationManager, so it is shared within one coordinator
     * component.
     */
    @CoordinatorScope
    @Provides
    fun providesSdkLessPresentationManager(
        injector: MembersInjector<SDKLessPresentationManager>
    ): SDKLessPresentationManager = SDKLessPresentationManager().also {
        injector.injectMembers(it)
    }

}
