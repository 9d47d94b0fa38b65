/*
 * Renders a cancellation section. The layout is inflated into this view when it is built, and
 * render sets the title and button text and ties the button click to the model's callback.
 */
package com.caltarix.bookingdetails.accommodation.view.widgets.cancellation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.bookingdetails.databinding.AccommodationDetailsCancellationWidgetBinding

class CancellationWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = AccommodationDetailsCancellationWidgetBinding.inflate(LayoutInflater.from(context), this)

    fun render(model: CancellationUiModel) {
        binding.title.text = model.title
        binding.cancellationOptionButton.text = model.cancellationText
        // Each render replaces the earlier listener, so a click runs only the most recent model's
        // callback.
        binding.cancellationOptionButton.setOnClickListener {
            model.callToWebview()
        }
    }
}
