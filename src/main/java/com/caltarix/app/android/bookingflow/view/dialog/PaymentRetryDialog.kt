/*
 * Shows a cancelable alert with a title, an HTML subtitle and one button. Tapping the button runs
 * the caller's callback, then closes the alert. onCreate reads the application's injector,
 * inflates the layout, sets it as the content and then fills it from the UI model.
 */
package com.caltarix.app.android.bookingflow.view.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.Html
import com.caltarix.app.android.injection.AndroidDependencyInjector
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.databinding.DialogSessionExpiredPaymentBinding
import com.caltarix.presentation.bookingflow.payment.model.PaymentRetryDialogUiModel

class PaymentRetryDialog(context: Context, val uiModel: PaymentRetryDialogUiModel, val onCancelButtonClick: () -> Unit) : AlertDialog(context) {
    private lateinit var binding: DialogSessionExpiredPaymentBinding
    private lateinit var dependencyInjector: AndroidDependencyInjector
    private var caltarixApp: CaltarixApp? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails with a cast error if the application is not an CaltarixApp.
        caltarixApp = context.applicationContext as CaltarixApp
        dependencyInjector = caltarixApp!!.dependencyInjector
        binding = DialogSessionExpiredPaymentBinding.inflate(layoutInflater)
        // Back press can close the dialog without onCancelButtonClick; only the button calls it.
        setCancelable(true)
        val builder = Builder(context.applicationContext)
        builder.setView(binding.root)
        // The binding is ready here, so fillDialogInformation can safely read it next.
        setContentView(binding.root)
        fillDialogInformation()
    }

    private fun fillDialogInformation() {
        with(binding.idDialogSessionExpired) {
            dialogExpiredTitle.text = uiModel.title
            // Only the subtitle is parsed as HTML; the title and button keep their raw text.
            dialogExpiredSubtitle.text = Html.fromHtml(uiModel.subtitle)
            btnCancel.text = uiModel.buttonAlert
            btnCancel.setOnClickListener {
                onCancelButtonClick.invoke()
                dismiss()
            }
        }
    }
}
