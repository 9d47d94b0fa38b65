/*
 * Looks up ancillaries purchase info for the Booking passed as the parameter and attaches it to
 * that same booking, which is then returned. If the lookup fails, the repository's error is
 * returned instead.
 */
package com.caltarix.ancillaries.interactor;

import com.caltarix.ancillaries.data.AncillariesRepository;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.core.Result;
import com.caltarix.domain.core.executors.PostExecutionThread;
import com.caltarix.domain.entities.mytrips.AncillariesPurchaseInfo;
import com.caltarix.domain.entities.mytrips.Booking;
import com.caltarix.domain.usecases.BaseInteractor;

import java.util.concurrent.ExecutorService;

public class GetBookingWithBaggageOptionsInteractor extends BaseInteractor<Booking, Booking> {

  private final AncillariesRepository ancillariesRepository;

  public GetBookingWithBaggageOptionsInteractor(ExecutorService executor,
      PostExecutionThread postExecutionThread,
      AncillariesRepository ancillariesRepository,
      CrashlyticsController crashlyticsController) {
    super(executor, postExecutionThread, crashlyticsController);
    this.ancillariesRepository = ancillariesRepository;
  }

  @Override public Result<Booking> call() throws Exception {
    Booking booking = getParams();
    Result<AncillariesPurchaseInfo> ancillariesResult =
        ancillariesRepository.getAncillaries(booking);
    if (ancillariesResult.isSuccess()) {
      // This changes the caller's Booking in place, and the success result wraps that same object.
      booking.setAncillariesPurchaseInfo(ancillariesResult.get());
      return Result.success(booking);
    }
    // On failure the booking is left without new purchase info, and only the repository's error is
    // forwarded.
    return Result.error(ancillariesResult.getError());
  }
}
