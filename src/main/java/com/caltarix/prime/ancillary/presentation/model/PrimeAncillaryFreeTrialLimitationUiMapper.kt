/*
 * Builds the text-only UI model for the Prime free-trial limitation screen from a
 * FreeTrialLimitation status. map asks the price-freeze interactor once and passes that Boolean to
 * both card builders, so the Prime-fare card and the full-fare card use the same price-freeze or
 * standard wording. Each card is made from localized strings plus prices formatted by
 * PrimeAncillaryCommonUiMapper. The full-fare price comes from getNonDiscountPriceValue, which
 * uses the ancillary page price from PriceFreezeCalculationInteractor instead of the perks fee
 * when the flag is on. The class keeps no mutable state of its own.
 */
package com.caltarix.prime.ancillary.presentation.model

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.pricefreeze.interactor.HasShoppingCartPriceFreezeInteractor
import com.caltarix.domain.pricefreeze.interactor.PriceFreezeCalculationInteractor
import com.caltarix.prime.ancillary.domain.FreeTrialLimitation
import java.math.BigDecimal

class PrimeAncillaryFreeTrialLimitationUiMapper(
    private val localizables: GetLocalizablesInterface,
    private val commonUiMapper: PrimeAncillaryCommonUiMapper,
    private val interactor: HasShoppingCartPriceFreezeInteractor,
    private val priceFreezeCalculationIteractor: PriceFreezeCalculationInteractor
) {

    /**
     * The interactor is invoked once and its result is reused for both cards and for
     * priceFreezeMode, so the two cards are always built from the same answer.
     */
    fun map(status: FreeTrialLimitation): PrimeAncillaryFreeTrialLimitationUiModel {
        val isAncillaryReductionEnabled = interactor()
        // The ancillary page price is fetched even when the flag is off. In that case
        // getNonDiscountPriceValue ignores it and uses the perks fee.
        return PrimeAncillaryFreeTrialLimitationUiModel(
            screenTitle = localizables.getString("prime_free_trial_limitation_price_top_bar"),
            title = localizables.getString("prime_free_trial_limitation_title"),
            subtitle = localizables.getString("prime_free_trial_limitation_description"),
            termsAndConditions = commonUiMapper.provideTermsAndConditions(status.renewalPrice),
            termsAndConditionsLink = localizables.getString("prime_membershipsubscription_lightbox_legal_link_href"),
            primeFareCardUiModel = mapPrimeFareCard(status.isPrimeTabSelectedInResults, status.perksFee, isAncillaryReductionEnabled),
            fullFareCardUiModel = mapFullFareCard(
                status.isPrimeTabSelectedInResults,
                status.perksFee,
                isAncillaryReductionEnabled,
                priceFreezeCalculationIteractor.getAncillaryPagePrice(),
            )
        )
    }

    /**
     * Builds the card for the discounted Prime option. Only the title changes with the flag. Both
     * frozen-fare pill texts are loaded in every case, and priceFreezeMode carries the flag so the
     * consumer of the model can decide whether to show them. The price text comes from the common
     * mapper, based on whether the Prime tab was selected in results and on the perks fee.
     */
    private fun mapPrimeFareCard(
        isPrimeTabSelectedInResults: Boolean,
        perksFee: BigDecimal,
        isAncillaryReductionEnabled: Boolean,
    ): PrimeAncillaryFreeTrialLimitationPrimeFareCardUiModel {
        val selectedTagText = localizables.getString("handluggageviewcontroller_option_selected")
        val fareTypeTagText = if (isAncillaryReductionEnabled) localizables.getString("pricefreeze_prime_ancillary_discounted_fare_frozen") else localizables.getString("prime_free_trial_limitation_discount_fare")
        val annualPriceText = localizables.getString("prime_free_trial_limitation_annual_membership_price")
        val freeTrialPriceText = commonUiMapper.provideFreeTrialPrice(isPrimeTabSelectedInResults, perksFee)
        val benefitsTitleText = localizables.getString("prime_free_trial_limitation_benefits_title")
        val benefitOneText = localizables.getString("prime_free_trial_limitation_benefit_one")
        val benefitTwoText = localizables.getString("prime_free_trial_limitation_benefit_two")
        val discoverBenefitsText = localizables.getString("prime_free_trial_limitation_discover_all_benefits")
        val congratulationText = localizables.getString("prime_free_trial_limitation_congratulations_prime_added")
        val frozenFareSelectedPill = localizables.getString("pricefreeze_prime_ancillary_discounted_frozen_fare_selected_pill")
        val frozenFarePill = localizables.getString("pricefreeze_prime_ancillary_discounted_frozen_fare_pill")
        return PrimeAncillaryFreeTrialLimitationPrimeFareCardUiModel(
            selected = selectedTagText,
            title = fareTypeTagText,
            subtitle = annualPriceText,
            price = freeTrialPriceText,
            description = benefitsTitleText,
            benefit1 = benefitOneText,
            benefit2 = benefitTwoText,
            allBenefitsButton = discoverBenefitsText,
            warningText = congratulationText,
            priceFreezeSelectedTag = frozenFareSelectedPill,
            priceFreezeUnselectedTag = frozenFarePill,
            priceFreezeMode = isAncillaryReductionEnabled

        )
    }

    /**
     * Builds the card for the full-fare option. With the flag on, the title, description and
     * warning switch to non-frozen price-freeze wording, and the price may come from the ancillary
     * page price. With the flag off, the formatted perks fee is passed as an argument to the
     * localized warning string.
     */
    private fun mapFullFareCard(
        isPrimeTabSelectedInResults: Boolean,
        perksFee: BigDecimal,
        isAncillaryReductionEnabled: Boolean,
        ancillaryPagePriceRetrieved: Double?,
    ): PrimeAncillaryFreeTrialLimitationFullFareCardUiModel {
        val selectedTagText = localizables.getString("handluggageviewcontroller_option_selected")
        val fareTypeTagText = if (isAncillaryReductionEnabled) {
            localizables.getString("pricefreeze_prime_ancillary_non_discounted_fare_non_frozen")
        } else {
            localizables.getString("prime_free_trial_limitation_non_discount_fare")
        }

        val fareTypeDescriptionText = if (isAncillaryReductionEnabled) {
            localizables.getString("pricefreeze_prime_ancillary_non_discounted_fare_description_non_frozen")
        } else {
            localizables.getString("prime_free_trial_limitation_full_fare_no_discount")
        }
        val nonDiscountFareText = getNonDiscountPriceValue(isAncillaryReductionEnabled, ancillaryPagePriceRetrieved, perksFee)

        val benefitOneText = localizables.getString("prime_free_trial_limitation_loss_benefit_one")
        val benefitTwoText = localizables.getString("prime_free_trial_limitation_loss_benefit_two")
        val benefitThreeText = localizables.getString("prime_free_trial_limitation_loss_benefit_three")
        val benefitFourText = localizables.getString("prime_free_trial_limitation_loss_benefit_four")
        val warningText = if (isAncillaryReductionEnabled) {
            // The price-freeze disclaimer is a format pattern filled with the app name through
            // String.format, which uses the JVM default locale. The other branch passes its
            // argument through getString instead.
            String.format(localizables.getString("pricefreeze_prime_ancillary_non_frozen_disclaimer"), localizables.getString("app_name"))
        } else localizables.getString(
            "prime_ancillary_non_discounted_fare_warning",
            commonUiMapper.providePerksPrice(perksFee)
        )
        return PrimeAncillaryFreeTrialLimitationFullFareCardUiModel(
            selected = selectedTagText,
            title = fareTypeTagText,
            description = fareTypeDescriptionText,
            price = nonDiscountFareText,
            benefit1 = benefitOneText,
            benefit2 = benefitTwoText,
            benefit3 = benefitThreeText,
            benefit4 = benefitFourText,
            warningText = warningText
        )
    }
    /**
     * Returns the full-fare price with a "+ " prefix. The ancillary page price is used only when
     * the flag is on and the price is non-null. Otherwise the perks fee is used, including when
     * the flag is on but the price is null. Converting through toString keeps the Double's short
     * decimal form: 0.1 becomes BigDecimal 0.1, whereas BigDecimal(0.1) would hold
     * 0.1000000000000000055511151231257827021181583404541015625.
     */
    fun getNonDiscountPriceValue(isAncillaryReductionEnabled: Boolean,ancillaryPagePrice: Double?, perksFee: BigDecimal):String {
        val value = if (isAncillaryReductionEnabled && ancillaryPagePrice != null ) {
            BigDecimal(ancillaryPagePrice.toString()) } else perksFee
        return "+ " + commonUiMapper.providePerksPrice(value)
    }
}
