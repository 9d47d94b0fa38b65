/*
 * Builds one price row for the flights retention list: a ConstraintLayout that inflates its own
 * item layout and fills it from a single price item model. The fragment creates it with the shared
 * image loader and calls populateView once before adding it.
 */
package com.caltarix.prime.retention.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.prime.R
import com.caltarix.prime.databinding.ItemPrimeRetentionFlightsBinding
import com.caltarix.prime.retention.presentation.model.PrimeRetentionFlightsPricesItemUiModel
import com.caltarix.ui.extensions.setStyledCurrencySymbol
import com.caltarix.ui.image.CaltarixImageLoader

class PrimeRetentionFlightsPricesItemView constructor(
    context: Context,
    private val imageLoader: CaltarixImageLoader<ImageView>
) : ConstraintLayout(context) {

    /**
     * attachToRoot is true, so the item layout is inflated straight into this view.
     */
    private val binding = ItemPrimeRetentionFlightsBinding.inflate(LayoutInflater.from(context), this, true)

    @SuppressLint("SetTextI18n")
    fun populateView(primeRetentionFlightsPricesItem: PrimeRetentionFlightsPricesItemUiModel) {
        binding.retentionFlightsCarrierLogo.also {
            // Loads the carrier logo cropped to a circle, showing the airline placeholder drawable
            // in its place.
            imageLoader.loadCircleTransformation(it, primeRetentionFlightsPricesItem.carrierLogoUrl, R.drawable.placeholder_airline)
        }
        binding.retentionFlightsFullFarePrice.setStyledCurrencySymbol(primeRetentionFlightsPricesItem.fullFarePrice)
        binding.retentionFlightsCarrier.text = primeRetentionFlightsPricesItem.carrierWebsite
        binding.retentionFlightsPrimePrice.setStyledCurrencySymbol(primeRetentionFlightsPricesItem.primePrice)
        binding.retentionFlightsWithPrime.text = primeRetentionFlightsPricesItem.withPrime
        // Spaces are stripped and a minus sign prepended, so a discount of "20 %" shows as "-20%".
        binding.retentionFlightsDiscount.text = "-${primeRetentionFlightsPricesItem.discount.replace(" ", "")}"
    }
}
