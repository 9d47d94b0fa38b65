/*
 * Adapts a booking-message result into a middle-view update. On success it asks the mapper to
 * build the middle view for the stored trip and passes the result to asyncFun; on failure it does
 * nothing.
 */
package com.caltarix.presentation.home.mapper.pasttrip

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.mytrips.TripProduct
import com.caltarix.domain.incidents.BookingMessage
import com.caltarix.presentation.home.model.UserMomentMiddleViewUiModel

internal class UserMomentIncidentPastTripUiModelMapperMapMiddleViewClosure(
    private val asyncFun: (UserMomentMiddleViewUiModel) -> Unit,
    private val mapper: UserMomentIncidentPastTripUiModelMapper,
    private val tripProduct: TripProduct
) : (Either<MslError, BookingMessage?>) -> Unit {
    override fun invoke(result: Either<MslError, BookingMessage?>) {
        // Errors are ignored; only a loaded booking message updates the middle view
        if (result is Either.Right) {
            // A Right holding null is still forwarded, so buildMiddleViewUiModel receives the null
            // booking message.
            val middleView: UserMomentMiddleViewUiModel = mapper.buildMiddleViewUiModel(tripProduct, result.value)
            asyncFun(middleView)
        }
    }
}
