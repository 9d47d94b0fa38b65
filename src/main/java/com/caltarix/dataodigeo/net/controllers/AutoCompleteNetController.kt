/*
 * Acts as a function from a search text to an Either of location results. It calls the
 * autocomplete API with fixed flight and departure parameters plus the distance unit's short name
 * from the stored default settings.
 */
package com.caltarix.dataodigeo.net.controllers

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.preferences.DefaultSettingsController
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.geo.LocationsResponse

class AutoCompleteNetController(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface,
    private val defaultSettingsController: DefaultSettingsController,
) : ((String) -> Either<MslError, LocationsResponse>) {
    private val api: AutoCompleteApi = serviceProvider.provideService(AutoCompleteApi::class.java)
    /**
     * The headers are built once, when the controller is constructed, and the same map is reused
     * by every call.
     */
    private val headers = LinkedHashMap<String, String>().apply { headerHelper.putAcceptV4(this) }

    override fun invoke(location: String) = api.getDestination(
        headers,
        location,
        "FLIGHT",
        "DEPARTURE",
        defaultSettingsController.loadDefaultSettings()?.distanceUnit?.shortName!!,
    ).execute()
}
