/*
 * Carries the four navigation arguments of the contact screen and converts them to and from a
 * Bundle. For missing keys, fromBundle falls back to the constructor defaults: an empty string or
 * ContactFlowOption.ELSE. A key that is present with a null value makes it throw
 * IllegalArgumentException instead. toBundle writes every field, so
 * ContactUsFragmentArgs(pageTitle = "Help").toBundle() read back through fromBundle gives an equal
 * object.
 */
package com.caltarix.managemybooking.view.contactflow

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.caltarix.managemybooking.presentation.contactflow.ContactFlowOption
import java.io.Serializable

data class ContactUsFragmentArgs(
    val pageTitle: String = "",
    val identifier: String = "",
    val bookingEmail: String = "",
    val contactFlowOption: ContactFlowOption = ContactFlowOption.ELSE
) : NavArgs {
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactUsFragmentArgs {
            // Sets the class loader so a stored Parcelable value can be unmarshalled with this
            // module's classes.
            bundle.classLoader = ContactUsFragmentArgs::class.java.classLoader
            return ContactUsFragmentArgs(
                if (bundle.containsKey("pageTitle")) {
                    bundle.getString("pageTitle") ?: throw IllegalArgumentException("Argument \"pageTitle\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
                if (bundle.containsKey("identifier")) {
                    bundle.getString("identifier") ?: throw IllegalArgumentException("Argument \"identifier\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
                if (bundle.containsKey("bookingEmail")) {
                    bundle.getString("bookingEmail") ?: throw IllegalArgumentException("Argument \"bookingEmail\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
                if (bundle.containsKey("contactFlowOption")) {
                    // Either interface lets the stored value be read back with bundle.get and a
                    // cast. A type implementing neither is rejected even when the key is present.
                    if (Parcelable::class.java.isAssignableFrom(ContactFlowOption::class.java) ||
                        Serializable::class.java.isAssignableFrom(ContactFlowOption::class.java)
                    ) {
                        bundle.get("contactFlowOption") as ContactFlowOption? ?: throw IllegalArgumentException("Argument \"contactFlowOption\" is marked as non-null but was passed a null value.")
                    } else {
                        throw UnsupportedOperationException(ContactFlowOption::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    ContactFlowOption.ELSE
                }
            )
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("pageTitle", this.pageTitle)
        result.putString("identifier", this.identifier)
        result.putString("bookingEmail", this.bookingEmail)
        // Parcelable is tried first, Serializable second. If the type implements neither, the key
        // is not written, and fromBundle then yields ELSE.
        if (Parcelable::class.java.isAssignableFrom(ContactFlowOption::class.java)) {
            result.putParcelable("contactFlowOption", this.contactFlowOption as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContactFlowOption::class.java)) {
            result.putSerializable("contactFlowOption", this.contactFlowOption as java.io.Serializable)
        }
        return result
    }
}
