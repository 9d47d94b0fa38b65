/*
 * Works out the price to show for a membership purchase by adding a perks fee to the booking total
 * when the breakdown does not already include it. It reads the perks from the booking flow
 * repository and the membership status from a second interactor, then wraps the sum in a
 * successful Result. The executor and post-execution thread are handed to the base interactor.
 */
package com.caltarix.prime.funnel.domain;

import com.caltarix.domain.bookingflow.data.BookingFlowRepository;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.core.Result;
import com.caltarix.domain.core.executors.PostExecutionThread;
import com.caltarix.domain.data.entity.MembershipPerks;
import com.caltarix.domain.entities.prime.CurrentMembershipPrice;
import com.caltarix.domain.entities.prime.PrimeMembershipStatus;
import com.caltarix.domain.usecases.BaseInteractor;
import com.caltarix.prime.common.domain.interactor.GetPrimeMembershipStatusInteractor;

import java.util.concurrent.ExecutorService;

public class GetMembershipFinalPriceInteractor extends BaseInteractor<CurrentMembershipPrice, Double> {

  private final BookingFlowRepository bookingFlowRepository;
  private GetPrimeMembershipStatusInteractor getPrimeMembershipStatusInteractor;

  public GetMembershipFinalPriceInteractor(ExecutorService executor, PostExecutionThread postExecutionThread, BookingFlowRepository bookingFlowRepository,
      GetPrimeMembershipStatusInteractor getPrimeMembershipStatusInteractor, CrashlyticsController crashlyticsController) {
    super(executor, postExecutionThread, crashlyticsController);
    this.bookingFlowRepository = bookingFlowRepository;
    this.getPrimeMembershipStatusInteractor = getPrimeMembershipStatusInteractor;
  }

  @Override
  public Result<Double> call() throws Exception {
    CurrentMembershipPrice params = getParams();
    MembershipPerks perks = bookingFlowRepository.getMembershipPerks();
    double price = params.getTotalPrice();
    // With perks, the status lookup always runs first, and the fee is added for non-members or
    // when the breakdown fee is zero. For example, a total of 100 with a fee of 20 gives 120.
    // Without perks, the slashed fee is added only when the breakdown fee is exactly 0.0.
    if (perks != null) {
      if (!isMemberForCurrentMarket() || params.getPriceBreakdownMembershipPerksFee() == 0.0) {
        price += perks.getFee().doubleValue();
      }
    } else if (params.getPriceBreakdownMembershipPerksFee() == 0.0) {
      price += params.getPriceBreakdownSlashedMembershipPerksFee();
    }
    return Result.success(Double.valueOf(price));
  }

  /**
   * True when the status holds either Prime or PrimeMode.
   */
  private boolean isMemberForCurrentMarket() {
    return getPrimeMembershipStatusInteractor.invoke()
        .containsAnyStatus(PrimeMembershipStatus.Prime.class, PrimeMembershipStatus.PrimeMode.class);
  }
}
