/*
 * Declares what the payment-method injector takes from its host: two interactors, a credit-card
 * form page, a resources controller and a mapper. Methods that take an Activity let the host build
 * objects tied to that activity on each call.
 */
package com.caltarix.payment_methods.di

import android.app.Activity
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.payment.interactors.RetrieveCreditCardsInteractor
import com.caltarix.domain.resources.ResourcesController
import com.caltarix.payment_methods.domain.interactor.OrderCreditCardsByLastUsageInteractor
import com.caltarix.payment_methods.presentation.mapper.NewPaymentMethodMapper
import com.caltarix.payment_methods.presentation.model.CreditCardForm

interface PaymentMethodDependencies {
    fun provideOrderCreditCardsByLastUsageInteractor(): OrderCreditCardsByLastUsageInteractor
    /**
     * The injector calls this each time it builds a mapper, so the mapper uses the same activity
     * as its presenter.
     */
    fun provideResourcesController(activity: Activity): ResourcesController
    fun provideRetrieveCreditCardsInteractor(): RetrieveCreditCardsInteractor
    fun provideCreditCardFormPage(activity: Activity): Page<CreditCardForm>
    /**
     * Gets the resources controller from provideResourcesController instead of building its own.
     */
    fun provideNewPaymentMethodMapper(
        gli: GetLocalizablesInterface,
        resourcesController: ResourcesController
    ): NewPaymentMethodMapper
}
