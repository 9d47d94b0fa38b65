package com.caltarix.app.android.view

import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import android.webkit.WebViewClient
import com.caltarix.app.android.lib.utils.PdfDownloader
import com.caltarix.ui.activities.LocaleAwareActivity

/**
 * Shows a terms and conditions document: a page is opened in a web view, while a PDF is downloaded
 * and handed to a PDF viewer. The extras are the document's link, its name and, optionally, the
 * title of the screen (the name otherwise).
 */
class TACView : LocaleAwareActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val link = intent.getStringExtra(EXTRA_LINK_ICF)
        val documentTitle = intent.getStringExtra(DOCUMENT_TITLE)
        supportActionBar?.apply {
            title = intent.getStringExtra(TITLE) ?: documentTitle
            setDisplayHomeAsUpEnabled(true)
        }
        if (link == null) {
            finish()
        } else if (link.contains(PDF_EXTENSION, ignoreCase = true)) {
            PdfDownloader(this, documentTitle).execute(link)
            finish()
        } else {
            val webView = WebView(this)
            webView.webViewClient = WebViewClient()
            webView.settings.javaScriptEnabled = true
            setContentView(webView)
            webView.loadUrl(link)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    companion object {
        const val TITLE = "Title"
        const val EXTRA_LINK_ICF = "linkICF"
        const val DOCUMENT_TITLE = "DocumentTitle"
        private const val PDF_EXTENSION = ".pdf"
    }
}
