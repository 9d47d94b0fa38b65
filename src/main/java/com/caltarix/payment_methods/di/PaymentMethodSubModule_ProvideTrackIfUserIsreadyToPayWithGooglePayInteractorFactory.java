/*
 * Supplies a TrackIfUserIsReadyToPayWithGooglePayInteractor. It obtains a GooglePayController and
 * a TrackerController from their providers and passes both to the module's
 * provideTrackIfUserIsreadyToPayWithGooglePayInteractor. The module builds the interactor from
 * those two dependencies, and a null result throws.
 */
package com.caltarix.payment_methods.di;

import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.payment.GooglePayController;
import com.caltarix.domain.payment.interactors.TrackIfUserIsReadyToPayWithGooglePayInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentMethodSubModule_ProvideTrackIfUserIsreadyToPayWithGooglePayInteractorFactory implements Factory<TrackIfUserIsReadyToPayWithGooglePayInteractor> {
  private final PaymentMethodSubModule module;

  private final Provider<GooglePayController> googlePayControllerProvider;

  private final Provider<TrackerController> trackerControllerProvider;

  public PaymentMethodSubModule_ProvideTrackIfUserIsreadyToPayWithGooglePayInteractorFactory(
      PaymentMethodSubModule module, Provider<GooglePayController> googlePayControllerProvider,
      Provider<TrackerController> trackerControllerProvider) {
    this.module = module;
    this.googlePayControllerProvider = googlePayControllerProvider;
    this.trackerControllerProvider = trackerControllerProvider;
  }

  @Override
  public TrackIfUserIsReadyToPayWithGooglePayInteractor get() {
    // The Google Pay controller is resolved before the tracker. Both come fresh from their
    // providers on every call, so repeated gets may yield interactors over different controller
    // instances unless the providers reuse them.
    return provideTrackIfUserIsreadyToPayWithGooglePayInteractor(module, googlePayControllerProvider.get(), trackerControllerProvider.get());
  }

  public static PaymentMethodSubModule_ProvideTrackIfUserIsreadyToPayWithGooglePayInteractorFactory create(
      PaymentMethodSubModule module, Provider<GooglePayController> googlePayControllerProvider,
      Provider<TrackerController> trackerControllerProvider) {
    // No dependency is touched at creation time; all resolution waits for get.
    return new PaymentMethodSubModule_ProvideTrackIfUserIsreadyToPayWithGooglePayInteractorFactory(module, googlePayControllerProvider, trackerControllerProvider);
  }

  public static TrackIfUserIsReadyToPayWithGooglePayInteractor provideTrackIfUserIsreadyToPayWithGooglePayInteractor(
      PaymentMethodSubModule instance, GooglePayController googlePayController,
      TrackerController trackerController) {
    // The static entry point shares the null check with get, so a module method returning null
    // fails the same way on either path.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackIfUserIsreadyToPayWithGooglePayInteractor(googlePayController, trackerController));
  }
}
