/*
 * Declares a component that injects a NewSavedPaymentMethodFormView; its nested Builder takes the
 * presenter's View before build() returns the component.
 */
package com.caltarix.payment_methods.di;

import com.caltarix.payment_methods.presentation.presenter.NewSavedPaymentMethodFormPresenter;
import com.caltarix.payment_methods.presentation.view.NewSavedPaymentMethodFormView;

@PaymentMethodSubcomponentScope
public interface PaymentMethodNewSavedFormSubComponent {

    void inject(NewSavedPaymentMethodFormView newSavedPaymentMethodFormView);

    interface Builder {
        /**
         * The View given here is what the built component has available when it injects the form
         * view.
         */
        Builder view(NewSavedPaymentMethodFormPresenter.View view);

        PaymentMethodNewSavedFormSubComponent build();
    }
}
