/*
 * Binds one Prime cross-selling card. It shows the model's label, title, subtitle and extra text,
 * and reports a click on the card to the adapter's selection callback.
 */
package com.caltarix.mytripdetails.view.xsell.view.adapter

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.mytripdetails.R
import com.caltarix.presentation.xsell.model.CrossSellingCardUiModel
import com.caltarix.ui.extensions.changeVisibility

class PrimeCrossSellingCardViewHolder(itemView: View, private val onCrossSellItemSelected: CrossSellingCardsAdapter.OnCrossSellItemSelected) : RecyclerView.ViewHolder(itemView) {

    private val labelTV: TextView = itemView.findViewById(R.id.prime_xsell_item_label)
    private val titleTV: TextView = itemView.findViewById(R.id.prime_xsell_item_title)
    private val subTitleTV: TextView = itemView.findViewById(R.id.prime_xsell_item_subtitle)
    private val primeTextTV: TextView = itemView.findViewById(R.id.prime_xsell_item_prime_text)

    private val cardView: CardView = itemView.findViewById(R.id.prime_xsell_card)

    /**
     * Every field and the click listener are set anew on each bind, so a recycled view shows and
     * reports the card now at its position.
     */
    fun bind(item: CrossSellingCardUiModel) {
        // The label's visibility is decided before its text is set.
        labelTV.changeVisibility(labelShouldBeVisible(item))

        labelTV.text = item.label
        titleTV.text = item.title
        subTitleTV.text = item.subtitle
        primeTextTV.text = item.otherText

        cardView.setOnClickListener { onCrossSellItemSelected.onCrossSellingItemSelected(item) }
    }

    /**
     * A label shows only when it has text and the model asks for it, so an empty label with
     * showLabel true stays hidden.
     */
    private fun labelShouldBeVisible(model: CrossSellingCardUiModel) = model.label.isNotEmpty() && model.showLabel
}
