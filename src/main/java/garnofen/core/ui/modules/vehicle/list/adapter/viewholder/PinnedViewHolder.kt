/*
 * Supplies the row holder for pinned results; with no fields or overrides, pinned rows bind
 * exactly as ResultsBaseViewHolder binds them.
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
 * carClassTypeCategoryResolver goes into the same base-class parameter as the resolver in the
 * other holders.
 */
class PinnedViewHolder constructor(
    core: RentalCore,
    onSelect: ((AvailabilityItem) -> Unit)?,
    itemView: View,
    ctSettings: CTSettings,
    ratingsUseCase: RatingsUseCase,
    carClassTypeCategoryResolver: ClassTypeCategoryResolver,
    languages: Languages
) : ResultsBaseViewHolder(
    itemView, core, ctSettings, ratingsUseCase, onSelect, carClassTypeCategoryResolver,
    languages
)
