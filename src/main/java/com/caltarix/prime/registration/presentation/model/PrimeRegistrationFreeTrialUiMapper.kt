package com.caltarix.prime.registration.presentation.model

import android.view.View
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.entities.Market
import com.caltarix.domain.interactors.CheckUserCredentialsInteractor
import com.caltarix.presentation.prime.model.MembershipPurchaseTraveller

/**
 * Maps the travellers, the contact email and the subscription price to the registration form. A
 * price above zero is the paid membership, whose price is highlighted in the title; zero is the
 * free trial. The password field is only shown to users who are neither logged in nor inactive,
 * the same rule the presenter uses to send the password.
 */
class PrimeRegistrationFreeTrialUiMapper(
    private val localizables: GetLocalizablesInterface,
    private val checkUserCredentialsInteractor: CheckUserCredentialsInteractor,
    private val market: Market
) {

    fun map(travellers: List<MembershipPurchaseTraveller>, email: String, subscriptionPrice: Double): PrimeRegistrationUiModel {
        val isPrimePriceSelected = subscriptionPrice > 0
        val price = market.localeEntity.getLocalizedCurrencyValue(subscriptionPrice)
        return PrimeRegistrationUiModel(
            isPrimePriceSelected = isPrimePriceSelected,
            title = localizables.getString("prime_membershipsubscription_basic_lightbox_page_title", price),
            primePerks = price,
            benefitsButton = localizables.getString("prime_tab_prime_benefits_title"),
            showBenefitsButton = View.VISIBLE,
            passwordHint = localizables.getString("sso_form_shadowtext_password"),
            passwordVisibility = if (checkUserCredentialsInteractor.isUserLoggedOrInactive) View.GONE else View.VISIBLE,
            passwordError = localizables.getString("sso_form_error_password_format"),
            addSubscriptionText = localizables.getString("sso_register"),
            email = email,
            disclaimerText = localizables.getString("prime_membershipsubscription_lightbox_legal_link_href"),
            disclaimerLink = localizables.getString("prime_membershipsubscription_lightbox_legal_link_href"),
            passengersTitle = localizables.getString("sso_passengers_contact_details"),
            travellerNames = travellers.map { "${it.name} ${it.lastName}" },
            legalText = localizables.getString("prime_membershipsubscription_lightbox_legal_link_href"),
            legalDisclaimer = localizables.getString("prime_retention_funnel_flights_disclaimer"),
            loadingText = localizables.getString("prime_tab_renew_subscription_alert_loading")
        )
    }
}
