/*
 * Dagger factory for a LoadingDialogHelperInterface. It combines an Activity-taking creator
 * function, the type bound by GuidedLoginComponent's dialogHelper setter, with an Activity, and
 * passes both to GuidedLoginViewModule.provideDialogHelper. The static create method builds the
 * factory from providers. The static provideDialogHelper helper performs the same call directly on
 * values that are already resolved.
 */
package com.caltarix.guidedlogin.common.di;

import android.app.Activity;

import com.caltarix.domain.adapter.LoadingDialogHelperInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

public final class GuidedLoginViewModule_ProvideDialogHelperFactory
    implements Factory<LoadingDialogHelperInterface> {
  private final GuidedLoginViewModule module;
  /**
   * A provider of the function rather than the function itself, so the creator is resolved lazily
   * at each get.
   */
  private final Provider<Function1<? super Activity, ? extends LoadingDialogHelperInterface>>
      dialogHelperProvider;
  private final Provider<Activity> activityProvider;

  public GuidedLoginViewModule_ProvideDialogHelperFactory(GuidedLoginViewModule module,
      Provider<Function1<? super Activity, ? extends LoadingDialogHelperInterface>> dialogHelperProvider,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.dialogHelperProvider = dialogHelperProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public LoadingDialogHelperInterface get() {
    // Both providers are read on every call and no result is kept, so repeated calls may yield
    // different helpers unless the binding is scoped.
    return provideDialogHelper(module, dialogHelperProvider.get(), activityProvider.get());
  }

  public static GuidedLoginViewModule_ProvideDialogHelperFactory create(
      GuidedLoginViewModule module,
      Provider<Function1<? super Activity, ? extends LoadingDialogHelperInterface>> dialogHelperProvider,
      Provider<Activity> activityProvider) {
    return new GuidedLoginViewModule_ProvideDialogHelperFactory(module, dialogHelperProvider,
        activityProvider);
  }

  public static LoadingDialogHelperInterface provideDialogHelper(GuidedLoginViewModule instance,
      Function1<? super Activity, ? extends LoadingDialogHelperInterface> dialogHelper,
      Activity activity) {
    // Turns a null from the module method into a NullPointerException rather than letting null be
    // injected.
    return Preconditions.checkNotNullFromProvides(
        instance.provideDialogHelper(dialogHelper, activity));
  }
}
