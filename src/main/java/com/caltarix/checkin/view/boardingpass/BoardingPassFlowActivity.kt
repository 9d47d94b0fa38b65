/*
 * Base for boarding-pass screens. It resolves dependencies from the application object. In
 * onCreate it runs a fixed order: layout, up button, title, then initPresenter. Subclasses supply
 * those four hooks.
 */
package com.caltarix.checkin.view.boardingpass

import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import com.caltarix.checkin.di.CheckInDependenciesInjector
import com.caltarix.checkin.di.CheckInDependenciesInjectorProvider
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.image.CaltarixImageLoader

abstract class BoardingPassFlowActivity : LocaleAwareActivity() {

    /**
     * The application context is cast again on every access. An application that does not
     * implement the provider interface fails here with ClassCastException.
     */
    val checkInInjector: CheckInDependenciesInjector
        get() = (applicationContext as CheckInDependenciesInjectorProvider)
            .getCheckInDependenciesInjector()

    val getLocalizablesInteractor: GetLocalizablesInterface
        by lazy { checkInInjector.getGetLocalizables() }

    /**
     * Unchecked cast: a loader of a different element type is not caught here and only fails when
     * it is used.
     */
    val caltarixImageLoader: CaltarixImageLoader<ImageView>
        by lazy { checkInInjector.getImageLoader() as CaltarixImageLoader<ImageView> }

    abstract fun getViewId(): Int
    abstract fun shouldShowHome(): Boolean
    abstract fun populateTitle(): CharSequence?
    abstract fun initPresenter()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // The layout is set before initPresenter, so the views exist before the presenter starts
        // loading and can call back.
        setContentView(getViewId())
        supportActionBar?.setDisplayHomeAsUpEnabled(shouldShowHome())
        title = populateTitle()

        initPresenter()
    }

    /**
     * Keeps the screen on and sets this window's brightness to the maximum, 1f.
     */
    fun setFullBrightness() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        val lp = window.attributes
        lp.screenBrightness = 1f // 100%
        window.attributes = lp
    }
}
