/*
 * Injects flip-card views. Its builder must receive the presenter's view before build, or build
 * fails.
 */
package com.caltarix.credit_card_form.di;

import com.caltarix.credit_card_form.presentation.flip_card.FlipCardPresenter;
import com.caltarix.credit_card_form.presentation.flip_card.FlipCardView;

public interface FlipCardSubComponent {

    void inject(FlipCardView view);

    interface Builder {

        Builder view(FlipCardPresenter.View view);

        FlipCardSubComponent build();
    }
}
