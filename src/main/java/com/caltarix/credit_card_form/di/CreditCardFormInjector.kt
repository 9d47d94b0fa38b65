/*
 * Builds the credit card form's presenters from the collaborators passed to its constructor, which
 * it holds and reuses for every presenter it creates. The form presenter also receives a map of
 * field validators keyed by validator type. The flip-card presenter gets the crash reporting
 * controller and localizables, and the tracker is handed back exactly as held.
 */
package com.caltarix.credit_card_form.di

import com.caltarix.credit_card_form.domain.interactor.CheckBinInteractor
import com.caltarix.credit_card_form.domain.validators.CardFieldValidator
import com.caltarix.credit_card_form.domain.validators.CardFieldValidatorType
import com.caltarix.credit_card_form.presentation.flip_card.FlipCardPresenter
import com.caltarix.credit_card_form.presentation.presenter.CreditCardFormPresenter
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Executor

class CreditCardFormInjector(private val getLocalizablesInterface: GetLocalizablesInterface, private val executor: Executor, private val checkBinInteractor: CheckBinInteractor, private val crashlyticsController: CrashlyticsController, private val trackerController: TrackerController) : CreditCardFormDependencies {

    override fun provideCreditCardFormPresenter(view: CreditCardFormPresenter.View): CreditCardFormPresenter =
        CreditCardFormPresenter(view, getLocalizablesInterface, executor, checkBinInteractor, provideValidators())

    /**
     * Unlike the form presenter, this one needs no executor, bin check or validators.
     */
    override fun provideFlipCardPresenter(view: FlipCardPresenter.View): FlipCardPresenter =
        FlipCardPresenter(view, crashlyticsController, getLocalizablesInterface)

    override fun provideTracker(): TrackerController = trackerController

    /**
     * Maps ten validator types, each to a validator made by CardFieldValidator.newValidator for
     * that same type, so a lookup by type finds its matching validator. Each call builds a new
     * map, so two presenters never share one. A new field type needs its own entry here or the
     * presenter will find no validator for it.
     */
    private fun provideValidators() = hashMapOf(
        CardFieldValidatorType.VISA to CardFieldValidator.newValidator(CardFieldValidatorType.VISA),
        CardFieldValidatorType.AMEX to CardFieldValidator.newValidator(CardFieldValidatorType.AMEX),
        CardFieldValidatorType.MAESTRO to CardFieldValidator.newValidator(CardFieldValidatorType.MAESTRO),
        CardFieldValidatorType.DINERS_CLUB to CardFieldValidator.newValidator(CardFieldValidatorType.DINERS_CLUB),
        CardFieldValidatorType.JCB to CardFieldValidator.newValidator(CardFieldValidatorType.JCB),
        CardFieldValidatorType.MASTER_CARD to CardFieldValidator.newValidator(CardFieldValidatorType.MASTER_CARD),
        CardFieldValidatorType.EXPIRATION_DATE to CardFieldValidator.newValidator(CardFieldValidatorType.EXPIRATION_DATE),
        CardFieldValidatorType.HOLDERS_NAME to CardFieldValidator.newValidator(CardFieldValidatorType.HOLDERS_NAME),
        CardFieldValidatorType.CVV_AMEX to CardFieldValidator.newValidator(CardFieldValidatorType.CVV_AMEX),
        CardFieldValidatorType.CVV_NO_AMEX to CardFieldValidator.newValidator(CardFieldValidatorType.CVV_NO_AMEX)
    )
}
