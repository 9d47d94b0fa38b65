/*
 * Lets the past-trip mapper get the voluntary change web view model by forwarding the booking id,
 * user email and minimize-info flag to the trip details interactor unchanged.
 */
package com.caltarix.injector.adapter.presentation

import com.caltarix.common.WebViewPageModel
import com.caltarix.mytripdetails.domain.GetVoluntaryChangeUrlInteractor
import com.caltarix.presentation.home.mapper.pasttrip.GetVoluntaryChangeUrlInterface

class GetVoluntaryChangeUrlAdapter(
    private val getVoluntaryChangeUrlInteractor: GetVoluntaryChangeUrlInteractor,
) : GetVoluntaryChangeUrlInterface {
    override fun getWebPageModel(bookingId: String, userEmail: String, hasToMinimizeInfo: Boolean): WebViewPageModel =
        getVoluntaryChangeUrlInteractor.getWebPageModel(bookingId, userEmail, hasToMinimizeInfo)
}
