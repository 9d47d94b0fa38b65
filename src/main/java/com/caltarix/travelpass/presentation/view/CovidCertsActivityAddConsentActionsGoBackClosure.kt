/*
 * Wraps the activity's back-press handling as a no-argument function for consent actions.
 */
package com.caltarix.travelpass.presentation.view

internal class CovidCertsActivityAddConsentActionsGoBackClosure(
    private val activity: CovidCertsActivity,
) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
