package garnofen.core.ui.modules.termsAndConditions.list.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsData
import garnofen.core.R
import garnofen.core.databinding.CtConditionsItemBinding

/**
 * Privacy Policies List Adapter.
 * Specialized [RecyclerView.Adapter] made to display list of [TermsAndConditionsData] objects
 *
 * Every item displayed is one [TermsAndConditionsData] entry.
 *
 *
 * @param onClickCallback the callback triggered on click action
 */
class TermsAndConditionsAdapter(
    private val onClickCallback: (TermsAndConditionsData) -> Unit,
) : ListAdapter<TermsAndConditionsData, TermsAndConditionsAdapter.TermsAndConditionsViewHolder>(TermsAndConditionsDiffUtil()) {

    /**
     * Items are inflated without attaching to the parent, which lets RecyclerView add the view and
     * apply its own layout parameters.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): TermsAndConditionsViewHolder {
        return TermsAndConditionsViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.ct_conditions_item,
                    parent,
                    false,
                ),
        )
    }

    override fun onBindViewHolder(
        holder: TermsAndConditionsViewHolder,
        position: Int,
    ) {
        // The item comes from the list submitted to ListAdapter, so new data must be given through
        // submitList for the diff to run.
        holder.bind(getItem(position), onClickCallback)
    }

    /**
     * View Holder to bind the data to the UI elements screen
     *
     * @param itemView The item to be inflated
     */
    inner class TermsAndConditionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once per holder and reused on every rebind instead of looking up
         * views each time.
         */
        val binding: CtConditionsItemBinding = CtConditionsItemBinding.bind(itemView)

        /**
         * Bind the data to the UI elements
         *
         * @param termsAndConditions Object to bind data to the UI elements
         * @param callback This callback function will be called when the user clicks on one of the
         * elements on the screen
         */
        fun bind(
            termsAndConditions: TermsAndConditionsData,
            callback: (TermsAndConditionsData) -> Unit,
        ) {
            binding.apply {
                conditionsItemTitle.text = termsAndConditions.title

                // The listener is set again on each bind, so a reused holder always reports the
                // item it is showing now, not an older one.
                termsHeaderCard.setOnClickListener {
                    callback.invoke(termsAndConditions)
                }
            }
        }
    }
}
