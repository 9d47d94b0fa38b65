/*
 * Assembles the payment screen's collaborators around one PaymentFragment: its context, the
 * presenter, the interactor, the card-entry presenter and the router. The provider methods feed
 * one another, since providePresenter takes the interactor, router and CreditCardPresenter that
 * the other methods build. provideContext calls requireContext, which throws if the fragment is
 * not attached when it runs. provideRouter casts the shared RouterInterface and throws
 * ClassCastException if that router does not also implement PaymentRouterInterface.
 */
package garnofen.core.ui.modules.payment.di

import android.content.Context
import android.os.Bundle

import garnofen.core.R
import garnofen.core.data.session.SessionData
import garnofen.core.navigation.RouterInterface
import garnofen.core.network.PaymentUrl
import garnofen.core.ui.modules.payment.PaymentFragment
import garnofen.core.ui.modules.payment.interactor.PaymentInteractor
import garnofen.core.ui.modules.payment.interactor.PaymentInteractorInterface
import garnofen.core.ui.modules.payment.presenter.PaymentPresenter
import garnofen.core.ui.modules.payment.presenter.PaymentPresenterInterface
import garnofen.core.ui.modules.payment.router.PaymentRouterInterface
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase
import garnofen.core.utils.CTSettings
import garnofen.core.utils.Languages
import garnofen.core.utils.Reporting

import com.garnofen.pay.CreditCardPresenter

/**
 * Module providing dependencies for the [PaymentFragment].
 *
 * @property fragment The [PaymentFragment] the dependencies are provided for.
 */
class PaymentModule(private val fragment: PaymentFragment) {

    /**
     * Provides the context for the module. The context is taken from [fragment].
     */
    @PaymentScope
    fun provideContext(): Context = fragment.requireContext()

    /**
     * Provides a [PaymentPresenterInterface] for the module.
     */
    @PaymentScope
    fun providePresenter(
        interactor: PaymentInteractorInterface,
        router: PaymentRouterInterface,
        languages: Languages,
        reporting: Reporting,
        sessionData: SessionData,
        cancellationPolicyUseCase: CancellationPolicyUseCase,
        creditCardPresenter: CreditCardPresenter,
        ctSettings: CTSettings,
        paymentEnabledVehResRQ: Boolean
    ): PaymentPresenterInterface {
        // The presenter takes the payment flag as a Boolean, while the interactor below takes it
        // as a String, so both forms must be available to whatever calls these providers.
        return PaymentPresenter(
            interactor,
            router,
            languages,
            reporting,
            sessionData,
            cancellationPolicyUseCase,
            creditCardPresenter,
            ctSettings,
            paymentEnabledVehResRQ
        )
    }

    /**
     * Provides a [PaymentInteractorInterface] for the module.
     */
    @PaymentScope
    fun providePaymentInteractor(
        languages: Languages,
        paymentEnabledVehResRQString: String,
        router: PaymentRouterInterface,
        environment: String,
        sessionData: SessionData
    ): PaymentInteractorInterface {
        return PaymentInteractor(
            languages,
            paymentEnabledVehResRQString,
            router,
            environment,
            sessionData
        )
    }

    /**
     * Provides a [CreditCardPresenter] for the module, configured with the localised field
     * labels, error messages and the payment endpoint.
     */
    @PaymentScope
    fun provideCreditCardPresenter(
        environment: String,
        languages: Languages,
        paymentUrl: PaymentUrl
    ): CreditCardPresenter {
        // Every setting for the card form travels in this Bundle, so each key string must match
        // exactly what CreditCardPresenter reads, including mixed-case keys such as "card_Number".
        val bundle = android.os.Bundle()
        bundle.putBoolean("useFragmentButton", true)
        // The check is exact and case-sensitive: "PRODUCTION" gives live = true, while
        // "production" or "STAGING" gives false.
        bundle.putBoolean("live", "PRODUCTION" == environment)
        // The cardholder name and the book button text are set to empty strings rather than to
        // localised text.
        bundle.putString("card_holder_name", "")
        // The field labels are looked up through Languages when this provider runs, so they follow
        // the language in effect at that moment.
        bundle.putString("name_on_card", languages.get(R.string.NameOnCard))
        bundle.putString("card_Number", languages.get(R.string.payment_cardnumber))
        bundle.putString("card_expiry_date", languages.get(R.string.payment_expiry))
        bundle.putString("cvc_number", languages.get(R.string.payment_cvv))
        bundle.putString("book_button_text", "")
        // The remaining entries are localised error messages; some keys differ from their resource
        // names (for example "invalid_ccv_number" maps to payment_invalid_cvc_number).
        bundle.putString("simple_connection_error", languages.get(R.string.simple_connection_error))
        bundle.putString(
            "invalid_card_number",
            languages.get(R.string.payment_invalid_card_number)
        )
        bundle.putString(
            "invalid_expiry_date",
            languages.get(R.string.payment_invalid_expiry_date)
        )
        bundle.putString(
            "invalid_ccv_number",
            languages.get(R.string.payment_invalid_cvc_number)
        )
        bundle.putString(
            "security_code_empty_error",
            languages.get(R.string.CardSecurityCode_Empty_Error)
        )
        bundle.putString(
            "card_holder_name_empty_error",
            languages.get(R.string.CardholderName_Empty_Error)
        )
        bundle.putString(
            "card_number_empty_error",
            languages.get(R.string.CardNumber_Payment_Empty_Error)
        )
        bundle.putString("expiry_date_empty_error", languages.get(R.string.Cardexpiry_Empty_Error))
        // The leaf, intermediate and root values are fixed strings, so changing them requires a
        // rebuild rather than a configuration change.
        bundle.putString("LEAF_KEY", "sha256/V9shw5rXCC+3MhsnciJmNUl56HPhS+2kMmDGsrREtCY=")
        bundle.putString("INTERMEDIATE_KEY", "sha256/k2v657xBsOVe1PQRwOsHsw3bsGT2VzIqz5K+59sNQws=")
        bundle.putString("ROOT_KEY", "sha256/WoiWRyIOVNa9ihaBciRSC7XHjliYS9VwUGOIud4PB18=")
        bundle.putString("DOMAIN_KEY", "payments.example")
        // The endpoint comes from PaymentUrl each time this provider runs, unlike the fixed domain
        // string above.
        bundle.putString("PAYMENT_URL_KEY", paymentUrl.url())
        // The presenter receives its whole configuration through this single Bundle at
        // construction.
        return CreditCardPresenter(bundle)
    }

    /**
     * Provides the [PaymentRouterInterface] for the module by casting the given [RouterInterface].
     */
    @PaymentScope
    fun provideRouter(router: RouterInterface): PaymentRouterInterface =
        router as PaymentRouterInterface
}
