/*
 * Loads twelve typefaces from the app assets when the class is constructed, taking each file name
 * from a string resource, and lets callers pick one by integer style index through the get
 * operator.
 */
package com.caltarix.data.configuration

import android.content.Context
import android.graphics.Typeface
import com.caltarix.data.R

class Fonts(context: Context) {

    val black = getFontAsset(context, R.string.fontBlack)
    val blackItalic = getFontAsset(context, R.string.fontBlackItalic)
    val bold = getFontAsset(context, R.string.fontBold)
    val boldItalic = getFontAsset(context, R.string.fontBoldItalic)
    val extraLight = getFontAsset(context, R.string.fontExtraLight)
    val extraLightItalic = getFontAsset(context, R.string.fontExtraLightItalic)
    val italic = getFontAsset(context, R.string.fontItalic)
    val light = getFontAsset(context, R.string.fontLight)
    val lightItalic = getFontAsset(context, R.string.fontLightItalic)
    val regular = getFontAsset(context, R.string.fontRegular)
    val semiBold = getFontAsset(context, R.string.fontSemiBold)
    val semiBoldItalic = getFontAsset(context, R.string.fontSemiBoldItalic)

    private fun getFontAsset(context: Context, idStringResource: Int): Typeface {
        val fontName = context.resources.getString(idStringResource)
        return Typeface.createFromAsset(context.assets, fontName)
    }

    /**
     * This map is declared after the typeface properties because initializers run in declaration
     * order, so every map value is already loaded. Keys 0 to 11 follow the property order.
     */
    private val fontsMap = mapOf(
        0 to black,
        1 to blackItalic,
        2 to bold,
        3 to boldItalic,
        4 to extraLight,
        5 to extraLightItalic,
        6 to italic,
        7 to light,
        8 to lightItalic,
        9 to regular,
        10 to semiBold,
        11 to semiBoldItalic
    )

    /**
     * Returns null for any style outside 0 to 11; for example, get(12) is null.
     */
    operator fun get(style: Int) = fontsMap[style]
}
