/*
 * Holds the inflated past-trips header and footer views that the list decorator draws.
 */
package com.caltarix.app.android.mytripslist.adapter

import android.view.View

internal class MyTripsDecoratorItems(
    val pastTripsHeader: View,
    val pastTripsFooter: View
)
