/*
 * Declares the scoped root of the payment-method graph. Its builder takes the credit-card form
 * page function, the card repository and the two common components. The built component then hands
 * out builders for the add-form, saved-form and payment-form sub-components.
 */
package com.caltarix.payment_methods.di;

import android.app.Activity;

import com.caltarix.data.di.CommonDataComponent;
import com.caltarix.domain.di.common.CommonDomainComponent;
import com.caltarix.domain.navigation.Page;
import com.caltarix.domain.payment.repository.CreditCardsRepository;
import com.caltarix.payment_methods.presentation.model.CreditCardForm;

import kotlin.jvm.functions.Function1;

@PaymentMethodScope
public interface PaymentMethodComponent {

  PaymentMethodNewAddFormSubComponent.Builder paymentMethodNewAddFormSubcomponentBuilder();

  PaymentMethodNewSavedFormSubComponent.Builder paymentMethodNewSavedFormSubcomponentBuilder();

  PaymentMethodNewPaymentFormSubComponent.Builder paymentMethodNewFormSubcomponentBuilder();

  interface Builder {

    /**
     * Maps an Activity to the credit-card form page; the add-form sub-component pairs it with its
     * own Activity.
     */
    Builder creditCardFormPage(Function1<? super Activity, ? extends Page<CreditCardForm>> creditCardFormPage);

    Builder creditCardsRepository(CreditCardsRepository creditCardsRepository);

    Builder commonDataComponent(CommonDataComponent commonDataComponent);

    Builder commonDomainComponent(CommonDomainComponent commonDomainComponent);

    PaymentMethodComponent build();
  }
}
