/*
 * Holds one titled block of rental-condition text that Gson reads from JSON and Android passes
 * between components as a Parcelable. writeToParcel writes the title and then the paragraph list,
 * and CREATOR reads them back in that same order.
 */
package garnofen.api.ota.rental.rentalConditions.rs

import android.os.Parcel
import android.os.Parcelable

import garnofen.api.gson.ForceListAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class RentalConditions(
    @SerializedName("Title")
    val title: String,

    @JsonAdapter(ForceListAdapter::class)
    @SerializedName("Paragraph")
    val paragraph: List<String>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeStringList(paragraph)
        }
    }

    companion object CREATOR : Parcelable.Creator<RentalConditions> {

        override fun createFromParcel(parcel: Parcel) =
            RentalConditions(
                parcel.readString()!!,
                parcel.createStringArrayList()!!)

        override fun newArray(size: Int): Array<RentalConditions?> = arrayOfNulls(size)
    }
}
