/*
 * Holds a share option's display data: its title, drawable icon and color.
 */
package com.caltarix.sharetheapp.presentation.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class ShareIconUiModel(
    val title: String,
    @DrawableRes val icon: Int,
    @ColorRes val color: Int
)
