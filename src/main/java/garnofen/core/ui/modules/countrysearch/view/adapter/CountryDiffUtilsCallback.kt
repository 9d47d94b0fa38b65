/*
 * Tells DiffUtil how an old and a new country list differ, as used by
 * CountrySearchAdapter.filterCountries.
 */
package garnofen.core.ui.modules.countrysearch.view.adapter

import androidx.recyclerview.widget.DiffUtil
import garnofen.api.local.Country

class CountryDiffUtilsCallback(private val oldList: List<Country>, private val newList: List<Country>) : DiffUtil.Callback() {
    /**
     * Rows with equal country names count as the same item, so the name serves as each row's
     * identity.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition].countryName == newList[newItemPosition].countryName

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition] == newList[newItemPosition]

}
