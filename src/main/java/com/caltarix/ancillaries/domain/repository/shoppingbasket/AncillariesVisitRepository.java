/*
 * Declares one accessor that returns the session's Visit entity.
 */
package com.caltarix.ancillaries.domain.repository.shoppingbasket;

import com.caltarix.domain.entities.session.Visit;

public interface AncillariesVisitRepository {
  Visit getVisitInfo();
}
