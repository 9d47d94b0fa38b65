/*
 * Declares the sub-component that injects the payment-form widget. Its builder needs the widget's
 * view contract and the Activity the controllers are built from.
 */
package com.caltarix.payment_methods.di;

import android.app.Activity;

import com.caltarix.payment_methods.presentation.presenter.NewPaymentFormWidgetPresenter;
import com.caltarix.payment_methods.presentation.view.NewPaymentFormWidget;

@PaymentMethodSubcomponentScope
public interface PaymentMethodNewPaymentFormSubComponent {

  void inject(NewPaymentFormWidget newPaymentFormWidget);

  interface Builder {

    Builder view(NewPaymentFormWidgetPresenter.View view);

    Builder activity(Activity activity);

    PaymentMethodNewPaymentFormSubComponent build();
  }
}
