package garnofen.core.ui.modules.insurance.options.view.viewholder

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.ui.modules.insurance.options.model.InsuranceModelData
import garnofen.core.ui.modules.insurance.options.view.InsuranceOptionsItemView
import garnofen.core.ui.modules.insurance.options.view.adapter.InsuranceItemCallbacks

/**
 * One insurance option row; the callbacks are those current when the row was created.
 */
class InsuranceOptionsViewHolder(
    private val itemView: InsuranceOptionsItemView,
    private val insuranceItemCallbacks: InsuranceItemCallbacks
) : RecyclerView.ViewHolder(itemView) {

    fun bind(insuranceModelData: InsuranceModelData) {
        itemView.bind(insuranceModelData, insuranceItemCallbacks)
    }
}
