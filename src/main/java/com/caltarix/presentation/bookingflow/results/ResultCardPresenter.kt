/*
 * Decides whether a result card shows its rating frame, and gives that frame its localized title.
 * When the sorting flag from the A/B controller is off, the frame follows the card's own rating
 * flag. When the flag is on, the rating flag is ignored: only position 1 gets the frame, and every
 * other card has it cleared.
 */
package com.caltarix.presentation.bookingflow.results

import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.interactors.GetLocalizablesInteractor

class ResultCardPresenter(
	private val view: View,
	private val localizables: GetLocalizablesInteractor,
	private val abTestController: ABTestController,
) {
	fun onOdiRatingFrameRendered() {
		val odiRatingTitle = localizables.getString("odirating_card_title")
		view.renderOdiRatingTitle(odiRatingTitle)
	}

	fun showOdiRatingFrame(isOdiRating: Boolean, position: Int) {
		if (!abTestController.isMblSortingEnabled) {
			renderIfIsOdiRating(isOdiRating)
		} else {
			renderIfIsFirstPosition(position)
		}
	}

	private fun renderIfIsOdiRating(isOdiRating: Boolean) {
		if (isOdiRating) view.renderOdiRatingFrame() else view.cleanOdiRatingFrame()
	}

	private fun renderIfIsFirstPosition(position: Int) {
		// Position is compared to 1 as given, so position 1 renders the frame while 0 or 2 clears
		// it.
		if (position == FIRST_POSITION) view.renderOdiRatingFrame() else view.cleanOdiRatingFrame()
	}

	interface View {
		fun renderOdiRatingTitle(odiRatingTitle: String)
		fun renderOdiRatingFrame()
		fun cleanOdiRatingFrame()
	}

	companion object {
		 const val FIRST_POSITION = 1
	}
}
