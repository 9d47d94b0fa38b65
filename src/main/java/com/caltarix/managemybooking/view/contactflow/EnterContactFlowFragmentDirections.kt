/*
 * Builds the navigation actions that leave the enter-contact-flow screen, one data class per
 * destination. Each class pairs a fixed action id with a Bundle that holds its constructor values
 * under fixed string keys. Callers go through the companion factory functions, which return the
 * data class typed only as NavDirections. The navigation component then reads actionId and
 * arguments. Any screen reading these arguments must use the same key strings.
 */
package com.caltarix.managemybooking.view.contactflow

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.caltarix.managemybooking.R
import com.caltarix.managemybooking.presentation.contactflow.ContactFlowOption
import java.io.Serializable

class EnterContactFlowFragmentDirections private constructor() {
  data class ActionEnterContactFlowToContactHotel(
    val identifier: String,
    val pageTitle: String = "",
    val contactHotelMail: String = "",
    val contactHotelPhone: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_enterContactFlow_to_contactHotel

    /**
     * The Bundle is rebuilt on every read. All four strings are always written, and the defaults
     * are empty strings, so a receiver cannot tell an omitted value from an empty one.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("identifier", this.identifier)
        result.putString("pageTitle", this.pageTitle)
        result.putString("contactHotelMail", this.contactHotelMail)
        result.putString("contactHotelPhone", this.contactHotelPhone)
        return result
      }
  }

  data class ActionEnterContactFlowToContactUs(
    val pageTitle: String = "",
    val identifier: String = "",
    val bookingEmail: String = "",
    val contactFlowOption: ContactFlowOption = ContactFlowOption.ELSE
  ) : NavDirections {
    override val actionId: Int = R.id.action_enterContactFlow_to_contactUs

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("pageTitle", this.pageTitle)
        result.putString("identifier", this.identifier)
        result.putString("bookingEmail", this.bookingEmail)
        // The type is checked at runtime, and Parcelable takes priority over Serializable. If
        // ContactFlowOption is neither, no "contactFlowOption" key is written, and the receiver
        // falls back to whatever default it has.
        if (Parcelable::class.java.isAssignableFrom(ContactFlowOption::class.java)) {
          result.putParcelable("contactFlowOption", this.contactFlowOption as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContactFlowOption::class.java)) {
          result.putSerializable("contactFlowOption", this.contactFlowOption as Serializable)
        }
        return result
      }
  }

  companion object {
    /**
     * Unlike the contact-us factory below, identifier has no default here, so every hotel-contact
     * action must supply one.
     */
    fun actionEnterContactFlowToContactHotel(
      identifier: String,
      pageTitle: String = "",
      contactHotelMail: String = "",
      contactHotelPhone: String = ""
    ): NavDirections = ActionEnterContactFlowToContactHotel(identifier, pageTitle, contactHotelMail,
        contactHotelPhone)

    fun actionEnterContactFlowToContactUs(
      pageTitle: String = "",
      identifier: String = "",
      bookingEmail: String = "",
      contactFlowOption: ContactFlowOption = ContactFlowOption.ELSE
    ): NavDirections = ActionEnterContactFlowToContactUs(pageTitle, identifier, bookingEmail,
        contactFlowOption)
  }
}
