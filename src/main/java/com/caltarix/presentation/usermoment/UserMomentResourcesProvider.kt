package com.caltarix.presentation.usermoment

/**
 * The look of a user moment card, as resource ids: background placeholder, top image, text colour
 * and call-to-action chip background.
 */
interface UserMomentResourcesProvider {
    fun provideBackgroundPlaceholder(): Int
    fun provideTopViewImage(): Int
    fun provideTextColor(): Int
    fun provideCATChipBackground(): Int
}
