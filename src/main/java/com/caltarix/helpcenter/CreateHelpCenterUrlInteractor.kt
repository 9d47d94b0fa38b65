/*
 * Builds the help center URL from the localized base URL, an interface parameter that names the
 * brand, and a flag that disables chat. Callers invoke the class as a function. Each call reads
 * the brand from the configuration again.
 */
package com.caltarix.helpcenter

import com.caltarix.domain.entities.Configuration
import com.caltarix.interactors.GetLocalizablesInteractor
import java.util.Locale

class CreateHelpCenterUrlInteractor(private val localizablesInteractor: GetLocalizablesInteractor, private val configuration: Configuration) : () -> String {

    override fun invoke(): String {
        // When brandKey equals GO_BRAND, the fixed GOVOYAGES_PARAM is used. Otherwise the brand is
        // upper-cased without locale rules, so a brand "x" gives "NATIVE_ANDROID_X".
        val interfaceParam: String = if (configuration.brandKey == GO_BRAND) {
            String.format(INTERFACE_PARAM_FORMAT, GOVOYAGES_PARAM)
        } else {
            val brand: String = configuration.brand.uppercase(Locale.ROOT)
            String.format(INTERFACE_PARAM_FORMAT, brand)
        }
        // The format joins with "&", so the parameters are appended to the query that the
        // localized URL already carries.
        return String.format(HELP_CENTER_URL_FORMAT, localizablesInteractor.getString(ABOUTOPTIONSMODULE_HELPCENTER_URL), interfaceParam)
    }

    companion object {
        private const val GO_BRAND = "G"
        private const val GOVOYAGES_PARAM = "GOV"
        private const val INTERFACE_PARAM_FORMAT = "NATIVE_ANDROID_%s"
        private const val HELP_CENTER_URL_FORMAT = "%s&interface=%s&disablechat=true"

        const val ABOUTOPTIONSMODULE_HELPCENTER_URL = "aboutoptionsmodule_about_option_helpcenter_url"
    }
}
