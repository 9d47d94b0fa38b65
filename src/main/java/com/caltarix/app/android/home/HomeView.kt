/*
 * Hosts the home screen as a fragment whose binding exists only between onCreateView and
 * onDestroyView. It fills a RecyclerView of cards through a CardsAdapter, and implements
 * HomePresenter.View so the presenter drives the cards, the collapsing user-moment header, dialogs
 * and a prime-deals banner. onCreate pulls every collaborator from the activity's injector and
 * registers the Google credentials launcher. onViewCreated then builds the UI before handing
 * itself to the presenter. Google credentials go from handleSmartLock through the GoogleAuth
 * callbacks and the resolution launcher, ending in presenter.trySmartLogin.
 */
package com.caltarix.app.android.home

import android.app.Activity
import android.content.res.Resources
import android.os.Bundle
import android.content.Intent
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.material.appbar.AppBarLayout
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.home.cards.customerservice.CustomerServiceHomeCardView
import com.caltarix.app.android.home.cards.flightstatus.FlightStatusHomeWidget
import com.caltarix.app.android.home.cards.latestsearch.NewLatestSearchCardView
import com.caltarix.app.android.home.cards.ribbon.RibbonHomeWidget
import com.caltarix.app.android.home.cards.search.SearchCardView
import com.caltarix.app.android.home.cards.searchbymap.SearchByMapHomeCardView
import com.caltarix.app.android.injection.AndroidDependencyInjector
import com.caltarix.app.android.lib.databinding.FragmentHomeViewBinding
import com.caltarix.app.android.lib.utils.PreferencesManager
import com.caltarix.app.android.view.helpers.DialogHelper
import com.caltarix.data.di.CoreDataInjectorProvider
import com.caltarix.dataodigeo.auth.GoogleAuth
import com.caltarix.dataodigeo.net.controllers.FacebookSignInCallback
import com.caltarix.domain.common.SpecialDayInteractor.SpecialDaysCampaign
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.entities.mytrips.TripProduct
import com.caltarix.domain.entities.user.UserCredential
import com.caltarix.golocal.ui.GoLocalHomeCardView
import com.caltarix.home.HomeContentTypes
import com.caltarix.offers.presentation.CallPermissionInterface
import com.caltarix.offers.ui.CampaignCardView
import com.caltarix.offers.ui.VoucherCardView
import com.caltarix.onboarding.presentation.consent.homescreen.HomeScreenConsentHelper
import com.caltarix.presentation.cards.model.Card
import com.caltarix.presentation.home.HomePresenter
import com.caltarix.prime.primedays.view.PrimeDaysHomeCountdownBannerView
import com.caltarix.ui.extensions.showInAppReviewDialog
import com.caltarix.ui.extensions.changeVisibility
import com.caltarix.ui.extensions.dp2px
import com.caltarix.ui.extensions.getScreenHeight
import com.caltarix.ui.utils.PhoneCallProvider
import com.caltarix.ui.widgets.cards.CardHolder
import com.caltarix.ui.widgets.cards.CardsAdapter
import com.travellink.R
import kotlin.math.abs

class HomeView : Fragment(), Reselectable, HomePresenter.View, CallPermissionInterface,
    GoogleAuth.RequestCallback,
    GoogleAuth.ResolutionCallback {
    /**
     * Set in onCreateView and nulled in onDestroyView; the binding getter throws outside that
     * window, and isInitialized reports whether it is set.
     */
    private var _binding: FragmentHomeViewBinding? = null
    /**
     * Null until setupRecycler runs, so scrollCardsUp has no scroller to aim before the view is
     * created.
     */
    private var scroller: LinearSmoothScroller? = null
    private lateinit var phoneCallProvider: PhoneCallProvider
    private lateinit var googleAuth: GoogleAuth
    private lateinit var consentHelper: HomeScreenConsentHelper
    /**
     * Assigned in onCreate because activity-result launchers must be registered during the
     * fragment's initialisation, before it is started.
     */
    private lateinit var googleCredentialsLauncher: ActivityResultLauncher<IntentSenderRequest>

    private lateinit var dependencyInjector: AndroidDependencyInjector
    private lateinit var preferences: PreferencesControllerInterface

    /**
     * Lazy runs once: if first read while detached it stays null for the fragment's lifetime, and
     * every dialog call through it is then skipped.
     */
    private val dialogHelper: DialogHelper? by lazy {
        activity?.let { DialogHelper(it) }
    }

    internal lateinit var adapter: CardsAdapter

    /**
     * Depends on dependencyInjector, which is lateinit and set in onCreate; reading the presenter
     * earlier throws.
     */
    internal val presenter by lazy { dependencyInjector.provideNewHomePresenter(activity) }

    private val binding get() = _binding ?: throw RuntimeException("Should only use binding after onCreateView and before onDestroyView")

    companion object {
        const val USER_UPDATED = "UserUpdated"
        // Fraction of screen height given to the header, e.g. a 2000 px tall screen gives 1360,
        // which setUserMomentHeight then passes through dp2px.
        private const val USER_MOMENT_SCALE = 0.68

        // The target is stored under PARAM_WILL_NAVIGATE_TO and read back in onViewCreated.
        fun newInstance(willNavigateTo: String): HomeView = HomeView().apply {
            arguments = Bundle().apply {
                putString("PARAM_WILL_NAVIGATE_TO", willNavigateTo)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first, since every provide call below uses the injector; requireActivity
        // throws if the fragment is not attached.
        dependencyInjector = requireActivity().getDependencyInjector()
        googleAuth = dependencyInjector.provideGoogleAuth()
        consentHelper = dependencyInjector.provideHomeScreenConsentHelper()
        phoneCallProvider = dependencyInjector.providePhoneCallProvider()
        preferences = dependencyInjector.providePreferencesController()
        setHasOptionsMenu(true)
        linkWithGoogleCredentials()
    }

    private fun linkWithGoogleCredentials() {
        // Registered on the fragment once in onCreate, so it is released with the fragment.
        // Only RESULT_OK results are handed to processAuth.
        googleCredentialsLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                processAuth(it.data)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentHomeViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureUI()
        // A missing argument defaults to "BOOK", so the presenter receives true unless newInstance
        // was given some other string.
        val willNavigateTo = arguments?.get("PARAM_WILL_NAVIGATE_TO") ?: "BOOK"
        // configureUI runs first so that adapter is initialised before the presenter can call
        // update or read items.
        presenter.onActivityCreated(this, willNavigateTo == "BOOK")
        // Disabling change animations makes cards updated by the same position rebind in place
        // instead of cross-fading.
        setupConsent()
        (binding.recycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onViewDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared before the presenter is told, so isInitialized already returns
        // false while onViewDestroyed runs.
        _binding = null
        presenter?.onViewDestroyed()
    }

    fun performFadeSearchCardViewContent() {
        // Index 0 is the topmost laid-out child, not adapter position 0; returns quietly when the
        // list has no children.
        val page = binding.recycler.getChildAt(0) ?: return

        if (page is SearchCardView && isAppBarLayoutExpanded()) {
            page.fadeContentAnim()
        }
    }

    private fun isAppBarLayoutExpanded(): Boolean {
        return binding.appBarLayout.height - binding.appBarLayout.bottom != 0
    }

    private fun setupConsent() {
        activity?.let { consentHelper.setupUi(it) }
    }

    override fun onResume() {
        super.onResume()
        // The presenter gets the items currently held by the adapter, which exists because
        // onResume follows onViewCreated.
        presenter?.onScreenResumed(adapter.getCurrentItems())
        binding.homeInboxWidget.refresh()
    }

    override fun handleSmartLock() {
        // Credentials are requested only when the user is not logged in; results come back through
        // onCredentialsRetrieved or onCredentialsResolutionRequired.
        if (presenter?.isUserLoggedIn() == false) {
            activity?.let {
                googleAuth.requestCredentials(it, this)
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hide and show transactions do not trigger onResume, so this path repeats the presenter
        // notification and inbox refresh.
        if (!hidden) {
            presenter?.onScreenShown(adapter.getCurrentItems())
            binding.homeInboxWidget.refresh()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 234) {
            // Refresh the API domain from the stored endpoint URLs
            (activity?.applicationContext as CoreDataInjectorProvider)
                .coreDataDependenciesInjector
                .setDomain(PreferencesManager.getEndpointUrls(activity?.applicationContext))
        }
    }

    override fun onReselected() {
        presenter?.onScreenReselected()
    }

    override fun update(cards: List<Card<*>>) {
        // sortedWith returns a new list and is stable, so cards that the comparator ranks equal
        // keep the presenter's order.
        adapter.update(cards.sortedWith(HomeViewUpdateByDescendingWeightClosure()))
    }

    /**
     * Nested scrolling on the list lets its scroll drive the AppBarLayout collapse; configureUI
     * starts it disabled until the presenter enables it.
     */
    override fun enableUserMoment() = ViewCompat.setNestedScrollingEnabled(binding.recycler, true)

    override fun disableUserMoment() = ViewCompat.setNestedScrollingEnabled(binding.recycler, false)

    override fun showUserMomentProgress() = binding.userMoment.showProgress()

    override fun hideUserMomentProgress() = binding.userMoment.hideProgress()

    override fun fillUserMoment(tripProduct: TripProduct) {
        binding.userMoment.setData(tripProduct, HomeViewFillUserMomentClosure(this))
    }

    override fun showUserMoment() {
        // Expanding the app bar reveals the user-moment header; hideUserMoment collapses it,
        // optionally without animation.
        binding.appBarLayout.setExpanded(true, true)
    }

    private fun addOnScrollProductQuestionAnimation() {
        // The campaign is read once when the listener is added, so later campaign changes do not
        // alter the tint rule.
        val isPrimeCampaign = presenter.getCurrentCampaign() == SpecialDaysCampaign.Prime

        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, offset ->
            binding.recycler.getChildAt(0)?.let { child ->
                if (child is SearchCardView) {
                    child.performAnimation(binding.appBarLayout.totalScrollRange, offset)
                    // AppBarLayout offsets run from 0 when expanded to minus totalScrollRange when
                    // collapsed, e.g. range 600 and offset -600 means fully collapsed, which gives
                    // the prime tint.
                    if (isPrimeCampaign && binding.appBarLayout.totalScrollRange == abs(offset)) {
                        // The tint changes only while the top child is a SearchCardView; otherwise
                        // the previous tint stays.
                        binding.homeInboxWidget.setImageTint(com.caltarix.ui.R.color.primary_prime)
                    } else {
                        binding.homeInboxWidget.setImageTint(R.color.neutral_0)
                    }
                }
            }
        })
    }

    override fun hideUserMoment(animate: Boolean) {
        binding.appBarLayout.setExpanded(false, animate)
    }

    override fun showAuthErrorMessage() {
        // The dismissal callback is empty, so closing the dialog triggers nothing further.
        dialogHelper?.showAuthErrorDialog(this) { }
    }

    override fun localLogout() {
        // The callback exposes this fragment to the controller, and logout runs only if the
        // injector returns a controller.
        dependencyInjector.provideFacebookController(object : FacebookSignInCallback {
            override fun provideFragment(): Fragment = this@HomeView
        }, null)?.logout()
    }

    override fun scrollCardsUp() {
        // Aims the smooth scroller at adapter position 0 before starting it on the list's layout
        // manager.
        scroller?.targetPosition = 0
        binding.recycler.layoutManager?.startSmoothScroll(scroller)
    }

    override fun showMembershipExpiredMessage(
        title: String,
        message: String,
        positiveButton: String,
        negativeButton: String,
    ) {
        // The positive and negative buttons report to the presenter as renewal accepted or
        // cancelled.
        dialogHelper?.showAlert(
            title,
            message,
            positiveButton,
            { presenter?.onRenewCreditCardClicked() },
            negativeButton,
            { presenter?.onCancelCreditCardRenewalClicked() },
            false
        )
    }

    override fun isInitialized(): Boolean = _binding != null

    private fun configureUI() {
        // Order matters: the adapter must exist before anything reads items, and disableUserMoment
        // keeps list scrolling from collapsing the header until the presenter calls
        // enableUserMoment.
        setupRecycler()
        setupUserMoment()
        disableUserMoment()
        addOnScrollProductQuestionAnimation()
        allowInboxShortcutToFollowListScroll()
        setupPrimeDealsBanner()
    }

    private fun setupRecycler() {
        // Needs a context, so the scroller is created here with the view rather than in onCreate.
        scroller = HomeViewSetupRecyclerClosure(requireContext())
        binding.recycler.layoutManager = LinearLayoutManager(activity)
        // The adapter receives a view-type-to-factory function and an equality checker used to
        // compare card models.
        adapter = CardsAdapter(obtainHoldersCreator(), obtainSameModelsChecker())
        binding.recycler.adapter = adapter
    }

    private fun obtainHoldersCreator(): (Int) -> (parent: ViewGroup) -> CardHolder {
        // View types are matched against HomeContentTypes ordinals; any unmatched type falls back
        // to the dummy holder instead of failing.
        return {
            when (it) {
                HomeContentTypes.SEARCH.ordinal -> HomeViewObtainHoldersCreatorSearchClosure(this)
                HomeContentTypes.RIBBON.ordinal -> HomeViewObtainHoldersCreatorRibbonClosure(this)
                HomeContentTypes.PRIME_DAY_BANNER.ordinal -> HomeViewObtainHoldersCreatorPrimeDaysCountdownBannerClosure(this)
                HomeContentTypes.LATEST_SEARCHES.ordinal -> HomeViewObtainHoldersCreatorLatestSearchesClosure(this)
                HomeContentTypes.CUSTOMER_SERVICE.ordinal -> HomeViewObtainHoldersCreatorCustomerServiceClosure(this)
                HomeContentTypes.VOUCHER.ordinal -> HomeViewObtainHoldersCreatorVoucherClosure(this)
                HomeContentTypes.CAMPAIGN.ordinal -> HomeViewObtainHoldersCreatorCampaignClosure(this)
                HomeContentTypes.SEARCH_BY_MAP.ordinal -> HomeViewObtainHoldersCreatorSearchByMapClosure(this)
                HomeContentTypes.FLIGHT_STATUS.ordinal -> HomeViewObtainHoldersCreatorFlightStatusClosure(this)
                HomeContentTypes.GO_LOCAL.ordinal -> HomeViewObtainHoldersCreatorGoLocalClosure(this)
                else -> HomeViewObtainHoldersCreatorDummyClosure(this)
            }
        }
    }

    internal fun createGoLocalHolder(parent: ViewGroup) = CardHolder(GoLocalHomeCardView(parent.context))

    internal fun createCustomerServiceHolder(parent: ViewGroup) = CardHolder(CustomerServiceHomeCardView(parent.context))

    internal fun createSearchByMapHolder(parent: ViewGroup) = CardHolder(SearchByMapHomeCardView(parent.context))

    internal fun createCampaignHolder(parent: ViewGroup): CardHolder {
        // Looks up the fragment tagged "BOOK": a missing fragment gives null, while a fragment not
        // implementing CallPermissionInterface makes the cast throw.
        val cpi = activity?.supportFragmentManager?.findFragmentByTag("BOOK") as CallPermissionInterface?
        return CardHolder(
            CampaignCardView(
                parent.context,
                null,
                cpi
            )
        )
    }

    internal fun createVoucherHolder(parent: ViewGroup): CardHolder {
        // Same "BOOK" lookup and cast rules as createCampaignHolder.
        val cpi = activity?.supportFragmentManager?.findFragmentByTag("BOOK") as CallPermissionInterface?
        return CardHolder(
            VoucherCardView(
                parent.context,
                null,
                cpi
            )
        )
    }

    /**
     * The view-type argument is passed through as the widget's widgetPosition.
     */
    internal fun createFlightStatusHolder(parent: ViewGroup, dashboardVisibility: Int) =
        CardHolder(
            FlightStatusHomeWidget(
                parent.context,
                null,
                widgetPosition = dashboardVisibility
            )
        )

    fun createRibbonHolder(parent: ViewGroup): CardHolder = CardHolder(RibbonHomeWidget(parent.context, null))

    /**
     * Uses the activity rather than the parent's context, so it throws if called while detached.
     */
    fun createPrimeDaysCountdownBannerHolder(): CardHolder =
        CardHolder(PrimeDaysHomeCountdownBannerView(requireActivity()))

    /**
     * Inflates the layout against the recycler and then wires the tab callback; the view must be a
     * SearchCardView or the cast throws.
     */
    internal fun createSearchHolder(): CardHolder = CardHolder(
        binding.recycler,
        R.layout.home_search_card
    ) { view -> (view as SearchCardView).onTabSelected = HomeViewCreateSearchHolderClosure(this) }

    internal fun createLatestSearchesHolder(): CardHolder = CardHolder(
        binding.recycler,
        R.layout.home_latest_searches_card
    ) { view ->
        (view as NewLatestSearchCardView).apply {
            // Inside apply, this is the card view, so this@HomeView is needed to hand the fragment
            // to both callbacks.
            onEmptyCallback = HomeViewCreateLatestSearchesHolderRemoveCardClosure(this@HomeView)
            onRestoreCallback = HomeViewCreateLatestSearchesHolderRestoreCardClosure(this@HomeView)
        }
    }

    /**
     * Fallback holder for unknown view types, a bare TextView built with the activity context.
     */
    internal fun createDummyHolder(): CardHolder = CardHolder(TextView(activity))

    private fun obtainSameModelsChecker(): (Enum<*>, Any?, Any?) -> Boolean {
        return HomeViewObtainSameModelsCheckerClosure
    }

    private fun setupUserMoment() {
        // Worked example: 1920 px screen height times 0.68 is 1305.6, truncated to 1305 before the
        // dp conversion.
        setUserMomentHeight((resources.getScreenHeight() * USER_MOMENT_SCALE).toInt())

        // Picks a themed context by campaign, Prime or BlackFriday, otherwise the default
        // SearchCardView style; the background inflated below takes its attributes from it.
        val color = when (presenter.getCurrentCampaign()) {
            SpecialDaysCampaign.Prime -> ContextThemeWrapper(
                context,
                com.caltarix.ui.R.style.SearchCardView_PrimeDays
            )

            SpecialDaysCampaign.BlackFriday -> ContextThemeWrapper(
                context,
                com.caltarix.ui.R.style.SearchCardView_BlackFriday
            )

            else -> ContextThemeWrapper(context, com.caltarix.ui.R.style.SearchCardView)
        }

        // Passing collapsingToolbar as root attaches the inflated background directly to it.
        View.inflate(color, R.layout.search_card_top_background, binding.collapsingToolbar)
    }

    private fun setUserMomentHeight(userMomentHeight: Int) {
        binding.collapsingToolbar.layoutParams.height = resources.dp2px(userMomentHeight)
    }

    private fun allowInboxShortcutToFollowListScroll() {
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, horizontalScrollDiff: Int, verticalScrollDiff: Int) {
                super.onScrolled(recyclerView, horizontalScrollDiff, verticalScrollDiff)
                // Any downward scroll (positive dy) hides the banner if it is showing.
                if (verticalScrollDiff > 0 && binding.homePrimeDealsBanner.visibility == View.VISIBLE) {
                    hidePrimeDealsBanner()
                }
                // The inbox shortcut moves against the scroll with no clamping, e.g. dy 30 lifts
                // it 30 px and dy -30 lowers it 30 px.
                binding.homeInboxWidget.y = (binding.homeInboxWidget.y - verticalScrollDiff)
            }
        })
    }

    override fun performPhoneCall(phoneNumber: String) {
        phoneCallProvider.makeCall(phoneNumber, context)
    }

    override fun onCredentialsRetrieved(credential: UserCredential) {
        // This path and onCredentialsProcessed both end in presenter.trySmartLogin.
        presenter.trySmartLogin(credential)
    }

    override fun onCredentialsResolutionRequired(apiException: ResolvableApiException) {
        launchCredentialsResolution(apiException)
    }

    override fun onCredentialsProcessed(): (credential: UserCredential) -> Unit = {
        presenter.trySmartLogin(it)
    }

    /**
     * Nothing happens when no stored credentials exist, so the user stays logged out.
     */
    override fun onNotExistentCredentials() {
    }

    private fun processAuth(data: Intent?) {
        activity?.let {
            // Hands the resolution result intent to GoogleAuth together with the callback from
            // onCredentialsProcessed.
            googleAuth.process(
                it,
                onCredentialsProcessed(),
                data
            )
        }
    }

    override fun deleteCredentials() {
        // Runs only while the fragment is added to its activity.
        activity?.takeIf { isAdded }?.apply {
            googleAuth.deleteCredentials(this)
        }
    }

    /**
     * Requires onCreate to have run, since the launcher is lateinit and is set there.
     */
    private fun launchCredentialsResolution(exception: ResolvableApiException) {
        // The result returns to the launcher registered in linkWithGoogleCredentials, which
        // forwards only RESULT_OK data to processAuth.
        googleCredentialsLauncher.launch(
            IntentSenderRequest.Builder(exception.resolution.intentSender).build()
        )
    }

    override fun onUserSync() {
        // Sends an in-process local broadcast with action USER_UPDATED; activity!! throws if the
        // fragment is detached.
        val intent = Intent()
        intent.action = USER_UPDATED
        LocalBroadcastManager.getInstance(activity!!).sendBroadcast(intent)
    }

    override fun showInAppReview() {
        activity?.let {
            it.showInAppReviewDialog(HomeViewShowInAppReviewClosure)
        }
    }

    private fun setupPrimeDealsBanner() {
        // The presenter decides whether to call showPrimeDealsBanner.
        presenter.onPrimeDealsBannerSetup()
    }

    override fun showPrimeDealsBanner(text: String) {
        binding.primeDealsBannerText.text = text
        // A click reports to the presenter first and then hides the banner.
        binding.homePrimeDealsBanner.setOnClickListener {
            presenter.onPrimeDealsBannerClicked()
            hidePrimeDealsBanner()
        }
        val screenColumnWidth =
            Resources.getSystem().displayMetrics.widthPixels / (activity as HomeContainerView).getBottomNavigationTabCount()
        val marginInitialPosition =
            (binding.homePrimeDealsBanner.layoutParams as ViewGroup.MarginLayoutParams).marginStart
        // Worked example: width 1080 and 4 tabs give a 270 px column; with a 20 px triangle and 16
        // px start margin the margin is 270 + 135 - 10 - 16 = 379.
        val triangleLayoutParams =
            (binding.primeDealsHeaderTriangle.layoutParams as ViewGroup.MarginLayoutParams)
        // Center the triangle under the middle of the second tab column
        triangleLayoutParams.setMargins(
            screenColumnWidth + screenColumnWidth / 2 - triangleLayoutParams.width / 2 - marginInitialPosition,
            0,
            0,
            0
        )
        // Shown only after the text, click listener and triangle margin are set.
        binding.homePrimeDealsBanner.changeVisibility(true)
    }

    fun hidePrimeDealsBanner() {
        // Also called from the scroll listener and the banner click.
        binding.homePrimeDealsBanner.changeVisibility(false)
    }
}
