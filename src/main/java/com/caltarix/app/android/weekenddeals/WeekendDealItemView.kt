/*
 * Shows a weekend deal card and hands all data handling and click handling to a presenter. The
 * view implements WeekendDealItemPresenter.View: bind passes the raw suggestion to the presenter,
 * and render fills the image, texts and Prime badge from a ready-made UI model. The layout is
 * inflated in init, before any render call looks up its child views.
 */
package com.caltarix.app.android.weekenddeals

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionItem
import com.caltarix.presentation.weekenddeals.WeekendDealItemPresenter
import com.caltarix.presentation.weekenddeals.model.WeekendDealDestinationUiModel
import com.caltarix.ui.extensions.inflateView
import com.caltarix.ui.extensions.scanForActivity
import com.caltarix.ui.image.CaltarixImageLoader
import com.travellink.R

class WeekendDealItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), WeekendDealItemPresenter.View {

  /**
   * Created lazily on the first bind or click. It receives this view and the activity found by
   * walking the context.
   */
  private val presenter: WeekendDealItemPresenter by lazy { context.getDependencyInjector().provideWeekendDealItemPresenter(this@WeekendDealItemView, context.scanForActivity()) }

  private val imageLoader: CaltarixImageLoader<ImageView> by lazy { context.getDependencyInjector().provideImageLoader() }

  init {
    inflateLayout()
    // The click listener is set on the whole card, so a tap anywhere calls onWeekendSelected.
    attachListener()
  }

  private fun attachListener() {
    setOnClickListener {
      presenter.onWeekendSelected()
    }
  }

  override fun render(data: WeekendDealDestinationUiModel) {
    // The image is center-cropped with corners rounded to the offer_image_radius dimension,
    // converted to pixels.
    imageLoader.loadCenterCroppedRoundedTransformation(
        findViewById<ImageView>(com.caltarix.app.android.lib.R.id.weekendBackground),
        data.imageUrl,
        com.caltarix.ui.R.drawable.weekend_item_loading,
        com.caltarix.ui.R.drawable.weekend_item_placeholder,
        true,
        context.resources.getDimensionPixelSize(com.caltarix.ui.R.dimen.offer_image_radius)
    )

    findViewById<TextView>(com.caltarix.app.android.lib.R.id.weekendDestination).text = data.destination
    findViewById<TextView>(com.caltarix.app.android.lib.R.id.weekendFare).text = data.price
    findViewById<TextView>(com.caltarix.app.android.lib.R.id.fromLabel).text = data.fromLabel
    configPrime(data)
  }

  private fun configPrime(model: WeekendDealDestinationUiModel) {
    // The icon and the label share one visibility, so the badge appears or hides as a unit.
    val visibility = if (model.isPrimeFare) View.VISIBLE else View.GONE
    findViewById<ImageView>(com.caltarix.app.android.lib.R.id.primeIcon).visibility = visibility
    findViewById<TextView>(com.caltarix.app.android.lib.R.id.primeLabel).visibility = visibility
    // The label text is set even when the badge is gone, so no stale text is left on a reused
    // card.
    findViewById<TextView>(com.caltarix.app.android.lib.R.id.primeLabel).text = model.primeFareLabel
  }

  private fun inflateLayout() {
    inflateView(R.layout.weekend_deal_item_view, true)
  }

  /**
   * Takes the data and forwards it to the presenter unchanged.
   */
  fun bind(weekendItem: FlightSuggestionItem, isPrime: Boolean, weekendNumber: Int, position: Int) {
    presenter.processData(weekendItem, isPrime, weekendNumber, position)
  }
}
