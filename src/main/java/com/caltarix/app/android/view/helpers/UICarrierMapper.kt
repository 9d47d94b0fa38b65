/*
 * Converts domain carriers into UI carriers. Each carrier's code and name are paired with the
 * configured airline logo location.
 */
package com.caltarix.app.android.view.helpers

import com.caltarix.data.entity.extensions.UICarrier
import com.caltarix.domain.entities.Carrier
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.entities.bookingflow.Carrier as BookingFlowCarrier

class UICarrierMapper(val configuration: Configuration) {
    fun convertBeans(carriers: List<Carrier>?): List<UICarrier> {
        val beans: MutableList<UICarrier> = ArrayList()
        // A null list gives an empty list, not null. The order and any duplicate carriers are kept
        // as given.
        if (carriers != null) {
            for (beanCarrier in carriers) {
                beans.add(UICarrier(BookingFlowCarrier(beanCarrier.code, beanCarrier.name),
                        configuration.staticImageURls.airlineLogos))
            }
        }
        return beans
    }
}
