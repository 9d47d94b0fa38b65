/*
 * Turns a province key into display text by looking up a key built from the country code and
 * province key through Languages.
 */
package garnofen.core.ui.modules.insurance.provinces.usecase

import android.content.Context
import garnofen.core.utils.Languages

class ProvincesLocalisationUseCase(private val context: Context) {
    fun localiseProvince(key: String, countryISO: String): String {
        // For example, key ON with country CA looks up state.CA.ON.
        return Languages.getNoTrans(context, "state.$countryISO.$key")
    }
}
