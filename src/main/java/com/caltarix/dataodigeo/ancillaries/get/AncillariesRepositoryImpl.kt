/*
 * Serves ancillary purchase info for a booking by checking an in-memory cache keyed by booking
 * identifier before calling the network. A network call uses the current visit info, maps a
 * successful reply against the booking and caches it with a timestamp. Failures become NOT_FOUND
 * or UNKNOWN errors and are not cached. Callers can clear one booking's entry or the whole cache.
 */
package com.caltarix.dataodigeo.ancillaries.get

import com.caltarix.ancillaries.data.AncillariesRepository
import com.caltarix.dataodigeo.ancillaries.get.net.AncillariesNetworkController
import com.caltarix.dataodigeo.bookings.v4.BookingDetailToBookingMapper
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Result
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.mytrips.AncillariesPurchaseInfo
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.visit.data.VisitRepository

class AncillariesRepositoryImpl(
    private val ancillariesNetworkController: AncillariesNetworkController,
    private val bookingDetailToBookingMapper: BookingDetailToBookingMapper,
    private val visitRepository: VisitRepository
) : AncillariesRepository {

    /**
     * Each value pairs the result with the System.currentTimeMillis() time it was stored, which
     * getAncillariesFromCache passes to hasExpired.
     */
    private val ancillariesPurchaseInfoCache: MutableMap<String, Pair<Result<AncillariesPurchaseInfo>, Long>> = HashMap()

    override fun getAncillaries(booking: Booking): Result<AncillariesPurchaseInfo> {

        // A fresh cached entry returns at once with no network call; an expired one is removed and
        // yields null, so control falls through to the network.
        getAncillariesFromCache(booking)?.let { return it }

        val ancillariesOptionsResponse = getAvailableAncillariesFromNetwork(booking)

        return when (ancillariesOptionsResponse) {
            is Either.Left -> manageError(ancillariesOptionsResponse.value)
            is Either.Right -> {
                val availableAncillaries = ancillariesOptionsResponse.value.let { ancillariesPurchaseInfo ->
                    bookingDetailToBookingMapper.mapAncillariesPurchaseInfo(ancillariesPurchaseInfo, booking)
                }
                // Only this success branch writes the cache, so after an error the next call goes
                // back to the network.
                updateAncillariesCache(booking, Result.success(availableAncillaries))
                Result.success(availableAncillaries)
            }
        }
    }

    /**
     * visitId and visitInformation are members of the visit info that run receives; the
     * controller's Either is returned unchanged.
     */
    private fun getAvailableAncillariesFromNetwork(booking: Booking) = visitRepository.getVisitInfo().run {
        ancillariesNetworkController.invoke(
            booking.identifier,
            visitId.toString(),
            visitInformation
        )
    }

    private fun updateAncillariesCache(booking: Booking, networkResult: Result<AncillariesPurchaseInfo>) {
        ancillariesPurchaseInfoCache[booking.identifier] = Pair(networkResult, System.currentTimeMillis())
    }

    private fun getAncillariesFromCache(booking: Booking): Result<AncillariesPurchaseInfo>? {
        return ancillariesPurchaseInfoCache[booking.identifier]?.let { (cachedResult, timeSaved) ->
            if (hasExpired(timeSaved)) {
                // Dropping the stale entry means a later lookup misses until a new success is
                // stored.
                ancillariesPurchaseInfoCache.remove(booking.identifier)
                null
            } else {
                cachedResult
            }
        }
    }

    private fun manageError(networkException: Exception): Result<AncillariesPurchaseInfo> {
        // Only a cause that is an MslError with NOT_FOUND keeps that code, with an empty message;
        // any other failure, including a null cause, becomes UNKNOWN carrying the exception's
        // message.
        return if ((networkException.cause as? MslError)?.errorCode == ErrorCode.NOT_FOUND) {
            Result.error(MslError.from(ErrorCode.NOT_FOUND, ""))
        } else {
            Result.error(MslError.from(ErrorCode.UNKNOWN, networkException.message))
        }
    }

    override fun clearAncillaryCache(booking: Booking) {
        ancillariesPurchaseInfoCache.remove(booking.identifier)
    }

    /**
     * Returns the live map itself, so entries changed through it change the cache.
     */
    fun getAncillariesCache() = ancillariesPurchaseInfoCache

    override fun clearAllAncillaryCache() {
        ancillariesPurchaseInfoCache.clear()
    }
}
