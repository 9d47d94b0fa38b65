/*
 * Shows locations in a RecyclerView with airport entries (type "1") first, each group under a
 * divider row that the sticky header decoration also uses. setData copies and sorts the input,
 * inserts divider rows marked by code -100, records divider positions in headerPositions, then
 * refreshes. View types come from that marker, and the sticky header callbacks read
 * headerPositions, so they reflect only the latest setData call.
 */
package garnofen.core.ui.modules.locations.view.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.R
import garnofen.core.data.scope.Location
import garnofen.core.ui.helpers.ListHeaderItemDecoration
import garnofen.core.ui.modules.locations.view.viewholder.ViewHolderHeader
import garnofen.core.ui.modules.locations.view.viewholder.ViewHolderItem

class LocationsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ListHeaderItemDecoration.StickyHeaderInterface {
    /**
     * Includes the inserted divider rows, so adapter positions index it directly.
     */
    private val locations: MutableList<Location> = ArrayList()
    /**
     * Divider positions for the sticky header callbacks; all -1 until setData runs.
     */
    private val headerPositions = intArrayOf(-1, -1, -1)
    var onItemClickListener: ((Location) -> Unit)? = null

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
    }

    fun setData(locationList: List<Location>, context: Context) {
        locations.clear()
        locations.addAll(locationList)
        //Reset headers positions
        headerPositions[TYPE_HEADER] = 0
        headerPositions[TYPE_ITEM] = 0
        headerPositions[2] = 0
        // Moves type "1" entries ahead of all others; sortWith is stable, so each group keeps its
        // input order, e.g. types [8,1,8,1] become [1,1,8,8].
        locations.sortWith { o1: Location, o2: Location ->
            if (o1.type == o2.type) {
                0
            } else if (o1.type == "1" && o2.type != "1") {
                -1
            } else if (o1.type != "1" && o2.type != "1") {
                0
            } else {
                1
            }
        }
        if (locations.isNotEmpty()) {
            // Divider rows are marked with code -100
            val airportDivider = Location().apply {
                this.name = context.getString(R.string.locations_results_airports)
                this.type = "1"
                this.code = -100
            }
            val othersDivider = Location().apply {
                this.name = context.getString(R.string.locations_results_others)
                this.type = "8"
                this.code = -100
            }
            // After sorting, a non-airport first entry means there are no airports, so only the
            // others divider goes on top.
            if (TextUtils.equals(locations[0].type, "1")) {
                processAirport(airportDivider, othersDivider)
            } else {
                locations.add(0, othersDivider)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Example: [1,1,8] becomes [A,1,1,O,8] and headerPositions[2] becomes 3; with no type "8"
     * entry, no second divider is added and index 2 stays 0.
     */
    private fun processAirport(airportDivider: Location, othersDivider: Location) {
        locations.add(0, airportDivider)
        if (locations.size > 1) {
            // Breaks right after inserting, so at most one divider is added and the grown list is
            // not walked again; entries of types other than "1" and "8" get none.
            for (i in 1 until locations.size) {
                if (TextUtils.equals("8", locations[i].type)) {
                    locations.add(i, othersDivider)
                    headerPositions[2] = i
                    break
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            ViewHolderHeader(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.ct_locations_header, parent, false
                )
            )
        } else ViewHolderItem(
            LayoutInflater.from(parent.context).inflate(
                R.layout.ct_locations_item, parent, false
            )
        )
    }

    /**
     * The casts hold because the view type and the holder class both follow the code -100 marker.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        val detail = locations[position]
        when (type) {
            TYPE_HEADER -> (holder as ViewHolderHeader).bind(detail)
            TYPE_ITEM -> (holder as ViewHolderItem).bind(detail, onItemClickListener)
        }
    }

    override fun getItemCount(): Int {
        return locations.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (locations[position].code == -100) {
            TYPE_HEADER
        } else {
            TYPE_ITEM
        }
    }

    /**
     * With [A,1,1,O,8] and headerPositions [0,0,3], position 2 returns 0 and position 4 returns 3;
     * when index 2 is 0, every position returns 0.
     */
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        return if (itemPosition < headerPositions[TYPE_ITEM]) {
            headerPositions[0]
        } else if (itemPosition < headerPositions[2]) {
            headerPositions[TYPE_ITEM]
        } else {
            headerPositions[2]
        }
    }

    override fun getHeaderLayout(headerPosition: Int): Int {
        return R.layout.ct_locations_header
    }

    override fun bindHeaderData(header: View, headerPosition: Int) {
        // Avoids an out-of-bounds lookup before any data is set.
        if (locations.isEmpty()) return

        val detail = locations[headerPosition]

        val headerText = header.findViewById<TextView>(R.id.locationsHeaderText)
        headerText.text = detail.name
    }

    override fun isHeader(itemPosition: Int): Boolean {
        // After setData both checked values are 0, so only position 0 counts here.
        return headerPositions[0] == itemPosition || headerPositions[TYPE_ITEM] == itemPosition
    }
}
