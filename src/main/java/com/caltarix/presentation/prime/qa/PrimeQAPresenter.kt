/*
 * Drives a debug screen for Prime membership and hands every visible change to the view. The
 * constructor reads the membership status and any stored Prime mode data, maps them through
 * PrimeQAUiMapper and pushes the model to the view. The view's callbacks then navigate to pages,
 * show text messages, switch market or toggle Prime mode. isPrimeInCurrentMarket is a snapshot
 * that only initView refreshes, so the guards read state from the last populate. Turning Prime
 * mode on takes two steps: checking the toggle shows a dialog, and only its accept callback saves
 * the data and relaunches.
 */
package com.caltarix.presentation.prime.qa

import com.caltarix.domain.adapter.ExposedClearPrimeModeDataInteractor
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.adapter.ExposedGetPrimeModeDataInteractor
import com.caltarix.domain.adapter.ExposedSavePrimeModeDataInteractor
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.data.entity.booking.Country
import com.caltarix.domain.data.net.listener.OnRequestDataListener
import com.caltarix.domain.deeplinks.PrimeDeeplinkActionParam
import com.caltarix.domain.deeplinks.PrimeOnboardingParam
import com.caltarix.domain.deeplinks.SubscriptionSource
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.prime.Membership
import com.caltarix.domain.entities.prime.PrimeMembershipStatus
import com.caltarix.domain.navigation.DeepLinkPage
import com.caltarix.domain.navigation.Page
import com.caltarix.interactors.LogoutInteractor
import com.caltarix.interactors.localizables.ChangeMarketInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PrimeQAPresenter(
    private val view: View,
    private val getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    private val getAllMembershipInteractor: () -> List<Membership>,
    private val changeMarketInteractor: ChangeMarketInteractor,
    private val preferencesController: PreferencesControllerInterface,
    private val primeQAUiMapper: PrimeQAUiMapper,
    private val primeAnimationPage: Page<Void>,
    private val primeOnBoardingWelcomePage: DeepLinkPage<PrimeDeeplinkActionParam>,
    private val primeRetentionFunnelPage: Page<Void>,
    private val relaunchPage: Page<Void>,
    private val configuration: Configuration,
    private val viewScope: CoroutineScope,
    private val getPrimeModeDataInteractor: ExposedGetPrimeModeDataInteractor,
    private val savePrimeModeDataInteractor: ExposedSavePrimeModeDataInteractor,
    private val clearPrimeModeDataInteractor: ExposedClearPrimeModeDataInteractor,
    private val sessionController: SessionController,
    private val logoutInteractor: LogoutInteractor,
    private val primeDaysTeaserPage: Page<Void>,
    private val primeQADealsCheckCallPage: Page<Void>
) {

    /**
     * Set in initView and read by the expired-dialog and retention-funnel guards, so it can lag
     * behind the real status until initView runs again.
     */
    private var isPrimeInCurrentMarket: Boolean = false

    init {
        // Runs during construction, so the view must already accept populate calls when the
        // presenter is created.
        initView()
    }

    private fun initView() {
        isPrimeInCurrentMarket = getPrimeMembershipStatusInteractor.invoke().isPrime
        // Prime mode counts as enabled whenever any stored Prime mode data exists, whatever its
        // fields hold.
        val isPrimeModeEnabled = getPrimeModeDataInteractor.invoke() != null
        view.populate(primeQAUiMapper.map(isPrimeInCurrentMarket, isPrimeModeEnabled, getAllMembershipInteractor.invoke()))
    }

    fun onForceMembershipExpiredDialogButtonClicked() {
        if (isPrimeInCurrentMarket) {
            preferencesController.forceExpiredMembershipMessage()
            view.showMessage("You will see the dialog after restarting the app")
        } else {
            view.showMessage("You need to login with a Prime user first")
        }
    }

    fun onOnBoardingClick() {
        primeOnBoardingWelcomePage.navigate(createDefaultOnBoardingParam())
    }

    fun onPostBookingFreeTrialWelcomeClick() {
        primeAnimationPage.navigate(null)
    }

    fun continueToPrimeWelcome() {
        primeOnBoardingWelcomePage.navigate(createDefaultOnBoardingParam())
    }

    fun onPrimeRetentionFunnelClicked() {
        if (isPrimeInCurrentMarket) {
            primeRetentionFunnelPage.navigate(null)
        } else {
            view.showMessage("You need to be logged in with a Prime account to see the retention funnel")
        }
    }

    /**
     * Returns the launched Job. The market is matched by website; when no configured market
     * matches, the error message is shown and the coroutine ends with nothing changed.
     */
    fun onMembershipClicked(membership: Membership) = viewScope.launch {
        val errorFun = { view.showMessage("Something bad happened :( Try changing the market manually") }
        val market = configuration.markets.firstOrNull { it.website == membership.website } ?: run {
            errorFun()
            return@launch
        }
        // Markets are compared by marketId, so choosing a membership for the current market only
        // shows a message and never relaunches.
        if (configuration.currentMarket.marketId == market.marketId) {
            view.showMessage("You are already on ${market.fullName}")
        } else {
            val country = Country(market.marketId, market.fullName)
            // Suspends until the change finishes; the app relaunches only on true, and a false
            // result leaves the market as it was and shows the error.
            val changed = changeMarketInteractor.await(country)
            if (changed) {
                relaunchPage.navigate(null)
            } else {
                errorFun()
            }
        }
    }

    fun onPrimeModeChecked(checked: Boolean) {
        if (checked) {
            // Checking enables nothing yet; the dialog's accept or cancel callback decides what
            // happens.
            view.showPrimeModeDialog()
        } else {
            // Unchecking removes both the debug flag and the stored data before relaunching, so
            // the relaunched app finds neither.
            preferencesController.remove("PrimeModeDebug")
            clearPrimeModeDataInteractor.invoke()
            relaunchPage.navigate(null)
        }
    }

    fun onPrimeModeEnableDialogAccepted(name: String, lastName: String, email: String) {
        if (sessionController.isLoggedIn()) {
            // Prime mode is saved whether the logout succeeds or not
            logoutInteractor.logout(object : OnRequestDataListener<Boolean?> {
                override fun onResponse(result: Boolean?) {
                    savePrimeModeAndExit(name, lastName, email)
                }

                override fun onError(error: MslError?, message: String?) {
                    savePrimeModeAndExit(name, lastName, email)
                }
            })
        } else {
            savePrimeModeAndExit(name, lastName, email)
        }
    }

    private fun savePrimeModeAndExit(name: String, lastName: String, email: String) {
        // Empty fields become null, for example name "" and email "a@b" give PrimeMode(null, …,
        // "a@b"); whitespace-only text is not empty and is kept.
        val nullableName = name.takeIf { it.isNotEmpty() }
        val nullableLastName = lastName.takeIf { it.isNotEmpty() }
        val nullableEmail = email.takeIf { it.isNotEmpty() }

        savePrimeModeDataInteractor.invoke(PrimeMembershipStatus.PrimeMode(nullableName, nullableLastName, nullableEmail))
        // The data and the flag are written before relaunchPage, so both exist when the app starts
        // again.
        preferencesController.saveBooleanValue("PrimeModeDebug", true)
        relaunchPage.navigate(null)
    }

    fun onPrimeModeEnableDialogCancelled() {
        // Nothing was saved, so re-reading the state gives a model that still reports the stored
        // Prime mode state instead of the checked toggle.
        initView()
    }

    fun onPrimeDaysTeaserClicked() {
        primeDaysTeaserPage.navigate(null)
    }

    fun onCallPrimeDealsButtonClicked() {
        primeQADealsCheckCallPage.navigate(null)
    }

    /**
     * Shared by onOnBoardingClick and continueToPrimeWelcome, so both open the welcome page with
     * the same fixed parameters.
     */
    private fun createDefaultOnBoardingParam() = PrimeOnboardingParam(
        "Jill",
        null,
        null,
        SubscriptionSource.DEFAULT_SOURCE
    )

    /**
     * populate is called from initView, showMessage for every user-facing text, and
     * showPrimeModeDialog only when Prime mode is checked.
     */
    interface View {
        fun populate(model: PrimeQAUiModel)

        fun showMessage(message: String)

        fun showPrimeModeDialog()
    }
}
