/*
 * Carries one titled block of terms text and writes it to and reads it from an Android Parcel,
 * with the title allowed to be null but the paragraphs text required.
 */
package garnofen.api.termsAndConditions.models.rs

import android.os.Parcel
import android.os.Parcelable

data class ParagraphData(var title: String? = null, var paragraphs: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(title)
            writeString(paragraphs)
        }
    }

    class Creator : Parcelable.Creator<ParagraphData> {
        override fun createFromParcel(parcel: Parcel): ParagraphData {
            // Reads in the same order that writeToParcel writes, title first and then paragraphs.
            return ParagraphData(parcel.readString(), parcel.readString()!!)
        }

        override fun newArray(size: Int) =
                arrayOfNulls<ParagraphData>(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParagraphData> = Creator()
    }
}
