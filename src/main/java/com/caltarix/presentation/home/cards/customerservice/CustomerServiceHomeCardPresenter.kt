/*
 * Presents the customer-service home card: onInit renders localized titles, logs a shown event and
 * picks the carousel order from an A/B flag. Clicks log a labelled event and open a web page
 * through customerCareWebViewPage, with the URL passed under the URL_web key. The view is held
 * weakly, so each call to it is skipped once the reference is cleared.
 */
package com.caltarix.presentation.home.cards.customerservice

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.navigation.Page
import com.caltarix.helpcenter.CreateHelpCenterUrlInteractor
import com.caltarix.interactors.GetLocalizablesInteractor
import java.lang.ref.WeakReference

internal class CustomerServiceHomeCardPresenter(
    private val view: WeakReference<View>,
    private val localizables: GetLocalizablesInteractor,
    private val customerCareWebViewPage: Page<Map<String, String>>,
    private val trackerController: TrackerController,
    private val createHelpCenterUrlInteractor: CreateHelpCenterUrlInteractor,
    private val abTestController: ABTestController
) {
    fun onInit() {
        val resCustomerServiceHomeCard = localizables.getString("customerservice_widget_title")
        val resCustomerServiceTravelAlertHomeCard = localizables.getString("customerservice_widget_option_covid_info")
        val resCustomerServiceHomeHelpCentreTitle = localizables.getString("customerservice_widget_carousel_title")
        // If the view is gone, render is skipped, but the shown event below is still tracked.
        view.get()?.render(
            CustomerServiceHomeCardUiModel(
                resCustomerServiceHomeCard,
                resCustomerServiceTravelAlertHomeCard,
                resCustomerServiceHomeHelpCentreTitle
            )
        )
        trackerController.trackAnalyticsEvent(AnalyticsConstants.CATEGORY, AnalyticsConstants.ACTION, AnalyticsConstants.SHOWN_LABEL)
        // Exactly one of the two carousel setups is requested on each onInit.
        if (abTestController.showChatbotOptionInHomeAsFirst()) {
            view.get()?.initCarouselChatbotFirstPosition()
        } else {
            view.get()?.initCarousel()
        }
    }

    fun onTravelAlertClicked() {
        val url = localizables.getString("aboutoptionsmodule_about_option_covid_info_url")
        trackEvent(AnalyticsConstants.TRAVEL_ALERT_ITEM)
        // Inserts the query before every #/, so page#/a becomes page?disablechat=true#/a; a URL
        // without #/ is left unchanged.
        openWebView(url.replace(HASH_MARK_SEPARATOR, INTERFACE_NATIVE_AND_DISABLE_CHAT + HASH_MARK_SEPARATOR))
    }

    /**
     * Returns whatever the interactor builds, with no tracking.
     */
    fun getHelpCenterUrl(): String {
        return createHelpCenterUrlInteractor.invoke()
    }

    private fun trackEvent(item: String) {
        // Fills the item into the click label, so travelalert gives
        // covid19_widget_travelalert_click.
        val label = String.format(AnalyticsConstants.GENERAL_CLICK_LABEL, item)
        trackerController.trackAnalyticsEvent(
            AnalyticsConstants.CATEGORY,
            AnalyticsConstants.ACTION,
            label
        )
    }

    internal interface View {
        fun render(uiModel: CustomerServiceHomeCardUiModel)
        fun initCarousel()
        fun initCarouselChatbotFirstPosition()
    }

    private fun openWebView(url: String) {
        customerCareWebViewPage.navigate(mutableMapOf(EXTRA_URL_WEBVIEW to url))
    }

    private companion object {
        const val EXTRA_URL_WEBVIEW = "URL_web"
        const val HASH_MARK_SEPARATOR = "#/"
        const val INTERFACE_NATIVE_AND_DISABLE_CHAT = "?disablechat=true"
    }
}
