/*
 * Sends an app-launched domain event built from the brand, the build type, the stored default
 * settings and the signed-in user. invoke hands the work to the executor, and the request is
 * assembled inside that queued block. The settings and session values are therefore read when the
 * block runs, not when invoke is called. The repository result is cast to Either<DomainError,
 * Boolean> and is not used further here.
 */
package com.caltarix.notifications.domain.interactors

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.preferences.DefaultSettingsController
import com.caltarix.domain.core.preferences.entity.DefaultSettings
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.notifications.BuildConfig
import com.caltarix.notifications.data.models.DomainEventRequest
import com.caltarix.notifications.data.models.Preferences
import com.caltarix.notifications.data.models.SearchPreferences
import com.caltarix.notifications.data.models.UserId
import com.caltarix.notifications.domain.repositories.NotificationsDomainEventsRepository

/**
 * Compared with BuildConfig.BUILD_TYPE; only a build type equal to this value adds the "_QA"
 * suffix to the app name.
 */
private const val BUILD_VARIANT_QA = "debug"

internal class AppLaunchedEventInteractor(
    private val repository: NotificationsDomainEventsRepository,
    private val executor: Executor,
    private val configuration: Configuration,
    private val sessionController: SessionController,
    private val defaultSettingsController: DefaultSettingsController
) : () -> Unit {

    /**
     * Has no backing field, so every read calls loadDefaultSettings again;
     * providePreferenceRequest reads it five times.
     */
    private val defaultSettings: DefaultSettings
        get() = defaultSettingsController.loadDefaultSettings()

    /**
     * Generic type arguments are erased at runtime, so the cast to Either<DomainError, Boolean>
     * cannot be checked and would warn without this.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        executor.enqueueAndExecute {
            repository(
                prepareDomainRequest()
            ) as Either<DomainError, Boolean>
        }
    }

    /**
     * App name example: brand "caltarix" in a debug build gives "CALTARIX_ANDROID_QA"; in any other
     * build "CALTARIX_ANDROID". The user id is narrowed to Int, so larger values overflow.
     */
    private fun prepareDomainRequest() =
        DomainEventRequest(
            app = configuration.brand.toUpperCase() + "_ANDROID" + extractBuildVariant(),
            preferences = providePreferenceRequest(),
            userId = sessionController.userInfo?.let { UserId(it.userId.toInt()) }
        )

    /**
     * The distance unit enum name goes through mapValue, so KILOMETERS is sent as "KM" and other
     * names are sent unchanged.
     */
    private fun providePreferenceRequest() =
        Preferences(
            marketId = defaultSettings.marketKey,
            distanceUnit = mapValue(defaultSettings.distanceUnit.name),
            searchPreferences = SearchPreferences(
                defaultNumAdults = defaultSettings.defaultAdults,
                defaultNumChildren = defaultSettings.defaultKids,
                defaultNumInfant = defaultSettings.defaultBabies
            )
        )

    private fun extractBuildVariant(): String =
        if (BuildConfig.BUILD_TYPE == BUILD_VARIANT_QA) "_QA" else ""
}
