/*
 * Applies the shared promo card layout: initCard sets horizontal and bottom padding from dimension
 * resources and lets a ViewGroup draw its children into that padding. tintCallToActionDrawable
 * tints a button's end compound drawable white.
 */
package com.caltarix.prime.hometab.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.graphics.drawable.DrawableCompat
import com.caltarix.prime.R

class PrimeCommonPromoCard(private val context: Context) {

    fun initCard(view: View) {
        val paddingHorizontal = context.resources
            .getDimensionPixelSize(R.dimen.common_size_half)
        view.setPadding(
            paddingHorizontal,
            0,
            paddingHorizontal,
            context.resources
                .getDimensionPixelSize(R.dimen.promotional_card_layout_bottom_padding)
        )
        if (view is ViewGroup) {
            // With clipToPadding off, children are not cut off at the padded edge.
            view.clipToPadding = false
        }
    }

    fun tintCallToActionDrawable(callToAction: Button) {
        val drawable = DrawableCompat
            .wrap(callToAction.compoundDrawablesRelative[2])
        callToAction.setCompoundDrawablesRelative(null, null, drawable, null)
        DrawableCompat.setTintList(drawable, ColorStateList.valueOf(Color.WHITE))
    }
}
