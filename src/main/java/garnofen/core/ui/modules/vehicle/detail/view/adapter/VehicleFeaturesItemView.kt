/*
 * Builds one feature row: an icon at the start edge of a text view and a label assembled from
 * localized strings.
 */
package garnofen.core.ui.modules.vehicle.detail.view.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.widget.TextViewCompat
import garnofen.core.databinding.CtVehicleFeaturesItemBinding
import garnofen.core.ui.modules.vehicle.detail.model.VehicleFeature
import garnofen.core.utils.Languages
import java.util.Locale

internal class VehicleFeaturesItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: CtVehicleFeaturesItemBinding

    init {
        // Inflates the row layout straight into this FrameLayout, and the params below make the
        // row span its parent's width and wrap its content's height.
        binding = CtVehicleFeaturesItemBinding.inflate(LayoutInflater.from(context), this, true)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun bind(feature: VehicleFeature, languages: Languages) {
        // The icon goes only at the start edge, and the zeros leave the other three sides empty.
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(binding.featureItemTv, feature.drawableRes, 0, 0, 0)
        // With no name, only the localized string is shown. With a parameter, the name is passed
        // into that string. Otherwise the name is prefixed, so name "4" and string "doors" give "4
        // doors".
        when {
            feature.name != null -> {
                when (feature.hasParameter) {
                    true -> binding.featureItemTv.text = languages.get(feature.stringId, feature.name)
                    else -> binding.featureItemTv.text = String.format(Locale.getDefault(), "%s %s",
                        feature.name, languages.get(feature.stringId))
                }
            }
            else -> binding.featureItemTv.text = languages.get(feature.stringId)
        }
    }
}
