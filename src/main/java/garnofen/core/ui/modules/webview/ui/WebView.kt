package garnofen.core.ui.modules.webview.ui

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebViewClient
import android.widget.FrameLayout

import garnofen.core.R
import garnofen.core.databinding.CtGenericWebViewBinding
import garnofen.core.ui.views.util.navButton

/**
 * A page of the web shown inside the flow, under a toolbar with its title and a close button.
 */
class WebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CtGenericWebViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(title: String, url: String, onClose: () -> Unit) {
        binding.webViewToolbar.title = title
        binding.webViewToolbar.navButton(R.drawable.ct_close_black_24dp) { onClose() }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: android.webkit.WebView?, url: String?, favicon: Bitmap?) {
                binding.webViewProgressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: android.webkit.WebView?, url: String?) {
                binding.webViewProgressBar.visibility = View.GONE
            }
        }
        binding.webView.loadUrl(url)
    }
}
