/*
 * Fills a StateFactory with one javax.inject.Provider per state class of the state machine, so the
 * factory can obtain state objects later rather than receiving built instances now. The injector
 * is built once, through create or the constructor, from twenty-seven providers. injectMembers
 * then copies each stored provider into the matching field of a given StateFactory. The per-field
 * static inject methods do the same single assignment without an injector object. The stored
 * provider references are never reassigned after construction, so one injector fills any number of
 * factories identically.
 */
package com.zalviria.sdk.statemachine.states.factory;

import com.zalviria.sdk.statemachine.states.BackgroundChecklistState;
import com.zalviria.sdk.statemachine.states.ChecklistState;
import com.zalviria.sdk.statemachine.states.FinalPageExternalState;
import com.zalviria.sdk.statemachine.states.FinalPageState;
import com.zalviria.sdk.statemachine.states.FinalQuestionnaireState;
import com.zalviria.sdk.statemachine.states.FinalizeStudyState;
import com.zalviria.sdk.statemachine.states.GDPRState;
import com.zalviria.sdk.statemachine.states.InitialQuestionnaireState;
import com.zalviria.sdk.statemachine.states.InitialState;
import com.zalviria.sdk.statemachine.states.InterceptQuestionnaireState;
import com.zalviria.sdk.statemachine.states.NavigateAppState;
import com.zalviria.sdk.statemachine.states.NavigateReturnToAppState;
import com.zalviria.sdk.statemachine.states.OnTaskTypeBottomBarState;
import com.zalviria.sdk.statemachine.states.OnTaskTypeFloatingBarState;
import com.zalviria.sdk.statemachine.states.PreviewPageState;
import com.zalviria.sdk.statemachine.states.QuestionnaireState;
import com.zalviria.sdk.statemachine.states.ReadMoreState;
import com.zalviria.sdk.statemachine.states.TaskBarState;
import com.zalviria.sdk.statemachine.states.TaskDescriptionState;
import com.zalviria.sdk.statemachine.states.TaskSDKLessState;
import com.zalviria.sdk.statemachine.states.TooltipState;
import com.zalviria.sdk.statemachine.states.UnknownState;
import com.zalviria.sdk.statemachine.states.UpdateRequiredState;
import com.zalviria.sdk.statemachine.states.UploadBarState;
import com.zalviria.sdk.statemachine.states.VideoQuestionState;
import com.zalviria.sdk.statemachine.states.WelcomeInterceptState;
import com.zalviria.sdk.statemachine.states.WelcomeState;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract for StateFactory. Injection happens after the
 * factory object already exists, by assigning its fields, not through its constructor. Each final
 * field below keeps one provider for the lifetime of the injector, and no method here ever
 * reassigns it.
 */
public final class StateFactory_MembersInjector implements MembersInjector<StateFactory> {
  /**
   * Providers are held, not the states themselves. No state object is created while this injector
   * is built or while injectMembers runs; any instance comes into being only when code holding the
   * provider later calls get on it.
   */
  private final Provider<BackgroundChecklistState> providerBackgroundChecklistProvider;

  private final Provider<ChecklistState> providerChecklistProvider;

  private final Provider<FinalizeStudyState> provideFinalizeStudyProvider;

  private final Provider<FinalPageState> providerFinalPageProvider;

  private final Provider<FinalPageExternalState> providerFinalPageExternalProvider;

  private final Provider<FinalQuestionnaireState> providerFinalQuestionnaireProvider;

  private final Provider<GDPRState> providerGDPRProvider;

  private final Provider<InitialState> providerInitialProvider;

  private final Provider<InitialQuestionnaireState> providerInitialQuestionnaireProvider;

  private final Provider<InterceptQuestionnaireState> providerInterceptQuestionnaireProvider;

  private final Provider<NavigateAppState> providerNavigateAppProvider;

  private final Provider<NavigateReturnToAppState> providerNavigateReturnToAppProvider;

  /**
   * The floating-bar and bottom-bar task-type states have separate fields of distinct types, so
   * each variant reaches the factory through its own provider and neither can stand in for the
   * other.
   */
  private final Provider<OnTaskTypeFloatingBarState> providerOnTaskTypeFloatingBarStateProvider;

  private final Provider<OnTaskTypeBottomBarState> providerOnTaskTypeBottomBarStateProvider;

  private final Provider<PreviewPageState> providerPreviewPageProvider;

  private final Provider<QuestionnaireState> providerQuestionnaireProvider;

  private final Provider<ReadMoreState> providerReadMoreProvider;

  private final Provider<TaskBarState> providerTaskBarProvider;

  private final Provider<TaskDescriptionState> providerTaskDescriptionProvider;

  private final Provider<TaskSDKLessState> providerTaskSDKLessProvider;

  private final Provider<TooltipState> providerTooltipProvider;

  private final Provider<UpdateRequiredState> providerUploadRequiredProvider;

  private final Provider<UploadBarState> providerUploadBarProvider;

  /**
   * UnknownState gets its own provider like every other state. Nothing in this class chooses
   * between states or falls back to one; it only hands every provider across unchanged.
   */
  private final Provider<UnknownState> providerUnknownProvider;

  private final Provider<VideoQuestionState> providerVideoQuestionProvider;

  private final Provider<WelcomeInterceptState> providerWelcomeInterceptProvider;

  /**
   * Last of the twenty-seven provider fields. Each has exactly one matching constructor parameter,
   * one assignment in injectMembers and one static setter, so adding a state means touching all
   * four places in the same order.
   */
  private final Provider<WelcomeState> providerWelcomeProvider;

  /**
   * Takes the providers positionally, in the same order as the fields and as create. Every
   * parameter has a different type argument, so passing two of them in swapped positions fails to
   * compile, which guards this long list against silent mix-ups.
   */
  public StateFactory_MembersInjector(
      Provider<BackgroundChecklistState> providerBackgroundChecklistProvider, 
      Provider<ChecklistState> providerChecklistProvider, 
      Provider<FinalizeStudyState> provideFinalizeStudyProvider, 
      Provider<FinalPageState> providerFinalPageProvider, 
      Provider<FinalPageExternalState> providerFinalPageExternalProvider, 
      Provider<FinalQuestionnaireState> providerFinalQuestionnaireProvider, 
      Provider<GDPRState> providerGDPRProvider, 
      Provider<InitialState> providerInitialProvider, 
      Provider<InitialQuestionnaireState> providerInitialQuestionnaireProvider, 
      Provider<InterceptQuestionnaireState> providerInterceptQuestionnaireProvider, 
      Provider<NavigateAppState> providerNavigateAppProvider, 
      Provider<NavigateReturnToAppState> providerNavigateReturnToAppProvider, 
      Provider<OnTaskTypeFloatingBarState> providerOnTaskTypeFloatingBarStateProvider, 
      Provider<OnTaskTypeBottomBarState> providerOnTaskTypeBottomBarStateProvider, 
      Provider<PreviewPageState> providerPreviewPageProvider, 
      Provider<QuestionnaireState> providerQuestionnaireProvider, 
      Provider<ReadMoreState> providerReadMoreProvider, 
      Provider<TaskBarState> providerTaskBarProvider, 
      Provider<TaskDescriptionState> providerTaskDescriptionProvider, 
      Provider<TaskSDKLessState> providerTaskSDKLessProvider, 
      Provider<TooltipState> providerTooltipProvider, 
      Provider<UpdateRequiredState> providerUploadRequiredProvider, 
      Provider<UploadBarState> providerUploadBarProvider, 
      Provider<UnknownState> providerUnknownProvider, 
      Provider<VideoQuestionState> providerVideoQuestionProvider, 
      Provider<WelcomeInterceptState> providerWelcomeInterceptProvider, 
      Provider<WelcomeState> providerWelcomeProvider) {  
    // Plain reference copies with no null checks. A null argument is kept as null here and later
    // written into the factory unchanged by injectMembers; it surfaces only when that provider is
    // eventually used.
    this.providerBackgroundChecklistProvider = providerBackgroundChecklistProvider;
    this.providerChecklistProvider = providerChecklistProvider;
    this.provideFinalizeStudyProvider = provideFinalizeStudyProvider;
    this.providerFinalPageProvider = providerFinalPageProvider;
    this.providerFinalPageExternalProvider = providerFinalPageExternalProvider;
    this.providerFinalQuestionnaireProvider = providerFinalQuestionnaireProvider;
    this.providerGDPRProvider = providerGDPRProvider;
    this.providerInitialProvider = providerInitialProvider;
    this.providerInitialQuestionnaireProvider = providerInitialQuestionnaireProvider;
    this.providerInterceptQuestionnaireProvider = providerInterceptQuestionnaireProvider;
    this.providerNavigateAppProvider = providerNavigateAppProvider;
    this.providerNavigateReturnToAppProvider = providerNavigateReturnToAppProvider;
    this.providerOnTaskTypeFloatingBarStateProvider = providerOnTaskTypeFloatingBarStateProvider;
    this.providerOnTaskTypeBottomBarStateProvider = providerOnTaskTypeBottomBarStateProvider;
    this.providerPreviewPageProvider = providerPreviewPageProvider;
    this.providerQuestionnaireProvider = providerQuestionnaireProvider;
    this.providerReadMoreProvider = providerReadMoreProvider;
    this.providerTaskBarProvider = providerTaskBarProvider;
    this.providerTaskDescriptionProvider = providerTaskDescriptionProvider;
    this.providerTaskSDKLessProvider = providerTaskSDKLessProvider;
    this.providerTooltipProvider = providerTooltipProvider;
    this.providerUploadRequiredProvider = providerUploadRequiredProvider;
    this.providerUploadBarProvider = providerUploadBarProvider;
    this.providerUnknownProvider = providerUnknownProvider;
    this.providerVideoQuestionProvider = providerVideoQuestionProvider;
    this.providerWelcomeInterceptProvider = providerWelcomeInterceptProvider;
    this.providerWelcomeProvider = providerWelcomeProvider;
  }

  /**
   * Assigns all twenty-seven provider fields of the given factory, overwriting whatever they held
   * before. The assignments are independent of one another, so their order does not matter.
   * Calling this twice on the same factory leaves it as one call would. A null instance throws
   * NullPointerException at the first assignment, before any field is set.
   */
  @Override
  public void injectMembers(StateFactory instance) {
    // Writes straight into StateFactory's fields, so those fields must stay visible from this
    // package. Making one private would break compilation of this class rather than fail at run
    // time.
    instance.providerBackgroundChecklist = providerBackgroundChecklistProvider;
    instance.providerChecklist = providerChecklistProvider;
    instance.provideFinalizeStudy = provideFinalizeStudyProvider;
    instance.providerFinalPage = providerFinalPageProvider;
    instance.providerFinalPageExternal = providerFinalPageExternalProvider;
    instance.providerFinalQuestionnaire = providerFinalQuestionnaireProvider;
    instance.providerGDPR = providerGDPRProvider;
    instance.providerInitial = providerInitialProvider;
    instance.providerInitialQuestionnaire = providerInitialQuestionnaireProvider;
    instance.providerInterceptQuestionnaire = providerInterceptQuestionnaireProvider;
    instance.providerNavigateApp = providerNavigateAppProvider;
    instance.providerNavigateReturnToApp = providerNavigateReturnToAppProvider;
    // Both bar-state fields on StateFactory keep the State suffix in their names, unlike most
    // others, and the assignments here must use the names exactly as declared there.
    instance.providerOnTaskTypeFloatingBarState = providerOnTaskTypeFloatingBarStateProvider;
    instance.providerOnTaskTypeBottomBarState = providerOnTaskTypeBottomBarStateProvider;
    instance.providerPreviewPage = providerPreviewPageProvider;
    instance.providerQuestionnaire = providerQuestionnaireProvider;
    instance.providerReadMore = providerReadMoreProvider;
    instance.providerTaskBar = providerTaskBarProvider;
    instance.providerTaskDescription = providerTaskDescriptionProvider;
    instance.providerTaskSDKLess = providerTaskSDKLessProvider;
    instance.providerTooltip = providerTooltipProvider;
    instance.providerUploadRequired = providerUploadRequiredProvider;
    instance.providerUploadBar = providerUploadBarProvider;
    instance.providerUnknown = providerUnknownProvider;
    instance.providerVideoQuestion = providerVideoQuestionProvider;
    instance.providerWelcomeIntercept = providerWelcomeInterceptProvider;
    // Every provider passed to the constructor has now been handed to the factory; the injector
    // itself keeps its references, so the same provider objects are shared by every factory this
    // injector fills.
    instance.providerWelcome = providerWelcomeProvider;
  }

  /**
   * Static entry point equivalent to calling the constructor. It returns the injector typed as
   * MembersInjector<StateFactory>, so callers depend only on the interface. Arguments are
   * forwarded in the order received, with nothing checked or wrapped.
   */
  public static MembersInjector<StateFactory> create(
      Provider<BackgroundChecklistState> providerBackgroundChecklistProvider, 
      Provider<ChecklistState> providerChecklistProvider, 
      Provider<FinalizeStudyState> provideFinalizeStudyProvider, 
      Provider<FinalPageState> providerFinalPageProvider, 
      Provider<FinalPageExternalState> providerFinalPageExternalProvider, 
      Provider<FinalQuestionnaireState> providerFinalQuestionnaireProvider, 
      Provider<GDPRState> providerGDPRProvider, 
      Provider<InitialState> providerInitialProvider, 
      Provider<InitialQuestionnaireState> providerInitialQuestionnaireProvider, 
      Provider<InterceptQuestionnaireState> providerInterceptQuestionnaireProvider, 
      Provider<NavigateAppState> providerNavigateAppProvider, 
      Provider<NavigateReturnToAppState> providerNavigateReturnToAppProvider, 
      Provider<OnTaskTypeFloatingBarState> providerOnTaskTypeFloatingBarStateProvider, 
      Provider<OnTaskTypeBottomBarState> providerOnTaskTypeBottomBarStateProvider, 
      Provider<PreviewPageState> providerPreviewPageProvider, 
      Provider<QuestionnaireState> providerQuestionnaireProvider, 
      Provider<ReadMoreState> providerReadMoreProvider, 
      Provider<TaskBarState> providerTaskBarProvider, 
      Provider<TaskDescriptionState> providerTaskDescriptionProvider, 
      Provider<TaskSDKLessState> providerTaskSDKLessProvider, 
      Provider<TooltipState> providerTooltipProvider, 
      Provider<UpdateRequiredState> providerUploadRequiredProvider, 
      Provider<UploadBarState> providerUploadBarProvider, 
      Provider<UnknownState> providerUnknownProvider, 
      Provider<VideoQuestionState> providerVideoQuestionProvider, 
      Provider<WelcomeInterceptState> providerWelcomeInterceptProvider, 
      Provider<WelcomeState> providerWelcomeProvider) {  
    // The argument order here must mirror the constructor's parameter list. Because every type
    // argument differs, a reordering mistake is caught by the compiler rather than producing a
    // factory with the wrong provider behind a field.
    return new StateFactory_MembersInjector(
        providerBackgroundChecklistProvider, 
        providerChecklistProvider, 
        provideFinalizeStudyProvider, 
        providerFinalPageProvider, 
        providerFinalPageExternalProvider, 
        providerFinalQuestionnaireProvider, 
        providerGDPRProvider, 
        providerInitialProvider, 
        providerInitialQuestionnaireProvider, 
        providerInterceptQuestionnaireProvider, 
        providerNavigateAppProvider, 
        providerNavigateReturnToAppProvider, 
        providerOnTaskTypeFloatingBarStateProvider, 
        providerOnTaskTypeBottomBarStateProvider, 
        providerPreviewPageProvider, 
        providerQuestionnaireProvider, 
        providerReadMoreProvider, 
        providerTaskBarProvider, 
        providerTaskDescriptionProvider, 
        providerTaskSDKLessProvider, 
        providerTooltipProvider, 
        providerUploadRequiredProvider, 
        providerUploadBarProvider, 
        providerUnknownProvider, 
        providerVideoQuestionProvider, 
        providerWelcomeInterceptProvider, 
        providerWelcomeProvider);
  }

  /**
   * Sets just one provider field of an existing factory, the same assignment injectMembers makes
   * for it. Together with the other setters it lets a caller supply or replace a single binding
   * without building a full injector from all twenty-seven providers.
   */
  public static void injectProviderBackgroundChecklist(StateFactory instance, Provider<BackgroundChecklistState> providerBackgroundChecklist) {
    instance.providerBackgroundChecklist = providerBackgroundChecklist;
  }

  /**
   * Like every setter below, it overwrites the field unconditionally and does not check either
   * argument for null. A null instance throws NullPointerException; a null provider is stored as
   * is.
   */
  public static void injectProviderChecklist(StateFactory instance, Provider<ChecklistState> providerChecklist) {
    instance.providerChecklist = providerChecklist;
  }

  /**
   * Assigns the provideFinalizeStudy field; the method name follows that field name as written, so
   * callers must use this spelling.
   */
  public static void injectProvideFinalizeStudy(StateFactory instance, Provider<FinalizeStudyState> provideFinalizeStudy) {
    instance.provideFinalizeStudy = provideFinalizeStudy;
  }

  public static void injectProviderFinalPage(StateFactory instance, Provider<FinalPageState> providerFinalPage) {
    instance.providerFinalPage = providerFinalPage;
  }

  public static void injectProviderFinalPageExternal(StateFactory instance, Provider<FinalPageExternalState> providerFinalPageExternal) {
    instance.providerFinalPageExternal = providerFinalPageExternal;
  }

  public static void injectProviderFinalQuestionnaire(StateFactory instance, Provider<FinalQuestionnaireState> providerFinalQuestionnaire) {
    instance.providerFinalQuestionnaire = providerFinalQuestionnaire;
  }

  public static void injectProviderGDPR(StateFactory instance, Provider<GDPRState> providerGDPR) {
    instance.providerGDPR = providerGDPR;
  }

  /**
   * Replacing a provider on a factory that is already in use takes effect for later uses of that
   * field only; any state already obtained through the old provider is not affected by this
   * assignment.
   */
  public static void injectProviderInitial(StateFactory instance, Provider<InitialState> providerInitial) {
    instance.providerInitial = providerInitial;
  }

  public static void injectProviderInitialQuestionnaire(StateFactory instance, Provider<InitialQuestionnaireState> providerInitialQuestionnaire) {
    instance.providerInitialQuestionnaire = providerInitialQuestionnaire;
  }

  public static void injectProviderInterceptQuestionnaire(StateFactory instance, Provider<InterceptQuestionnaireState> providerInterceptQuestionnaire) {
    instance.providerInterceptQuestionnaire = providerInterceptQuestionnaire;
  }

  public static void injectProviderNavigateApp(StateFactory instance, Provider<NavigateAppState> providerNavigateApp) {
    instance.providerNavigateApp = providerNavigateApp;
  }

  public static void injectProviderNavigateReturnToApp(StateFactory instance, Provider<NavigateReturnToAppState> providerNavigateReturnToApp) {
    instance.providerNavigateReturnToApp = providerNavigateReturnToApp;
  }

  /**
   * The floating-bar and bottom-bar setters are independent; setting one leaves the other field
   * untouched, so a caller that swaps both must call both.
   */
  public static void injectProviderOnTaskTypeFloatingBarState(StateFactory instance, Provider<OnTaskTypeFloatingBarState> providerOnTaskTypeFloatingBarState) {
    instance.providerOnTaskTypeFloatingBarState = providerOnTaskTypeFloatingBarState;
  }

  public static void injectProviderOnTaskTypeBottomBarState(StateFactory instance, Provider<OnTaskTypeBottomBarState> providerOnTaskTypeBottomBarState) {
    instance.providerOnTaskTypeBottomBarState = providerOnTaskTypeBottomBarState;
  }

  public static void injectProviderPreviewPage(StateFactory instance, Provider<PreviewPageState> providerPreviewPage) {
    instance.providerPreviewPage = providerPreviewPage;
  }

  public static void injectProviderQuestionnaire(StateFactory instance, Provider<QuestionnaireState> providerQuestionnaire) {
    instance.providerQuestionnaire = providerQuestionnaire;
  }

  public static void injectProviderReadMore(StateFactory instance, Provider<ReadMoreState> providerReadMore) {
    instance.providerReadMore = providerReadMore;
  }

  public static void injectProviderTaskBar(StateFactory instance, Provider<TaskBarState> providerTaskBar) {
    instance.providerTaskBar = providerTaskBar;
  }

  public static void injectProviderTaskDescription(StateFactory instance, Provider<TaskDescriptionState> providerTaskDescription) {
    instance.providerTaskDescription = providerTaskDescription;
  }

  /**
   * Each setter touches exactly one field. Calling several of them in any order gives the same
   * result as the matching part of injectMembers.
   */
  public static void injectProviderTaskSDKLess(StateFactory instance, Provider<TaskSDKLessState> providerTaskSDKLess) {
    instance.providerTaskSDKLess = providerTaskSDKLess;
  }

  public static void injectProviderTooltip(StateFactory instance, Provider<TooltipState> providerTooltip) {
    instance.providerTooltip = providerTooltip;
  }

  /**
   * The field assigned here holds the UpdateRequiredState provider; the method name follows the
   * field name as written on StateFactory.
   */
  public static void injectProviderUploadRequired(StateFactory instance, Provider<UpdateRequiredState> providerUploadRequired) {
    instance.providerUploadRequired = providerUploadRequired;
  }

  public static void injectProviderUploadBar(StateFactory instance, Provider<UploadBarState> providerUploadBar) {
    instance.providerUploadBar = providerUploadBar;
  }

  /**
   * Nothing here gives the unknown-state provider any special standing; it is stored exactly like
   * the others.
   */
  public static void injectProviderUnknown(StateFactory instance, Provider<UnknownState> providerUnknown) {
    instance.providerUnknown = providerUnknown;
  }

  public static void injectProviderVideoQuestion(StateFactory instance, Provider<VideoQuestionState> providerVideoQuestion) {
    instance.providerVideoQuestion = providerVideoQuestion;
  }

  public static void injectProviderWelcomeIntercept(StateFactory instance, Provider<WelcomeInterceptState> providerWelcomeIntercept) {
    instance.providerWelcomeIntercept = providerWelcomeIntercept;
  }

  /**
   * Last of the twenty-seven single-field setters. Between them they cover exactly the fields that
   * injectMembers assigns, one method per field, so calling all of them on a factory matches one
   * injectMembers call with the same providers.
   */
  public static void injectProviderWelcome(StateFactory instance, Provider<WelcomeState> providerWelcome) {
    instance.providerWelcome = providerWelcome;
  }
}
