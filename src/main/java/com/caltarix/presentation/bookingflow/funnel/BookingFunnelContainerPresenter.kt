/*
 * Starts the booking funnel container screen: initPresenter only forwards to the view's
 * initTopBrief, with no other state or logic.
 */
package com.caltarix.presentation.bookingflow.funnel

import com.caltarix.domain.data.ab.ABTestController

class BookingFunnelContainerPresenter(private val view: View, private val abTestController: ABTestController) {

  private fun initTopBrief() = view.initTopBrief()

  fun initPresenter() = initTopBrief()

  interface View {
    fun initTopBrief()
    fun hideTopBrief()
  }
}
