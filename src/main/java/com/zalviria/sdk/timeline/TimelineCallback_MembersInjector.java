package com.zalviria.sdk.timeline;

import com.zalviria.sdk.statemachine.StateMachine;
import com.zalviria.sdk.statemachine.actions.ActionFactory;
import com.zalviria.sdk.task.info.TaskInfoManager;
import com.zalviria.sdk.tracking.EventManager;
import com.zalviria.sdk.utils.ApplicationUtils;
import com.zalviria.sdk.utils.FragmentDetectionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @generated
 */
public final class TimelineCallback_MembersInjector implements
        MembersInjector<TimelineCallback> {
    private final Provider<EventManager> eventManagerProvider;
    private final Provider<ApplicationUtils> mApplicationUtilsProvider;
    private final Provider<FragmentDetectionUtils> fragmentDetectionUtilsProvider;
    private final Provider<TaskInfoManager> taskInfoManagerProvider;
    private final Provider<ActionFactory> actionFactoryProvider;
    private final Provider<StateMachine> stateMachineProvider;

    public TimelineCallback_MembersInjector(
            Provider<EventManager> eventManagerProvider,
            Provider<ApplicationUtils> mApplicationUtilsProvider,
            Provider<FragmentDetectionUtils> fragmentDetectionUtilsProvider,
            Provider<TaskInfoManager> taskInfoManagerProvider,
            Provider<ActionFactory> actionFactoryProvider,
            Provider<StateMachine> stateMachineProvider) {
        this.eventManagerProvider = eventManagerProvider;
        this.mApplicationUtilsProvider = mApplicationUtilsProvider;
        this.fragmentDetectionUtilsProvider = fragmentDetectionUtilsProvider;
        this.taskInfoManagerProvider = taskInfoManagerProvider;
        this.actionFactoryProvider = actionFactoryProvider;
        this.stateMachineProvider = stateMachineProvider;
    }

    @Override
    public void injectMembers(TimelineCallback instance) {
        injectEventManager(instance, eventManagerProvider.get());
        injectMApplicationUtils(instance, mApplicationUtilsProvider.get());
        injectFragmentDetectionUtils(instance, fragmentDetectionUtilsProvider.get());
        injectTaskInfoManager(instance, taskInfoManagerProvider.get());
        injectActionFactory(instance, actionFactoryProvider.get());
        injectStateMachine(instance, stateMachineProvider.get());
    }

    public static MembersInjector<TimelineCallback> create(
            Provider<EventManager> eventManagerProvider,
            Provider<ApplicationUtils> mApplicationUtilsProvider,
            Provider<FragmentDetectionUtils> fragmentDetectionUtilsProvider,
            Provider<TaskInfoManager> taskInfoManagerProvider,
            Provider<ActionFactory> actionFactoryProvider,
            Provider<StateMachine> stateMachineProvider) {
        return new TimelineCallback_MembersInjector(
                eventManagerProvider, mApplicationUtilsProvider, fragmentDetectionUtilsProvider, taskInfoManagerProvider, actionFactoryProvider,
                stateMachineProvider);
    }

    public static void injectEventManager(TimelineCallback instance, EventManager eventManager) {
        instance.eventManager = eventManager;
    }

    public static void injectMApplicationUtils(TimelineCallback instance, ApplicationUtils mApplicationUtils) {
        instance.mApplicationUtils = mApplicationUtils;
    }

    public static void injectFragmentDetectionUtils(TimelineCallback instance, FragmentDetectionUtils fragmentDetectionUtils) {
        instance.fragmentDetectionUtils = fragmentDetectionUtils;
    }

    public static void injectTaskInfoManager(TimelineCallback instance, TaskInfoManager taskInfoManager) {
        instance.taskInfoManager = taskInfoManager;
    }

    public static void injectActionFactory(TimelineCallback instance, ActionFactory actionFactory) {
        instance.actionFactory = actionFactory;
    }

    public static void injectStateMachine(TimelineCallback instance, StateMachine stateMachine) {
        instance.stateMachine = stateMachine;
    }
}
