/*
 * Runs a wallet voucher screen: it checks the session, loads vouchers through the executor, maps
 * them to UI models and pushes them to a weakly held view, while also managing a prime hotels red
 * badge and sending analytics events. Every view call goes through view.get(), so updates made
 * before setView or after onViewDestroyed are silently dropped. Click handlers fetch the voucher
 * list again and look the voucher up by code before opening a dialog or navigating. The badge's
 * "already seen" flag lives in preferences and is set by onWalletTabShown, while the red-dot
 * tracking guard lives only in this instance.
 */
package com.caltarix.wallet.presentation.presenter

import com.caltarix.data.storage.PreferencesController
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.interactors.IsPrimeTrackingAttributeInteractor
import com.caltarix.domain.navigation.DeepLinkPage
import com.caltarix.domain.wallet.ProductTypeConditionsModel
import com.caltarix.domain.wallet.Voucher
import com.caltarix.tracking.AttributeTracks
import com.caltarix.tracking.EventTracks
import com.caltarix.tracking.TrackerManager
import com.caltarix.wallet.di.VouchersInteractorAdapter
import com.caltarix.wallet.presentation.interactor.VoucherUiModel
import com.caltarix.wallet.presentation.mapper.GetMyVouchersMapper
import java.lang.ref.WeakReference

class WalletVouchersPresenter(
    private val sessionController: SessionController,
    private val executor: Executor,
    private val preferencesControllerInterface: PreferencesController,
    private val vouchersInteractorAdapter: VouchersInteractorAdapter,
    private val trackerManager: TrackerManager,
    private val isPrimeInteractor: IsPrimeTrackingAttributeInteractor,
    private val trackerController: TrackerController,
    private val getMyVouchersMapper: GetMyVouchersMapper,
    private val isEligibleForPrimeHotelsInteractor: () -> Boolean,
    private val searchPage: DeepLinkPage<Search>,
    private val dynpackPage: DeepLinkPage<Search>,
) : WalletPresenter() {

    /**
     * Contract the screen implements; the presenter only pushes state into it and never reads
     * anything back.
     */
    interface View {

        fun showLoginScreen()

        fun showVouchers(vouchers: List<VoucherUiModel>)

        fun handleEmptyState()

        fun removeRedBadge()

        fun showRedBadge()

        fun setLoginButtonVisibility(isVisible: Boolean)

        fun setLoggedInTextVisibility(isVisible: Boolean)

        fun hideProgress()

        fun hideLoginButton()

        fun showProgress()

        fun showError(message: String)

        fun setLocalizedStrings()

        fun updateLabelsForNonEmptyResponse()

        fun showPromocodeConditionDialog(voucher: Voucher)

    }

    /**
     * Held weakly so the presenter does not keep a destroyed screen alive; it starts empty, so any
     * call before setView does nothing.
     */
    private var view: WeakReference<View> = WeakReference(null)
    /**
     * Keeps the red-dot event to one send per presenter instance, even when vouchers are reloaded
     * while the badge is still unseen.
     */
    private var hasWalletRedDotTrackingSent = false

     override fun updateLocalizedStrings() {
        view.get()?.setLocalizedStrings()
    }

    /**
     * Order matters: updateLoginButtonVisibility first sets the logged-in text to !isLogged, then
     * showLoggedInText overwrites it with isLogged, so the text ends up visible exactly when a
     * session is active.
     */
    override fun onViewResumed() {
        updateLoginButtonVisibility()
        showLoggedInText()
    }

    fun onMoreInfoClicked(voucherCode: String) {
        onVoucher(voucherCode) { voucher ->
            view.get()?.showPromocodeConditionDialog(voucher)
        }
    }

    fun onUseVoucherClicked(voucherCode: String) {
        onVoucher(voucherCode) { voucher ->
            val productTypeConditions = voucher.voucherConditions.productTypeConditions
            with(productTypeConditions) {
                // Branches are checked in order, so a voucher listing both DYNPACK and FLIGHTS
                // opens the dynpack page; FLIGHTS, any other type or an empty list all open the
                // search page.
                when {
                    contains(ProductTypeConditionsModel.DYNPACK) -> dynpackPage.navigate(null)
                    contains(ProductTypeConditionsModel.FLIGHTS) -> searchPage.navigate(null)
                    else -> searchPage.navigate(null)
                }
            }
        }
    }

    /**
     * Looks a voucher up by code in a freshly fetched list; onSuccess runs only when the fetch
     * succeeds, the view is still attached and a voucher with that code exists, and with duplicate
     * codes the first match wins.
     */
    private fun onVoucher(voucherCode: String, onSuccess: (Voucher) -> Unit) {
        executor.enqueueAndDispatch(
            { vouchersInteractorAdapter(false) },
            { result ->
                when (result) {
                    is Either.Left -> Unit // nothing, if it didn't manage to get the voucher list, the click won't do anything
                    is Either.Right -> {
                        view.get()?.let { view ->
                            val model = result.value.firstOrNull {
                                it.voucherCode == voucherCode
                            }
                            model?.let {
                                onSuccess(it)
                            }
                        }
                    }
                }
            }
        )
    }

    fun makeVouchersCall() {
        // Logged-out users are sent to the login screen and no request is made.
        if (isActiveSession()) {
            view.get()?.showProgress()
            executor.enqueueAndDispatch(
                { vouchersInteractorAdapter() },
                { result: Either<MslError, List<Voucher>> ->
                    when (result) {
                        is Either.Left -> view.get()?.showError("error" + result.value)
                        is Either.Right -> {
                            view.get()?.let { view ->
                                view.hideLoginButton()
                                view.updateLabelsForNonEmptyResponse()
                                handleResponse(getMyVouchersMapper.mapToVoucherUiModel(result.value))
                            }
                        }
                    }
                    // Runs after either branch, so the spinner is hidden on both success and
                    // failure.
                    view.get()?.hideProgress()
                }
            )
        } else {
            view.get()?.showLoginScreen()
        }
    }

    fun cancelExecutor() {
        executor.cancelCurrent()
    }

    private fun handleResponse(response: List<VoucherUiModel>) {
        val elements = response.toMutableList()
        // For eligible users the shown event is tracked on every load, even when the list is
        // empty; the badge appears only until onWalletTabShown stores the seen flag.
        if (isEligibleForPrimeHotelsInteractor()) {
            trackerController.trackAnalyticsEvent(
                "wallet_page",
                "wallet_voucher",
                "wallet_voucher_shown_prime-hotels"
            )
            if (!preferencesControllerInterface.hasPrimeHotelsVouchersAlreadySeen()) {
                view.get()?.showRedBadge()
                if (!hasWalletRedDotTrackingSent) {
                    trackWalletRedDot()
                    hasWalletRedDotTrackingSent = true
                }
            }
        }
        // An empty list goes to the empty state instead of showVouchers.
        if (elements.isEmpty()) {
            view.get()?.handleEmptyState()
        } else {
            view.get()?.showVouchers(elements)
        }
    }

    internal fun updateLoginButtonVisibility() {
        val isLogged = isActiveSession()
        // Both controls get the inverse of the session state: visible only when logged out.
        view.get()?.setLoginButtonVisibility(!isLogged)
        view.get()?.setLoggedInTextVisibility(!isLogged)
    }

    internal fun showLoggedInText() {
        val isLogged = isActiveSession()
        view.get()?.setLoggedInTextVisibility(isLogged)
    }

    internal fun onWalletTabShown() {
        if (isEligibleForPrimeHotelsInteractor()) {
            // Persisting the flag stops later handleResponse calls from showing the badge again.
            preferencesControllerInterface.setPrimeHotelsVouchersAlreadySeen(true)
            view.get()?.removeRedBadge()
        }
    }

    internal fun trackVoucherScreenLoaded() {
        // Tracking runs through the executor, and isActiveSession is read separately for each
        // event.
        executor.enqueueAndExecute {
            // The last label depends on the session, e.g. a logged-in user yields
            // "wallet_novoucher_shown_sce:log".
            trackerController.trackAnalyticsEvent(
                "wallet_page",
                "wallet_page",
                if (isActiveSession()) {
                    "wallet_novoucher_shown_sce:log"
                } else "wallet_novoucher_shown_sce:no-log"
            )
            trackerManager.trackEvent(
                EventTracks.WALLET_AREA_EVENT,
                mapOf(
                    AttributeTracks.LOGGED to isActiveSession().toString(),
                    AttributeTracks.PRIME_USER to isPrimeInteractor().toString()
                )
            )
        }
    }

    internal fun trackLogin() {
        trackerController.trackAnalyticsEvent(
            "wallet_page",
            "wallet_page",
            "wallet_login_click"
        )
    }


    private fun trackWalletRedDot() {
        trackerController.trackAnalyticsEvent(
            "Home",
            "navigation_elements",
            "wallet_rdot"
        )
    }

    /**
     * Every session check in this presenter comes through here, so the login UI, the vouchers call
     * and tracking all use the same source.
     */
    internal fun isActiveSession() = sessionController.isLoggedIn()
    fun setView(view: View) {
        this.view = WeakReference(view)
    }

    fun onViewDestroyed() {
        // After clearing, pending executor callbacks find no view and skip their UI updates.
        view.clear()
    }

}
