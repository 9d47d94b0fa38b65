/*
 * Sets five analytics user properties together in one job on the executor: language, market, login
 * state, subscription state and a unique ID. Each private getter returns a key-value pair, and the
 * pairs form one map that goes to the analytics controller in a single call. Every value is read
 * when the job runs.
 */
package com.caltarix.tracking.interactors

import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.common.tracking.FirebaseAnalyticsController
import com.caltarix.domain.core.Executor
import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.prime.PrimeMembershipStatus
import com.caltarix.domain.interactors.CheckUserCredentialsInteractor
import com.caltarix.domain.repositories.configuration.UUIDRepositoryInterface

class TrackDefaultUserPropertiesInteractor(
	private val market: Market,
	private val checkUserCredentialsInteractor: CheckUserCredentialsInteractor,
	private val firebaseAnalyticsController: FirebaseAnalyticsController,
	private val executor: Executor,
	private val getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
	private val uuidRepositoryInterface: UUIDRepositoryInterface,
) : () -> Unit {

	override fun invoke() {
		executor.enqueueAndExecute {
			val properties = mapOf(
				getLanguageCodeProperty(),
				getMarketProperty(),
				getSSOProperty(),
				getUnlockedSubscriptionProperty(),
				getUserIdProperty(),
			)
			firebaseAnalyticsController.setUserProperties(properties)
		}
	}

	private fun getLanguageCodeProperty() = Pair(FIREBASE_USER_PROPERTY_KEY_LANGUAGE_CODE, market.locale)

	private fun getMarketProperty() = Pair(FIREBASE_USER_PROPERTY_KEY_MARKET, market.gaCustomDim)

	private fun getSSOProperty() = Pair(
		FIREBASE_USER_PROPERTY_KEY_SSO,
		if (checkUserCredentialsInteractor.isUserLogin()) {
			FIREBASE_USER_PROPERTY_VALUE_USER_LOGGED
		} else {
			FIREBASE_USER_PROPERTY_VALUE_USER_NOT_LOGGED
		},
	)

	/**
	 * A user counts as a subscriber when containsAnyStatus matches either the Prime or the
	 * PrimeMode class. Any other result gives "non-subscriber".
	 */
	private fun getUnlockedSubscriptionProperty(): Pair<String, String> {
		val primeStatus = getPrimeMembershipStatusInteractor.invoke()
		val status = if (primeStatus.containsAnyStatus(
				PrimeMembershipStatus.Prime::class,
				PrimeMembershipStatus.PrimeMode::class,
			)
		) {
			FIREBASE_USER_PROPERTY_VALUE_SUBSCRIBER
		} else {
			FIREBASE_USER_PROPERTY_VALUE_NON_SUBSCRIBER
		}

		return Pair(FIREBASE_USER_PROPERTY_KEY_UNLOCKED_SUBSCRIPTION, status)
	}

	/**
	 * The unique ID is read unconditionally, so this property is set whether or not the user is
	 * logged in.
	 */
	private fun getUserIdProperty() =
		Pair(FIREBASE_USER_PROPERTY_EDO_USER_ID, uuidRepositoryInterface.getUniqueId())

	/**
	 * These strings are sent as-is as property keys and values, so renaming one changes what gets
	 * recorded.
	 */
	companion object {
		private const val FIREBASE_USER_PROPERTY_KEY_LANGUAGE_CODE = "lang_cod"
		private const val FIREBASE_USER_PROPERTY_KEY_MARKET = "market"
		private const val FIREBASE_USER_PROPERTY_KEY_SSO = "sso"
		private const val FIREBASE_USER_PROPERTY_KEY_UNLOCKED_SUBSCRIPTION = "unlocked_subscription"
		private const val FIREBASE_USER_PROPERTY_EDO_USER_ID = "edo_user_id"
		private const val FIREBASE_USER_PROPERTY_VALUE_USER_LOGGED = "logged_1"
		private const val FIREBASE_USER_PROPERTY_VALUE_USER_NOT_LOGGED = "logged_0"
		private const val FIREBASE_USER_PROPERTY_VALUE_SUBSCRIBER = "subscriber"
		private const val FIREBASE_USER_PROPERTY_VALUE_NON_SUBSCRIBER = "non-subscriber"
	}
}
