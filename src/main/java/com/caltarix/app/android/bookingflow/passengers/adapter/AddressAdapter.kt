/*
 * Feeds an autocomplete dropdown of address suggestions through ArrayAdapter, choosing one of
 * three row kinds by position: the first item echoes the typed text in quotes, middle items show
 * address and city, and the last index shows an attribution image row. The constructor list,
 * suggestionList and the list the filter publishes are all the same object, so update and the
 * filter change what the base adapter counts and returns.
 */
package com.caltarix.app.android.bookingflow.passengers.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import com.caltarix.app.android.lib.databinding.AddressAutocompleteRowBinding
import com.caltarix.app.android.lib.databinding.GoogleAttributionsImageRowBinding
import com.caltarix.presentation.bookingflow.passenger.model.AddressSuggestionUiModel
import com.caltarix.ui.R

class AddressAdapter(context: Context, private var suggestions: MutableList<Any>) : ArrayAdapter<Any>(context, 0, suggestions) {
    private var suggestionList = suggestions
    lateinit var googleBinding: GoogleAttributionsImageRowBinding
    lateinit var addressBinding: AddressAutocompleteRowBinding

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // With four items, position 0 is the quoted input, 1 and 2 are suggestions, and 3 is the
        // attribution row, whose item is never read or cast.
        if (position == suggestionList.size - 1) {
            googleBinding = GoogleAttributionsImageRowBinding.inflate(LayoutInflater.from(context), parent, false)
        } else {
            // convertView is ignored, so each call inflates a fresh row, and the binding fields
            // always point at the most recently drawn row.
            addressBinding = AddressAutocompleteRowBinding.inflate(LayoutInflater.from(context), parent, false)
        }

        if (position != suggestionList.size - 1) drawRow(position, addressBinding.root)

        return if (position == suggestionList.size - 1) googleBinding.root else addressBinding.root
    }

    private fun drawRow(position: Int, view: View) {
        if (position == 0) {
            drawInputRow(position, view)
        } else {
            drawGoogleSuggestionRow(position, view)
        }
    }

    private fun drawInputRow(position: Int, view: View) {
        val addressSuggestionUiModel = getItem(position) as AddressSuggestionUiModel
        val bottomPadding = context.resources.getDimensionPixelSize(R.dimen.common_size_one)
        val address = "\"${addressSuggestionUiModel.address}\""
        addressBinding.addressName.text = address
        addressBinding.addressName.setPadding(0, 0, 0, bottomPadding)
        addressBinding.cityName.visibility = View.GONE
    }

    private fun drawGoogleSuggestionRow(position: Int, view: View) {
        val addressSuggestionUiModel = getItem(position) as AddressSuggestionUiModel
        addressBinding.addressName.text = addressSuggestionUiModel.address
        addressBinding.cityName.text = addressSuggestionUiModel.city
    }

    override fun getFilter() = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val searchString = constraint?.toString()?.lowercase()
            return FilterResults().also {
                // Any non-empty constraint returns the whole list unfiltered, and lowercasing only
                // feeds the emptiness check. A null or empty constraint yields no rows.
                it.values = if (!searchString.isNullOrEmpty()) suggestions else emptyList<String>()
                it.count = (it.values as List<*>).size
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            if (results.count > 0) {
                suggestionList = results.values as MutableList<Any>
            } else {
                // Clearing empties the list the base adapter holds, so the dropdown stays empty
                // until update refills it.
                suggestionList.clear()
            }
            notifyDataSetChanged()
        }
    }

    fun update(suggestions: List<Any>) {
        // Contents are replaced in place rather than reassigned, which keeps the base adapter's
        // count in step with suggestionList.
        suggestionList.clear()
        suggestionList.addAll(suggestions)
        notifyDataSetChanged()
    }
}
