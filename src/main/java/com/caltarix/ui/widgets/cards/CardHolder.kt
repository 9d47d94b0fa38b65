/*
 * A RecyclerView holder that runs an optional setup block once on its item view. It binds cards
 * through whichever of FillableCardView and RefreshableCardView the item view implements, and a
 * view that implements neither ignores the binding.
 */
package com.caltarix.ui.widgets.cards

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.caltarix.presentation.cards.model.Card
import com.caltarix.ui.extensions.inflateView

open class CardHolder(view: View, block: ((View) -> Unit)? = null) : RecyclerView.ViewHolder(view) {
    init { block?.invoke(itemView) }

    constructor(parent: ViewGroup, layoutId: Int, block: ((View) -> Unit)? = null) : this(parent.inflateView(layoutId), block)

    open fun fillViewWith(card: Card<*>?) {
        (itemView as? FillableCardView)?.fillWith(card)
        (itemView as? RefreshableCardView)?.refresh()
    }
}
