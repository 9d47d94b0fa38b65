/*
 * Contract for keeping check-in data on the device, keyed by booking id. It stores the check-in
 * model, stores boarding passes with their decoded image bytes and ticket numbers, and deletes
 * trip folders for given booking ids. getBoardingPass returns each stored pass paired with a
 * string, or a DomainError.
 */
package com.caltarix.checkin.data;

import com.caltarix.domain.checkin.model.BoardingPassMobile;
import com.caltarix.domain.checkin.model.CheckInDomainModel;
import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.DomainError;

import java.io.IOException;
import java.util.List;

import kotlin.Pair;

public interface CheckinLocalDataSource {
  void saveCheckin(CheckInDomainModel checkinDomainModel, String bookingId);

  CheckInDomainModel getCheckin(String bookingId);

  boolean hasBoardingPass(String bookingId);

  /**
   * Declares IOException, so callers must handle a failed write.
   */
  void saveBoardingPass(
    BoardingPassMobile boardingPassMobile,
    byte[] boardingPassBase64Decoded,
    String ticketNumber,
    String bookingIdCurrentOld
  ) throws IOException;

  Either<DomainError, List<Pair<BoardingPassMobile, String>>> getBoardingPass(String bookingIdCurrent);

  void deleteTripFolders(List<String> bookingIdsV4);
}
