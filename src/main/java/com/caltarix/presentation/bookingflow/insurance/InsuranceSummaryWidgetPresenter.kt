/*
 * Renders an insurance summary widget from one UI model. addContent stores the model, then pushes
 * to the view, in this order: the icon, the title, the price and per-passenger label, the cover
 * header, the benefit and exclusion rows, and the terms text. Localized strings come from keys
 * built from the model's policy, and the two terms texts fall back to generic keys. Both click
 * handlers read the stored model, so addContent must run before either one, or the lateinit access
 * throws.
 */
package com.caltarix.presentation.bookingflow.insurance

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.Market
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.bookingflow.insurance.entity.InsuranceWidgetV2UiModel
import com.caltarix.presenter.BaseCustomComponentPresenter

class InsuranceSummaryWidgetPresenter(
    view: View,
    private val getLocalizablesInteractor: GetLocalizablesInteractor,
    private val trackerController: TrackerController,
    private val market: Market
) : BaseCustomComponentPresenter<InsuranceSummaryWidgetPresenter.View>(view) {

    /**
     * Set only by addContent, and every getter and handler below reads it.
     */
    private lateinit var guaranteeUiModel: InsuranceWidgetV2UiModel

    private val insurancesConditionsAcceptanceText: String
        get() {
            val key = "${insurancesPrefixKey}_condition_acceptance"
            // Uses the policy-specific key when it exists and falls back to the generic acceptance
            // text otherwise.
            return if (getLocalizablesInteractor.isLocalizableNotFound(key)) {
                getLocalizablesInteractor.getString("insurancesviewcontroller_condition_acceptance")
            } else {
                getLocalizablesInteractor.getString(key)
            }
        }

    private val insurancesConditionsPdfText: String
        get() {
            val key = "${insurancesPrefixKey}_conditions_pdf"
            // Same fallback rule as the acceptance text, applied to the PDF link text.
            return if (getLocalizablesInteractor.isLocalizableNotFound(key)) {
                getLocalizablesInteractor.getString("insurancesviewcontroller_conditions_pdf")
            } else {
                getLocalizablesInteractor.getString(key)
            }
        }

    /**
     * Lowercases the policy into the key, so policy "BASIC" gives
     * "insurancesviewcontroller_basic". A null policy interpolates as "null", giving
     * "insurancesviewcontroller_null".
     */
    private val insurancesPrefixKey: String
        get() = "insurancesviewcontroller_${guaranteeUiModel.policy?.lowercase()}"

    fun addContent(insuranceUiModel: InsuranceWidgetV2UiModel) {
        guaranteeUiModel = insuranceUiModel
        mView.showIcon(insuranceUiModel.imageResource)
        mView.showInsuranceTitle(guaranteeUiModel.title.toString())
        addPrice()
        addCoverInfo()
        addDescriptionItems()
        val insurancesConditionsAcceptanceText = insurancesConditionsAcceptanceText
        // Arguments go in the order acceptance text, connector, PDF text, and the connector always
        // uses the generic key.
        mView.showTAC(insurancesConditionsAcceptanceText, getLocalizablesInteractor.getString("insurancesviewcontroller_conditions_connector"), insurancesConditionsPdfText)
    }

    private fun addPrice() {
        // Formats totalPriceValue with the market's locale currency rules.
        val price = market.localeEntity.getLocalizedCurrencyValue(guaranteeUiModel.totalPriceValue)
        mView.showInsurancePrice(price)

        // The per-passenger label uses a fixed generic key, not a policy-specific one.
        val pricePerText = getLocalizablesInteractor.getString("insurancesviewcontroller_selectinsurancecell_passenger")
        mView.showInsurancePricePerPassenger(pricePerText)
    }

    private fun addCoverInfo() {
        // The header repeats the model title already shown by showInsuranceTitle.
        mView.showHeaderInfo(guaranteeUiModel.title.toString())
    }

    private fun addDescriptionItems() {
        // Adds one row per list entry, in list order, with all included rows before any excluded
        // row. Empty lists add no rows.
        guaranteeUiModel.includedList.forEach { benefit ->
            mView.addBenefitsRow(benefit.toString())
        }
        guaranteeUiModel.excludedList.forEach { excluded ->
            mView.addExcludedRow(excluded.toString())
        }
    }

    fun onInsurancesTACClick() {
        // The event label appends the policy without lowercasing, for example
        // "insurance_conditions_XBASIC".
        trackerController.trackAnalyticsEvent(
            "flights_insurance",
            "insurance_information",
            "insurance_conditions_X" + guaranteeUiModel.policy
        )
        // With no basic conditions URL, only the tracking call above happens and no view opens.
        guaranteeUiModel.basicConditionsUrl?.let { url ->
            val title = getLocalizablesInteractor.getString("${insurancesPrefixKey}_title")
            val legalText = getLocalizablesInteractor.getString("${insurancesPrefixKey}_document_link")
            val textConditions = getLocalizablesInteractor.getString("${insurancesPrefixKey}_text_conditions")
            val totalPriceTitle = getLocalizablesInteractor.getString("${insurancesPrefixKey}_total_price")
            val totalPrice = getLocalizablesInteractor.getString("${insurancesPrefixKey}_total_price_detail")
            mView.startInsuranceConditionsView(
                title,
                legalText,
                textConditions,
                url,
                totalPriceTitle,
                totalPrice
            )
        }
    }

    fun onConditionsDocumentClick() {
        // With an extended conditions URL, opens it under the policy title. Otherwise it shows a
        // generic not-available message with a call-to-action label.
        guaranteeUiModel.extendedConditionsUrl?.let { extendedConditionsUrl ->
            val title = getLocalizablesInteractor.getString("${insurancesPrefixKey}_title")
            mView.startTACView(title, extendedConditionsUrl)
        } ?: run {
            val text = getLocalizablesInteractor.getString("insurancesviewcontroller_condition_pdf_not_available_body")
            val cta = getLocalizablesInteractor.getString("insurancesviewcontroller_condition_pdf_not_available_cta")
            mView.showNoPdfUrlAvailable(text, cta)
        }
    }

    interface View {

        fun showIcon(resId: Int)

        fun showInsuranceTitle(title: String)

        fun showHeaderInfo(headerInfo: String)

        fun addBenefitsRow(text: String)

        fun addExcludedRow(text: String)

        fun showInsurancePrice(price: String)

        fun showInsurancePricePerPassenger(pricePerPassenger: String)

        fun showTAC(text: String, connector: String, pdfText: String)

        fun startTACView(title: String, url: String)

        fun startInsuranceConditionsView(title: String, legalTText: String, basicBeneficiesText: String, imageUrl: String, totalPricePerPassengerTitle: String, totalPricePerPassengerText: String)

        fun showNoPdfUrlAvailable(text: String, cta: String)
    }
}
