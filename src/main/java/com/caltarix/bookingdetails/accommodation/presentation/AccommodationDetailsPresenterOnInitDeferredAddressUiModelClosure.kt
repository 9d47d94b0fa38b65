/*
 * Suspend block that holds one booking and, when invoked, produces its address model by calling
 * the presenter's mapToAddressUiModel.
 */
package com.caltarix.bookingdetails.accommodation.presentation

import com.caltarix.bookingdetails.accommodation.view.widgets.address.AddressUiModel
import com.caltarix.domain.entities.mytrips.Booking
import kotlinx.coroutines.CoroutineScope

internal class AccommodationDetailsPresenterOnInitDeferredAddressUiModelClosure(
    private val presenter: AccommodationDetailsPresenter,
    private val booking: Booking
) : suspend (CoroutineScope) -> AddressUiModel {
    /**
     * The scope argument goes unused; the booking fixed at construction is the one mapped.
     */
    override suspend fun invoke(scope: CoroutineScope): AddressUiModel = presenter.mapToAddressUiModel(booking)
}
