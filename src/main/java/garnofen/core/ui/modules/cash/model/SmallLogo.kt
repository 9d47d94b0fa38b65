/*
 * Reads the small cash logo's URL and drawable resource from attributes of the given context's
 * current theme, through ThemeUtil.
 */
package garnofen.core.ui.modules.cash.model

import android.content.Context
import garnofen.core.R
import garnofen.core.utils.ThemeUtil

internal class SmallLogo : LogoAttributes {
    override fun url(context: Context) =
        ThemeUtil.getStringFromAttribute(context.theme, R.attr.ctCashSmallLogoUrl)

    override fun drawableRes(context: Context) =
        ThemeUtil.getDrawableResFromAttribute(context.theme, R.attr.ctCashSmallLogoDrawable)
}
