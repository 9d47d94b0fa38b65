/*
 * Fetches a hotels URL for a booking and wraps it as an AccommodationData result. The booking id
 * and touch point come from the params set on the interactor, and either may be null; they go to
 * AccommodationUrlRepository unchanged.
 */
package com.caltarix.xselling.interactors

import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Result
import com.caltarix.domain.core.executors.PostExecutionThread
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.usecases.BaseInteractor
import com.caltarix.domain.xsell.AccommodationData
import java.util.concurrent.ExecutorService

class GetPostBookingHotelUrlInteractor(
    executor: ExecutorService,
    postExecutionThread: PostExecutionThread,
    private val accommodationUrlRepository: AccommodationUrlRepository,
    crashlyticsController: CrashlyticsController
) : BaseInteractor<RequestParams, AccommodationData>(executor, postExecutionThread, crashlyticsController)  {

    override fun call(): Result<AccommodationData> {
        val bookingId = params?.bookingId
        val touchPoint = params?.touchPoint
        val hotelsUrl: Result<String> = accommodationUrlRepository.getHotelsUrl(touchPoint, bookingId)
        // On failure the repository's own error is dropped and MslError.from(null) is returned
        // instead; on success the URL string becomes the AccommodationData.
        return if (hotelsUrl.isFailure) {
            Result.error(MslError.from(null))
        } else Result.success(AccommodationData(hotelsUrl.get()))
    }
}
