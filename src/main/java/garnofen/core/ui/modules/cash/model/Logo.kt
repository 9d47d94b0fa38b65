/*
 * Reads the cash logo's URL and drawable resource from attributes of the given context's current
 * theme, through ThemeUtil.
 */
package garnofen.core.ui.modules.cash.model

import android.content.Context
import garnofen.core.R
import garnofen.core.utils.ThemeUtil

internal class Logo : LogoAttributes {
    override fun url(context: Context) =
        ThemeUtil.getStringFromAttribute(context.theme, R.attr.ctCashLogoUrl)

    override fun drawableRes(context: Context) =
        ThemeUtil.getDrawableResFromAttribute(context.theme, R.attr.ctCashLogoDrawable)
}
