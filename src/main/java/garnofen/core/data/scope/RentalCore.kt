/*
 * Holds the state of one car rental search: pickup and drop-off dates and locations, driver age,
 * phone code and country. Each change is pushed to a LiveData so screens can observe it. Callers
 * fill the state through the setters or fromRecentSearch. errorList and isDeepLink then check it,
 * and the rental day count is derived from the two dates.
 */
package garnofen.core.data.scope

import android.util.Pair
import androidx.annotation.IntDef
import androidx.lifecycle.MutableLiveData
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.db.RecentSearch
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import kotlin.math.ceil

class RentalCore(
    pickupDateTime: GregorianCalendar?,
    dropOffDateTime: GregorianCalendar?
) : CoreInterface {

    @SerializedName("pickupDateTime")
    private var mPickupDateTime: GregorianCalendar? = pickupDateTime

    @SerializedName("dropOffDateTime")
    private var mDropOffDateTime: GregorianCalendar? = dropOffDateTime

    /**
     * Starts at 30. The setter posts each new value, but the initial value is never posted.
     */
    @SerializedName("age")
    var age: Int? =
        "30".toInt()
        set(age) {
            field = age
            ageObservable.postValue(age)
        }
    /**
     * Reference point for endTimer. It holds the construction time until startTimer resets it.
     */
    var startTime: Date = Date()
    var endTime: Date = Date()

    /**
     * True until isDeepLink is first read; that read clears it.
     */
    var initialState = true

    @SerializedName("phoneCode")
    var phoneCode: String? = null
        set(phoneCode) {
            field = phoneCode
            phoneCodeObservable.postValue(phoneCode)
        }

    var isPhonePrefixField = false

    @SerializedName("country")
    var country: String? = null
        set(country) {
            field = country
            countryObservable.postValue(country)
        }

    @SerializedName("pickupLocation")
    var mPickupLocation: Location? = null

    @SerializedName("dropOffLocation")
    var dropOffLocation: Location? = null
        set(dropOffLocation) {
            field = dropOffLocation
            dropOffLocationObservable.postValue(dropOffLocation)
        }


    /**
     * Gson's Expose only takes effect when the Gson instance is built to honour it.
     */
    @Expose(serialize = false, deserialize = false)
    public val dropOffLocationObservable = MutableLiveData<Location?>()

    @Expose(serialize = false, deserialize = false)
    val pickupLocationObservable = MutableLiveData<Location?>()

    @Expose(serialize = false, deserialize = false)
    val datesObservable = MutableLiveData<Pair<GregorianCalendar?, GregorianCalendar?>>()

    @Expose(serialize = false, deserialize = false)
    private val ageObservable = MutableLiveData<Int?>()

    @Expose(serialize = false, deserialize = false)
    val phoneCodeObservable = MutableLiveData<String?>()
        get

    @Expose(serialize = false, deserialize = false)
    val countryObservable = MutableLiveData<String?>()

    /**
     * Lets lint flag Ints outside the six error codes below.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(INVALID_AGE, INVALID_PICKUP_DATE, INVALID_DROPOFF_DATE, INVALID_PICKUP_LOCATION, INVALID_DROPOFF_LOCATION, INVALID_AGE_EMPTY)
    annotation class ValidationErrors

    /**
     * postValue delivers on the main thread later, so observers see the starting dates
     * asynchronously.
     */
    init {
        datesObservable.postValue(Pair(mPickupDateTime, mDropOffDateTime))
    }

    val pickupDateStringOTAFormat: String
        get() = UnitsConverter.calendarToStringLocalised(mPickupDateTime, YYYY_MM_DD_T_HH_MM_SS)

    val dropoffDateStringOTAFormat: String
        get() = UnitsConverter.calendarToStringLocalised(mDropOffDateTime, YYYY_MM_DD_T_HH_MM_SS)

    /**
     * Converts both dates to local wall-clock millis and divides their gap by one day. Both dates
     * must be set or this throws.
     */
    private val totalDurationInDaysFloat: Float
        private get() {
            val pickupTime = localMillis(mPickupDateTime!!)
            return ((localMillis(mDropOffDateTime!!) - pickupTime) / MILLISECONDS_IN_DAY).toFloat()
        }

    /**
     * Adding the zone and DST offsets of each end keeps a daylight-saving change from shifting the
     * count. For example, a 23-hour UTC gap across spring-forward becomes 24 local hours, which is
     * exactly 1.0 day.
     */
    private fun localMillis(calendar: GregorianCalendar): Double {
        return (calendar.timeInMillis + calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)).toDouble()
    }

    /**
     * For example, 10:00 on day 1 to 09:00 on day 3 is 47 hours, about 1.96 days, which gives 2.
     * Until 11:00 on day 3 it is 49 hours, about 2.04 days, which gives 3.
     */
    fun totalDurationsInDays(): Int {
        return ceil(totalDurationInDaysFloat.toDouble()).toInt() // Rounding to the upper integer value
    }

    /**
     * Builds a new list on each read and can report several errors at once. A null age and an
     * out-of-range age are mutually exclusive, and ages 18 and 99 both pass.
     */
    val errorList: MutableList<Int?>
        get() {
            val validationErrorArray: MutableList<Int?> = ArrayList()
            if (mPickupDateTime == null) {
                validationErrorArray.add(INVALID_PICKUP_DATE)
            }

            if (mDropOffDateTime == null) {
                validationErrorArray.add(INVALID_DROPOFF_DATE)
            }

            if (age == null) {
                validationErrorArray.add(INVALID_AGE_EMPTY)
            } else if (age!! < AGE_MIN || age!! > AGE_MAX) {
                validationErrorArray.add(INVALID_AGE)
            }

            if (mPickupLocation == null) {
                validationErrorArray.add(INVALID_PICKUP_LOCATION)
            }

            // Reads the field, which setPickupLocation and fromRecentSearch set directly, so the
            // check does not wait for the asynchronous post to the observable; a drop-off set
            // straight on the observable counts too.
            if (dropOffLocation == null && dropOffLocationObservable.value == null) {
                validationErrorArray.add(INVALID_DROPOFF_LOCATION)
            }

            return validationErrorArray
        }

    /**
     * Reading this has a side effect. The first read returns true only if the state has no errors,
     * and every later read returns false.
     */
    val isDeepLink: Boolean
        get() {
            var deepLink = initialState
            if (deepLink) {
                initialState = false
                deepLink = errorList.isEmpty()
            }
            return deepLink
        }

    /**
     * Stores the caller's calendar object itself, so later changes to it show through. It then
     * posts both current dates together.
     */
    fun setPickupDateTime(pickupDateTime: GregorianCalendar?) {
        mPickupDateTime = pickupDateTime
        datesObservable.postValue(Pair(mPickupDateTime, mDropOffDateTime))
    }

    override val pickupLocation: Location?
        get() = mPickupLocation

    /**
     * Fills the drop-off only while none is set. It assigns through the property, so the drop-off
     * observable is posted as well.
     */
    override fun setPickupLocation(pickupLocation: Location?, switchingLocations: Boolean?) {
        mPickupLocation = pickupLocation
        pickupLocationObservable.postValue(pickupLocation)
        if (dropOffLocation == null) {
            dropOffLocation = pickupLocation
        }
    }

    /**
     * Clones the calendar so later changes by the caller do not alter the stored drop-off.
     */
    fun setDropOffDateTime( dropOffDateTime: GregorianCalendar) {
        mDropOffDateTime = dropOffDateTime.clone() as GregorianCalendar
        datesObservable.postValue(Pair(mPickupDateTime, mDropOffDateTime))
    }

    fun fromRecentSearch(recentSearch: RecentSearch) {
        val pickupLocation = Location(recentSearch, true)
        val dropOffLocation = Location(recentSearch, false)
        var newPickupDate = GregorianCalendar()
        newPickupDate.setTimeInMillis(recentSearch.pickupDateTime)
        var newDropOffDate = GregorianCalendar()
        newDropOffDate.setTimeInMillis(recentSearch.dropOffDateTime)
        // While dropOffLocation is still null, this call copies the pickup into it; the next line
        // then overwrites it with the saved drop-off.
        setPickupLocation(pickupLocation, false)
        // Set through the property, so both the dropOffLocation field and the observable get it.
        this.dropOffLocation = dropOffLocation
        setPickupDateTime(newPickupDate)
        setDropOffDateTime(newDropOffDate)
        age = recentSearch.age
        // The stored locations are these same objects, so setting codeContext after storing them
        // still updates them.
        pickupLocation.codeContext = recentSearch.pickUpCodeContext
        dropOffLocation.codeContext = recentSearch.dropOffCodeContext
    }

    /**
     * Falls back to a new calendar for the current time when no pickup is set. It returns the
     * stored object itself, whereas dropOffDateTime returns a clone.
     */
    override val pickupDateTime: GregorianCalendar
        get() = mPickupDateTime ?: GregorianCalendar()

    override val dropOffDateTime: GregorianCalendar?
        get() = mDropOffDateTime?.let { it.clone() as GregorianCalendar }


    /**
     * Assigning through the property already posts the code; this line posts the same value again.
     */
    fun setPhoneCodeValue(code: String) {
        this.phoneCode = code
        phoneCodeObservable.postValue(code)
    }

    fun getPhoneCodeValue() = phoneCode

    fun setCountryValue(country: String) {
        this.country = country
        countryObservable.postValue(country)
    }

    fun getCountryValue() = country

    /**
     * Milliseconds elapsed since startTime.
     */
    fun endTimer(): Long {
        val stopTime = Date()
        return stopTime.time - startTime.time
    }

    fun startTimer() {
        startTime = Date()
    }



    companion object {
        public const val INVALID_AGE = 0
        public const val INVALID_PICKUP_DATE = 1
        public const val INVALID_DROPOFF_DATE = 2
        public const val INVALID_PICKUP_LOCATION = 3
        public const val INVALID_DROPOFF_LOCATION = 4
        public const val INVALID_AGE_EMPTY = 5
        private const val YYYY_MM_DD_T_HH_MM_SS = "yyyy-MM-dd'T'HH:mm:ss"
        /**
         * 24 × 60 × 60 × 1000.
         */
        private const val MILLISECONDS_IN_DAY = 86400000
        /**
         * errorList treats both bounds as inclusive.
         */
        const val AGE_MIN = 18
        const val AGE_MAX = 99
    }
}
