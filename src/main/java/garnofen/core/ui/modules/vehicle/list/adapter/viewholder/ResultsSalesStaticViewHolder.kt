package garnofen.core.ui.modules.vehicle.list.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.ui.modules.sales.data.Sales
import garnofen.core.ui.modules.sales.ui.ResultSalesBannerStaticView

/**
 * Static row with the running sale's banner.
 */
class ResultsSalesStaticViewHolder(
    private val view: ResultSalesBannerStaticView
) : RecyclerView.ViewHolder(view) {

    fun bind(sales: Sales) {
        view.bind(sales.description())
    }
}
