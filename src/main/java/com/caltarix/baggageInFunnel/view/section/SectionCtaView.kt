/*
 * Declares a LinearLayout subclass with no members; its constructor requires a non-null attribute
 * set and an explicit style attribute.
 */
package com.caltarix.baggageInFunnel.view.section

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class SectionCtaView(
    context: Context,
    attributeSet: AttributeSet,
    defStyleAttr: Int
) : LinearLayout(context, attributeSet, defStyleAttr)
