/*
 * Groups the startup loads and the fetches for languages and the config file behind one
 * repository. load runs the IP-to-country, location, loyalty and sales use cases one after
 * another, in that order. Only the first two decide its result.
 */
package garnofen.core.ui.modules.config

import garnofen.core.data.ctsettings.ConfigRepository
import garnofen.core.data.ctsettings.languages.LanguagesRepository
import garnofen.core.ui.modules.config.usecases.GetIpToCountryUseCase
import garnofen.core.ui.modules.config.usecases.GetLocationUseCase
import garnofen.core.ui.modules.sales.data.GetSalesUseCase
import garnofen.core.ui.modules.vehicle.list.usecases.GetLoyaltyUseCase
import garnofen.core.utils.Result
import java.io.IOException

class AppConfigsRepository(
    private val ipToCountryUseCase: GetIpToCountryUseCase,
    private val locationUseCase: GetLocationUseCase,
    private val loyaltyUseCase: GetLoyaltyUseCase,
    private val salesUseCase: GetSalesUseCase,
    private val configRepository: ConfigRepository,
    private val languagesRepository: LanguagesRepository
) {

    suspend fun load(): Result<Boolean> {
        val ipToCountry = ipToCountryUseCase.get()
        val location = locationUseCase.getLocation()
        // Loyalty and sales results do not affect the outcome
        loyaltyUseCase.loyalty()
        salesUseCase.sales()

        // If either call fails, the result is an Error wrapping a new IOException, so the original
        // error is not passed on.
        return if (ipToCountry is Result.Success && location is Result.Success) {
            Result.Success(true)
        } else {
            Result.Error(IOException())
        }
    }

    suspend fun getLanguages(language: String?) = languagesRepository.getLanguageMap(language)

    suspend fun getConfigFile() = configRepository.getConfigFile()
}
