/*
 * Renders a voucher Offer: title, HTML subtitle, code prefix and code, call-to-action text, a
 * rounded image and a discount whose first number is enlarged. The view passes itself to the
 * presenter as its NotificationInterface, so presenter messages appear as Snackbars on this card.
 * Each fill binds the views, makes the whole card clickable and gives the presenter a hook that
 * makes the code selectable. It also routes copy events from the code view to tracking and finally
 * calls onLoad.
 */
package com.caltarix.offers.ui

import android.content.Context
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.caltarix.offers.R
import com.caltarix.offers.databinding.HomeVoucherCardBinding
import com.caltarix.offers.di.OffersInjectorProvider
import com.caltarix.offers.domain.entity.Offer
import com.caltarix.offers.presentation.CallPermissionInterface
import com.caltarix.offers.presentation.OfferCardPresenter
import com.caltarix.presentation.cards.model.Card
import com.caltarix.ui.extensions.scanForActivity
import com.caltarix.ui.image.CaltarixImageLoader
import com.caltarix.ui.widgets.cards.FillableCardView

class VoucherCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    cpi: CallPermissionInterface? = null
) : ConstraintLayout(context, attrs), FillableCardView, OfferCardPresenter.NotificationInterface {

    // Dependency injection
    private val dependencies = (context.applicationContext as OffersInjectorProvider).getOffersInjector()
    private var imageLoader: CaltarixImageLoader<ImageView> = dependencies.provideImageLoader()
    private val binding = HomeVoucherCardBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Passing this lets the presenter call back into notifyWithMessage.
     */
    private val presenter = dependencies.provideOfferCardPresenter(
        activity = context.scanForActivity() as AppCompatActivity,
        callPermissionInterface = cpi,
        notificationInterface = this
    )

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    override fun fillWith(card: Card<*>?) {
        // The card must be non-null with an Offer model, or the cast throws.
        val offer = card?.model as Offer
        // Just to optimise some cycles when the data is already rendered
        if (binding.title.text == offer.title) return
        with(binding) {
            title.text = offer.title
            subtitle.text = Html.fromHtml(offer.subtitle)
            codePrefix.text = offer.codePrefix
            code.text = offer.code
            cta.text = offer.urlText
            imageLoader.loadRounded(image, offer.backgroundImage, R.drawable.voucher_placeholder, IMAGE_RADIUS)
            renderDiscount(offer)
            // The binding has no setOnClickListener, so inside with(binding) this call resolves to
            // the card view itself, making the whole card clickable.
            setOnClickListener {
                presenter.onClick(offer, card.position)
            }
            // The presenter decides when to run this. Each fill replaces the previous lambda.
            presenter.copySelectionEnabler = {
                code.setTextIsSelectable(true)
            }
            // Copy events are tracked with the offer and position from the latest fill.
            code.copyListener = {
                presenter.trackCopyToClipboard(offer, card.position)
            }
        }
        presenter.onLoad(offer, card.position)
    }

    override fun notifyWithMessage(text: String, dismissCallback: () -> Unit) {
        // Anchored to this card and shown for the short Snackbar duration.
        Snackbar.make(this, text, Snackbar.LENGTH_SHORT).run {
            addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    // Only a timeout dismissal runs the callback. Swipes, actions or replacement
                    // by another Snackbar skip it.
                    if (event == DISMISS_EVENT_TIMEOUT) dismissCallback()
                }
            })
            show()
        }
    }

    private fun renderDiscount(offer: Offer) {
        // The pattern matches non-digits, so splitting on them leaves the digit runs and the first
        // one is used. For example, "15%" gives "15".
        val textToStylize = offer.discount.split(Regex(ALL_DIGITS)).firstOrNull { it.isNotEmpty() } ?: EMPTY
        // Because split keeps order, the first occurrence is the digit run itself. For "Save 15%",
        // the split gives "", "15", "", so the index is 5 and the span covers 5 to 7. Without
        // digits the text is empty, indexOf returns 0 and the span is 0 to 0.
        val spanIndex = offer.discount.indexOf(textToStylize)
        SpannableStringBuilder(offer.discount).run {
            // Enlarges only the chosen digit run to the size_font_4XL_half dimension, with no span
            // flags.
            setSpan(
                AbsoluteSizeSpan(resources.getDimensionPixelSize((R.dimen.size_font_4XL_half))),
                spanIndex,
                spanIndex + textToStylize.length,
                0
            )
            binding.discount.text = this
        }
    }

    companion object {
        const val ALL_DIGITS = "\\D+"
        /**
         * Fallback when the discount contains no digits.
         */
        const val EMPTY = ""
        /**
         * Corner radius passed to loadRounded for the voucher image.
         */
        const val IMAGE_RADIUS = 8
    }
}
