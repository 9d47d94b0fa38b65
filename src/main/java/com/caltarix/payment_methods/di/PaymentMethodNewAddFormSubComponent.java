/*
 * Declares the sub-component that injects the add-payment-method form view. Its builder needs both
 * the view contract and the Activity, which the form page and the controllers draw on.
 */
package com.caltarix.payment_methods.di;

import android.app.Activity;

import com.caltarix.payment_methods.presentation.presenter.NewAddPaymentMethodFormPresenter;
import com.caltarix.payment_methods.presentation.view.NewAddPaymentMethodFormView;

@PaymentMethodSubcomponentScope
public interface PaymentMethodNewAddFormSubComponent {

  void inject(NewAddPaymentMethodFormView newAddPaymentMethodFormView);

  interface Builder {

    Builder view(NewAddPaymentMethodFormPresenter.View view);

    Builder activity(Activity activity);

    PaymentMethodNewAddFormSubComponent build();
  }
}
