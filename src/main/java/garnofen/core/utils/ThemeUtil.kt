/*
 * Reads values from the current Android theme and configuration. Colours, strings and drawable ids
 * are resolved through a TypedValue with reference-following on. A styled integer is read for the
 * loyalty theme, and night mode comes from the uiMode flags. The Context overloads hand off to the
 * Theme-based getAttributeColor.
 */
package garnofen.core.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import garnofen.core.R

object ThemeUtil {
    /**
     * Retrieve available colors from theme
     */
    fun getPrimaryColor(context: Context): Int {
        return getAttributeColor(context, R.attr.colorPrimary)
    }

    fun getSecondaryActionColor(context: Context): Int {
        return getAttributeColor(context, R.attr.colorSecondaryVariant)
    }

    fun getTextLinkColor(context: Context): Int {
        return getAttributeColor(context, R.attr.ctTextLinkColor)
    }

    fun getAttributeColor(context: Context, attrId: Int): Int {
        return getAttributeColor(context.theme, attrId)
    }

    fun getLoyaltyTheme(context: Context, attrs: AttributeSet?, defStyleAttr: Int): Int {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.CTLoyaltyTheme,
            defStyleAttr,
            0
        )
        // The TypedArray must be recycled after reading, and finally runs even though return sits
        // inside try, so it is released on both branches.
        try {
            // Returns 0 when neither attrs nor defStyleAttr's style supply CTLoyaltyTheme, since
            // defStyleRes is passed as 0.
            return if (a.hasValue(R.styleable.CTLoyaltyTheme_CTLoyaltyTheme)) {
                a.getInt(R.styleable.CTLoyaltyTheme_CTLoyaltyTheme, 0)
            } else {
                0
            }
        } finally {
            a.recycle()
        }
    }

    /**
     * Retrieve available color from theme
     */
    fun getAttributeColor(
        theme: Resources.Theme,
        attrId: Int
    ): Int {
        val typedValue = TypedValue()
        // The boolean result of resolveAttribute is ignored, so an attribute that does not resolve
        // returns a fresh TypedValue's data, which is 0.
        theme.resolveAttribute(attrId, typedValue, true)
        return typedValue.data
    }

    /**
     * Retrieve available string from theme
     */
    fun getStringFromAttribute(
        theme: Resources.Theme,
        attributeId: Int
    ): String? {
        val typedValue = TypedValue()
        theme.resolveAttribute(attributeId, typedValue, true)
        return typedValue.string?.toString()
    }

    fun getDrawableResFromAttribute(
        theme: Resources.Theme,
        attrId: Int
    ): Int {
        val typedValue = TypedValue()
        theme.resolveAttribute(attrId, typedValue, true)
        return typedValue.resourceId
    }

    fun isDarkMode(context: Context): Boolean {
        val currentNightMode =
            context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return currentNightMode == Configuration.UI_MODE_NIGHT_YES
    }
}
