/*
 * Adapts a list of SmoothSearchItemUiModel to RecyclerView rows of five kinds: header,
 * geolocation, search item, "bring me anywhere" and no results. getItemViewType returns each
 * model's type value, onCreateViewHolder turns that value into a matching view and holder, and
 * onBindViewHolder delegates to the holder's bind. The holders are inner classes, so each bind
 * reads the adapter's current list and query. loadSourceData and loadQuerySearched only replace
 * that state and do not notify RecyclerView of the change.
 */
package com.caltarix.app.android.smoothsearch.widgets

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.caltarix.app.android.smoothsearch.view.SmoothSearchBringMeAnywhereItemView
import com.caltarix.app.android.smoothsearch.view.SmoothSearchGeolocationItemView
import com.caltarix.app.android.smoothsearch.view.SmoothSearchHeaderItemView
import com.caltarix.app.android.smoothsearch.view.SmoothSearchItemView
import com.caltarix.app.android.smoothsearch.view.SmoothSearchNotResultsItemView
import com.caltarix.domain.entities.geo.City
import com.caltarix.presentation.smoothsearch.models.ItemType
import com.caltarix.presentation.smoothsearch.models.SmoothSearchItemUiModel

class SmoothSearchAdapter(private var listCitiesFound: List<SmoothSearchItemUiModel>,
                          private val onlyCities: Boolean,
                          private val itemSearchClick: (selectedItem: SmoothSearchItemUiModel) -> Unit,
                          private val bringMeAnywhereClick: () -> Unit,
                          private val geolocationClicked: (cities: List<City>) -> Unit): RecyclerView.Adapter<SmoothSearchAdapter.ParentViewHolder>() {

    /**
     * Passed to every search row on bind for match highlighting. It stays empty until
     * loadQuerySearched is called.
     */
    private var query = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParentViewHolder {
        // Any type value that is not one of the four listed falls through to a header row.
        return when (viewType) {
            ItemType.GEOLOCATION_ITEM_VIEW.value -> {
                GeolocationItemViewHolder(createGeolocationItemView(parent.context, geolocationClicked))
            }
            ItemType.SEARCH_ITEM_VIEW.value -> {
                // Wraps itemSearchClick so that a click on a row delivers that row's model.
                ItemViewHolder(createItemView(parent.context) { itemSearchClick.invoke(it) })
            }
            ItemType.BRING_MY_ANYWHERE_ITEM_VIEW.value -> {
                BringMeAnywhereViewHolder(createBringMeAnywhereItemView(parent.context, bringMeAnywhereClick))
            }
            ItemType.EMPTY_RESULTS_ITEM_VIEW.value -> {
                NoResultsItemViewHolder(createNotResultsItemView(parent.context))
            }

            else -> {
                HeaderItemViewHolder(createHeaderItemView(parent.context))
            }
        }
    }

    override fun onBindViewHolder(viewHolder: ParentViewHolder, position: Int) {
        viewHolder.bind(position)
    }

    override fun getItemCount(): Int {
        return listCitiesFound.size
    }

    /**
     * Throws for an out-of-range position, like the list lookups in the bind methods.
     */
    override fun getItemViewType(position: Int) = listCitiesFound[position].type.value

    fun loadSourceData(listCities: List<SmoothSearchItemUiModel>) {
        listCitiesFound = listCities
    }

    fun loadQuerySearched(query: String) {
        this.query = query
    }

    private fun createHeaderItemView(context: Context): SmoothSearchHeaderItemView {
        return SmoothSearchHeaderItemView(context)
    }

    private fun createGeolocationItemView(context: Context, geolocationClicked: (cities: List<City>) -> Unit): SmoothSearchGeolocationItemView {
        return SmoothSearchGeolocationItemView(
            context,
            onlyCities,
            geolocationClicked)
    }

    private fun createBringMeAnywhereItemView(context: Context, bringMeAnywhereClick: () -> Unit): SmoothSearchBringMeAnywhereItemView {
        return SmoothSearchBringMeAnywhereItemView(context, bringMeAnywhereClick)
    }

    private fun createNotResultsItemView(context: Context): SmoothSearchNotResultsItemView {
        return SmoothSearchNotResultsItemView(context)
    }

    private fun createItemView(context: Context, action: (selectedItem: SmoothSearchItemUiModel) -> Unit): SmoothSearchItemView {
        return SmoothSearchItemView(context) { itemUIModel -> action.invoke(itemUIModel) }
    }

    private fun mustShowDividerInGeolocationItem(): Boolean {
        // Always checks index 1, whatever position the geolocation row has, so it looks at the row
        // that follows index 0. For example, [geo, header, ...] gives true, and a one-item list
        // gives false.
        return if (listCitiesFound.size > 1) {
            listCitiesFound[1].isHeader()
        } else {
            false
        }
    }

    private fun mustShowDividierInItem(position: Int): Boolean {
        // Returns true when the next row is a header. For position 2 in a list of size 3, the
        // check is 3 > 3, which is false, so the last row returns false. The result reaches
        // visibilityDivider as isNotVisible, so the divider is hidden exactly when a header
        // follows.
        return if (listCitiesFound.size > position + 1) {
            listCitiesFound[position + 1].isHeader()
        } else {
            false
        }
    }

    /**
     * Base holder whose bind does nothing; each row kind overrides it to cast its own view and
     * bind by position.
     */
    open class ParentViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        open fun bind(position: Int) { }
    }

    inner class HeaderItemViewHolder(itemView: View): ParentViewHolder(itemView) {
        override fun bind(position: Int) {
            (itemView as SmoothSearchHeaderItemView).onBind(listCitiesFound[position])
        }
    }

    inner class GeolocationItemViewHolder(itemView: View): ParentViewHolder(itemView) {
        override fun bind(position: Int) {
            (itemView as SmoothSearchGeolocationItemView).onBind(mustShowDividerInGeolocationItem())
        }
    }

    inner class ItemViewHolder(itemView: View): ParentViewHolder(itemView) {
        /**
         * Binds the model and query first, then sets the divider from the following row.
         */
        override fun bind(position: Int) {
            (itemView as SmoothSearchItemView).onBind(listCitiesFound[position], query)
            (itemView as SmoothSearchItemView).visibilityDivider(mustShowDividierInItem(position))
        }
    }

    inner class BringMeAnywhereViewHolder(itemView: View): ParentViewHolder(itemView) {
        override fun bind(position: Int) {
            (itemView as SmoothSearchBringMeAnywhereItemView).onBind(listCitiesFound[position])
        }
    }

    inner class NoResultsItemViewHolder(itemView: View): ParentViewHolder(itemView) {
        override fun bind(position: Int) {
            (itemView as SmoothSearchNotResultsItemView).onBind(listCitiesFound[position])
        }
    }

}
