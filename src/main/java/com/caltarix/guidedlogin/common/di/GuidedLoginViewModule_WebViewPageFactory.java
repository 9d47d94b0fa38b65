/*
 * Dagger factory for a Page<String>, built by handing an Activity-taking page creator and the
 * current Activity to GuidedLoginViewModule.webViewPage. The creator's type is the one bound by
 * GuidedLoginComponent's webViewPageCreator setter. The get method resolves both providers per
 * call, and the static helper null-checks the module's result.
 */
package com.caltarix.guidedlogin.common.di;

import android.app.Activity;

import com.caltarix.domain.navigation.Page;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

public final class GuidedLoginViewModule_WebViewPageFactory implements Factory<Page<String>> {
  private final GuidedLoginViewModule module;
  /**
   * Holds the provider of the creator function, not a page, because a page needs an Activity
   * supplied separately.
   */
  private final Provider<Function1<? super Activity, ? extends Page<String>>> webViewPageCreatorProvider;
  private final Provider<Activity> activityProvider;

  public GuidedLoginViewModule_WebViewPageFactory(GuidedLoginViewModule module,
      Provider<Function1<? super Activity, ? extends Page<String>>> webViewPageCreatorProvider,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.webViewPageCreatorProvider = webViewPageCreatorProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public Page<String> get() {
    // Each call builds a fresh page from the resolved creator and Activity; this factory keeps no
    // result.
    return webViewPage(module, webViewPageCreatorProvider.get(), activityProvider.get());
  }

  public static GuidedLoginViewModule_WebViewPageFactory create(GuidedLoginViewModule module,
      Provider<Function1<? super Activity, ? extends Page<String>>> webViewPageCreatorProvider,
      Provider<Activity> activityProvider) {
    return new GuidedLoginViewModule_WebViewPageFactory(module, webViewPageCreatorProvider,
        activityProvider);
  }

  public static Page<String> webViewPage(GuidedLoginViewModule instance,
      Function1<? super Activity, ? extends Page<String>> webViewPageCreator, Activity activity) {
    // Converts a null page from the module into a NullPointerException instead of injecting null.
    return Preconditions.checkNotNullFromProvides(
        instance.webViewPage(webViewPageCreator, activity));
  }
}
