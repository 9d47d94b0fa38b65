/*
 * Dagger factory that supplies a LoginNavigator by passing the current Activity and a
 * LoginNavigationMapper to GuidedLoginViewModule.provideLoginNavigator. Each get resolves both
 * providers and calls the static helper, which guards against a null result. The create method
 * only stores the providers, so nothing is resolved until get runs.
 */
package com.caltarix.guidedlogin.common.di;

import android.app.Activity;

import com.caltarix.guidedlogin.common.presentation.navigation.LoginNavigationMapper;
import com.caltarix.guidedlogin.common.presentation.navigation.LoginNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuidedLoginViewModule_ProvideLoginNavigatorFactory implements Factory<LoginNavigator> {
  private final GuidedLoginViewModule module;
  private final Provider<Activity> activityProvider;
  /**
   * The mapper arrives through its own provider, so its scope and lifetime are decided by its
   * binding, not by this factory.
   */
  private final Provider<LoginNavigationMapper> loginNavigationMapperProvider;

  public GuidedLoginViewModule_ProvideLoginNavigatorFactory(GuidedLoginViewModule module,
      Provider<Activity> activityProvider,
      Provider<LoginNavigationMapper> loginNavigationMapperProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.loginNavigationMapperProvider = loginNavigationMapperProvider;
  }

  @Override
  public LoginNavigator get() {
    // The Activity is fetched per call, so the navigator is built around whichever Activity the
    // graph currently binds.
    return provideLoginNavigator(module, activityProvider.get(), loginNavigationMapperProvider.get());
  }

  public static GuidedLoginViewModule_ProvideLoginNavigatorFactory create(GuidedLoginViewModule module,
      Provider<Activity> activityProvider,
      Provider<LoginNavigationMapper> loginNavigationMapperProvider) {
    return new GuidedLoginViewModule_ProvideLoginNavigatorFactory(module, activityProvider, loginNavigationMapperProvider);
  }

  public static LoginNavigator provideLoginNavigator(GuidedLoginViewModule instance,
      Activity activity, LoginNavigationMapper loginNavigationMapper) {
    // Fails with NullPointerException if the module returns no navigator, keeping null out of
    // injected fields.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginNavigator(activity, loginNavigationMapper));
  }
}
