/*
 * Builds WalletVoucherPromocodeMoreInfoPresenter instances for Dagger. The presenter needs a
 * VoucherPromocodeDetailsMapper and two deep-link pages, both typed DeepLinkPage<Search>. get()
 * resolves the three providers on every call and forwards the values to newInstance in constructor
 * order. Because two parameters share one type, their order is the only thing that keeps them
 * apart.
 */
package com.caltarix.wallet.presentation.presenter;

import com.caltarix.domain.entities.search.Search;
import com.caltarix.domain.navigation.DeepLinkPage;
import com.caltarix.wallet.presentation.mapper.VoucherPromocodeDetailsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletVoucherPromocodeMoreInfoPresenter_Factory implements Factory<WalletVoucherPromocodeMoreInfoPresenter> {
  private final Provider<VoucherPromocodeDetailsMapper> mapperProvider;

  private final Provider<DeepLinkPage<Search>> searchPageProvider;

  /**
   * Has exactly the same type as searchPageProvider, so the compiler cannot catch the two being
   * swapped.
   */
  private final Provider<DeepLinkPage<Search>> dynpackPageProvider;

  public WalletVoucherPromocodeMoreInfoPresenter_Factory(
      Provider<VoucherPromocodeDetailsMapper> mapperProvider,
      Provider<DeepLinkPage<Search>> searchPageProvider,
      Provider<DeepLinkPage<Search>> dynpackPageProvider) {
    this.mapperProvider = mapperProvider;
    this.searchPageProvider = searchPageProvider;
    this.dynpackPageProvider = dynpackPageProvider;
  }

  @Override
  public WalletVoucherPromocodeMoreInfoPresenter get() {
    // The search page must come before the dynpack page. Reversing them still compiles but hands
    // each page to the other's slot in the presenter.
    return newInstance(mapperProvider.get(), searchPageProvider.get(), dynpackPageProvider.get());
  }

  public static WalletVoucherPromocodeMoreInfoPresenter_Factory create(
      Provider<VoucherPromocodeDetailsMapper> mapperProvider,
      Provider<DeepLinkPage<Search>> searchPageProvider,
      Provider<DeepLinkPage<Search>> dynpackPageProvider) {
    return new WalletVoucherPromocodeMoreInfoPresenter_Factory(mapperProvider, searchPageProvider, dynpackPageProvider);
  }

  public static WalletVoucherPromocodeMoreInfoPresenter newInstance(
      VoucherPromocodeDetailsMapper mapper, DeepLinkPage<Search> searchPage,
      DeepLinkPage<Search> dynpackPage) {
    return new WalletVoucherPromocodeMoreInfoPresenter(mapper, searchPage, dynpackPage);
  }
}
