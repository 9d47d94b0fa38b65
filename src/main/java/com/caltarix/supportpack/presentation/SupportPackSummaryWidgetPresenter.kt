/*
 * Drives the support pack summary widget. addContent stores a SupportPackSummaryWidgetUiModel and
 * pushes its icon, title, formatted price, header and included and excluded rows to the View, in
 * that order. The stored model is then reused by the tracking callbacks, by
 * setSupportPackInfoSummary (which pairs it with the adult count for DynamicInfoMapper) and by the
 * policy-specific localizable lookups. So addContent must run before any other public method.
 */
package com.caltarix.supportpack.presentation

import com.caltarix.bookingflow.passenger.interactor.GetTravellersSummaryInfoInteractor
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.bookingflow.TravellerType
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.supportpack.SupportPackSummaryWidgetUiModel
import com.caltarix.presenter.BaseCustomComponentPresenter
import com.caltarix.supportpack.presentation.mapper.DynamicInfoMapper
import com.caltarix.supportpack.presentation.model.DynamicInfoUiModel
import java.util.Locale

class SupportPackSummaryWidgetPresenter(
    view: View,
    private val getLocalizablesInteractor: GetLocalizablesInteractor,
    private val trackerController: TrackerController,
    private val market: Market,
    private val dynamicInfoMapper: DynamicInfoMapper,
    private val getTravellerSummaryInfoInteractor: GetTravellersSummaryInfoInteractor
) : BaseCustomComponentPresenter<SupportPackSummaryWidgetPresenter.View>(view) {

    /**
     * Set only by addContent; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var guaranteeUiModel: SupportPackSummaryWidgetUiModel

    interface View {
        fun showIcon(iconImageResource: Int)
        fun showHeaderInfo(headerInfoDescription: String)
        fun showSupportPackTitle(title: String)
        fun showSupportPackPrice(price: String)
        fun showSupportPackPricePerPassenger(pricePerPassenger: String)
        fun addBenefitsRow(row: String)
        fun addExcludedRow(row: String)
    }

    fun addContent(supportPackUiModel: SupportPackSummaryWidgetUiModel) {
        // Stored first because addPrice, addCoverInfo and addDescriptionItems read the field, not
        // the parameter.
        guaranteeUiModel = supportPackUiModel
        mView.showIcon(guaranteeUiModel.imageResource)
        mView.showSupportPackTitle(guaranteeUiModel.subTitle.toString())
        addPrice()
        addCoverInfo()
        addDescriptionItems()
    }

    private fun addPrice() {
        val localeEntity = market.localeEntity
        // Formatting uses the market's locale entity, so the same totalPriceValue can render
        // differently per market.
        val formattedCurrency = localeEntity.getLocalizedCurrencyValue(guaranteeUiModel.totalPriceValue)
        mView.showSupportPackPrice(formattedCurrency)
        // The per-passenger slot gets a fixed localizable label, not an amount computed from the
        // price.
        mView.showSupportPackPricePerPassenger(getLocalizablesInteractor.getString(START_PASSENGER_KEY))
    }

    private fun addCoverInfo() {
        mView.showHeaderInfo(guaranteeUiModel.title.toString())
    }

    /**
     * Adds one View row per item, included items first and then excluded ones; an empty list adds
     * nothing.
     */
    private fun addDescriptionItems() {
        guaranteeUiModel.includedList.forEach {
            mView.addBenefitsRow(it.toString())
        }
        guaranteeUiModel.excludedList.forEach {
            mView.addExcludedRow(it.toString())
        }
    }

    fun onMoreInfoShown() {
        // The cluster slot is filled with "NA" and the policy slot with the type's string form.
        // For example, a type printing as PREMIUM gives
        // "ancillary_open-details_clus:NA_pol:PREMIUM_scrn:/BF/A_app/flights/service_options/".
        trackerController.trackAnalyticsEvent(
            SERVICE_VALUES_SCREEN_NAME,
            SERVICE_VALUES_REFERRER_APP_VALUE,
            ANCILLARY_INFORMATION,
            String.format(
                ANCILLARY_OPEN_DETAILS_MESSAGE,
                NOT_AVAILABLE,
                guaranteeUiModel.type
            )
        )
    }

    fun onMoreInfoClose() {
        // Same event as onMoreInfoShown, except that it uses the close-details template.
        trackerController.trackAnalyticsEvent(
            SERVICE_VALUES_SCREEN_NAME,
            SERVICE_VALUES_REFERRER_APP_VALUE,
            ANCILLARY_INFORMATION,
            String.format(
                ANCILLARY_CLOSE_DETAILS_MESSAGE,
                NOT_AVAILABLE,
                guaranteeUiModel.type
            )
        )
    }

    fun setSupportPackInfoSummary(): DynamicInfoUiModel {
        return dynamicInfoMapper.mapFromSummary(guaranteeUiModel, getNumAdults())
    }

    /**
     * Counts only travellers whose type is ADULT. For example, two adults and one child give 2,
     * and an empty list gives 0.
     */
    private fun getNumAdults(): Int {
        return getTravellerSummaryInfoInteractor.retrieveTravellers().filter {
            it.travellerType == TravellerType.ADULT
        }.size
    }

    fun setMoreInfoText(): CharSequence {
        return getLocalizablesInteractor.getString("supportpackwidget_moreinfo")
    }

    /**
     * Prefers the policy-specific key, such as insurancesviewcontroller_basic_condition_acceptance
     * for policy "Basic". When that key is not found, it falls back to the generic
     * insurancesviewcontroller_condition_acceptance.
     */
    private fun getInsurancesConditionsAcceptanceText() =
        if (getLocalizablesInteractor.isLocalizableNotFound(getInsurancesPrefixKey() + "_condition_acceptance")) {
            getLocalizablesInteractor.getString(INSURANCES_CONDITION_ACCEPTANCE_KEY)
        } else {
            getLocalizablesInteractor.getString(getInsurancesPrefixKey() + "_condition_acceptance")
        }

    /**
     * Same fallback rule as the acceptance text, with the _conditions_pdf suffix.
     */
    private fun getInsurancesConditionsPdfText() =
        if (getLocalizablesInteractor.isLocalizableNotFound(getInsurancesPrefixKey() + "_conditions_pdf")) {
            getLocalizablesInteractor.getString(INSURANCES_CONDITIONS_PDF_KEY)
        } else {
            getLocalizablesInteractor.getString(getInsurancesPrefixKey() + "_conditions_pdf")
        }

    /**
     * Lowercases the policy with the device default locale before appending it to the shared
     * prefix.
     */
    private fun getInsurancesPrefixKey() =
        INSURANCES_PREFIX_KEY + guaranteeUiModel.policy?.lowercase(Locale.getDefault())

    companion object {
        private const val START_PASSENGER_KEY = "insurancesviewcontroller_selectinsurancecell_passenger"
        private const val INSURANCES_PREFIX_KEY = "insurancesviewcontroller_"
        // This key and the next both resolve to the prefix plus a suffix, and serve as the generic
        // fallbacks.
        private const val INSURANCES_CONDITION_ACCEPTANCE_KEY = "$INSURANCES_PREFIX_KEY" + "condition_acceptance"
        private const val INSURANCES_CONDITIONS_PDF_KEY = "${INSURANCES_PREFIX_KEY}conditions_pdf"

        private const val ANCILLARY_INFORMATION = "ancillary_information"
        private const val SERVICE_VALUES_SCREEN_NAME = "/BF/A_app/flights/service_options/"
        private const val ANCILLARY_OPEN_DETAILS_MESSAGE =
            "ancillary_open-details_clus:%s_pol:%s_scrn:/BF/A_app/flights/service_options/"
        private const val ANCILLARY_CLOSE_DETAILS_MESSAGE =
            "ancillary_close-details_clus:%s_pol:%s_scrn:/BF/A_app/flights/service_options/"
        private const val NOT_AVAILABLE = "NA"
        private const val SERVICE_VALUES_REFERRER_APP_VALUE = "flights_so"
    }
}
