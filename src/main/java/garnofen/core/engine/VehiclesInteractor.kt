/*
 * Requests rental vehicle availability as soon as it is constructed and passes the results to a
 * GarnofenSDK.VehiclesListener. The init block sets a default drop-off time, builds Settings from
 * the resolved country and currency, and subscribes to AvailabilitySimpleAPI. onNext orders the
 * items by index, trims them to numberOfVehicles and hands them to reduceList and
 * reduceListDetails, which apply sortType and map each item through CarShort.
 */
package garnofen.core.engine

import android.content.Context
import android.util.Log

import garnofen.api.ota.rental.vehicleAvailablity.api.AvailabilitySimpleAPI
import garnofen.core.data.Settings
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.VehicleDetails
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.ui.helpers.compare.CompareRental
import garnofen.core.ui.views.partner.Vehicle

import java.util.Calendar
import java.util.Collections
import java.util.Currency
import java.util.GregorianCalendar
import java.util.Locale

import rx.Subscriber
import rx.exceptions.Exceptions

/**
 * Construction alone starts the request. numberOfVehicles and sortType are vars read only when
 * results arrive, so changes made before onNext still apply.
 */
class VehiclesInteractor(val context: Context, val clientId: String, @GarnofenSDK.Environment.EnvironmentEnum val environment: String,
                         val vehiclesListener: GarnofenSDK.VehiclesListener, val passenger: GarnofenSDKPassenger? = null, val country: String? = null,
                         val currency: String? = null, val pickupDateTime: GregorianCalendar, dropOffDateTime: GregorianCalendar? = null,
                         var numberOfVehicles: Int, var sortType: Int, val logging: Boolean, val engine: Engine, private val pinnedVehicleRefId: String? = null) {
    var dropOffDateTime: GregorianCalendar? = null
    private val mLanguage: String = Locale.getDefault().language
    private val mCountry: String = country ?: Locale.getDefault().country
    private val mCurrency: String = if (currency != null) currency else Currency.getInstance(Locale.getDefault()).currencyCode

    private fun reduceList(list: List<AvailabilityItem>, sortType: Int, pickupDateTime: GregorianCalendar, dropOffDateTime: GregorianCalendar?): List<Vehicle> {
        var list = list
        // 3 re-sorts by recommendation, 4 by price; any other value keeps the index order
        when (sortType) {
            // This sorts in place, and the argument from onNext is a subList view, so the first
            // entries of the full received list are reordered. The trim keeps the same length.
            3 -> list = getRecommendedList(list).subList(0, minOf(numberOfVehicles, list.size))
            4 -> list = getCheapestPriceList(list).subList(0, minOf(numberOfVehicles, list.size))
        }
        val vehicleList: MutableList<Vehicle> = ArrayList()
        for (item in list) {
            vehicleList.add(CarShort(item, context, pickupDateTime, dropOffDateTime).vehicle)
        }
        return vehicleList
    }

    private fun reduceListDetails(list: List<AvailabilityItem>, sortType: Int, pickupDateTime: GregorianCalendar, dropOffDateTime: GregorianCalendar?): List<VehicleDetails> {
        var list = list
        when (sortType) {
            3 -> list = getRecommendedList(list).subList(0, minOf(numberOfVehicles, list.size))
            4 -> list = getCheapestPriceList(list).subList(0, minOf(numberOfVehicles, list.size))
        }
        val vehicleList: MutableList<VehicleDetails> = ArrayList()
        for (item in list) {
            vehicleList.add(CarShort(item, context, pickupDateTime, dropOffDateTime).vehicleDetails)
        }
        return vehicleList
    }

    /**
     * Sorts in place with Collections.sort and returns the same instance, so the list must be
     * mutable. The other two sorting helpers behave the same way.
     */
    private fun getCheapestPriceList(list: List<AvailabilityItem>): List<AvailabilityItem> {
        Collections.sort(list, CompareRental.ByPrice())
        return list
    }

    private fun sortByIndex(list: List<AvailabilityItem>): List<AvailabilityItem> {
        Collections.sort(list, CompareRental.ByIndex())
        return list
    }

    private fun getRecommendedList(list: List<AvailabilityItem>): List<AvailabilityItem> {
        Collections.sort(list, CompareRental.ByRecommended())
        return list
    }

    init {
        this.dropOffDateTime = dropOffDateTime
        if (this.dropOffDateTime == null) {
            this.dropOffDateTime = GregorianCalendar()
            // Copies the pickup instant instead of sharing the object, then adds three days. add()
            // carries into the year, so a pickup on the year's last day gives a drop-off early the
            // next year.
            this.dropOffDateTime!!.time = pickupDateTime.time
            this.dropOffDateTime!!.add(Calendar.DAY_OF_YEAR, 3)
        }
        val settings = Settings(context, mCountry, mCurrency)
        // Age falls back to "30" when there is no passenger or no age. The one IATA location from
        // Settings serves as both the pickup and the drop-off place.
        AvailabilitySimpleAPI(context, mLanguage, mCountry, clientId, mCurrency, passenger?.age ?: "30",
                pickupDateTime, this.dropOffDateTime!!, settings.getIATALocation()!!, settings.getIATALocation()!!,
                environment, engine, pinnedVehicleRefId)
                .execute(object : Subscriber<List<AvailabilityItem>>() {
                    override fun onCompleted() {}
                    // An API failure exception is reported as no results. Any other error is
                    // wrapped in ConnectionError, with a fixed message when the throwable has
                    // none.
                    override fun onError(e: Throwable) {
                        if (e is AvailabilitySimpleAPI.AvailabilityAPIFailureException) {
                            vehiclesListener.onNoResults(1)
                        } else {
                            vehiclesListener.onError(1, GarnofenSDK.ConnectionError(e.message
                                    ?: "An error occurred"))
                        }
                    }

                    override fun onNext(availabilityItems: List<AvailabilityItem>) {
                        try {
                            // Sorts by index, then keeps at most the first numberOfVehicles items;
                            // if fewer items arrived, all of them are kept.
                            vehiclesListener.onReceiveVehicles(reduceList(sortByIndex(availabilityItems).subList(0, minOf(numberOfVehicles, availabilityItems.size)), sortType, pickupDateTime, this@VehiclesInteractor.dropOffDateTime))
                            // sortByIndex on the whole list undoes any reordering that reduceList
                            // made through its view, so the details also start from index order.
                            // For example, 10 items with numberOfVehicles 4 give 4 details.
                            vehiclesListener.onReceiveVehiclesDetails(reduceListDetails(sortByIndex(availabilityItems).subList(0, minOf(numberOfVehicles, availabilityItems.size)), sortType, pickupDateTime, this@VehiclesInteractor.dropOffDateTime))
                        } catch (e: Exception) {
                            Log.e("GetCheapestData", e.toString())
                            // Errors are logged, then rethrown unchecked via Exceptions.propagate.
                            // If onReceiveVehicles throws, onReceiveVehiclesDetails is not called.
                            throw Exceptions.propagate(e)
                        }
                    }
                })
    }

}
