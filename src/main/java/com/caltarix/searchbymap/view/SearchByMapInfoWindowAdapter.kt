/*
 * Builds the content view for a Google Map marker's info window from the MapMarkerUiModel stored
 * in the marker's tag. getInfoWindow returns null, so the map keeps its default frame and calls
 * getInfoContents. Each call to getInfoContents inflates a new InfoWindowView filled with the
 * model's dates, name and price.
 */
package com.caltarix.searchbymap.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.caltarix.searchbymap.R
import com.caltarix.searchbymap.databinding.InfoWindowBinding
import com.caltarix.searchbymap.view.model.MapMarkerUiModel

class SearchByMapInfoWindowAdapter(private val context: Context) : GoogleMap.InfoWindowAdapter {

    companion object {
        /**
         * Share of the device screen width that an info window may take up.
         */
        const val MAX_WIDTH_PERCENTAGE = 0.68f
    }

    /**
     * A marker with no tag gets null, so the map shows its default contents; a tag of any other
     * type throws ClassCastException.
     */
    @Synchronized
    override fun getInfoContents(marker: Marker?): View? = marker?.tag?.let { markerData ->
            InfoWindowView(context, markerData as MapMarkerUiModel)
    }

    override fun getInfoWindow(marker: Marker?): View? = null

    @SuppressLint("ViewConstructor")
    class InfoWindowView(context: Context, model: MapMarkerUiModel) : ConstraintLayout(context) {

        /**
         * Inflates with this view as parent, so the layout's views are attached directly to the
         * ConstraintLayout.
         */
        private val binding = InfoWindowBinding.inflate(LayoutInflater.from(context), this)

        init  {
            configureUI(model)
        }

        private fun configureUI(model: MapMarkerUiModel) {
            setMaxWidth()
            setBackgroundColor(ResourcesCompat.getColor(resources, R.color.neutral_0, null))
            binding.dates.text = model.datesToDisplay
            binding.name.text = model.nameToDisplay
            binding.price.text = model.priceToDisplay

        }

        private fun setMaxWidth() {
            // Reads the system display metrics. Example: a 1080 px wide screen gives a max width
            // of 734 px, because 1080 × 0.68 = 734.4 is truncated.
            val metrics = Resources.getSystem().displayMetrics
            maxWidth = (metrics.widthPixels * MAX_WIDTH_PERCENTAGE).toInt()
        }
    }
}
