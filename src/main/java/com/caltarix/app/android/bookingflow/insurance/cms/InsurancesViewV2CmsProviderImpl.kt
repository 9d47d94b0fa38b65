/*
 * Supplies the texts of the insurance screen by reading them through the localizables interactor.
 * Some keys come from InsuranceScreen and the rest from the private constants below. Most getters
 * return the raw string. The conditions text and the acceptance text are first passed through
 * StyledBoldString, which returns a spannable. The two repricing messages send a price along with
 * their key. includedTaxesExists tests whether the included-taxes key can be found, and it reads
 * the same key that getPremiumTaxes reads.
 */
package com.caltarix.app.android.bookingflow.insurance.cms

import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.bookingflow.insurance.cms.InsurancesV2Keys.InsuranceScreen
import com.caltarix.presentation.bookingflow.insurance.cms.InsurancesViewV2CmsProvider
import com.caltarix.ui.utils.StyledBoldString

/**
 * Read by both getPremiumTaxes and includedTaxesExists, so the presence check always concerns the
 * text that would be shown.
 */
private const val INSURANCEVIEW_CONTROLLER_INCLUDED_TAXES = "insurancesviewcontroller_included_taxes"
private const val ALERT_PROPENSITY_INSURANCES_TITLE = "alert_propensity_insurances_title"
private const val ALERT_PROPENSITY_INSURANCES_SUBTITLE = "alert_propensity_insurances_subtitle"
private const val ALERT_PROPENSITY_INSURANCES_CTA_ADD = "alert_propensity_insurances_cta_add"
private const val ALERT_PROPENSITY_INSURANCES_CTA_NOT_ADD = "alert_propensity_insurances_cta_not_add"
private const val LOADING_VIEW_CONTROLLER_MESSAGE_REMOVINGINSURANCE = "loadingviewcontroller_message_removinginsurance"
private const val LOADING_VIEW_CONTROLLER_MESSAGE_ADDINGINSURANCE = "loadingviewcontroller_message_addinginsurance"
/**
 * The higher and lower repricing messages each take the price as an argument.
 */
private const val REPRICING_HIGHER_MESSAGE = "repricingwidening_flightrepricing_messagehigher"
private const val REPRICING_LOWER_MESSAGE = "repricingwidening_flightrepricing_messagelower"
private const val INSURANCE_CMS_NOT_AVAILABLE_BODY = "insurancesviewcontroller_condition_pdf_not_available_body"
private const val INSURANCE_CMS_NOT_AVAILABLE_CTA = "insurancesviewcontroller_condition_pdf_not_available_cta"
private const val CONDITION_ACCEPTANCE_INSURANCE_TEXT = "insurancesviewcontroller_conditionsmodule_text"

/**
 * Holds no state beyond its two collaborators, so every call reads the current localized value
 * again.
 */
class InsurancesViewV2CmsProviderImpl(
    private val localizablesInteractor: GetLocalizablesInteractor,
    private val styledBoldString: StyledBoldString
) : InsurancesViewV2CmsProvider {
    /**
     * The CharSequence return type lets these getters give back plain strings while getConditions
     * and getOnContinueAceptance give back spannables.
     */
    override fun getTitle(): CharSequence
        = localizablesInteractor.getString(InsuranceScreen.INSURANCES_V2_TITLE)

    override fun getSubtitle(): CharSequence
        = localizablesInteractor.getString(InsuranceScreen.INSURANCES_V2_SUBTITLE)

    /**
     * The text goes to StyledBoldString in full, and the result is its spannable rather than the
     * raw string.
     */
    override fun getConditions(): CharSequence
        = styledBoldString.getSpannable(localizablesInteractor.getString(InsuranceScreen.INSURANCES_V2_CONDITIONS))

    override fun getPremiumTaxes(): String
        = localizablesInteractor.getString(INSURANCEVIEW_CONTROLLER_INCLUDED_TAXES)

    override fun getPropensityTitle(): String
        = localizablesInteractor.getString(ALERT_PROPENSITY_INSURANCES_TITLE)

    override fun getPropensitySubtitle(): String
        = localizablesInteractor.getString(ALERT_PROPENSITY_INSURANCES_SUBTITLE)

    override fun getPropensityCtaAdd(): String
        = localizablesInteractor.getString(ALERT_PROPENSITY_INSURANCES_CTA_ADD)

    override fun getPropensityCtaNotAdd(): String
        = localizablesInteractor.getString(ALERT_PROPENSITY_INSURANCES_CTA_NOT_ADD)

    override fun getLoadingRemoveInsurance(): String
        = localizablesInteractor.getString(LOADING_VIEW_CONTROLLER_MESSAGE_REMOVINGINSURANCE)

    override fun getLoadingAddInsurance(): String
        = localizablesInteractor.getString(LOADING_VIEW_CONTROLLER_MESSAGE_ADDINGINSURANCE)

    /**
     * The price is passed to getString together with the key, so the interactor can put it into
     * the message.
     */
    override fun getRepricingHigher(price: String): String {
        return localizablesInteractor.getString(REPRICING_HIGHER_MESSAGE, price)
    }

    override fun getRepricingLower(price: String): String {
        return localizablesInteractor.getString(REPRICING_LOWER_MESSAGE, price)
    }

    /**
     * Negates isLocalizableNotFound, so this is true only when the included-taxes key is found.
     */
    override fun includedTaxesExists(): Boolean =
        !localizablesInteractor.isLocalizableNotFound(INSURANCEVIEW_CONTROLLER_INCLUDED_TAXES)

    override fun getPdfNotAvailableBody(): String
        = localizablesInteractor.getString(INSURANCE_CMS_NOT_AVAILABLE_BODY)

    override fun getPdfNotAvailableCta(): String
        = localizablesInteractor.getString(INSURANCE_CMS_NOT_AVAILABLE_CTA)

    override fun getNotSelectedInfo(): CharSequence
        = localizablesInteractor.getString(InsuranceScreen.INSURANCES_V2_NOT_SELECTED)

    /**
     * Uses the same styling path as getConditions, but with the conditions-module key.
     */
    override fun getOnContinueAceptance(): CharSequence {
        return styledBoldString.getSpannable(localizablesInteractor.getString(CONDITION_ACCEPTANCE_INSURANCE_TEXT))
    }
}
