/*
 * Shows a Material bottom sheet alert whose title, subtitle, icon and buttons come from a
 * SeatsBottomSheetAlertUiModel, and reports taps through two optional callback interfaces. The
 * constructor inflates the layout and configures the sheet. initContentAndDialog then fills the
 * views, wires the buttons and shows the dialog. Every button hides the dialog before calling
 * back, while any drag dismisses it with no callback.
 */
package com.caltarix.seats.view

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.caltarix.seats.databinding.SeatsDialogPropensityBinding
import com.caltarix.seats.presentation.model.SeatsBottomSheetAlertUiModel

/**
 * Both listeners are mutable and nullable, so they can be assigned after construction; the
 * single-button path notifies both if both are set.
 */
class AlertBottomSheet(
    context: Context,
    var onClickBottomSheetAlert: OnClickBottomSheetAlert? = null,
    var onClickBottomSheetAlertSimpleOption: OnClickBottomSheetAlertSimpleOption? = null
) : BottomSheetDialog(context) {

    private lateinit var binding: SeatsDialogPropensityBinding

    init {
        // Inflate the layout using View Binding
        binding = SeatsDialogPropensityBinding.inflate(layoutInflater)
        // Set the inflated view as the content view of the dialog
        setContentView(binding.root)


        // The Material container id exists only after setContentView, and the !! throws if it is
        // missing.
        val bottomSheet = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        // Starting expanded with a peek height of zero and hideable means a downward drag has no
        // collapsed stop to land on.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.peekHeight = 0
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}
            // Any slide movement, however small, dismisses the dialog; onStateChanged does
            // nothing.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                this@AlertBottomSheet.dismiss()
            }
        })
        // This is a process-wide AppCompat switch, not a setting of this dialog alone.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    /**
     * Call after construction to fill the views; showing is the last step, after buttons, texts
     * and icon are set.
     */
    fun initContentAndDialog(seatsBottomSheetAlertUiModel: SeatsBottomSheetAlertUiModel) {
        prepareButtons(seatsBottomSheetAlertUiModel)
        binding.tvAlertTitle.text = seatsBottomSheetAlertUiModel.title
        binding.tvAlertSubtitle.text = seatsBottomSheetAlertUiModel.subTitle
        binding.alertIcon.setImageResource(seatsBottomSheetAlertUiModel.icon)
        showDialog()
    }

    private fun prepareButtons(root: SeatsBottomSheetAlertUiModel) {
        // A null or empty btnContinue, for example "", selects the single got-it button; any other
        // text shows two buttons, with mainButton on the add-ancillaries one.
        if (root.btnContinue.isNullOrEmpty()) {
            binding.btnGotIt.text = root.mainButton
            binding.btnGotIt.visibility = View.VISIBLE
            binding.btnAlertAddAncillaries.visibility = View.GONE
            binding.btnAlertContinue.visibility = View.GONE
            binding.btnGotIt.setOnClickListener {
                hideDialog()
                onClickBottomSheetAlert?.onPositiveClickAlert()
                onClickBottomSheetAlertSimpleOption?.onGotItClickAlert()
            }
        } else {
            binding.btnAlertAddAncillaries.text = root.mainButton
            binding.btnAlertContinue.text = root.btnContinue

            binding.btnGotIt.visibility = View.GONE
            binding.btnAlertAddAncillaries.visibility = View.VISIBLE
            binding.btnAlertContinue.visibility = View.VISIBLE
            // Continue maps to the negative callback and add-ancillaries to the positive one.
            binding.btnAlertContinue.setOnClickListener {
                hideDialog()
                onClickBottomSheetAlert?.onNegativeClickAlert()
            }
            binding.btnAlertAddAncillaries.setOnClickListener {
                hideDialog()
                onClickBottomSheetAlert?.onPositiveClickAlert()
            }
        }
    }

    fun showDialog() {
        super.show()
    }

    private fun hideDialog() {
        super.dismiss()
    }

    interface OnClickBottomSheetAlert {
        fun onPositiveClickAlert()
        fun onNegativeClickAlert()
    }

    interface OnClickBottomSheetAlertSimpleOption {
        fun onGotItClickAlert()
    }
}
