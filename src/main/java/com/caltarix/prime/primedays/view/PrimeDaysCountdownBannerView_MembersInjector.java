/*
 * Dagger members injector that sets the presenter field of the countdown banner view.
 * injectMembers asks the provider for a presenter and passes it to the static injectPresenter,
 * which assigns the field directly. The field is written from this class, so it must stay visible
 * within the package.
 */
package com.caltarix.prime.primedays.view;

import com.caltarix.prime.primedays.presentation.PrimeDaysCountdownBannerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrimeDaysCountdownBannerView_MembersInjector implements MembersInjector<PrimeDaysCountdownBannerView> {
  private final Provider<PrimeDaysCountdownBannerPresenter> presenterProvider;

  public PrimeDaysCountdownBannerView_MembersInjector(
      Provider<PrimeDaysCountdownBannerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  // Static factory for the Dagger component; it does the same as the constructor.
  public static MembersInjector<PrimeDaysCountdownBannerView> create(
      Provider<PrimeDaysCountdownBannerPresenter> presenterProvider) {
    return new PrimeDaysCountdownBannerView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PrimeDaysCountdownBannerView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // Writes the field without a null check, so a null presenter is stored as given. It can also be
  // called on its own to set a chosen presenter.
  public static void injectPresenter(PrimeDaysCountdownBannerView instance,
      PrimeDaysCountdownBannerPresenter presenter) {
    instance.presenter = presenter;
  }
}
