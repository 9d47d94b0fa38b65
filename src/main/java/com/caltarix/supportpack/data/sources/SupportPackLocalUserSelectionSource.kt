/*
 * Keeps the user's chosen support pack as a plain string in preferences and exposes it as a source
 * that can be requested, updated and cleared.
 */
package com.caltarix.supportpack.data.sources

import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.entities.repositories.Result
import com.caltarix.domain.repositories.Clearable
import com.caltarix.domain.repositories.SimpleSource
import com.caltarix.domain.repositories.Updateable

class SupportPackLocalUserSelectionSource(private val preferencesControllerInterface: PreferencesControllerInterface) : SimpleSource<Void?, Result<String>>, Updateable<Result<String>>, Clearable {

     /**
      * The result is always marked valid, even when nothing was saved, and its payload is whatever
      * string preferences return.
      */
     override fun request(input: Void?): Result<String> {
         return Result<String>()
             .setValid(true)
             .setPayload(preferencesControllerInterface.getStringValue(SELECTED_SUPPORT_PACK))
     }

     override fun clear() = preferencesControllerInterface.saveStringValue(SELECTED_SUPPORT_PACK, "")

     /**
      * A null result or a null payload stores an empty string, which is the same as calling clear.
      */
     override fun add(result: Result<String>?) = preferencesControllerInterface.saveStringValue(SELECTED_SUPPORT_PACK, result?.payload ?: "")

     companion object {
        private const val SELECTED_SUPPORT_PACK = "acjmnijncbhfrvdrxadcimodefwu892"
    }
}
