/*
 * A TextView that calls an optional listener whenever the user picks copy from its text context
 * menu.
 */
package com.caltarix.offers.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class CopyTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    var copyListener: (() -> Unit)? = null

    override fun onTextContextMenuItem(id: Int): Boolean {
        // The base handler runs first, so the clipboard already holds the text when copyListener
        // fires, and its result is passed back unchanged.
        val retVal = super.onTextContextMenuItem(id)
        when (id) {
            android.R.id.copy -> copyListener?.invoke()
        }

        return retVal
    }
}
