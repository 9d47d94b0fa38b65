/*
 * Wraps an InsuranceExplainedBulletPointsView as the row's itemView. The adapter creates it for
 * viewType 3.
 */
package garnofen.core.ui.modules.insurance.explained.views.dynamic.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.ui.modules.insurance.explained.views.dynamic.InsuranceExplainedBulletPointsView
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedBulletPointUiData

class InsuranceExplainedBulletPointsViewHolder(
    private val view: InsuranceExplainedBulletPointsView
) : RecyclerView.ViewHolder(view) {

    /**
     * Called on every reuse, and passes the data straight to the view.
     */
    fun bind(uiData: InsuranceExplainedBulletPointUiData) {
        view.bind(uiData)
    }
}
