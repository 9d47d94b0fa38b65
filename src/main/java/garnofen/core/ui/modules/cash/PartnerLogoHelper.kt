/*
 * Picks a logo source from the given LogoAttributes. It uses a drawable resource id when one
 * resolves and otherwise loads a URL over the network. The image view is hidden when neither is
 * available.
 */
package garnofen.core.ui.modules.cash

import android.content.Context
import android.view.View
import android.widget.ImageView
import garnofen.core.ui.modules.cash.model.LogoAttributes
import garnofen.core.utils.ui.GlideWrapper

object PartnerLogoHelper {

    private const val NOT_FOUND = 0

    fun loadLogo(
        context: Context,
        imageView: ImageView,
        logoAttributes: LogoAttributes,
        glideWrapper: GlideWrapper
    ) {
        // A resource id of 0 means no drawable was found, so control falls through to the network
        // path.
        when (val drawableResId = logoAttributes.drawableRes(context)) {
            NOT_FOUND -> {
                loadFromNetwork(context, imageView, logoAttributes, glideWrapper)
            }
            else -> {
                glideWrapper.loadFromResource(context, drawableResId, imageView)
            }
        }
    }

    private fun loadFromNetwork(
        context: Context,
        view: ImageView,
        attributes: LogoAttributes,
        wrapper: GlideWrapper
    ) {
        val url = attributes.url(context)
        // A null, empty or whitespace-only URL hides the view instead of starting a load.
        if (url.isNullOrBlank()) {
            view.visibility = View.GONE
        } else {
            wrapper.loadFromNetwork(context, url, view)
        }
    }
}
