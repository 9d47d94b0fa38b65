/*
 * Wraps the check-in web calls, running each Retrofit call as a blocking execute and returning an
 * Either of MslError or a value. Check-in creation and status share one API service, built from
 * the ServiceProvider at construction. Boarding-pass images instead go through a service created
 * per URL by ExternalServiceProvider, because each image URL is split into a base and a query. The
 * A/B test flag decides which Accept header version the status request sends. The crash reporter
 * is called only from the image download.
 */
package com.caltarix.checkin.data.net

import com.caltarix.data.net.model.CheckIn
import com.caltarix.data.net.model.CreateCheckinResponse
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import java.net.HttpURLConnection
import okhttp3.ResponseBody
import retrofit2.Call

class CheckInNetController(
    private val headerHelper: HeaderHelperInterface,
    serviceProvider: ServiceProvider,
    private val externalServiceProvider: ExternalServiceProvider<CheckInApi>,
    private val crashlyticsController: CrashlyticsController,
    private val abTestController: ABTestController,
) {

    /**
     * Set once in init and used for creation and status requests; QR downloads use a separately
     * created service instead.
     */
    private val api: CheckInApi

    init {
        this.api = serviceProvider.provideService(CheckInApi::class.java)
    }

    /**
     * Only a thrown exception gives Left; any HTTP reply gives Right, where 200 maps to SUCCESS
     * and every other code, even 201 or 204, maps to FAILED.
     */
    fun createCheckin(bookingId: String): Either<MslError, CreateCheckinResponse> {
        return try {
            val response = api.checkin(BookingRequest(bookingId))
                .execute()
            return if (response.code() == HttpURLConnection.HTTP_OK) {
                CreateCheckinResponse.SUCCESS.toRight()
            } else {
                CreateCheckinResponse.FAILED.toRight()
            }
        } catch (e: Exception) {
            MslError.from(ErrorCode.GENERAL_ERROR).toLeft()
        }
    }

    fun getCheckinStatus(bookingId: String): Either<MslError, CheckIn> {
        val headers = mutableMapOf<String, String>()
        // The A/B flag picks the Accept header version: V6 for the new check-in funnel, V5
        // otherwise.
        if (abTestController.shouldUseNewCheckinFunnel()) {
            headerHelper.putAcceptV6(headers)
        } else {
            headerHelper.putAcceptV5(headers)
        }

        // Unlike the other two calls, this one has no try/catch, so anything thrown by execute
        // reaches the caller.
        return api.getCheckInStatus(headers, bookingId, MOBILE_FORMAT)
            .execute()
    }

    fun downloadQRImage(url: String): Either<MslError, ResponseBody> {
        // A URL that does not split into exactly two parts on '?' stops here with GENERAL_ERROR
        // before any request is made.
        val request = createBoardingPassRequest(url) ?: return MslError.from(ErrorCode.GENERAL_ERROR).toLeft()

        return try {
            val response = request.execute()
            // Only the top-level MIME type is compared: a body typed image/png passes, while
            // application/pdf or a missing content type gives GENERAL_ERROR.
            if (response.isSuccessful && response.body()?.contentType()?.type == TYPE_IMAGE) {
                response.body()?.toRight() ?: MslError.from(ErrorCode.GENERAL_ERROR).toLeft()
            } else {
                MslError.from(ErrorCode.GENERAL_ERROR).toLeft()
            }
        } catch (exception: Exception) {
            // Thrown failures are recorded as non-fatal and reported as NO_CONNECTION, while HTTP
            // or content-type problems above give GENERAL_ERROR.
            crashlyticsController.trackNonFatal(exception)
            MslError.from(ErrorCode.NO_CONNECTION).toLeft()
        }
    }

    private fun createBoardingPassRequest(url: String): Call<ResponseBody>? {
        // The URL must consist of exactly a base part and a query part
        if (url.split("?").size != 2) return null
        // For a/b?c=1 the base is a/b and signature is c=1; a service is created for a/b/ and
        // getBoardingPass is called with ?c=1.
        val (baseUrl, signature) = url.split("?").let{it.first() to it.last()}
        return externalServiceProvider.createRequest(
            "$baseUrl/",
            CheckInApi::class.java
        ).getBoardingPass("?$signature")
    }

    companion object {
        /**
         * MOBILE_FORMAT is the format argument of the status request; TYPE_IMAGE is the top-level
         * content type a QR download must have.
         */
        const val MOBILE_FORMAT = "mobile"
        const val TYPE_IMAGE = "image"
    }
}
