/*
 * Holds a priority message row's view with no binding logic.
 */
package garnofen.core.ui.modules.vehicle.list.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ResultsPriorityMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
