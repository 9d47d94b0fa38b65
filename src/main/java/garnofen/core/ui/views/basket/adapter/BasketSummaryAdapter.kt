package garnofen.core.ui.views.basket.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.databinding.CtSummaryExtraBinding
import garnofen.core.databinding.CtSummaryExtraBlackBinding
import garnofen.core.ui.views.basket.model.BasketSummaryData

/**
 * The rows of the price summary, in the dark or the light style.
 */
class BasketSummaryAdapter(private val isDarkTheme: Boolean) :
    RecyclerView.Adapter<BasketSummaryAdapter.BasketViewHolder>() {

    private val items = mutableListOf<BasketSummaryData>()

    fun addItem(item: BasketSummaryData) {
        items.add(item)
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasketViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (isDarkTheme) {
            val binding = CtSummaryExtraBlackBinding.inflate(inflater, parent, false)
            BasketViewHolder(binding.root, binding.summaryExtraName, binding.summaryExtraPrice)
        } else {
            val binding = CtSummaryExtraBinding.inflate(inflater, parent, false)
            BasketViewHolder(binding.root, binding.summaryExtraName, binding.summaryExtraPrice)
        }
    }

    override fun onBindViewHolder(holder: BasketViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    class BasketViewHolder(
        root: android.view.View,
        private val name: TextView,
        private val price: TextView
    ) : RecyclerView.ViewHolder(root) {

        fun bind(item: BasketSummaryData) {
            name.text = item.heading
            price.text = UnitsConverter.doubleToMoney(item.amount, item.currencyCode)
        }
    }
}
