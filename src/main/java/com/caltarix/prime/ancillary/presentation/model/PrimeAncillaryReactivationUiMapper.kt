/*
 * Builds the UI model for the Prime reactivation screen from a subscription end time. map reads
 * the market's locale entity once and uses it to format both the end date and the zero prices. It
 * asks the price-freeze interactor once to choose between price-freeze and standard wording.
 * mapContinueButton and mapLoadingView each return a single localized string and do not depend on
 * map, so they can be called in any order.
 */
package com.caltarix.prime.ancillary.presentation.model

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.entities.Market
import com.caltarix.domain.pricefreeze.interactor.HasShoppingCartPriceFreezeInteractor
import java.text.SimpleDateFormat
import java.util.Date

class PrimeAncillaryReactivationUiMapper(
    private val getLocalizablesInteractor: GetLocalizablesInterface,
    private val currentMarket: Market,
    private val hasShoppingCartPriceFreezeInteractor: HasShoppingCartPriceFreezeInteractor
) {

    /**
     * endSubscriptionDate is read as milliseconds since the epoch, which is what Date(Long)
     * expects. The date is formatted as day/month/year with the market locale in the JVM default
     * time zone, so 0L gives 01/01/1970 when that zone is UTC. The result is passed as an argument
     * to the already-paid message.
     */
    fun map(endSubscriptionDate: Long): PrimeAncillaryReactivationUiModel {
        val localeEntity = currentMarket.localeEntity
        val dateEndSubscription = Date(endSubscriptionDate)
        val endSubscriptionDateFormatted = SimpleDateFormat("dd/MM/yyyy", localeEntity.getCurrentLocale()).format(dateEndSubscription)
        // The flag changes only the title, the two option titles and priceFreezeMode. Every other
        // field is built the same way in both modes, including both frozen-fare pills and the
        // non-frozen disclaimer.
        val isAncillaryReductionEnabled = hasShoppingCartPriceFreezeInteractor()

        // primePrice and fullFarePrice are both fixed at 0.0, formatted as currency by the market
        // locale with a "+ " prefix, so both price fields show a zero amount whatever the end date
        // or flag.
        return PrimeAncillaryReactivationUiModel(
            title = if (isAncillaryReductionEnabled) {
                getLocalizablesInteractor.getString("pricefreeze_prime_reactivation_dont_lose_frozen_price_title")
            } else {
                getLocalizablesInteractor.getString("prime_reactivation_dont_lose_benefits_title")
            },
            disclaimer = getLocalizablesInteractor.getString("prime_reactivation_already_paid_message", endSubscriptionDateFormatted),
            untilMessage = getLocalizablesInteractor.getString("prime_reactivation_free_trial_until_message"),
            recommendedTitle = getLocalizablesInteractor.getString("prime_reactivation_recommended_title"),
            firstOptionTitle = if (isAncillaryReductionEnabled) {
                getLocalizablesInteractor.getString("pricefreeze_prime_reactivation_pay_frozen_option_title")
            } else {
                getLocalizablesInteractor.getString("prime_reactivation_first_option_title")
            },
            priceFreezeUnselectedTag = getLocalizablesInteractor.getString("pricefreeze_prime_ancillary_discounted_frozen_fare_pill"),
            priceFreezeSelectedTag = getLocalizablesInteractor.getString("pricefreeze_prime_ancillary_discounted_frozen_fare_selected_pill"),
            firstOptionFirstBullet = getLocalizablesInteractor.getString("prime_reactivation_reactivation_first_option_first_bullet_title"),
            firstOptionSecondBullet = getLocalizablesInteractor.getString("prime_reactivation_reactivation_first_option_second_bullet_title"),
            firstOptionThirdBullet = getLocalizablesInteractor.getString("prime_reactivation_reactivation_first_option_third_bullet_title"),
            secondOptionTitle = if (isAncillaryReductionEnabled) {
                getLocalizablesInteractor.getString("pricefreeze_prime_reactivation_give_up_frozen_option_title")
            } else {
                getLocalizablesInteractor.getString("prime_reactivation_reactivation_second_option_title")
            },
            secondOptionFirstBullet = getLocalizablesInteractor.getString("prime_reactivation_reactivation_second_option_first_bullet_title"),
            secondOptionSecondBullet = getLocalizablesInteractor.getString("prime_reactivation_reactivation_second_option_second_bullet_title"),
            secondOptionThirdBullet = getLocalizablesInteractor.getString("prime_reactivation_reactivation_second_option_third_bullet_title"),
            legalDisclaimerMessage = getLocalizablesInteractor.getString("prime_reactivation_legal_disclaimer_message"),
            legalDisclaimerLinkUrl = getLocalizablesInteractor.getString("prime_reactivation_legal_disclaimer_link_url"),
            legalDisclaimerLinkTitle = getLocalizablesInteractor.getString("prime_reactivation_legal_disclaimer_link_title"),
            fullFareWarning = String.format(getLocalizablesInteractor.getString("pricefreeze_prime_ancillary_non_frozen_disclaimer"), getLocalizablesInteractor.getString("app_name")),
            selected = getLocalizablesInteractor.getString("handluggageviewcontroller_option_selected"),
            primePrice = "+ " + localeEntity.getLocalizedCurrencyValue(0.0),
            fullFarePrice = "+ " + localeEntity.getLocalizedCurrencyValue(0.0),
            fullFareDescription = getLocalizablesInteractor.getString("pricefreeze_prime_ancillary_non_discounted_fare_description_non_frozen"),
            priceFreezeMode = isAncillaryReductionEnabled
        )
    }

    /**
     * Supplies the continue-button label separately from map, so the label does not depend on the
     * end date or the price-freeze flag.
     */
    fun mapContinueButton(): String {
        return getLocalizablesInteractor.getString("prime_reactivation_cta_continue_title")
    }

    fun mapLoadingView(): String {
        return getLocalizablesInteractor.getString("loadingviewcontroller_message_loading")
    }
}
