/*
 * Card with a resident discount switch, a title and a subtitle, whose visibility and text are set
 * by a presenter from the dependency injector through its View callbacks. show() asks the
 * presenter to set the widget up. A tap on the switch notifies the caller's listener, refreshes
 * the content and records tracking, while switch changes made in code only refresh the content.
 */
package com.caltarix.app.android.bookingflow.view

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.caltarix.app.android.extensions.dependencyInjector
import com.caltarix.app.android.lib.databinding.ResidentDiscountWidgetBinding
import com.caltarix.presentation.bookingflow.passenger.PassengerResidentDiscountWidgetPresenter
import com.caltarix.presentation.bookingflow.passenger.model.ResidentDiscountWidgetUiModel
import com.caltarix.ui.R

class PassengerResidentDiscountWidget @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr), PassengerResidentDiscountWidgetPresenter.View {

    private val binding = ResidentDiscountWidgetBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Built lazily on first use, which happens in init, so binding is already inflated when the
     * presenter starts calling back into this view.
     */
    private val presenter: PassengerResidentDiscountWidgetPresenter by lazy {
        context.dependencyInjector.providePassengerResidentDiscountWidgetPresenter(this)
    }

    init {
        presenter.init()
        initBackground()
    }

    fun show() = presenter.initWidget()

    fun setOnCheckedChangeListener(listener: (Boolean) -> Unit) {
        binding.residentDiscountSwitch.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (compoundButton.isPressed) {
                listener(isChecked)
                presenter.updateContentOnSwitchStateChange(isChecked)
                presenter.trackClickResidentDiscountToggle(isChecked)
            }
        }
    }

    private fun initBackground() {
        setBackgroundResource(R.drawable.background_card_top_and_bottom_line)
    }

    override fun showResidentDiscountWidget() {
        visibility = View.VISIBLE
    }

    override fun hideResidentDiscountWidget() {
        visibility = View.GONE
    }

    override fun setContent(uiModel: ResidentDiscountWidgetUiModel) {
        // The title is parsed as HTML markup, while the subtitle is set as plain text.
        binding.residentDiscountTitle.text = Html.fromHtml(uiModel.title)
        binding.residentDiscountSubtitle.text = uiModel.subtitle
        changeContentColor(uiModel.discountApplied)
    }

    private fun changeContentColor(discountApplied: Boolean) {
        // The subtitle turns green when uiModel.discountApplied is true and neutral grey
        // otherwise.
        val colorRes = if (discountApplied) com.travellink.R.color.semantic_green_50 else com.travellink.R.color.neutral_50
        binding.residentDiscountSubtitle.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    fun setSwitchStateOff() = setSwitchState(false)

    fun toggleSwitchState() = setSwitchState(isChecked = !binding.residentDiscountSwitch.isChecked)

    /**
     * Setting isChecked in code leaves isPressed false, so the change listener skips its branch
     * and the content update is made here.
     */
    fun setSwitchState(isChecked: Boolean) {
        binding.residentDiscountSwitch.isChecked = isChecked
        presenter.updateContentOnSwitchStateChange(isChecked)
    }
}
