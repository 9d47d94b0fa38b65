/*
 * Turns an HTML string into Spanned text ready for display.
 */
package com.caltarix.seats.view.utils

import android.text.Spanned

interface HtmlFormatter {
    fun formatHtml(html: String): Spanned
}
