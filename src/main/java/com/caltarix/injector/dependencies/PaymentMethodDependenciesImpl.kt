/*
 * Meets the payment-methods module's dependency contract by forwarding each request straight to
 * the app-wide Injector. Nothing is cached or adapted here, so each call returns whatever the
 * injector produces at that moment.
 */
package com.caltarix.injector.dependencies

import android.app.Activity
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.payment.interactors.RetrieveCreditCardsInteractor
import com.caltarix.domain.resources.ResourcesController
import com.caltarix.injector.Injector
import com.caltarix.payment_methods.di.PaymentMethodDependencies
import com.caltarix.payment_methods.domain.interactor.OrderCreditCardsByLastUsageInteractor
import com.caltarix.payment_methods.presentation.mapper.NewPaymentMethodMapper
import com.caltarix.payment_methods.presentation.model.CreditCardForm

class PaymentMethodDependenciesImpl(private val injector: Injector) : PaymentMethodDependencies {
    /**
     * The localizables and resources arguments come from the caller and are passed through
     * unchanged, so the mapper uses the caller's instances.
     */
    override fun provideNewPaymentMethodMapper(
        getLocalizablesInterface: GetLocalizablesInterface,
        resourcesController: ResourcesController
    ): NewPaymentMethodMapper {
        return injector.provideNewPaymentMethodMapper(getLocalizablesInterface, resourcesController)
    }

    override fun provideResourcesController(activity: Activity): ResourcesController {
        return injector.provideResourcesController(activity)
    }

    override fun provideOrderCreditCardsByLastUsageInteractor(): OrderCreditCardsByLastUsageInteractor {
        return injector.provideOrderCreditCardsByLastUsageInteractor()
    }

    override fun provideRetrieveCreditCardsInteractor(): RetrieveCreditCardsInteractor {
        return injector.provideRetrieveCreditCardsInteractor()
    }

    /**
     * Like the resources controller, the page is built for the activity passed in on each call.
     */
    override fun provideCreditCardFormPage(activity: Activity): Page<CreditCardForm> {
        return injector.provideCreditCardFormPage(activity)
    }
}
