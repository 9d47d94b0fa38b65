/*
 * Supplies a fragment transaction step that puts one fixed fragment into the booking funnel's
 * container.
 */
package com.caltarix.app.android.bookingflow.funnel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.travellink.R

internal class BookingFunnelContainerShowFragmentClosure(private val fragment: Fragment) : (FragmentTransaction) -> FragmentTransaction {

    override fun invoke(inTransaction: FragmentTransaction): FragmentTransaction {
        // replace removes any fragment already in that container, so only this one stays shown.
        return inTransaction.replace(R.id.bookingFunnelFragmentContainer, fragment)
    }
}
