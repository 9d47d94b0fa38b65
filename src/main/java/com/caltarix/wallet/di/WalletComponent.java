/*
 * Declares what the wallet dependency graph offers: member injection for the vouchers fragment,
 * the more-info activity and the two voucher dialogs, plus getters for the voucher repository,
 * special-day interactor, trips page and parent domain component. It is marked fragment-scoped,
 * but the shown implementation, DaggerWalletComponent, caches nothing and builds new objects on
 * each call.
 */
package com.caltarix.wallet.di;

import com.caltarix.domain.common.SpecialDayInteractor;
import com.caltarix.domain.di.common.CommonDomainComponent;
import com.caltarix.domain.navigation.AutoPage;
import com.caltarix.ui.di.scope.FragmentScope;
import com.caltarix.wallet.data.repository.VoucherRepositoryImpl;
import com.caltarix.wallet.presentation.view.WalletMoreInfoActivity;
import com.caltarix.wallet.presentation.view.WalletVoucherConditionDialog;
import com.caltarix.wallet.presentation.view.WalletVoucherPromocodeMoreInfoDialog;
import com.caltarix.wallet.presentation.view.WalletVouchersFragment;

@FragmentScope
public interface WalletComponent {

  void inject(WalletVouchersFragment walletVouchersFragment);

  void inject(WalletMoreInfoActivity walletMoreInfoActivity);

  void inject(WalletVoucherConditionDialog walletVoucherConditionDialog);

  void inject(WalletVoucherPromocodeMoreInfoDialog walletVoucherPromocodeMoreInfoDialog);

  VoucherRepositoryImpl getVoucherRepository();

  SpecialDayInteractor getSpecialDayInteractor();

  AutoPage<Object> getTripsPage();

  CommonDomainComponent getCommonDomainComponent();
}
