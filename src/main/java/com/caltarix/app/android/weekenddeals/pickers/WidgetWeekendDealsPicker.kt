/*
 * A full-width custom view with a rounded background. It inflates its own picker layout and
 * exposes setters for the title and content text. Every constructor chains to the three-argument
 * one, which inflates the layout before applying the layout params and background.
 */
package com.caltarix.app.android.weekenddeals.pickers

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.ui.R
import com.caltarix.ui.extensions.inflateView

class WidgetWeekendDealsPicker : ConstraintLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // setTitle and setContent look up tvTitle and tvContent by id, so they depend on this
        // inflation having supplied those views.
        createLayout()
        initializeParams()
    }

    private fun initializeParams() {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.drawable.background_rounded_weekend_deals)
    }

    private fun createLayout(): View {
        return inflateView(com.travellink.R.layout.widget_weekenddeals_picker, true)
    }

    fun setTitle(title: String) {
        // The view is looked up again on each call. If the id is missing, the non-null TextView
        // type makes this throw.
        val view: TextView = findViewById(com.caltarix.app.android.lib.R.id.tvTitle)
        view.text = title
    }

    fun setContent(content: String) {
        val view: TextView = findViewById(com.caltarix.app.android.lib.R.id.tvContent)
        view.text = content
    }
}
