/*
 * Maps an optional special-days campaign to the ribbon's icon and to its background and foreground
 * colours, resolved with the given context's resources and theme. Prime and BlackFriday each have
 * fixed colour resources. Any other campaign, including null, falls to the else branches.
 */
package com.caltarix.app.android.home.cards.ribbon.resources

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import com.caltarix.domain.common.SpecialDayInteractor.SpecialDaysCampaign
import com.caltarix.presentation.home.cards.ribbon.resources.ResourceProvider
import com.caltarix.ui.extensions.getAttributeColor
import com.travellink.R

class ResourceProviderImpl(private val context: Context) : ResourceProvider {

    override fun provideRibbonCardIcon(campaign: SpecialDaysCampaign?): Int {
        // Only BlackFriday has its own icon; Prime, other campaigns and null all get the
        // free-change icon.
        return when (campaign) {
            SpecialDaysCampaign.BlackFriday -> R.drawable.ic_black_friday_percentage_tag
            else -> R.drawable.ic_free_change
        }
    }

    override fun provideRibbonColorBackground(campaign: SpecialDaysCampaign?): Int {
        return when (campaign) {
            SpecialDaysCampaign.Prime -> ResourcesCompat.getColor(
                context.resources,
                com.caltarix.ui.R.color.secondary_prime,
                context.theme
            )
            SpecialDaysCampaign.BlackFriday -> ResourcesCompat.getColor(
                context.resources,
                com.caltarix.ui.R.color.neutral_100,
                context.theme
            )
            else -> context.resources.getAttributeColor(com.caltarix.ui.R.attr.colorSuccessBase, context)
        }
    }

    override fun provideRibbonColorOnBackground(campaign: SpecialDaysCampaign?): Int {
        // Only Prime changes the text colour. BlackFriday and the default both return neutral_0,
        // so BlackFriday pairs a neutral_100 background with neutral_0 text.
        return when (campaign) {
            SpecialDaysCampaign.Prime -> ResourcesCompat.getColor(
                context.resources,
                com.caltarix.ui.R.color.primary_prime,
                context.theme
            )
            SpecialDaysCampaign.BlackFriday -> ResourcesCompat.getColor(
                context.resources,
                R.color.neutral_0,
                context.theme
            )
            else -> ResourcesCompat.getColor(
                context.resources,
                R.color.neutral_0,
                context.theme
            )
        }
    }
}
