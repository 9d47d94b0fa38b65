/*
 * Wraps a Material Snackbar. Message text is parsed as HTML, and the colors are set once at
 * construction. The other methods forward to the inner snackbar, so show must be called for it to
 * appear.
 */
package com.caltarix.ui.view.snackbars

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.caltarix.ui.R
import com.caltarix.ui.extensions.getAttributeId
import com.caltarix.ui.utils.HtmlUtils

class CustomizedSnackbar(private val context: Context, rootView: View, message: String = "", duration: Int) {

    /**
     * The message is parsed as HTML before the snackbar is built, so tags such as <b> show as
     * styling.
     */
    private val snackbar: Snackbar = Snackbar.make(rootView, HtmlUtils.formatHtml(message) ?: message, duration)

    val isShown: Boolean
        get() = snackbar.isShown

    init {
        setLayout()
    }

    private fun setLayout() {
        // The action text takes the theme's colorPrimary, looked up through getAttributeId.
        snackbar.setActionTextColor(
            ContextCompat.getColor(
                context,
                context.resources.getAttributeId(R.attr.colorPrimary, context)
            )
        )
        snackbar.view.setBackground(ContextCompat.getDrawable(context, R.color.neutral_80))
    }

    fun setAction(action: String, listener: () -> Unit) {
        // The listener is wrapped, so it does not receive the clicked View.
        snackbar.setAction(action) { listener.invoke() }
    }

    fun removeAction() {
        // An empty label with a null listener hides the action button.
        snackbar.setAction("", null)
    }

    fun setText(text: String) {
        // Replacement text goes through the same HTML parsing as the constructor's message.
        snackbar.setText(HtmlUtils.formatHtml(text) ?: text)
    }

    fun show() {
        snackbar.show()
    }

    fun dismiss() {
        snackbar.dismiss()
    }
}
