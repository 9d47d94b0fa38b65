/*
 * Base for the boarding-pass screens: onCreate sets the layout from viewId, enables Up according
 * to shouldShowHome and sets the title from populateTitle, so those run inside super.onCreate
 * before any subclass state exists. Dependencies come from the application, which must implement
 * CheckInDependenciesInjectorProvider or the cast throws.
 */
package com.caltarix.checkin.presentation.view.boardingpass

import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.caltarix.checkin.di.CheckInDependenciesInjector
import com.caltarix.checkin.di.CheckInDependenciesInjectorProvider
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.image.CaltarixImageLoader

abstract class BoardingPassFlowActivity : LocaleAwareActivity() {

    @get:LayoutRes
    abstract val viewId: Int
    abstract fun populateTitle(): CharSequence
    abstract fun initPresenter()
    abstract fun shouldShowHome(): Boolean

    val checkInInjector: CheckInDependenciesInjector
        get() = (applicationContext as CheckInDependenciesInjectorProvider).checkInDependenciesInjector


    /**
     * Lazy, so populateTitle can use it during onCreate; it is fetched once and then cached.
     */
    val getLocalizablesInteractor: GetLocalizablesInterface by lazy {
        checkInInjector.getLocalizables
    }
    val caltarixImageLoader: CaltarixImageLoader<ImageView> by lazy {
        checkInInjector.imageLoader
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewId)
        supportActionBar?.setDisplayHomeAsUpEnabled(shouldShowHome())
        title = populateTitle()
    }

    fun setFullBrightness() {
        // Keeps the screen awake and sets this window's brightness to the 1.0 maximum; the
        // attributes must be reassigned for the change to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val layoutParams: WindowManager.LayoutParams = window.attributes
        layoutParams.screenBrightness = 1.0f
        window.attributes = layoutParams
    }
}
