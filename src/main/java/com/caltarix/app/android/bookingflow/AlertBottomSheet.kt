package com.caltarix.app.android.bookingflow

import android.content.Context
import android.view.View
import com.caltarix.app.android.lib.databinding.DialogPropensityBinding
import com.caltarix.presentation.bookingflow.insurance.entity.BottomSheetAlertUiModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The funnel's bottom-sheet alert: title, text, icon and either one "got it" button or a positive
 * and a negative button, as the model gives them. Each button closes the sheet before calling
 * back. The repricing alert may hold an extra view under the texts.
 */
class AlertBottomSheet(
    context: Context,
    private val onClickBottomSheetAlert: OnClickBottomSheetAlert?
) : BottomSheetDialog(context) {

    private val binding = DialogPropensityBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun initContentAndDialog(model: BottomSheetAlertUiModel) {
        fillTexts(model)
        if (model.btnGoIt != null) {
            showOneButton(model.btnGoIt)
        } else {
            showTwoButtons(model.btnAddAncillaries, model.btnContinue)
        }
        show()
    }

    /**
     * The repricing alert: the positive button continues with the new price, the negative one goes
     * back to the payment.
     */
    fun initContentAndDialogForRepricing(model: BottomSheetAlertUiModel) {
        fillTexts(model)
        showTwoButtons(model.btnAddAncillaries, model.btnContinue)
        show()
    }

    fun addExtraView(view: View) {
        binding.extraView.removeAllViews()
        binding.extraView.addView(view)
    }

    private fun fillTexts(model: BottomSheetAlertUiModel) {
        binding.tvTitlePropensity.text = model.title
        binding.tvSubTitlePropensity.text = model.subTitle
        binding.ivIconPropensity.setImageResource(model.icon)
    }

    private fun showOneButton(text: String) {
        binding.btnGotIt.text = text
        binding.btnGotIt.visibility = View.VISIBLE
        binding.btnAddAncillaries.visibility = View.GONE
        binding.btnContinue.visibility = View.GONE
        binding.btnGotIt.setOnClickListener {
            dismiss()
            onClickBottomSheetAlert?.onPositiveClickAlert()
        }
    }

    private fun showTwoButtons(positiveText: CharSequence?, negativeText: String?) {
        binding.btnGotIt.visibility = View.GONE
        binding.btnAddAncillaries.visibility = View.VISIBLE
        binding.btnContinue.visibility = View.VISIBLE
        binding.btnAddAncillaries.text = positiveText
        binding.btnContinue.text = negativeText
        binding.btnAddAncillaries.setOnClickListener {
            dismiss()
            onClickBottomSheetAlert?.onPositiveClickAlert()
        }
        binding.btnContinue.setOnClickListener {
            dismiss()
            onClickBottomSheetAlert?.onNegativeClickAlert()
        }
    }

    interface OnClickBottomSheetAlert {
        fun onPositiveClickAlert()
        fun onNegativeClickAlert()
    }
}
