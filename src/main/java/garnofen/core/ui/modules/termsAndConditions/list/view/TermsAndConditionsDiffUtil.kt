package garnofen.core.ui.modules.termsAndConditions.list.view

import androidx.recyclerview.widget.DiffUtil

import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsData

/**
 * Terms are the same item when they have the same title; data class equality compares the rest.
 */
class TermsAndConditionsDiffUtil : DiffUtil.ItemCallback<TermsAndConditionsData>() {

    override fun areItemsTheSame(oldItem: TermsAndConditionsData, newItem: TermsAndConditionsData): Boolean =
        oldItem.title == newItem.title

    override fun areContentsTheSame(oldItem: TermsAndConditionsData, newItem: TermsAndConditionsData): Boolean =
        oldItem == newItem
}
