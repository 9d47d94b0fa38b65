/*
 * Wires up the filters feature. provideFiltersProcess builds the FiltersProcessHelper from a
 * class-type resolver, and that helper is then the first argument providesFilterInteractor needs.
 * providesFilterInteractor hands its helper, repository, use cases, session data and settings
 * straight to a new FiltersInteractor. Neither method caches anything, so every call produces
 * fresh objects.
 */
package garnofen.core.di.providers

import garnofen.core.data.scope.Engine
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver
import garnofen.core.ui.modules.filters.FiltersInteractor
import garnofen.core.ui.modules.filters.FiltersProcessHelper
import garnofen.core.ui.modules.filters.domain.ApplyFiltersUseCase
import garnofen.core.ui.modules.filters.domain.FiltersGenerator
import garnofen.core.ui.modules.filters.domain.PriceFilterUseCase
import garnofen.core.ui.modules.vehicle.list.repository.AvailabilityRepository
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase
import garnofen.core.ui.modules.vehicle.list.usecases.ZeroExcessFilterUseCase
import garnofen.core.utils.CTSettings

class FiltersModule {

    /**
     * Arguments are forwarded in exactly the order FiltersInteractor declares them.
     * pinnedVehicleRefId and isPriceFullRefundNotNeeded are plain values rather than services, so
     * the caller decides them for each construction. The argument freeCancellationPolicyUseCase
     * fills the constructor slot listed after zeroExcessFilterUseCase, so any change to that
     * constructor must be mirrored here.
     */
    fun providesFilterInteractor(filtersProcessHelper: FiltersProcessHelper, pinnedVehicleRefId: String, repository: AvailabilityRepository, engine: Engine, zeroExcessFilterUseCase: ZeroExcessFilterUseCase,
                                 freeCancellationPolicyUseCase: CancellationPolicyUseCase, priceFilterUseCase: PriceFilterUseCase, filtersGenerator: FiltersGenerator,
                                 applyFiltersUseCase: ApplyFiltersUseCase, sessionData: SessionData, ctSettings: CTSettings,
                                 isPriceFullRefundNotNeeded: Boolean) =
        FiltersInteractor(filtersProcessHelper, pinnedVehicleRefId, repository, engine, zeroExcessFilterUseCase, freeCancellationPolicyUseCase,
            priceFilterUseCase, filtersGenerator, applyFiltersUseCase, sessionData, ctSettings, isPriceFullRefundNotNeeded)

    /**
     * Creates a new helper on every call, each wrapping the given resolver.
     */
    fun provideFiltersProcess(classTypeCategoryResolver: ClassTypeCategoryResolver): FiltersProcessHelper {
        return FiltersProcessHelper(classTypeCategoryResolver)
    }
}
