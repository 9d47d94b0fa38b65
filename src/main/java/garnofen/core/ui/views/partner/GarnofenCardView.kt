/*
 * Shows a card that switches between a cover container and a result container. The two
 * constructors that take attributes fill in a fixed image and fixed texts. They then read the
 * styleable added flag, which defaults to false, to choose the visible container. setAdded can
 * switch the container again at any later time. The context-only constructor skips
 * setupAttributes, so that card gets none of these resources and keeps the layout's own
 * visibility.
 */
package garnofen.core.ui.views.partner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import garnofen.core.R
import garnofen.core.databinding.CtPartnerSingleCarViewBinding

class GarnofenCardView : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupAttributes(attrs)
    }

    private val binding: CtPartnerSingleCarViewBinding by viewBinding(CtPartnerSingleCarViewBinding::class.java, CreateMethod.INFLATE)

    private fun setupAttributes(attrs: AttributeSet) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.GarnofenCardView,
            0, 0)

        // recycle sits in finally so the TypedArray is released even if a binding call throws; the
        // added flag has to be read before that.
        try {
            binding.widgetImage.setImageResource(R.drawable.ct_static_card_default)
            binding.widgetTitle.setText(R.string.widget_title)
            binding.widgetSubTitle.setText(R.string.widget_text)
            binding.widgetAddedTitle.setText(R.string.widget_title_added)
            setAdded(typedArray.getBoolean(R.styleable.GarnofenCardView_added, false))
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * true hides the cover and shows the result container; false does the reverse. GONE also
     * removes the hidden container from layout, so it takes no space.
     */
    fun setAdded(isInflated: Boolean) {
        if (isInflated) {
            binding.widgetContainerCover.visibility = View.GONE
            binding.widgetContainerResult.visibility = View.VISIBLE
        } else {
            binding.widgetContainerCover.visibility = View.VISIBLE
            binding.widgetContainerResult.visibility = View.GONE
        }
    }

    lateinit var mainView: View

}
