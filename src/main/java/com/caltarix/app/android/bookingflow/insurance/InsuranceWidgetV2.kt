/*
 * Shows one selectable insurance option card whose content the presenter fills through the set
 * methods. The base class gets the presenter from setPresenter and the views from initComponent. A
 * tap on the card or its button goes to the presenter, and the optional listener then receives the
 * presenter's current model. setButtonSelected locks the button once the option is selected.
 */
package com.caltarix.app.android.bookingflow.insurance

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.caltarix.app.android.lib.databinding.InsuranceWidgetV2Binding
import com.caltarix.app.android.view.BaseCustomWidget
import com.caltarix.presentation.bookingflow.insurance.InsuranceWidgetV2Presenter
import com.caltarix.presentation.bookingflow.insurance.entity.InsuranceWidgetV2UiModel

class InsuranceWidgetV2 @JvmOverloads constructor(context: Context,
                                                  model: InsuranceWidgetV2UiModel? = null,
                                                  val listener: InsuranceWidgetV2Listener? = null) :
    BaseCustomWidget<InsuranceWidgetV2Presenter>(context), InsuranceWidgetV2Presenter.View {

    /**
     * Assigned in initComponent, and the init block below reads it, so initComponent must have run
     * by then or the access throws.
     */
    lateinit var binding: InsuranceWidgetV2Binding

    init {
        orientation = VERTICAL
        if (listener == null) {
            binding.addRemoveButton.visibility = View.GONE
        }
        // A null model skips setContent and leaves the views as inflated.
        model?.let { presenter.setContent(it) }
    }

    override fun setPresenter(): InsuranceWidgetV2Presenter = dependencyInjector.provideInsuranceWidgetV2Presenter(this)
    override fun getComponentLayout(): Int = -1

    override fun initComponent() {
        binding = InsuranceWidgetV2Binding.inflate(LayoutInflater.from(context),this)

        binding.addRemoveButton.setOnClickListener {
            // The presenter handles the click first, so the listener receives insuranceUiModel as
            // it stands after that handling.
            presenter.onWidgetClick()
            listener?.onInsuranceSelected(presenter.insuranceUiModel)
        }
        setOnClickListener {
            // Routes a tap anywhere on the card through the button's click listener, so both paths
            // share one handler.
            if (binding.addRemoveButton.isEnabled) binding.addRemoveButton.performClick()
        }
    }

    override fun initOneCMSText() {
    }

    override fun setImage(iconRes: Int) {
        binding.icon.setImageResource(iconRes)
    }

    override fun setTitle(insuranceName: CharSequence) {
        binding.title.text = insuranceName
    }

    override fun setPrice(priceValue: CharSequence) {
        binding.price.text = priceValue
    }

    override fun setPriceScope(priceScope: CharSequence) {
        binding.perPassenger.text = priceScope
    }

    override fun setButtonSelected(selected: Boolean, buttonLabel: CharSequence) {
        with (binding.addRemoveButton)  {
            text = buttonLabel
            isSelected = selected
            // Disabled once selected so the same insurance cannot be selected twice; with the
            // button disabled a tap on the card is ignored too.
            isEnabled = !selected
        }
    }

    fun refreshInfo() {
        presenter.refresh()
    }

    interface InsuranceWidgetV2Listener{
        fun onInsuranceSelected(insuranceWidgetUiModel: InsuranceWidgetV2UiModel)
    }
}
