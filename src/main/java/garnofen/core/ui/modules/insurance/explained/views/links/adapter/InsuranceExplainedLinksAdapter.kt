package garnofen.core.ui.modules.insurance.explained.views.links.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import garnofen.core.databinding.CtInsuranceExplainedLinkBinding
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedLinkUiData

/**
 * The insurance documents' links, one row each; tapping a row hands its URL to the link's
 * callback.
 */
class InsuranceExplainedLinksAdapter :
    ListAdapter<InsuranceExplainedLinkUiData, InsuranceExplainedLinksAdapter.LinkViewHolder>(linksDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkViewHolder =
        LinkViewHolder(CtInsuranceExplainedLinkBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: LinkViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class LinkViewHolder(private val binding: CtInsuranceExplainedLinkBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(link: InsuranceExplainedLinkUiData) {
            binding.linkTv.text = link.title
            binding.root.setOnClickListener { link.callback(link.url) }
        }
    }

    companion object {
        private val linksDiff = object : DiffUtil.ItemCallback<InsuranceExplainedLinkUiData>() {
            override fun areItemsTheSame(oldItem: InsuranceExplainedLinkUiData, newItem: InsuranceExplainedLinkUiData) =
                oldItem.url == newItem.url

            override fun areContentsTheSame(oldItem: InsuranceExplainedLinkUiData, newItem: InsuranceExplainedLinkUiData) =
                oldItem.title == newItem.title && oldItem.order == newItem.order
        }
    }
}
