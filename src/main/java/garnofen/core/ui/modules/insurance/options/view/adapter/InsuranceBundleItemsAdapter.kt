/*
 * RecyclerView adapter that shows one InsuranceBundleItemsView for each BundleItem in a fixed
 * list. Every holder is created around a fresh view and is rebound by position, so the row count
 * always equals the list size.
 */
package garnofen.core.ui.modules.insurance.options.view.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.ui.modules.insurance.options.model.BundleItem
import garnofen.core.ui.modules.insurance.options.view.InsuranceBundleItemsView

class InsuranceBundleItemsAdapter(private val extras: List<BundleItem>) :
    RecyclerView.Adapter<InsuranceBundleItemsAdapter.InsuranceExtrasBundleViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuranceExtrasBundleViewHolder {
        val view = InsuranceBundleItemsView(parent.context)
        return InsuranceExtrasBundleViewHolder(view)
    }

    override fun getItemCount(): Int = extras.size

    override fun onBindViewHolder(holder: InsuranceExtrasBundleViewHolder, position: Int) {
        holder.bind(extras[position])
    }

    inner class InsuranceExtrasBundleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Holders made by onCreateViewHolder always wrap an InsuranceBundleItemsView, so this cast
         * succeeds for them.
         */
        fun bind(extra: BundleItem) {
            (itemView as InsuranceBundleItemsView).bind(extra)
        }
    }
}
