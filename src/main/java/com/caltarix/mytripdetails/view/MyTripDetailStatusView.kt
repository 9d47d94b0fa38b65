/*
 * Renders one booking-status card from a MyTripStatusUiModel by handing the model to
 * MyTripDetailStatusPresenter. It implements that presenter's View callbacks, which set the icon,
 * label, HTML message, background colour, id and brand, and button text, and rearrange
 * constraints. Hidden models never reach the presenter, and button taps go back through the
 * presenter rather than straight to the caller's lambda.
 */
package com.caltarix.mytripdetails.view

import android.animation.LayoutTransition
import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.caltarix.mytripdetails.R
import com.caltarix.mytripdetails.databinding.MytripsDetailStatusLayoutBinding
import com.caltarix.mytripdetails.di.MyTripDetailsInjector
import com.caltarix.mytripdetails.di.MyTripDetailsInjectorProvider
import com.caltarix.mytripdetails.presentation.MyTripDetailStatusPresenter
import com.caltarix.mytripdetails.presentation.MyTripStatusUiModel
import com.caltarix.ui.extensions.DrawableUtils
import com.caltarix.ui.extensions.dp2px
import com.caltarix.ui.view.DebouncingOnClickListener
import android.widget.LinearLayout

class MyTripDetailStatusView(context: Context) : LinearLayout(context), MyTripDetailStatusPresenter.View {

    private val binding = MytripsDetailStatusLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private val injector: MyTripDetailsInjector by lazy {
        (context.applicationContext as MyTripDetailsInjectorProvider).myTripsDetailsInjector
    }
    private val presenter: MyTripDetailStatusPresenter by lazy {
        injector.provideMyTripDetailStatusPresenter(this)
    }

    init {
        // Turns on animation of child size changes, which LayoutTransition leaves off by default;
        // the container must already carry a LayoutTransition.
        binding.container.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
    }

    fun setUpView(myTripStatusUiModel: MyTripStatusUiModel) {
        visibility = if (myTripStatusUiModel.isVisible) View.VISIBLE else View.GONE
        // Hidden models return here, so the lazy presenter is never created for them.
        if (visibility != View.VISIBLE) return
        presenter.setUp(myTripStatusUiModel)
    }

    fun setOnButtonClick(onTapListener: (MyTripStatusUiModel, Boolean) -> Unit) {
        binding.seeOptionsButton.setOnClickListener(DebouncingOnClickListener {
            // The presenter receives the caller's lambda and decides whether to call it and with
            // which flag.
            presenter.onButtonClicked(onTapListener)
        })
    }

    override fun setupStatusIcon(iconId: Int) {
        // iconId is a drawable resource, tinted with neutral_0.
        binding.bookingStatusIcon.setImageDrawable(DrawableUtils.getTintedDrawable(context, iconId, R.color.neutral_0))
    }

    override fun setupStatusLabel(label: String) {
        binding.bookingStatusLabel.text = label
    }

    override fun setupStatusMessage(message: String) {
        // The message is parsed as HTML, and its text view is made visible only here.
        binding.bookingStatusDescriptionMessage.text = Html.fromHtml(message)
        binding.bookingStatusDescriptionMessage.visibility = View.VISIBLE
    }

    override fun setShapeBackgroundColor(colorId: Int) {
        setBackgroundColor(ContextCompat.getColor(context, colorId))
    }

    override fun setupIdAndBrand(id: String, brand: String) {
        binding.bookingBrand.text = brand
        binding.bookingIdLabel.text = id
    }

    override fun hideIdAndBrand() {
        binding.bookingBrand.visibility = View.GONE
        binding.bookingIdLabel.visibility = View.GONE
    }

    override fun setupButtonText(buttonText: String) {
        binding.seeOptionsButton.text = buttonText
        // Only this method makes the button visible.
        binding.seeOptionsButton.visibility = View.VISIBLE
    }

    override fun moveButtonToBottom() {
        val margen16 = resources.dp2px(16)
        val constraintSet = ConstraintSet()
        // Cloning copies the current constraints, so only the connections listed below change, and
        // nothing takes effect until applyTo.
        constraintSet.clone(binding.container)
        constraintSet.connect(binding.seeOptionsButton.id, ConstraintSet.TOP, binding.bookingStatusDescriptionMessage.id, ConstraintSet.BOTTOM, margen16)
        constraintSet.connect(binding.bookingStatusLabel.id, ConstraintSet.END, binding.container.id, ConstraintSet.END, margen16)
        constraintSet.connect(binding.bookingStatusDescriptionMessage.id, ConstraintSet.END, binding.container.id, ConstraintSet.END, margen16)
        constraintSet.clear(binding.bookingStatusDescriptionMessage.id, ConstraintSet.BOTTOM)
        // With its bottom link cleared, the message hangs under the label, and the button is
        // attached under the message.
        constraintSet.connect(binding.bookingStatusDescriptionMessage.id, ConstraintSet.TOP, binding.bookingStatusLabel.id, ConstraintSet.BOTTOM)
        constraintSet.applyTo(binding.container)
    }
}
