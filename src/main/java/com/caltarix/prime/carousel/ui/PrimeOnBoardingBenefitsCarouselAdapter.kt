/*
 * Feeds the onboarding benefits carousel with one step fragment per item, built from that item.
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the current page is resumed, so only its
 * animation plays.
 */
package com.caltarix.prime.carousel.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.caltarix.prime.carousel.presentation.model.PrimeOnBoardingBenefitsCarouselItemUiModel

class PrimeOnBoardingBenefitsCarouselAdapter(
    fragmentManager: FragmentManager,
    private val items: List<PrimeOnBoardingBenefitsCarouselItemUiModel>
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = items.size

    override fun getItem(position: Int): Fragment = PrimeOnBoardingBenefitsCarouselStepFragment.newInstance(items[position])
}
