/*
 * Feeds a RecyclerView with baggage option cards built from a list of BaggageItem values that is
 * mapped to UI models once. The list and the click callback must be assigned before the first
 * bind. A click outlines the card, then reports its position and item after a short delay on the
 * main thread.
 */
package com.caltarix.baggageInFunnel.view.adapter

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.baggageInFunnel.presentation.mapper.AddBaggageOptionItemMapper
import com.caltarix.domain.entities.ancillaries.baggages.BaggageItem

class AddBaggageOptionsAdapter(
    val mapper: AddBaggageOptionItemMapper
) : RecyclerView.Adapter<AddBaggageOptionsAdapter.BaggageOptionViewHolder>() {
    lateinit var baggageOptions: List<BaggageItem>
    lateinit var onOptionClicked: (Int, BaggageItem) -> Unit

    /**
     * Mapped lazily on first access, so reassigning baggageOptions later does not change the items
     * shown. Mapping keeps the order, so indexes here match baggageOptions.
     */
    val optionsUiModelList: List<AddBaggageOptionItemMapper.BaggageItemView> by lazy {
        baggageOptions.map {
            mapper.map(it, null, false)
        }
    }

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaggageOptionViewHolder =
        BaggageOptionViewHolder(AddBaggageOptionItemView(parent.context))

    override fun onBindViewHolder(holder: BaggageOptionViewHolder, position: Int) {
        holder.bind(
            item = optionsUiModelList[position],
            position = position,
            onOptionClicked = onOptionClicked
        )
    }

    override fun getItemCount(): Int = optionsUiModelList.size
    inner class BaggageOptionViewHolder(private val view: AddBaggageOptionItemView) :
        RecyclerView.ViewHolder(view) {

        fun bind(
            item: AddBaggageOptionItemMapper.BaggageItemView,
            position: Int,
            onOptionClicked: (Int, BaggageItem) -> Unit
        ) {
            view.init(model = item)
            view.setOnClickListener {
                view.setCardStroke()
                // The 200 ms delay lets the selection stroke show before the callback runs. The
                // position used is the one captured at bind time.
                handler.postDelayed({ onOptionClicked(position, baggageOptions[position]) }, 200)
            }
        }
    }
}
