/*
 * Sets the presenter on an already created WalletVoucherConditionDialog. injectMembers takes one
 * value from the stored Provider and passes it to the static injectPresenter, which writes the
 * field.
 */
package com.caltarix.wallet.presentation.view;

import com.caltarix.wallet.presentation.presenter.WalletVoucherConditionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletVoucherConditionDialog_MembersInjector implements MembersInjector<WalletVoucherConditionDialog> {
  private final Provider<WalletVoucherConditionPresenter> presenterProvider;

  public WalletVoucherConditionDialog_MembersInjector(
      Provider<WalletVoucherConditionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WalletVoucherConditionDialog> create(
      Provider<WalletVoucherConditionPresenter> presenterProvider) {
    return new WalletVoucherConditionDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WalletVoucherConditionDialog instance) {
    // get is called on each injection and never at construction, so the Provider is first used
    // here.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WalletVoucherConditionDialog instance,
      WalletVoucherConditionPresenter presenter) {
    // The value is stored as given, with no null check.
    instance.presenter = presenter;
  }
}
