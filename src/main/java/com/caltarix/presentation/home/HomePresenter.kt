/*
 * Drives the home screen: it builds the list of content cards, keeps the next-trip card (the user
 * moment) up to date, reacts to a lost session and silent login, and shows Prime-related prompts.
 * A host attaches its View through onActivityCreated and then calls onScreenShown or
 * onScreenResumed. Those calls copy the current cards, merge in local content, replace the cards
 * with the full remote content, and start a data sync. A successful sync starts concurrent lookups
 * of the next price freeze and the next booking, and their result fills the user moment. Executor
 * work hands results back through callbacks, while the trip lookup runs as coroutines on the main
 * dispatcher with io-bound lookups, all tied to one Job; the View is held weakly, so UI calls are
 * skipped once it is gone.
 */
package com.caltarix.presentation.home

import com.caltarix.domain.adapter.ExposedGetPriceFreezeItinerariesInteractor
import com.caltarix.domain.adapter.ExposedIsPrimeDealsBannerShownInteractor
import com.caltarix.domain.adapter.ExposedSaveIsPrimeDealsBannerShownInteractor
import com.caltarix.domain.common.SpecialDayInteractor
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.Result
import com.caltarix.domain.core.andThen
import com.caltarix.domain.core.dispatchResultFrom
import com.caltarix.domain.core.enqueueTo
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.data.net.listener.OnRequestDataListener
import com.caltarix.domain.data.prime.PrimeFeaturesProviderInterface
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.PriceFreezeProduct
import com.caltarix.domain.entities.mytrips.TripProduct
import com.caltarix.domain.entities.mytrips.pricefreeze.PriceFreezeStatus
import com.caltarix.domain.entities.user.User
import com.caltarix.domain.entities.user.UserCredential
import com.caltarix.domain.home.sync.SyncInteractor
import com.caltarix.domain.interactors.GetNextFlightBookingInteractor
import com.caltarix.domain.login.LoginOrigin
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.prime.tracking.ExposedPrimeDealsTracker
import com.caltarix.domain.usecases.Callback
import com.caltarix.exceptions.FacebookTokenAuthException
import com.caltarix.exceptions.GoogleTokenAuthException
import com.caltarix.exceptions.SessionCredentialsAuthException
import com.caltarix.home.GetHomeContentInteractor
import com.caltarix.home.HomeContentTypes
import com.caltarix.home.inappreviews.HomeInAppReviewInteractor
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.interactors.LoginInteractor
import com.caltarix.interactors.LogoutInteractor
import com.caltarix.presentation.cards.model.Card
import com.caltarix.prime.onboarding.domain.interactors.IsMembershipExpiredDialogShownInteractor
import com.caltarix.prime.primedeals.domain.navigation.Sources

import java.lang.ref.WeakReference

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Holds per-screen state shared by its callbacks: the weak view, the last trip product shown, a
 * one-time expand flag and the last card the user removed. Several dependencies are plain
 * functions injected as lambdas, such as the offer, voucher and campaign validators that classify
 * content items the card mapping does not know.
 */
@Suppress("LongParameterList")
class HomePresenter(
    private val main: CoroutineDispatcher,
    private val io: CoroutineDispatcher,
    private val syncInteractor: SyncInteractor,
    private val getNextFlightBookingInteractor: GetNextFlightBookingInteractor,
    private val logoutInteractor: LogoutInteractor,
    private val loginInteractor: LoginInteractor,
    private val homeInAppReviewInteractor: HomeInAppReviewInteractor,
    private val sessionController: SessionController,
    private val crashlyticsController: CrashlyticsController,
    private val executor: Executor,
    private val homeLocalContentInteractor: () -> List<Any>,
    private val homeContentInteractor: GetHomeContentInteractor,
    private val isMembershipExpiredInteractor: IsMembershipExpiredDialogShownInteractor,
    private val trackerControllerInterface: TrackerController,
    private val localizablesInteractor: GetLocalizablesInteractor,
    private val offerValidator: (Any) -> Boolean,
    private val voucherValidator: (Any) -> Boolean,
    private val campaignValidator: (Any) -> Boolean,
    private val addPaymentMethodPage: Page<Void>,
    private val specialDayInteractor: SpecialDayInteractor,
    private val abTestController: ABTestController,
    private val isPrimeDealsBannerShownInteractor: ExposedIsPrimeDealsBannerShownInteractor,
    private val saveIsPrimeDealsBannerShownInteractor: ExposedSaveIsPrimeDealsBannerShownInteractor,
    private val primeDealsTracker: ExposedPrimeDealsTracker,
    private val primeTabPage: Page<String>,
    private val primeFeaturesProviderInterface: PrimeFeaturesProviderInterface,
    private val primeDaysTeaserVisibilityInteractor: () -> Boolean,
    private val primeDaysTeaserActivityPage: Page<Void>,
    private val getPriceFreezeItineraries: ExposedGetPriceFreezeItinerariesInteractor
) : CoroutineScope {

    // Held weakly so the presenter does not keep a destroyed screen alive; it starts empty, so
    // anything that reports before onActivityCreated finds no view and is dropped.
    private var view = WeakReference<View>(null)
    // Last product sent to the user moment; getNextTripProduct compares identifiers against it so
    // the same trip is not filled twice, and it is reset to null when both lookups fail.
    private var nextTripProduct: TripProduct? = null
    // Lets showUserMoment happen only on the first successful fill for this presenter; later fills
    // update the content without expanding it again.
    private var shouldExpandUserMoment = true
    // Set by onRemoveCard and read by onRestoreCard, so onRestoreCard must not run before a card
    // has been removed, or the lateinit access throws.
    private lateinit var lastManuallyRemovedCard: Card<*>

    // Coroutines launched here run on the main dispatcher and share this Job, so onViewDestroy can
    // cancel them together through cancelChildren.
    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = main + job

    init {
        setupInAppReview()
    }

    // Starts as soon as the presenter is built; the interactor's Boolean is passed to the second
    // block, and only true asks the view for the review prompt, which is lost if no view is
    // attached yet.
    private fun setupInAppReview() {
        executor.enqueueAndDispatch(
            {
                homeInAppReviewInteractor()
            },
            { reviewEnabled ->
                if (reviewEnabled) {
                    view.get()?.showInAppReview()
                }
            }
        )
    }

    // First-show path: the same refresh as a resume, plus the Prime Days teaser check.
    fun onScreenShown(currentCards: List<Card<*>>) {
        onScreenResumed(currentCards)
        showPrimeDaysTeaserIfNeeded()
    }

    fun onScreenResumed(currentCards: List<Card<*>>) {
        trackerControllerInterface.trackAnalyticsScreen("/A_app/homepage/")
        // Works on a copy, so merging never mutates the caller's list.
        val updatedItemList = mutableListOf<Card<*>>()
        updatedItemList.addAll(currentCards)
        getDataForHome(updatedItemList)
        // The membership check runs on every resume, so the expired dialog can appear again
        // whenever the interactor reports success.
        checkExpirationDateOfMembership()
    }

    private fun getDataForHome(currentItems: MutableList<Card<*>>) {
        requestContentCards(currentItems)
        syncData()
    }

    private fun syncData() {
        // Progress is shown before the sync and hidden in both result branches.
        view.get()?.showUserMomentProgress()
        executor.enqueueAndDispatchInParallel(
            {
                syncInteractor.synchronizeData()
            },
            { result ->
                when (result) {
                    is Either.Left -> {
                        // Only FORBIDDEN is treated as a lost session and leads to logout; any
                        // other error just hides the progress.
                        if (result.value.errorCode == ErrorCode.FORBIDDEN) {
                            onSynchronizationError()
                        }
                        view.get()?.hideUserMomentProgress()
                    }
                    is Either.Right -> {
                        view.get()?.onUserSync()
                        // The next trip is looked up after a successful sync; onActivityCreated
                        // also starts this lookup on its own.
                        getNextTripProduct()
                        view.get()?.hideUserMomentProgress()
                    }
                }
            }
        )
    }

    // Only drops the view reference; unlike onViewDestroy it leaves the executor and running
    // coroutines alone, and their later results then find no view.
    fun onViewDestroyed() {
        view.clear()
    }

    // Two stages: local content is merged into the current cards and shown first, and only after
    // that update is the full remote content requested.
    private fun requestContentCards(currentItems: MutableList<Card<*>>) {
        homeLocalContentInteractor
            .enqueueTo(executor)
            .andThen {
                mergeCards(currentItems, toCard(it, true))
            }
            .dispatchResultFrom(executor, {
                view.get()?.update(it)
                requestFullContentCards()
            })
    }

    // Replaces each current card that equals a new one in place and appends the rest, keeping the
    // existing order. Example: current [A, B] and new [B2, C], where B2 equals B, gives [A, B2,
    // C]. Matching uses Card's equals, and the passed list itself is mutated and returned.
    private fun mergeCards(currentItems: MutableList<Card<*>>, adaptedItems: List<Card<*>>): MutableList<Card<*>> {
        for (newCard in adaptedItems) {
            val indexOfCurrentItem = currentItems.indexOf(newCard)

            if (indexOfCurrentItem > -1) {
                currentItems[indexOfCurrentItem] = newCard
            } else {
                currentItems.add(newCard)
            }
        }

        return currentItems
    }

    // Unlike the local stage, this result replaces the view's list outright instead of being
    // merged; a Left result leaves the screen as it is.
    private fun requestFullContentCards() {
        executor.enqueueAndDispatchInParallel(
            {
                when (val result = homeContentInteractor()) {
                    is Either.Left -> result
                    is Either.Right -> {
                        val adaptedList = toCard(result.value, true)
                        Either.Right(adaptedList)
                    }
                }
            },
            {
                if (it is Either.Right) {
                    view.get()?.update(it.value)
                    it
                }
            }
        )
    }

    // Maps known content-type markers to cards with a fixed float second argument; FLIGHT_STATUS
    // is the one known type that never takes forceReloading. Any other item becomes a voucher or
    // campaign card when offerValidator accepts it, otherwise an UNKNOWN card, so the output
    // always has the same size as the input.
    private fun toCard(list: List<Any>, isEnabled: Boolean = false): List<Card<*>> {
        return list.map { item ->
            when (item) {
                HomeContentTypes.FLIGHT_STATUS -> Card<Any>(HomeContentTypes.FLIGHT_STATUS, 80.0f)
                HomeContentTypes.RIBBON -> Card<Any>(HomeContentTypes.RIBBON, 92.0f, forceReloading = isEnabled)
                HomeContentTypes.SEARCH -> Card<Any>(HomeContentTypes.SEARCH, 100.0f, forceReloading = isEnabled)
                HomeContentTypes.LATEST_SEARCHES -> Card<Any>(HomeContentTypes.LATEST_SEARCHES, 90.0f, forceReloading = isEnabled)
                HomeContentTypes.SEARCH_BY_MAP -> Card<Any>(HomeContentTypes.SEARCH_BY_MAP, 82.0f, forceReloading = isEnabled)
                HomeContentTypes.CUSTOMER_SERVICE -> Card<Any>(
                    HomeContentTypes.CUSTOMER_SERVICE,
                    88.0f,
                    forceReloading = isEnabled
                )
                HomeContentTypes.GO_LOCAL -> Card<Any>(HomeContentTypes.GO_LOCAL, 89.0f, forceReloading = isEnabled)
                HomeContentTypes.PRIME_DAY_BANNER -> Card<Any>(HomeContentTypes.PRIME_DAY_BANNER, 92.0f, forceReloading = isEnabled)
                else ->
                    if (offerValidator(item)) {
                        createOfferCard(item)
                    } else {
                        Card(type = HomeContentTypes.UNKNOWN)
                    }
            }
        }
    }

    // Voucher is tested before campaign, so an item that passes both validators becomes a VOUCHER
    // card; an offer that matches neither becomes UNKNOWN.
    private fun createOfferCard(item: Any): Card<Any> {
        val card: Card<Any>
        if (voucherValidator(item)) {
            card = Card(type = HomeContentTypes.VOUCHER, model = item)
        } else if (campaignValidator(item)) {
            card = Card(type = HomeContentTypes.CAMPAIGN, model = item)
        } else {
            card = Card(type = HomeContentTypes.UNKNOWN)
        }
        return card
    }

    // Both lookups start before either is awaited, so they run concurrently on io, while the
    // results are applied on main in a fixed order: price freeze first, then booking.
    private fun getNextTripProduct() {
        launch {
            val nextPriceFreezeAsync = getNextPriceFreezeAsync()
            val nextBookingAsync = getNextBookingAsync()
            // Remembers a failed price freeze lookup, so the booking step can tell whether both
            // lookups failed.
            var error: MslError? = null

            val nextPriceFreezeResult = nextPriceFreezeAsync.await()
            when (nextPriceFreezeResult) {
                is Either.Left -> error = nextPriceFreezeResult.value
                is Either.Right -> {
                    val nextPriceFreeze = nextPriceFreezeResult.value
                    val nextTripProductSnapshot: TripProduct? = nextTripProduct
                    // A price freeze is shown when nothing was shown yet or when its identifier
                    // differs; finding the same freeze again leaves the view alone.
                    if (nextTripProductSnapshot != null) {
                        if (nextPriceFreeze.identifier != nextTripProductSnapshot.identifier) {
                            nextTripProduct = nextPriceFreeze
                            nextBookingRetrieveSuccess(nextPriceFreeze)
                        }
                    } else {
                        nextTripProduct = nextPriceFreeze
                        nextBookingRetrieveSuccess(nextPriceFreeze)
                    }
                }
            }

            // The booking is read second. It replaces the current product only when that product
            // is not a price freeze or this run found no price freeze, so a current price freeze
            // takes precedence. On a first run with no price freeze and a booking found, the
            // booking is shown. When both lookups fail the product is forgotten, so a later run
            // shows it again.
            val nexNextBookingResult = nextBookingAsync.await()
            when (nexNextBookingResult) {
                is Either.Left -> {
                    // A booking failure alone changes nothing; the user moment is cleared only
                    // when the price freeze lookup failed too.
                    if (error != null) {
                        nextTripProduct = null
                        nextBookingRetrieveError()
                    }
                }
                is Either.Right -> {
                    val nexNextBooking = nexNextBookingResult.value
                    val nextTripProductSnapshot: TripProduct? = nextTripProduct
                    if (nextTripProductSnapshot != null) {
                        // Example: freeze 9 is current and booking 7 arrives; with no freeze error
                        // this run, the freeze is kept. If the freeze lookup failed this run,
                        // booking 7 replaces it, and a booking whose identifier matches the
                        // current one is not filled again.
                        if (nextTripProductSnapshot !is PriceFreezeProduct || error != null) {
                            if (nexNextBooking.identifier != nextTripProductSnapshot.identifier) {
                                nextTripProduct = nexNextBooking
                                nextBookingRetrieveSuccess(nexNextBooking)
                            }
                        }
                    } else {
                        nextTripProduct = nexNextBooking
                        nextBookingRetrieveSuccess(nexNextBooking)
                    }
                }
            }
        }
    }

    // Keeps only AVAILABLE freezes and picks the one that expires first: expirations 5000 and 3000
    // give the 3000 one. An empty list after filtering becomes an UNKNOWN error, so having no
    // freeze and a failed call look the same to getNextTripProduct.
    private fun getNextPriceFreezeAsync(): Deferred<Either<MslError, PriceFreezeProduct>> {
        return async(io) {
            when (val result = getPriceFreezeItineraries(false)) {
                is Either.Left -> result
                is Either.Right -> {
                    val validFreze = result.value
                        .filter { it.status == PriceFreezeStatus.AVAILABLE }
                        .minByOrNull { product -> product.expirationDateInMillis }

                    validFreze?.toRight() ?: MslError.from(ErrorCode.UNKNOWN).toLeft()
                }
            }
        }
    }

    private fun getNextBookingAsync(): Deferred<Either<MslError, Booking>> {
        return async(io) {
            // Any throwable from the call, not only a failed Result, becomes an UNKNOWN error, so
            // the awaiting coroutine always receives an Either.
            try {
                val getBookingResult: Result<Booking> = getNextFlightBookingInteractor.call()

                if (getBookingResult.isSuccess) {
                    getBookingResult.get().toRight()
                } else {
                    getBookingResult.error.toLeft()
                }
            } catch (exception: Throwable) {
                MslError.from(ErrorCode.UNKNOWN).toLeft()
            }
        }
    }

    // Enables and fills the user moment on every success but expands it only once; with no view
    // attached nothing changes, including the flag.
    private fun nextBookingRetrieveSuccess(product: TripProduct) {
        view.get()?.run {
            enableUserMoment()
            fillUserMoment(product)
            if (shouldExpandUserMoment) {
                shouldExpandUserMoment = false
                showUserMoment()
            }
        }
    }

    // Disables the user moment and hides it without animation; this runs when neither a price
    // freeze nor a booking is available.
    private fun nextBookingRetrieveError() {
        view.get()?.run {
            disableUserMoment()
            hideUserMoment(animate = false)
        }
    }

    // Logs out, and on success tells the view to show the auth error and clear the local session.
    // It then records a non-fatal: facebook credentials give the Facebook exception, any other
    // credential type the Google one, and no credentials the session one. A failed logout is
    // ignored, so the screen stays as it was.
    private fun onSynchronizationError() {
        logoutInteractor.logout(object : OnRequestDataListener<Boolean?> {
            override fun onResponse(`object`: Boolean?) {
                view.get()?.showAuthErrorMessage()
                view.get()?.localLogout()
                val credentials = sessionController.credentials
                when {
                    credentials != null -> crashlyticsController.trackNonFatal(
                        if (credentials.getCredentialTypeValue() == "facebook") FacebookTokenAuthException() else GoogleTokenAuthException()
                    )
                    else -> crashlyticsController.trackNonFatal(SessionCredentialsAuthException())
                }
            }

            override fun onError(error: MslError, message: String) {
                // intentionally blank
            }
        })
    }

    // Silent login with stored credentials; success runs the sync and the full card request again,
    // and failure asks the view to delete the stored credentials.
    fun trySmartLogin(credentials: UserCredential) {
        loginInteractor.performSilentLogin(
            credentials,
            LoginOrigin.SMARTLOCK.value,
            object : OnRequestDataListener<User> {
                override fun onResponse(user: User) {
                    syncData()
                    requestFullContentCards()
                }

                override fun onError(error: MslError?, message: String?) {
                    view.get()?.deleteCredentials()
                }
            }
        )
    }

    fun isUserLoggedIn(): Boolean {
        return sessionController.isLoggedIn
    }

    // Full teardown: it disposes the executor, cancels the coroutines under the shared Job and
    // drops the view. The Job itself stays active, because only its children are cancelled.
    fun onViewDestroy() {
        executor.dispose()
        coroutineContext.cancelChildren()
        view.clear()
    }

    fun onScreenReselected() {
        // Acts only on an initialized view: it collapses the user moment with animation and
        // scrolls the cards back to the top.
        if (view.get()?.isInitialized() == true) {
            view.get()?.hideUserMoment(animate = true)
            view.get()?.scrollCardsUp()
        }
    }

    // Saves the card's current index in its position field so onRestoreCard can put it back there,
    // then shows a copy of the list without it, leaving the caller's list unchanged. A card that
    // is not in the list changes nothing.
    fun onRemoveCard(currentItems: List<Card<*>>, card: Card<*>) {
        currentItems.firstOrNull {
            return@firstOrNull it == card
        }?.also {
            it.position = currentItems.indexOf(it)
            lastManuallyRemovedCard = it
            val updatedItems = mutableListOf<Card<*>>()
            updatedItems.addAll(currentItems)
            if (updatedItems.remove(card)) {
                view.get()?.update(updatedItems)
            }
        }
    }

    // Reinserts the last removed card at its saved index into the given list and shows the result.
    // Example: C removed from [A, B, C, D] at index 2 goes back into [A, B, D] at index 2. The
    // saved index must not exceed the list size, or add throws.
    fun onRestoreCard(currentItems: MutableList<Card<*>>) {
        if (lastManuallyRemovedCard.position > -1) {
            currentItems.add(lastManuallyRemovedCard.position, lastManuallyRemovedCard)
            view.get()?.update(currentItems)
        }
    }

    // A success Result from the interactor triggers the expired-membership event and dialog, and a
    // failure does nothing. The four texts are looked up only when a view is attached.
    private fun checkExpirationDateOfMembership() {
        isMembershipExpiredInteractor.execute(object : Callback<Void?> {
            override fun onComplete(result: Result<Void?>) {
                if (result.isSuccess) {
                    trackerControllerInterface.trackAnalyticsEvent(
                        "home",
                        "prime_subscription",
                        "expired_prime_subscription"
                    )
                    view.get()?.let {
                        val primeExpiredTitle =
                            localizablesInteractor.getString("prime_expired_alert_title")
                        val primeExpiredDescription =
                            localizablesInteractor.getString("prime_expired_alert_description")
                        val primeExpiredConfirm =
                            localizablesInteractor.getString("prime_expired_alert_confirm")
                        val primeExpiredCancel =
                            localizablesInteractor.getString("prime_expired_alert_cancel")
                        it.showMembershipExpiredMessage(
                            primeExpiredTitle, primeExpiredDescription,
                            primeExpiredConfirm, primeExpiredCancel
                        )
                    }
                }
            }
        })
    }

    fun checkForSmartLock() {
        view.get()?.handleSmartLock()
    }

    // Tracks the renew choice and opens the add-payment-method page with no argument.
    fun onRenewCreditCardClicked() {
        trackerControllerInterface.trackAnalyticsEvent(
            "home",
            "prime_subscription",
            "expired_new_prime_card"
        )
        addPaymentMethodPage.navigate(null)
    }

    fun onCancelCreditCardRenewalClicked() {
        trackerControllerInterface.trackAnalyticsEvent(
            "home",
            "prime_subscription",
            "expired_prime_cancel"
        )
    }

    // Attaches the view, so calls made before this one find no view. It starts the next trip
    // lookup directly, without waiting for a sync, and runs the teaser check only when showTeaser
    // is true.
    fun onActivityCreated(view: View, showTeaser: Boolean) {
        this.view = WeakReference(view)
        getNextTripProduct()
        checkForSmartLock()
        when {
            showTeaser -> showPrimeDaysTeaserIfNeeded()
        }
    }

    fun getCurrentCampaign(): SpecialDayInteractor.SpecialDaysCampaign? {
        return specialDayInteractor.currentCampaign
    }

    // The banner is considered only when the A/B test enables Prime Deals, the Prime market is
    // active and the banner is not yet marked as shown. The event is tracked and the flag saved
    // even when no view is attached to display it.
    fun onPrimeDealsBannerSetup() {
        if (abTestController.isPrimeDealsEnabled &&
            primeFeaturesProviderInterface.isPrimeMarketActive &&
            !isPrimeDealsBannerShownInteractor()
        ) {
            primeDealsTracker.trackOnBannerShown()
            view.get()?.let {
                val primeDealsBannerCheckOutText =
                    localizablesInteractor.getString("prime_deals_tab_check_out_title")
                it.showPrimeDealsBanner(primeDealsBannerCheckOutText)
            }
            saveIsPrimeDealsBannerShownInteractor(true)
        }
    }

    fun onPrimeDealsBannerClicked() {
        // Opens the Prime tab with the banner source as its argument.
        primeTabPage.navigate(Sources.BANNER.toString())
    }

    // Both the A/B flag and the visibility function must return true for the teaser page to open.
    private fun showPrimeDaysTeaserIfNeeded() {
        if (abTestController.shouldShowPrimeDays4TeaserAtHomeViewWithDeeplinks() && primeDaysTeaserVisibilityInteractor()) {
            primeDaysTeaserActivityPage.navigate(null)
        }
    }

    // Screen contract the presenter drives; every call goes through the weak reference, so an
    // implementation only receives calls while it is attached.
    interface View {
        fun onUserSync()
        fun showInAppReview()
        fun update(adaptedItems: List<Card<*>>)
        fun deleteCredentials()
        fun handleSmartLock()
        fun showAuthErrorMessage()
        fun localLogout()
        fun showUserMomentProgress()
        fun hideUserMomentProgress()
        fun enableUserMoment()
        fun disableUserMoment()
        fun fillUserMoment(product: TripProduct)
        fun showUserMoment()
        fun hideUserMoment(animate: Boolean)
        fun isInitialized(): Boolean
        fun scrollCardsUp()
        fun showMembershipExpiredMessage(title: String, description: String, confirm: String, cancel: String)
        fun showPrimeDealsBanner(primeTimeBannerCheckOutText: String)
    }
}
