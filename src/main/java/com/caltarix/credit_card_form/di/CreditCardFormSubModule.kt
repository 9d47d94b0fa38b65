/*
 * Factory functions that wire the BIN-check chain. A CheckBinNetController and a
 * CheckBinLocalDataSource go into CheckBinRepositoryImpl. That repository is exposed as
 * CheckBinRepository and passed to CheckBinInteractor. The module also builds the map of
 * card-field validators. Each call creates a new instance, and nothing is cached here, so any
 * sharing depends on how callers reuse the results.
 */
package com.caltarix.credit_card_form.di

import com.caltarix.credit_card_form.data.CheckBinLocalDataSource
import com.caltarix.credit_card_form.data.datasource.CheckBinNetController
import com.caltarix.credit_card_form.data.repository.CheckBinRepositoryImpl
import com.caltarix.credit_card_form.domain.data.CheckBinRepository
import com.caltarix.credit_card_form.domain.interactor.CheckBinInteractor
import com.caltarix.credit_card_form.domain.validators.CardFieldValidator
import com.caltarix.credit_card_form.domain.validators.CardFieldValidatorType
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.net.HeaderHelperInterface

class CreditCardFormSubModule {

    fun provideCheckBinInteractor(checkBinRepository: CheckBinRepository) =
        CheckBinInteractor(checkBinRepository)

    /**
     * Each call makes a repository with an empty BIN cache and no stored remote details. Results
     * are shared only when the same instance is reused.
     */
    fun provideCheckBinRepository(
        checkBinNetController: CheckBinNetController,
        checkBinLocalDataSource: CheckBinLocalDataSource
    ): CheckBinRepository = CheckBinRepositoryImpl(
        checkBinNetController,
        checkBinLocalDataSource
    )

    /**
     * Holds no state, so separate instances behave the same.
     */
    fun provideCheckBinLocalDataSource() = CheckBinLocalDataSource()

    /**
     * The service is looked up and the header map is built inside the new controller's
     * constructor.
     */
    fun provideCheckBinNetController(
        serviceProvider: ServiceProvider,
        headerHelperInterface: HeaderHelperInterface
    ): CheckBinNetController = CheckBinNetController(
        serviceProvider,
        headerHelperInterface
    )

    /**
     * Ten entries, each key paired with a validator made by newValidator from that same type.
     * Every call returns a fresh HashMap, so changes made by one caller don't reach another.
     */
    fun provideValidators(): HashMap<CardFieldValidatorType, CardFieldValidator> = hashMapOf(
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
