/*
 * A card that summarises the current hand luggage choice and offers a way to open the full list of
 * options. All three constructors end in the last one. It takes the presenter from the
 * application's injector, inflates the layout into the card, rounds the corners and calls
 * presenter.inflate(), so content is pushed in during construction. The presenter then fills or
 * hides the header, the selection info, the options button and the footer through the View
 * methods, and button clicks go back to it. The host sets callback, forwards onResume, and may
 * call refreshSelection or isDefaultStatus, which the presenter answers.
 */
package com.caltarix.app.android.ancillaries.handluggage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.caltarix.app.android.injection.AndroidDependencyInjector
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.databinding.HandLuggageWidgetBinding
import com.caltarix.app.android.view.interfaces.HandLuggageSelectorCallback
import com.caltarix.presentation.ancillaries.handluggage.HandLuggageWidgetPresenter
import com.caltarix.presentation.ancillaries.handluggage.model.HandLuggageSelectionFooterInfoUiModel
import com.caltarix.presentation.ancillaries.handluggage.model.HandLuggageSelectionInfoUiModel
import com.caltarix.ui.extensions.dp2px

class HandLuggageWidgetView : CardView, HandLuggageWidgetPresenter.View {

    /**
     * Set by the host after construction. While it is null, showAvailableOptionsList does nothing,
     * and that includes any call made during presenter.inflate() in the constructor.
     */
    var callback: HandLuggageSelectorCallback? = null

    private val presenter: HandLuggageWidgetPresenter
    private lateinit var binding: HandLuggageWidgetBinding
    private val dependencyInjector: AndroidDependencyInjector

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // The application context must be an CaltarixApp, otherwise this cast throws when the view
        // is built.
        dependencyInjector = (context.applicationContext as CaltarixApp).dependencyInjector
        presenter = dependencyInjector.provideHandLuggageWidgetPresenter(this)
        // Passing this as the parent attaches the inflated layout directly inside the card.
        binding = HandLuggageWidgetBinding.inflate(LayoutInflater.from(context), this)
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Card corner radius of 4 dp, converted to pixels by dp2px.
        radius = resources.dp2px(4).toFloat()

        // Called last so that binding and the card setup exist before the presenter's first View
        // callbacks arrive.
        presenter.inflate()
    }

    override fun populateHeader(title: String, subtitle: String) {
        binding.headerTitle.text = title
        binding.headerSubtitle.text = subtitle
    }

    override fun showCurrentSelectionInfo(infoUiModel: HandLuggageSelectionInfoUiModel) {
        binding.selectionImage.setImageResource(infoUiModel.selectionImage)
        binding.selectionInformation.text = infoUiModel.information
        binding.selectionInformation.setTextColor(ContextCompat.getColor(context, infoUiModel.informationColor))
        binding.selectionName.text = infoUiModel.name
        binding.selectionDescription.text = infoUiModel.description
    }

    override fun setupAvailableOptionsButton(text: String) {
        binding.availableOptionsButton.text = text
        // Each call replaces the click listener, so setting the button up again never stacks
        // handlers.
        binding.availableOptionsButton.setOnClickListener {
            presenter.onOtherOptionsButtonClick()
        }
    }

    override fun showAvailableOptionsButton() {
        binding.availableOptionsButton.visibility = View.VISIBLE
    }

    override fun hideAvailableOptionsButton() {
        binding.availableOptionsButton.visibility = View.GONE
    }

    override fun showAvailableOptionsList() {
        // The widget does not open the list itself; it hands the request to the host through
        // callback.
        callback?.navigateToHandLuggageSelectionPage()
    }

    override fun showFooterCurrentSelectionInfo(uiModel: HandLuggageSelectionFooterInfoUiModel) {
        // The footer is made visible here and hidden again only by hideFooterCurrentSelectionInfo.
        binding.currentSelectionInfo.root.visibility = View.VISIBLE
        with(binding.currentSelectionInfo) {
            totalPrice.text = uiModel.price
            priceInfo.text = uiModel.priceInfo
            changeSelectionButtonText.text = uiModel.changeSelectionButton
            // The listener is replaced on each call, like the options button, so repeated calls
            // keep a single handler.
            changeSelectionButton.setOnClickListener {
                presenter.onChangeSelectionButtonClick()
            }
        }
    }

    override fun hideFooterCurrentSelectionInfo() {
        binding.currentSelectionInfo.root.visibility = View.GONE
    }

    /**
     * Lets the host ask the presenter to reload the selection; the view changes only when the
     * presenter calls back.
     */
    fun refreshSelection() {
        presenter.refreshSelection()
    }

    /**
     * Answered entirely by the presenter; the view keeps no selection state of its own.
     */
    fun isDefaultStatus(): Boolean = presenter.isDefaultStatus()

    /**
     * A plain method, not a lifecycle callback, so the host must call it from its own onResume for
     * the presenter to be told.
     */
    fun onResume() {
        presenter.onResume()
    }
}
