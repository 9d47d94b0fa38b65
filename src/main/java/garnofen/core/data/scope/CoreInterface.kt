/*
 * Exposes a nullable pickup location and pickup and drop-off calendars; the location is read-only
 * here and set through setPickupLocation, whose user-invoked flag defaults to false.
 */
package garnofen.core.data.scope

import java.util.GregorianCalendar

interface CoreInterface {
        val pickupLocation: Location?

        
        val pickupDateTime: GregorianCalendar?

        
        val dropOffDateTime: GregorianCalendar?

        
        fun setPickupLocation(location: Location?, isUserInvoked: Boolean? = false)
    }
