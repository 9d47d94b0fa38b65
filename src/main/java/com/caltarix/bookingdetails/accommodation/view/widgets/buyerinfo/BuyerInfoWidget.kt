/*
 * Shows a buyer's contact details. The binding inflates the layout into this view when it is
 * built, and populateView copies each string of a BuyerInfoUiModel into its matching text view.
 */
package com.caltarix.bookingdetails.accommodation.view.widgets.buyerinfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.bookingdetails.databinding.AccommodationDetailsBuyerInfoBinding

class BuyerInfoWidget(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val binding = AccommodationDetailsBuyerInfoBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Can be called again with a new model, because each call overwrites all five texts.
     */
    fun populateView(uiModel: BuyerInfoUiModel) {
        binding.buyerInfoTitle.text = uiModel.sectionTitle
        binding.buyerNameTextview.text = uiModel.buyerName
        binding.buyerPhoneTextView.text = uiModel.buyerPhone
        binding.buyerMailTextView.text = uiModel.buyerMail
        binding.disclaimer.text = uiModel.disclaimer
    }
}
