/*
 * Holds a price status label together with the integer color it is drawn with.
 */
package com.caltarix.presentation.bookingflow.bottombar.model

class BottomBarPriceStatus(val text: String, val color: Int)
