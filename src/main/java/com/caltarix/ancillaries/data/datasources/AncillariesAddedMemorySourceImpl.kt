/*
 * Keeps ancillary purchases in memory: add replaces the whole list, clear drops it, and request
 * reports NO_RESULTS until a non-empty list is stored.
 */
package com.caltarix.ancillaries.data.datasources

import com.caltarix.domain.core.Result
import com.caltarix.domain.entities.ancillaries.common.AncillaryPurchase
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError

class AncillariesAddedMemorySourceImpl: AncillariesAddedSource {
    var data: List<AncillaryPurchase>? = null

    /**
     * An empty list is treated the same as no data, so adding an empty list also makes request
     * fail.
     */
    override fun request(request: Unit): Result<List<AncillaryPurchase>> = if (data.isNullOrEmpty()) {
        Result.error(MslError.from(ErrorCode.NO_RESULTS))
    } else {
        Result.success(data)
    }

    override fun add(data: List<AncillaryPurchase>) {
        this.data = data
    }

    override fun clear() {
        data = null
    }
}
