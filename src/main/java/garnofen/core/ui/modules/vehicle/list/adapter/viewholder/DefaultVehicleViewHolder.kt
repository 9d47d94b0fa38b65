/*
 * Supplies the standard row holder for the vehicle results list; all binding comes from
 * ResultsBaseViewHolder, since this class adds nothing.
 */
package garnofen.core.ui.modules.vehicle.list.adapter.viewholder

import android.view.View
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver
import garnofen.core.ui.modules.vehicle.list.usecases.RatingsUseCase
import garnofen.core.utils.CTSettings
import garnofen.core.utils.Languages

/**
 * The constructor takes its arguments in a different order and passes them in the base class
 * order, with itemView first.
 */
class DefaultVehicleViewHolder constructor(
    core: RentalCore,
    onSelect: ((AvailabilityItem) -> Unit)?,
    itemView: View,
    ctSettings: CTSettings,
    ratingsUseCase: RatingsUseCase,
    classTypeCategoryResolver: ClassTypeCategoryResolver,
    languages: Languages
) : ResultsBaseViewHolder(
    itemView,
    core,
    ctSettings,
    ratingsUseCase,
    onSelect,
    classTypeCategoryResolver,
    languages
)
