/*
 * Fills the presenter of an already created WalletVoucherPromocodeMoreInfoDialog. The Provider is
 * kept from construction, asked for a value in injectMembers, and that value is handed to the
 * static injectPresenter, which assigns the field.
 */
package com.caltarix.wallet.presentation.view;

import com.caltarix.wallet.presentation.presenter.WalletVoucherPromocodeMoreInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletVoucherPromocodeMoreInfoDialog_MembersInjector implements MembersInjector<WalletVoucherPromocodeMoreInfoDialog> {
  private final Provider<WalletVoucherPromocodeMoreInfoPresenter> presenterProvider;

  public WalletVoucherPromocodeMoreInfoDialog_MembersInjector(
      Provider<WalletVoucherPromocodeMoreInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WalletVoucherPromocodeMoreInfoDialog> create(
      Provider<WalletVoucherPromocodeMoreInfoPresenter> presenterProvider) {
    return new WalletVoucherPromocodeMoreInfoDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WalletVoucherPromocodeMoreInfoDialog instance) {
    // The Provider is consulted only here, once per injectMembers call.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WalletVoucherPromocodeMoreInfoDialog instance,
      WalletVoucherPromocodeMoreInfoPresenter presenter) {
    // Writes the field directly from another class, so presenter must not be private on the
    // dialog.
    instance.presenter = presenter;
  }
}
