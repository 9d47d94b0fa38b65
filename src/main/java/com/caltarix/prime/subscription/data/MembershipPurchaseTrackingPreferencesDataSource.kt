/*
 * Keeps three membership-purchase tracking enums in a private SharedPreferences file and mirrors
 * them in memory. Calling the object with a Context opens the file and loads each value, using a
 * default when nothing is stored. After that, reads come from the fields, and each property write
 * updates its field and then queues a save of the enum's name. There is one shared instance, so
 * invoke must run before any property is used.
 */
package com.caltarix.prime.subscription.data

import android.content.Context
import android.content.SharedPreferences
import com.caltarix.domain.entities.tracking.MembershipPurchaseTrackingData.LoginStatus
import com.caltarix.domain.entities.tracking.MembershipPurchaseTrackingData.SubscriptionAdded
import com.caltarix.domain.entities.tracking.MembershipPurchaseTrackingData.SubscriptionStatus
import com.caltarix.prime.subscription.domain.MembershipPurchaseTrackingDataSource

object MembershipPurchaseTrackingPreferencesDataSource : MembershipPurchaseTrackingDataSource {

    private const val SHARED_PREFERENCES_MEMBERSHIP_TRACKING = "sharedPreferencesMembershipTracking"
    private const val LOGIN_STATUS_KEY = "loginStatusKey"
    private const val SUBSCRIPTION_STATUS_KEY = "subscriptionStatusKey"
    private const val SUBSCRIPTION_ADDED_KEY = "subscriptionAddedKey"

    /**
     * These stay unset until invoke runs, and reading a property earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loginStatusValue: LoginStatus
    private lateinit var subscriptionStatusValue: SubscriptionStatus
    private lateinit var subscriptionAddedValue: SubscriptionAdded
    private lateinit var sharedPreferences: SharedPreferences

    /**
     * Each call reopens the file and reloads all three values, replacing whatever was set in
     * memory before. It returns the same instance, so it can be used inline.
     */
    operator fun invoke(context: Context): MembershipPurchaseTrackingPreferencesDataSource {
        sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_MEMBERSHIP_TRACKING, Context.MODE_PRIVATE)

        // A missing key gives null, so a fresh install starts as LOGGED_OUT_BEFORE_WIDGET_INIT,
        // NOT_SUBSCRIBED and NO_ADDED.
        loginStatusValue = sharedPreferences.getString(LOGIN_STATUS_KEY, null)?.let {
            LoginStatus.valueOf(it)
        } ?: LoginStatus.LOGGED_OUT_BEFORE_WIDGET_INIT

        subscriptionStatusValue = sharedPreferences.getString(SUBSCRIPTION_STATUS_KEY, null)?.let {
            SubscriptionStatus.valueOf(it)
        } ?: SubscriptionStatus.NOT_SUBSCRIBED

        subscriptionAddedValue = sharedPreferences.getString(SUBSCRIPTION_ADDED_KEY, null)?.let {
            SubscriptionAdded.valueOf(it)
        } ?: SubscriptionAdded.NO_ADDED

        return this
    }

    override var loginStatus: LoginStatus
        get() = loginStatusValue
        set(value) {
            // The field is set before saving, so the getter returns the new value at once even
            // though the disk write runs in the background.
            loginStatusValue = value
            saveEnumValue(value, LOGIN_STATUS_KEY)
        }

    override var subscriptionStatus: SubscriptionStatus
        get() = subscriptionStatusValue
        set(value) {
            subscriptionStatusValue = value
            saveEnumValue(value, SUBSCRIPTION_STATUS_KEY)
        }

    override var subscriptionAdded: SubscriptionAdded
        get() = subscriptionAddedValue
        set(value) {
            subscriptionAddedValue = value
            saveEnumValue(value, SUBSCRIPTION_ADDED_KEY)
        }

    private fun <E : Enum<E>> saveEnumValue(enumValue: E, key: String) {
        // The inner apply() is Editor.apply, because a member wins over the Kotlin scope function,
        // so the edit is committed asynchronously.
        sharedPreferences.edit().apply {
            putString(key, enumValue.name)
            apply()
        }
    }
}
