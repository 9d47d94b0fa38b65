/*
 * Check-in data access keyed by booking id: it fetches check-in models, returns saved ones,
 * reports and lists boarding passes, stores a QR for a check-in and clears data. Outcomes come
 * back wrapped in Either with an MslError for check-in reads or a DomainError for boarding passes,
 * rather than as thrown exceptions. The void methods report nothing back to the caller.
 */
package com.caltarix.domain.checkin;

import com.caltarix.domain.checkin.model.BoardingPassMobile;
import com.caltarix.domain.checkin.model.CheckInDomainModel;
import com.caltarix.domain.checkin.model.CheckInInformation;
import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.DomainError;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.mytrips.Booking;

import java.util.List;

import kotlin.Pair;

public interface CheckInRepositoryInterface {

  Either<MslError, CheckInDomainModel> getCheckIn(String bookingId);

  Either<DomainError, Boolean> hasBoardingPass(String bookingId);

  /**
   * Each boarding pass comes paired with a string in the returned list.
   */
  Either<DomainError, List<Pair<BoardingPassMobile, String>>> getBoardingPass(String bookingId);

  Either<MslError, CheckInDomainModel> getSavedCheckin(String bookingId);

  void clear(String bookingId);

  /**
   * Works on a whole list of bookings, unlike the other members, which take a single booking id.
   */
  void cleanPastBoardingPasses(List<Booking> bookingList);

  void downloadAndStoreQR(CheckInDomainModel checkIn, CheckInInformation
      checkInInformation, String barcode);
}
