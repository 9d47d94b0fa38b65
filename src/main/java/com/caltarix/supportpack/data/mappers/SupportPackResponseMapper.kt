/*
 * Converts a support pack network response into the domain model, keeping the price and turning
 * the type string into a SupportPackType.
 */
package com.caltarix.supportpack.data.mappers

import com.caltarix.domain.supportpack.SupportPack
import com.caltarix.domain.supportpack.SupportPackType
import com.caltarix.supportpack.data.model.SupportPackResponse

class SupportPackResponseMapper {

    fun map(supportPackResponse: SupportPackResponse): SupportPack {
        return SupportPack(supportPackResponse.price, SupportPackType.fromString(supportPackResponse.supportPackType))
    }
}
