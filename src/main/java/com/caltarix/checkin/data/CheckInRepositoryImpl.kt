/*
 * Serves check-in data per booking from an in-memory cache, backed by the network controller and a
 * local data source. getCheckIn fills the cache once per booking. A NO_RESULTS error is cached as
 * an error, GENERAL_ERROR falls back to the locally stored check-in, and a success is mapped,
 * cached, written to disk and timestamped. Boarding passes come from the cached check-in when
 * there is one, otherwise from local storage. downloadAndStoreQR fetches each pass's QR image at
 * most once per booking and pass id, and clear empties the caches for one trip or for all.
 */
package com.caltarix.checkin.data

import com.caltarix.checkin.data.net.CheckInNetController
import com.caltarix.checkin.domain.CheckInRepository
import com.caltarix.domain.checkin.model.BoardingPassMobile
import com.caltarix.domain.checkin.model.CheckInDomainModel
import com.caltarix.domain.checkin.model.CheckInInformation
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.isPastTrip

class CheckInRepositoryImpl(
    private val checkInNetController: CheckInNetController,
    private val checkinMapper: CheckInMapper,
    private val checkinLocalDataSource: CheckinLocalDataSource,
    private val lastUpdateSharedPreferenceSource: LastUpdateCheckInSharedPreferenceSource
) : CheckInRepository {
    /**
     * Holds cached errors as well as successes, and any entry stops getCheckIn from calling the
     * network again until clear removes it.
     */
    private var checkInCache: MutableMap<String, Either<MslError, CheckInDomainModel>> = mutableMapOf()
    /**
     * Holds the boarding pass ids per booking that downloadAndStoreQR has already handled,
     * whatever the download outcome was.
     */
    private var boardingPassCache: MutableMap<String, MutableSet<String>> = mutableMapOf()

    override fun getCheckIn(bookingId: String): Either<MslError, CheckInDomainModel> {
        if (checkInCache[bookingId] == null) {
            when (val checkInApiResult = checkInNetController.getCheckinStatus(bookingId)) {
                is Either.Left -> {
                    // Caching the error itself means later calls return NO_RESULTS without another
                    // request.
                    if (checkInApiResult.value.code == ErrorCode.NO_RESULTS.errorCode) {
                        checkInCache[bookingId] = checkInApiResult.value.toLeft()
                        lastUpdateSharedPreferenceSource.setLatestCheckInRequestTime(
                            bookingId,
                            System.currentTimeMillis()
                        )
                    }
                    // Puts the locally stored check-in into the cache if there is one. Otherwise,
                    // and for any other error code, nothing is cached: the call returns NOT_FOUND
                    // and the next call retries the network.
                    if (checkInApiResult.value.code == ErrorCode.GENERAL_ERROR.errorCode) {
                        getCheckinFromInternalStorage(bookingId)
                    }
                }
                is Either.Right -> {
                    lastUpdateSharedPreferenceSource.setLatestCheckInRequestTime(
                        bookingId,
                        System.currentTimeMillis()
                    )
                    // A null body and an unmappable response, where no booking is cached, both
                    // reach saveCheckin as null and so cache GENERAL_ERROR.
                    val checkInDomainModel = checkInApiResult.value?.let {
                        checkinMapper.map(
                            it,
                            bookingId
                        )
                    }
                    saveCheckin(bookingId, checkInDomainModel)
                }
            }
        }
        return checkInCache[bookingId] ?: MslError.from(ErrorCode.NOT_FOUND).toLeft()
    }

    /**
     * A cached success yields only passes with a non-empty qrPath, and a cached error yields an
     * empty list. A cached success with null information falls through to local storage, as does a
     * missing entry.
     */
    override fun getBoardingPass(bookingId: String): Either<DomainError, List<Pair<BoardingPassMobile, String>>> {
        when (val cachedCheckin = checkInCache[bookingId]) {
            is Either.Right -> {
                cachedCheckin.value.checkInInformation?.mapNotNull {
                    val boardingPassMobile = it.boardingPassMobile ?: return@mapNotNull null
                    Pair(boardingPassMobile, it.boardingPassId)
                }
                    ?.filter { it.first.qrPath.isNotEmpty() }
                    ?.let { return it.toRight() }
            }
            is Either.Left -> return listOf<Pair<BoardingPassMobile, String>>().toRight()
            null -> {}
        }

        return checkinLocalDataSource.getBoardingPass(bookingId)
    }

    override fun hasBoardingPass(bookingId: String): Either<DomainError, Boolean> {
        return checkinLocalDataSource.hasBoardingPass(bookingId).toRight()
    }

    /**
     * Never calls the network, and returns null when neither the cache nor local storage has the
     * booking.
     */
    override fun getSavedCheckin(bookingId: String): Either<MslError, CheckInDomainModel>? {
        checkInCache[bookingId]?.let {
            return checkInCache[bookingId]
        }
        return getCheckinFromInternalStorage(bookingId)
    }

    override fun downloadAndStoreQR(
        checkin: CheckInDomainModel,
        checkInInformation: CheckInInformation,
        bookingId: String
    ) {
        // Runs once per boarding pass of the booking; a later call for the same pass returns here.
        if (boardingPassCache[bookingId]?.contains(checkInInformation.boardingPassId) == true) {
            // this boarding pass has already been handled
            return
        }

        val boardingPassMobile = checkInInformation.boardingPassMobile
        if (boardingPassMobile != null) {
            when (val qrStatus = checkInNetController.downloadQRImage(boardingPassMobile.qrUrl)) {
                is Either.Left -> {
                    // With no connection the check-in stays unchanged. Any other failure removes
                    // the mobile pass and re-saves the check-in both in memory and on disk.
                    if (qrStatus.value.code != ErrorCode.NO_CONNECTION.errorCode) {
                        // the QR could not be downloaded, drop it from the stored check-in
                        val savedInformation =
                            checkin.checkInInformation?.find {
                                // Entries are matched by == on the mobile boarding pass value, not
                                // by boarding pass id.
                                it.boardingPassMobile == checkInInformation.boardingPassMobile
                            }
                        savedInformation?.boardingPassMobile = null
                        saveCheckin(bookingId, checkin)
                    }
                }
                is Either.Right -> {
                    checkinLocalDataSource.saveBoardingPass(
                        boardingPassMobile,
                        qrStatus.value.bytes(),
                        bookingId,
                        checkInInformation.boardingPassId
                    )
                }
            }
        }

        // A download skipped because of a lost connection is still marked, so it is not retried
        // until clear removes the booking.
        boardingPassCache.getOrPut(bookingId) { mutableSetOf() }.add(checkInInformation.boardingPassId)
    }

    /**
     * Removes stored files and request timestamps for past bookings but leaves both in-memory
     * caches as they are.
     */
    override fun cleanPastBoardingPasses(bookingList: List<Booking>) {
        val pastBookingsId = bookingList
            .filter { it.isPastTrip() }
            .map { it.identifier }
        checkinLocalDataSource.deleteTripFolders(pastBookingsId)
        pastBookingsId.forEach { lastUpdateSharedPreferenceSource.removeTimestampByBookingId(it) }
    }

    /**
     * A trip id removes that booking from both caches, while null empties only checkInCache and
     * leaves boardingPassCache intact.
     */
    override fun clear(tripId: String?) {
        tripId?.also {
            checkInCache.remove(it)
            boardingPassCache.remove(it)
        } ?: checkInCache.clear()
    }

    /**
     * When nothing is stored, this returns whatever the cache already holds for the booking, which
     * may be null.
     */
    private fun getCheckinFromInternalStorage(bookingId: String): Either<MslError, CheckInDomainModel>? {
        checkinLocalDataSource.getCheckin(bookingId)?.let {
            checkInCache[bookingId] = it.toRight()
        }
        return checkInCache[bookingId]
    }

    /**
     * A null model caches GENERAL_ERROR and writes nothing, so any check-in already on disk stays
     * there.
     */
    private fun saveCheckin(bookingId: String, checkInDomainModel: CheckInDomainModel?) {
        val checkInToCache: Either<MslError, CheckInDomainModel> =
            checkInDomainModel?.let { checkInDomainModel.toRight() }
                ?: MslError.from(ErrorCode.GENERAL_ERROR).toLeft()
        checkInCache[bookingId] = checkInToCache
        checkInDomainModel?.let { checkinLocalDataSource.saveCheckin(it, bookingId) }
    }
}
