/*
 * Shows saved payment cards in a RecyclerView, with each row a PaymentMethodCardView whose height
 * is derived from the parent's usable width. Cards arrive through updateCards, which fills a
 * private list. Binding, item ids, item count and click lookups all read that list. A click hands
 * the card model and the clicked view to the listener given at construction.
 */
package com.caltarix.app.android.myaccount.paymentmethods

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.presentation.myaccount.paymentmethods.CreditCardUiModel

class PaymentMethodsAdapter(private val listener: (CreditCardUiModel, View) -> Unit) : ListAdapter<CreditCardUiModel, PaymentMethodsAdapter.ViewHolder>(
    CreditCardDiffUtil()
) {

    private val creditCards = mutableListOf<CreditCardUiModel>()

    init {
        // Ids come from getItemId, which returns each card's id, so card ids are expected to be
        // unique within the list.
        setHasStableIds(true)
    }

    /**
     * Replaces the whole list and redraws every row, so no per-item change animations are computed
     * here.
     */
    fun updateCards(creditCards: List<CreditCardUiModel>) {
        this.creditCards.clear()
        this.creditCards.addAll(creditCards)
        notifyDataSetChanged()
    }

    @Suppress("MagicNumber")
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val context = viewGroup.context
        val layout: FrameLayout = PaymentMethodCardView(context)

        // Height is the parent's width minus horizontal padding, divided by CARD_SIZE_RATIO and
        // truncated: a 1080 px parent with 40 px padding on each side gives 1000 / 1.6078 ≈
        // 621.97, so 621 px.
        val cardSize = ((viewGroup.width - viewGroup.paddingStart - viewGroup.paddingEnd) / CARD_SIZE_RATIO).toInt()
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cardSize)
        layout.layoutParams = layoutParams
        val holder = ViewHolder(layout)
        // The position is read when the click happens, not captured here, because a recycled
        // holder can show a different card later.
        layout.setOnClickListener { view ->
            when (holder.adapterPosition) {
                // NO_POSITION means the holder is no longer tied to an item, such as while it is
                // being removed, so the click is ignored.
                RecyclerView.NO_POSITION -> {
                    // nothing
                }
                else -> {
                    listener(creditCards[holder.adapterPosition], view)
                }
            }
        }
        return holder
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        viewHolder.bind(creditCards[i])
    }

    override fun getItemId(position: Int) = creditCards[position].id

    override fun getItemCount() = creditCards.size

    companion object {
        const val PAYMENT_METHOD_ID = "payment_method_id"
        const val ANIMATED = "animated"
        const val CARD_SIZE_RATIO = 1.6078
    }

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast holds because onCreateViewHolder always creates holders around a
         * PaymentMethodCardView.
         */
        private val cardView = itemView as PaymentMethodCardView

        fun bind(uiModel: CreditCardUiModel) {
            cardView.bind(uiModel)
        }
    }

    /**
     * Items match by id, and their contents count as unchanged when the last digits and owner name
     * are equal; differences in other fields are ignored.
     */
    class CreditCardDiffUtil : DiffUtil.ItemCallback<CreditCardUiModel>() {
        override fun areItemsTheSame(
            creditCard1: CreditCardUiModel,
            creditCard2: CreditCardUiModel
        ): Boolean {
            return creditCard1.id == creditCard2.id
        }

        override fun areContentsTheSame(
            creditCard1: CreditCardUiModel,
            creditCard2: CreditCardUiModel
        ): Boolean {
            return creditCard1.endNumber == creditCard2.endNumber &&
                creditCard1.ownerName == creditCard2.ownerName
        }
    }
}
