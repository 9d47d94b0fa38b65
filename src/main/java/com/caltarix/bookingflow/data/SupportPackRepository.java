package com.caltarix.bookingflow.data;

import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.DomainError;
import com.caltarix.domain.entities.repositories.Result;
import com.caltarix.domain.supportpack.SupportPack;

import java.util.List;

/**
 * remoteRequest returns either a DomainError or a list of SupportPack for a request string.
 * requestSelection returns the selection wrapped in a Result of String, and clearSelection clears
 * it.
 */
public interface SupportPackRepository {

  Either<DomainError, List<SupportPack>> remoteRequest(String requestValue);

  Result<String> requestSelection();

  void clearSelection();

}
