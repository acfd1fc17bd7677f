/*
 * Writes four dependencies into the fields of an already created FlowOperation: networking, then
 * studyManager, urlGenerator and log. Every injectMembers call fetches one value from each
 * provider, so whether instances are shared depends on how those providers are scoped. The static
 * inject methods let other code set a single field without building this injector.
 */
package com.zalviria.sdk.networking.syncOperationQueue;

import com.zalviria.sdk.log.Log;
import com.zalviria.sdk.networking.Networking;
import com.zalviria.sdk.study.StudyManager;
import com.zalviria.sdk.urls.UrlGenerator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlowOperation_MembersInjector
  implements MembersInjector<FlowOperation>
{
  private final Provider<Networking> networkingProvider;
  private final Provider<StudyManager> studyManagerProvider;
  private final Provider<UrlGenerator> urlGeneratorProvider;
  private final Provider<Log> logProvider;
  
  public FlowOperation_MembersInjector(Provider<Networking> networkingProvider, Provider<StudyManager> studyManagerProvider, Provider<UrlGenerator> urlGeneratorProvider, Provider<Log> logProvider)
  {
    this.networkingProvider = networkingProvider;
    this.studyManagerProvider = studyManagerProvider;
    this.urlGeneratorProvider = urlGeneratorProvider;
    this.logProvider = logProvider;
  }
  
  public static MembersInjector<FlowOperation> create(Provider<Networking> networkingProvider, Provider<StudyManager> studyManagerProvider, Provider<UrlGenerator> urlGeneratorProvider, Provider<Log> logProvider)
  {
    return new FlowOperation_MembersInjector(networkingProvider, studyManagerProvider, urlGeneratorProvider, logProvider);
  }
  
  /**
   * Each static helper writes its field directly with no null check, so a null argument is stored
   * as given.
   */
  public static void injectLog(FlowOperation operation, Log log)
  {
    operation.log = log;
  }
  
  public static void injectStudyManager(FlowOperation operation, StudyManager studyManager)
  {
    operation.studyManager = studyManager;
  }
  
  public static void injectUrlGenerator(FlowOperation operation, UrlGenerator urlGenerator)
  {
    operation.urlGenerator = urlGenerator;
  }
  
  @Override
  public void injectMembers(FlowOperation operation)
  {
    // The networking field is set through SyncHttpOperation_MembersInjector, whose helper takes a
    // SyncHttpOperation. Passing a FlowOperation compiles only because FlowOperation is assignable
    // to that type.
    SyncHttpOperation_MembersInjector.injectNetworking(operation, networkingProvider.get());
    // Fields are set in a fixed order. If a provider throws, the fields after it stay unset on the
    // partly injected operation.
    injectStudyManager(operation, studyManagerProvider.get());
    injectUrlGenerator(operation, urlGeneratorProvider.get());
    injectLog(operation, logProvider.get());
  }
}
