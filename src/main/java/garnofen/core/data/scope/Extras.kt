/*
 * Builds the list of rental extras for one vehicle and publishes it through a LiveData that the UI
 * observes. The vehicle's equipment items become the default list, which setExtras posts. Its
 * included equipment becomes a separate list, which mergeExtras can combine with the defaults by
 * code. Both lists are cleared and refilled on each build, so setExtras must run before
 * removeIncludedExtras posts the current vehicle's defaults. Because postValue delivers later on
 * the main thread, values() can still return the previous list right after a post.
 */
package garnofen.core.data.scope

import androidx.lifecycle.MutableLiveData
import garnofen.core.R
import garnofen.core.data.helpers.doubleToMoney
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.scope.transport.availability_item.Equipment
import garnofen.core.utils.Languages

/**
 * It provides the extras to the UI and acts as repository,
 * holding/managing the state of the extras
 */
class Extras(val languages: Languages) {

    val providerLiveData = MutableLiveData<List<Extra>>()

    private val defaultExtras: ArrayList<Extra> = arrayListOf()
    val includedExtras: ArrayList<Extra> = arrayListOf()

    fun notifyDataChanged() {
        // Posts the current list again so that observers run without a new list being built.
        providerLiveData.postValue(providerLiveData.value)
    }

    /**
     * Extras included in the rate carry quantity 1, so this is true whenever any included extra is
     * present, even if the user picked nothing.
     */
    fun hasSelectedExtras(): Boolean = values().any { it.quantity > 0 }

    fun setExtras(car: AvailabilityItem) {
        defaultExtras(car)
        providerLiveData.postValue(defaultExtras)
    }

    fun includedExtras(car: AvailabilityItem): List<Extra> {
        addExtrasFromTPAExtensions(car)
        return includedExtras
    }

    private fun addExtrasFromTPAExtensions(vehicle: AvailabilityItem) {
        includedExtras.clear()
        // Included items get no price of their own, and their currency falls back to EUR when the
        // vehicle has no total price currency.
        vehicle.includedEquipment?.equipmentItems?.forEach {
            val extra = Extra(
                heading = it.description,
                quantity = if (it.includedInRate) 1 else 0,
                isIncludedInRate = it.includedInRate,
                price = 0.0,
                currency = vehicle.totalPriceCurrency() ?: "EUR",
                code = it.type,
                isPrePayExtra = false
            )
            includedExtras.add(extra)
        }
    }

    /**
     * Compiles a local list of extras for each [vehicle]
     */
    private fun defaultExtras(vehicle: AvailabilityItem) {
        defaultExtras.clear()
        vehicle.equipment?.equipmentItems?.forEach {

            val subHeading: String = setSubHeading(it)
            // Always keeps the first " - " segment, since take leaves at least one element. For
            // example, "GPS - Navigation" gives "GPS", and an empty description gives "".
            val name: String = it.description.split(" - ").take(
                it.description.split(" - ")
                    .indexOfLast { name -> name.isNotEmpty() }.coerceAtLeast(0) + 1
            )[0]

            val extra = Extra(
                heading = name,
                subhead = subHeading,
                quantity = if (it.includedInRate) 1 else 0,
                isIncludedInRate = it.includedInRate,
                price = it.amount,
                currency = it.currencyCode,
                code = it.type,
                isPrePayExtra = it.isPrePayExtra
            )
            defaultExtras.add(extra)
        }
    }

    private fun setSubHeading(it: Equipment.EquipmentItem): String {
        return "${it.amount.doubleToMoney(it.currencyCode)} ${languages[R.string.extra_per_rental]}"
    }

    fun values(): List<Extra> {
        return providerLiveData.value ?: emptyList()
    }

    fun reset() {
        providerLiveData.postValue(
            values()
                .map {
                    // Restores the starting state, where only extras included in the rate keep
                    // quantity 1.
                    it.copy(quantity = if (it.isIncludedInRate) 1 else 0)
                }
        )
    }

    fun update(updatedList: List<Extra>) {
        providerLiveData.postValue(updatedList)
    }

    fun removeIncludedExtras() {
        update(defaultExtras)
    }

    /**
     * This function takes two lists of Extras and merges them into a single list based on the 'code' property.
     * i.e [defaultExtras] extras + [zeExtras] TPA_Extensions extras
     */
    fun mergeExtras(defaultExtras: List<Extra>, zeExtras: List<Extra>): List<Extra> {

        // Merge the two extras lists by grouping them based on 'code' property
        return (defaultExtras + zeExtras)
            .groupBy { it.code }
            .values
            .map {
                // A group larger than one means the code occurs more than once across both lists.
                if (it.size != 1) {
                    // Extras present in both lists are marked as included in the rate
                    it.first().copy(quantity = calculateQuantity(it), isIncludedInRate = true)
                } else {
                    it.first()
                }
            }
    }

    /**
     * With one entry from each list, first is the default extra and last is the included one. The
     * larger quantity wins, with ties going to the default. For example, a default of 0 and an
     * included 1 give a diff of -1, so the result is 1.
     */
    private fun calculateQuantity(it: List<Extra>): Int {
        val defaultExtras = it.first().quantity
        val includeExtras = it.last().quantity
        val diff = defaultExtras - includeExtras
        return if (diff < 0) includeExtras else defaultExtras
    }
}
