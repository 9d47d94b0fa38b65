/*
 * Builds the text and price strings for the Prime ancillary screen from a Regular status. Copy
 * comes from the localizables and special-day lookups, and formatted prices come from the common
 * UI mapper. map asks the shopping-cart price freeze interactor once at the start, and that single
 * flag picks the frozen or standard variant of the free-trial title, the non-discount title and
 * text, the full-fare warning and the full-fare price source. mapContinueButton takes the flag
 * from its caller, so it should be given the priceFreezeMode stored in the returned model to keep
 * the button in step with the rest of the screen.
 */
package com.caltarix.prime.ancillary.presentation.model

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.SpecialDayInteractor
import com.caltarix.domain.pricefreeze.interactor.HasShoppingCartPriceFreezeInteractor
import com.caltarix.domain.pricefreeze.interactor.PriceFreezeCalculationInteractor
import com.caltarix.prime.ancillary.domain.Regular
import java.math.BigDecimal

class PrimeAncillaryUiMapper(
    private val specialDayInteractor: SpecialDayInteractor,
    private val getLocalizablesInteractor: GetLocalizablesInterface,
    private val commonUiMapper: PrimeAncillaryCommonUiMapper,
    private val hasShoppingCartPriceFreezeInteractor: HasShoppingCartPriceFreezeInteractor,
    private val priceFreezeCalculationIteractor: PriceFreezeCalculationInteractor
) {

    /**
     * Every freeze-dependent field reads the same priceFreezeMode value, so one returned model
     * never mixes frozen and standard copy, and the flag itself is copied into the model for later
     * use.
     */
    fun map(status: Regular): PrimeAncillaryUiModel {
        val priceFreezeMode = hasShoppingCartPriceFreezeInteractor.invoke()
        // The title, the discounted-fare title outside freeze mode and both benefits go through
        // the special-day lookup, while every other string comes from the plain localizables
        // lookup.
        val title = specialDayInteractor.getSpecialDayString(PRIME_ANCILLARY_PAGE_TITLE)
        val tag = getLocalizablesInteractor.getString(HANDLE_LUGGAGE_VIEW_CONTROLLER_OPTION_SELECTED)
        // The renewal price is first formatted by the common mapper and then passed as the
        // argument of the description template, and the same formatting feeds the terms text
        // below.
        val description = getLocalizablesInteractor.getString(PRIME_ANCILLARY_DESCRIPTION, commonUiMapper.provideRenewalPrice(status.renewalPrice))
        val freeTrialPreTitle = getLocalizablesInteractor.getString(PRIME_ANCILLARY_DAYS_FREE_TRIAL)
        // In freeze mode this title uses the frozen-fare copy, and otherwise the special-day
        // discounted-fare copy.
        val freeTrialTitle =
            if (priceFreezeMode) {
                getLocalizablesInteractor.getString(PRICEFREEZE_PRIME_ANCILLARY_DISCOUNTED_FARE_FROZEN)
            } else {
                specialDayInteractor.getSpecialDayString(PRIME_ANCILLARY_DISCOUNTED_FARE)
            }
        // Both pill texts are resolved on every call, even when priceFreezeMode is false.
        val priceFreezeUnselectedTag = getLocalizablesInteractor.getString(PRICEFREEZE_PRIME_ANCILLARY_DISCOUNTED_FROZEN_FARE_PILL)
        val priceFreezeSelectedTag = getLocalizablesInteractor.getString(PRICEFREEZE_PRIME_ANCILLARY_DISCOUNTED_FROZEN_FARE_SELECTED_PILL)
        val freeTrialBenefit1 = specialDayInteractor.getSpecialDayString(PRIME_ANCILLARY_BENEFIT_ONE)
        val freeTrialBenefit2 = specialDayInteractor.getSpecialDayString(PRIME_ANCILLARY_BENEFIT_TWO)
        val freeTrialMoreInfo = getLocalizablesInteractor.getString(PRIME_ANCILLARY_MORE_INFO)
        val nonDiscountTitle =
            if (priceFreezeMode) {
                getLocalizablesInteractor.getString(PRICEFREEZE_PRIME_ANCILLARY_NON_DISCOUNTED_FARE_NON_FROZEN)
            } else {
                getLocalizablesInteractor.getString(PRIME_ANCILLARY_NON_DISCOUNTED_FARE)
            }
        val nonDiscountText =
            if (priceFreezeMode) {
                getLocalizablesInteractor.getString(PRICEFREEZE_PRIME_ANCILLARY_NON_DISCOUNTED_FARE_DESCRIPTION_NON_FROZEN)
            } else {
                getLocalizablesInteractor.getString(PRIME_ANCILLARY_NON_DISCOUNTED_FARE_DESCRIPTION)
            }
        // The two branches fill their templates differently: the freeze disclaimer is run through
        // String.format with the app name, while the standard warning is given the formatted perks
        // fee.
        val fullFareWarning =
            if (priceFreezeMode) {
                String.format(
                    getLocalizablesInteractor.getString(PRICEFREEZE_PRIME_ANCILLARY_NON_FROZEN_DISCLAIMER),
                    getLocalizablesInteractor.getString(APP_NAME)
                )
            } else {
                getLocalizablesInteractor.getString(PRIME_ANCILLARY_NON_DISCOUNTED_FARE_WARNING, commonUiMapper.providePerksPrice(status.perksFee))
            }
        val primeAncillaryTerms = providePrimeAncillaryTermsText(status.renewalPrice)
        // The free-trial price is always built from perksFee and the results-tab flag, whatever
        // the freeze mode.
        val freeTrialPrice = commonUiMapper.provideFreeTrialPrice(status.isPrimeTabSelectedInResults, status.perksFee)
        // getAncillaryPagePrice is called even outside freeze mode, and in that case
        // getNonDiscountPriceValue ignores its result and uses perksFee.
        val nonDiscountPrice = commonUiMapper.provideFullFarePrice(
            status.isPrimeTabSelectedInResults,
            getNonDiscountPriceValue(priceFreezeMode, status.perksFee, priceFreezeCalculationIteractor.getAncillaryPagePrice())
        )
        val termsLink = getLocalizablesInteractor.getString(PRIME_MEMBERSHIPSUBSCRIPTION_LIGHTBOX_LEGAL_LINK_HREF)
        val positiveWarningText = getLocalizablesInteractor.getString(PRIME_ANCILLARY_POSITIVE_WARNING)
        return PrimeAncillaryUiModel(
            title = title,
            tag = tag,
            priceFreezeUnselectedTag = priceFreezeUnselectedTag,
            priceFreezeSelectedTag = priceFreezeSelectedTag,
            description = description,
            freeTrialPreTitle = freeTrialPreTitle,
            freeTrialTitle = freeTrialTitle,
            freeTrialBenefit1 = freeTrialBenefit1,
            freeTrialBenefit2 = freeTrialBenefit2,
            freeTrialMoreInfo = freeTrialMoreInfo,
            nonDiscountTitle = nonDiscountTitle,
            nonDiscountText = nonDiscountText,
            fullFareWarning = fullFareWarning,
            primeAncillaryTerms = primeAncillaryTerms,
            freeTrialPrice = freeTrialPrice,
            nonDiscountPrice = nonDiscountPrice,
            termsLink = termsLink,
            positiveWarningText = positiveWarningText,
            priceFreezeMode = priceFreezeMode
        )
    }

    // With a price freeze, the frozen ancillary page price replaces the perks fee when available
    private fun getNonDiscountPriceValue(priceFreezeMode: Boolean, perksPrice: BigDecimal, priceAncillaryPage: Double?): BigDecimal {
        // A null page price falls back to perksFee even in freeze mode, so the full-fare price
        // never becomes empty.
        return if (priceFreezeMode && priceAncillaryPage != null) {
            // Going through toString keeps the short decimal form: a page price of 12.3 becomes
            // BigDecimal 12.3, where BigDecimal(12.3) would carry the exact binary expansion of
            // the double.
            BigDecimal(priceAncillaryPage.toString())
        } else {
            perksPrice
        }
    }

    /**
     * In freeze mode the button shows the Prime ancillary call-to-action copy, and otherwise the
     * shared continue label.
     */
    fun mapContinueButton(priceFreezeMode: Boolean) = getLocalizablesInteractor.getString(
        if (priceFreezeMode) PRIME_ANCILLARY_CTA else COMMON_BUTTON_CONTINUE
    )

    /**
     * Fills the disclaimer template with the renewal price, formatted the same way as in the
     * description.
     */
    private fun providePrimeAncillaryTermsText(renewalPrice: BigDecimal) = getLocalizablesInteractor.getString(
        PRIME_ANCILLARY_DISCLAIMER_WITH_RENEWAL_AND_ACCOUNT_CREATION,
        commonUiMapper.provideRenewalPrice(renewalPrice)
    )

    /**
     * These are lookup keys handed to the localizables and special-day interactors, so changing a
     * value changes which string is fetched.
     */
    companion object {
        private const val PRIME_ANCILLARY_PAGE_TITLE = "prime_ancillary_page_title"
        private const val PRIME_ANCILLARY_DESCRIPTION = "prime_ancillary_description"
        private const val PRIME_ANCILLARY_BENEFIT_ONE = "prime_ancillary_benefit_one"
        private const val PRIME_ANCILLARY_BENEFIT_TWO = "prime_ancillary_benefit_two"
        private const val PRIME_ANCILLARY_MORE_INFO = "prime_ancillary_more_info"
        private const val PRIME_ANCILLARY_DISCOUNTED_FARE = "prime_ancillary_discounted_fare"
        private const val PRIME_ANCILLARY_NON_DISCOUNTED_FARE_DESCRIPTION = "prime_ancillary_non_discounted_fare_description"
        private const val PRIME_ANCILLARY_NON_DISCOUNTED_FARE_WARNING = "prime_ancillary_non_discounted_fare_warning"
        private const val PRIME_ANCILLARY_POSITIVE_WARNING = "prime_ancillary_positive_warning"
        private const val PRIME_ANCILLARY_NON_DISCOUNTED_FARE = "prime_ancillary_non_discounted_fare"
        private const val PRIME_ANCILLARY_CTA = "prime_ancillary_cta"
        private const val PRIME_ANCILLARY_DISCLAIMER_WITH_RENEWAL_AND_ACCOUNT_CREATION = "prime_ancillary_disclaimer_with_renewal_and_account_creation"
        private const val HANDLE_LUGGAGE_VIEW_CONTROLLER_OPTION_SELECTED = "handluggageviewcontroller_option_selected"
        private const val PRIME_ANCILLARY_DAYS_FREE_TRIAL = "prime_ancillary_days_free_trial"
        private const val PRIME_MEMBERSHIPSUBSCRIPTION_LIGHTBOX_LEGAL_LINK_HREF = "prime_membershipsubscription_lightbox_legal_link_href"
        private const val COMMON_BUTTON_CONTINUE = "common_buttoncontinue"
        private const val APP_NAME = "app_name"
        private const val PRICEFREEZE_PRIME_ANCILLARY_DISCOUNTED_FROZEN_FARE_PILL = "pricefreeze_prime_ancillary_discounted_frozen_fare_pill"
        private const val PRICEFREEZE_PRIME_ANCILLARY_DISCOUNTED_FROZEN_FARE_SELECTED_PILL = "pricefreeze_prime_ancillary_discounted_frozen_fare_selected_pill"
        private const val PRICEFREEZE_PRIME_ANCILLARY_DISCOUNTED_FARE_FROZEN = "pricefreeze_prime_ancillary_discounted_fare_frozen"
        private const val PRICEFREEZE_PRIME_ANCILLARY_NON_DISCOUNTED_FARE_DESCRIPTION_NON_FROZEN = "pricefreeze_prime_ancillary_non_discounted_fare_description_non_frozen"
        private const val PRICEFREEZE_PRIME_ANCILLARY_NON_DISCOUNTED_FARE_NON_FROZEN = "pricefreeze_prime_ancillary_non_discounted_fare_non_frozen"
        private const val PRICEFREEZE_PRIME_ANCILLARY_NON_FROZEN_DISCLAIMER = "pricefreeze_prime_ancillary_non_frozen_disclaimer"
    }
}
