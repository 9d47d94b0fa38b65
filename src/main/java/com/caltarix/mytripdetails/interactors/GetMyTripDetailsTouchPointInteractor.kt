/*
 * Picks the touch point string for a trip details origin. The emerging layer origin always gets
 * its own constant, while the trip details origin asks the A/B test controller which of two
 * constants applies.
 */
package com.caltarix.mytripdetails.interactors

import com.caltarix.domain.data.ab.ABTestController

class GetMyTripDetailsTouchPointInteractor(
  private val abTestController: ABTestController
) : Function1<GetMyTripDetailsTouchPointInteractor.Origin, String> {

  companion object {
    const val MY_TRIP_DETAILS = "androidapp_mytrips"
    const val MY_TRIP_DETAILS_B = "androidapp_mytrips_b"
    const val MY_TRIP_DETAILS_EML = "androidapp_mytrips_eml"
  }

  enum class Origin {
    MY_TRIP_DETAILS,
    EMERGING_LAYER
  }

  override fun invoke(p1: Origin): String {
    return when (p1) {
      Origin.MY_TRIP_DETAILS -> {
        getMyTripDetailsTouchPoint()
      }
      Origin.EMERGING_LAYER -> {
        MY_TRIP_DETAILS_EML
      }
    }
  }

  private fun getMyTripDetailsTouchPoint(): String {
    // When the controller reports that the cars and hotels emerging layer should show, the B
    // constant is returned; otherwise the default one is.
    return if (abTestController.shouldShowCarsAndHotelsEmergingLayer()) MY_TRIP_DETAILS_B else MY_TRIP_DETAILS
  }
}
