/*
 * A full-width, wrap-height row that shows one bundle item's text with an optional start icon; the
 * binding delegate inflates the item layout into this FrameLayout.
 */
package garnofen.core.ui.modules.insurance.options.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.core.widget.TextViewCompat

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import garnofen.core.databinding.CtInsuranceBundleItemBinding
import garnofen.core.ui.modules.insurance.options.model.BundleItem

class InsuranceBundleItemsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding by viewBinding(CtInsuranceBundleItemBinding::class.java, CreateMethod.INFLATE)

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    fun bind(extra: BundleItem) {
        binding.extra.text = extra.text
        // The icon id is turned into an Int resource id and set as the start drawable. When it is
        // null, no call is made, so a drawable from an earlier bind stays in place.
        extra.iconId?.let {
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                binding.extra,
                it.toInt(),
                0,
                0,
                0
            )
        }
    }
}
