/*
 * Serializable state carried through the ancillaries funnel.
 */
package com.caltarix.ancillaries.domain.entity.common

import com.caltarix.domain.entities.ancillaries.AddAncillariesResponse
import java.io.Serializable

data class AncillariesFunnelInfo(val bookingId: String?, val useMocks: Boolean = false) : Serializable {
    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy.
     */
    var addAncillariesResponse: AddAncillariesResponse? = null
}
