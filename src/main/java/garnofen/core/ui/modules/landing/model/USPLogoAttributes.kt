/*
 * Reads the USP logo from the current theme: url() resolves the ctUSPLogoUrl attribute, and
 * drawableRes() resolves ctUSPLogoDrawable to a drawable resource id.
 */
package garnofen.core.ui.modules.landing.model

import android.content.Context

import garnofen.core.R
import garnofen.core.ui.modules.cash.model.LogoAttributes
import garnofen.core.utils.ThemeUtil

class USPLogoAttributes : LogoAttributes {
    override fun url(context: Context): String? {
        return ThemeUtil.getStringFromAttribute(context.theme, R.attr.ctUSPLogoUrl)
    }

    override fun drawableRes(context: Context): Int {
        return ThemeUtil.getDrawableResFromAttribute(context.theme, R.attr.ctUSPLogoDrawable)
    }
}
