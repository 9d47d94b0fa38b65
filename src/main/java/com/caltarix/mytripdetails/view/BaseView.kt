/*
 * Base for the custom linear layouts in trip details. Each constructor inflates the subclass's
 * componentLayout into this view, then runs initComponent and initOneCMSText. injector and
 * localizables are resolved lazily from the application on first access.
 */
package com.caltarix.mytripdetails.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.mytripdetails.di.MyTripDetailsInjector
import com.caltarix.mytripdetails.di.MyTripDetailsInjectorProvider
import com.caltarix.presentation.common.BaseCustomComponentInterface

abstract class BaseView : LinearLayout, BaseCustomComponentInterface {

    val injector: MyTripDetailsInjector by lazy {
        (context.applicationContext as MyTripDetailsInjectorProvider).myTripsDetailsInjector
    }

    val localizables: GetLocalizablesInterface by lazy {
        injector.getLocalizables
    }

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    /**
     * This runs from the constructor, so subclass property initializers have not run yet when
     * initComponent is called. Inflating first makes sure the child views exist.
     */
    private fun init() {
        View.inflate(context, componentLayout, this)
        initComponent()
        initOneCMSText()
    }
}
