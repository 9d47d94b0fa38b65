/*
 * Dagger factory that builds a GuidedLoginTracker from a TrackerController and a PrimeCD31-saving
 * callback by delegating to GuidedLoginViewModule.provideGuidedLoginTracker. The callback's type
 * matches the one bound by GuidedLoginComponent's savePrimeCD31Interactor setter. The get method
 * resolves both providers and then calls the static helper. Because no result is cached here,
 * every call produces whatever the module method returns.
 */
package com.caltarix.guidedlogin.common.di;

import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.entities.prime.PrimeCD31;
import com.caltarix.guidedlogin.tracker.GuidedLoginTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GuidedLoginViewModule_ProvideGuidedLoginTrackerFactory
    implements Factory<GuidedLoginTracker> {
  private final GuidedLoginViewModule module;
  private final Provider<TrackerController> trackerControllerProvider;
  /**
   * Wraps the callback in a Provider, which get unwraps on each call before handing the function
   * to the module.
   */
  private final Provider<Function1<? super PrimeCD31, Unit>> savePrimeCD31Provider;

  public GuidedLoginViewModule_ProvideGuidedLoginTrackerFactory(GuidedLoginViewModule module,
      Provider<TrackerController> trackerControllerProvider,
      Provider<Function1<? super PrimeCD31, Unit>> savePrimeCD31Provider) {
    this.module = module;
    this.trackerControllerProvider = trackerControllerProvider;
    this.savePrimeCD31Provider = savePrimeCD31Provider;
  }

  @Override
  public GuidedLoginTracker get() {
    // Providers are resolved in parameter order, the controller before the callback, matching the
    // module method's signature.
    return provideGuidedLoginTracker(module, trackerControllerProvider.get(),
        savePrimeCD31Provider.get());
  }

  /**
   * Generated component code uses this method to wire the factory; it only stores the three
   * references.
   */
  public static GuidedLoginViewModule_ProvideGuidedLoginTrackerFactory create(
      GuidedLoginViewModule module, Provider<TrackerController> trackerControllerProvider,
      Provider<Function1<? super PrimeCD31, Unit>> savePrimeCD31Provider) {
    return new GuidedLoginViewModule_ProvideGuidedLoginTrackerFactory(module,
        trackerControllerProvider, savePrimeCD31Provider);
  }

  public static GuidedLoginTracker provideGuidedLoginTracker(GuidedLoginViewModule instance,
      TrackerController trackerController, Function1<? super PrimeCD31, Unit> savePrimeCD31) {
    // A null tracker from the module surfaces as a NullPointerException at this point, not later
    // at the injection site.
    return Preconditions.checkNotNullFromProvides(
        instance.provideGuidedLoginTracker(trackerController, savePrimeCD31));
  }
}
