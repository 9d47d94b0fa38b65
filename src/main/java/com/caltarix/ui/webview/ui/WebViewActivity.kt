/*
 * Hosts a web page inside an activity whose subclasses supply the layout, web view id, URL, title
 * and intent extras. On creation it reads the extras, optionally shows a loading dialog with a
 * timeout, sets up the action bar, then enables JavaScript and DOM storage, registers two
 * JavaScript bridges, sets cookies from the extras and loads the URL. Page-load callbacks from the
 * web view client record the last URL and dismiss the dialog. If the dialog is still showing when
 * the timeout fires, it is dismissed, an error toast is shown and the activity finishes. Back
 * presses step through web history unless an extra turns that off.
 */
package com.caltarix.ui.webview.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import com.google.android.material.snackbar.Snackbar
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.WebViewTrackerController
import com.caltarix.ui.R
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.di.UiInjector
import com.caltarix.ui.di.UiInjectorProvider
import com.caltarix.ui.dialog.BlackDialog
import com.caltarix.ui.webview.presentation.CaltarixWebPresenter
import com.caltarix.ui.webview.presentation.tracking.AnalyticsWebInterface
import java.net.URL

@Suppress("TooManyFunctions")
abstract class WebViewActivity : LocaleAwareActivity(), CaltarixWebPresenter.View {

    companion object {
        private const val JAVASCRIPT_INTERFACE = "appInterface"
        private const val JAVASCRIPT_ANALYTICS_INTERFACE = "AnalyticsWebInterface"
        /**
         * Loading timeout in milliseconds, passed to postDelayed as 45000 ms, so the dialog may
         * stay up for 45 seconds before runHandlerDelayed closes the activity.
         */
        private const val DIALOG_TIMEOUT = 45000
    }

    /**
     * Only assigned in initLoadingDialog, so it stays uninitialised when shouldShowLoading is
     * false.
     */
    private lateinit var dialog: BlackDialog
    lateinit var webView: WebView

    /**
     * The cast assumes the application object implements UiInjectorProvider and throws
     * ClassCastException otherwise; the localizables, tracker and presenter below are all resolved
     * through it on first use.
     */
    private val dependencies: UiInjector by lazy { (applicationContext as UiInjectorProvider).uiInjector }
    val localizables: GetLocalizablesInterface by lazy { dependencies.provideGetLocalizables() }
    private val webViewTrackerController: WebViewTrackerController by lazy { dependencies.provideWebViewTrackerController() }

    /**
     * Within this class it is first touched when the web view client reports a deep link, so the
     * presenter is created lazily at that point.
     */
    val presenter: CaltarixWebPresenter by lazy { dependencies.provideCaltarixWebPresenter(this, this) }

    /**
     * Read once in onCreate, right after handleExtras, so it must be set by then to have any
     * effect on the loading dialog.
     */
    var shouldShowLoading: Boolean = false
    var extras: Bundle? = null

    var voucherRunnable: Runnable? = null

    private var isEnableNavigateBack: Boolean = true

    /**
     * Timeout task posted by initLoadingDialog; cleanUpHandler removes it from the handler and
     * nulls it so it cannot be posted again.
     */
    private var runnable: Runnable? = Runnable { runHandlerDelayed() }
    private val history: MutableList<String> = ArrayList()
    /**
     * Latest URL reported by onPageLoaded; it stays an empty string until the first page finishes.
     */
    private var mLastURL: String = ""
    private var homeIcon = true
    /**
     * The no-argument Handler binds to the looper of the thread creating the activity, so posted
     * runnables run on the main thread.
     */
    val handler = Handler()

    abstract fun getCaltarixWebPresenterView(): CaltarixWebPresenter.View
    abstract fun getExtrasFromIntent(): Bundle?
    abstract fun contentView(): Int
    abstract fun shouldShowHomeIcon(): Boolean
    abstract fun populateActionBarTitle(): String?
    abstract fun isHomeEnabled(): Boolean
    abstract fun getUrl(): String?
    abstract fun getWebViewId(): Int

    /**
     * Order matters: handleExtras fills extras before addCookies and the back flag read them, and
     * setContentView must come before findViewById inside initialiseLoadWebContent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleExtras()
        setContentView(contentView())
        if (shouldShowLoading) {
            initLoadingDialog()
        }
        setUpActionBar()
        initialiseLoadWebContent()
        // Falls back to true both when the extra is absent and when there are no extras at all.
        isEnableNavigateBack = (extras?.getBoolean("EXTRA_CAN_NAVIGATE_BACK", true)) ?: true
    }

    private fun handleExtras() {
        extras = getExtrasFromIntent()
        homeIcon = shouldShowHomeIcon()
    }

    open fun setUpActionBar() {
        supportActionBar?.title = populateActionBarTitle();
        supportActionBar?.setDisplayHomeAsUpEnabled(isHomeEnabled());
    }

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    private fun initialiseLoadWebContent() {
        webView = findViewById(getWebViewId())

        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true

        // Page scripts reach these objects as window.appInterface and
        // window.AnalyticsWebInterface; only methods annotated with @JavascriptInterface are
        // callable from the page.
        webView.addJavascriptInterface(WebViewJavaScriptInterface(webView.context), JAVASCRIPT_INTERFACE)
        webView.addJavascriptInterface(AnalyticsWebInterface(webViewTrackerController), JAVASCRIPT_ANALYTICS_INTERFACE)

        // With no URL nothing is loaded and no client or touch listener is installed, so
        // onPageLoaded never runs. Otherwise the URL is HTML-decoded first, turning an entity such
        // as &amp; into & before cookies are set and the page is loaded.
        getUrl()?.let { url ->
            val decodedUrl = HtmlCompat.fromHtml(url, HtmlCompat.FROM_HTML_MODE_LEGACY).toString();
            addCookies(decodedUrl)

            webView.loadUrl(decodedUrl)

            // Deep links go to the presenter and finished loads to onPageLoaded; subclasses can
            // replace the client by overriding initialiseWebListener.
            initialiseWebListener({ url -> presenter.processUrlDeepLink(url) }, { url -> onPageLoaded(url) })

            webView.setOnTouchListener { view, _ ->
                onTouchWebView(view)
                // Returning false leaves the touch unconsumed, so the web view still scrolls and
                // handles taps itself.
                false
            }
        }
    }

    /**
     * Without a non-empty SSO cookie, every cookie in the shared CookieManager is removed, so
     * cookies from earlier pages are not sent. The SSO and visit cookies are scoped to scheme and
     * host, while the plain cookie is set for the full URL.
     */
    private fun addCookies(decodedUrl: String) {
        val cookie = extras?.getString("extra_cookie")
        val ssoCookie = extras?.getString("EXTRA_SSO_COOKIE")
        val visitCookie = extras?.getString("EXTRA_VISIT_COOKIE")
        val cookieManager = CookieManager.getInstance()

        if (ssoCookie != null && ssoCookie.isNotEmpty()) {
            cookieManager.setAcceptCookie(true)
            cookieManager.setCookie(domainName(decodedUrl), ssoCookie)
        } else {
            cookieManager.removeAllCookies(null)
        }

        if (cookie != null && cookie.isNotEmpty()) {
            cookieManager.setAcceptCookie(true)
            cookieManager.setCookie(decodedUrl, cookie)
        }

        if (visitCookie != null && visitCookie.isNotEmpty()) {
            cookieManager.setAcceptCookie(true)
            cookieManager.setCookie(domainName(decodedUrl), visitCookie)
        }
    }

    private fun domainName(decodedUrl: String): String {
        return "${URL(decodedUrl).protocol}://${URL(decodedUrl).host}"
    }

    @Suppress("UnusedParameter")
    open fun initialiseWebListener(onDeeplinkAction: (String) -> Unit, onPageLoaded: (String) -> Unit) {
        webView.webViewClient = CustomWebViewClient(localizables, onDeeplinkAction, onPageLoaded)
    }

    /**
     * Called by the web view client when a page finishes; the stored URL is what onTouchWebView
     * later appends to history.
     */
    private fun onPageLoaded(url: String) {
        mLastURL = url
        // dialog is only initialised when shouldShowLoading was true, so ableToDismissDialog
        // checks that it is initialised before reading it.
        if (ableToDismissDialog()) dialog.dismiss()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (homeIcon) menuInflater.inflate(R.menu.menu_goto_home, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * If a page finishes first, onPageLoaded dismisses the dialog, and when the timeout later
     * fires runHandlerDelayed finds it not showing and does nothing.
     */
    private fun initLoadingDialog() {
        val message = localizables.getString("loadingviewcontroller_message_loading")
        dialog = BlackDialog(this, true)
        dialog.show(message)

        runnable?.let { handler.postDelayed(it, DIALOG_TIMEOUT.toLong()) }
    }

    /**
     * Run from onDestroy so the timeout cannot fire on a destroyed activity; it also drops the
     * voucherRunnable reference.
     */
    private fun cleanUpHandler() {
        runnable?.let { handler.removeCallbacks(it) }
        runnable = null
        voucherRunnable = null
    }

    /**
     * Guards every dismiss: the dialog may never have been created, and nothing is dismissed while
     * the activity is finishing or destroyed.
     */
    private fun ableToDismissDialog(): Boolean {
        return !isFinishing && !isDestroyed && ::dialog.isInitialized && dialog.isShowing
    }

    private fun runHandlerDelayed() {
        if (ableToDismissDialog()) {
            dialog.dismiss()
            val errorMsg = provideLocalizableString("string_new_cannot_open_web_page")
            Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    /**
     * Appends the last loaded URL at most once per page: two touches on the same page add it once,
     * and a touch after a new load adds the new URL.
     */
    private fun onTouchWebView(view: View) {
        val result = (view as WebView).hitTestResult
        if (history.isNotEmpty() && (history[history.size - 1] == mLastURL)) return
        history.add(mLastURL)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The home menu item asks for confirmation before finishing, and the up arrow behaves like
        // the back key, stepping back in web history first.
        if (id == R.id.menu_item_goto_home_activity) showDialogPrompt() else if (id == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    private fun showDialogPrompt() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(provideLocalizableString("webviewcontroller_alertview_description"))
            .setPositiveButton(provideLocalizableString("common_ok")) { _, _ -> finish() }
            .setNegativeButton(provideLocalizableString("common_cancel")) { prompt, _ -> prompt.cancel() }
        val alert = builder.create()
        alert.show()
    }

    override fun onBackPressed() {
        // When EXTRA_CAN_NAVIGATE_BACK is false, back leaves the activity even if the web view has
        // history.
        if (webView.canGoBack() && isEnableNavigateBack) webView.goBack()
        else super.onBackPressed()
    }

    override fun onDestroy() {
        cleanUpHandler()
        super.onDestroy()
    }

    private fun provideLocalizableString(key: String): String {
        return localizables.getString(key)
    }

    /**
     * Page scripts call this method on a background thread rather than the main thread. It ignores
     * the message, opens the Dynpack page and finishes this activity.
     */
    inner class WebViewJavaScriptInterface(private val context: Context) {

        @Suppress("UnusedPrivateMember")
        @JavascriptInterface
        fun onLaunchDynpack(message: String) {
            dependencies.provideDynpackPage().navigate(null)
            finish()
        }
    }

    /**
     * Part of the presenter's View contract; shows the message as a short snackbar on the root
     * content view.
     */
    override fun showCopyNotification(notificationMessage: String) {
        Snackbar.make(findViewById(android.R.id.content), notificationMessage, Snackbar.LENGTH_SHORT).show()
    }
}
