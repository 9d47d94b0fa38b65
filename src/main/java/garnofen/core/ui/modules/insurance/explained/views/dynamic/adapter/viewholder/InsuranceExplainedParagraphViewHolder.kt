/*
 * Wraps an InsuranceExplainedParagraphView as the row's itemView. The adapter creates it for
 * viewType 1.
 */
package garnofen.core.ui.modules.insurance.explained.views.dynamic.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.ui.modules.insurance.explained.views.dynamic.InsuranceExplainedParagraphView
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedParagraphUiData

class InsuranceExplainedParagraphViewHolder(
    private val view: InsuranceExplainedParagraphView
) : RecyclerView.ViewHolder(view) {

    /**
     * Called on every reuse, and passes the data straight to the view.
     */
    fun bind(uiData: InsuranceExplainedParagraphUiData) {
        view.bind(uiData)
    }
}
