package garnofen.core.di.providers

import garnofen.core.data.scope.Engine
import garnofen.core.utils.DateTimeUtils

import java.util.Calendar
import java.util.GregorianCalendar

class ScopeModule(pickupLocation: String? = null,
                  private val mPickupDateTime: GregorianCalendar?,
                  private val mDropOffDateTime: GregorianCalendar?,
                  abandonmentRefId: String? = null,
                  pickupLocationId: Int? = null,
                  dropOffLocationId: Int? = null) {

    /**
     * Absent values are stored as empty strings, so callers never receive null and must treat
     * empty as "not given".
     */
    private val mPickupLocation: String = pickupLocation ?: ""
    private val mAbandonmentRefId: String = abandonmentRefId ?: ""
    /**
     * Numeric location ids are turned into strings here; a null id gives "" rather than "null".
     */
    private val mDropOffLocationId: String = dropOffLocationId?.toString() ?: ""
    private val mPickupLocationId: String = pickupLocationId?.toString() ?: ""

    fun providesPickupLocation(): String = mPickupLocation

    fun providesPickupLocationId(): String = mPickupLocationId

    fun providesDropOffLocationId(): String = mDropOffLocationId

    fun providesAbandonmentRefId(): String = mAbandonmentRefId

    fun providesPickupDateTimeUTC(): String {
        // With no pickup date, the current time at the moment of the call is used, so repeated
        // calls can differ.
        return DateTimeUtils.toUTC(mPickupDateTime ?: GregorianCalendar())
    }

    /**
     * Formats the date passed in, not the stored drop-off, so callers usually pass the result of
     * providesDropOffDateTime.
     */
    fun providesDropOffDateTimeUTC(dropOffDateTime: GregorianCalendar): String {
        return DateTimeUtils.toUTC(dropOffDateTime)
    }

    // Without a drop-off date, the pickup date moved on by one hour is used
    fun providesDropOffDateTime(): GregorianCalendar {
        // The also block moves a copy of the stored pickup calendar, so the pickup time held by
        // this module stays as it is and each call with no drop-off date gives the same hour.
        return mDropOffDateTime ?: (mPickupDateTime?.clone() as GregorianCalendar?)?.also {
            it.add(Calendar.HOUR, 1)
        } ?: GregorianCalendar()
    }

    fun providesEngine(): Engine {
        return Engine()
    }
}
