/*
 * Bottom bar widget for the seats screen whose only specialization is its presenter. That
 * presenter is a seats-screen bottom bar presenter taken from the context's dependency injector,
 * which receives this widget and the given activity.
 */
package com.caltarix.app.android.ancillaries.seats

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.ui.widgets.BottomBarWidget
import com.caltarix.presentation.bookingflow.bottombar.BottomBarWidgetPresenter

class SeatsScreenV2BottomBarWidget : BottomBarWidget {

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    /**
     * Chains through the two-argument constructor to the three-argument one, with null attributes
     * and style 0.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    override fun provideBottomBarWidgetPresenter(activity: Activity): BottomBarWidgetPresenter =
        context.getDependencyInjector().provideSeatsScreenBottomBarPresenter(this, activity)
}
