/*
 * Card view that inflates the seat-purchase layout into itself and fills it from a
 * MyTripSeatsCardUiModel. Taps on its add-seats button are forwarded as clicks on the card itself,
 * so callers listen on the card.
 */
package com.caltarix.mytripdetails.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.caltarix.mytripdetails.databinding.WidgetSeatsPurchaseCardBinding
import com.caltarix.mytripdetails.presentation.seats.MyTripSeatsCardUiModel
import com.caltarix.ui.utils.StyledBoldString

class MytripSeatsCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Attached immediately (third argument true), so the inflated views become this LinearLayout's
     * children.
     */
    private val binding = WidgetSeatsPurchaseCardBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(data: MyTripSeatsCardUiModel) {
        with(binding) {
            textTitle.setText(data.title)
            textTitle.setTextColor(data.titleColor)
            textSubTitle.setText(data.subTitle)
            textMessage.setText(data.message)
            imageSeat.setImageResource(data.imageId)
            textAddSeatsDescription.setText(StyledBoldString(context).getSpannable(data.addSeatsDescription))
            textAddSeatsDescription.setTextColor(data.addSeatsDescriptionColor)
            buttonAddSeats.setText(data.addSeatsButtonText)
            // Replaced on every setData call; performClick fires whatever listener was set on the
            // card.
            buttonAddSeats.setOnClickListener {
                performClick()
            }
        }
    }
}
