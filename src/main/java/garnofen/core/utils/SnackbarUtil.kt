/*
 * Shows long Material snackbars whose message wraps to at most three lines and which carry one
 * action button: either a plain dismiss action, or a retry action that dismisses and then runs a
 * caller callback.
 */
package garnofen.core.utils

import android.view.View
import android.widget.TextView
import garnofen.core.R
import com.google.android.material.snackbar.Snackbar

object SnackbarUtil {

    fun showSnackbar(anchor: View, message: String) {
        Snackbar.make(anchor, message, Snackbar.LENGTH_LONG).apply {
            view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).maxLines =
                3
            setAction(R.string.error_dismiss) { dismiss() }
            show()
        }
    }

    /**
     * Member extension on the anchor view, so callers need SnackbarUtil in scope, either imported
     * or from inside the object, to call it.
     */
    fun View.showSnackbarTryAgain(message: String, callback: () -> Unit) {
        Snackbar.make(this, message, Snackbar.LENGTH_LONG).apply {
            view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).maxLines =
                3
            setAction(R.string.error_connection_cta) {
                dismiss()
                callback()
            }
            show()
        }
    }
}
