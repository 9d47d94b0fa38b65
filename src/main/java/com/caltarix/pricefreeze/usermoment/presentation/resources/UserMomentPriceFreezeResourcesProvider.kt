/*
 * Supplies the price-freeze visuals for a user-moment screen through the
 * UserMomentResourcesProvider contract. Three methods return fixed drawable resource IDs, and the
 * text color is read from the held activity's theme.
 */
package com.caltarix.pricefreeze.usermoment.presentation.resources

import android.app.Activity
import com.caltarix.presentation.usermoment.UserMomentResourcesProvider
import com.caltarix.pricefreeze.R
import com.caltarix.ui.extensions.getAttributeColorId

class UserMomentPriceFreezeResourcesProvider(
    private val activity: Activity
) : UserMomentResourcesProvider {

    override fun provideBackgroundPlaceholder(): Int {
        return R.drawable.ic_background_ice
    }

    override fun provideTopViewImage(): Int {
        return R.drawable.ic_snowflake
    }

    /**
     * Unlike the other methods, this one needs the activity, because the color comes from the
     * priceFreezeTextColor theme attribute rather than a fixed resource.
     */
    override fun provideTextColor(): Int {
        return activity.getAttributeColorId(R.attr.priceFreezeTextColor)
    }

    override fun provideCATChipBackground(): Int {
        return R.drawable.background_user_moment_cta_chip_booking_confirmed
    }
}
