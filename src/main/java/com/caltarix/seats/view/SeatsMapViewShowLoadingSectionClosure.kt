/*
 * Animator listener that brings in the flight loading section. At the start, it shows
 * loadingFlight and hides the tabs. When the animation ends, it notifies the presenter.
 */
package com.caltarix.seats.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.caltarix.seats.databinding.SeatsMapTabBarBinding

class SeatsMapViewShowLoadingSectionClosure(
    private val binding: SeatsMapTabBarBinding,
    private val view: SeatsMapView
) :
    AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)

        // Both visibility changes happen at the start of the animation, so the tabs disappear
        // before the loading section finishes animating in.
        binding.loadingFlight.visibility = View.VISIBLE
        binding.seatsTabs.visibility = View.GONE
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // Also runs after a cancel, because Android calls onAnimationEnd after onAnimationCancel.
        view.seatsMapPresenter.onShowLoadingSectionAnimationFinish()
    }
}
