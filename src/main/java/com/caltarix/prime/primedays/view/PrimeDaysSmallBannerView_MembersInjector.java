/*
 * Dagger members injector that sets the presenter field of the small banner view. injectMembers
 * takes a presenter from the provider and passes it to the static injectPresenter, which assigns
 * the field directly. The field is written from this class, so it must stay visible within the
 * package.
 */
package com.caltarix.prime.primedays.view;

import com.caltarix.prime.primedays.presentation.PrimeDaysSmallBannerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrimeDaysSmallBannerView_MembersInjector implements MembersInjector<PrimeDaysSmallBannerView> {
  private final Provider<PrimeDaysSmallBannerPresenter> presenterProvider;

  public PrimeDaysSmallBannerView_MembersInjector(
      Provider<PrimeDaysSmallBannerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  // Static factory for the Dagger component; it does the same as the constructor.
  public static MembersInjector<PrimeDaysSmallBannerView> create(
      Provider<PrimeDaysSmallBannerPresenter> presenterProvider) {
    return new PrimeDaysSmallBannerView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PrimeDaysSmallBannerView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // Assigns the field with no null check, so any value given is stored.
  public static void injectPresenter(PrimeDaysSmallBannerView instance,
      PrimeDaysSmallBannerPresenter presenter) {
    instance.presenter = presenter;
  }
}
