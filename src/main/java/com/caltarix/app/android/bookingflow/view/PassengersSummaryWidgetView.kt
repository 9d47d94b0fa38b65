/*
 * Shows a summary of the booking's passengers inside llContainerPassengers: a localized title, one
 * row per traveller and extra rows describing ancillaries for a route. It fills BaseCustomWidget's
 * hooks by inflating the bindings, supplying the presenter and setting the title. The caller
 * starts loading with loadPassengersInfo, and the presenter then builds the content through
 * showWidget, showTraveller and addItemRow.
 */
package com.caltarix.app.android.bookingflow.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.caltarix.app.android.lib.databinding.LayoutConfirmationItemRowBinding
import com.caltarix.app.android.lib.databinding.LayoutPassengersResumeWidgetBinding
import com.caltarix.app.android.lib.ui.widgets.PassengerResumeRow
import com.caltarix.app.android.view.BaseCustomWidget
import com.caltarix.domain.entities.bookingflow.Traveller
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.presentation.bookingflow.summary.PassengersSummaryWidgetPresenter
import com.caltarix.presentation.bookingflow.summary.model.PassengerAncillariesSummaryUiModel
import com.caltarix.ui.R
import com.caltarix.ui.extensions.scanForActivity
import com.caltarix.ui.utils.HtmlUtils

class PassengersSummaryWidgetView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
) : BaseCustomWidget<PassengersSummaryWidgetPresenter>(context, set), PassengersSummaryWidgetPresenter.View {

    private lateinit var binding: LayoutPassengersResumeWidgetBinding
    private lateinit var rowBinding: LayoutConfirmationItemRowBinding

    override fun getComponentLayout(): Int {
        // The main binding is inflated and attached to this widget, the row binding is inflated
        // without attaching, and -1 is returned in place of a layout id.
        binding = LayoutPassengersResumeWidgetBinding.inflate(LayoutInflater.from(context), this, true)
        // This first row binding only gives the lateinit field a value and is never added;
        // addItemRow replaces it with a fresh one.
        rowBinding = LayoutConfirmationItemRowBinding.inflate(LayoutInflater.from(context), this, false)
        return -1
    }

    override fun initComponent() {

    }

    override fun initOneCMSText() {
        binding.tvPassengerResumeTitle.text = dependencyInjector.provideLocalizableInteractor().getString(
            "passengerdetailmodule_header_labeltitle"
        )
    }

    /**
     * Any exception from loading is caught and not rethrown; the cart is passed to trackNonFatal
     * instead, so the widget simply stays without those rows.
     */
    fun loadPassengersInfo(shoppingCart: ShoppingCart) {
        try {
            presenter.onLoadPassengerInfo(shoppingCart)
        } catch (e: Exception) {
            presenter.trackNonFatal(shoppingCart)
        }
    }

    /**
     * Same load without a cart, and unlike the overload it has no exception handling.
     */
    fun loadPassengersInfo() {
        presenter.onLoadPassengerInfo()
    }

    override fun showWidget() {
        visibility = View.VISIBLE
    }

    override fun showTraveller(traveller: Traveller) {
        // Rows are appended and never removed here, so loading twice adds the travellers again.
        binding.llContainerPassengers.addView(PassengerResumeRow(context, traveller))
    }

    /**
     * Each call inflates a new row into rowBinding, so every summary row gets its own view.
     */
    override fun addItemRow(ancillariesSummaryUiModel: PassengerAncillariesSummaryUiModel) {
        rowBinding = LayoutConfirmationItemRowBinding.inflate(LayoutInflater.from(context), binding.llContainerPassengers, false)
        // Indents the row text by icon size plus icon margin, for example 24 px plus 16 px gives
        // 40 px, so it lines up with the text after an icon.
        val leftPadding = resources.getDimensionPixelSize(R.dimen.widget_confirm_whatsnext_icon_size) +
                resources.getDimensionPixelSize(R.dimen.widget_confirm_whatsnext_icon_margin)
        rowBinding.lytRowContent.setPadding(leftPadding, 0, 0, 0)
        rowBinding.imgTravellerType.setImageResource(ancillariesSummaryUiModel.resIconId)
        // The hint reads "departure - arrival", for example "MAD - BCN", and is formatted as HTML
        // along with the ancillary text.
        rowBinding.txtButtonWithHintHint.text = HtmlUtils.formatHtml(
            "${ancillariesSummaryUiModel.departure} - ${ancillariesSummaryUiModel.arrival}"
        )
        rowBinding.txtButtonWithHintText.text = HtmlUtils.formatHtml(ancillariesSummaryUiModel.ancillaryInfo)
        binding.llContainerPassengers.addView(rowBinding.root)
    }

    /**
     * The presenter gets this view and the activity found by walking up from the context.
     */
    override fun setPresenter(): PassengersSummaryWidgetPresenter =
        dependencyInjector.providePassengerSummaryPresenter(this, context.scanForActivity())
}
