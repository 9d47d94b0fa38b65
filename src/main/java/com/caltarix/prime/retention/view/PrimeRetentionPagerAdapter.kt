/*
 * Gives a pager one new fragment per entry of the screen list, in list order. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed, while neighbouring
 * pages stay at STARTED.
 */
package com.caltarix.prime.retention.view

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.caltarix.prime.retention.presentation.model.RetentionFunnelScreenType

@SuppressLint("WrongConstant")
class PrimeRetentionPagerAdapter(
    fragmentManager: FragmentManager,
    private val screens: List<RetentionFunnelScreenType>
) : FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return screens.size
    }

    override fun getItem(position: Int): Fragment {
        // The position must lie within 0 until screens.size, or the list lookup throws.
        return provideRetentionFunnelScreen(screens[position])
    }

    private fun provideRetentionFunnelScreen(screen: RetentionFunnelScreenType) = when (screen) {
        RetentionFunnelScreenType.Flights -> PrimeRetentionFlightsFragment()
        // Flights and FlightsScenarioOne both produce the same fragment class with no arguments,
        // so nothing in this adapter tells them apart.
        RetentionFunnelScreenType.FlightsScenarioOne -> PrimeRetentionFlightsFragment()
        RetentionFunnelScreenType.Hotels -> PrimeRetentionHotelsFragment()
        RetentionFunnelScreenType.LoseBenefits -> PrimeRetentionLoseBenefitsFragment()
    }
}
