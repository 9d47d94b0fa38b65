/*
 * Supplies a ResourcesController. Each get resolves an Activity and a Market and passes both to
 * the module's provideResourcesController. A null result is rejected by the not-null check.
 */
package com.caltarix.payment_methods.di;

import android.app.Activity;

import com.caltarix.domain.entities.Market;
import com.caltarix.domain.resources.ResourcesController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentMethodSubModule_ProvideResourcesControllerFactory implements Factory<ResourcesController> {
  private final PaymentMethodSubModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<Market> marketProvider;

  public PaymentMethodSubModule_ProvideResourcesControllerFactory(PaymentMethodSubModule module,
      Provider<Activity> activityProvider, Provider<Market> marketProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.marketProvider = marketProvider;
  }

  @Override
  public ResourcesController get() {
    // The Activity is resolved before the Market, and neither value is kept between calls.
    return provideResourcesController(module, activityProvider.get(), marketProvider.get());
  }

  public static PaymentMethodSubModule_ProvideResourcesControllerFactory create(
      PaymentMethodSubModule module, Provider<Activity> activityProvider,
      Provider<Market> marketProvider) {
    // Construction only captures the providers, so a missing Activity or Market shows up on the
    // first get, not here.
    return new PaymentMethodSubModule_ProvideResourcesControllerFactory(module, activityProvider, marketProvider);
  }

  public static ResourcesController provideResourcesController(PaymentMethodSubModule instance,
      Activity activity, Market market) {
    // The static form lets the module be called with values already in hand, and it applies the
    // same null check as get.
    return Preconditions.checkNotNullFromProvides(instance.provideResourcesController(activity, market));
  }
}
