/*
 * Returns the app config, fetching it from the remote API only when the locally saved copy is at
 * least cacheLifetime minutes old. It falls back to the saved copy when the fetch fails.
 */
package garnofen.core.data.ctsettings

import garnofen.api.cdn.api.ConfigFileAPI
import garnofen.core.data.pojo.ConfigFile
import garnofen.core.utils.CTSettings
import garnofen.core.utils.Result
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider

import java.util.Date
import java.util.concurrent.TimeUnit

class ConfigRepository (
    private val configRemote: ConfigFileAPI,
    private val configLocal: CTSettings,
    private val timeMillisProvider: CTCurrentTimeMillisProvider,
    private val cacheLifetime: Int // Lifetime of the cached config, in minutes
) {

    suspend fun getConfigFile(): ConfigFile {
        return if (isCacheHasExpired()) {
            // Cache expired, fetching remote
            val response = configRemote.getConfigFile()
            if (response is Result.Success) {
                response.data.also {
                    configLocal.save(it)
                }
            } else {
                //Fetching Local
                configLocal.configs
            }
        } else {
            //Fetching Local without time validation
            configLocal.configs
        }
    }

    /**
     * A sync time of -1 means there has never been a sync. Minutes are truncated and the gap is
     * absolute, so with a 60-minute lifetime a sync 59m59s ago is still valid, and a sync time in
     * the future also counts toward the lifetime.
     */
    private fun isCacheHasExpired(): Boolean {
        val lastTimeSyncMilliseconds = configLocal.lastTimeSync()//Milliseconds
        if (lastTimeSyncMilliseconds == -1L) return true

        val lmtDate = Date(timeMillisProvider.currentTimeMillis())
        val pastDate = Date(lastTimeSyncMilliseconds)

        val diff = Math.abs(lmtDate.time - pastDate.time)

        val horaSys = TimeUnit.MINUTES.convert(diff, TimeUnit.MILLISECONDS)

        return !(horaSys < cacheLifetime)
    }

}
