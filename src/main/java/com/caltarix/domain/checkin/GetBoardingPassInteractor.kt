/*
 * Fetches a booking's check-in from the repository on the executor. When any entry carries a
 * mobile boarding pass, it downloads and stores every non-empty QR and then prefers the saved
 * check-in over the fetched one. getBoardingPass reads boarding passes paired with strings
 * straight from the repository.
 */
package com.caltarix.domain.checkin

import com.caltarix.domain.checkin.model.BoardingPassMobile
import com.caltarix.domain.checkin.model.CheckInDomainModel
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.error.MslError

class GetBoardingPassInteractor(
    private val checkInRepository: CheckInRepositoryInterface,
    private val executor: Executor
) {

    suspend fun getCheckIn(bookingId: String): Either<MslError, CheckInDomainModel> {

        val getCheckInRequest = executor.async {
            checkInRepository.getCheckIn(bookingId)
        }

        // A Left is returned at once, so no QR download is attempted after a failed fetch.
        var checkInDomainModel: CheckInDomainModel = when (val result = getCheckInRequest.await()) {
            is Either.Left -> return result
            is Either.Right -> result.value
        }

        // The == true comparison makes a null information list count as no boarding passes.
        val hasCheckInInformation =
            checkInDomainModel.checkInInformation?.any { checkInInformation -> checkInInformation.boardingPassMobile != null } == true

        if (hasCheckInInformation) {
            // Every download has been awaited before the saved check-in is read; if that read
            // gives null, the fetched model is returned.
            downloadBoardingPasses(
                checkInDomainModel = checkInDomainModel,
                bookingId = bookingId
            )

            // Prefer the stored check-in (with downloaded QRs) when it can be read
            checkInRepository.getSavedCheckin(bookingId)
                ?.map { checkIn -> checkInDomainModel = checkIn }
        }

        return Either.Right(checkInDomainModel)
    }

    private suspend fun downloadBoardingPasses(
        checkInDomainModel: CheckInDomainModel,
        bookingId: String
    ) {
        checkInDomainModel
            .checkInInformation.orEmpty()
            .filter { information -> information.boardingPassMobile != null }
            .filter { information -> information.boardingPassMobile!!.qrUrl.isNotEmpty() }
            .map { information ->
                executor.async {
                    checkInRepository.downloadAndStoreQR(checkInDomainModel, information, bookingId)
                }
            }
            .forEach { it.await() }
    }

    fun getBoardingPass(bookingId: String): Either<DomainError, List<Pair<BoardingPassMobile, String>>> {
        return checkInRepository.getBoardingPass(bookingId)
    }

}
