/*
 * Renders an Offer carried by a Card into an inflated campaign layout: a title, an HTML subtitle
 * and a rounded background image. Dependencies come from the application context, which must
 * implement OffersInjectorProvider. The presenter is built once per view and needs the context to
 * lead to an AppCompatActivity. Each fill binds the views, sends image clicks to the presenter and
 * then reports the load through onLoad.
 */
package com.caltarix.offers.ui

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.offers.R
import com.caltarix.offers.databinding.HomeCampaignCardBinding
import com.caltarix.offers.di.OffersInjectorProvider
import com.caltarix.offers.domain.entity.Offer
import com.caltarix.offers.presentation.CallPermissionInterface
import com.caltarix.presentation.cards.model.Card
import com.caltarix.ui.extensions.scanForActivity
import com.caltarix.ui.image.CaltarixImageLoader
import com.caltarix.ui.widgets.cards.FillableCardView

class CampaignCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    cpi: CallPermissionInterface? = null
) : ConstraintLayout(context, attrs), FillableCardView {

    // Dependency injection
    private val dependencies = (context.applicationContext as OffersInjectorProvider).getOffersInjector()
    private var imageLoader: CaltarixImageLoader<ImageView> = dependencies.provideImageLoader()
    private val binding = HomeCampaignCardBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The cast throws at construction unless scanForActivity yields an AppCompatActivity.
     */
    private val presenter = dependencies.provideOfferCardPresenter(
        activity = context.scanForActivity() as AppCompatActivity,
        callPermissionInterface = cpi
    )

    init {
        // Fills the parent's width and lets the height follow the inflated content.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    override fun fillWith(card: Card<*>?) {
        // The card must be non-null and hold an Offer model, otherwise this cast throws.
        val offer = card?.model as Offer
        // Just to optimise some cycles when the data is already rendered
        if (binding.title.text == offer.title) return
        with(binding) {
            title.text = offer.title
            subtitle.text = Html.fromHtml(offer.subtitle)
            imageLoader.loadRounded(image, offer.backgroundImage, R.drawable.mkt_placeholder, IMAGE_RADIUS)
            // The listener captures this fill's offer and position, and a later fill with a new
            // title replaces it.
            image.setOnClickListener {
                presenter.onClick(offer, card.position)
            }
        }
        // Runs only when the title check lets the fill proceed, so a repeated fill with the same
        // title reports nothing.
        presenter.onLoad(offer, card.position)
    }

    companion object {
        const val IMAGE_RADIUS = 8
    }
}
