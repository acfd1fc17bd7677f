package com.zalviria.sdk.touch;

import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.statemachine.StateMachine;
import com.zalviria.sdk.statemachine.actions.ActionFactory;
import com.zalviria.sdk.tracking.EventManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @generated
 */
public final class GestureManager_MembersInjector implements
        MembersInjector<GestureManager> {
    private final Provider<EventManager> eventManagerProvider;
    private final Provider<ActionFactory> actionFactoryProvider;
    private final Provider<StateMachine> stateMachineProvider;
    private final Provider<Log> logProvider;

    public GestureManager_MembersInjector(
            Provider<EventManager> eventManagerProvider,
            Provider<ActionFactory> actionFactoryProvider,
            Provider<StateMachine> stateMachineProvider,
            Provider<Log> logProvider) {
        this.eventManagerProvider = eventManagerProvider;
        this.actionFactoryProvider = actionFactoryProvider;
        this.stateMachineProvider = stateMachineProvider;
        this.logProvider = logProvider;
    }

    @Override
    public void injectMembers(GestureManager instance) {
        injectEventManager(instance, eventManagerProvider.get());
        injectActionFactory(instance, actionFactoryProvider.get());
        injectStateMachine(instance, stateMachineProvider.get());
        injectLog(instance, logProvider.get());
    }

    public static MembersInjector<GestureManager> create(
            Provider<EventManager> eventManagerProvider,
            Provider<ActionFactory> actionFactoryProvider,
            Provider<StateMachine> stateMachineProvider,
            Provider<Log> logProvider) {
        return new GestureManager_MembersInjector(
                eventManagerProvider, actionFactoryProvider, stateMachineProvider, logProvider);
    }

    public static void injectEventManager(GestureManager instance, EventManager eventManager) {
        instance.eventManager = eventManager;
    }

    public static void injectActionFactory(GestureManager instance, ActionFactory actionFactory) {
        instance.actionFactory = actionFactory;
    }

    public static void injectStateMachine(GestureManager instance, StateMachine stateMachine) {
        instance.stateMachine = stateMachine;
    }

    public static void injectLog(GestureManager instance, Log log) {
        instance.log = log;
    }
}
