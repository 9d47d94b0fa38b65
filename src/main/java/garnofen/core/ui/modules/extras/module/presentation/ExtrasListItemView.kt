/*
 * Renders one extra as a full-width row with a heading, subhead, an optional free-counter label, a
 * description and a quantity stepper. bindView fills the inflated binding from the Extra and
 * passes the optional change callback to the stepper. The stepper calls that callback on both
 * increment and decrement. The description is looked up by a key built from the extra code with
 * dots turned into underscores, so code a.b reads extras_a_b.
 */
package garnofen.core.ui.modules.extras.module.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.core.R
import garnofen.core.data.scope.Extra
import garnofen.core.databinding.CtExtrasListItemBinding
import garnofen.core.ui.modules.extras.submodule.widget.ExtrasEquipmentTypeMapper
import garnofen.core.ui.modules.extras.submodule.widget.ExtrasIncrementDecrementViewCallback
import garnofen.core.utils.Languages
import garnofen.core.utils.tagging.Tagging

internal class ExtrasListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: CtExtrasListItemBinding by viewBinding(CreateMethod.INFLATE)

    init {
        // Set here so the row spans the list width without the adapter having to supply layout
        // params.
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    }

    fun bindView(
        extra: Extra,
        tagging: Tagging,
        languages: Languages,
        onExtrasQuantityChanged: (() -> Unit)?
    ) = binding.run {
        extraHeadingTv.text = extra.heading
        extraSubheadTv.text = extra.subhead
        // Rows that are not included in the rate hide the label explicitly, so a recycled view
        // does not keep a previous extra's label.
        if (extra.isIncludedInRate) {
            extraFreeCounterTv.run {
                // When the maximum for the code is 1, the label reads as included. Any other
                // maximum, for example 3, shows the free-count text with "1" filled in.
                text = if (ExtrasEquipmentTypeMapper.maxValue(extra.code) == 1) {
                    languages.get(R.string.Extras_Included)
                } else {
                    languages.get(R.string.Extras_X_Free, "1")
                }
                isVisible = true
            }
        } else {
            extraFreeCounterTv.isVisible = false
        }
        // Fall back to the heading when no description exists for this extra code
        extraDescriptionTv.text =
            Languages.getNoTrans(context, "extras_${extra.code.replace(".", "_")}")
                .takeIf { it.isNotEmpty() } ?: extra.heading
        // Both callbacks ignore the quantity argument, so the owner only learns that something
        // changed, not the new value.
        extraIncrementDecrementView.bindView(extra,
            tagging,
            object : ExtrasIncrementDecrementViewCallback {
                override fun onIncrement(quantity: Int) {
                    // With a null callback, quantity changes are simply not reported.
                    onExtrasQuantityChanged?.invoke()
                }

                override fun onDecrement(quantity: Int) {
                    onExtrasQuantityChanged?.invoke()
                }
            }
        )
    }
}
