/*
 * Turns HTML strings into Spanned text, choosing the parser by platform level, and rewrites bold
 * tags so bold runs also show as links.
 */
package com.caltarix.ui.utils

import android.os.Build
import android.text.Html
import android.text.Spanned

object HtmlUtils {
    @JvmStatic
    fun formatHtml(source: String?): Spanned? = source?.let {
        // API 24 and up use legacy mode, which keeps the older parsing behaviour on every level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(it)
        }
    }

    @JvmStatic
    fun underlineUsingHref(input: String): String {
        // Each bold run gets its content wrapped in an anchor, e.g. "<b>x</b>" becomes "<b><a
        // href>x</a></b>".
        var output = "\\<b>".toRegex().replace(input, "\\<b><a href>")
        output = "\\</b>".toRegex().replace(output, "\\</a></b>")
        return output
    }

    fun String.htmlFormatted(): Spanned? = formatHtml(this)
}
