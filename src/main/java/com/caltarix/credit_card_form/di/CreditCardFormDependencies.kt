/*
 * A contract that a dependency graph fulfils for the credit card form: it builds each presenter
 * around the view given to it and supplies the tracker.
 */
package com.caltarix.credit_card_form.di

import com.caltarix.credit_card_form.presentation.flip_card.FlipCardPresenter
import com.caltarix.credit_card_form.presentation.presenter.CreditCardFormPresenter
import com.caltarix.domain.common.tracking.TrackerController

interface CreditCardFormDependencies {

    fun provideCreditCardFormPresenter(view: CreditCardFormPresenter.View): CreditCardFormPresenter

    fun provideFlipCardPresenter(view: FlipCardPresenter.View): FlipCardPresenter

    fun provideTracker(): TrackerController
}
