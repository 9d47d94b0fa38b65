/*
 * Supplies a GooglePayController. On each get it resolves the current Activity and delegates to
 * the module's provideGooglePayController, rejecting a null result.
 */
package com.caltarix.payment_methods.di;

import android.app.Activity;

import com.caltarix.domain.payment.GooglePayController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentMethodSubModule_ProvideGooglePayControllerFactory implements Factory<GooglePayController> {
  private final PaymentMethodSubModule module;

  private final Provider<Activity> activityProvider;

  public PaymentMethodSubModule_ProvideGooglePayControllerFactory(PaymentMethodSubModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public GooglePayController get() {
    // The Activity is fetched per call, so each controller is built from whatever Activity the
    // provider gives at that moment.
    return provideGooglePayController(module, activityProvider.get());
  }

  public static PaymentMethodSubModule_ProvideGooglePayControllerFactory create(
      PaymentMethodSubModule module, Provider<Activity> activityProvider) {
    return new PaymentMethodSubModule_ProvideGooglePayControllerFactory(module, activityProvider);
  }

  public static GooglePayController provideGooglePayController(PaymentMethodSubModule instance,
      Activity activity) {
    // A null from the module method throws here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideGooglePayController(activity));
  }
}
