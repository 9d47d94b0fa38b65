/*
 * Drives a two-tab vehicle detail screen, where tab 0 shows the car details view and tab 1 shows
 * the supplier view, each hiding the other. Every selection first sends a tagging event. Tab 0
 * reinitialises the details view from session data and shows at most one insurance bundle, chosen
 * by priority.
 */
package garnofen.core.ui.modules.vehicle.detail.view

import garnofen.core.data.session.SessionData
import garnofen.core.databinding.CtVehicleMainContentBinding
import garnofen.core.ui.modules.vehicle.detail.interactor.VehicleInteractor
import garnofen.core.utils.tagging.Tagging

import com.google.android.material.tabs.TabLayout

import android.view.View

class VehicleViewAttachTabListenerClosure(
    private val tagging: Tagging,
    private val mainContentVehicleBinding: CtVehicleMainContentBinding,
    private val sessionData: SessionData,
    private val interactor: VehicleInteractor,
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Any position other than 0 is tagged as supplier_info, but only positions 0 and 1 change
        // the views.
        tagging.tagScreen("detail_tab", if (tab.position == 0) "car_info" else "supplier_info")
        when (tab.position) {
            0 -> {
                with(mainContentVehicleBinding.vehicleDetailsView) {
                    visibility = View.VISIBLE
                    mainContentVehicleBinding.vehicleSupplierView.visibility = View.GONE
                    init(sessionData)
                    // Premium beats zero excess, which beats limited cover; bundle items are null
                    // when the chosen cover is null.
                    if (interactor.hasSelectedPremiumInsurance()) {
                        showPremiumInsuranceBundle(interactor.premiumCover()?.bundleItems)
                    } else if (interactor.hasSelectedZeroExcess()) {
                        showZeroExcessBundle(interactor.zeroExcess()?.bundleItems)
                    } else if (interactor.showLimitedCover()) {
                        showLimitedInsuranceBundle(interactor.limitedCover()?.bundleItems)
                    } else {
                        hideInsuranceLabel()
                    }
                }
            }
            1 -> {
                mainContentVehicleBinding.vehicleSupplierView.visibility = View.VISIBLE
                mainContentVehicleBinding.vehicleDetailsView.visibility = View.GONE
                val rating = interactor.vehicleRatingUiData()
                // Without a rental item the supplier view is made visible but keeps its earlier
                // content, even though the rating was already fetched.
                sessionData.transport().rentalItem()?.let {
                    mainContentVehicleBinding.vehicleSupplierView.bind(rating)
                }
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        // no implementation
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // no implementation
    }
}
