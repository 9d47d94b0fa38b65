/*
 * A RecyclerView adapter for a fixed list of search product types. Each row shows a title, a
 * themed vector icon and a prime badge that may be hidden. A tap runs the row model's own action
 * at once. Then, after TIME_TO_DISMISS, it calls onItemClicked, which the owning screen uses to
 * close itself.
 */
package com.caltarix.app.android.home.cards.search

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.caltarix.app.android.lib.databinding.ItemSearchCardProductBinding
import com.caltarix.presentation.home.cards.search.Models
import com.travellink.R

class SearchCardProductsListAdapter(
    private val models: List<Models.SearchTypeUIModel>,
    private val theme: Resources.Theme?,
    private val onItemClicked: () -> Unit
) : RecyclerView.Adapter<SearchCardProductsListAdapter.ViewHolder>() {

    companion object {
        /**
         * The delay in milliseconds between running a row's action and calling onItemClicked.
         */
        private const val TIME_TO_DISMISS = 500L
    }

    /**
     * The holder keeps the row's views so that onBindViewHolder does not look them up again.
     */
    class ViewHolder(binding: ItemSearchCardProductBinding) : RecyclerView.ViewHolder(binding.root) {
        var image: ImageView = binding.image
        var text: TextView = binding.text
        var primeBadge: ImageView = binding.primeBadge
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSearchCardProductBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_search_card_product, parent, false)
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return models.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = models[position]
        // The badge visibility is set on every bind, so a recycled holder never keeps a badge
        // from an earlier item.
        if (model.primeData.showPrimeBadge) {
            holder.primeBadge.visibility = View.VISIBLE
        } else {
            holder.primeBadge.visibility = View.GONE
        }
        holder.text.text = model.title
        // The listener is replaced on every bind, so a recycled row always runs the action of the
        // model at its current position.
        holder.itemView.setOnClickListener {
            model.action()
            // Posted on the clicked view, so the callback runs on the main thread about 500 ms
            // after the action.
            it.postDelayed({ onItemClicked() }, TIME_TO_DISMISS)
        }
        setDrawable(holder, model)
    }

    private fun setDrawable(holder: ViewHolder, model: Models.SearchTypeUIModel) {
        val context = holder.image.context
        val wrapper = ContextThemeWrapper(holder.image.context, theme)
        // With force set to false, applyStyle adds the expanded-icon attributes only where the
        // theme does not already define them. It runs before the drawable is created so the icon
        // resolves its themed values with them.
        theme?.applyStyle(com.caltarix.ui.R.style.SearchCardView_ExpandedIcon, false)
        // Resources come from the view's context, and the attributes come from the wrapper's
        // theme.
        val drawable = VectorDrawableCompat.create(context.resources, model.icon, wrapper.theme)
        holder.image.setImageDrawable(drawable)
    }
}
