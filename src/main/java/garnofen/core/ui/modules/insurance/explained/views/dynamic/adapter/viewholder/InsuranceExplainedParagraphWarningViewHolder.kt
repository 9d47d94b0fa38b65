/*
 * Wraps an InsuranceExplainedParagraphWarningView as the row's itemView. The adapter creates it
 * for viewType 2.
 */
package garnofen.core.ui.modules.insurance.explained.views.dynamic.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.ui.modules.insurance.explained.views.dynamic.InsuranceExplainedParagraphWarningView
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedParagraphWarningUiData

class InsuranceExplainedParagraphWarningViewHolder(
    private val view: InsuranceExplainedParagraphWarningView
) : RecyclerView.ViewHolder(view) {

    /**
     * Called on every reuse, and passes the data straight to the view.
     */
    fun bind(uiData: InsuranceExplainedParagraphWarningUiData) {
        view.bind(uiData)
    }
}
