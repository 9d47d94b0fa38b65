/*
 * Shows one destination as a card. fillWith takes a card whose model is a city/destination pair,
 * passes the pair to the presenter, and makes a click on the view report that destination through
 * onDestinationSelected. render, the presenter's View callback, writes the distance and name texts
 * and loads the city image into the layout's views. Both the presenter and the image loader come
 * from the application context, which must implement GoLocalInjectorProvider.
 */
package com.caltarix.golocal.ui.cards.destination

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.golocal.R
import com.caltarix.golocal.di.GoLocalInjectorProvider
import com.caltarix.domain.entities.geo.City
import com.caltarix.golocal.domain.Destination
import com.caltarix.golocal.presentation.cards.destination.DestinationCardPresenter
import com.caltarix.presentation.cards.model.Card
import com.caltarix.ui.image.CaltarixImageLoader
import com.caltarix.ui.widgets.cards.FillableCardView

class DestinationCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), FillableCardView, DestinationCardPresenter.View {

    var onDestinationSelected: ((Destination) -> Unit)? = null

    /**
     * Built on first use, which is normally the first fillWith; a cast failure on the application
     * context would surface then.
     */
    private val presenter: DestinationCardPresenter by lazy {
        (context.applicationContext as GoLocalInjectorProvider).goLocalInjector.provideDestinationCardPresenter(this)
    }
    private val imageLoader: CaltarixImageLoader<ImageView> by lazy {
        (context.applicationContext as GoLocalInjectorProvider).goLocalInjector.provideImageLoader()
    }

    override fun fillWith(card: Card<*>?) {
        (card?.model as? Pair<City, Destination>)?.run {
            presenter.onDestinationSet(this)
            setOnClickListener {
                // Inside run, this is the pair, so a click delivers the destination half.
                onDestinationSelected?.invoke(this.second)
            }
        }
    }

    override fun render(destinationUi: DestinationUIModel) {
        findViewById<TextView>(R.id.distanceTv).text = destinationUi.distance
        findViewById<TextView>(R.id.nameTv).text = destinationUi.name
        // The corner radius is read in pixels from the dimension resource, and the two drawables
        // are passed alongside the URL.
        imageLoader.loadCenterCroppedRoundedTransformation(
            findViewById<ImageView>(R.id.imageBg),
            destinationUi.cityImageUrl,
            R.drawable.weekend_item_loading,
            R.drawable.weekend_item_placeholder,
            true,
            context.resources.getDimensionPixelSize(R.dimen.image_corner_radius)
        )
    }
}
