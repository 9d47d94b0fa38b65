/*
 * Hands out UI-layer objects by forwarding to two dependency providers and assembling presenters
 * from their parts. Most providers forward to the android dependency set, which is fetched again
 * from uiDependencies on each access and never stored here. Whether repeated calls return the same
 * instance therefore depends on uiDependencies. Presenters and the dialog mapper are built new on
 * each call, and the activity-bound pieces are created for the activity passed in.
 */
package com.caltarix.ui.di

import android.app.Activity
import androidx.annotation.VisibleForTesting
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.bookingflow.interactor.GetDynPackUrlInteractor
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.common.tracking.WebViewTrackerController
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.usecases.dialog.BlackDialogSpecialDayInteractor
import com.caltarix.presentation.localeaware.DeprecatedDialogUiMapper
import com.caltarix.presentation.localeaware.LocaleAwarePresenter
import com.caltarix.ui.activities.MaterialTheme
import com.caltarix.ui.activities.Theme
import com.caltarix.ui.webview.closeBehaviours.CloseBehaviour
import com.caltarix.ui.webview.closeBehaviours.CloseBehaviourType
import com.caltarix.ui.webview.presentation.CaltarixWebPresenter

class UiInjector(
    private val uiDependencies: UiDependencies,
    private val primeDependencies: UiPrimeDependencies
) {

    /**
     * This getter runs on every read, so each provider below asks uiDependencies again.
     */
    @VisibleForTesting
    val androidDependencies: UiAndroidDependencies
        get() = uiDependencies.provideUiAndroidDependencies()

    @VisibleForTesting
    internal fun provideAppName(): String = androidDependencies.provideAppName()

    fun provideBlackDialogSpecialDaysInteractor(activity: Activity): BlackDialogSpecialDayInteractor {
        return androidDependencies.provideBlackDialogSpecialDayInteractor(activity)
    }

    fun provideGetLocalizables(): GetLocalizablesInterface = androidDependencies.provideGetLocalizables()

    /**
     * Forwards to the same provider as provideGetLocalizables and returns the same type.
     */
    fun provideSpecialDaysInteractor(): GetLocalizablesInterface = androidDependencies.provideGetLocalizables()

    fun provideTrackerController(): TrackerController = androidDependencies.provideTrackerController()

    fun provideWebViewTrackerController(): WebViewTrackerController = androidDependencies.provideWebViewTrackerController()

    @VisibleForTesting
    fun provideCrashlyticsController(): CrashlyticsController = androidDependencies.provideCrashlyticsController()

    @VisibleForTesting
    internal fun provideLocaleAwarePresenter(
        view: LocaleAwarePresenter.View,
        activity: Activity
    ): LocaleAwarePresenter = LocaleAwarePresenter(
        view,
        provideDeprecatedDialogUiMapper(),
        androidDependencies.providePreferencesController(),
        androidDependencies.isTestEnvironment(),
        androidDependencies.provideGooglePlayStorePage(activity),
        androidDependencies.provideDebugPage(activity)
    )

    @VisibleForTesting
    internal fun provideCaltarixWebPresenter(
        view: CaltarixWebPresenter.View,
        activity: Activity
    ): CaltarixWebPresenter = CaltarixWebPresenter(
        view,
        androidDependencies.provideUiDeeplinkInteractor(activity),
        provideTrackerController(),
        provideGetLocalizables(),
        uiDependencies.provideCopyToClipboardController(),
        androidDependencies.provideSpecialDayInteractor(activity)
    )

    fun provideShouldUsePrimeThemeInteractor(): () -> Boolean {
        return uiDependencies.provideShouldUsePrimeThemeInteractor()
    }

    fun provideGetDynPackUrlInteractor(): GetDynPackUrlInteractor {
        return uiDependencies.provideGetDynPackUrlInteractor()
    }

    private fun provideDeprecatedDialogUiMapper(): DeprecatedDialogUiMapper {
        return DeprecatedDialogUiMapper(androidDependencies.provideGetLocalizables())
    }

    @VisibleForTesting
    fun provideThemes(): Pair<Theme, Theme> {
        return MaterialTheme() to primeDependencies.providePrimeTheme()
    }

    fun provideDynpackPage(): Page<Search> {
        return uiDependencies.provideDynpackPage()
    }

    @VisibleForTesting
    internal fun provideCloseWebViewBehaviour(
        activity: Activity,
        type: CloseBehaviourType
    ): CloseBehaviour = uiDependencies.provideUiAndroidDependencies().provideCloseWebViewBehaviour(activity, type)
}
