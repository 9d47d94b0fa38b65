/*
 * Backs a sticky-header list of state names: each row shows a name, each header shows its first
 * character, and the SectionIndexer side lets a fast-scroller jump to the first row of a letter.
 * The letter-to-index map and sorted section array are built once in init from the constructor
 * list. The list must therefore not change afterwards, and every name must be non-empty for
 * substring(0, 1) to work.
 */
package com.caltarix.app.android.bookingflow.passengers.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SectionIndexer
import android.widget.TextView
import com.caltarix.data.configuration.Fonts
import com.travellink.R
import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter

class StateAdapter(
    context: Context,
    private val states: List<String>,
    private val fonts: Fonts
) :
    BaseAdapter(), StickyListHeadersAdapter, SectionIndexer {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    private val mAlphaIndexer: HashMap<String?, Int> = HashMap()
    private var mSections: Array<String?>? = null

    init {
        buildIndexes()
    }

    /**
     * Records only the first index at which each leading character appears. For Alabama, Alaska,
     * Colorado this gives A to 0 and C to 2, with sections A, C.
     */
    private fun buildIndexes() {
        val count = states.size
        for (i in 0 until count) {
            val fistLetter = states[i].substring(0, 1)
            if (!mAlphaIndexer.containsKey(fistLetter)) {
                mAlphaIndexer[fistLetter] = i
            }
        }

        val sectionList = mAlphaIndexer.keys.toMutableList()
        sectionList.sortBy { it }

        mSections = arrayOfNulls(sectionList.size)
        mSections = sectionList.toTypedArray()
    }

    class ViewHolder(view: View) {
        val stateName: TextView = view.findViewById(R.id.text)
    }

    class HeaderViewHolder(view: View) {
        val dictionary: TextView = view.findViewById(R.id.text1)
    }

    override fun getCount() = states.size

    override fun getItem(position: Int) = states[position]

    override fun getItemId(position: Int) = position.toLong()

    /**
     * Reuses a recycled row through the ViewHolder stored in its tag, inflating a new one only
     * when convertView is null.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolder

        if (convertView == null) {
            view = mInflater.inflate(R.layout.layout_contact_detail_list_item, parent, false)
            holder = ViewHolder(view)
            view.tag = holder

        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }

        drawItem(position, holder)

        return view
    }

    private fun drawItem(position: Int, holder: ViewHolder) {
        val state = states[position]
        holder.stateName.setTextColor(Color.BLACK)
        holder.stateName.typeface = fonts.regular
        holder.stateName.text = state
    }

    override fun getHeaderView(position: Int, convertView: View?, parent: ViewGroup): View {

        var view = convertView
        val holder: HeaderViewHolder

        if (view == null) {
            // Headers are recycled the same way as rows, through a HeaderViewHolder kept in the
            // view's tag.
            view = mInflater.inflate(R.layout.header_list_countries, parent, false)
            holder = HeaderViewHolder(view)
            view.tag = holder
        } else {
            holder = view.tag as HeaderViewHolder
        }

        val dictionary = holder.dictionary
        dictionary.typeface = fonts.bold
        val headerText = states[position].substring(0, 1)
        dictionary.text = (headerText)

        return view
    }

    /**
     * Rows with the same first character share a header id, which is that character's code, so 'A'
     * gives 65. This is how the list groups them under one header.
     */
    override fun getHeaderId(position: Int) = states[position].subSequence(0, 1)[0].code.toLong()

    override fun getSections() = mSections

    /**
     * Maps a section index back to its first row, so section 1 in the example above gives 2. When
     * no entry is found the result falls back to row 0.
     */
    override fun getPositionForSection(section: Int) = mAlphaIndexer[mSections?.get(section)] ?: 0

    /**
     * Every position reports section 0, regardless of its letter.
     */
    override fun getSectionForPosition(position: Int) = 0

}
