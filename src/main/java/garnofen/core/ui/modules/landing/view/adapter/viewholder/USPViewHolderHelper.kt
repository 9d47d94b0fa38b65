/*
 * Picks and builds the selling-points view holder by display type, and holds the margin and
 * background rule for those items. create inflates the matching layout against the parent without
 * attaching it, because RecyclerView attaches item views itself. LandingUSPCheckViewHolder calls
 * applyOrRemoveRoundCorners on each bind, so a recycled item is always reset to the state that
 * matches its current divider flag.
 */
package garnofen.core.ui.modules.landing.view.adapter.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import garnofen.core.R
import garnofen.core.base.USPDisplayType
import garnofen.core.databinding.CtUspCheckStyleItemViewBinding
import garnofen.core.databinding.CtUspItemViewBinding

internal object USPViewHolderHelper {

    /**
     * Only DEFAULT_STYLE yields the default holder; every other USPDisplayType value falls through
     * to the check-style holder.
     */
    fun create(context: Context, parent: ViewGroup, uspDisplayType: USPDisplayType): RecyclerView.ViewHolder {
        return if (uspDisplayType == USPDisplayType.DEFAULT_STYLE) {
            LandingUSPDefaultViewHolder(defaultItemViewBinding(context, parent))
        } else {
            LandingUSPCheckViewHolder(checkItemViewBinding(context, parent))
        }
    }

    private fun checkItemViewBinding(context: Context, group: ViewGroup) =
        CtUspCheckStyleItemViewBinding.inflate(
            LayoutInflater.from(context),
            group,
            false
        )


    private fun defaultItemViewBinding(context: Context, group: ViewGroup) =
        CtUspItemViewBinding.inflate(
            LayoutInflater.from(context),
            group,
            false
        )

    // With a divider the item joins the one above: no top margin and a flat background;
    // otherwise it gets a top margin and the rounded header background.
    fun applyOrRemoveRoundCorners(binding: ViewBinding, showDivider: Boolean) {
        val rootView = binding.root

        // The cast works only when the root was inflated with a parent whose params carry margins,
        // as RecyclerView's do; otherwise it throws ClassCastException.
        val layoutParams = rootView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin =
            if (showDivider) 0 else rootView.resources.getDimensionPixelOffset(R.dimen.double_spacing)
        // Assigning the params back is what requests a new layout, so the changed margin takes
        // effect.
        rootView.layoutParams = layoutParams

        if (showDivider) {
            rootView.setBackgroundColor(
                ContextCompat.getColor(
                    rootView.context,
                    R.color.ct_surface_color
                )
            )
        } else {
            rootView.background = ContextCompat.getDrawable(
                rootView.context,
                R.drawable.ct_landing_rounded_header_background
            )
        }
    }
}
