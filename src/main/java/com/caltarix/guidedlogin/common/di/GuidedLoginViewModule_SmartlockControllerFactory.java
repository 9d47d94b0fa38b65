/*
 * Dagger factory that turns an Activity-taking creator function into a
 * GuidedLoginSmartlockController via GuidedLoginViewModule.smartlockController. The creator has
 * the type bound by GuidedLoginComponent's smartLockController setter, and the Activity comes from
 * its own provider. On each get the factory resolves both values, passes them to the static
 * helper, and null-checks the result.
 */
package com.caltarix.guidedlogin.common.di;

import android.app.Activity;

import com.caltarix.guidedlogin.createpassword.presentation.presenters.sociallogin.GuidedLoginSmartlockController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

public final class GuidedLoginViewModule_SmartlockControllerFactory
    implements Factory<GuidedLoginSmartlockController> {
  private final GuidedLoginViewModule module;
  /**
   * A provider of the creator function; the function maps an Activity to a controller, and the
   * module method decides how it is applied.
   */
  private final Provider<Function1<? super Activity, ? extends GuidedLoginSmartlockController>>
      smartLockControllerCreatorProvider;
  private final Provider<Activity> activityProvider;

  public GuidedLoginViewModule_SmartlockControllerFactory(GuidedLoginViewModule module,
      Provider<Function1<? super Activity, ? extends GuidedLoginSmartlockController>> smartLockControllerCreatorProvider,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.smartLockControllerCreatorProvider = smartLockControllerCreatorProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public GuidedLoginSmartlockController get() {
    // The creator is resolved before the Activity, and both are resolved again on every call, so
    // no controller is reused by this factory.
    return smartlockController(module, smartLockControllerCreatorProvider.get(),
        activityProvider.get());
  }

  /**
   * Stores the providers without resolving them, so a factory can be created before any Activity
   * exists.
   */
  public static GuidedLoginViewModule_SmartlockControllerFactory create(
      GuidedLoginViewModule module,
      Provider<Function1<? super Activity, ? extends GuidedLoginSmartlockController>> smartLockControllerCreatorProvider,
      Provider<Activity> activityProvider) {
    return new GuidedLoginViewModule_SmartlockControllerFactory(module,
        smartLockControllerCreatorProvider, activityProvider);
  }

  public static GuidedLoginSmartlockController smartlockController(GuidedLoginViewModule instance,
      Function1<? super Activity, ? extends GuidedLoginSmartlockController> smartLockControllerCreator,
      Activity activity) {
    // A null controller from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.smartlockController(smartLockControllerCreator, activity));
  }
}
