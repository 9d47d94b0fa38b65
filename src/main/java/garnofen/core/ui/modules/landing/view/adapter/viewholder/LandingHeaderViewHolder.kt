/*
 * Binds the landing page header row: the title text comes from the Languages lookup and taps on
 * the search field run the callback given to bind.
 */
package garnofen.core.ui.modules.landing.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.databinding.CtLandingHeaderViewBinding
import garnofen.core.utils.Languages

internal class LandingHeaderViewHolder(
    private val binding: CtLandingHeaderViewBinding,
    private val languages: Languages,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each bind replaces the click listener, so a recycled holder runs only the latest callback.
     */
    fun bind(callback: () -> Unit) {
        binding.landingTitle.text = languages.get(R.string.landing_page_title)
        binding.searchTv.setOnClickListener {
            callback.invoke()
        }
    }

}
