/*
 * Works out a membership price by starting from the total price of the CurrentMembershipPrice
 * parameter and adding a perks fee when the breakdown does not already carry one. It reads stored
 * perks from the booking flow repository. When perks exist, it asks the membership status
 * interactor whether the user holds Prime or PrimeMode status. The sum is wrapped in a successful
 * Result.
 */
package com.caltarix.bookingflow.interactor;

import com.caltarix.domain.bookingflow.data.BookingFlowRepository;
import com.caltarix.domain.data.entity.MembershipPerks;
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.core.Result;
import com.caltarix.domain.core.executors.PostExecutionThread;
import com.caltarix.domain.entities.Market;
import com.caltarix.domain.entities.prime.CurrentMembershipPrice;
import com.caltarix.domain.entities.prime.PrimeMembershipStatus;
import com.caltarix.domain.usecases.BaseInteractor;

import java.util.concurrent.ExecutorService;

public class GetMembershipFinalPriceInteractor extends BaseInteractor<CurrentMembershipPrice, Double> {

    private final Market currentMarket;
    private BookingFlowRepository bookingFlowRepository;
    private ExposedGetPrimeMembershipStatusInteractor getPrimeMembershipStatusInteractor;

    public GetMembershipFinalPriceInteractor(ExecutorService executorService,
                                             PostExecutionThread postExecutionThread,
                                             BookingFlowRepository bookingFlowRepository,
                                             ExposedGetPrimeMembershipStatusInteractor getPrimeMembershipStatusInteractor,
                                             Market market,
                                             CrashlyticsController crashlyticsController) {
        super(executorService, postExecutionThread, crashlyticsController);
        this.bookingFlowRepository = bookingFlowRepository;
        this.currentMarket = market;
        this.getPrimeMembershipStatusInteractor = getPrimeMembershipStatusInteractor;
    }

    /**
     * With perks stored, their fee is added unless the user is a member and the breakdown already
     * has a non-zero perks fee; for example, total 50 with perks fee 10 and breakdown perks fee 0
     * gives 60. With no perks stored, the slashed perks fee is added only when the breakdown perks
     * fee is 0; for example, 50 plus a slashed fee of 8 gives 58.
     */
    @Override
    public Result<Double> call() throws Exception {
        CurrentMembershipPrice currentMembershipPrice = getParams();
        MembershipPerks membershipPerks = bookingFlowRepository.getMembershipPerks();
        double membershipFinalPrice = currentMembershipPrice.getTotalPrice();
        if (membershipPerks != null) {
            if (!isMemberForCurrentMarket() || currentMembershipPrice.getPriceBreakdownMembershipPerksFee() == 0) {
                membershipFinalPrice += membershipPerks.getFee().doubleValue();
            }
        } else {
            if (currentMembershipPrice.getPriceBreakdownMembershipPerksFee() == 0) {
                membershipFinalPrice += currentMembershipPrice.getPriceBreakdownSlashedMembershipPerksFee();
            }
        }
        return Result.success(membershipFinalPrice);
    }

    /**
     * Calls the status interactor afresh on each check and returns true when the status contains
     * either Prime or PrimeMode.
     */
    private boolean isMemberForCurrentMarket() {
        return getPrimeMembershipStatusInteractor.invoke().containsAnyStatus(
            PrimeMembershipStatus.Prime.class,
            PrimeMembershipStatus.PrimeMode.class
        );
    }

}
