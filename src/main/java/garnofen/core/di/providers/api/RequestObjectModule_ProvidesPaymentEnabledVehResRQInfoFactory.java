/*
 * Supplies a VehResRQInfo by taking arrival details, a payment preference, a reference and TPA
 * extensions from providers and passing them to
 * RequestObjectModule.providesPaymentEnabledVehResRQInfo. get() resolves the four providers in
 * that order and routes through the static method of the same name, which throws if the module
 * returns null. Nothing is cached: each get() fetches all four parts again and calls the module
 * again.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.ArrivalDetails;
import garnofen.api.booking.models.rq.Reference;
import garnofen.api.booking.models.rq.RentalPaymentPref;
import garnofen.api.booking.models.rq.TPAExtensions;
import garnofen.api.booking.models.rq.VehResRQInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RequestObjectModule_ProvidesPaymentEnabledVehResRQInfoFactory implements Factory<VehResRQInfo> {
  private final RequestObjectModule module;

  /**
   * Each part of the info object has its own provider, so a change to how one part is supplied
   * does not touch the others.
   */
  private final Provider<ArrivalDetails> arrivalDetailsProvider;

  private final Provider<RentalPaymentPref> rentalPaymentPrefProvider;

  private final Provider<Reference> referenceProvider;

  private final Provider<TPAExtensions> tpaExtensionsProvider;

  /**
   * Only stores the module and the four providers. None of them is invoked or checked for null
   * here.
   */
  public RequestObjectModule_ProvidesPaymentEnabledVehResRQInfoFactory(RequestObjectModule module,
      Provider<ArrivalDetails> arrivalDetailsProvider,
      Provider<RentalPaymentPref> rentalPaymentPrefProvider,
      Provider<Reference> referenceProvider, Provider<TPAExtensions> tpaExtensionsProvider) {
    this.module = module;
    this.arrivalDetailsProvider = arrivalDetailsProvider;
    this.rentalPaymentPrefProvider = rentalPaymentPrefProvider;
    this.referenceProvider = referenceProvider;
    this.tpaExtensionsProvider = tpaExtensionsProvider;
  }

  @Override
  public VehResRQInfo get() {
    // Left-to-right evaluation calls arrivalDetails, rentalPaymentPref, reference and then
    // tpaExtensions. An exception from one stops the later calls.
    return providesPaymentEnabledVehResRQInfo(module, arrivalDetailsProvider.get(), rentalPaymentPrefProvider.get(), referenceProvider.get(), tpaExtensionsProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same parameters in the same order.
   */
  public static RequestObjectModule_ProvidesPaymentEnabledVehResRQInfoFactory create(
      RequestObjectModule module, Provider<ArrivalDetails> arrivalDetailsProvider,
      Provider<RentalPaymentPref> rentalPaymentPrefProvider,
      Provider<Reference> referenceProvider, Provider<TPAExtensions> tpaExtensionsProvider) {
    return new RequestObjectModule_ProvidesPaymentEnabledVehResRQInfoFactory(module, arrivalDetailsProvider, rentalPaymentPrefProvider, referenceProvider, tpaExtensionsProvider);
  }

  public static VehResRQInfo providesPaymentEnabledVehResRQInfo(RequestObjectModule instance,
      ArrivalDetails arrivalDetails, RentalPaymentPref rentalPaymentPref, Reference reference,
      TPAExtensions tpaExtensions) {
    // A null VehResRQInfo from the module is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentEnabledVehResRQInfo(arrivalDetails, rentalPaymentPref, reference, tpaExtensions));
  }
}
