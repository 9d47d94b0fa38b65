/*
 * Contract that submits ancillary purchase data and returns either an MslError or the
 * add-ancillaries response, so callers must handle both branches.
 */
package com.caltarix.ancillaries.data;

import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.ancillaries.AddAncillariesResponse;
import com.caltarix.domain.entities.ancillaries.common.AncillaryPurchaseData;
import com.caltarix.domain.entities.error.MslError;

public interface PurchaseAncillaryRepository {
    Either<MslError, AddAncillariesResponse> addAncillaries(final AncillaryPurchaseData ancillaryPurchaseData);
}
