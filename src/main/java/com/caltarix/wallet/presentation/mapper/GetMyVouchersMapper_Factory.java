/*
 * Builds GetMyVouchersMapper instances for Dagger from six injected providers. The constructor
 * only stores the providers. get() resolves each one and hands the values to newInstance, which
 * calls the mapper's constructor in a fixed argument order. create() is the static way to build
 * the factory itself, and newInstance lets a caller that already holds the dependencies bypass the
 * providers. The stored providers are the only state, and they never change after construction.
 */
package com.caltarix.wallet.presentation.mapper;

import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.common.SpecialDayInteractor;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.wallet.presentation.presenter.VoucherContentFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class GetMyVouchersMapper_Factory implements Factory<GetMyVouchersMapper> {
  private final Provider<DateHelperInterface> dateHelperInterfaceProvider;

  private final Provider<GetLocalizablesInterface> getLocalizablesInterfaceProvider;

  private final Provider<ABTestController> abTestControllerProvider;

  private final Provider<VoucherContentFormatter> contentProvider;

  private final Provider<SpecialDayInteractor> specialDayInteractorProvider;

  /**
   * Supplies a Kotlin zero-argument function rather than a Boolean. The mapper receives the
   * function itself, so eligibility is worked out each time the mapper invokes it, not once when
   * the mapper is built.
   */
  private final Provider<Function0<Boolean>> isEligibleForPrimeHotelsInteractorProvider;

  public GetMyVouchersMapper_Factory(Provider<DateHelperInterface> dateHelperInterfaceProvider,
      Provider<GetLocalizablesInterface> getLocalizablesInterfaceProvider,
      Provider<ABTestController> abTestControllerProvider,
      Provider<VoucherContentFormatter> contentProvider,
      Provider<SpecialDayInteractor> specialDayInteractorProvider,
      Provider<Function0<Boolean>> isEligibleForPrimeHotelsInteractorProvider) {
    this.dateHelperInterfaceProvider = dateHelperInterfaceProvider;
    this.getLocalizablesInterfaceProvider = getLocalizablesInterfaceProvider;
    this.abTestControllerProvider = abTestControllerProvider;
    this.contentProvider = contentProvider;
    this.specialDayInteractorProvider = specialDayInteractorProvider;
    this.isEligibleForPrimeHotelsInteractorProvider = isEligibleForPrimeHotelsInteractorProvider;
  }

  @Override
  public GetMyVouchersMapper get() {
    // Every call resolves all six providers again. Whether the mapper gets fresh or shared
    // dependencies therefore depends on how each provider is bound, not on this factory.
    return newInstance(dateHelperInterfaceProvider.get(), getLocalizablesInterfaceProvider.get(), abTestControllerProvider.get(), contentProvider.get(), specialDayInteractorProvider.get(), isEligibleForPrimeHotelsInteractorProvider.get());
  }

  /**
   * Takes the same providers as the constructor and adds no caching, so each call returns a
   * separate factory.
   */
  public static GetMyVouchersMapper_Factory create(
      Provider<DateHelperInterface> dateHelperInterfaceProvider,
      Provider<GetLocalizablesInterface> getLocalizablesInterfaceProvider,
      Provider<ABTestController> abTestControllerProvider,
      Provider<VoucherContentFormatter> contentProvider,
      Provider<SpecialDayInteractor> specialDayInteractorProvider,
      Provider<Function0<Boolean>> isEligibleForPrimeHotelsInteractorProvider) {
    return new GetMyVouchersMapper_Factory(dateHelperInterfaceProvider, getLocalizablesInterfaceProvider, abTestControllerProvider, contentProvider, specialDayInteractorProvider, isEligibleForPrimeHotelsInteractorProvider);
  }

  /**
   * Arguments are forwarded positionally to the mapper constructor. The six types all differ, so a
   * mismatched order fails to compile rather than silently mis-wiring.
   */
  public static GetMyVouchersMapper newInstance(DateHelperInterface dateHelperInterface,
      GetLocalizablesInterface getLocalizablesInterface, ABTestController abTestController,
      VoucherContentFormatter content, SpecialDayInteractor specialDayInteractor,
      Function0<Boolean> isEligibleForPrimeHotelsInteractor) {
    return new GetMyVouchersMapper(dateHelperInterface, getLocalizablesInterface, abTestController, content, specialDayInteractor, isEligibleForPrimeHotelsInteractor);
  }
}
