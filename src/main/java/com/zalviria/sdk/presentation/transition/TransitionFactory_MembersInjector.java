/*
 * Fills a TransitionFactory with providers rather than built objects, so the factory can create
 * each kind of transition later and as often as it needs. The PresentationManager arrives as a
 * Dagger Lazy wrapper. The five transition providers (present, hide content, resize, show content
 * and dismiss) are stored unchanged. The constructor and create only keep the providers, and
 * injectMembers resolves none of them: it only builds the lazy wrapper.
 */
package com.zalviria.sdk.presentation.transition;

import com.zalviria.sdk.presentation.PresentationManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class TransitionFactory_MembersInjector
    implements MembersInjector<TransitionFactory> {
  private final Provider<PresentationManager> presentationManagerProvider;

  private final Provider<TransitionPresent> transitionPresentProvider;

  /**
   * The field and setter are named transitionRemoveContent, but the provider they carry yields
   * TransitionHideContent objects.
   */
  private final Provider<TransitionHideContent> transitionRemoveContentProvider;

  private final Provider<TransitionResize> transitionResizeProvider;

  private final Provider<TransitionShowContent> transitionShowContentProvider;

  private final Provider<TransitionDismiss> transitionDismissProvider;

  public TransitionFactory_MembersInjector(
      Provider<PresentationManager> presentationManagerProvider,
      Provider<TransitionPresent> transitionPresentProvider,
      Provider<TransitionHideContent> transitionRemoveContentProvider,
      Provider<TransitionResize> transitionResizeProvider,
      Provider<TransitionShowContent> transitionShowContentProvider,
      Provider<TransitionDismiss> transitionDismissProvider) {
    this.presentationManagerProvider = presentationManagerProvider;
    this.transitionPresentProvider = transitionPresentProvider;
    this.transitionRemoveContentProvider = transitionRemoveContentProvider;
    this.transitionResizeProvider = transitionResizeProvider;
    this.transitionShowContentProvider = transitionShowContentProvider;
    this.transitionDismissProvider = transitionDismissProvider;
  }

  public static MembersInjector<TransitionFactory> create(
      Provider<PresentationManager> presentationManagerProvider,
      Provider<TransitionPresent> transitionPresentProvider,
      Provider<TransitionHideContent> transitionRemoveContentProvider,
      Provider<TransitionResize> transitionResizeProvider,
      Provider<TransitionShowContent> transitionShowContentProvider,
      Provider<TransitionDismiss> transitionDismissProvider) {
    return new TransitionFactory_MembersInjector(
        presentationManagerProvider,
        transitionPresentProvider,
        transitionRemoveContentProvider,
        transitionResizeProvider,
        transitionShowContentProvider,
        transitionDismissProvider);
  }

  /**
   * Takes a Lazy rather than an instance, so the factory's PresentationManager is resolved only on
   * the first get() call.
   */
  public static void injectPresentationManager(
      TransitionFactory instance, Lazy<PresentationManager> presentationManager) {
    instance.presentationManager = presentationManager;
  }

  public static void injectTransitionDismiss(
      TransitionFactory instance, Provider<TransitionDismiss> transitionDismiss) {
    instance.transitionDismiss = transitionDismiss;
  }

  public static void injectTransitionPresent(
      TransitionFactory instance, Provider<TransitionPresent> transitionPresent) {
    instance.transitionPresent = transitionPresent;
  }

  public static void injectTransitionRemoveContent(
      TransitionFactory instance, Provider<TransitionHideContent> transitionRemoveContent) {
    instance.transitionRemoveContent = transitionRemoveContent;
  }

  public static void injectTransitionResize(
      TransitionFactory instance, Provider<TransitionResize> transitionResize) {
    instance.transitionResize = transitionResize;
  }

  public static void injectTransitionShowContent(
      TransitionFactory instance, Provider<TransitionShowContent> transitionShowContent) {
    instance.transitionShowContent = transitionShowContent;
  }

  @Override
  public void injectMembers(TransitionFactory instance) {
    // DoubleCheck.lazy wraps the provider so that the first get() calls it and later calls return
    // the same cached object, even across threads.
    injectPresentationManager(instance, DoubleCheck.lazy(presentationManagerProvider));
    // Handing over the provider itself means each get() the factory makes asks the binding again;
    // whether that yields a fresh transition depends on the binding's scope.
    injectTransitionPresent(instance, transitionPresentProvider);
    injectTransitionRemoveContent(instance, transitionRemoveContentProvider);
    injectTransitionResize(instance, transitionResizeProvider);
    injectTransitionShowContent(instance, transitionShowContentProvider);
    injectTransitionDismiss(instance, transitionDismissProvider);
  }
}
