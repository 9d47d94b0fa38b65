/*
 * Router variant that reuses RentalStandaloneRouter's setup, then opens the vehicle availability
 * screen as its first step.
 */
package garnofen.core.navigation

import garnofen.core.base.GarnofenActivity
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.insurance.zeroexcess.ZeroExcessDialogHelper
import garnofen.core.ui.modules.vehicle.list.AvailabilityFragment
import garnofen.core.utils.Languages
import garnofen.core.utils.Reporting
import garnofen.core.utils.tagging.Tagging

class AbandonmentRouter(garnofenActivity: GarnofenActivity, val sessionData: SessionData, val reporting: Reporting, val tagging: Tagging, val languages: Languages, zeroExcessDialogHelper: ZeroExcessDialogHelper) : RentalStandaloneRouter(garnofenActivity, sessionData, reporting, tagging, languages, zeroExcessDialogHelper) {

    override fun start() {
        super.start()
        // Runs after the parent's start, so the search step tag and the rental timer are set
        // before AvailabilityFragment opens.
        tagging.addTag("1", "step", "searchcars")
        sessionData.rentalCore().startTimer()
        open(AvailabilityFragment())
    }
}
