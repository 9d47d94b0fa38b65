/*
 * RecyclerView adapter that renders each InsuranceProvider as an InsuranceOptionsItemView. A
 * provider is turned into display data by calling build() on every bind, and each holder is handed
 * the adapter's callbacks object when it is created.
 */
package garnofen.core.ui.modules.insurance.options.view.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.ui.modules.insurance.options.provider.InsuranceProvider
import garnofen.core.ui.modules.insurance.options.view.InsuranceOptionsItemView
import garnofen.core.ui.modules.insurance.options.view.viewholder.InsuranceOptionsViewHolder

class InsuranceOptionsAdapter(private val options: List<InsuranceProvider>) :
    RecyclerView.Adapter<InsuranceOptionsViewHolder>() {
        /**
         * Given to each holder at creation, so assigning a new object later does not reach holders
         * already created.
         */
        var insuranceItemCallbacks: InsuranceItemCallbacks = InsuranceItemCallbacks()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InsuranceOptionsViewHolder {
        val insuranceItemView = InsuranceOptionsItemView(parent.context)
        return InsuranceOptionsViewHolder(insuranceItemView, insuranceItemCallbacks)
    }

    override fun getItemCount() = options.size

    override fun onBindViewHolder(holder: InsuranceOptionsViewHolder, position: Int) {
        holder.bind(options[position].build())
    }
}
