/*
 * Supplies the share icon drawable and its tint color, which is resolved through an attribute of
 * the activity's theme on each call.
 */
package com.caltarix.sharetheapp.presentation.resource

import android.app.Activity
import com.caltarix.sharetheapp.R
import com.caltarix.ui.extensions.getAttributeColorId

internal class ResourceProviderImpl(private val activity: Activity) : ResourceProvider {

    override fun provideShareIcon() = R.drawable.actionbar_share
    override fun provideShareIconColor() = activity.getAttributeColorId(R.attr.colorToolbarIcons)
}
