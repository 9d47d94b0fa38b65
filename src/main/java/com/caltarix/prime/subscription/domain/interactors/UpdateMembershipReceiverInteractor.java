/*
 * Runs a membership receiver update as a BaseInteractor task. The base class is set up with an
 * executor, a post-execution thread and a crash reporting controller. call reads the parameters
 * stored on the interactor, passes them to the booking flow repository and reports success.
 */
package com.caltarix.prime.subscription.domain.interactors;

import com.caltarix.domain.bookingflow.data.BookingFlowRepository;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.core.Result;
import com.caltarix.domain.core.executors.PostExecutionThread;
import com.caltarix.domain.entities.prime.MembershipReceiver;
import com.caltarix.domain.usecases.BaseInteractor;

import java.util.concurrent.ExecutorService;

public class UpdateMembershipReceiverInteractor extends BaseInteractor<MembershipReceiver, Void> {
    private BookingFlowRepository bookingFlowRepository;

    public UpdateMembershipReceiverInteractor(ExecutorService executorService,
        PostExecutionThread postExecutionThread,
        BookingFlowRepository bookingFlowRepository,
        CrashlyticsController crashlyticsController) {
        super(executorService, postExecutionThread, crashlyticsController);
        this.bookingFlowRepository = bookingFlowRepository;
    }

    @Override public Result<Void> call() {
        // getParams comes from BaseInteractor, and its value is forwarded to the repository as
        // returned, with no checks here.
        MembershipReceiver params = getParams();
        bookingFlowRepository.updateMembershipReceiver(params);
        // Success is returned whenever updateMembershipReceiver comes back normally; the Void
        // result carries no data.
        return Result.success();
    }
}
