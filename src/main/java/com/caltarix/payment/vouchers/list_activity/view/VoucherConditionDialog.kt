/*
 * Shows a voucher's conditions in a bottom sheet that opens fully expanded. The voucher model
 * comes serialized in the fragment arguments and is read when the view is inflated. It is then
 * handed to a presenter from the application's injector, and setContent, the View callback, fills
 * the title, body and close button. Either close control, or a touch outside, dismisses the sheet.
 */
package com.caltarix.payment.vouchers.list_activity.view

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caltarix.payment.vouchers.card_full.presentation.model.VoucherConditionModel
import com.caltarix.payment.vouchers.common.presentation.model.VoucherDataModel
import com.caltarix.payment.vouchers.databinding.VoucherConditionDialogBinding
import com.caltarix.payment.vouchers.list_activity.di.VouchersListActivityInjectorProvider
import com.caltarix.payment.vouchers.list_activity.presentation.VoucherConditionPresenter

class VoucherConditionDialog : BottomSheetDialogFragment(), VoucherConditionPresenter.View {
    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window throws.
     */
    private var _binding: VoucherConditionDialogBinding? = null
    private val binding
        get() = _binding!!
    private lateinit var presenter: VoucherConditionPresenter
    private lateinit var voucherDataModel: VoucherDataModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = VoucherConditionDialogBinding.inflate(inflater, container, false)
        val root = binding.root
        // Throws if no arguments were set or this key does not hold a serialized VoucherDataModel.
        voucherDataModel = requireArguments().getSerializable("voucherDataModel") as VoucherDataModel
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The presenter must exist before initDialogContent, and binding is already set, so
        // setContent can write to the views.
        initPresenter()
        presenter.initDialogContent(voucherDataModel)
        setListeners()
        // Below, the dialog is cast to the BottomSheetDialog that BottomSheetDialogFragment
        // creates and forced to the expanded state, so the sheet does not stop at its peek height.
        dialog?.setCanceledOnTouchOutside(true)
        view.fitsSystemWindows = true

        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setListeners() {
        binding.conditionsCloseButton.setOnClickListener { dismiss() }
        binding.conditionsCloseIcon.setOnClickListener { dismiss() }
    }

    override fun setContent(uiModel: VoucherConditionModel) {
        with(binding) {
            conditionsTitle.text = uiModel.dialogTitle
            conditionsInfo.setText(getConditionText(uiModel), TextView.BufferType.SPANNABLE)
            conditionsCloseButton.text = uiModel.dialogCloseButton
        }
    }

    /**
     * The five sections are joined in a fixed order with no separator, so spacing must be in the
     * strings; e.g. booking "A" and code "B" start the text as "AB".
     */
    fun getConditionText(uiModel: VoucherConditionModel): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            append(uiModel.booking)
            append(uiModel.code)
            append(uiModel.mMVB)
            append(uiModel.expiration)
            append(uiModel.usage)

            append(getFooter(uiModel.footerInfo, uiModel.footerNote))
        }
    }

    /**
     * Built only when footerInfo is non-empty: footerNote, bold over its full length, comes first,
     * then footerInfo; an empty footerInfo yields an empty footer even if footerNote has text.
     */
    private fun getFooter(footerInfo: String, footerNote: String) = SpannableStringBuilder().apply {
        if (footerInfo.isNotEmpty()) {
            SpannableString(footerNote).apply {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    footerNote.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Here this is the bold SpannableString, appended to the enclosing builder.
                append(this)
            }
            append(footerInfo)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The application context must implement VouchersListActivityInjectorProvider, or the cast
     * throws.
     */
    private fun initPresenter() {
        (context?.applicationContext as VouchersListActivityInjectorProvider)
            .vouchersListActivityInjector
            .provideVoucherConditionPresenter(this).apply { presenter = this }
    }
}
