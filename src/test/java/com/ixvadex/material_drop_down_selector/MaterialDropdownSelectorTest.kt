package com.ixvadex.material_drop_down_selector

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ixvadex.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The drop-down selector: the field opens the list, and a tapped row becomes the selection and closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MaterialDropdownSelectorTest {
    private class Item(override val id: String, override val title: String) : SelectorItem {
        override val iconId = R.drawable.arrow_drop_down_grey_24dp
    }

    @Test
    fun aTappedRowIsSelectedAndClosesTheList() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val selector = MaterialDropdownSelector(context)
        val items = listOf(Item("ES", "Spain"), Item("FR", "France"))
        val changes = mutableListOf<SelectorItem>()
        selector.onItemChangeListener = { changes += it }
        selector.initWith(items)

        selector.findViewById<EditText>(R.id.editText).performClick()
        val list = selector.findViewById<RecyclerView>(R.id.list)
        assertEquals(View.VISIBLE, list.visibility)
        selector.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        selector.layout(0, 0, 1080, 1920)
        list.getChildAt(1).performClick()

        assertEquals(listOf<SelectorItem>(items[1]), changes)
        assertEquals("France", selector.findViewById<EditText>(R.id.editText).text.toString())
        assertEquals(View.GONE, list.visibility)
    }
}
