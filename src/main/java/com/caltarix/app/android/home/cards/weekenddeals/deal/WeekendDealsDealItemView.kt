/*
 * Shows a single deal card. On construction it inflates its layout into itself and sends clicks to
 * a presenter. bind hands the item, prime flag and position to that presenter, which answers
 * through render with ready-made strings. render then loads the rounded image and fills the text
 * fields. Both the presenter and the image loader are lazy, so each is created on its first use.
 */
package com.caltarix.app.android.home.cards.weekenddeals.deal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.R
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionItem
import com.caltarix.presentation.home.cards.weekenddeals.deal.WeekendDealsDealItemPresenter
import com.caltarix.ui.extensions.inflateView
import com.caltarix.ui.extensions.scanForActivity
import com.caltarix.ui.image.CaltarixImageLoader
import com.caltarix.ui.R as coreR
import com.travellink.R as travellinkR

class WeekendDealsDealItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle),
    WeekendDealsDealItemPresenter.View {

    /**
     * The presenter is built from the activity found through the context, and only when a click,
     * bind or render first needs it.
     */
    private val presenter: WeekendDealsDealItemPresenter by lazy {
        context.getDependencyInjector().provideWeekendDealsDealItemPresenter(this, context.scanForActivity())
    }

    private val imageLoader: CaltarixImageLoader<ImageView> by lazy {
        context.getDependencyInjector().provideImageLoader()
    }

    init {
        inflateLayout()
        setListeners()
    }

    private fun inflateLayout() {
        // The layout is inflated into this view, and render later looks up its children by id.
        inflateView(travellinkR.layout.layout_weekend_deals_deal_item, true)
        // Wrap-content sizing lets the horizontal list size each card by its own content.
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    private fun setListeners() {
        setOnClickListener {
            presenter.onClicked()
        }
    }

    fun bind(weekendItem: FlightSuggestionItem, isPrime: Boolean, position: Int) {
        presenter.update(weekendItem, isPrime, position)
    }

    override fun render(
        imageUrl: String,
        isPrime: Boolean,
        description: String,
        price: String,
        fromLabel: String,
        primeLabel: String,
        dateRange: String
    ) {
        findViewById<ImageView>(R.id.image).let {
            imageLoader.loadCenterCroppedRoundedTransformation(
                it,
                imageUrl,
                coreR.drawable.weekend_item_loading,
                coreR.drawable.weekend_item_placeholder,
                true,
                context.resources.getDimensionPixelSize(coreR.dimen.offer_image_radius)
            )
        }
        // The prime label is made visible only for prime items. For other items, its visibility
        // stays as the layout or an earlier bind left it.
        if (isPrime) {
            findViewById<TextView>(R.id.primeLabel).let {
                it.visibility = View.VISIBLE
                it.text = primeLabel
            }
        }
        findViewById<TextView>(R.id.description).text = description
        // For example, a price of "49" is shown as "49 *".
        findViewById<TextView>(R.id.price).text = PRICE_FORMAT.format(price)
        findViewById<TextView>(R.id.label).text = fromLabel
        findViewById<TextView>(R.id.dates).text = dateRange
    }

    companion object {
        /**
         * Adds a trailing asterisk to every price shown on a card.
         */
        const val PRICE_FORMAT = "%s *"
    }
}
