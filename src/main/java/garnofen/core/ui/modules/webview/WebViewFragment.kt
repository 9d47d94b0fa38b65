/*
 * A fragment that shows a titled web page in an injected WebView and closes through an injected
 * router. getInstance puts the title and the URL into the argument bundle. onCreateView builds the
 * Dagger component, injects the fragment and returns the injected view. onViewCreated then binds
 * that view to the arguments. Both the view's close callback and the system back press call
 * router.closeWebView.
 */
package garnofen.core.ui.modules.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import garnofen.core.base.GarnofenActivity
import garnofen.core.ui.modules.webview.di.DaggerWebViewComponent
import garnofen.core.ui.modules.webview.di.WebViewModule
import garnofen.core.ui.modules.webview.router.WebViewRouter
import garnofen.core.ui.modules.webview.ui.WebView
import garnofen.core.utils.onBackPressedHandler

import javax.inject.Inject

class WebViewFragment : Fragment() {

    companion object {
        /**
         * The values go into arguments rather than constructor parameters, so initView reads them
         * back from the bundle.
         */
        fun getInstance(toolbarTitle: String, url: String) = WebViewFragment().apply {
            val bundle = Bundle()
            bundle.putString(WEBVIEW_TOOLBAR_TITLE, toolbarTitle)
            bundle.putString(WEBVIEW_URL, url)
            this.arguments = bundle
        }

        private const val WEBVIEW_TOOLBAR_TITLE = "webview_title"
        private const val WEBVIEW_URL = "webview_url"
    }

    @Inject lateinit var router: WebViewRouter
    @Inject
    lateinit var view: WebView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The activity must be a GarnofenActivity; the cast fails otherwise. Injection runs
        // before returning the view, since the returned view is itself injected.
        DaggerWebViewComponent.builder()
                .appComponent((activity as GarnofenActivity).appComponent)
                .webViewModule(WebViewModule(this))
                .build().inject(this)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        with(arguments) {
            // A missing bundle or a missing key falls back to an empty title or URL rather than
            // null.
            view.bind(this?.getString(WEBVIEW_TOOLBAR_TITLE) ?: "", this?.getString(WEBVIEW_URL) ?: "") {
                router.closeWebView()
            }
        }
        // The callback is registered with this fragment as its owner. Back presses close through
        // the router, the same path as the view's close callback.
        requireActivity().onBackPressedHandler(this, {
            router.closeWebView()
        })
    }
}
