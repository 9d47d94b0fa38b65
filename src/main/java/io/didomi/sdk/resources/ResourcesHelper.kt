package io.didomi.sdk.resources

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build

/**
 * Gives access to the SDK resources for a requested locale
 */
internal open class ResourcesHelper(private val context: Context) {

    /**
     * Resources built for the current [localeCode]
     */
    private lateinit var resources: Resources

    var localeCode: String? = null

    /**
     * This block must stay below the localeCode declaration: initialisers run in order, so the
     * null assignment would otherwise overwrite the code set by applyLocale. It also fills the
     * lateinit resources before any getter reads it.
     */
    init {
        applyLocale(localeCode)
    }

    /**
     * Rebuild [resources] from a [Configuration] copied from [context], with the locale
     * built from [code]
     */
    @Suppress("DEPRECATION")
    fun applyLocale(code: String?) {
        val baseResources = context.resources
        // Prepare the expected configuration
        val config = Configuration(baseResources.configuration)

        // Applying locale as the only supported configuration variable
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(LocaleHelper.buildLocale(code))
        } else {
            config.locale = LocaleHelper.buildLocale(code)
        }

        resources = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            context.createConfigurationContext(config).resources
        } else {
            Resources(
                baseResources.assets,
                baseResources.displayMetrics,
                config
            )
        }

        // Save the effective locale code
        localeCode = when {
            // This stores the locale actually applied, which can differ from the requested code
            // when that code is not a valid locale string. Before Lollipop the tag is built by
            // hand as language or language-country.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                config.locales[0].toLanguageTag()
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
                config.locale.toLanguageTag()
            }
            config.locale.country.isNullOrBlank() -> {
                config.locale.language
            }
            else -> {
                config.locale.language + '-' + config.locale.country
            }
        }
    }

    open fun getDensity(): Float {
        return resources.displayMetrics.density
    }

    open fun getStringResourceByName(resourceName: String, currentLocaleCode: String?): String? {
        // Apply the language for the current resources context
        if (!LocaleHelper.matches(currentLocaleCode, this.localeCode)) {
            this.applyLocale(currentLocaleCode)
        }
        // e.g. "ok" is looked up as "didomi_ok"; an identifier of 0 means not found and gives
        // null.
        return with(String.format("didomi_%s", resourceName)) {
            resources.getIdentifier(this, "string", context.packageName)
        }.takeIf { it != 0 }?.let {
            resources.getString(it)
        }
    }

    companion object
}
