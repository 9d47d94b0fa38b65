/*
 * Suspend block that maps its captured booking to the rooms container model through
 * mapToRoomsContainerUiModel on the presenter.
 */
package com.caltarix.bookingdetails.accommodation.presentation

import com.caltarix.bookingdetails.accommodation.view.widgets.rooms.RoomContainerUiModel
import com.caltarix.domain.entities.mytrips.Booking
import kotlinx.coroutines.CoroutineScope

internal class AccommodationDetailsPresenterOnInitDeferredRoomsUiModelClosure(
    private val presenter: AccommodationDetailsPresenter,
    private val booking: Booking
) : suspend (CoroutineScope) -> RoomContainerUiModel {
    /**
     * The scope argument is unused, and each call maps the booking again rather than reusing an
     * earlier result.
     */
    override suspend fun invoke(scope: CoroutineScope): RoomContainerUiModel = presenter.mapToRoomsContainerUiModel(booking)
}
