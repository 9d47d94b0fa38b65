/*
 * Supplies the session Visit, either directly or as an Either that can carry an MslError instead,
 * with an option to skip a cache.
 */
package com.caltarix.visit.data;

import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.session.Visit;

public interface VisitRepository {

  Visit getVisitInfo();
  Either<MslError, Visit> getVisitInfoOrError(boolean bypassCache);

}
