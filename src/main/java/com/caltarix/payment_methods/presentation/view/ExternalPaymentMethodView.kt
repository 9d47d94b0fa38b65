/*
 * Renders one external payment option, built once from an ExternalPaymentUiModel, and reacts to
 * selection as a custom radio button. The init block inflates the layout, binds it, and fills the
 * header, the bank transfer texts and the radio button from the model. If the model has bank
 * transfer data, onClick expands the transfer info panel; otherwise it expands the generic info
 * panel. Either way, it then reports the collection method type to the listener, and clear
 * collapses whichever panel is showing.
 */
package com.caltarix.payment_methods.presentation.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.caltarix.payment_methods.R
import com.caltarix.payment_methods.databinding.LayoutExternalPaymentMethodWidgetBinding
import com.caltarix.payment_methods.presentation.adapters.OnCustomRadioButtonListener
import com.caltarix.payment_methods.presentation.adapters.OnPaymentMethodListener
import com.caltarix.payment_methods.presentation.model.BankTransferUiModel
import com.caltarix.payment_methods.presentation.model.ExternalPaymentUiModel
import com.caltarix.payment_methods.presentation.model.ExternalTypeUiModel
import com.caltarix.ui.animation.CollapseAndExpandAnimationUtil

internal class ExternalPaymentMethodView(
    context: Context,
    private val externalPaymentUiModel: ExternalPaymentUiModel,
    private val onPaymentMethodListener: OnPaymentMethodListener
) : LinearLayout(context), OnCustomRadioButtonListener {

    /**
     * Set only while populating, when the model carries bank transfer data; after that it decides
     * which panel onClick expands.
     */
    private var showBankTransferInfo = false
    private var binding: LayoutExternalPaymentMethodWidgetBinding

    init {
        inflate(context, R.layout.layout_external_payment_method_widget, this)
        binding = LayoutExternalPaymentMethodWidgetBinding.bind(this)
        // Binding must already be assigned here, because populateView writes through it.
        populateView(externalPaymentUiModel)
    }

    /**
     * Either optional section may be absent; a null part leaves its views with their layout
     * defaults, but the radio button is always configured.
     */
    private fun populateView(model: ExternalPaymentUiModel) {
        model.externalTypeUiModel?.also { populateExternalType(it) }
        model.bankTransferUiModel?.let {
            showBankTransferInfo = true
            populateBankTransfer(it)
        }
        configureRadioButton(model)
    }

    private fun populateExternalType(model: ExternalTypeUiModel) {
        with(binding) {
            externalPaymentHeader.text = model.header
            externalPaymentPrimaryInfo.text = model.principalInfo
        }
    }

    private fun populateBankTransfer(model: BankTransferUiModel) {
        with(binding) {
            bankTransferFirstTextInfo.text = model.firstInfo
            bankTransferSecondTextInfo.text = model.secondInfo
            bankTransferThirdTextInfo.text = model.thirdInfo
        }
    }

    private fun configureRadioButton(model: ExternalPaymentUiModel) {
        with(binding.externalPaymentRadioButton) {
            text = model.title
            // The icon goes on the left only; zeros for the other sides mean no drawable there.
            setCompoundDrawablesWithIntrinsicBounds(model.icon, 0, 0, 0)
        }
    }

    override fun onClick() {
        if (showBankTransferInfo) {
            CollapseAndExpandAnimationUtil.expand(binding.externalPaymentTransferAdditionalInfo)
        } else {
            CollapseAndExpandAnimationUtil.expand(binding.externalPaymentAdditionalInfo)
        }
        // Null is passed as the second argument because an external method has no stored card to
        // go with the type.
        onPaymentMethodListener.savedPaymentSelected(externalPaymentUiModel.collectionMethodType, null)
    }

    /**
     * Checks the transfer panel first; if it is not VISIBLE, the generic panel is collapsed
     * instead, even when that one is already hidden.
     */
    override fun clear() {
        if (binding.externalPaymentTransferAdditionalInfo.visibility == View.VISIBLE) {
            binding.externalPaymentTransferAdditionalInfo.apply {
                CollapseAndExpandAnimationUtil.collapse(this, false, null, this)
            }
        } else {
            binding.externalPaymentAdditionalInfo.apply {
                CollapseAndExpandAnimationUtil.collapse(this, false, null, this)
            }
        }
    }
}
