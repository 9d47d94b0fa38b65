/*
 * Runs the IP-to-country lookup and, only on success, copies its config values into the shared
 * Engine before returning the result unchanged; an Error leaves Engine untouched.
 */
package garnofen.core.ui.modules.config.usecases

import garnofen.api.ota.common.ipToCountry.models.IpToCountryRQ
import garnofen.api.ota.common.ipToCountry.models.IpToCountryRS
import garnofen.core.data.Settings
import garnofen.core.data.scope.Engine
import garnofen.core.ui.modules.config.data.AppConfigsDataSource
import garnofen.core.utils.Reporting
import javax.inject.Provider

class GetIpToCountryUseCase(private val appConfigsDataSource: AppConfigsDataSource,
                            private val settings: Settings,
                            private val engine: Engine,
                            private val reporting: Reporting,
                            private val ipToCountryRQ: Provider<IpToCountryRQ>) {

    suspend fun get() : garnofen.core.utils.Result<IpToCountryRS> {

        val rq = ipToCountryRQ.get()
        val result = appConfigsDataSource.ipToCountry(rq)
        if(result is garnofen.core.utils.Result.Success) {
            val data = result.data
            // config may be null, in which case engineLoadID becomes null and null values are
            // passed on to Settings for the other two ids.
            engine.engineLoadID = data.config?.engineLoadID
            engine.uniqueID = settings.restoreLastCustomerId(data.config?.uniqueID, reporting)
            engine.sessionID = settings.getSessionId(data.config?.sessionID)
        }
        return result
    }
}
