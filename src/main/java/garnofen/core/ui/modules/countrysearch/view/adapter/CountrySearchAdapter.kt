/*
 * Shows countries in a RecyclerView, with their phone codes when hasPhoneCode is set, and narrows
 * the rows to names containing typed text. The adapter starts on the full list. After the first
 * filterCountries call, getItemCount and onBindViewHolder read filteredCountries, and nothing in
 * this class switches back. Each bound row gets a click handler that sets an accessibility
 * description and passes its Country to clickListener.
 */
package garnofen.core.ui.modules.countrysearch.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import garnofen.api.local.Country
import garnofen.core.R

class CountrySearchAdapter(
    private val data: List<Country>,
    private val hasPhoneCode: Boolean
) : RecyclerView.Adapter<CountrySearchAdapter.SearchViewHolder>() {

    var clickListener: ((Country) -> Unit)? = null
    /**
     * Once set to true, it stays true, even for an empty filter string, which matches every name.
     */
    private var isFiltering = false
    private var filteredCountries = ArrayList<Country>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SearchViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.ct_search_country_item, parent, false
            )
        )

    override fun getItemCount(): Int {
        return if (isFiltering) {
            filteredCountries.size
        } else {
            data.size
        }
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        // The same flag chooses the source here as in getItemCount, so positions always index the
        // list whose size was reported.
        val country = if (isFiltering) filteredCountries[position] else data[position]
        holder.showCountryCode(hasPhoneCode)
        holder.setCountryCode(country.phoneCode)
        holder.setCountryName(country.countryName)
        holder.onClickListener(country)
    }

    /**
     * Matching ignores case; for example, "ger" on Germany, Niger and France keeps Germany and
     * Niger, in the original order of data.
     */
    fun filterCountries(filterValue: String) {
        // Diff against the list currently shown, not always the full list
        val shownCountries = if (isFiltering) filteredCountries else data
        isFiltering = true
        val result =
            data.filterTo(ArrayList()) { it.countryName.lowercase().contains(filterValue.lowercase()) }
        // With move detection off (false), a reordered row is reported as a removal plus an
        // insertion.
        DiffUtil.calculateDiff(CountryDiffUtilsCallback(shownCountries, result), false).dispatchUpdatesTo(this)
        filteredCountries = result
    }


    inner class SearchViewHolder(val view: View) :
        RecyclerView.ViewHolder(view) {
        private val countryCodeTextView = view.findViewById<TextView>(R.id.countryCode)
        private val countryNameTextView = view.findViewById<TextView>(R.id.countryName)

        fun setCountryCode(code: String) {
            countryCodeTextView.text = view.context.getString(R.string.country_code, code)
        }

        fun showCountryCode(visible: Boolean) {
            // A false value changes nothing, so the view keeps whatever visibility it already has.
            if (visible) {
                countryCodeTextView.visibility = View.VISIBLE
            }
        }

        fun setCountryName(name: String) {
            countryNameTextView.text = name
        }

        /**
         * Each bind replaces the view's earlier listener, so a recycled row reports only the
         * country bound last.
         */
        fun onClickListener(country: Country) {
            view.setOnClickListener {
                // The description depends on hasPhoneCode alone, so it is the same for every row.
                setupAutomationTags(it)
                clickListener?.invoke(country)
            }
        }

        internal fun setupAutomationTags(view: View) {
            if (hasPhoneCode) {
                view.contentDescription =
                    this.view.context.getString(R.string.automation_phone_prefix_selection)
            } else {
                view.contentDescription =
                    this.view.context.getString(R.string.automation_country_selection)
            }
        }
    }

}
