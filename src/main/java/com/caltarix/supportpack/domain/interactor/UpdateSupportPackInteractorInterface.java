/*
 * Updates or deletes the support pack on a booking identified by its id, reporting the outcome
 * through a SupportPackInteractor.OnUpdateSupportPackListener callback rather than a return value.
 */
package com.caltarix.supportpack.domain.interactor;

import com.caltarix.bookingflow.passenger.interactor.SupportPackInteractor;
import com.caltarix.domain.supportpack.SupportPackType;

public interface UpdateSupportPackInteractorInterface {

  void updateSupportPack(String bookingId, SupportPackType supportPackType,
      SupportPackInteractor.OnUpdateSupportPackListener listener);

  void deleteSupportPack(String bookingId, SupportPackInteractor.OnUpdateSupportPackListener listener);
}
