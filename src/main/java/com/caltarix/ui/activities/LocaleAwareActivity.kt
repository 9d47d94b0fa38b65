/*
 * A base activity that sets the locale from the current market before the base context is attached
 * and chooses its theme in onCreate and in getTheme. It forwards volume-up key events and
 * deprecated-dialog clicks to a LocaleAwarePresenter. Subclasses return ThemeOptions to use
 * ThemeResolver, or leave them null and pick a ScreenTheme for the legacy resolver. Call order
 * matters: attachBaseContext sets uiInjector, and onCreate builds the resolvers before
 * super.onCreate and then creates the presenter.
 */
package com.caltarix.ui.activities

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.caltarix.presentation.localeaware.DeprecatedDialogUiModel
import com.caltarix.presentation.localeaware.LocaleAwarePresenter
import com.caltarix.ui.concurrency.CoroutineObserver
import com.caltarix.ui.di.UiInjector
import com.caltarix.ui.di.UiInjectorProvider
import kotlinx.coroutines.CoroutineScope

open class LocaleAwareActivity : AppCompatActivity(), LocaleAwarePresenter.View {

    private lateinit var uiInjector: UiInjector
    private lateinit var themeResolver: ThemeResolver
    private lateinit var legacyThemeResolver: LegacyThemeResolver

    private lateinit var presenter: LocaleAwarePresenter
    /**
     * Created on first access, which also registers the observer with the activity lifecycle;
     * later accesses reuse the same scope.
     */
    internal val onStopCancellableScope: CoroutineScope by lazy {
        CoroutineObserver().also {
            lifecycle.addObserver(it)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        val baseContext = newBase.applicationContext
        // The cast throws if the application does not implement UiInjectorProvider.
        uiInjector = baseContext
            .let { it as UiInjectorProvider }
            .uiInjector
        val market = uiInjector.androidDependencies
            .provideConfigurationInjector().provideConfiguration().currentMarket
        val locale = market.localeEntity.getCurrentLocale()

        val configuration = baseContext.resources.configuration
        // The locale is written into the application context's resources, and newBase is passed on
        // unchanged.
        configuration.setLocale(locale)

        baseContext.resources.updateConfiguration(configuration, baseContext.resources.displayMetrics)
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The resolvers and theme id have to be ready before super.onCreate, so the theme is set
        // before the superclass creates anything.
        initThemes()
        super.onCreate(savedInstanceState)
        this.presenter = uiInjector.provideLocaleAwarePresenter(this, this)
    }

    private fun initThemes() {
        themeResolver = ThemeResolver(this, uiInjector.provideShouldUsePrimeThemeInteractor())
        legacyThemeResolver = LegacyThemeResolver(uiInjector.provideThemes(), uiInjector.provideShouldUsePrimeThemeInteractor())
        // Non-null options from a subclass go to ThemeResolver. When the options are null, the
        // legacy resolver maps provideScreenTheme to an id.
        val themeId = provideThemeOptions()?.let { themeOptions ->
            themeResolver.getBaseThemeId(themeOptions)
        } ?: legacyThemeResolver.resolveThemeId(provideScreenTheme())
        setTheme(themeId)
    }

    override fun getTheme(): Resources.Theme {
        // getTheme() can be called before the theme resolvers are initialized.
        return if (this::legacyThemeResolver.isInitialized) {
            // This is the same choice that initThemes makes. On the legacy path the resolver
            // caches, so the first theme it resolves is returned on every later call.
            provideThemeOptions()
                ?.let { options -> themeResolver.resolveTheme(options) }
                ?: legacyThemeResolver.resolveTheme(super.getTheme(), provideScreenTheme())
        } else {
            super.getTheme()
        }
    }

    override fun showDeprecatedDialog(dialogModel: DeprecatedDialogUiModel) {
        // The dialog is not cancelable and its cancel button does nothing, so it closes only when
        // one of its buttons is pressed.
        showAlert(
            title = dialogModel.dialogTitle,
            message = dialogModel.dialogContent,
            okButtonText = dialogModel.okButton,
            okListener = { presenter.onUpdateButtonClick() },
            cancelButtonText = dialogModel.cancelButton,
            cancelListener = {},
            isCancelable = false
        )
    }

    fun showAlert(
        title: String,
        message: String,
        okButtonText: String?,
        okListener: (() -> Unit),
        cancelButtonText: String?,
        cancelListener: (() -> Unit),
        isCancelable: Boolean
    ) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(title)
            .setMessage(message)
            .setCancelable(isCancelable)

        // A button with null or empty text is left out, so the dialog may end up with no buttons
        // at all.
        if (!okButtonText.isNullOrEmpty()) {
            builder.setPositiveButton(okButtonText) { _, _ -> okListener.invoke() }
        }
        if (!cancelButtonText.isNullOrEmpty()) {
            builder.setNegativeButton(cancelButtonText) { _, _ -> cancelListener.invoke() }
        }
        builder.show()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            // When the presenter takes the press, startTracking lets a held key reach
            // onKeyLongPress.
            if (presenter.onVolumeUpPressed()) {
                event?.startTracking()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyLongPress(keyCode: Int, event: KeyEvent?): Boolean {
        // The long press is consumed only when the presenter returns true; otherwise the default
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP && presenter.onVolumeUpReleased()) {
            return true
        }
        return super.onKeyLongPress(keyCode, event)
    }

    open fun provideScreenTheme(): ScreenTheme {
        return ScreenTheme.REGULAR
    }

    /**
     * The default of null sends both theme paths to the legacy resolver.
     */
    open fun provideThemeOptions(): ThemeOptions? = null
}
