/*
 * Builds VoucherPromocodeDetailsMapper instances for Dagger from three providers: localized
 * strings, a date helper and a voucher content formatter. The constructor stores the providers,
 * and get() resolves them and delegates to newInstance, which calls the mapper constructor. The
 * formatter it supplies is itself one that VoucherContentFormatter_Factory can build.
 */
package com.caltarix.wallet.presentation.mapper;

import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.wallet.presentation.presenter.VoucherContentFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoucherPromocodeDetailsMapper_Factory implements Factory<VoucherPromocodeDetailsMapper> {
  private final Provider<GetLocalizablesInterface> localizablesProvider;

  private final Provider<DateHelperInterface> dateHelperInterfaceProvider;

  /**
   * The formatter comes from its own binding, so changing the formatter's dependencies never
   * requires changes here.
   */
  private final Provider<VoucherContentFormatter> voucherContentFormatterProvider;

  public VoucherPromocodeDetailsMapper_Factory(
      Provider<GetLocalizablesInterface> localizablesProvider,
      Provider<DateHelperInterface> dateHelperInterfaceProvider,
      Provider<VoucherContentFormatter> voucherContentFormatterProvider) {
    this.localizablesProvider = localizablesProvider;
    this.dateHelperInterfaceProvider = dateHelperInterfaceProvider;
    this.voucherContentFormatterProvider = voucherContentFormatterProvider;
  }

  @Override
  public VoucherPromocodeDetailsMapper get() {
    // The providers are resolved in the same order as newInstance's parameters. Each get()
    // resolves them anew, so the sharing of instances follows the providers' bindings.
    return newInstance(localizablesProvider.get(), dateHelperInterfaceProvider.get(), voucherContentFormatterProvider.get());
  }

  public static VoucherPromocodeDetailsMapper_Factory create(
      Provider<GetLocalizablesInterface> localizablesProvider,
      Provider<DateHelperInterface> dateHelperInterfaceProvider,
      Provider<VoucherContentFormatter> voucherContentFormatterProvider) {
    return new VoucherPromocodeDetailsMapper_Factory(localizablesProvider, dateHelperInterfaceProvider, voucherContentFormatterProvider);
  }

  /**
   * Lets code that already holds the three dependencies build a mapper without going through
   * providers.
   */
  public static VoucherPromocodeDetailsMapper newInstance(GetLocalizablesInterface localizables,
      DateHelperInterface dateHelperInterface, VoucherContentFormatter voucherContentFormatter) {
    return new VoucherPromocodeDetailsMapper(localizables, dateHelperInterface, voucherContentFormatter);
  }
}
