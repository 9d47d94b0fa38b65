package com.caltarix.supportpack.view.resources

import android.content.Context
import androidx.core.content.ContextCompat
import com.caltarix.supportpack.R
import com.caltarix.supportpack.presentation.resources.ColorProvider

class ColorProviderImpl(private val context: Context) : ColorProvider {
    override fun getDarkGrey(): Int = ContextCompat.getColor(context, R.color.ct_grey_darker)
}
