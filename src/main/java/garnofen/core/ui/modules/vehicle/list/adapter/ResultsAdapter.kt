/*
 * Renders a mixed results list of vehicle rows and static banner rows in a RecyclerView, choosing
 * the row kind from each entry's integer type. setData replaces the whole list, getItemViewType
 * reads the entry's type, onCreateViewHolder builds the matching holder for that type, and
 * onBindViewHolder casts both the holder and the entry back to their concrete classes before
 * binding. Vehicle holders receive the session's rental core and the click listener when created,
 * and the loyalty and sales data from the session when bound. The click listener must therefore be
 * set before rows are first created.
 */
package garnofen.core.ui.modules.vehicle.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.scope.transport.availability_item.VehicleType
import garnofen.core.data.session.SessionData
import garnofen.core.databinding.CtCashBannerItemBinding
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver
import garnofen.core.ui.modules.sales.ui.ResultSalesBannerStaticView
import garnofen.core.ui.modules.vehicle.list.adapter.viewholder.DefaultVehicleViewHolder
import garnofen.core.ui.modules.vehicle.list.adapter.viewholder.PinnedViewHolder
import garnofen.core.ui.modules.vehicle.list.adapter.viewholder.RecommendedVehicleViewHolder
import garnofen.core.ui.modules.vehicle.list.adapter.viewholder.ResultsGarnofenCashViewHolder
import garnofen.core.ui.modules.vehicle.list.adapter.viewholder.ResultsFreeCancellationStaticViewHolder
import garnofen.core.ui.modules.vehicle.list.adapter.viewholder.ResultsLoyaltyStaticViewHolder
import garnofen.core.ui.modules.vehicle.list.adapter.viewholder.ResultsPriorityMessageViewHolder
import garnofen.core.ui.modules.vehicle.list.adapter.viewholder.ResultsSalesStaticViewHolder
import garnofen.core.ui.modules.vehicle.list.ui.PriorityMessageStaticView
import garnofen.core.ui.modules.vehicle.list.ui.ResultsFreeCancellationStaticView
import garnofen.core.ui.modules.vehicle.list.ui.ResultsLoyaltyStaticView
import garnofen.core.ui.modules.vehicle.list.usecases.RatingsUseCase
import garnofen.core.ui.modules.vehicle.models.FreeCancellationTypeItem
import garnofen.core.utils.CTSettings
import garnofen.core.utils.Languages

/**
 * isCustomCashTreatment is passed unchanged to the bind of all three vehicle row types (1, 2 and
 * 3) and is used nowhere else here.
 */
class ResultsAdapter(
    private val sessionData: SessionData,
    private val ctSettings: CTSettings,
    private val ratingsUseCase: RatingsUseCase,
    private val languages: Languages,
    private val classTypeCategoryResolver: ClassTypeCategoryResolver,
    private val isCustomCashTreatment: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter keeps its own copy of the entries, so later changes to the list a caller passed
     * to setData do not reach this adapter.
     */
    private val vehicleTypeList = ArrayList<VehicleType>()

    /**
     * The listener is read only inside onCreateViewHolder and handed to the new holder. A holder
     * created while this is null keeps null even if a listener is assigned later.
     */
    var onItemClickListener: ((car: AvailabilityItem) -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        // Positions without data fall back to the default vehicle row type
        return if (vehicleTypeList.isEmpty() || position >= vehicleTypeList.size) {
            3
        } else {
            vehicleTypeList[position].type
        }
    }

    /**
     * An empty list leaves the adapter with zero rows.
     */
    fun setData(data: List<VehicleType>) {
        vehicleTypeList.clear()
        vehicleTypeList.addAll(data)
        // This redraws every visible row instead of animating per-item changes, because the old
        // and new contents are not compared.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The rental core is fetched once for each holder created, including banner types that do
        // not use it.
        val rentalCore: RentalCore = sessionData.rentalCore()

        // Types map as 0 free cancellation, 1 pinned, 2 recommended, 3 default vehicle, 4 loyalty,
        // 5 priority message, 6 sales banner, 7 cash banner. Any other value throws.
        return when (viewType) {
            0 -> {
                // The static banner views are built in code from the context rather than inflated
                // from a layout.
                val view = ResultsFreeCancellationStaticView(viewGroup.context)
                ResultsFreeCancellationStaticViewHolder(view)
            }

            1 -> {
                // attachToRoot is false because RecyclerView adds the row to the parent itself,
                // and passing the parent still gives the row the correct layout params.
                val view = LayoutInflater.from(viewGroup.context).inflate(
                    R.layout.ct_car_block_pinned_item, viewGroup, false
                )
                PinnedViewHolder(
                    rentalCore,
                    onItemClickListener,
                    view,
                    ctSettings,
                    ratingsUseCase,
                    classTypeCategoryResolver,
                    languages
                )
            }

            2 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(
                    R.layout.ct_car_block_preferred_supplier_item, viewGroup, false
                )
                RecommendedVehicleViewHolder(
                    rentalCore,
                    onItemClickListener,
                    view,
                    ctSettings,
                    ratingsUseCase,
                    languages,
                    classTypeCategoryResolver
                )
            }

            3 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(
                    R.layout.ct_car_block_item, viewGroup, false
                )
                DefaultVehicleViewHolder(
                    rentalCore,
                    onItemClickListener,
                    view,
                    ctSettings,
                    ratingsUseCase,
                    classTypeCategoryResolver,
                    languages
                )
            }

            4 -> {
                val view = ResultsLoyaltyStaticView(viewGroup.context)
                ResultsLoyaltyStaticViewHolder(view)
            }

            5 -> {
                val view = PriorityMessageStaticView(viewGroup.context)
                ResultsPriorityMessageViewHolder(view)
            }

            6 -> {
                val view = ResultSalesBannerStaticView(viewGroup.context)
                ResultsSalesStaticViewHolder(view)
            }

            7 -> {
                // The cash banner holder takes the generated binding rather than a bare view,
                // together with the languages helper.
                val view = CtCashBannerItemBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                ResultsGarnofenCashViewHolder(view, languages)
            }

            else -> throw IllegalArgumentException("ResultsAdapter: onCreateViewHolder Invalid itemViewType: $viewType")
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The type is read again from the list, so each entry's class must match its type. For
        // example, an entry with type 1 that is not an AvailabilityItem throws ClassCastException
        // in the cast below.
        when (getItemViewType(position)) {
            0 -> {
                (viewHolder as ResultsFreeCancellationStaticViewHolder).bind(
                    vehicleTypeList[position] as FreeCancellationTypeItem
                )
            }

            // The adapter position is passed to the vehicle row bind along with the current
            // loyalty data.
            1 -> {
                (viewHolder as PinnedViewHolder).bind(
                    vehicleTypeList[position] as AvailabilityItem,
                    position,
                    sessionData.loyalty(),
                    isCustomCashTreatment
                )
            }

            2 -> {
                (viewHolder as RecommendedVehicleViewHolder).bind(
                    vehicleTypeList[position] as AvailabilityItem,
                    position,
                    sessionData.loyalty(),
                    isCustomCashTreatment
                )
            }

            3 -> {
                (viewHolder as DefaultVehicleViewHolder).bind(
                    vehicleTypeList[position] as AvailabilityItem,
                    position,
                    sessionData.loyalty(),
                    isCustomCashTreatment
                )
            }

            // Loyalty data is read from the session at bind time, so a rebind shows whatever the
            // session currently holds.
            4 -> {
                (viewHolder as ResultsLoyaltyStaticViewHolder).bind(sessionData.loyalty())
            }

            5 -> {
                // Priority message row has nothing to bind
            }

            // Sales data is likewise taken from the session each time the row is bound.
            6 -> {
                (viewHolder as ResultsSalesStaticViewHolder).bind(sessionData.sales())
            }

            7 -> {
                (viewHolder as ResultsGarnofenCashViewHolder).bind()
            }

            else -> throw IllegalArgumentException("ResultsAdapter: onBindViewHolder Invalid itemViewType: ${getItemViewType(position)} at $position")
        }
    }

    /**
     * Banner entries count as positions here too, so the count equals the number of list entries
     * and not the number of vehicles.
     */
    override fun getItemCount(): Int {
        return vehicleTypeList.size
    }
}
