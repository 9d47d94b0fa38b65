/*
 * Builds a conditions summary screen for one insurance policy from localized texts and handles
 * taps on its links, tracking each tap. configureView must be called first, since uiModel is
 * lateinit and every click handler reads it.
 */
package com.caltarix.presentation.bookingflow.insurance

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.bookingflow.insurance.entity.ConditionsSummaryUiModel

class InsuranceConditionsSummaryPresenter(val view: View, val localizablesInteractor: GetLocalizablesInteractor,
  val trackerController: TrackerController) {
  /**
   * Built by configureView; calling a click handler before that throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var uiModel: ConditionsSummaryUiModel

  private fun localizedString(key: String) = localizablesInteractor.getString(key)

  fun configureView(policy: String) {
    // Each field holds the localized text of a key built from the policy, such as
    // "insurancesviewcontroller_P_title" for policy "P".
    uiModel = ConditionsSummaryUiModel().apply {
      topbar = localizedString("insurancesviewcontroller_${policy}_conditions_summary")
      title = localizedString("insurancesviewcontroller_${policy}_title")
      description = localizedString("insurancesviewcontroller_${policy}_conditions_summary_description")
      productInfo = localizedString("insurancesviewcontroller_${policy}_ipid")
      generalTerms = localizedString("insurancesviewcontroller_${policy}_conditions_pdf")
      disclosure = localizedString("insurancesviewcontroller_${policy}_disclosure")
      // Removing "amp;" turns an HTML-escaped "&amp;" in the link into a plain "&".
      disclosureLink = localizedString("insurancesviewcontroller_${policy}_disclosure_link").replace("amp;", "")
    }

    uiModel.let { view.showContent(it) }
  }

  /**
   * Appends the subtitle straight to the title key with no separator: policy "P" and subtitle
   * "Info" give "insurancesviewcontroller_P_titleInfo".
   */
  fun buildPDFName(policy: String, subtitle: String) = "insurancesviewcontroller_${policy}_title$subtitle"

  fun onClickProductInfo(policy: String, url: String) {
    // Replaces every "x" in the template with the policy. The template holds just one, so policy
    // "P" gives "insurance_P_product_information_click".
    trackerController.trackAnalyticsEvent("flights_insurance", "insurance_conditions_summary",
        "insurance_x_product_information_click".replace("x", policy))
    view.navigateToWebView(url, buildPDFName(policy, uiModel.productInfo), uiModel.productInfo)
  }

  fun onClickGeneralTerms(policy: String, url: String) {
    trackerController.trackAnalyticsEvent("flights_insurance", "insurance_conditions_summary",
        "insurance_x_terms_and_conditions_click".replace("x", policy))
    // The localized general terms text serves as both the PDF name suffix and the screen title.
    view.navigateToWebView(url, buildPDFName(policy, uiModel.generalTerms), uiModel.generalTerms)
  }

  fun onClickDisclosure(policy: String) {
    trackerController.trackAnalyticsEvent("flights_insurance", "insurance_conditions_summary",
        "insurance_x_status_disclosure_click".replace("x", policy))
    // Only the disclosure link goes to navigateToExternalWebview and comes from uiModel. The
    // document handlers use the URL their caller passes in.
    view.navigateToExternalWebview(uiModel.disclosureLink)
  }

  interface View {
    fun showContent(insuranceConditionsSummary: ConditionsSummaryUiModel)

    fun navigateToWebView(url: String, pdfName: String, title: String)

    fun navigateToExternalWebview(url: String)
  }
}
