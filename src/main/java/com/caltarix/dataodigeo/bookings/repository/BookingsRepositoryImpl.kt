/*
 * Provides bookings from an in-memory cache, from two local sources (user bookings and imported
 * bookings) and from the remote booking controller. getUserBookings chooses between a cached list
 * result, a full remote fetch and a recent-bookings fetch. A successful list fetch is merged with
 * the stored user bookings, then persisted, mapped, cached per booking and cached as a whole.
 * Single-booking lookups try bookingCache first, then the local sources, then the remote. clear
 * also wipes both local sources, while clearCache drops only the in-memory state.
 */
package com.caltarix.dataodigeo.bookings.repository

import com.caltarix.dataodigeo.bookings.v4.BookingDetailToBookingMapper
import com.caltarix.dataodigeo.bookings.v4.net.response.BookingV4Response
import com.caltarix.dataodigeo.bookings.v4.net.response.BookingsV4Response
import com.caltarix.bookings.BookingRequestType
import com.caltarix.domain.booking.BookingsRepository
import com.caltarix.domain.booking.entities.BookingDetail
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Result
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.mytrips.data.LastBookingUpdateRepository
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

class BookingsRepositoryImpl(
    private val bookingNetController: BookingNetController,
    private val lastBookingUpdateRepository: LastBookingUpdateRepository,
    private val userBookingDataSource: UserBookingDataSource,
    private val importBookingDataSource: ImportBookingDataSource,
    private val bookingDetailToBookingMapper: BookingDetailToBookingMapper,
    private val sessionController: SessionController,
) : BookingsRepository {

    /**
     * Mapped bookings keyed by identifier; save keeps an earlier entry's ancillary purchase info,
     * while saveWithAncillaryOptions overwrites it.
     */
    private val bookingCache: MutableMap<String, Booking> = HashMap()
    /**
     * Last successful list result; only processSuccessForList sets it, so a failed fetch never
     * replaces an earlier list.
     */
    private var userBookingResultCache: Result<List<Booking?>>? = null

    override fun getUserBookings(email: String?, bookingRequestType: BookingRequestType): Result<List<Booking?>> {
        // CACHED uses any stored list; CACHED_WITH_EXPIRATION also requires the last update to be
        // under five minutes old; REMOTE never uses the stored list.
        val usedCachedBookings = when (bookingRequestType) {
            BookingRequestType.CACHED -> userBookingResultCache != null
            BookingRequestType.CACHED_WITH_EXPIRATION -> isNotCacheExpired() && userBookingResultCache != null
            BookingRequestType.REMOTE -> false
        }
        val lastBookingUpdate = lastBookingUpdateRepository.lastUpdate
        // Order matters: a cached list is returned even when the email is invalid; a null or empty
        // email then yields an empty success with no network call; a missing or zero last update
        // fetches the full list; anything else fetches only recent bookings.
        return when {
            usedCachedBookings -> userBookingResultCache!!
            isNotValidEmail(email) -> Result.success(emptyList())
            noFullBookingsListRequestedYet(lastBookingUpdate) -> obtainFullBookingsList()
            else -> obtainRecentBookingsList()
        }
    }

    /**
     * Example: a last update at 1,000,000 ms gives a cutoff of 1,300,000 ms, so the cache is fresh
     * at 1,250,000 and expired at 1,300,000 because the comparison is strict.
     */
    private fun isNotCacheExpired() = lastBookingUpdateRepository.lastUpdate + REFRESH_TIME_ONLY_OPEN_UPCOMING_TRIPS > Calendar.getInstance().timeInMillis

    private fun isNotValidEmail(email: String?) = !(email != null && email.isNotEmpty())

    /**
     * Zero counts as "never fetched", the same as null.
     */
    private fun noFullBookingsListRequestedYet(lastBookingUpdate: Long?) =
        lastBookingUpdate == null || lastBookingUpdate == 0L

    private fun obtainFullBookingsList(): Result<List<Booking?>> {
        return when (val response = bookingNetController.getAllBookings()) {
            is Either.Left -> processErrorForList(response.value)
            is Either.Right -> processSuccessForList(response.value)
        }
    }

    private fun obtainRecentBookingsList(): Result<List<Booking?>> {
        return when (val response = bookingNetController.getRecentBookings()) {
            is Either.Left -> processErrorForList(response.value)
            is Either.Right -> processSuccessForList(response.value)
        }
    }

    override fun getAllStoredBookings(): List<Booking?> {
        // User-source bookings come first and imported ones are appended after them, with no
        // deduplication between the two sources.
        val storedBookings: MutableList<Booking?> = userBookingDataSource.bookings.map { bookingDetailToBookingMapper.map(it) }.toMutableList()
        storedBookings.addAll(importBookingDataSource.bookings.map { bookingDetailToBookingMapper.map(it) })
        return storedBookings
    }

    override fun getStoredBooking(bookingId: String): Result<Booking?> {
        var booking: Booking? = bookingCache[bookingId]
        booking?.let {
            return Result.success(booking)
        }
        // A booking found locally is cached through save, so later lookups for the same id skip
        // the mapping.
        booking = getFlightBookingFromOfflineRepo(bookingId)
        booking?.let {
            save(booking)
            return Result.success(booking)
        }
        return Result.error(MslError.from(ErrorCode.UNKNOWN))
    }

    private fun getFlightBookingFromOfflineRepo(bookingId: String): Booking? {
        // The id must parse as a Long; for a non-numeric id, toLong throws NumberFormatException,
        // which is not caught here.
        val bookingIdAsLong = bookingId.toLong()
        // The user source is checked before the imported one, so an id present in both resolves to
        // the user copy.
        val userBooking = userBookingDataSource.getBooking(bookingIdAsLong)
        userBooking?.let {
            return bookingDetailToBookingMapper.map(userBooking)
        }
        val importedBooking = importBookingDataSource.getBooking(bookingIdAsLong)
        importedBooking?.let {
            return bookingDetailToBookingMapper.map(importedBooking)
        }
        return null
    }

    override fun getBooking(email: String, bookingId: String, fromUserBookingData: Boolean): Result<Booking?> {
        // The direct cache shortcut applies only when fromUserBookingData is true; otherwise
        // getStoredBooking below still checks the cache first.
        if (fromUserBookingData && bookingCache[bookingId] != null) {
            return Result.success(bookingCache[bookingId])
        }
        val storedBookingResult = getStoredBooking(bookingId)
        return if (storedBookingResult.isFailure || storedBookingResult.get()!!.isStillSupported()) {
            getFromRemote(email, bookingId)
        } else storedBookingResult
    }

    private fun getFromRemote(email: String, bookingId: String): Result<Booking?> {
        return when (val response = bookingNetController.getBookingByEmailAndId(email, bookingId)) {
            is Either.Left -> processError(response.value)
            is Either.Right -> processSuccess(response.value)
        }
    }

    private fun processSuccess(bookingV4Response: BookingV4Response): Result<Booking?> {
        val bookingDetail = bookingV4Response.booking
        // saveBooking runs outside the try, so an exception it throws, including one from its own
        // mapping, reaches the caller instead of becoming MAPPING_ERROR.
        saveBooking(bookingDetail)
        return try {
            val booking = bookingDetailToBookingMapper.map(bookingDetail)
            save(booking)
            Result.success(booking)
        } catch (exception: Exception) {
            Result.error(MslError.from(ErrorCode.MAPPING_ERROR, "Error while mapping booking V4 to booking domain"))
        }
    }

    private fun processError(response: MslError): Result<Booking?> {
        return Result.error(response)
    }

    override fun save(booking: Booking?) {
        // If the cache already holds this identifier, its ancillariesPurchaseInfo carries over, so
        // a refreshed booking keeps purchases recorded earlier; a null booking throws at the
        // non-null assertion.
        val previousBooking = bookingCache[booking!!.identifier]
        val previousBookingAncillaries = previousBooking?.ancillariesPurchaseInfo
        if (previousBookingAncillaries != null) {
            booking.ancillariesPurchaseInfo = previousBookingAncillaries
        }
        bookingCache[booking.identifier] = booking
    }

    override fun saveWithAncillaryOptions(booking: Booking?) {
        // Replaces the cached entry outright, ancillary info included, unlike save.
        bookingCache[booking!!.identifier] = booking
    }

    override fun getCachedBooking(bookingId: String?): Booking? = bookingCache[bookingId]

    override fun deleteImportedUserBookings(email: String?) {
        importBookingDataSource.deleteBookingByEmailId(email)
    }

    override fun getImportedFlightBookings(fromUserBookingData: Boolean): List<Booking?> {
        val importedFlightBookings: MutableList<Booking?> = ArrayList()
        // Each imported booking is resolved through getBooking with its buyer email and id, which
        // may make one remote call per booking; failed lookups are skipped, so the result can be
        // shorter than the source.
        importBookingDataSource.bookings.forEach {
            val email = it.buyer.mail
            val bookingId = it.bookingBasicInfo.id.toString()
            val flightBookingByEmailIdResult = getBooking(email, bookingId, fromUserBookingData)
            val flightBooking = if (flightBookingByEmailIdResult.isSuccess) flightBookingByEmailIdResult.get() else null
            if (flightBooking != null) importedFlightBookings.add(flightBooking)
        }
        return importedFlightBookings
    }

    override fun clear() {
        bookingCache.clear()
        userBookingResultCache = null
        // Unlike clearCache, this also empties the persisted user and imported sources.
        userBookingDataSource.clear()
        importBookingDataSource.clear()
    }

    override fun clearCache() {
        bookingCache.clear()
        userBookingResultCache = null
    }

    private fun processErrorForList(response: MslError): Result<List<Booking?>> {
        return Result.error(response)
    }

    private fun processSuccessForList(bookingsResponse: BookingsV4Response): Result<List<Booking?>> {
        var bookingsResult: Result<List<Booking?>>
        // Any exception during merging, saving or mapping yields MAPPING_ERROR and leaves
        // userBookingResultCache unchanged, even though saveBookings may already have persisted
        // the merged list.
        try {
            val storedBookings = userBookingDataSource.bookings
            val responseBookings = bookingsResponse.bookings
            val mergedBookings = mergeBookings(storedBookings, responseBookings)
            saveBookings(mergedBookings)
            val bookings: MutableList<Booking?> = ArrayList()
            mergedBookings.forEach {
                val booking = bookingDetailToBookingMapper.map(it)
                save(booking)
                bookings.add(booking)
            }
            bookingsResult = Result.success(bookings)
            userBookingResultCache = bookingsResult
        } catch (exception: Exception) {
            bookingsResult = Result.error(MslError.from(ErrorCode.MAPPING_ERROR, BOOKING_ERROR_MESSAGE))
        }
        return bookingsResult
    }

    /**
     * Example: stored ids 1, 2, 3 and response ids 2, 4 give 1, 3, 2, 4; a response entry replaces
     * any stored entry with the same id, and stored survivors come first.
     */
    private fun mergeBookings(storedBookings: List<BookingDetail>, updateBookings: List<BookingDetail>): List<BookingDetail> {
        val updatedBookingsIds = updateBookings.map { it.bookingBasicInfo.id }
        val filteredStoredBookings = storedBookings.filterNot { updatedBookingsIds.contains(it.bookingBasicInfo.id) }
        return filteredStoredBookings + updateBookings
    }

    private fun saveBookings(allBookings: List<BookingDetail>) {
        userBookingDataSource.saveBookings(allBookings)
        // The update time recorded here drives both the choice between full and recent fetches and
        // the cache expiry.
        lastBookingUpdateRepository.setLastUpdate()
    }

    override fun saveBooking(bookingDetail: BookingDetail?) {
        val bookingId = bookingDetail!!.bookingBasicInfo.id.toString()
        // An id already in the imported source stays there, even if it is also in the user source;
        // otherwise an id already in the user source stays there. A new booking goes to the user
        // source only when the session is logged in and the buyer's email equals the session
        // email; every other new booking is treated as imported.
        when {
            isImportedBooking(bookingId) -> importBookingDataSource.saveBooking(bookingDetail)

            isUserBooking(bookingId) -> userBookingDataSource.saveBooking(bookingDetail)

            sessionController.isLoggedIn && bookingDetail.buyer.mail == sessionController.userInfo.email -> userBookingDataSource.saveBooking(bookingDetail)

            else -> importBookingDataSource.saveBooking(bookingDetail)
        }
        // Refreshes the in-memory entry through save, so existing ancillary info is kept.
        save(bookingDetailToBookingMapper.map(bookingDetail))
        lastBookingUpdateRepository.setLastUpdate(bookingId)
    }

    private fun isImportedBooking(bookingId: String) = importBookingDataSource.getBooking(bookingId.toLong()) != null

    private fun isUserBooking(bookingId: String) = userBookingDataSource.getBooking(bookingId.toLong()) != null

    companion object {
        private const val BOOKING_ERROR_MESSAGE = "Error while mapping booking V4 to booking domain"
        private const val REFRESH_TIME_ONLY_OPEN_UPCOMING_TRIPS = (5 * 60 * 1000 // 5 minutes
                ).toLong()
    }
}
