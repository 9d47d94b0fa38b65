/*
 * Binds the cash banner row, which takes no per-item data: each bind sets the localized title and
 * loads the partner logo in its small size.
 */
package garnofen.core.ui.modules.vehicle.list.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.databinding.CtCashBannerItemBinding
import garnofen.core.ui.modules.cash.PartnerLogoHelper
import garnofen.core.ui.modules.cash.model.SmallLogo
import garnofen.core.utils.Languages
import garnofen.core.utils.ui.GlideWrapper

class ResultsGarnofenCashViewHolder(
    private val binding: CtCashBannerItemBinding,
    private val languages: Languages
) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        // languages.get may return null, and the empty string is used then.
        binding.partnerCashTextTv.text = languages.get(R.string.cash_banner_title) ?: ""

        PartnerLogoHelper.loadLogo(
            binding.root.context,
            binding.partnerCashLogoIv,
            SmallLogo(),
            GlideWrapper()
        )
    }
}
