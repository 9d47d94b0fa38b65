/*
 * Shows a bottom sheet explaining the card CVV, filled by CvvDialogPresenter. onCreateView
 * inflates the binding. onViewCreated then gets the presenter, which calls back setContent at
 * once, and wires the close button, so the lateinit binding must exist first.
 */
package com.ixvadex.cvv_dialog.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caltarix.ui.utils.HtmlUtils
import com.ixvadex.cvv_dialog.di.PaymentCommonInjectorProvider
import com.ixvadex.cvv_dialog.presentation.model.CvvDialogUiModel
import com.ixvadex.cvv_dialog.presentation.presenter.CvvDialogPresenter
import com.ixvadex.databinding.BottomsheetCvvDialogBinding

/**
 * isAmex lives only in the constructor, so it is not saved in a Bundle: the fragment is kept
 * through a rotation, and one the system re-creates after a process restore, which has lost it,
 * closes.
 */
internal class CvvDialog(private val isAmex: Boolean) : BottomSheetDialogFragment(), CvvDialogPresenter.View {

    /**
     * The framework re-creates fragments through this no-argument constructor, so a restored
     * instance starts with isAmex false.
     */
    constructor() : this(false)

    private lateinit var binding: BottomsheetCvvDialogBinding
    private lateinit var presenter: CvvDialogPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
        // A retained fragment skips onCreate on rotation, so a non-null bundle here means the
        // framework re-created it.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomsheetCvvDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(itemView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(itemView, savedInstanceState)
        // The application context must implement PaymentCommonInjectorProvider, or this cast
        // throws.
        presenter = (context?.applicationContext as PaymentCommonInjectorProvider).paymentCommonInjector.provideCvvDialogPresenter(this).apply {
            setDialogContent(isAmex)
        }
        onClickButton()
        dialog?.setCanceledOnTouchOutside(true)
    }

    fun onClickButton() {
        binding.dialogCloseButton.setOnClickListener {
            dismiss()
        }
    }

    override fun setContent(uiModel: CvvDialogUiModel) {
        binding.apply {
            // Only the information text goes through HtmlUtils.formatHtml; the title and button
            // label are set as plain text.
            dialogCvvInfo.text = HtmlUtils.formatHtml(uiModel.information)
            dialogCvvTitle.text = uiModel.title
            dialogCloseButton.text = uiModel.okButtonText
            dialogCardImage.setImageResource(uiModel.dialogImageId)
        }
    }
}
