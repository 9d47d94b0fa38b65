/*
 * Drives the in-path rental screens inside a host activity. It opens and closes fragments through
 * the inherited open and close calls, records tagging events and writes search choices into the
 * shared session data. A run begins with start, which tags the visit, restarts the rental timer
 * and shows the availability list. Picking a vehicle then leads either to insurance options or
 * straight to the payload exit. Each exit path ends by finishing the activity, and
 * closeWithPayload is where booking data is packed into the launching intent and returned as
 * RESULT_OK to the caller.
 */
package garnofen.core.navigation

import android.app.Activity

import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.data.scope.Location
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.calendar.CalendarFragment
import garnofen.core.ui.modules.insurance.explained.InsuranceExplainedFragment
import garnofen.core.ui.modules.insurance.options.InsuranceOptionsFragment
import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase
import garnofen.core.ui.modules.insurance.provinces.ProvincesFragment
import garnofen.core.ui.modules.insurance.zeroexcess.ZeroExcessDialogHelper
import garnofen.core.ui.modules.locations.LocationsFragment
import garnofen.core.ui.modules.locations.model.LocationsConfigData
import garnofen.core.ui.modules.search.SearchFragment
import garnofen.core.ui.modules.vehicle.detail.VehicleFragment
import garnofen.core.ui.modules.vehicle.list.AvailabilityFragment
import garnofen.core.ui.modules.webview.WebViewFragment
import garnofen.core.utils.KeyboardUtil
import garnofen.core.utils.tagging.Tagging

/**
 * Forwards the activity, tagging, session data and zero-excess helper to RentalRouter, and also
 * keeps its own private references to the same sessionData and tagging objects, so both classes
 * read and write one session.
 */
class RentalInPathRouter(
        garnofenActivity: GarnofenActivity,
        private val sessionData: SessionData,
        private val tagging: Tagging,
        zeroExcessDialogHelper: ZeroExcessDialogHelper):
        RentalRouter(garnofenActivity, tagging, sessionData, zeroExcessDialogHelper) {

    /**
     * Tags the visit first, then restarts the rental core timer, then opens availability with the
     * default animations; searchClicked repeats the last two steps for a new search.
     */
    override fun start() {
        tagging.addTag("1", "visit", "inflow")
        sessionData.rentalCore().startTimer()
        open(AvailabilityFragment())
    }

    /**
     * Both flags are ignored here: a result pick always pushes the vehicle detail screen.
     */
    override fun resultSelected(popBackStack: Boolean, setSpecialReturn: Boolean) {
        open(VehicleFragment())
    }

    override fun openCalender() {
        open(CalendarFragment(), R.anim.ct_slide_in_up, R.anim.ct_slide_out_down)
    }

    override fun searchClicked() {
        tagging.addTag("2", "step", garnofenActivity.getString(R.string.tag_vehicles))
        sessionData.rentalCore().startTimer()
        open(AvailabilityFragment())
    }

    override fun navigateBackToResultsScreen() {
        close(SearchFragment())
    }

    override fun openInsuranceExplained(index: Int) {
        open(InsuranceExplainedFragment.newInstance(index), R.anim.ct_slide_in_up, R.anim.ct_slide_out_down)
    }

    /**
     * popBackStack is ignored, and the provinces screen is always built with false.
     */
    override fun openProvinces(popBackStack: Boolean) {
        open(ProvincesFragment.newInstance(false), R.anim.ct_slide_in_up, R.anim.ct_slide_out_down)
    }

    override fun closeProvinces(setSpecialReturn: Boolean) {}

    /**
     * Chooses the step after vehicle details: the insurance options screen when zero excess
     * applies or an upsell exists, otherwise an immediate payload exit. Example: with
     * hadZeroExcessEnabled true, isZeroExcess true and zeroExcessId 5, options open without tags.
     * With isZeroExcess false and upsell 2, the two insurance tags are sent and the same screen
     * opens. With isZeroExcess false and upsell 0, closeWithPayload runs.
     */
    override fun finishVehicleDetails(isZeroExcess: Boolean, hadZeroExcessEnabled: Boolean,
                                      payloadUseCase: InpathPayloadUseCase) {
        val hasZeroExcessOption = hadZeroExcessEnabled && isZeroExcess &&
                sessionData.transport().rentalItem()?.zeroExcessId != 0
        val hasUpsellOption = sessionData.transport().rentalItem()?.extensions?.upsell != 0
        // Branches are tested in order, so the zero-excess case takes precedence over upsell and
        // skips the upsell tags.
        when {
            hasZeroExcessOption -> open(InsuranceOptionsFragment.newInstance())
            hasUpsellOption -> {
                tagging.addTag("step", "insurance-i")
                tagging.addTag("ins_lnk3", "click")
                open(InsuranceOptionsFragment.newInstance())
            }
            else -> closeWithPayload(payloadUseCase)
        }
    }

    /**
     * The result step runs before finish, because Android only delivers a result that was set
     * before the activity finishes.
     */
    override fun finishInsuranceFlow(setSpecialReturn: Boolean) {
        setFinishResult()
        garnofenActivity.finish()
    }

    override fun closeWithPayload(inpathPayloadUseCase: InpathPayloadUseCase) {
        // Extras go onto the intent that launched the activity, and that same intent is handed
        // back as the result, so the caller receives its original extras plus these four keys.
        val intent = garnofenActivity.intent
        intent.run {
            putExtra("PAYLOAD", inpathPayloadUseCase.paymentRequest())
            putExtra("PAYMENT", inpathPayloadUseCase.paymentTotal())
            putExtra("VEHICLE_DETAILS", inpathPayloadUseCase.vehicleDetails())
            putExtra("TRIP_DETAILS", inpathPayloadUseCase.tripDetails(garnofenActivity))
        }
        // setResult must come before finish for the caller to receive RESULT_OK together with the
        // payload.
        garnofenActivity.setResult(Activity.RESULT_OK, garnofenActivity.intent)
        garnofenActivity.finish()
    }

    override fun closeInsuranceOptions() {
        close(InsuranceOptionsFragment::class.java.simpleName)
    }

    override fun closeWebView() {
        close(WebViewFragment())
    }

    /**
     * overridePendingTransition follows finish so it applies to this close: 0 means no enter
     * animation, and the leaving screen slides out to the right.
     */
    override fun searchBack() {
        tagging.addTag("exit", "searchcars")
        garnofenActivity.finish()
        garnofenActivity.overridePendingTransition(0, R.anim.ct_exit_to_right)
    }

    /**
     * Hides the keyboard, stores the chosen location in session data, and only then closes the
     * locations screen, so the screen below already holds the new value.
     */
    override fun locationItemClicked(config: LocationsConfigData,
                                     location: Location) {
        KeyboardUtil.closeKeyboard(garnofenActivity)
        setLocationDetails(config, location)
        close(LocationsFragment())
    }

    /**
     * isPickUp picks the target: a pickup goes through setPickupLocation, while a drop-off is
     * written straight to dropOffLocationObservable.value.
     */
    private fun setLocationDetails(locationsConfigData: LocationsConfigData,
                                   location: Location) {
        if (locationsConfigData.isPickUp) {
            sessionData.rentalCore().setPickupLocation(location)
        } else {
            sessionData.rentalCore().dropOffLocationObservable.value = location
        }
    }

    override fun locationBack() {
        KeyboardUtil.closeKeyboard(garnofenActivity)
        close(LocationsFragment())
    }

    override fun navigateBackFromSearchResults() {
        garnofenActivity.finish()
        garnofenActivity.overridePendingTransition(0,
                R.anim.ct_exit_to_right)
    }

    /**
     * Rebuilds the results: the search screen and the old availability screen are closed, then a
     * fresh availability screen opens with no enter animation and a slide-down exit.
     */
    override fun finishEditSearch() {
        close(SearchFragment())
        close(AvailabilityFragment())
        open(AvailabilityFragment(), 0, R.anim.ct_slide_out_down)
    }

    /**
     * Dismisses the shared confirmation bottom sheet before the payload exit;
     * dismissAllowingStateLoss does not throw even if the activity state was already saved.
     */
    override fun closeWithItalianInsuranceConfirmation(payloadUseCase: InpathPayloadUseCase) {
        bottomSheetFragment.dismissAllowingStateLoss()
        closeWithPayload(payloadUseCase)
        garnofenActivity.finish()
    }

    /**
     * Takes the same exit as closeWithPayload.
     */
    override fun closeWithInpathPayload(payloadUseCase: InpathPayloadUseCase) {
        closeWithPayload(payloadUseCase)
    }

    private fun setFinishResult() {}
}
