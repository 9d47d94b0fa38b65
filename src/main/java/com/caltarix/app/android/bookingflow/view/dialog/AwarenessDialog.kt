/*
 * Shows a bottom sheet with an HTML title and subtitle and two buttons, all filled from the UI
 * model. Callers pass the model and three callbacks, then call open. onCreateView creates the
 * binding that onViewCreated then fills and wires.
 */
package com.caltarix.app.android.bookingflow.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caltarix.app.android.lib.databinding.DialogAwarenessBinding
import com.caltarix.presentation.bookingflow.payment.model.AwarenessDialogUIModel
import com.caltarix.ui.utils.HtmlUtils
import com.travellink.R

/**
 * Callbacks are held as constructor properties, so they exist only on this instance; a fragment
 * the system recreates does not get them back, so it closes instead of showing.
 */
class AwarenessDialog(
    val uiModel: AwarenessDialogUIModel,
    val onCloseButtonClicked: () -> Unit,
    val onDismissButtonClicked: () -> Unit,
    val onTouchOutsideDialog: () -> Unit,
) : BottomSheetDialogFragment() {

    /**
     * No-op defaults give the system the no-argument constructor it needs to recreate the
     * fragment.
     */
    constructor() : this(AwarenessDialogUIModel("", "", "", ""), {}, {}, {})

    private lateinit var binding: DialogAwarenessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Sets the lateinit binding that onViewCreated reads, so the view must be created first.
        binding = DialogAwarenessBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    /**
     * A null activity shows nothing; "AwarenessDialog" is the tag the fragment manager stores it
     * under.
     */
    fun open(activity: AppCompatActivity?) {
        activity?.let { show(it.supportFragmentManager, "AwarenessDialog") }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An outside touch cancels the dialog, which reaches the cancel listener set below.
        dialog?.setCanceledOnTouchOutside(true)
        with(binding) {
            // Only the title and subtitle are parsed as HTML; the button labels are set as plain
            // text.
            title.text = HtmlUtils.formatHtml(uiModel.title)
            subtitle.text = HtmlUtils.formatHtml(uiModel.subtitle)
            dismissButton.text = uiModel.continueButtonText
            closeButton.text = uiModel.closeButtonText

            // Each callback runs before the dialog closes. Dismissing does not cancel, so button
            // taps never call onTouchOutsideDialog.
            closeButton.setOnClickListener {
                onCloseButtonClicked.invoke()
                dialog?.dismiss()
            }
            dismissButton.setOnClickListener {
                onDismissButtonClicked.invoke()
                dialog?.dismiss()
            }

            // Runs whenever the dialog is cancelled, for example by the outside touch enabled
            // above.
            dialog?.setOnCancelListener {
                onTouchOutsideDialog.invoke()
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }
}
