/*
 * Fetches the config file from the CDN endpoint given at construction and returns it as a Result,
 * with the request run inside safeApiCall.
 */
package garnofen.api.cdn.api

import garnofen.api.cdn.service.CDNService
import garnofen.core.data.pojo.ConfigFile
import garnofen.core.utils.Result
import garnofen.core.utils.safeApiCall
import java.io.IOException

class ConfigFileAPI(private val cdnService: CDNService, private val cdnEndpoint: String) {

    class ConfigFileFailure : Exception()
    class ConfigFileEmptyBody : IOException()

    suspend fun getConfigFile(): Result<ConfigFile> {
        return safeApiCall(
            call = {
                val response = cdnService.getConfigFile(cdnEndpoint)
                if (response.isSuccessful) {
                    // A successful response with no body becomes ConfigFileEmptyBody. This keeps
                    // it separate from ConfigFileFailure, which covers any non-success HTTP
                    // status.
                    response.body()?.let { Result.Success(it) } ?: Result.Error(ConfigFileEmptyBody())
                } else {
                    Result.Error(ConfigFileFailure())
                }
            },
            errorMessage = "Failed"
        )
    }
}
