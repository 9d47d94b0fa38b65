/*
 * Lists every `BaggageWidgetType` in a debug picker, showing each entry's common name and
 * scenario. A tap reports the type and its row position to `onItemSelected`. All rows use one
 * holder type with themed touch feedback.
 */
package com.caltarix.baggageInFunnel.view.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.baggageInFunnel.databinding.BaggageWidgetDebugLabelClickableItemBinding
import com.caltarix.baggageInFunnel.view.widget.BaggageWidgetType

class BaggageWidgetDebugEnumAdapter(
    private val data: List<BaggageWidgetType>,
    private val onItemSelected: (BaggageWidgetType, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = BaggageWidgetDebugLabelClickableItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LabelClickableHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = data[position]
        (holder as? LabelClickableHolder)?.apply {
            render(model)
            itemView.setOnClickListener {
                onItemSelected.invoke(model, position)
            }
        }
    }

    override fun getItemCount(): Int = data.size

    inner class LabelClickableHolder(private val binding: BaggageWidgetDebugLabelClickableItemBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            val outValue = TypedValue()
            // Resolves the theme's `selectableItemBackground` attribute to a resource id, so each
            // row gets the platform's pressed-state background.
            itemView.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
            itemView.setBackgroundResource(outValue.resourceId)
        }

        fun render(baggageWidgetTypeItem: BaggageWidgetType) {
            binding.textViewLabel.setText(baggageWidgetTypeItem.commonName)
            // A scenario value of 3 produces "Scenario 3", since `%s` formats it through
            // `toString`.
            binding.textViewScenario.text = String.format("Scenario %s", baggageWidgetTypeItem.scenario)
        }
    }
}
