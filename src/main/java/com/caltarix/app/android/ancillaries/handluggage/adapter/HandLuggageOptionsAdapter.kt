/*
 * Binds hand luggage option models to RecyclerView rows, each a HandLuggageOptionView whose
 * presenter gets the model, its position and the list's last index. A tap goes through
 * setSelectedIndex, which clears every selected flag in place, marks the tapped option, refreshes
 * the changed rows and reports the new choice to OptionSelectedCallback; selectedIndex reads the
 * same flags back.
 */
package com.caltarix.app.android.ancillaries.handluggage.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.caltarix.app.android.ancillaries.handluggage.HandLuggageOptionView
import com.caltarix.presentation.ancillaries.handluggage.HandLuggageOptionPresenter
import com.caltarix.presentation.ancillaries.handluggage.model.HandLuggageSelectionOptionUiModel

class HandLuggageOptionsAdapter(
    val context: Context,
    var options: List<HandLuggageSelectionOptionUiModel>,
    val callback: OptionSelectedCallback
) :
    RecyclerView.Adapter<HandLuggageOptionsAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(HandLuggageOptionView(context))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions outside options leave the row unbound and without a click listener.
        if (position in options.indices) {
            holder.holderPresenter.onUpdateInfo(
                model = options[position],
                index = position,
                lastIndex = options.lastIndex
            )
            // The listener captures the position from bind time, so it reflects the row's place
            // when it was last bound.
            holder.itemView.setOnClickListener {
                setSelectedIndex(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return options.size
    }

    fun setSelectedIndex(index: Int) {
        // Taps on an out-of-range index, the option already selected or a sold-out option change
        // nothing and never reach the callback.
        if (index in options.indices && !options[index].selected && !options[index].soldOut) {
            options.forEach {
                if (it.selected) {
                    it.selected = false
                    notifyItemChanged(options.indexOf(it))
                }
            }
            options[index].selected = true
            notifyItemChanged(index)
            callback.onOptionSelected(options[index])
        }
    }

    /**
     * Gives the first option flagged selected, or -1 when none is; flags [false, true, true] give
     * 1.
     */
    val selectedIndex: Int
        get() {
            options.forEachIndexed { index, handLuggageSelectionOptionUiModel ->
                if (handLuggageSelectionOptionUiModel.selected) {
                    return index
                }
            }
            return -1
        }

    class ViewHolder(view: HandLuggageOptionView) : RecyclerView.ViewHolder(view) {
        val holderPresenter: HandLuggageOptionPresenter = view.presenter
    }

    interface OptionSelectedCallback {
        fun onOptionSelected(option: HandLuggageSelectionOptionUiModel)
    }
}
