/*
 * Declares the dependency graph for the card form. Its builder takes the shared domain and data
 * components, and the built component hands out builders for the form and flip-card subcomponents.
 */
package com.caltarix.credit_card_form.di;

import com.caltarix.data.di.CommonDataComponent;
import com.caltarix.domain.di.common.CommonDomainComponent;

@CreditCardFormScope
public interface CreditCardFormComponent {

    CreditCardFormSubComponent.Builder creditCardFormSubComponentBuilder();

    FlipCardSubComponent.Builder flipCardSubComponentBuilder();

    interface Builder {

        Builder commonDomainComponent(CommonDomainComponent commonDomainComponent);

        Builder commonDataComponent(CommonDataComponent commonDataComponent);

        CreditCardFormComponent build();
    }
}
