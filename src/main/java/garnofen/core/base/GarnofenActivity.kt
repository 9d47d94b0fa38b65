/*
 * Hosts the SDK's rental flow. onCreate applies a theme and night mode from the intent extras,
 * inflates the base layout and fills in a missing locale country. Unless the intent is a test run,
 * it then builds the Dagger component from the launch extras, injects itself and starts the
 * injected router as a RentalRouterInterface. setupDagger splits the extras across AppModule,
 * ScopeModule and SessionDataModule, and the scope and session modules receive the same pickup and
 * drop-off calendars. setComponent lets a caller supply a ready component instead, and onDestroy
 * flushes queued tags if tagging was injected.
 */
package garnofen.core.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate

import garnofen.core.R
import garnofen.core.data.scope.CTPassenger
import garnofen.core.di.AppComponent
import garnofen.core.di.DaggerAppComponent
import garnofen.core.di.providers.AppModule
import garnofen.core.di.providers.ScopeModule
import garnofen.core.di.providers.SessionDataModule
import garnofen.core.engine.GarnofenSDK
import garnofen.core.engine.GarnofenSDKPassenger
import garnofen.core.navigation.RentalRouterInterface
import garnofen.core.navigation.RouterInterface
import garnofen.core.utils.tagging.Tagging

import com.google.android.gms.security.ProviderInstaller

import java.util.GregorianCalendar
import java.util.Locale

open class GarnofenActivity : AppCompatActivity() {

    companion object {
        const val TEST_RUN = "TEST_RUN"
        const val CLIENT_ID = "CLIENT_ID"
        const val TYPE = "TYPE"
        const val COUNTRY = "COUNTRY"
        const val CURRENCY = "CURRENCY"
        const val ENVIRONMENT = "ENVIRONMENT"
        const val PASSENGER = "PASSENGER"
        const val VISITOR_ID = "VISITOR_ID"
        const val ORDER_ID = "ORDER_ID"
        const val ACCOUNT_ID = "ACCOUNT_ID"
        const val PICKUP_LOCATION = "PICKUP_LOCATION"
        const val LOGGING = "LOGGING"
        const val THEME = "THEME"
        const val NATIVE_PAYMENT = "NATIVE_PAYMENT"
        const val PICK_UP_DATE_TIME = "PICK_UP_DATE_TIME"
        const val DROP_OFF_DATE_TIME = "DROP_OFF_DATE_TIME"
        const val ABANDONMENT_REFID = "ABANDONMENT_REFID"
        const val PICKUP_LOCATION_ID = "PICKUP_LOCATION_ID"
        const val DROPOFF_LOCATION_ID = "DROPOFF_LOCATION_ID"
        const val FLIGHT_NUMBER_REQUIRED = "FLIGHT_NUMBER_REQUIRED"
        const val LOYALTY_REGEX = "LOYALTY_REGEX"
        const val USES_CUSTOM_CASH_TREATMENT = "USES_CUSTOM_CASH"
        const val USP_DISPLAY_TYPE = "USP_DISPLAY_TYPE"
        const val DARK_MODE_CONFIG = "DARK_MODE_CONFIG"
        private const val SDK_INIT_ARGS_ERROR_MESSAGE =
            "Please use GarnofenSDK to invoke this activity"

        /**
         * Carries only TEST_RUN, so onCreate stops after layout and locale setup without needing
         * the mandatory SDK extras or building the Dagger graph.
         */
        fun getTestingIntent(activity: Context): Intent {
            val intent = Intent(activity, GarnofenActivity::class.java)
            intent.putExtra(TEST_RUN, true)
            return intent
        }
    }

    /**
     * Acts only when the default locale has no country: each of the eight listed languages gets
     * its fixed country, and any other language falls back to Locale.UK. For example, "fr" with an
     * empty country becomes fr_FR, while "ja" becomes en_GB.
     */
    private fun sanatizeLocale() {

        val languageMap = mapOf(
            "de" to Locale("de", "DE"),
            "el" to Locale("el", "GR"),
            "es" to Locale("es", "ES"),
            "fr" to Locale("fr", "FR"),
            "it" to Locale("it", "IT"),
            "nl" to Locale("nl", "NL"),
            "pl" to Locale("pl", "PL"),
            "pt" to Locale("pt", "PT")
        )
        val locale = Locale.getDefault()
        if (locale.country.isEmpty()) {
            val languageLocale = languageMap[Locale.getDefault().language] ?: Locale.UK
            Locale.setDefault(languageLocale)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style fallback is used only when the intent has no extras at all. Theme and night
        // mode are both set before super.onCreate so that the first inflation already uses them.
        val theme = intent.extras?.getInt(THEME) ?: R.style.CTDayNightTheme
        setTheme(theme)
        initDarkMode()
        super.onCreate(Bundle()) // Saved instance state is not restored
        setContentView(R.layout.ct_base_activity)
        sanatizeLocale()
        // A test run returns here, so router, tagging and appComponent stay uninitialised.
        if (intent.extras != null && intent.extras!!.containsKey(TEST_RUN)) {
            return
        }
        // setupDagger throws IllegalArgumentException when the extras or a mandatory string is
        // missing. Injection must follow it, because it reads the component that setupDagger
        // assigns.
        setupDagger()
        appComponent.inject(this)
        // Only the exact string "STAGING" shows the test-environment banner; every other value
        // hides it.
        val isStaging = intent.extras?.getString(ENVIRONMENT) == "STAGING"
        findViewById<TextView>(R.id.testEnvironmentTv).apply {
            visibility = if (isStaging) View.VISIBLE else View.GONE
        }
        (router as RentalRouterInterface).start()

    }

    /**
     * Only the three listed modes are applied. Any other value, including the 0 that Bundle.getInt
     * returns for an absent key, leaves the delegate's night mode unchanged.
     */
    private fun initDarkMode() {
        intent?.extras?.let {
            when (it.getInt(DARK_MODE_CONFIG)) {
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> {
                    delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                }
                AppCompatDelegate.MODE_NIGHT_YES -> {
                    delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_YES
                }
                AppCompatDelegate.MODE_NIGHT_NO -> {
                    delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
                }
            }
        }
    }

    /**
     * Asks Play services to update the security provider in the background; both listener
     * callbacks ignore the outcome.
     */
    private fun installProvider() {
        ProviderInstaller.installIfNeededAsync(this, object : ProviderInstaller.ProviderInstallListener {
            override fun onProviderInstalled() {}
            override fun onProviderInstallFailed(errorCode: Int, intent: Intent?) {}
        })
    }

    lateinit var tagging: Tagging
    /**
     * The isInitialized check keeps test-run launches, which never inject, from throwing on the
     * unset lateinit.
     */
    override fun onDestroy() {
        if (::tagging.isInitialized) {
            tagging.sendTagsBulk()
        }
        super.onDestroy()
    }

    private fun setupDagger() {

        // With no extras there are no SDK arguments to build from, so the launch is rejected
        // outright.
        val b = intent.extras ?: throw IllegalArgumentException(SDK_INIT_ARGS_ERROR_MESSAGE)

        val clientId = mandatoryFieldOrException(b, CLIENT_ID)
        val type = mandatoryFieldOrException(b, TYPE)
        val environment = mandatoryFieldOrException(b, ENVIRONMENT)
        val country = b.getString(COUNTRY, null)
        val currency = b.getString(CURRENCY, null)
        // When the key is absent, the flag is true only for type "IN_PATH". Any other type without
        // the key gives false.
        val flightNumberRequired =
            if (b.containsKey(FLIGHT_NUMBER_REQUIRED))
                b.getBoolean(FLIGHT_NUMBER_REQUIRED)
            else
                type == "IN_PATH"
        // If PASSENGER is present, it must hold a non-null GarnofenSDKPassenger, or the !! throws.
        // Without the key, a default CTPassenger is used.
        val passenger =
            if (b.containsKey(PASSENGER)) {
                CTPassenger(b.getParcelable<GarnofenSDKPassenger>(PASSENGER)!!)
            } else CTPassenger()
        val visitorId = b.getString(VISITOR_ID)
        val orderId = b.getString(ORDER_ID)
        val accountId = b.getString(ACCOUNT_ID)
        val pickupLocation = b.getString(PICKUP_LOCATION)
        // Absent boolean keys read as false, absent int location ids read as 0, and absent strings
        // read as null.
        val logging = b.getBoolean(LOGGING)
        val nativePayment = b.getBoolean(NATIVE_PAYMENT)
        // Epoch milliseconds become calendars in the default time zone. The same instances go to
        // both ScopeModule and SessionDataModule, so a change made through one module is seen by
        // the other.
        val pickUpDateTime =
            if (b.containsKey(PICK_UP_DATE_TIME))
                GregorianCalendar().apply {
                    timeInMillis = b.getLong(PICK_UP_DATE_TIME)
                }
            else
                null
        val dropOffDateTime =
            if (b.containsKey(DROP_OFF_DATE_TIME))
                GregorianCalendar().apply {
                    timeInMillis = b.getLong(DROP_OFF_DATE_TIME)
                }
            else
                null
        val abandonmentRefId = b.getString(ABANDONMENT_REFID)
        val pickupLocationId = b.getInt(PICKUP_LOCATION_ID)
        val dropoffLocationId = b.getInt(DROPOFF_LOCATION_ID)
        val loyaltyRegex = b.getString(LOYALTY_REGEX)
        val usesCustomCash = b.getBoolean(USES_CUSTOM_CASH_TREATMENT, false)
        // The cast is to a non-null type, so an absent or non-USPDisplayType value makes launching
        // throw.
        val uspDisplayType = b.getSerializable(USP_DISPLAY_TYPE) as USPDisplayType

        // Assigns the lateinit component that onCreate injects from right afterwards.
        appComponent = DaggerAppComponent.builder()
            .appModule(
                AppModule(
                    mContext = this,
                    mClientId = clientId,
                    mType = type,
                    mEnvironment = environment,
                    mCountry = country,
                    mCurrency = currency,
                    mFlightNumberRequired = flightNumberRequired,
                    visitorId = visitorId,
                    orderId = orderId,
                    accountId = accountId,
                    mLogging = logging,
                    mNativePayment = nativePayment,
                    isCustomCashTreatment = usesCustomCash,
                    uspDisplayType = uspDisplayType
                )
            )
            .scopeModule(
                ScopeModule(
                    pickupLocation = pickupLocation,
                    mPickupDateTime = pickUpDateTime,
                    mDropOffDateTime = dropOffDateTime,
                    abandonmentRefId = abandonmentRefId,
                    pickupLocationId = pickupLocationId,
                    dropOffLocationId = dropoffLocationId
                )
            )
            .sessionDataModule(
                SessionDataModule(
                    passenger = passenger,
                    pickupDateTime = pickUpDateTime,
                    dropOffDateTime = dropOffDateTime,
                    loyaltyRegex = loyaltyRegex
                )
            )
            .build()
    }

    /**
     * Throws when the key is missing; a key stored with a null value fails at the !! instead.
     */
    private fun mandatoryFieldOrException(b: Bundle, field: String): String =
        if (b.containsKey(field))
            b.getString(field)!!
        else {
            throw IllegalArgumentException(SDK_INIT_ARGS_ERROR_MESSAGE)
        }

    @GarnofenSDK.Type.TypeEnum
    lateinit var engineType: String
    lateinit var appComponent: AppComponent
    lateinit var router: RouterInterface
    /**
     * Replaces the component built from the extras and re-injects this activity from the one
     * supplied.
     */
    internal fun setComponent(appComponent: AppComponent) {
        this.appComponent = appComponent
        appComponent.inject(this)
    }

    /**
     * Reports the up navigation as handled whatever the superclass returns.
     */
    override fun onSupportNavigateUp(): Boolean {
        super.onSupportNavigateUp()
        return true
    }
}
