/*
 * Small row view that displays one journey section's route and its status text, coloured from the
 * status's colour resource.
 */
package com.caltarix.mytripdetails.view.boardingpass

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.caltarix.mytripdetails.databinding.BoardingPassSectionInfoBinding
import com.caltarix.presentation.checkin.SectionUiModel

internal class BoardingPassSectionInfo @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding: BoardingPassSectionInfoBinding =
        BoardingPassSectionInfoBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Gives the view wrap-content layout params before any parent adds it.
     */
    init {
        init()
    }

    fun init() {
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Lint is silenced because the route is built by concatenation, e.g. departure LHR and arrival
     * JFK give "LHR - JFK".
     */
    @SuppressLint("SetTextI18n")
    fun setSectionInfo(sectionUiModel: SectionUiModel) {
        binding.arrivalAndDeparture.text =
            sectionUiModel.departureIata + " - " + sectionUiModel.arrivalIata
        binding.status.text = sectionUiModel.status.message
        // colorId is a colour resource id, resolved to an actual colour against this view's
        // context.
        binding.status.setTextColor(ContextCompat.getColor(context, sectionUiModel.status.colorId))
    }
}
