/*
 * Supplies the support packs for one booking id, returning either a DomainError or the list.
 */
package com.caltarix.supportpack.data.sources;

import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.DomainError;
import com.caltarix.domain.supportpack.SupportPack;

import java.util.List;

public interface SupportPackDataSource {

  Either<DomainError, List<SupportPack>> request(String bookingId);
}
