/*
 * Sends a preferences-changed domain event carrying the market, distance unit and default
 * passenger counts. The request is built inside the block handed to the executor, so the settings
 * are read when that block runs.
 */
package com.caltarix.notifications.domain.interactors

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.preferences.DefaultSettingsController
import com.caltarix.domain.core.preferences.entity.DefaultSettings
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.notifications.data.models.PreferencesChangedEventRequest
import com.caltarix.notifications.data.models.SearchPreferences
import com.caltarix.notifications.domain.repositories.NotificationsDomainEventsRepository

internal class PreferencesChangedInteractor(
    private val repository: NotificationsDomainEventsRepository,
    private val executor: Executor,
    private val defaultSettingsController: DefaultSettingsController
) : () -> Unit {

    /**
     * Each read reloads the settings; prepareRequest reads it five times to build one request.
     */
    private val defaultSettings: DefaultSettings
        get() = defaultSettingsController.loadDefaultSettings()

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // The cast to Either<DomainError, Boolean> is unchecked, hence the suppression on invoke.
        executor.enqueueAndExecute {
            repository.invoke(
                prepareRequest()
            ) as Either<DomainError, Boolean>
        }
    }

    /**
     * Carries the same settings fields as the app-launched event, but with no app name and no user
     * id.
     */
    private fun prepareRequest() =
        PreferencesChangedEventRequest(
            distanceUnit = mapValue(defaultSettings.distanceUnit.name),
            marketId = defaultSettings.marketKey,
            searchPreferences = SearchPreferences(
                defaultNumAdults = defaultSettings.defaultAdults,
                defaultNumChildren = defaultSettings.defaultKids,
                defaultNumInfant = defaultSettings.defaultBabies
            )
        )
}
