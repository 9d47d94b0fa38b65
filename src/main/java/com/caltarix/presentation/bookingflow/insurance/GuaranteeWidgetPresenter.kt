/*
 * Presents a cancellation-guarantee offer in the booking flow. It fills a passive View with
 * localized texts, the price and the selection state, and sends analytics events on user actions.
 * addContent stores the insurance model and must run before any other public method, because the
 * field is lateinit and every key is built from the model's policy. Texts come from
 * policy-specific keys, and some fall back to a generic key when the specific one is missing.
 * Selection is held in isSelected and changes only through onWidgetClick, which updates the View
 * and tracks the change.
 */
package com.caltarix.presentation.bookingflow.insurance

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.Market
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.bookingflow.insurance.entity.InsuranceWidgetUiModel
import com.caltarix.presentation.bookingflow.insurance.resource.ResourceProvider
import com.caltarix.presentation.common.BaseCustomComponentInterface
import com.caltarix.presenter.BaseCustomComponentPresenter

class GuaranteeWidgetPresenter(view: View,
  private val getLocalizablesInteractor: GetLocalizablesInteractor,
  private val trackerController: TrackerController,
  private val market: Market,
  private val resourceProvider: ResourceProvider) : BaseCustomComponentPresenter<GuaranteeWidgetPresenter.View>(
  view) {

  /**
   * Set only by addContent; reading it before that throws UninitializedPropertyAccessException.
   */
  private lateinit var guaranteeUiModel: InsuranceWidgetUiModel
  /**
   * Guards onWidgetClick so that selecting an already selected widget neither repeats the View
   * update nor tracks the event twice.
   */
  private var isSelected = false

  private fun addDescriptionItems() {
    // The short description holds several benefits separated by "<br/>". For "A<br/>B<br/>" the
    // split gives ["A", "B", ""], the trailing empty entry is dropped and two rows are added. An
    // empty text adds no rows.
    getLocalizablesInteractor.getString(getGuaranteePrefixKey() + "_description_short")
        .split(NEW_LINE_REGEX.toRegex())
        .dropLastWhile { it.isEmpty() }
        .forEach {
          mView.addBenefitsRow(it)
        }
  }

  /**
   * True when the policy has no disclosure text; addContent uses this to decide whether to show
   * the terms line.
   */
  private fun isDisclosureEmpty(): Boolean =
      getLocalizablesInteractor.isLocalizableNotFound(getGuaranteePrefixKey() + "_disclosure")

  private fun getInsurancesConditionsAcceptanceText(): String {
    val key = getGuaranteePrefixKey() + "_condition_acceptance"
    // Falls back to the generic acceptance text when the policy defines none.
    return if (getLocalizablesInteractor.isLocalizableNotFound(key)) {
      getLocalizablesInteractor.getString("insurancesviewcontroller_condition_acceptance")
    } else {
      getLocalizablesInteractor.getString(key)
    }
  }

  private fun getInsurancesConditionsPdfText(): String {
    val key = getGuaranteePrefixKey() + "_conditions_pdf"
    // Uses the same fallback rule as the acceptance text, here for the PDF link label.
    return if (getLocalizablesInteractor.isLocalizableNotFound(key)) {
      getLocalizablesInteractor.getString("insurancesviewcontroller_conditions_pdf")
    } else {
      getLocalizablesInteractor.getString(key)
    }
  }

  /**
   * For policy "P" this yields "insurancesviewcontroller_P", and callers append suffixes such as
   * "_title" or "_disclosure".
   */
  private fun getGuaranteePrefixKey() = "insurancesviewcontroller_" + guaranteeUiModel.policy

  fun addContent(insuranceUiModel: InsuranceWidgetUiModel, preserveState: Boolean) {
    guaranteeUiModel = insuranceUiModel
    mView.showIcon(icon)
    mView.showInsuranceTitle(getLocalizablesInteractor.getString(getGuaranteePrefixKey() + "_title"))
    addPrice()
    addCoverInfo()
    addDescriptionItems()
    // The terms line appears only when no disclosure text exists for the policy.
    if (isDisclosureEmpty()) {
      mView.showTAC(getInsurancesConditionsAcceptanceText(), getLocalizablesInteractor.getString("insurancesviewcontroller_conditions_connector"),
          getInsurancesConditionsPdfText())
    }
    when {
      // A selected model always selects the widget. An unselected one clears it only when
      // preserveState is false, so with preserveState true the earlier isSelected value and View
      // state are kept.
      insuranceUiModel.isSelected -> onWidgetClick(true)
      !insuranceUiModel.isSelected && !preserveState -> onWidgetClick(false)
    }
  }

  private fun addPrice() {
    // Formats the per-passenger amount with the market's currency locale.
    val localizedPrice = market.localeEntity.getLocalizedCurrencyValue(guaranteeUiModel.pricePerPassenger)
    mView.showInsurancePrice(localizedPrice)
    mView.showInsurancePricePerPassenger(getLocalizablesInteractor.getString("insurancesviewcontroller_selectinsurancecell_passenger"))
  }

  private val icon: Int
    get() = resourceProvider.cancelationGuaranteeIcon

  private fun addCoverInfo() {
    mView.showCoverInfo(getLocalizablesInteractor.getString("refundablefareviewcontroller_description"))
    mView.showHeaderInfo(getLocalizablesInteractor.getString("refundablefareviewcontroller_title"))
  }

  fun onInsurancesTACClick() {
    // Tracked on every tap, even when there is no basic conditions URL and nothing opens.
    trackerController.trackAnalyticsEvent("/BF/A_app/flights/cancellation-guarantee/", "insurance_information",
        "insurance_conditions_X" + guaranteeUiModel.policy)
    guaranteeUiModel.basicConditionsUrl?.let { basicConditionUrl ->
      mView.startInsuranceConditionsView(getLocalizablesInteractor.getString(getGuaranteePrefixKey() + "_title"),
          getLocalizablesInteractor.getString(getGuaranteePrefixKey() + "_document_link"),
          getLocalizablesInteractor.getString(getGuaranteePrefixKey() + "_text_conditions"), basicConditionUrl.toString(),
          getLocalizablesInteractor.getString(getGuaranteePrefixKey() + "_total_price"),
          getLocalizablesInteractor.getString(getGuaranteePrefixKey() + "_total_price_detail"))
    }
  }

  fun onConditionsDocumentClick() {
    trackerController.trackAnalyticsEvent("/BF/A_app/flights/cancellation-guarantee/", "insurance_information",
        "insurance_terms_X" + guaranteeUiModel.policy)
    // Without an extended conditions URL, the user gets a message with a call to action instead of
    // the document view.
    guaranteeUiModel.extendedConditionsUrl?.let { extendedConditionsUrl ->
      mView.startTACView(getLocalizablesInteractor.getString(getGuaranteePrefixKey() + "_title"), extendedConditionsUrl.toString())
    } ?: run {
      mView.showNoPdfUrlAvailable(getLocalizablesInteractor.getString("insurancesviewcontroller_condition_pdf_not_available_body"),
          getLocalizablesInteractor.getString("insurancesviewcontroller_condition_pdf_not_available_cta"))
    }
  }

  fun onWidgetClick(selected: Boolean) {
    // A repeated select is ignored, but every deselect runs. A deselect while already unselected
    // still updates the View and sends another tracking event.
    if (!isSelected && selected) {
      isSelected = true
      mView.setSelected(getLocalizablesInteractor.getString("insurancesviewcontroller_added"),
          getLocalizablesInteractor.getString("refundablefareviewcontroller_dont_add"))
      mView.notifySelected()
      trackSelection("insurance_add_clus:CANC_pol:")
    } else if (!selected) {
      isSelected = false
      mView.setUnselected(getLocalizablesInteractor.getString("insurancesviewcontroller_add"),
          getLocalizablesInteractor.getString("refundablefareviewcontroller_dont_add"))
      mView.notifyUnselected()
      trackSelection("insurance_notadd_clus:CANC_pol:")
    }
  }

  /**
   * The policy is appended to the event name: "insurance_add_clus:CANC_pol:" with policy "P"
   * becomes "insurance_add_clus:CANC_pol:P".
   */
  private fun trackSelection(eventName: String) {
    trackerController.trackAnalyticsEvent("/BF/A_app/flights/cancellation-guarantee/", "insurance_information", eventName + guaranteeUiModel.policy)
  }

  interface View : BaseCustomComponentInterface {

    fun showIcon(icon: Int)

    fun showCoverInfo(coverInfo: String)

    fun showInsuranceTitle(insuranceTitle: String)

    fun showInsurancePrice(insurancePrice: String)

    fun showInsurancePricePerPassenger(passengerString: String)

    fun showTAC(acceptanceText: String, acceptanceConnector: String, pdfText: String)

    fun setUnselected(notSelectedText: String, dontAddText: String)

    fun setSelected(selectedText: String, dontAddText: String)

    fun notifySelected()

    fun notifyUnselected()

    fun showHeaderInfo(headerInfo: String)

    fun startInsuranceConditionsView(testResultString: String, documentLink: String, textConditions: String, basicConditionsUrl: String,
                                     totalWatchLine: String,
                                     totalWatchLineMore: String)

    fun startTACView(title: String, insurancesConditionsPdf: String)

    fun showNoPdfUrlAvailable(body: String, cta: String)

    fun addBenefitsRow(row: String)
  }

  companion object {
    private const val NEW_LINE_REGEX = "<br/>"
    private const val ASTERISK = " *"
  }
}
