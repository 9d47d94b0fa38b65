/*
 * Adds a close behaviour to the web view activity, chosen by the close_behaviour intent extra,
 * which decides when the user should leave the page. The behaviour is checked for each URL the web
 * view is about to load or adds to its history, and on back presses. When it says to close,
 * performClose or earlyExit takes over from normal navigation. An optional close menu item, shown
 * when the default_menu extra is true, calls earlyExit directly.
 */
package com.caltarix.ui.webview.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebView
import com.caltarix.ui.R
import com.caltarix.ui.di.UiInjector
import com.caltarix.ui.di.UiInjectorProvider
import com.caltarix.ui.webview.closeBehaviours.CloseBehaviour
import com.caltarix.ui.webview.closeBehaviours.CloseBehaviourType
import com.caltarix.ui.webview.closeBehaviours.Navigation

class WebViewActivityWithCloseBehaviour : CaltarixWebViewActivity() {
    lateinit var behaviour: CloseBehaviour

    private val dependencies: UiInjector by lazy { (applicationContext as UiInjectorProvider).uiInjector }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        // The extra is required: if it is missing or not a CloseBehaviourType, the !! throws and
        // creation fails.
        val type: CloseBehaviourType = (extras?.get("close_behaviour") as? CloseBehaviourType)!!
        behaviour = loadBehaviour(type)
    }

    override fun onBackPressed() {
        // Before any page has a URL, back gets the default handling.
        val url = webView.url

        // Passing Navigation.BACK lets the behaviour treat back presses differently from page
        // loads.
        if (url != null && behaviour.shouldClose(url, Navigation.BACK)) {
            behaviour.earlyExit(this)
        } else {
            super.onBackPressed()
        }
    }

    private fun loadBehaviour(type:CloseBehaviourType) : CloseBehaviour {
        return dependencies.provideCloseWebViewBehaviour(this, type)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Comparing with == true leaves the menu out when the extra is missing or is not a
        // Boolean.
        if (intent.extras?.get("default_menu") == true) {
            inflateMenu(menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    private fun inflateMenu(menu: Menu) = menuInflater.inflate(R.menu.menu_close, menu)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_close_item) {
            closeEarly()
            // Returning true marks the item handled, so the parent's handling is skipped.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun closeEarly() {
        behaviour.earlyExit(this)
    }

    override fun initialiseWebListener(
        onDeeplinkAction: (String) -> Unit,
        onPageLoaded: (String) -> Unit
    ) {
        webView.webViewClient = object : CustomWebViewClient(localizables, onDeeplinkAction, onPageLoaded) {
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                // A null URL skips the behaviour check; the cast selects the String overload of
                // the parent method.
                if (url == null) return super.shouldOverrideUrlLoading(view, null as String?)

                val stop =  behaviour.shouldClose(url)
                if (stop) {
                    behaviour.performClose(url, this@WebViewActivityWithCloseBehaviour)

                    // True stops the web view from loading the URL, because the behaviour has
                    // taken over.
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }

            // Also checked here because some navigations, such as the initial loadUrl, never pass
            // through shouldOverrideUrlLoading; the history update still goes ahead afterwards.
            override fun doUpdateVisitedHistory(view: WebView?, url: String, isReload: Boolean) {
                val stop = behaviour.shouldClose(url)
                if (stop) {
                    behaviour.performClose(url, this@WebViewActivityWithCloseBehaviour)
                }
                super.doUpdateVisitedHistory(view, url, isReload)
            }
        }
    }
}
