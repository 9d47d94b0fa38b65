/*
 * Lists baggage options in an ArrayAdapter, building each row from a BaggageItem: a localized
 * description and, for items with pieces, a price. The AB test controller and market are resolved
 * once from the application's injector, while the localizables interactor is fetched again for
 * every row. In itinerary mode with the price-per-section test on, the price is split across the
 * given number of sections.
 */
package com.caltarix.app.android.bookingflow.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.utils.BaggageUtils
import com.caltarix.bookingflow.passenger.entity.BaggageItem
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.Market
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.ui.utils.HtmlUtils
import com.travellink.R

class BaggageOptionsAdapter(
    context: Context,
    baggageItems: List<BaggageItem>,
    private val isItinerary: Boolean,
    private val sections: Int
) :
    ArrayAdapter<BaggageItem?>(context, R.layout.baggage_option_item, baggageItems) {
    /**
     * The application context must be an CaltarixApp, or these casts throw.
     */
    val abTestController: ABTestController = (context.applicationContext as CaltarixApp)
        .dependencyInjector.provideABTestController()
    /**
     * Its locale entity formats every price shown.
     */
    val market: Market = (context.applicationContext as CaltarixApp).dependencyInjector
        .provideConfigurationInjector().provideConfiguration().currentMarket

    /**
     * Ignores convertView, so each call inflates a new row instead of recycling one.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, parent)
    }

    private fun getCustomView(position: Int, parent: ViewGroup): View {
        val localizableInteractor = (context.applicationContext as CaltarixApp)
            .dependencyInjector.provideLocalizableInteractor()
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = layoutInflater.inflate(R.layout.baggage_option_item, parent, false)
        val baggageDescription = view.findViewById<TextView>(R.id.tvBaggageDescription)
        val baggagePrice = view.findViewById<TextView>(R.id.tvBaggagePrice)
        // May be null; both helpers below treat a null item as the add-baggage option.
        val baggageItem = getItem(position)
        baggageDescription.text = HtmlUtils.formatHtml(
                getDescription(baggageItem, localizableInteractor)
        )
        setPrice(baggagePrice, baggageItem, localizableInteractor)
        return view
    }

    /**
     * Chooses the text by case: a null item gives the add-baggage string, zero pieces gives the
     * no-baggage string, and anything else gives BaggageUtils text built from pieces, kilos and
     * the max-weight label.
     */
    private fun getDescription(item: BaggageItem?, interactor: GetLocalizablesInteractor): String {
        return when {
            item == null -> interactor.getString("travellersviewcontroller_baggageconditions_addbaggage")
            item.pieces == 0 -> interactor.getString("travellersviewcontroller_baggageconditions_nobaggageselected")
            else -> BaggageUtils.getBaggageOptionText(context, item.pieces, item.kilos,
                interactor.getString("travellersviewcontroller_baggageconditions_maxbagweight"))
        }
    }

    private fun setPrice(view: TextView, item: BaggageItem?, interactor: GetLocalizablesInteractor) {
        // Hidden first, so a null or zero-piece item shows no price.
        view.visibility = View.GONE
        if (item != null && item.pieces > 0) {
            view.visibility = View.VISIBLE
            // Example: price 60 with sections 2 gives 30.0, shown as the plus sign, the localized
            // 30, a slash and the common_flight string; otherwise the full price follows the plus
            // sign.
            if (abTestController.shouldShowPricePerSection() && isItinerary) {
                view.text = (PLUS + market.localeEntity.getLocalizedCurrencyValue((item.price.toDouble() / sections)) +
                        FLIGHT_SEPARATOR + interactor.getString("common_flight"))
            } else {
                view.text = PLUS + market.localeEntity.getLocalizedCurrencyValue(item.price.toDouble())
            }
        }
    }

    companion object {
        const val PLUS = "+"
        const val FLIGHT_SEPARATOR = "/"
    }
}
