/*
 * Animator listener for hiding the flight loading section. It removes loadingFlight when the
 * animation starts and notifies the presenter when it ends.
 */
package com.caltarix.seats.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.caltarix.seats.databinding.SeatsMapTabBarBinding

class SeatsMapViewHideLoadingSectionClosure(
    private val binding: SeatsMapTabBarBinding,
    private val view: SeatsMapView
) :
    AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        binding.loadingFlight.visibility = View.GONE
    }

    /**
     * Also runs after a cancel, because Android calls onAnimationEnd after onAnimationCancel.
     */
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view.seatsMapPresenter.onHideLoadingSectionAnimationFinish()
    }
}
