/*
 * Fills the dependencies of an already created WalletVouchersFragment from ten Providers held
 * since construction. injectMembers asks each Provider for a value in a fixed order and hands it
 * to a matching static inject method. Nine of those methods write a field straight onto the
 * fragment, and the last one goes through setPrimeHotelsPage. The static methods take no Provider,
 * so each can also set a single member directly.
 */
package com.caltarix.wallet.presentation.view;

import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.entities.search.Search;
import com.caltarix.domain.home.bottommenu.UrlBuilder;
import com.caltarix.domain.navigation.AutoPage;
import com.caltarix.domain.navigation.DeepLinkPage;
import com.caltarix.domain.navigation.Page;
import com.caltarix.wallet.presentation.model.WalletLocalizables;
import com.caltarix.wallet.presentation.presenter.VoucherContentFormatter;
import com.caltarix.wallet.presentation.presenter.WalletVouchersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletVouchersFragment_MembersInjector implements MembersInjector<WalletVouchersFragment> {
  /**
   * Each Provider is stored unread until injectMembers, so nothing is fetched at construction and
   * a Provider that fails only fails during injection.
   */
  private final Provider<WalletVouchersPresenter> presenterProvider;

  private final Provider<VoucherContentFormatter> voucherContentFormatterProvider;

  private final Provider<TrackerController> trackerControllerProvider;

  /**
   * The two AutoPage and two DeepLinkPage providers differ only in type argument, which generics
   * check at compile time only, so the constructor's positional order must match the field each
   * value is meant for.
   */
  private final Provider<AutoPage<Object>> myTripsPageProvider;

  private final Provider<Page<VoucherContentFormatter>> moreInfoPageProvider;

  private final Provider<DeepLinkPage<Void>> loginPageProvider;

  private final Provider<DeepLinkPage<Search>> searchPageProvider;

  private final Provider<UrlBuilder> hotelsUrlBuilderProvider;

  private final Provider<WalletLocalizables> walletLocalizablesProvider;

  private final Provider<AutoPage<String>> primeHotelsPageProvider;

  /**
   * Parameters are stored one to one, and none is checked for null, so a null Provider surfaces
   * only when injectMembers calls get on it.
   */
  public WalletVouchersFragment_MembersInjector(Provider<WalletVouchersPresenter> presenterProvider,
      Provider<VoucherContentFormatter> voucherContentFormatterProvider,
      Provider<TrackerController> trackerControllerProvider,
      Provider<AutoPage<Object>> myTripsPageProvider,
      Provider<Page<VoucherContentFormatter>> moreInfoPageProvider,
      Provider<DeepLinkPage<Void>> loginPageProvider,
      Provider<DeepLinkPage<Search>> searchPageProvider,
      Provider<UrlBuilder> hotelsUrlBuilderProvider,
      Provider<WalletLocalizables> walletLocalizablesProvider,
      Provider<AutoPage<String>> primeHotelsPageProvider) {
    this.presenterProvider = presenterProvider;
    this.voucherContentFormatterProvider = voucherContentFormatterProvider;
    this.trackerControllerProvider = trackerControllerProvider;
    this.myTripsPageProvider = myTripsPageProvider;
    this.moreInfoPageProvider = moreInfoPageProvider;
    this.loginPageProvider = loginPageProvider;
    this.searchPageProvider = searchPageProvider;
    this.hotelsUrlBuilderProvider = hotelsUrlBuilderProvider;
    this.walletLocalizablesProvider = walletLocalizablesProvider;
    this.primeHotelsPageProvider = primeHotelsPageProvider;
  }

  /**
   * A static factory with the same parameter order as the constructor, returning the result typed
   * as the MembersInjector interface.
   */
  public static MembersInjector<WalletVouchersFragment> create(
      Provider<WalletVouchersPresenter> presenterProvider,
      Provider<VoucherContentFormatter> voucherContentFormatterProvider,
      Provider<TrackerController> trackerControllerProvider,
      Provider<AutoPage<Object>> myTripsPageProvider,
      Provider<Page<VoucherContentFormatter>> moreInfoPageProvider,
      Provider<DeepLinkPage<Void>> loginPageProvider,
      Provider<DeepLinkPage<Search>> searchPageProvider,
      Provider<UrlBuilder> hotelsUrlBuilderProvider,
      Provider<WalletLocalizables> walletLocalizablesProvider,
      Provider<AutoPage<String>> primeHotelsPageProvider) {
    return new WalletVouchersFragment_MembersInjector(presenterProvider, voucherContentFormatterProvider, trackerControllerProvider, myTripsPageProvider, moreInfoPageProvider, loginPageProvider, searchPageProvider, hotelsUrlBuilderProvider, walletLocalizablesProvider, primeHotelsPageProvider);
  }

  /**
   * get is called once per member on every injection, so injecting two fragments asks each
   * Provider twice; whether that yields shared objects depends on the Provider.
   */
  @Override
  public void injectMembers(WalletVouchersFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectVoucherContentFormatter(instance, voucherContentFormatterProvider.get());
    injectTrackerController(instance, trackerControllerProvider.get());
    injectMyTripsPage(instance, myTripsPageProvider.get());
    injectMoreInfoPage(instance, moreInfoPageProvider.get());
    injectLoginPage(instance, loginPageProvider.get());
    injectSearchPage(instance, searchPageProvider.get());
    injectHotelsUrlBuilder(instance, hotelsUrlBuilderProvider.get());
    injectWalletLocalizables(instance, walletLocalizablesProvider.get());
    // This runs last, so when setPrimeHotelsPage executes, the nine fields above are already
    // assigned on this instance.
    injectSetPrimeHotelsPage(instance, primeHotelsPageProvider.get());
  }

  /**
   * Assigns the field directly, which needs presenter to be visible from this package; the value
   * is stored as given, null included.
   */
  public static void injectPresenter(WalletVouchersFragment instance, WalletVouchersPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectVoucherContentFormatter(WalletVouchersFragment instance,
      VoucherContentFormatter voucherContentFormatter) {
    instance.voucherContentFormatter = voucherContentFormatter;
  }

  public static void injectTrackerController(WalletVouchersFragment instance,
      TrackerController trackerController) {
    instance.trackerController = trackerController;
  }

  public static void injectMyTripsPage(WalletVouchersFragment instance,
      AutoPage<Object> myTripsPage) {
    instance.myTripsPage = myTripsPage;
  }

  /**
   * Stores the Page typed by VoucherContentFormatter; the formatter itself is injected separately
   * by injectVoucherContentFormatter.
   */
  public static void injectMoreInfoPage(WalletVouchersFragment instance,
      Page<VoucherContentFormatter> moreInfoPage) {
    instance.moreInfoPage = moreInfoPage;
  }

  public static void injectLoginPage(WalletVouchersFragment instance,
      DeepLinkPage<Void> loginPage) {
    instance.loginPage = loginPage;
  }

  public static void injectSearchPage(WalletVouchersFragment instance,
      DeepLinkPage<Search> searchPage) {
    instance.searchPage = searchPage;
  }

  public static void injectHotelsUrlBuilder(WalletVouchersFragment instance,
      UrlBuilder hotelsUrlBuilder) {
    instance.hotelsUrlBuilder = hotelsUrlBuilder;
  }

  public static void injectWalletLocalizables(WalletVouchersFragment instance,
      WalletLocalizables walletLocalizables) {
    instance.walletLocalizables = walletLocalizables;
  }

  /**
   * Unlike the other inject methods, this calls a setter on the fragment rather than writing a
   * field, so any logic in setPrimeHotelsPage runs during injection.
   */
  public static void injectSetPrimeHotelsPage(WalletVouchersFragment instance,
      AutoPage<String> page) {
    instance.setPrimeHotelsPage(page);
  }
}
