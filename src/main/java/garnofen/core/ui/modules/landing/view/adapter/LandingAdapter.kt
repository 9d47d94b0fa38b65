/*
 * Shows the landing screen as a list of a header, booking, sales and loyalty rows, each drawn by
 * its own view holder. Every item reports its own type number, which picks both the holder class
 * that gets created and the data class that the item is cast to when bound. The host sets the
 * three click listeners, and the holders forward their clicks through them.
 */
package garnofen.core.ui.modules.landing.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import garnofen.core.databinding.CtLandingHeaderViewBinding
import garnofen.core.db.Booking
import garnofen.core.ui.modules.landing.model.LandingBookingUiData
import garnofen.core.ui.modules.landing.model.LandingLoyaltyUiData
import garnofen.core.ui.modules.landing.model.LandingSalesUiData
import garnofen.core.ui.modules.landing.model.LandingViewType
import garnofen.core.ui.modules.landing.view.LandingBookingView
import garnofen.core.ui.modules.landing.view.LandingLoyaltyView
import garnofen.core.ui.modules.landing.view.LandingSalesView
import garnofen.core.ui.modules.landing.view.adapter.viewholder.LandingBookingViewHolder
import garnofen.core.ui.modules.landing.view.adapter.viewholder.LandingHeaderViewHolder
import garnofen.core.ui.modules.landing.view.adapter.viewholder.LandingLoyaltyViewHolder
import garnofen.core.ui.modules.landing.view.adapter.viewholder.LandingSalesViewHolder
import garnofen.core.utils.Languages

/**
 * ListAdapter diffs each new list against the old one with landingViewTypesDiff, so only changed
 * rows are rebound.
 */
class LandingAdapter(
    private val languages: Languages,
) : ListAdapter<LandingViewType, RecyclerView.ViewHolder>(landingViewTypesDiff) {
    /**
     * The listeners are invoked with ?.invoke, so any click that happens before a listener is set
     * is dropped.
     */
    var onSearchClickListener: (() -> Unit)? = null
    var onViewBookingClickListener: ((Booking) -> Unit)? = null
    var onTermsAndConditionsClickListener: ((String) -> Unit)? = null

    // View types: 0 header, 1 booking, 3 sales, 4 loyalty.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // Only the header is inflated from a layout binding, and it also receives languages;
            // the other rows are views built in code from the parent's context.
            0 -> CtLandingHeaderViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).let { binding -> LandingHeaderViewHolder(binding, languages) }
            1 -> LandingBookingView(parent.context).let(::LandingBookingViewHolder)
            3 -> LandingSalesView(parent.context).let(::LandingSalesViewHolder)
            4 -> LandingLoyaltyView(parent.context).let(::LandingLoyaltyViewHolder)
            else -> throw IllegalArgumentException("ResultsAdapter: onCreateViewHolder Invalid itemViewType: $viewType")
        }

    /**
     * Each branch casts both the holder and the item, so an item's type number must match its data
     * class, or the cast throws. A type with no branch binds nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> (holder as LandingHeaderViewHolder).bind {
                onSearchClickListener?.invoke()
            }
            // The booking holder passes the clicked Booking back, and it goes on to
            // onViewBookingClickListener.
            1 -> (holder as LandingBookingViewHolder).bind(getItem(position) as LandingBookingUiData) {
                onViewBookingClickListener?.invoke(it)
            }
            // The sales holder passes back a String, which goes to the terms and conditions
            // listener.
            3 -> (holder as LandingSalesViewHolder).bind(getItem(position) as LandingSalesUiData) {
                onTermsAndConditionsClickListener?.invoke(it)
            }
            // The loyalty row takes no click callback.
            4 -> (holder as LandingLoyaltyViewHolder).bind(getItem(position) as LandingLoyaltyUiData)
        }
    }

    /**
     * The type comes straight from the item, so the same number drives both onCreateViewHolder and
     * onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type
}
