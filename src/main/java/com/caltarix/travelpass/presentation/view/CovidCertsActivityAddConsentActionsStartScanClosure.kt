/*
 * Wraps the activity's startScan call as a no-argument function for consent actions.
 */
package com.caltarix.travelpass.presentation.view

internal class CovidCertsActivityAddConsentActionsStartScanClosure(
    private val activity: CovidCertsActivity,
) : () -> Unit {
    override fun invoke() {
        activity.startScan()
    }
}
