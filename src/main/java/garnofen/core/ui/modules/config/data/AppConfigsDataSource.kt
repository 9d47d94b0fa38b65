/*
 * Fetches the IP-to-country response from CommonService and wraps it in the app's Result type.
 * ipToCountry hands requestIpToCountry to safeApiCall with a fixed error message, and
 * requestIpToCountry turns the HTTP response into Success or Error.
 */
package garnofen.core.ui.modules.config.data

import garnofen.api.ota.common.ipToCountry.models.IpToCountryRQ
import garnofen.api.ota.common.ipToCountry.models.IpToCountryRS
import garnofen.api.ota.common.service.CommonService
import garnofen.core.utils.safeApiCall
import java.io.IOException

class AppConfigsDataSource(private val service: CommonService) {

    suspend fun ipToCountry(rq: IpToCountryRQ): garnofen.core.utils.Result<IpToCountryRS> {
        return safeApiCall(
                call = { requestIpToCountry(rq) },
                errorMessage = "Error getting IpToCountry data"
        )
    }

    suspend fun requestIpToCountry(rq: IpToCountryRQ): garnofen.core.utils.Result<IpToCountryRS> {
        val response = service.getIpToCountry(rq)

        // A successful status with a null body still falls through to the Error below.
        if (response.isSuccessful) {
            response.body()?.let {
                return garnofen.core.utils.Result.Success(it)
            }
        }

        return garnofen.core.utils.Result.Error(
                IOException("Error getting IpToCountry data ${response.code()} ${response.message()}")
        )
    }
}
