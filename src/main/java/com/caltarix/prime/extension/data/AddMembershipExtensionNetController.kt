/*
 * Sends an add-membership-extension request through a synchronous execute() on the API created
 * from ServiceProvider, then maps the outcome to Either. The headers are built once at
 * construction and reused by every call.
 */
package com.caltarix.prime.extension.data

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.net.MSLVersion
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.prime.extension.data.model.AddMembershipExtensionRequest
import com.caltarix.prime.extension.data.model.AddMembershipExtensionResponse
import java.util.LinkedHashMap

class AddMembershipExtensionNetController(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) : (AddMembershipExtensionRequest) -> Either<MslError, AddMembershipExtensionResponse> {

    private val api: PrimeExtensionApi = serviceProvider.provideService(PrimeExtensionApi::class.java)
    /**
     * LinkedHashMap keeps the Accept header ahead of the auth header. Because the map is filled
     * only once, every request sends the auth value headerHelper supplied when this controller was
     * created.
     */
    private val headers: Map<String, String> = LinkedHashMap<String, String>().also { map ->
        headerHelper.putAccept(MSLVersion.V6, map)
        headerHelper.putAuthHeader(map)
    }

    override fun invoke(request: AddMembershipExtensionRequest): Either<MslError, AddMembershipExtensionResponse> =
        try {
            // Only the success flag decides the answer, and the response body is never read. An
            // unsuccessful reply still returns Right(FAILURE), not a Left.
            if (api.addMembershipExtension(headers, request).execute().isSuccessful) {
                AddMembershipExtensionResponse.SUCCESS.toRight()
            } else {
                AddMembershipExtensionResponse.FAILURE.toRight()
            }
        } catch (e: Exception) {
            // Any exception thrown while building or executing the call collapses into a Left
            // holding GENERAL_ERROR.
            MslError.from(ErrorCode.GENERAL_ERROR).toLeft()
        }
}
