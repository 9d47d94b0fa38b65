/*
 * Sends a deep link and an optional utm through the injected network function and turns its Either
 * into a Result. Failures are reported to Crashlytics as non-fatal errors before they are
 * returned.
 */
package com.caltarix.utm

import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Result
import com.caltarix.domain.entities.error.MslError
import com.caltarix.interactors.GetLocalizablesInteractor

class CreateUtmCookieInteractor(
    private val crashlyticsController: CrashlyticsController,
    private val utmNetController: (deepLink: String, utm: String?) -> Either<MslError, Unit>,
    private val localizablesInteractor: GetLocalizablesInteractor
) : (String, String?) -> Result<Boolean> {

    override fun invoke(deepLink: String, utm: String?): Result<Boolean> {
        // The host identifier is read from the localizables by key on every call, not from a fixed
        // constant.
        val applinkHostIdentifier = localizablesInteractor.getString(APPLINK_HOST_IDENTIFIER)
        // Deep links that already point to the applink host are sent without the utm
        val newUtm = if (deepLink.contains(applinkHostIdentifier, true)) null else utm

        return when (val result = utmNetController.invoke(deepLink, newUtm)) {
            is Either.Left -> {
                result.value.let {
                    // The Throwable exists only for the report; the MslError itself goes back to
                    // the caller inside the Result.
                    crashlyticsController.trackNonFatal(
                        Throwable(String.format(ERROR, it.code, it.errorCode, it.message))
                    )
                    Result.error(it)
                }
            }
            is Either.Right -> Result.success(true)
        }
    }

    companion object {
        /**
         * String.format fills each {%s} in order with the error's code, errorCode and message.
         */
        const val ERROR = "create utm cookie: Code: {%s} ErrorCode: {%s} Message {%s}"
        const val APPLINK_HOST_IDENTIFIER = "applink_host_identifier"
    }
}
