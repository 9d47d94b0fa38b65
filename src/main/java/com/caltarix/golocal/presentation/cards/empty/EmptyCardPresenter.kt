/*
 * Maps a card type to title and description strings, and to a retry label for errors, and shows
 * them through a weakly held view. ERROR uses the three-argument showMessage overload, and INIT
 * and NO_RESULTS use the two-argument one. Any other type leaves the view untouched, as does a
 * view that has already been collected.
 */
package com.caltarix.golocal.presentation.cards.empty

import com.caltarix.golocal.di.provider.LocalizablesProvider
import com.caltarix.golocal.ui.cards.CardTypes
import java.lang.ref.WeakReference

class EmptyCardPresenter(view: View, private val localizables: LocalizablesProvider) {

    /**
     * A weak reference, so calls after the view is gone become no-ops.
     */
    private val viewRef = WeakReference(view)

    /**
     * Any CardTypes value other than these three falls through to Unit and renders nothing.
     */
    fun onTypeReceived(type: CardTypes) {
        when (type) {
            CardTypes.ERROR -> renderErrorState()
            CardTypes.INIT -> renderInitialState()
            CardTypes.NO_RESULTS -> renderEmptyState()
            else -> Unit
        }
    }

    private fun renderInitialState() {
        viewRef.get()?.showMessage(
            localizables.getString("golocal_card_empty_start_title"),
            localizables.getString("golocal_card_empty_start_description")
        )
    }

    /**
     * Only the error state passes a third string, which the view receives as the retry label.
     */
    private fun renderErrorState() {
        viewRef.get()?.showMessage(
            localizables.getString("golocal_card_error_title"),
            localizables.getString("golocal_card_error_description"),
            localizables.getString("golocal_card_error_retry")
        )
    }

    private fun renderEmptyState() {
        viewRef.get()?.showMessage(
            localizables.getString("golocal_card_empty_no_results_title"),
            localizables.getString("golocal_card_empty_no_results_description")
        )
    }

    interface View {
        fun showMessage(title: String, description: String)
        fun showMessage(title: String, description: String, retry: String)
    }
}
