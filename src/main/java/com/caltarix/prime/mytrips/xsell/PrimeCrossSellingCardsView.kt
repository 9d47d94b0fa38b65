/*
 * Shows the Prime cross-selling title with a hotels card and a cars card, driven by a presenter
 * that pushes states into changeState. The view builds its own presenter when constructed, passing
 * itself, the hosting activity, a coroutine scope and the lifecycle. A Hidden state sets the view
 * to GONE. A Visible state fills the cards from the UI model and shows the view. A click on either
 * card is forwarded back to the presenter.
 */
package com.caltarix.prime.mytrips.xsell

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.caltarix.prime.R
import com.caltarix.prime.common.extensions.primeInjector
import com.caltarix.prime.databinding.ViewPrimeCrossSellingCardsBinding
import com.caltarix.prime.mytrips.xsell.presentation.PrimeCrossSellingCardsPresenter
import com.caltarix.prime.mytrips.xsell.presentation.PrimeCrossSellingCardsState
import com.caltarix.prime.mytrips.xsell.presentation.PrimeCrossSellingCardsUiModel
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.extensions.changeVisibility
import com.caltarix.ui.extensions.onStopCancellableScope

class PrimeCrossSellingCardsView
@JvmOverloads constructor(
    context: Context
) : LinearLayout(context), PrimeCrossSellingCardsPresenter.View {

    // Inflates the cards layout with this LinearLayout as its parent.
    private val binding: ViewPrimeCrossSellingCardsBinding = ViewPrimeCrossSellingCardsBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    private val presenter: PrimeCrossSellingCardsPresenter

    init {
        orientation = VERTICAL
        val paddingSize = resources.getDimensionPixelSize(R.dimen.common_size_two)
        setPadding(paddingSize, 0, paddingSize, 0)
        clipToPadding = false
        // Starts GONE, so nothing is shown until the presenter sends a Visible state.
        visibility = GONE
        // The same context is cast to LocaleAwareActivity, Activity and LifecycleOwner, so a host
        // that is not all three throws ClassCastException here.
        presenter = context.primeInjector.providePrimeCrossSellingCardsPresenter(
            view = this,
            activity = context as LocaleAwareActivity,
            coroutineScope = (context as Activity).onStopCancellableScope,
            lifecycle = (context as LifecycleOwner).lifecycle
        )
    }

    override fun changeState(state: PrimeCrossSellingCardsState) {
        when (state) {
            PrimeCrossSellingCardsState.Hidden -> {
                onHiddenStateChanged()
            }
            is PrimeCrossSellingCardsState.Visible -> {
                onVisibleStateChanged(state.uiModel)
            }
        }
    }

    // Sets the title, then fills each card whose model is non-null and hides any card whose model
    // is null.
    private fun onVisibleStateChanged(uiModel: PrimeCrossSellingCardsUiModel) = with(binding) {
        primeCrossSellingTitle.text = uiModel.title

        uiModel.hotelsCard?.let {
            with(primeCrossSellingHotelCard) {
                largeXsellCardTag.text = it.hotelsTag
                largeXsellCardTitle.text = it.hotelsTitle
                largeXsellCardSubtitle.text = it.hotelsSubtitle
                // The image is a fixed drawable for each card; only the tag, title and subtitle
                // come from the model.
                largeXsellCardImage.setImageResource(R.drawable.hotels_xsell_icon)
                root.setOnClickListener { presenter.onHotelCardClick() }
            }
        } ?: primeCrossSellingHotelCard.root.changeVisibility(false)

        uiModel.carsCard?.let {
            with(primeCrossSellingCarCard) {
                largeXsellCardTag.text = it.carsTag
                largeXsellCardTitle.text = it.carsTitle
                largeXsellCardSubtitle.text = it.carsSubtitle
                largeXsellCardImage.setImageResource(R.drawable.cars_xsell_icon)
                root.setOnClickListener { presenter.onCarsCardClick() }
            }
        } ?: primeCrossSellingCarCard.root.changeVisibility(false)

        // Set only after both cards are handled; if both models are null, only the title is shown.
        visibility = VISIBLE
    }

    private fun onHiddenStateChanged() {
        visibility = GONE
    }
}
