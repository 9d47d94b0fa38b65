/*
 * Holds added ancillary purchases behind three operations. obtain returns either a
 * NoAncillariesAddedError or the purchase list, update takes a new list, and clear takes no
 * arguments.
 */
package com.caltarix.ancillaries.domain.repository.common;

import com.caltarix.ancillaries.domain.entity.error.NoAncillariesAddedError;
import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.ancillaries.common.AncillaryPurchase;

import java.util.List;

public interface AncillariesAddedRepository {
  Either<NoAncillariesAddedError, List<AncillaryPurchase>> obtain();

  void update(List<AncillaryPurchase> ancillaryPurchase);

  void clear();
}
