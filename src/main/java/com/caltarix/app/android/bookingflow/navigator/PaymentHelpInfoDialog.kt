/*
 * Bottom sheet that shows payment help text from a ui model, turning the title, header and body
 * from HTML, and reports open, close-button and cancel events through three callbacks. Callers run
 * open; onViewCreated then wires the button and fills the views.
 */
package com.caltarix.app.android.bookingflow.navigator

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caltarix.app.android.lib.databinding.Dialog3dsPaymentHelpInfoBinding
import com.caltarix.presentation.bookingflow.payment.model.PaymentHelpInfoUiModel
import com.caltarix.ui.utils.HtmlUtils
import com.travellink.R

class PaymentHelpInfoDialog(
    val uiModel: PaymentHelpInfoUiModel,
    val onOpenDialog: () -> Unit,
    val onCloseButtonClicked: () -> Unit,
    val onTouchOutsideDialog: () -> Unit
) : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView, so it is only usable after that; both steps in onViewCreated rely on
     * it.
     */
    private lateinit var binding: Dialog3dsPaymentHelpInfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = Dialog3dsPaymentHelpInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * A null activity shows nothing and skips onOpenDialog; show only commits a transaction, so
     * onOpenDialog runs before the view exists.
     */
    fun open(activity: AppCompatActivity?) {
        activity?.let {
            show(it.supportFragmentManager, PAYMENT_3DS_HELP_DIALOG_TAG)
            onOpenDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        render()
    }

    /**
     * Runs on an outside touch or back key but not on the close button's dismiss, so that button
     * reports only through onCloseButtonClicked.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onTouchOutsideDialog()
    }

    private fun initListeners() {
        dialog?.setCanceledOnTouchOutside(true)
        binding.closeButton.setOnClickListener {
            onCloseButtonClicked()
            dialog?.dismiss()
        }
    }

    /**
     * Only the button text is set as given; the other three go through HtmlUtils.formatHtml.
     */
    private fun render() {
        binding.title.text = HtmlUtils.formatHtml(uiModel.title)
        binding.header.text = HtmlUtils.formatHtml(uiModel.header)
        binding.info.text = HtmlUtils.formatHtml(uiModel.info)
        binding.closeButton.text = uiModel.closeButtonText
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    companion object {
        private const val PAYMENT_3DS_HELP_DIALOG_TAG = "3DSHelpDialog"
    }
}
