/*
 * Supplies the localized texts of the insurance widget by reading keys through the localizables
 * interactor. Most getters return one string as is. The list getters read one string and split it
 * into lines with dividerRegex. Two lists always come back empty without any lookup. The widget
 * title is the one text whose key is built at runtime from the policy.
 */
package com.caltarix.app.android.bookingflow.insurance.cms

import com.caltarix.domain.entities.ancillaries.insurances.InsuranceType
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.bookingflow.insurance.cms.InsuranceWidgetV2CmsProvider
import com.caltarix.presentation.bookingflow.insurance.cms.InsurancesV2Keys.InsuranceWidget

/**
 * Key fragment used in place of the policy text for any policy that maps to FLEXIBLE_DATES.
 */
private const val FLEXIBLE_DATES_API_VALUE = "flexself"

class InsuranceWidgetV2CmsProviderImpl(
    private val localizablesInteractor: GetLocalizablesInteractor
) : InsuranceWidgetV2CmsProvider {

    override fun getPerPassenger(): String
        = localizablesInteractor.getString(InsuranceWidget.INSURANCE_WIDGET_V2_PER_PASSENGER)

    override fun getAcTitle(): String
        = localizablesInteractor.getString(InsuranceWidget.INSURANCE_WIDGET_V2_AC_TITLE)

    override fun getCTitle(): String
        = localizablesInteractor.getString(InsuranceWidget.INSURANCE_WIDGET_V2_C_TITLE)

    override fun getUncoveredTitle(): String
        = localizablesInteractor.getString(InsuranceWidget.INSURANCE_WIDGET_V2_UNCOVERED_TITLE)

    override fun getSelect(): String
        = localizablesInteractor.getString(InsuranceWidget.INSURANCE_WIDGET_V2_SELECT)

    override fun getSelected(): String
        = localizablesInteractor.getString(InsuranceWidget.INSURANCE_WIDGET_V2_SELECTED)

    /**
     * Each line of the localized text becomes one list entry, so "A\nB" gives ["A", "B"]; an empty
     * string gives a single empty entry, not an empty list.
     */
    override fun getInsuranceWidgetV2AcIncluded(): List<String>
        = localizablesInteractor.getString(InsuranceWidget.INSURANCE_WIDGET_V2_AC_INCLUDED).split(dividerRegex)

    /**
     * Returns a fixed empty list without reading any key.
     */
    override fun getInsuranceWidgetV2AcNotIncluded(): List<String>
        = listOf()

    override fun getInsuranceWidgetV2CIncluded(): List<String>
        = localizablesInteractor.getString(InsuranceWidget.INSURANCE_WIDGET_V2_C_INCLUDED).split(dividerRegex)

    override fun getInsuranceWidgetV2CNotIncluded(): List<String>
        = localizablesInteractor.getString(InsuranceWidget.INSURANCE_WIDGET_V2_C_NOT_INCLUDED).split(dividerRegex)

    /**
     * Builds the key "insurancesviewcontroller_<policy>_title" from the policy in lower case, so a
     * policy "AC" that maps to some other type reads "insurancesviewcontroller_ac_title". The type
     * is mapped from the policy as given, before it is lowered.
     */
    override fun getWidgeTitle(policy: String): String {
        val formatedPolicy = policy.toLowerCase()
        return when (InsuranceType.mapFromPolicy(policy)) {
            // Uses the fixed flexself fragment here, because the policy text may differ from that
            // fragment.
            InsuranceType.FLEXIBLE_DATES -> localizablesInteractor.getString("insurancesviewcontroller_${FLEXIBLE_DATES_API_VALUE}_title")
            else -> localizablesInteractor.getString("insurancesviewcontroller_${formatedPolicy}_title")
        }
    }

    /**
     * Returns a fixed empty list, like getInsuranceWidgetV2AcNotIncluded.
     */
    override fun getInsuranceWidgetV2NoneIncluded(): List<String> = listOf()

    override fun getInsuranceWidgetV2NoneNotIncluded(): List<String> {
        return localizablesInteractor.getString(InsuranceWidget.INSURANCE_WIDGET_V2_NONE_NOT_INCLUDED).split(dividerRegex)
    }

    // Splits on real line breaks as well as escaped "\r\n", "\r" and "\n" sequences
    val dividerRegex = "\\\\r\\\\n|\\r\\n|\\r|\\n|\\\\r|\\\\n".toRegex()
}
