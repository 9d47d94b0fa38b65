/*
 * Loads the loyalty programme by calling the common service with the client id, locale language,
 * and the currency and country from settings. loyalty wraps loadLoyalty in safeApiCall, and
 * loadLoyalty maps the HTTP response to Result.Success or Result.Error.
 */
package garnofen.core.ui.modules.vehicle.list.repository

import garnofen.api.ota.common.loyalty.LoyaltyResponse
import garnofen.api.ota.common.service.CommonService
import garnofen.core.data.Settings
import garnofen.core.engine.GarnofenSDK.ConnectionError
import garnofen.core.utils.Result
import garnofen.core.utils.safeApiCall

class LoyaltyRepository(
        private val commonService: CommonService,
        private val settings: Settings,
        private val clientId: String,
        private val localeLanguage: String
) {

    suspend fun loyalty(): Result<LoyaltyResponse> {
        return safeApiCall({ loadLoyalty() }, "Failed to load loyalty!")
    }

    suspend fun loadLoyalty(): Result<LoyaltyResponse> {

        // Currency and country are read on each call, so settings changes apply to the next
        // request.
        val currency = settings.currency
        val country = settings.country
        val response = commonService.loyalty(clientId, localeLanguage, currency, country)

        val data = response.body()
        return if (response.isSuccessful && data != null) {
            Result.Success(data)
        } else {
            Result.Error(
                ConnectionError(
                    "Failed to retrieve loyalty ${response.code()} -> ${response.message()}"
                )
            )
        }
    }
}
