/*
 * Renders a fixed list of `BulletListTextItem` rows, one text view per item. When an item carries
 * `textToHighlight`, that part of the text is coloured with the theme's `colorSolidSelector`
 * attribute.
 */
package com.caltarix.baggageInFunnel.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.baggageInFunnel.R
import com.caltarix.baggageInFunnel.databinding.ItemWidgetBaggageBulletBinding
import com.caltarix.baggageInFunnel.presentation.presenter.BaggageWidgetViewState.BulletListTextItem
import com.caltarix.ui.extensions.colorizePartOfTextWithAttrColor

class BaggageWidgetViewBulletAdapter(private val bulletItems: List<BulletListTextItem>) :
    RecyclerView.Adapter<BaggageWidgetViewBulletAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            ItemWidgetBaggageBulletBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.render(bulletItems[position])
    }

    override fun getItemCount(): Int = bulletItems.size

    inner class Holder(val binding: ItemWidgetBaggageBulletBinding) : RecyclerView.ViewHolder(binding.root) {
        fun render(bulletListTextItem: BulletListTextItem) {
            with(binding.textViewTitle) {
                text = bulletListTextItem.text
                // The highlight call runs after the full text is set on the same view, and only
                // when `textToHighlight` is non-empty; otherwise the plain text stays as assigned.
                if (bulletListTextItem.textToHighlight.isNotEmpty()) colorizePartOfTextWithAttrColor(
                    bulletListTextItem.textToHighlight,
                    R.attr.colorSolidSelector
                )
            }
        }
    }
}
