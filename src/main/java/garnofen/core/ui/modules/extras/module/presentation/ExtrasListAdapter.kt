/*
 * Presents every extra in a RecyclerView list, followed by one footer banner. The item count is
 * the number of extras plus one, and the view type is chosen by position. onBindViewHolder casts
 * each holder to the class that matches its view type, so getItemViewType and onCreateViewHolder
 * must stay in agreement. Extra rows report quantity changes to extras.notifyDataChanged, while
 * the footer only shows a localized subheader.
 */
package garnofen.core.ui.modules.extras.module.presentation

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.data.scope.Extra
import garnofen.core.data.scope.Extras
import garnofen.core.ui.views.basic.CTBannerView
import garnofen.core.utils.Languages
import garnofen.core.utils.tagging.Tagging

internal class ExtrasListAdapter(private val extras: Extras,
                                 private val tagging: Tagging,
                                 private val languages: Languages) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val EXTRA_ITEM_TYPE = 0
        private const val FOOTER_ITEM_TYPE = 1
    }

    /**
     * With zero extras the count is 1 and the list shows only the footer. With 3 extras it is 4:
     * positions 0–2 are extras and position 3 is the footer.
     */
    override fun getItemCount() = extras.values().count() + 1

    // The last position holds the footer banner, every other one an extra
    override fun getItemViewType(position: Int) =
        when (position) {
            itemCount - 1 -> FOOTER_ITEM_TYPE
            else -> EXTRA_ITEM_TYPE
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // Any view type other than EXTRA_ITEM_TYPE builds the footer holder.
            EXTRA_ITEM_TYPE -> ExtrasViewHolder(ExtrasListItemView(parent.context))
            else -> FooterViewHolder(CTBannerView(parent.context))
        }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Below the footer position, the adapter position is used directly as the index into
        // extras.values(). The cast only holds because onCreateViewHolder built the matching
        // holder for this type.
        if (getItemViewType(position) == EXTRA_ITEM_TYPE) {
            (viewHolder as ExtrasViewHolder).bind((extras.values().elementAt(position)))
        } else {
            (viewHolder as FooterViewHolder).bind()
        }
    }

    /**
     * Declared inner so bind can reach the adapter's extras, tagging and languages.
     */
    inner class ExtrasViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
            
        fun bind(extra: Extra) {
            (itemView as ExtrasListItemView).bindView(extra, tagging, languages) {
                // Runs on every increment or decrement in the row. It does not notify this
                // adapter.
                extras.notifyDataChanged()
            }
        }
    }

    inner class FooterViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
            
        fun bind() {
            (itemView as CTBannerView).text(
                languages.get(R.string.Extras_Subheader)
            )
        }
    }
}
