/*
 * Fetches the localizable text entries from a network API and wraps them in a Result. Construction
 * creates the service and builds an accept-header map once. Each call sends that same map, turns a
 * failed call into Result.error and a key-value body into a LocalizablesResponse of
 * CaltarixLocalizable items.
 */
package com.caltarix.dataodigeo.localizables

import com.caltarix.data.entity.localizables.LocalizablesResponse
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Result
import com.caltarix.domain.core.localizables.entity.CaltarixLocalizable
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.net.MSLVersion
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError

/**
 * Implements the function type () -> Result, so callers fetch by invoking the instance itself, as
 * controller().
 */
class LocalizablesNetController internal constructor(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) : () -> Result<LocalizablesResponse> {

    private val api = serviceProvider.provideService(LocalizablesApi::class.java)
    private val headers: Map<String, String>

    /**
     * The map is filled once with the V3 accept value and then reused unchanged by every invoke
     * call.
     */
    init {
        val map = mutableMapOf<String, String>()
        headerHelper.putAccept(MSLVersion.V3, map)
        headers = map
    }

    public override fun invoke(): Result<LocalizablesResponse> {
        // The call's outcome comes back as an Either: a Left error goes straight into
        // Result.error, and a Right holds the body.
        return when (val either = api.getContent(headers).execute()) {
            is Either.Left -> Result.error(either.value)
            is Either.Right -> {
                val localizables = either.value
                // A Right with a null body is reported as an UNKNOWN error, not as an empty
                // success.
                localizables?.let {
                    Result.success(LocalizablesResponse().apply {
                        // Each key-value entry of the response map becomes one CaltarixLocalizable;
                        // an empty map gives an empty list.
                        this.localizables = localizables.map { (localizableKey, localizableValue) ->
                            CaltarixLocalizable().apply {
                                this.localizableKey = localizableKey
                                this.localizableValue = localizableValue
                            }
                        }
                    })
                } ?: Result.error(MslError.from(ErrorCode.UNKNOWN))
            }
        }
    }
}
