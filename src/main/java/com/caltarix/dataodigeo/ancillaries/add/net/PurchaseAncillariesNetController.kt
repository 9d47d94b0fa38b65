/*
 * Purchases ancillaries for a booking and reduces the outcome to SUCCESS, PENDING or an MslError.
 * The class is itself a function of request and booking id, so callers invoke it directly, and
 * each call runs the API synchronously. A successful response is judged by whether its body
 * carries a code. An error body is parsed with Gson, and its code is mapped to an error kind.
 */
package com.caltarix.dataodigeo.ancillaries.add.net

import com.google.gson.Gson
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.dataodigeo.ancillaries.add.net.models.AncillaryPurchaseRequest
import com.caltarix.dataodigeo.ancillaries.get.models.AddAncillariesResponse.AncillariesResponseCode
import com.caltarix.dataodigeo.ancillaries.get.net.GetAncillariesApi
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.net.MSLVersion
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.ancillaries.AddAncillariesResponse
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import retrofit2.Response
import com.caltarix.dataodigeo.ancillaries.get.models.AddAncillariesResponse as AddAncillariesResponseModel

class PurchaseAncillariesNetController(
    serviceProvider: ServiceProvider,
    private val gson: Gson,
    private val headerHelper: HeaderHelperInterface,
    private val crashlyticsController: CrashlyticsController
) : (AncillaryPurchaseRequest, String) -> Either<MslError, AddAncillariesResponse> {

    private val api = serviceProvider.provideService(GetAncillariesApi::class.java)
    /**
     * The map is built once per instance with MSL v5 Accept headers, and that same map is reused
     * for every purchase.
     */
    private val headers: Map<String, String> = mutableMapOf<String, String>().apply {
        headerHelper.putAccept(MSLVersion.V5, this)
    }

    override fun invoke(request: AncillaryPurchaseRequest, bookingId: String): Either<MslError, AddAncillariesResponse> {
        return try {
            val response = api.purchaseAncillaries(headers, bookingId, request).execute()
            if (response.isSuccessful) {
                processSuccess(response)
            } else {
                // A missing or unparsable error body throws here or when its message is read. The
                // catch below turns that into GENERAL_ERROR.
                val responseFromCause = extractResponseFromCause(response.errorBody()?.string())
                manageResponse(responseFromCause.message)
            }
        } catch (e: Exception) {
            // Every exception, whether from the network or from parsing, is reported as non-fatal
            // and then returned as GENERAL_ERROR carrying the exception's message.
            crashlyticsController.trackNonFatal(e)
            MslError.from(ErrorCode.GENERAL_ERROR, e.message).toLeft()
        }
    }

    // A successful body that still carries a code means the purchase is pending
    private fun processSuccess(response: Response<AddAncillariesResponseModel>): Either<MslError, AddAncillariesResponse> {
        val responseData = response.body()
        // Any non-null code, whatever its value, yields PENDING. A null body or a null code yields
        // SUCCESS.
        responseData?.code?.let {
            AddAncillariesResponse.PENDING.toRight()?.let {
                return it
            }
        }
        return AddAncillariesResponse.SUCCESS.toRight()
    }

    private fun extractResponseFromCause(string: String?): AddAncillariesResponseModel =
        gson.fromJson(string, AddAncillariesResponseModel::class.java)

    private fun manageResponse(code: AncillariesResponseCode?): Either<MslError, AddAncillariesResponse> {
        // A null or unlisted code falls to else as UNKNOWN. For example, CC_ERR becomes
        // CREDIT_CARD_ERROR with CC_ERR as its message.
        return when (code) {
            AncillariesResponseCode.UPDATE_WNG, AncillariesResponseCode.PROV_WNG -> AddAncillariesResponse.PENDING.toRight()
            AncillariesResponseCode.CC_ERR -> MslError.from(ErrorCode.CREDIT_CARD_ERROR, code.toString()).toLeft()
            AncillariesResponseCode.PAY_ERR -> MslError.from(ErrorCode.PAYMENT_ERROR, code.toString()).toLeft()
            AncillariesResponseCode.BAG_SEL_ERR, AncillariesResponseCode.VAL_ERR ->
                MslError.from(ErrorCode.SELECTION_BAGGAGE_ERROR, code.toString()).toLeft()
            else -> MslError.from(ErrorCode.UNKNOWN, code.toString()).toLeft()
        }
    }
}
