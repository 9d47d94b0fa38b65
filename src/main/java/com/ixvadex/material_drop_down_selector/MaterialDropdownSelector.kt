/*
 * A LinearLayout that inflates a text field above a RecyclerView list and makes them work as a
 * dropdown selector. initWith stores the items, builds a SelectorAdapter whose taps lead to
 * setSelectedItem, and installs the field's focus and click listeners, so the list shows nothing
 * before it is called. Focus changes and taps show or hide the list through the private visible
 * extension, which also notifies onListOpenedListener. setIcon then redraws the arrow, plus the
 * selected item's title and icon. A selection stores the item, refreshes the field, closes the
 * list if closeOnSelection is set, and then calls onItemChangeListener.
 */
package com.ixvadex.material_drop_down_selector

import android.content.Context
import android.os.Handler
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvadex.R
import com.ixvadex.databinding.MaterialDropDownWidgetBinding

class MaterialDropdownSelector @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Invoked after the field has been updated, both for list taps and for direct setSelectedItem
     * calls.
     */
    var onItemChangeListener: ((item: SelectorItem) -> Unit)? = null
    /**
     * Invoked on every call to visible, including hiding an already hidden list, so the same value
     * can arrive twice in a row.
     */
    var onListOpenedListener: ((isOpen: Boolean) -> Unit)? = null

    private val binding: MaterialDropDownWidgetBinding

    private var items = listOf<SelectorItem>()

    private var adapter: SelectorAdapter<SelectorItem>? = null
    /**
     * Stays null until the first selection, so setIcon shows only the arrow until then.
     */
    private var selectedItem: SelectorItem? = null

    /**
     * When false, the list stays open after a pick until a tap or a focus change closes it.
     */
    var closeOnSelection = true

    init {
        inflate(context, R.layout.material_drop_down_widget, this)
        binding = MaterialDropDownWidgetBinding.bind(this)
    }

    val currentItem: SelectorItem?
        get() = selectedItem

    /**
     * Each call builds a new adapter and reinstalls the listeners; an earlier selection is kept.
     */
    fun initWith(items: List<SelectorItem>) {
        this.items = items
        initListAdapter()
        initViews()
    }

    fun setHint(hint: String) {
        binding.inputLayout.hint = hint
    }

    private fun initListAdapter() {
        this.adapter = SelectorAdapter {
            onItemClick(it)
        }
        binding.apply {
            list.layoutManager = LinearLayoutManager(context)
            list.adapter = adapter
        }

        adapter?.setItems(items)
    }

    private fun initViews() {
        binding.apply {
            // The field only opens the list; no text input or soft keyboard
            editText.inputType = InputType.TYPE_NULL

            editText.onFocusChangeListener =
                OnFocusChangeListener { view: View?, hasFocus: Boolean ->
                    hideKeyboard(view)
                    // The list opens 100 ms after gaining focus and hides after losing it, but
                    // setIcon is passed hasFocus so the arrow flips at once.
                    Handler().postDelayed({ binding.list.visible(hasFocus) }, 100)
                    setIcon(selectedItem, hasFocus)
                }

            editText.setOnClickListener {
                // visible runs first, so the following setIcon reads the new visibility; a tap on
                // an open list closes it.
                list.visible(!list.isVisible())
                setIcon(selectedItem)
            }
        }
        setIcon(selectedItem)
    }

    private fun setIcon(item: SelectorItem?, isVisible: Boolean? = null) {
        // An explicit isVisible overrides the list's current state, which the delayed focus
        // handler has not changed yet.
        val visible = isVisible ?: binding.list.isVisible()
        val dropImg =
            ContextCompat.getDrawable(context, if (visible) R.drawable.arrow_drop_up_primary_24dp else R.drawable.arrow_drop_down_grey_24dp)
        if (item == null) {
            binding.editText.setCompoundDrawablesWithIntrinsicBounds(null, null, dropImg, null)
        } else {
            // The title is rewritten on every call, even when only the arrow changes.
            binding.editText.setText(item.title, TextView.BufferType.EDITABLE)
            val img = AppCompatResources.getDrawable(context, item.iconId)
            binding.editText.setCompoundDrawablesWithIntrinsicBounds(img, null, dropImg, null)
        }
    }

    private fun onItemClick(item: SelectorItem) {
        setSelectedItem(item)
    }

    fun setSelectedItem(item: SelectorItem) {
        this.selectedItem = item
        setIcon(item)
        if (closeOnSelection) {
            binding.list.visible(false)
        }
        onItemChangeListener?.let { it(item) }
    }

    private fun hideKeyboard(view: View?) {
        view?.let {
            val inputMethodManager = context.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    private fun View.isVisible(): Boolean {
        return visibility == View.VISIBLE
    }

    private fun View.visible(value: Boolean) {
        // The listener fires before the visibility changes.
        onListOpenedListener?.let { it(value) }
        this.visibility =
            if (value) View.VISIBLE
            else View.GONE
        (binding.list.layoutManager as LinearLayoutManager).scrollToPosition(0)
    }

}
