/*
 * Binds the check-style selling-points card: showDivider sets its corners, top margin and divider
 * through USPViewHolderHelper, then the partner logo loads with default USPLogoAttributes and the
 * title and four description lines are filled from Languages.
 */
package garnofen.core.ui.modules.landing.view.adapter.viewholder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.databinding.CtUspCheckStyleItemViewBinding
import garnofen.core.ui.modules.cash.PartnerLogoHelper
import garnofen.core.ui.modules.landing.model.USPLogoAttributes
import garnofen.core.utils.Languages
import garnofen.core.utils.ui.GlideWrapper

internal class LandingUSPCheckViewHolder(
    private val binding: CtUspCheckStyleItemViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        showDivider: Boolean,
        languages: Languages
    ) {

        // With showDivider true the card gets a flat background and zero top margin; with false it
        // gets the rounded background and a double-spacing margin.
        USPViewHolderHelper.applyOrRemoveRoundCorners(binding, showDivider)
        binding.landingUspDivider.isVisible = showDivider

        // A new GlideWrapper and a new USPLogoAttributes are created on each bind.
        PartnerLogoHelper.loadLogo(
            binding.root.context,
            binding.logo,
            USPLogoAttributes(),
            GlideWrapper()
        )

        binding.title.text = (languages.get(R.string.why_book_with_us))
        binding.description1.text = (languages.get(R.string.landing_page_1_desc))
        binding.description2.text = (languages.get(R.string.landing_page_2_desc))
        binding.description3.text = (languages.get(R.string.landing_page_3_desc))
        binding.description4.text = (languages.get(R.string.landing_page_4_desc))
    }
}
