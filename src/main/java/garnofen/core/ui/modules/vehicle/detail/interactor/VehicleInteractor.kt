/*
 * Puts the session state and use cases the vehicle detail screen needs behind one class. Most
 * methods read SessionData on each call or forward to one injected use case, so results follow
 * what the session holds at call time. initAge writes to the session, copying the passenger age
 * into the rental core.
 */
package garnofen.core.ui.modules.vehicle.detail.interactor

import garnofen.api.common.Extensions
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver
import garnofen.core.ui.modules.insurance.limited.NoLimitedCoverUseCase
import garnofen.core.ui.modules.insurance.options.model.InsuranceModelData
import garnofen.core.ui.modules.insurance.options.provider.InsuranceProvider
import garnofen.core.ui.modules.vehicle.detail.model.VehicleFeature
import garnofen.core.ui.modules.vehicle.detail.model.VehicleRatingUiData
import garnofen.core.ui.modules.vehicle.detail.usecase.SupplierRatingsUseCase
import garnofen.core.ui.modules.vehicle.detail.usecase.VehicleFeaturesUseCase
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase
import garnofen.core.ui.modules.vehicle.list.usecases.RatingsUseCase

class VehicleInteractor(
    private val sessionData: SessionData,
    private val insuranceProviders: Map<Int, InsuranceProvider>,
    private val cancellationPolicyUseCase: CancellationPolicyUseCase,
    private val vehicleFeaturesUseCase: VehicleFeaturesUseCase,
    private val supplierRatingsUseCase: SupplierRatingsUseCase,
    private val noLimitedCoverUseCase: NoLimitedCoverUseCase,
    private val ratingsUseCase: RatingsUseCase,
    private val classTypeCategoryResolver: ClassTypeCategoryResolver
) {

    /**
     * Leaves the rental age as it is when the passenger age is null or empty; otherwise stores
     * whatever Extensions.tryParseInt returns for that text.
     */
    fun initAge() {
        sessionData.passenger().age?.let {
            if (it != "")
                sessionData.rentalCore().age = Extensions.tryParseInt(it)
        }
    }

    // Insurance providers are keyed 0 = limited, 1 = premium, 2 = zero excess
    fun limitedCover(): InsuranceModelData? = insuranceProviders[0]?.build()
    /**
     * Like limitedCover, this yields null when the map has no provider for its key.
     */
    fun premiumCover(): InsuranceModelData? = insuranceProviders[1]?.build()
    fun zeroExcess(): InsuranceModelData? = insuranceProviders[2]?.build()

    /**
     * True only for the IN_PATH engine with an upsell of exactly 0; a missing rental item or
     * extensions makes the comparison null == 0, which is false.
     */
    fun isInPathFlow(engineType: String) = ("IN_PATH" == engineType && sessionData.transport().rentalItem()?.extensions?.upsell == 0)

    fun isSelectedCar() = sessionData.transport().carType() == "SELECTED_CAR"

    /**
     * A null provider list counts as empty, so this stays false until the live data holds at least
     * one entry.
     */
    fun hasExtras(): Boolean = sessionData.extras().providerLiveData.value.orEmpty().isNotEmpty()

    /**
     * The observable values are nullable; null counts as not selected.
     */
    fun hasSelectedPremiumInsurance(): Boolean = sessionData.insurance().insuranceObservable.value == true
    fun hasSelectedZeroExcess(): Boolean = sessionData.insurance().zeroExcessCheckedObservable.value == true

    fun freeCancellationHours(): Int = cancellationPolicyUseCase.freeCancellationHours()

    /**
     * A missing rental item counts as price 0.0, so the has-price flag is false; a nowPrice of
     * 25.0 passes true with the policy's free-cancellation hours.
     */
    fun isFreeCancellationAvailable(): Boolean {
        val originalPrice = sessionData.transport().rentalItem()?.nowPrice ?: 0.0
        return cancellationPolicyUseCase.shouldShowFreeCancellation(
            (originalPrice > 0.0),
            cancellationPolicyUseCase.freeCancellationHours()
        )
    }

    fun buildVehicleFeatures(): List<VehicleFeature> = vehicleFeaturesUseCase.buildVehicleFeatures()

    fun vehicleRatingUiData(): VehicleRatingUiData = supplierRatingsUseCase.vehicleRatingUiData()

    fun showLimitedCover() = noLimitedCoverUseCase.showLimitedCover()

    /**
     * Returns the rating use case itself instead of wrapping its methods.
     */
    fun ratingsUseCase() = ratingsUseCase

    fun classCategoryName(size: String) = classTypeCategoryResolver.resolveCategoryType(size)
}
