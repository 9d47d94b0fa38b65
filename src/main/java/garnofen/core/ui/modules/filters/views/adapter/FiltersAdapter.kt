/*
 * Shows a list of filters as one flat RecyclerView list where each filter takes a header row
 * followed by one row per option, so a filter with n options fills n + 1 consecutive positions.
 * getItemViewType, getFilterHeader, getOption and getFilterPositionForOption each walk filterList
 * with a running counter to map between positions and filters or options. Binding a header hands
 * its clear view to that filter's options, and option clicks later use it to show or hide the
 * clear control. Clicks change the Option objects directly, refresh the affected rows and then
 * call the two callback properties.
 */
package garnofen.core.ui.modules.filters.views.adapter

import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.R
import garnofen.core.data.helpers.StringBuilders
import garnofen.core.ui.helpers.ImageWrapper
import garnofen.core.ui.modules.filters.Filter
import garnofen.core.ui.modules.filters.Option
import garnofen.core.utils.Languages
import garnofen.core.utils.tagging.Tagging

class FiltersAdapter(private val languages: Languages, private val tagging: Tagging) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * setData must run before the RecyclerView asks for the item count, since reading this
     * lateinit list earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var filterList: List<Filter>

    internal fun setData(filters: List<Filter>) {
        filterList = filters
        notifyDataSetChanged()
    }

    /**
     * Called after an option is toggled, once its rows are refreshed and the click is tagged.
     */
    var checkBoxClickListener: (() -> Unit)? = null
    /**
     * Called from a header's clear view, once for each option of that filter.
     */
    var clearFilterSectionClickListener: (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than the header type, including -1 from getItemViewType, inflates an
        // option row.
        return if (viewType == TYPE_HEADER) {
            val v = inflater.inflate(R.layout.ct_filter_header, parent, false)
            ViewHolderHeader(v)
        } else {
            val v = inflater.inflate(R.layout.ct_filter_item, parent, false)
            ViewHolderFilter(v)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TYPE_HEADER -> processTypeHeader(holder as ViewHolderHeader, position)
            // Despite its name, extractTypeHeader binds an option row.
            TYPE_FILTER -> extractTypeHeader(holder as ViewHolderFilter, position)
        }
    }

    private fun extractTypeHeader(holder: ViewHolderFilter, position: Int) {
        val option = getOption(position)
        if (option == null) {
            Log.e(TAG, "onBindViewHolder(2) - Should not happen!")
            return
        }
        // Localized text from nameId takes precedence over the raw name.
        var title = if (option.nameId != null) languages.get(option.nameId!!) else option.name
        if (TextUtils.equals("Supplier", option.tag)) {
            title = StringBuilders.capitalizeEveryWord(title)
        }
        holder.rootView.tag = option.tag
        holder.titleTextView.text = title
        holder.optionCheckBox.isChecked = option.isChecked
        holder.optionCheckBox.contentDescription = "txtSupplierOption$title"

        // Rows are recycled, so the image is hidden explicitly when there is no imageId; otherwise
        // a logo from an earlier binding could remain.
        if (option.imageId == null || option.imageId!!.isEmpty()) {
            holder.imageView.visibility = View.GONE
        } else {
            holder.imageView.visibility = View.VISIBLE
            ImageWrapper.loadSupplierLogo(holder.imageView, option.imageId!!)
        }

        // The listener is rebuilt on every bind and captures this option, so a click acts on the
        // option currently shown; the row and the checkbox share it.
        val optionListener = View.OnClickListener {
            val positions = getFilterPositionForOption(option)
            // positions[0] is the owning filter's header position and positions[1] the filter
            // itself.
            val filter = positions[1] as Filter
            // whether all options of the filter were checked before the switch
            val wasChecked = filter.options.size == filter.checkedCount
            option.switchChecked()
            val isChecked = filter.options.size == filter.checkedCount
            // if one of the options were checked -> show clear options button
            for (filterOption in filter.options) {
                if (!filterOption.isChecked) {
                    filterOption.clearButton?.visibility = View.GONE
                    continue
                }
                filterOption.clearButton?.visibility = View.VISIBLE
                break
            }

            notifyItemChanged(holder.layoutPosition)
            // Only the header needs refreshing when the filter flips between fully checked and not
            // fully checked; this if governs the next line only.
            if (wasChecked != isChecked) // all-checked state changed
                notifyItemChanged(positions[0] as Int)

            tagging.tagScreen(option.tag, "click")
            checkBoxClickListener?.invoke()
        }
        holder.rootView.setOnClickListener(optionListener)
        holder.optionCheckBox.setOnClickListener(optionListener)
    }

    private fun processTypeHeader(holder: ViewHolderHeader, position: Int) {
        val filter = getFilterHeader(position)
        if (filter == null) {
            Log.e(TAG, "onBindViewHolder(1) - Should not happen!")
            return
        }

        // show the clear button if any option is checked
        filter.options.forEach { it.clearButton = holder.clearCategoryView }
        // Example: options [unchecked, checked, unchecked] set the view to GONE on the first,
        // VISIBLE on the second, then stop; with none checked it ends GONE.
        for (i in filter.options.indices) {
            val option = filter.options[i]
            // Binding the header hands its clear view to every option, so option clicks can
            // toggle it later.
            option.clearButton = holder.clearCategoryView
            if (!option.isChecked) {
                option.clearButton?.visibility = View.GONE
            } else {
                option.clearButton?.visibility = View.VISIBLE
                break
            }
        }

        holder.titleTextView.setText(filter.title)
        val categoryListener = View.OnClickListener {
            // Each pass clears one option, then fires the callback and refreshes the header plus
            // all of this filter's options, so both happen once per option.
            var i = 0
            while (i < filter.options.size) {
                val option = filter.options[i]
                option.isChecked = false
                clearFilterSectionClickListener?.invoke()
                notifyItemRangeChanged(holder.layoutPosition, filter.options.size + 1)
                i++
            }
        }

        holder.clearCategoryView.setOnClickListener(categoryListener)
    }

    override fun getItemViewType(position: Int): Int {
        // Example with filters of 2 and 3 options: positions 0 and 3 are headers, 1–2 and 4–6
        // options. For position 3 the counter goes 0, then 2 (not >= 3), then 3, matching the
        // second header.
        var optionCount = 0
        for (filter in filterList) {
            // first position is for "header"
            if (optionCount == position) {
                return TYPE_HEADER
            }
            // add 1 for "header" and loop through options
            optionCount += filter.options.size
            if (optionCount >= position) {
                return TYPE_FILTER
            }
            optionCount++
        }
        // Positions past the end return -1, which onBindViewHolder ignores.
        Log.e(TAG, "getItemViewType - Should not happen!")
        return -1
    }

    override fun getItemCount(): Int {
        // Matches the layout the lookups assume: one header plus its options per filter.
        return filterList.map { it.options.size + 1 }.sum() // include headers
    }

    /**
     * Matches with Option equality (==) and returns the owning filter's header position with that
     * filter; if no filter contains the option, only one position, past the last row, is returned.
     */
    private fun getFilterPositionForOption(option: Option): Array<Any> {
        var filterPosition = -1
        for (filter in filterList) {
            filterPosition++
            for (filterOption in filter.options) {
                if (filterOption == option) {
                    return arrayOf(filterPosition, filter)
                }
            }
            filterPosition += filter.options.size
        }
        return arrayOf(filterPosition)
    }

    /**
     * In the example, position 3 leaves the first filter with the counter at 3 and returns the
     * second filter; positions that aren't headers return null.
     */
    private fun getFilterHeader(position: Int): Filter? {
        var optionCount = 0
        for (filter in filterList) {
            // first position is for "header"
            if (optionCount == position) {
                return filter
            }
            // add 1 for "header"
            optionCount += filter.options.size
            optionCount++
        }
        Log.e(TAG, "getFilterHeader - Should not happen!")
        return null
    }

    /**
     * Expects an option position. For position 4 in the example, the first filter gives counter 1
     * and next header 3, below 4, so the counter becomes 3, then 4 with next header 7, returning
     * options[4 - 4], the second filter's first option.
     */
    private fun getOption(position: Int): Option? {
        var optionCount = 0
        for (filter in filterList) {
            // add 1 for "header" and loop through options
            optionCount++
            val nextHeaderPosition = filter.options.size + optionCount
            if (nextHeaderPosition >= position) {
                return filter.options[position - optionCount]
            }
            optionCount = nextHeaderPosition
        }
        Log.e(TAG, "getOption - Should not happen!")
        return null
    }

    inner class ViewHolderHeader(var rootView: View) : RecyclerView.ViewHolder(rootView) {
        var titleTextView: TextView = rootView.findViewById(R.id.filterHeaderName)
        var clearCategoryView: TextView = rootView.findViewById(R.id.filterHeaderClearSection)
    }

    inner class ViewHolderFilter(var rootView: View) : RecyclerView.ViewHolder(rootView) {
        var titleTextView: TextView = rootView.findViewById(R.id.filter_item_name)
        var optionCheckBox: CheckBox = rootView.findViewById(R.id.filter_item_checkbox)
        var imageView: ImageView = rootView.findViewById(R.id.imageView)
    }

    companion object {
        private val TAG = FiltersAdapter::class.java.simpleName
        /**
         * Returned by getItemViewType and checked in onCreateViewHolder and onBindViewHolder.
         */
        private const val TYPE_HEADER = 0
        private const val TYPE_FILTER = 1
    }
}
