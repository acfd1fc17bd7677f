/*
 * Dagger members injector that sets two fields of an InnerBrowserView that already exists: the
 * Chrome client and the WebView client. injectMembers requests one value from each provider and
 * passes each to its public static setter.
 */
package com.zalviria.sdk.browser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InnerBrowserView_MembersInjector implements MembersInjector<InnerBrowserView> {
  private final Provider<InnerBrowserChromeClient> chromeClientProvider;

  private final Provider<InnerBrowserWebViewClient> webClientProvider;

  public InnerBrowserView_MembersInjector(Provider<InnerBrowserChromeClient> chromeClientProvider,
      Provider<InnerBrowserWebViewClient> webClientProvider) {
    this.chromeClientProvider = chromeClientProvider;
    this.webClientProvider = webClientProvider;
  }

  public static MembersInjector<InnerBrowserView> create(
      Provider<InnerBrowserChromeClient> chromeClientProvider,
      Provider<InnerBrowserWebViewClient> webClientProvider) {
    return new InnerBrowserView_MembersInjector(chromeClientProvider, webClientProvider);
  }

  @Override
  public void injectMembers(InnerBrowserView instance) {
    // The Chrome client is requested and set before the WebView client; if its provider throws,
    // the WebView client provider is never called and that field keeps its old value.
    injectChromeClient(instance, chromeClientProvider.get());
    injectWebClient(instance, webClientProvider.get());
  }

  public static void injectChromeClient(InnerBrowserView instance,
      InnerBrowserChromeClient chromeClient) {
    instance.chromeClient = chromeClient;
  }

  public static void injectWebClient(InnerBrowserView instance,
      InnerBrowserWebViewClient webClient) {
    instance.webClient = webClient;
  }
}
