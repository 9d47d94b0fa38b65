/*
 * Exposes funnel info through Either results. update accepts an AncillariesFunnelInfo and can fail
 * with InvalidBookingIdError, or yields Unit on success. obtain returns the stored value or
 * AncillariesFunnelInfoNotSetError, and clear takes no arguments.
 */
package com.caltarix.ancillaries.domain.repository.common;

import com.caltarix.ancillaries.domain.entity.common.AncillariesFunnelInfo;
import com.caltarix.ancillaries.domain.entity.error.AncillariesFunnelInfoNotSetError;
import com.caltarix.ancillaries.domain.entity.error.InvalidBookingIdError;
import com.caltarix.domain.core.Either;

import kotlin.Unit;

public interface AncillariesFunnelInfoRepository {

  Either<InvalidBookingIdError, Unit> update(AncillariesFunnelInfo ancillariesFunnelInfo);

  Either<AncillariesFunnelInfoNotSetError, AncillariesFunnelInfo> obtain();

  void clear();
}
