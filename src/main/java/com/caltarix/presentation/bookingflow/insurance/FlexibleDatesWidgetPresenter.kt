/*
 * Drives the flexible dates insurance widget. addContent stores the UI model, fills the view with
 * icon, title, price, cover text and benefit rows, adds a terms line only when no disclosure text
 * exists, and then applies the initial selection. Every text comes from localizables under one
 * fixed key prefix, and the acceptance and PDF texts fall back to generic keys. The click handlers
 * read the stored model, so addContent must run before them. Each tracked event appends the
 * model's policy to its label, and isSelected keeps the selection between clicks.
 */
package com.caltarix.presentation.bookingflow.insurance

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.Market
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.bookingflow.insurance.cms.InsurancesV2Keys
import com.caltarix.presentation.bookingflow.insurance.entity.InsuranceWidgetUiModel
import com.caltarix.presentation.bookingflow.insurance.resource.ResourceProvider
import com.caltarix.presentation.common.BaseCustomComponentInterface
import com.caltarix.presenter.BaseCustomComponentPresenter

class FlexibleDatesWidgetPresenter(
    view: View,
    private val getLocalizablesInteractor: GetLocalizablesInteractor,
    private val trackerController: TrackerController,
    private val market: Market,
    private val resourceProvider: ResourceProvider,
) : BaseCustomComponentPresenter<FlexibleDatesWidgetPresenter.View>(view) {

    interface View : BaseCustomComponentInterface {
        fun showInsuranceTitle(message: String)
        fun showInsurancePrice(price: String)
        fun showCoverInfo(coverInfo: String)
        fun showHeaderInfo(headerInfo: String)
        fun showTAC(toberetrieved: String, connector: String, toberetrieved1: String)
        fun showIcon(guaranteeDrawable: Int)
        fun showInsurancePricePerPassenger(message: String)
        fun startTACView(title: String, url: String)
        fun setUnselected(message: String, message2: String)
        fun setSelected(message: String, message2: String)
        fun notifySelected()
        fun notifyUnselected()
        fun startInsuranceConditionsView(
            insurance_title: String,
            insurance_document_link: String,
            insurance_text_conditions: String,
            urlConditions: String,
            insurance_total_price: String,
            insurance_total_price_detail: String,
        )

        fun addBenefitsRow(message: String)
        fun showNoPdfUrlAvailable(message: String, cta: String)
    }

    /**
     * Holds the current selection; onWidgetClick checks it so that a repeated select is ignored.
     */
    private var isSelected: Boolean = false

    /**
     * Only addContent sets this. The click handlers and trackSelection read it, so calling them
     * before addContent throws UninitializedPropertyAccessException.
     */
    private lateinit var guaranteeUiModel: InsuranceWidgetUiModel

    /**
     * Each <br/>-separated piece of the short description becomes one benefit row. For
     * "A<br/>B<br/>" the split gives A, B and an empty tail, which dropLastWhile removes, so two
     * rows are added. Empty pieces in the middle are kept.
     */
    private fun addDescriptionItems() {
        val descriptionLString = getLocalizablesInteractor.getString("${getGuaranteePrefixKey()}_description_short")
        descriptionLString
            .split(NEW_LINE_REGEX.toRegex())
            .dropLastWhile { it.isEmpty() }
            .forEach { mView.addBenefitsRow(it) }
    }

    /**
     * True when the disclosure localizable is missing; addContent shows the terms line only in
     * that case.
     */
    private fun isDisclosureEmpty(): Boolean =
        getLocalizablesInteractor.isLocalizableNotFound("${getGuaranteePrefixKey()}_disclosure")

    /**
     * Uses the prefixed acceptance key when it exists and otherwise falls back to the generic
     * insurancesviewcontroller key.
     */
    private fun getInsurancesConditionsAcceptanceText(): String {
        val key = "${getGuaranteePrefixKey()}_condition_acceptance"
        return if (getLocalizablesInteractor.isLocalizableNotFound(key)) {
            getLocalizablesInteractor.getString("insurancesviewcontroller_condition_acceptance")
        } else {
            getLocalizablesInteractor.getString(key)
        }
    }

    /**
     * Uses the same fallback as the acceptance text and supplies the last part of the terms line
     * in addContent.
     */
    private fun getInsurancesConditionsPdfText(): String {
        val key = "${getGuaranteePrefixKey()}_conditions_pdf"
        return if (getLocalizablesInteractor.isLocalizableNotFound(key)) {
            getLocalizablesInteractor.getString("insurancesviewcontroller_conditions_pdf")
        } else {
            getLocalizablesInteractor.getString(key)
        }
    }

    /**
     * The model is assigned first because addPrice, the handlers and tracking all read it;
     * isRestored matters only for an unselected model.
     */
    fun addContent(insuranceUiModel: InsuranceWidgetUiModel, isRestored: Boolean) {
        this.guaranteeUiModel = insuranceUiModel
        mView.showIcon(icon)
        mView.showInsuranceTitle(
            getLocalizablesInteractor.getString("${getGuaranteePrefixKey()}_cover"),
        )
        addPrice()
        addCoverInfo()
        addDescriptionItems()
        if (isDisclosureEmpty()) {
            mView.showTAC(
                toberetrieved = getLocalizablesInteractor.getString(
                    InsurancesV2Keys.InsuranceScreen.INSURANCES_V2_CONDITIONS,
                ),
                connector = getLocalizablesInteractor.getString(
                    "insurancesviewcontroller_conditions_connector",
                ),
                toberetrieved1 = getInsurancesConditionsPdfText(),
            )
        }

        when {
            // A selected model always selects the widget. An unselected one is applied only when
            // not restored. For example, isSelected false with isRestored true makes no call, so
            // there is no view update and no tracking event.
            insuranceUiModel.isSelected -> onWidgetClick(true)
            insuranceUiModel.isSelected.not() && !isRestored -> onWidgetClick(false)
        }
    }

    /**
     * Formats the per-passenger price with the market locale's currency formatting and shows it
     * beside a fixed per-passenger label.
     */
    private fun addPrice() {
        val localeEntity = market
            .localeEntity
        mView.showInsurancePrice(
            price = localeEntity.getLocalizedCurrencyValue(
                guaranteeUiModel.pricePerPassenger,
            ),
        )
        mView.showInsurancePricePerPassenger(
            message = getLocalizablesInteractor.getString(
                "insurancesviewcontroller_selectinsurancecell_passenger",
            ),
        )
    }

    /**
     * Asks the resource provider again on every access; the value is not cached.
     */
    private val icon: Int
        get() = resourceProvider.getFlexibleDatesIconV2()

    /**
     * Unlike addDescriptionItems, the long description stays one block: String.replace turns each
     * literal <br/> into a newline, so "A<br/>B" shows on two lines.
     */
    private fun addCoverInfo() {
        mView.showCoverInfo(
            getLocalizablesInteractor.getString("${getGuaranteePrefixKey()}_description")
                .replace(NEW_LINE_REGEX, "\n"),
        )
        mView.showHeaderInfo(getLocalizablesInteractor.getString("${getGuaranteePrefixKey()}_title"))
    }

    /**
     * Tracks the tap first, then opens the conditions screen only if the model has a basic
     * conditions URL. Without one, only the event is sent.
     */
    fun onInsurancesTACClick() {
        trackerController.trackAnalyticsEvent(
            "/BF/A_app/flights/cancellation-guarantee/",
            "insurance_information",
            "insurance_conditions_X" + guaranteeUiModel.policy,
        )
        guaranteeUiModel.basicConditionsUrl?.let {
            mView.startInsuranceConditionsView(
                insurance_title = getLocalizablesInteractor.getString("${getGuaranteePrefixKey()}_title"),
                insurance_document_link = getLocalizablesInteractor.getString("${getGuaranteePrefixKey()}_document_link"),
                insurance_text_conditions = getLocalizablesInteractor.getString("${getGuaranteePrefixKey()}_text_conditions"),
                urlConditions = it.toString(),
                insurance_total_price = getLocalizablesInteractor.getString("${getGuaranteePrefixKey()}_total_price"),
                insurance_total_price_detail = getLocalizablesInteractor
                    .getString("${getGuaranteePrefixKey()}_total_price_detail"),
            )
        }
    }

    /**
     * Opens the extended terms document when its URL exists and otherwise shows a not-available
     * message with a call to action. The event is tracked either way.
     */
    fun onConditionsDocumentClick() {
        trackerController.trackAnalyticsEvent(
            "/BF/A_app/flights/cancellation-guarantee/",
            "insurance_information",
            "insurance_terms_X" + guaranteeUiModel.policy,
        )
        guaranteeUiModel.extendedConditionsUrl?.let {
            mView.startTACView(
                title = getLocalizablesInteractor
                    .getString("${getGuaranteePrefixKey()}_title"),
                url = it.toString(),
            )
        } ?: mView.showNoPdfUrlAvailable(
            message = getLocalizablesInteractor.getString("insurancesviewcontroller_condition_pdf_not_available_body"),
            cta = getLocalizablesInteractor.getString("insurancesviewcontroller_condition_pdf_not_available_cta"),
        )
    }

    /**
     * Selecting while already selected matches neither branch and does nothing. Unselecting always
     * runs, even when the widget is already unselected, so it repeats the view update, the
     * notification and the tracking event.
     */
    fun onWidgetClick(selected: Boolean) {
        when {
            !isSelected && selected -> {
                isSelected = true
                mView.setSelected(
                    getLocalizablesInteractor.getString("insurancesviewcontroller_added"),
                    getLocalizablesInteractor.getString("refundablefareviewcontroller_dont_add"),
                )
                mView.notifySelected()
                trackSelection(ACTION_SELECTED)
            }

            !selected -> {
                isSelected = false
                mView.setUnselected(
                    getLocalizablesInteractor.getString("insurancesviewcontroller_add"),
                    getLocalizablesInteractor.getString("refundablefareviewcontroller_dont_add"),
                )
                mView.notifyUnselected()
                trackSelection(ACTION_UNSELECTED)
            }
        }
    }

    /**
     * The label is the action prefix followed by the policy: ACTION_SELECTED with policy X gives
     * insurance_add_clus:CANC_pol:X.
     */
    private fun trackSelection(action: String) {
        trackerController.trackAnalyticsEvent(
            "/BF/A_app/flights/cancellation-guarantee/",
            "insurance_information",
            action + guaranteeUiModel.policy,
        )
    }

    /**
     * Every key built here starts with this fixed prefix, for example
     * insurancesviewcontroller_flexself_title.
     */
    private fun getGuaranteePrefixKey(): String = INSURANCE_KEY_PREFIX

    companion object {
        private const val INSURANCE_KEY_PREFIX = "insurancesviewcontroller_flexself"
        private const val NEW_LINE_REGEX = "<br/>"
        private const val ACTION_UNSELECTED = "insurance_notadd_clus:CANC_pol:"
        private const val ACTION_SELECTED = "insurance_add_clus:CANC_pol:"
        private const val ASTERISK = " *"
    }
}
