/*
 * A WebView that, in each of its four constructors, sets the locale of the application's resources
 * to the current market's locale from the injected configuration. Each constructor first gives the
 * superclass a context that getFixedContext may replace on API 21 and 22. It then walks the same
 * injector chain to reach the locale. Because the update goes to the application context's
 * resources, it changes the configuration for the whole app, not just this view.
 */
package com.caltarix.ui.webview.ui

import android.annotation.TargetApi
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebView
import com.caltarix.ui.di.UiInjectorProvider

class LocaleAwareWebView : WebView {
    /**
     * this.context is the context passed to super, so the application context is reached through
     * it. The cast assumes the application implements UiInjectorProvider.
     */
    constructor(context: Context) : super(context.getFixedContext()) {
        (this.context.applicationContext as UiInjectorProvider).uiInjector.androidDependencies
                .provideConfigurationInjector()
                .provideConfiguration()
                .currentMarket
                .localeEntity
                .getCurrentLocale()
                .let {
                    with(this.context.applicationContext.resources) {
                        val config = configuration
                        // The locale is set on the configuration object returned by the resources,
                        // and updateConfiguration then applies it together with the current
                        // display metrics.
                        config.setLocale(it)
                        updateConfiguration(config, displayMetrics)
                    }
                }
    }

    /**
     * Same locale steps as the first constructor. This one is the constructor used when the view
     * is inflated from XML with attributes.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context.getFixedContext(), attrs) {
        (this.context.applicationContext as UiInjectorProvider).uiInjector.androidDependencies
                .provideConfigurationInjector()
                .provideConfiguration()
                .currentMarket
                .localeEntity
                .getCurrentLocale()
                .let {
                    with(this.context.applicationContext.resources) {
                        val config = configuration
                        config.setLocale(it)
                        updateConfiguration(config, displayMetrics)
                    }
                }
    }

    /**
     * Same locale steps, with a default style attribute passed to super.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context.getFixedContext(), attrs, defStyleAttr) {
        (this.context.applicationContext as UiInjectorProvider).uiInjector.androidDependencies
                .provideConfigurationInjector()
                .provideConfiguration()
                .currentMarket
                .localeEntity
                .getCurrentLocale()
                .let {
                    with(this.context.applicationContext.resources) {
                        val config = configuration
                        config.setLocale(it)
                        updateConfiguration(config, displayMetrics)
                    }
                }
    }

    /**
     * The four-argument WebView super constructor exists from Lollipop (API 21), which is why this
     * constructor carries the annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
            context: Context,
            attributeSet: AttributeSet,
            defStyleAtt: Int,
            defStyleRes: Int
    ) : super(context.getFixedContext(), attributeSet, defStyleAtt, defStyleRes) {
        (this.context.applicationContext as UiInjectorProvider).uiInjector.androidDependencies
                .provideConfigurationInjector()
                .provideConfiguration()
                .currentMarket
                .localeEntity
                .getCurrentLocale()
                .let {
                    with(this.context.applicationContext.resources) {
                        val config = configuration
                        config.setLocale(it)
                        updateConfiguration(config, displayMetrics)
                    }
                }
    }

    companion object {
        // On API 21 and 22 the web view gets a context built from an empty configuration
        private fun Context.getFixedContext(): Context = if (Build.VERSION.SDK_INT in 21..22) {
            // The returned context is created from the given context with a new default
            // Configuration. On any other SDK, such as 23, the original context is returned
            // unchanged.
            createConfigurationContext(Configuration())
        } else {
            this
        }
    }
}
