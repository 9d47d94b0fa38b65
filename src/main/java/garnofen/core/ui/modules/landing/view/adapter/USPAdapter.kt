/*
 * Shows a single row whose holder USPViewHolderHelper builds for the given USPDisplayType. The one
 * removeTopCorners flag is applied on every bind. Calling updateUIBasedOnRecentSearch changes the
 * flag and rebinds the row.
 */
package garnofen.core.ui.modules.landing.view.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.base.USPDisplayType
import garnofen.core.ui.modules.landing.view.adapter.viewholder.LandingUSPCheckViewHolder
import garnofen.core.ui.modules.landing.view.adapter.viewholder.LandingUSPDefaultViewHolder
import garnofen.core.ui.modules.landing.view.adapter.viewholder.USPViewHolderHelper
import garnofen.core.utils.Languages

class USPAdapter(
    private val uspDisplayType: USPDisplayType,
    private val languages: Languages,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The flag starts as false, so corners are kept until updateUIBasedOnRecentSearch is first
     * called.
     */
    private var removeTopCorners = false

    fun updateUIBasedOnRecentSearch(removeTopCorners: Boolean) {
        this.removeTopCorners = removeTopCorners
        // notifyDataSetChanged rebinds the single row so that it picks up the new flag.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        USPViewHolderHelper.create(parent.context, parent, uspDisplayType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes the helper returns a LandingUSPDefaultViewHolder for DEFAULT_STYLE and
        // a LandingUSPCheckViewHolder for any other type. Only the check style uses languages.
        if(uspDisplayType == USPDisplayType.DEFAULT_STYLE) {
            (holder as LandingUSPDefaultViewHolder).bind(removeTopCorners)
        } else {
            (holder as LandingUSPCheckViewHolder).bind(removeTopCorners, languages)
        }
    }

    /**
     * The count is fixed at one, so the row shows whatever the data.
     */
    override fun getItemCount(): Int = 1
}
