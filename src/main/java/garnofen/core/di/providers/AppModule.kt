/*
 * Holds the SDK's construction arguments and hands them out through provides methods, filling in
 * defaults where arguments are missing. Country and currency fall back to the device's default
 * locale, visitor and account ids fall back to empty strings, and an "IN_PATH" order id falls back
 * to a placeholder. These defaults are fixed once, when the object is built. The flight-number
 * flag is the exception: it is worked out on the first call to providesFlightNumberRequired and
 * then stored back into its field. The other methods either wrap the held context or build helpers
 * from the arguments they are passed.
 */
package garnofen.core.di.providers

import android.content.Context
import android.content.SharedPreferences

import androidx.collection.LruCache

import garnofen.api.reporting.service.ReportsService
import garnofen.core.base.GarnofenActivity
import garnofen.core.base.USPDisplayType
import garnofen.core.data.helpers.GsonHelper
import garnofen.core.data.scope.Engine
import garnofen.core.engine.GarnofenSDK
import garnofen.core.utils.CTSettings
import garnofen.core.utils.ConnectivityManager
import garnofen.core.utils.Languages
import garnofen.core.utils.Reporting

import java.util.Currency
import java.util.Locale

class AppModule(private val mContext: Context,
                private val mClientId: String,
                @GarnofenSDK.Type.TypeEnum private val mType: String,
                @GarnofenSDK.Environment.EnvironmentEnum private val mEnvironment: String,
                mCountry: String?,
                mCurrency: String?,
                private var mFlightNumberRequired: Boolean?,
                visitorId: String? = null,
                private val orderId: String? = null,
                accountId: String? = null,
                private val mLogging: Boolean,
                private val mNativePayment: Boolean,
                private val isCustomCashTreatment: Boolean,
                private val uspDisplayType: USPDisplayType
) {

    /**
     * With a default locale of en_GB this becomes "GB".
     */
    private val mCountry: String = mCountry ?: Locale.getDefault().country
    /**
     * With a default locale of en_GB this becomes "GBP". Currency.getInstance throws
     * IllegalArgumentException when the locale's country has no ISO currency.
     */
    private val mCurrency: String = mCurrency ?: Currency.getInstance(Locale.getDefault()).currencyCode
    private val mVisitorId: String = visitorId ?: ""
    /**
     * Property initialisers run in declaration order after the constructor properties are set, so
     * mType and orderId are already available to getOrderId here.
     */
    private val mOrderId: String? = getOrderId()
    private val mAccountId: String = accountId ?: ""

    /**
     * When the type is "IN_PATH" and the order id is null or empty, this returns "[BOOKINGREF]".
     * For any other type the order id is returned as given, so "STAND_ALONE" with a null order id
     * yields null.
     */
    private fun getOrderId(): String? = if (mType == "IN_PATH" &&  (orderId.isNullOrEmpty())) {
        "[BOOKINGREF]"
    } else {
        orderId
    }

    /**
     * Throws ClassCastException unless the context handed to the module is a GarnofenActivity.
     */
    fun providesBaseActivity(): GarnofenActivity = mContext as GarnofenActivity

    /**
     * Returns the application context, which outlives the activity that mContext may be.
     */
    fun providesApplicationContext(): Context = mContext.applicationContext

    /**
     * Reads from the context passed in, not from mContext. The "CT_settings" file is private to
     * the app.
     */
    fun providesSharedPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences("CT_settings", Context.MODE_PRIVATE)

    fun providesClientId() = mClientId

    @GarnofenSDK.Type.TypeEnum
    fun providesEngineType() = mType

    @GarnofenSDK.Environment.EnvironmentEnum
    fun providesEnvironment() = mEnvironment

    fun providesLogging() = mLogging

    fun providesNativePayment() = mNativePayment

    fun providesCountry() = mCountry

    fun providesCurrency() = mCurrency

    fun providesVisitorId() = mVisitorId

    fun providesOrderId() = mOrderId

    fun providesAccountId() = mAccountId

    fun providesLanguages(appContext: Context, ctSettings: CTSettings) =
            Languages(appContext, ctSettings)

    fun providesReporting(engineType: String,
                          clientId: String,
                          paymentTarget: String,
                          reportsService: ReportsService,
                          engine: Engine) =
            Reporting(engineType, clientId, paymentTarget, reportsService, engine)

    fun providesGsonHelper() = GsonHelper()

    /**
     * To get their Flight Number compulsory or not
     */
    fun providesFlightNumberRequired(): Boolean {
        // A value given to the constructor is never replaced. A null is resolved once from the
        // type, and the result is written into the field so later calls skip the when.
        if(mFlightNumberRequired == null){
            // Null with "STAND_ALONE" gives false, and null with any other type gives true.
            mFlightNumberRequired = when (mType) {
                "STAND_ALONE" -> false
                else -> true
            }
        }
        // The field is non-null by this point, so the cast cannot fail.
        return mFlightNumberRequired as Boolean
    }

    /**
     * Each call returns a new, empty cache. LruCache's default sizeOf counts every entry as 1, so
     * the cache holds at most 1024 entries.
     */
    fun providesCache() = LruCache<String, Any>(1024)

    /**
     * Wraps mContext itself rather than the application context.
     */
    fun providesConnectivityManager() = ConnectivityManager(mContext)

    fun providesLocale(): Locale = Locale.getDefault()

    /**
     * The comparison ignores case. Locale nb_NO yields "no", and en_US yields "en".
     */
    fun providesLocaleLanguage(locale: Locale) = locale.language.let {
        when {
            // Norwegian Bokmål "nb" is reported as "no"
            it.equals("nb", true) -> "no"
            // return default language
            else -> it
        }
    }

    fun providesSdkCustomCashTreatment(): Boolean {
        return isCustomCashTreatment
    }

    fun providesUSPDisplayType() : USPDisplayType{
        return uspDisplayType
    }

}
