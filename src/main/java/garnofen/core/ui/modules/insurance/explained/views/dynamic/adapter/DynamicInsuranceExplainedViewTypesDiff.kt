package garnofen.core.ui.modules.insurance.explained.views.dynamic.adapter

import androidx.recyclerview.widget.DiffUtil

import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedUiData

/**
 * Explained items are the same item when they are of the same type and place; they are data
 * classes, so their contents compare by value.
 */
val dynamicInsuranceExplainedViewTypesDiff = object : DiffUtil.ItemCallback<InsuranceExplainedUiData>() {
    override fun areItemsTheSame(oldItem: InsuranceExplainedUiData, newItem: InsuranceExplainedUiData) =
        oldItem.type == newItem.type && oldItem.orderId == newItem.orderId

    override fun areContentsTheSame(oldItem: InsuranceExplainedUiData, newItem: InsuranceExplainedUiData) =
        oldItem == newItem
}
