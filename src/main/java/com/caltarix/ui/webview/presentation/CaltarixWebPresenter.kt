/*
 * Presenter for the web view screen. It hands deep link URLs to the deeplink interactor and runs
 * the action that comes back. It forwards screen names to tracking. It supplies the prime hotels
 * disclaimer text and promo code, both read from the special day interactor. It runs the copy-code
 * flow, which ends by calling back into the view to show a notification.
 */
package com.caltarix.ui.webview.presentation

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.SpecialDayInteractor
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.clipboard.CopyToClipboardController
import com.caltarix.ui.di.provider.DeeplinkInteractorProvider

class CaltarixWebPresenter(
  private val view: View,
  private val deeplinkInteractor: DeeplinkInteractorProvider,
  private val trackerController: TrackerController,
  private val localizablesInterface: GetLocalizablesInterface,
  private val copyToClipboardController: CopyToClipboardController,
  private val specialDayInteractor: SpecialDayInteractor
) {

  /**
   * Read once, when the presenter is built, so later reads of hotelsDisclaimerText return this
   * same string.
   */
  private val primeHotelsDisclaimerText = specialDayInteractor.getSpecialDayString("prime_hotels_header_explanation")

  fun processUrlDeepLink(urlDeepLink: String?) {
    // The interactor resolves the URL asynchronously through the callback, and each resolved
    // action is executed with true.
    deeplinkInteractor.obtainDeeplinkAction(urlDeepLink, { deeplinkAction -> deeplinkAction.execute(true) })
  }

  fun trackAnalyticsScreen(screen: String) {
    trackerController.trackAnalyticsScreen(screen)
  }

  val hotelsDisclaimerText: String
    get() = primeHotelsDisclaimerText

  /**
   * Unlike the disclaimer, the promo code is fetched again from the interactor on every access.
   */
  val primeHotelsPromoCode: String
    get() = specialDayInteractor.getSpecialDayString("prime_wallet_hotels_promo_code")

  /**
   * The order is: track the click, copy the code, then tell the view to show the localized
   * confirmation message.
   */
  fun copyPrimeHotelsPromoCode() {
    trackerController.trackAnalyticsEvent("hotels_result", "header", "promo_copy_click_sce:prime")
    copyToClipboardController.copyTextToClipboard(primeHotelsPromoCode)
    view.showCopyNotification(localizablesInterface.getString("voucher_copy_to_clipboard_message"))
  }

  interface View {
    fun showCopyNotification(notificationText: String)
  }
}
