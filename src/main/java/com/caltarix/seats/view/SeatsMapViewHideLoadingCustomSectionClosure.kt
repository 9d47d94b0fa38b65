/*
 * Animator listener for hiding a custom loading section. When the animation starts, it removes the
 * blue loading screen. When it ends, it restores the top and bottom bars and tells the presenter.
 */
package com.caltarix.seats.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.caltarix.seats.databinding.SeatsMapTabBarBinding

class SeatsMapViewHideLoadingCustomSectionClosure(
    private val binding: SeatsMapTabBarBinding,
    private val view: SeatsMapView,
) :
    AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        binding.clSeatsLoadingScreenBlue.root.visibility = View.GONE
    }

    /**
     * Android also calls this after a cancel, so the bars come back and the presenter is notified
     * even when the animation is interrupted.
     */
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view.showTopBar()
        binding.seatsBottomBar.visibility = View.VISIBLE
        // Shares this callback with SeatsMapViewHideLoadingSectionClosure, so the presenter cannot
        // tell which loading section was hidden.
        view.seatsMapPresenter.onHideLoadingSectionAnimationFinish()
    }
}
