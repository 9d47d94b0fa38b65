package com.caltarix.injector.adapter.seatslibrary

import android.text.Spanned
import com.caltarix.seats.view.utils.HtmlFormatter
import com.caltarix.ui.utils.HtmlUtils

/**
 * Gives the seats library HTML formatting through the shared app helper.
 */
class HtmlFormatterAdapter : HtmlFormatter {
    override fun formatHtml(html: String): Spanned {
        // HtmlUtils answers null only for a null input.
        return HtmlUtils.formatHtml(html)!!
    }
}
