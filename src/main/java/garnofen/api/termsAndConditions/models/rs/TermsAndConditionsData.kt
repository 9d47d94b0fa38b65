/*
 * Holds one terms-and-conditions document, made of an id, a title and a list of possibly null
 * paragraphs, and makes it Parcelable by nesting ParagraphData's own parcel format inside its own.
 */
package garnofen.api.termsAndConditions.models.rs

import android.os.Parcel
import android.os.Parcelable

data class TermsAndConditionsData(var id: Int, var title: String, var paragraphs: ArrayList<ParagraphData?>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(id)
            writeString(title)
            // The count comes first, then each entry as a flag: 1 followed by the paragraph's
            // fields, or 0 for a null slot; for example, [p, null] writes 2, 1, p, 0.
            writeInt(paragraphs.size)
            paragraphs.forEach {
                it.apply {
                    if (this != null) {
                        writeInt(1)
                        this.writeToParcel(parcel, 0)
                    } else {
                        writeInt(0)
                    }
                }
            }

        }
    }

    class Creator : Parcelable.Creator<TermsAndConditionsData> {
        override fun createFromParcel(parcel: Parcel): TermsAndConditionsData {
            return TermsAndConditionsData(parcel.readInt(), parcel.readString()!!, parcel.readInt().let { count ->
                ArrayList<ParagraphData?>(count).apply {
                    // Reads exactly count flag-and-body pairs in write order, and a count of 0
                    // yields an empty list.
                    var size = count
                    while (size != 0) {
                        this.add(if (parcel.readInt() != 0) ParagraphData.CREATOR.createFromParcel(parcel) else null)
                        size -= 1
                    }
                }
            })
        }

        override fun newArray(size: Int) =
                arrayOfNulls<TermsAndConditionsData>(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TermsAndConditionsData> = Creator()
    }
}
