/*
 * A generic web view screen configured entirely from intent extras. The extras give the URL
 * ("URL_web"), the title, a tracking screen name, a voucher flag and a prime hotels flag. When
 * prime hotels is on, the screen shows a tappable disclaimer and a menu item, and both copy the
 * promo code through the presenter. On each resume it tracks the screen and may show a voucher
 * message, which hides itself after a delay.
 */
package com.caltarix.ui.webview.ui

import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.caltarix.ui.R
import com.caltarix.ui.activities.ScreenTheme
import com.caltarix.ui.di.UiInjectorProvider
import com.caltarix.ui.extensions.changeVisibility
import com.caltarix.ui.extensions.getAttributeColor

/**
 * OnDemand Webview.
 *
 * How To:
 *
 * getting a url and loading.
 *
 * 1. override getUrl() to define un url to be loaded
 * 2. override getExtrasFromIntent() if not using the default bundle to set the url.
 *
 * all other modifications to this base class should be used for tailoring.
 * eg: setting a toolbar title
 */
open class CaltarixWebViewActivity : WebViewActivity() {

  /**
   * Subclasses can override this to read their settings from another bundle, and every getter
   * below reads from the result.
   */
  override fun getExtrasFromIntent(): Bundle? {
      return intent.extras
    }

  override fun populateActionBarTitle(): String? {
    // Falls back to the app name when the key is missing. If the extras are null, the title is
    // null.
    return extras?.getString("webViewTitle", (applicationContext as UiInjectorProvider).uiInjector.provideAppName())
  }

  override fun getWebViewId(): Int = R.id.webView

  override fun contentView(): Int = R.layout.activity_webview

  override fun getUrl(): String? {
    return extras?.getString("URL_web")
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Set before super.onCreate so the base class sees it while it sets itself up.
    shouldShowLoading = true
    super.onCreate(savedInstanceState)
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so returning to the screen tracks it again and can show the voucher
    // message again.
    handleTracking()
    handleVoucher()
  }

  override fun setUpActionBar() {
    val primeHotelsEnabled = isPrimeHotelsEnabled
    // The layout's toolbar becomes the action bar before the base setup runs. The theme at
    // provideScreenTheme supplies no action bar of its own.
    setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

    val primeHotelsDisclaimer = findViewById<TextView>(R.id.primeHotelsDisclaimer)
    primeHotelsDisclaimer.changeVisibility(primeHotelsEnabled)
    if (isPrimeHotelsEnabled) {
      primeHotelsDisclaimer.text = spannablePrimeHotelsDisclaimer
      primeHotelsDisclaimer.text = spannablePrimeHotelsDisclaimer
      // Tapping the disclaimer does the same as the copy-code menu item.
      primeHotelsDisclaimer.setOnClickListener { presenter.copyPrimeHotelsPromoCode() }
    }
    super.setUpActionBar()
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    // The copy menu is only added when the prime hotels extra is true.
    if (isPrimeHotelsEnabled) menuInflater.inflate(R.menu.menu_prime_hotels, menu)
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == R.id.menu_item_copy_code) {
      presenter.copyPrimeHotelsPromoCode()
    }
    return super.onOptionsItemSelected(item)
  }

  override fun provideScreenTheme() = ScreenTheme.NO_ACTIONBAR

  private fun handleTracking() {
    extras?.getString("track_webview_screen_name")?.let {
      presenter.trackAnalyticsScreen(it)
    }
  }

  // The home icon is shown only when the extras carry no "showHomeIcon" key
  override fun shouldShowHomeIcon() =
    !(extras?.containsKey("showHomeIcon") == true ||
      extras?.getBoolean("showHomeIcon") == true)

  private fun handleVoucher() {
    // Shown only when the extras exist and "extra_show_voucher_in_car" is true. A missing key
    // reads as false.
    extras?.takeIf { it.getBoolean("extra_show_voucher_in_car") }?.also { showVoucherMessage() }
  }

  private fun showVoucherMessage() {
    val view = findViewById<TextView>(R.id.tvVoucherMessage)
    view.visibility = View.VISIBLE
    voucherRunnable = Runnable { view.visibility = View.GONE }
    // postDelayed takes milliseconds, so the message hides after 7000 ms, which is 7 seconds. The
    // runnable is kept in voucherRunnable.
    voucherRunnable?.also { handler.postDelayed(it, VOUCHER_MESSAGE_TIME.toLong()) }
  }

  /**
   * Parses the disclaimer as HTML, then colours the first occurrence of the promo code with the
   * theme's colorSecondary. For example, with the text "Use CODE10 now" and the code "CODE10", the
   * span runs from 4 to 10.
   */
  private val spannablePrimeHotelsDisclaimer: SpannableString
    get() {
      val clickAction = Html.fromHtml(presenter.hotelsDisclaimerText)
      val spannedString = SpannableString(clickAction)
      val primeHotelsPromoCode = presenter.primeHotelsPromoCode
      val foregroundColorSpan = ForegroundColorSpan(resources.getAttributeColor(R.attr.colorSecondary, this))
      spannedString.setSpan(
        foregroundColorSpan,
        spannedString.indexOf(primeHotelsPromoCode),
        spannedString.indexOf(primeHotelsPromoCode) + primeHotelsPromoCode.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      return spannedString
    }

  /**
   * False when the extras are null or the key is absent.
   */
  private val isPrimeHotelsEnabled: Boolean
    get() = extras?.getBoolean("EXTRA_PRIME_HOTELS") ?: false

  override fun getCaltarixWebPresenterView(): CaltarixWebViewActivity = this

  override fun isHomeEnabled(): Boolean = true

  companion object {
    private const val VOUCHER_MESSAGE_TIME = 7000
  }
}
