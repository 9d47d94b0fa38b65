/*
 * Contract for showing message dialogs, error alerts and configurable alerts, and for hiding them.
 */
package com.caltarix.domain.adapter

interface DialogHelperInterface {

    fun showDialog(message: String)

    fun showErrorAlert(message: String)

    /**
     * All parameters have defaults, so callers pass only what they need; both button actions may
     * be null.
     */
    fun showAlert(
        title: String = "",
        message: String = "",
        positiveButton: String = "",
        negativeButton: String = "",
        positiveAction: (() -> Unit)? = null,
        negativeAction: (() -> Unit)? = null,
        cancelable: Boolean = true
    )

    fun hideDialog()
}
