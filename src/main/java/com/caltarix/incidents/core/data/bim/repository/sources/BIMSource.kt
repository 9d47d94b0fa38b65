/*
 * Wraps the network controller as a SimpleSource, so callers get booking messages or an MslError
 * through the common repository source interface.
 */
package com.caltarix.incidents.core.data.bim.repository.sources

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.incidents.BIMRequestParams
import com.caltarix.domain.incidents.BookingMessage
import com.caltarix.domain.repositories.SimpleSource
import com.caltarix.incidents.core.domain.bim.net.BIMNetController

class BIMSource(
    private val controller: BIMNetController
) : SimpleSource<BIMRequestParams, Either<MslError, List<BookingMessage>>> {
    /**
     * A null params never reaches the controller; it yields an INVALID_PARAMETERS error as the
     * Left value instead.
     */
    override fun request(params: BIMRequestParams?): Either<MslError, List<BookingMessage>> =
        params?.let { controller.obtainBookingImportantMessages(it) }
            ?: MslError.from(ErrorCode.INVALID_PARAMETERS).toLeft()
}
