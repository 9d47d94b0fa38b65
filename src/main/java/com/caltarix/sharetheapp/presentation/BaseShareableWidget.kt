/*
 * Abstract card that gives callers a single entry point, viewLoaded, which hands a trip-details
 * model to the subclass hook without the caller knowing the concrete widget.
 */
package com.caltarix.sharetheapp.presentation

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.caltarix.sharetheapp.presentation.model.ShareTripDetailsModel

abstract class BaseShareableWidget(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    fun viewLoaded(shareTripDetailsModel: ShareTripDetailsModel) {
        onShareTripDetailModelLoaded(shareTripDetailsModel)
    }

    /**
     * Runs on every viewLoaded call; each subclass decides how to use the model.
     */
    abstract fun onShareTripDetailModelLoaded(shareTripDetailsModel: ShareTripDetailsModel)
}
