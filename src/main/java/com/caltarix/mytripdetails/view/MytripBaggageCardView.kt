/*
 * Fills a baggage-purchase card from MytripBaggageCardViewData and reports taps on its add-bags
 * button as clicks on the card itself.
 */
package com.caltarix.mytripdetails.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.caltarix.app.android.mytrips.model.MytripBaggageCardViewData
import com.caltarix.mytripdetails.databinding.WidgetBaggagePurchaseCardBinding

/**
 * Every constructor inflates and attaches the same layout, so the card works when created from
 * code or from XML.
 */
class MytripBaggageCardView : LinearLayout {

    private val binding: WidgetBaggagePurchaseCardBinding

    constructor(context: Context) : super(context) {
        binding = WidgetBaggagePurchaseCardBinding.inflate(LayoutInflater.from(context), this, true)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = WidgetBaggagePurchaseCardBinding.inflate(LayoutInflater.from(context), this, true)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = WidgetBaggagePurchaseCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setData(data: MytripBaggageCardViewData) {
        with(binding) {
            textTitle.text = data.title
            textSubTitle.text = data.subTitle
            textMessage.text = data.message
            // imageId is a drawable resource id.
            imageBaggage.setImageResource(data.imageId)
            textAddBagDescription.text = data.addBagDescription
            buttonAddBags.text = data.addBagButtonText
            // performClick fires whatever OnClickListener the caller set on the card, so one
            // listener serves both the card and its button; calling setData again just replaces
            // this button listener.
            buttonAddBags.setOnClickListener { performClick() }
        }
    }
}
