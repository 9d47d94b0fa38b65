/*
 * Sets up the vehicle detail screen and rolls back insurance choices on leaving it. init shows the
 * toolbar, car features, an optional free-cancellation notice, a CTA button picked by the engine
 * type and the vehicle tabs, and registers click callbacks that hand off to the router. Leaving
 * through the toolbar back action or onBackPressed first navigates back, then clears zero excess
 * and extras in the shared session insurance.
 */
package garnofen.core.ui.modules.vehicle.detail.presenter

import garnofen.core.data.scope.Insurance
import garnofen.core.data.session.SessionData
import garnofen.core.engine.GarnofenSDK
import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase
import garnofen.core.ui.modules.vehicle.detail.VehicleDetailRouter
import garnofen.core.ui.modules.vehicle.detail.interactor.VehicleInteractor
import garnofen.core.ui.modules.vehicle.detail.view.VehicleView
import garnofen.core.utils.CTSettings
import garnofen.core.utils.tagging.Tagging

class VehiclePresenter(
    private val interactor: VehicleInteractor,
    private val sessionData: SessionData,
    private val tagging: Tagging,
    @GarnofenSDK.Type.TypeEnum
    private val engineType: String,
    private val router: VehicleDetailRouter,
    private val payloadUseCase: InpathPayloadUseCase,
    private val ctSettings: CTSettings,
    private val isCustomCashTreatment: Boolean
) {

    fun init(view: VehicleView) {
        // Runs first, ahead of every view call that is given the interactor.
        interactor.initAge()
        // This back action does the same rollback as onBackPressed, on one insurance instance
        // fetched once.
        view.showToolbar {
            router.vehicleBack()
            sessionData.insurance().apply {
                resetZeroExcess(this)
                resetExtras(this)
            }
        }

        view.showCarFeatures(sessionData, interactor, isCustomCashTreatment)

        // cancellation
        if (interactor.isFreeCancellationAvailable()) {
            view.showFreeCancellation(
                interactor.freeCancellationHours()
            )
        }
        // add CTA button based on type
        if (interactor.isInPathFlow(engineType)) {
            view.showCTAFlightButton()
        } else {
            view.showCTAContinueButton()
        }

        // On CTA button click
        view.onCTAClick {
            // Zero-excess setting and selected-car flag are read when the button is clicked, not
            // when init runs.
            router.finishVehicleDetails(
                ctSettings.isZeroExcessEnabled(),
                interactor.isSelectedCar(),
                payloadUseCase
            )
        }

        view.onImportantInfoClick {
            router.openConditions()
        }

        view.showVehicleTabs(
            tagging,
            sessionData,
            interactor
        )
    }

    fun hasExtras(): Boolean = interactor.hasExtras()

    fun onBackPressed() {
        // Navigation comes before the rollback; insurance() is fetched separately for each reset.
        router.vehicleBack()
        // rollback changes
        resetZeroExcess(sessionData.insurance())
        resetExtras(sessionData.insurance())
    }

    private fun resetZeroExcess(insurance: Insurance) {
        // Writes only when the observable holds true; false or null leaves it as is.
        if (insurance.zeroExcessCheckedObservable.value == true) {
            insurance.setZeroExcess(false)
        }
    }

    private fun resetExtras(insurance: Insurance) {
        // Insurance is always unchecked, but extras are rebuilt only when an item of type
        // SELECTED_CAR exists; otherwise they keep their current state.
        insurance.setChecked(false)
        val extras = sessionData.extras()
        sessionData.transport().rentalItemByType(
            "SELECTED_CAR"
        )?.let(extras::setExtras)
    }
}
