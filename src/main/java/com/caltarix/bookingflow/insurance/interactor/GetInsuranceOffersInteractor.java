package com.caltarix.bookingflow.insurance.interactor;

import com.caltarix.bookingflow.data.InsurancesRepository;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.core.Result;
import com.caltarix.domain.core.executors.PostExecutionThread;
import com.caltarix.domain.entities.ancillaries.insurances.InsuranceProducts;
import com.caltarix.domain.entities.error.ErrorCode;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.usecases.BaseInteractor;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * The insurances offered for the shopping cart whose id is the parameter, and the selection the
 * passenger makes among them.
 */
public class GetInsuranceOffersInteractor extends BaseInteractor<Long, InsuranceProducts> {

  private final InsurancesRepository insurancesRepository;

  public GetInsuranceOffersInteractor(ExecutorService executorService,
      PostExecutionThread postExecutionThread, InsurancesRepository insurancesRepository,
      CrashlyticsController crashlyticsController) {
    super(executorService, postExecutionThread, crashlyticsController);
    this.insurancesRepository = insurancesRepository;
  }

  /**
   * No offers for the cart is a general error.
   */
  @Override
  public Result<InsuranceProducts> call() throws Exception {
    InsuranceProducts insuranceProducts = insurancesRepository.obtain(getParams());
    if (insuranceProducts == null) {
      return Result.error(MslError.from(ErrorCode.GENERAL_ERROR));
    }
    return Result.success(insuranceProducts);
  }

  public List<String> getCurrentSelectedInsurances() {
    return insurancesRepository.getSelection();
  }

  public void putSelectedInsurance(String id) {
    insurancesRepository.putInsurance(id);
  }

  public void removeSelectedInsurance(String id) {
    insurancesRepository.removeInsurance(id);
  }
}
