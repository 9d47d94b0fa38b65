/*
 * Builds a semicolon-separated device identifier from the channel, device model, OS release,
 * brand, market data, a unique ID from UUIDRepository and the app's version name and code. Brand
 * and market fields start unset and are filled by setBrand and updateMarket. Both must run before
 * getDeviceID, because reading an unset lateinit property throws. Version details are looked up
 * through the PackageManager on every call and fall back to "0" when the lookup throws.
 */
package com.caltarix.data.configuration

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import com.caltarix.domain.core.session.DeviceIDProviderInterface
import com.caltarix.domain.entities.Market

class DeviceIDProvider(
    private val context: Context,
    private val uuidRepository: UUIDRepository
) : DeviceIDProviderInterface {

    private lateinit var webSite: String
    private lateinit var locale: String
    private lateinit var language: String

    private lateinit var brand: String

    /**
     * The field order is channel, model, OS release, brand, website, unique ID, language, locale,
     * version name, version code and then the XL marker. The separator before the version code is
     * "; ", with a space.
     */
    override fun getDeviceID(): String {
        val uniqueId = uuidRepository.getUniqueId()

        return (
            CHANNEL + ";" + Build.MODEL + ';' + Build.VERSION.RELEASE + ';' +
                brand + ';' + webSite + ';' + uniqueId + ';' + language + ';' +
                locale + ';' + applicationVersionName + "; "
                + applicationVersionCode + ";" + MSL_XHIGH
            )
    }

    private val applicationVersionName: String
        get() {
            var versionName = DEFAULT_VALUE
            val packageManager = context.packageManager
            try {
                val info = packageManager.getPackageInfo(context.packageName, 0)
                versionName = info.versionName
            } catch (e: Exception) {
            }
            return versionName
        }

    private val applicationVersionCode: String
        get() {
            var versionCode = DEFAULT_VALUE
            val packageManager = context.packageManager
            try {
                val info = packageManager.getPackageInfo(context.packageName, 0)
                versionCode = getVersionCode(info)
            } catch (e: Exception) {
            }
            return versionCode
        }

    override fun updateMarket(market: Market) {
        this.webSite = market.website
        this.locale = market.locale
        this.language = market.language
    }

    fun setBrand(mBrand: String) {
        this.brand = mBrand
    }

    /**
     * On API 28 and later the long version code is narrowed to Int before formatting, and older
     * versions use the int versionCode field.
     */
    private fun getVersionCode(info: PackageInfo): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            info.longVersionCode.toInt().toString()
        } else {
            info.versionCode.toString()
        }
    }

    companion object {
        private const val CHANNEL = "ANDROID"
        private const val MSL_XHIGH = "XL"
        private const val DEFAULT_VALUE = "0"
    }
}
