/*
 * Shows one selectable support pack option as a row with an icon, title, price, price scope and a
 * select button, and acts as the View side of SupportPackOptionWidgetPresenter. The presenter
 * pushes content in through the set methods and reports a finished selection through
 * onSelectionDone, which is passed on to the listener. A tap anywhere on the row is routed to the
 * select button, and the button's click goes to the presenter.
 */
package com.caltarix.supportpack.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
import com.caltarix.presentation.supportpack.SupportPackOptionWidgetUiModel
import com.caltarix.supportpack.databinding.SupportPackOptionWidgetBinding
import com.caltarix.supportpack.di.SupportPackInjector
import com.caltarix.supportpack.di.SupportPackInjectorProvider
import com.caltarix.supportpack.presentation.SupportPackOptionWidgetPresenter

class SupportPackOptionWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), SupportPackOptionWidgetPresenter.View {

    private val binding = SupportPackOptionWidgetBinding.inflate(LayoutInflater.from(context), this)
    @VisibleForTesting
    var presenter: SupportPackOptionWidgetPresenter? = null
    var listener: SupportPackOptionWidgetListener? = null
    var insuranceWidgetUiModel: SupportPackOptionWidgetUiModel? = null

    /**
     * Kotlin runs init and the property initializers before this body. The presenter is therefore
     * created here, after the model and listener are stored. initComponent runs a second time and
     * only replaces the same click listeners.
     */
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        insuranceWidgetUiModel: SupportPackOptionWidgetUiModel,
        listener: SupportPackOptionWidgetListener
    ) : this(context, attrs, defStyleAttr) {
        this.insuranceWidgetUiModel = insuranceWidgetUiModel
        this.listener = listener

        initComponent()

        presenter = supportPackInjector.provideSupportPackOptionWidgetPresenter(this, insuranceWidgetUiModel)
        presenter?.initPresenter()
    }

    private val supportPackInjector: SupportPackInjector by lazy {
        (this.context.applicationContext as SupportPackInjectorProvider).provideSupportPackInjector()
    }

    init {
        initComponent()

        // When the widget is built through the primary constructor, presenter is still null here,
        // so this call does nothing until a presenter is assigned.
        presenter?.initPresenter()
    }

    @VisibleForTesting
    fun initComponent() {
        binding.selectButton.setOnClickListener {
            presenter?.onWidgetClick()
        }

        this.setOnClickListener {
            binding.selectButton.performClick()
        }
    }

    override fun onSelectionDone() {
        listener?.onSelectionChanged()
    }

    override fun setImage(insuranceIcon: Int) {
        binding.icon.setImageResource(insuranceIcon)
    }

    override fun setTitle(insuranceName: CharSequence) {
        binding.title.text = insuranceName
    }

    override fun setPrice(priceValue: CharSequence) {
        binding.price.text = priceValue
    }

    override fun setPriceScope(priceScope: CharSequence) {
        binding.perPassenger.text = (priceScope)
    }

    /**
     * A selected button is disabled, so the chosen option cannot be picked again until this method
     * is called with false.
     */
    override fun setButtonSelected(selected: Boolean, buttonLabel: CharSequence) {
        with(binding.selectButton) {
            text = buttonLabel
            this.isSelected = selected
            isEnabled = !this.isSelected
        }
    }

    fun refreshInfo() {
        presenter?.refresh()
    }

    interface SupportPackOptionWidgetListener {
        fun onSelectionChanged()
    }
}
