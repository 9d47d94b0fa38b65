/*
 * Wraps an InsuranceExplainedTitleView as the row's itemView. The adapter creates it for viewType
 * 0.
 */
package garnofen.core.ui.modules.insurance.explained.views.dynamic.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.ui.modules.insurance.explained.views.dynamic.InsuranceExplainedTitleView
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedTitleUiData

class InsuranceExplainedTitleViewHolder(
    private val view: InsuranceExplainedTitleView
) : RecyclerView.ViewHolder(view) {

    /**
     * Called on every reuse, and passes the data straight to the view.
     */
    fun bind(insuranceExplainedTitleUiData: InsuranceExplainedTitleUiData) {
        view.bind(insuranceExplainedTitleUiData)
    }
}
