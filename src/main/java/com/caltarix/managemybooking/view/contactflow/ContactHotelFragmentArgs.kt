/*
 * Typed navigation arguments for the contact-hotel screen, converted to and from a Bundle under
 * fixed string keys. The identifier is required, and the three optional strings default to empty.
 * fromBundle throws IllegalArgumentException when the identifier is missing or when any key is
 * present with a null value, so a successful parse always yields non-null strings.
 */
package com.caltarix.managemybooking.view.contactflow

import android.os.Bundle
import androidx.navigation.NavArgs

internal data class ContactHotelFragmentArgs(
    val identifier: String,
    val pageTitle: String = "",
    val contactHotelMail: String = "",
    val contactHotelPhone: String = ""
) : NavArgs {
    /**
     * The keys must match those read in fromBundle. All four are written, empty defaults included,
     * so fromBundle(toBundle()) gives back an equal object.
     */
    fun toBundle() = Bundle().apply {
        putString("identifier", identifier)
        putString("pageTitle", pageTitle)
        putString("contactHotelMail", contactHotelMail)
        putString("contactHotelPhone", contactHotelPhone)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactHotelFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = ContactHotelFragmentArgs::class.java.classLoader
            val identifier: String

            if (bundle.containsKey("identifier")) {
                identifier = bundle.getString("identifier") ?: throw IllegalArgumentException(
                    "Argument \"identifier\" is marked as non-null but was passed a null value."
                )
            } else {
                throw IllegalArgumentException(
                    "Required argument \"identifier\" is missing and does not have an android:defaultValue"
                )
            }

            // For example, a bundle holding only identifier "x" yields pageTitle "",
            // contactHotelMail "" and contactHotelPhone "". A pageTitle key mapped to null throws
            // instead of falling back to "".
            val pageTitle: String = if (bundle.containsKey("pageTitle")) {
                bundle.getString("pageTitle") ?: throw IllegalArgumentException(
                    "Argument \"pageTitle\" is marked as non-null but was passed a null value."
                )
            } else ""

            val contactHotelMail: String = if (bundle.containsKey("contactHotelMail")) {
                bundle.getString("contactHotelMail") ?: throw IllegalArgumentException(
                    "Argument \"contactHotelMail\" is marked as non-null but was passed a null value."
                )
            } else ""

            val contactHotelPhone: String = if (bundle.containsKey("contactHotelPhone")) {
                bundle.getString("contactHotelPhone") ?: throw IllegalArgumentException(
                    "Argument \"contactHotelPhone\" is marked as non-null but was passed a null value."
                )
            } else ""

            return ContactHotelFragmentArgs(identifier, pageTitle, contactHotelMail, contactHotelPhone)
        }
    }
}
