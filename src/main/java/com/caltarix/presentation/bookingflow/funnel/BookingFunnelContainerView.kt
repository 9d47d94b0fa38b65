/*
 * Defines what the booking funnel container screen must do: enable or disable the continue button
 * with a label, move on, report a general error, expose segment wrappers and take cart updates.
 */
package com.caltarix.presentation.bookingflow.funnel

import com.caltarix.domain.entities.bookingflow.SegmentWrapper
import com.caltarix.domain.entities.shoppingcart.ShoppingCart

interface BookingFunnelContainerView {
  fun enableContinueButton(text: CharSequence)
  fun disableContinueButton(text: CharSequence? = null)
  fun navigateToNext()
  fun generalError()
  fun getSegmentWrappers(): List<SegmentWrapper>
  fun updateShoppingCart(shoppingCart: ShoppingCart)
}
