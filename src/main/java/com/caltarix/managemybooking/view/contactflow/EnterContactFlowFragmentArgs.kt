/*
 * Holds the single required string argument for this screen and converts it to and from a Bundle
 * under the key "identifier".
 */
package com.caltarix.managemybooking.view.contactflow

import android.os.Bundle
import androidx.navigation.NavArgs

data class EnterContactFlowFragmentArgs(
    val identifier: String
) : NavArgs {
    /**
     * Writes under the same key that fromBundle reads, so a round trip through toBundle and
     * fromBundle yields an equal object.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("identifier", this.identifier)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EnterContactFlowFragmentArgs {
            // Makes any class-based values in the bundle unpack with this app's class loader.
            bundle.classLoader = EnterContactFlowFragmentArgs::class.java.classLoader
            val __identifier : String?
            if (bundle.containsKey("identifier")) {
              __identifier = bundle.getString("identifier")
              if (__identifier == null) {
                throw IllegalArgumentException("Argument \"identifier\" is marked as non-null but was passed a null value.")
              }
            } else {
              throw IllegalArgumentException("Required argument \"identifier\" is missing and does not have an android:defaultValue")
            }
            return EnterContactFlowFragmentArgs(__identifier)
        }
    }
}
