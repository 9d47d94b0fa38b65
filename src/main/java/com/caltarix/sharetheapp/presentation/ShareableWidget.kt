/*
 * Concrete shareable card that inflates its own layout and acts as the view for
 * ShareableWidgetPresenter. A model passed through viewLoaded goes to the presenter, button taps
 * go to it as share clicks, and populate is the view callback that writes the title, subtitle and
 * button texts.
 */
package com.caltarix.sharetheapp.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.caltarix.sharetheapp.databinding.ShareableWidgetBinding
import com.caltarix.sharetheapp.di.ShareTheAppInjectorProvider
import com.caltarix.sharetheapp.presentation.model.ShareTripDetailsModel
import com.caltarix.sharetheapp.presentation.model.ShareableWidgetModel
import com.caltarix.sharetheapp.presentation.presenters.ShareableWidgetPresenter

class ShareableWidget @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseShareableWidget(context, set, defStyleAttr), ShareableWidgetPresenter.View {

    /**
     * Inflated with this card as parent during construction, so the views exist before any attach.
     */
    private val binding = ShareableWidgetBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Lazy, so the injector cast runs only on first use; the application must implement
     * ShareTheAppInjectorProvider.
     */
    private val presenter by lazy {
        (context.applicationContext as ShareTheAppInjectorProvider).shareTheAppInjector.provideShareableWidgetPresenter(
            this
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach; setting a new click listener replaces the old one, so handlers do
        // not stack.
        initializeListeners()
    }

    private fun initializeListeners() {
        binding.btnShareBooking.setOnClickListener {
            presenter.onWidgetShareClicked()
        }
    }

    override fun onShareTripDetailModelLoaded(shareTripDetailsModel: ShareTripDetailsModel) {
        presenter.onViewConfirmationLoaded(shareTripDetailsModel)
    }

    override fun populate(shareableWidgetModel: ShareableWidgetModel) {
        with(shareableWidgetModel) {
            binding.tvShareBookingTitle.text = textTitle
            binding.tvShareBookingSubtitle.text = textSubtitle
            binding.btnShareBooking.text = textButton
        }
    }
}
