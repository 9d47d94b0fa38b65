/*
 * Same contact widget, inflated from a different layout. Its constructors only forward to
 * ContactUsWidget, which does all set-up, so that layout must hold the five view ids the base
 * class binds.
 */
package com.caltarix.app.android.lib.ui.widgets.contactus

import android.content.Context
import android.util.AttributeSet
import com.caltarix.app.android.lib.R

class OldContactUsWidget : ContactUsWidget {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    override val layoutId: Int
        get() = R.layout.layout_contact_us_widget
}
