/*
 * Injects form views. Its builder must receive the presenter's view before build, and each built
 * subcomponent can then inject form views.
 */
package com.caltarix.credit_card_form.di;

import com.caltarix.credit_card_form.presentation.presenter.CreditCardFormPresenter;
import com.caltarix.credit_card_form.presentation.view.CreditCardFormView;

public interface CreditCardFormSubComponent {

    void inject(CreditCardFormView view);

    interface Builder {

        Builder view(CreditCardFormPresenter.View view);

        CreditCardFormSubComponent build();
    }
}
