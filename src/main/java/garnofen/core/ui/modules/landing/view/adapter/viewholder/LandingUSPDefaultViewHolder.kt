package garnofen.core.ui.modules.landing.view.adapter.viewholder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import garnofen.core.databinding.CtUspItemViewBinding
import garnofen.core.ui.modules.cash.PartnerLogoHelper
import garnofen.core.ui.modules.landing.model.USPLogoAttributes
import garnofen.core.utils.ui.GlideWrapper

/**
 * USP row in the default style; its texts are the layout's own.
 */
internal class LandingUSPDefaultViewHolder(
    private val binding: CtUspItemViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(showDivider: Boolean) {
        USPViewHolderHelper.applyOrRemoveRoundCorners(binding, showDivider)
        binding.landingUspDivider.isVisible = showDivider

        PartnerLogoHelper.loadLogo(
            binding.root.context,
            binding.logo,
            USPLogoAttributes(),
            GlideWrapper()
        )
    }
}
