/*
 * Dagger factory that produces a Page<Void> by passing the current Activity to
 * GuidedLoginViewModule.openEmailPage. The get method and the static openEmailPage helper share
 * the same path, so generated component code can call either.
 */
package com.caltarix.guidedlogin.common.di;

import android.app.Activity;

import com.caltarix.domain.navigation.Page;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuidedLoginViewModule_OpenEmailPageFactory implements Factory<Page<Void>> {
  private final GuidedLoginViewModule module;
  private final Provider<Activity> activityProvider;

  public GuidedLoginViewModule_OpenEmailPageFactory(GuidedLoginViewModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Page<Void> get() {
    // Nothing is cached here: each call fetches the Activity and asks the module again, so any
    // single-instance behavior must come from a scope on the binding.
    return openEmailPage(module, activityProvider.get());
  }

  public static GuidedLoginViewModule_OpenEmailPageFactory create(GuidedLoginViewModule module,
      Provider<Activity> activityProvider) {
    return new GuidedLoginViewModule_OpenEmailPageFactory(module, activityProvider);
  }

  public static Page<Void> openEmailPage(GuidedLoginViewModule instance, Activity activity) {
    // A null from the module method becomes a NullPointerException here instead of an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.openEmailPage(activity));
  }
}
