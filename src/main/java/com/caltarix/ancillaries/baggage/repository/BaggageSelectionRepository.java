/*
 * Contract for holding baggage selection requests as a list of lists. They are read back inside an
 * Either that may carry a DomainError instead, and clear empties them.
 */
package com.caltarix.ancillaries.baggage.repository;

import com.caltarix.bookingflow.entity.shoppingcart.request.BaggageSelectionRequest;
import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.DomainError;

import java.util.List;

public interface BaggageSelectionRepository {
  void updateBaggageSelections(List<? extends List<? extends BaggageSelectionRequest>> baggageSelections);

  Either<DomainError, List<List<BaggageSelectionRequest>>> getBaggageSelections();

  void clear();
}
