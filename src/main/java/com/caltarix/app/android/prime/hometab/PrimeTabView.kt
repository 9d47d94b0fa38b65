package com.caltarix.app.android.prime.hometab

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.home.HomeView
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.lib.databinding.ViewPrimeTabNonPrimeMemberBinding
import com.caltarix.app.android.lib.databinding.ViewPrimeTabPendingEmailConfirmationBinding
import com.caltarix.app.android.lib.databinding.ViewPrimeTabPrimeDealsBinding
import com.caltarix.app.android.lib.databinding.ViewPrimeTabPrimeMemberBinding
import com.caltarix.domain.entities.geo.City
import com.caltarix.prime.deals.view.PrimeDealsCarouselWidget
import com.caltarix.prime.deals.view.PrimeDealsCarouselWidgetPresenter
import com.caltarix.prime.deals.view.PrimeDealsDelegate
import com.caltarix.prime.hometab.presentation.PrimeTabNonPrimeUserPresenter
import com.caltarix.prime.hometab.presentation.PrimeTabPendingEmailConfirmationPresenter
import com.caltarix.prime.hometab.presentation.PrimeTabPresenter
import com.caltarix.prime.hometab.presentation.PrimeTabPrimeDealsPresenter
import com.caltarix.prime.hometab.presentation.PrimeTabPrimeUserPresenter
import com.caltarix.prime.hometab.presentation.model.NonPrimeUserUiModel
import com.caltarix.prime.hometab.presentation.model.PrimeMemberViewUiModel
import com.caltarix.prime.hometab.presentation.model.PrimePendingEmailConfirmationUiModel
import com.caltarix.prime.hometab.presentation.model.PrimeTabPrimeDealsUiModel
import com.caltarix.prime.hometab.view.PrimePromoCardFactory
import com.caltarix.ui.extensions.fromHTML
import java.math.BigDecimal

/**
 * The home screen's Prime tab. The tab presenter decides which view fits the user (pending email
 * confirmation, non-member, member or Prime deals); each view is inflated into the tab's container
 * with its own presenter. The tab also keeps the red badge of its bottom bar item.
 */
class PrimeTabView : Fragment(), PrimeTabPresenter.View, PrimeTabNonPrimeUserPresenter.View,
    PrimeTabPendingEmailConfirmationPresenter.View, PrimeTabPrimeUserPresenter.View,
    PrimeTabPrimeDealsPresenter.View, PrimeDealsDelegate {

    private lateinit var presenter: PrimeTabPresenter
    private lateinit var container: FrameLayout
    private lateinit var loading: View

    private var nonPrimeUserPresenter: PrimeTabNonPrimeUserPresenter? = null
    private var primeUserPresenter: PrimeTabPrimeUserPresenter? = null
    private var primeDealsPresenter: PrimeTabPrimeDealsPresenter? = null
    private var primeMemberBinding: ViewPrimeTabPrimeMemberBinding? = null
    private var primeDealsBinding: ViewPrimeTabPrimeDealsBinding? = null
    private var primeMemberModel: PrimeMemberViewUiModel? = null
    private val weekendWidgets = mutableListOf<PrimeDealsCarouselWidget>()

    private val userUpdatedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            presenter.onUserUpdateBroadcastReceive(isHidden)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_prime_tab, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        container = view.findViewById(R.id.primeTabContainer)
        loading = view.findViewById(R.id.primeTabLoading)
        presenter = requireContext().getDependencyInjector()
            .providePrimeTabPresenter(this, viewLifecycleOwner.lifecycleScope, requireActivity())
        presenter.initPresenter()
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(userUpdatedReceiver, IntentFilter(HomeView.USER_UPDATED))
    }

    override fun onResume() {
        super.onResume()
        presenter.onResumed(isVisible)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            presenter.onViewShown()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(userUpdatedReceiver)
        primeDealsPresenter?.onDestroy()
    }

    override fun showLoading() {
        loading.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        loading.visibility = View.GONE
    }

    override fun showRedBadge() {
        bottomBar()?.getOrCreateBadge(R.id.action_prime)
    }

    override fun removeRedBadge() {
        bottomBar()?.removeBadge(R.id.action_prime)
    }

    private fun bottomBar(): BottomNavigationView? = activity?.findViewById(R.id.bottomBarNavigation)

    private fun showInContainer(view: View) {
        container.removeAllViews()
        container.addView(view)
    }

    override fun showPendingEmailConfirmationView() {
        val binding = ViewPrimeTabPendingEmailConfirmationBinding.inflate(layoutInflater, container, false)
        binding.carouselPageIndicator.setViewPager(binding.pendingEmailConfirmationBenefits)
        showInContainer(binding.root)
        pendingEmailConfirmationBinding = binding
        requireContext().getDependencyInjector()
            .providePrimeTabPendingEmailConfirmationPresenter(this, requireActivity())
            .onViewShown()
    }

    private var pendingEmailConfirmationBinding: ViewPrimeTabPendingEmailConfirmationBinding? = null

    override fun populateView(model: PrimePendingEmailConfirmationUiModel) {
        pendingEmailConfirmationBinding?.pendingEmailConfirmationBenefitsTitle?.text = model.benefitsCarouselTitle
    }

    private var nonPrimeMemberBinding: ViewPrimeTabNonPrimeMemberBinding? = null

    override fun showNonPrimeMemberView(price: BigDecimal?) {
        val binding = ViewPrimeTabNonPrimeMemberBinding.inflate(layoutInflater, container, false)
        showInContainer(binding.root)
        nonPrimeMemberBinding = binding
        val nonPrimePresenter = requireContext().getDependencyInjector()
            .provideNonPrimeUserTabPresenter(price, this, requireActivity())
        nonPrimeUserPresenter = nonPrimePresenter
        with(binding) {
            nonPrimeUserCarousel.setListener(
                onPageChanged = { nonPrimePresenter.onPageChanged(it) },
                onPageClicked = { nonPrimePresenter.onItemClick() }
            )
            carouselPageIndicator.setViewPager(nonPrimeUserCarousel)
            nonPrimeUserSearchButton.setOnClickListener { nonPrimePresenter.onPrimeSearchClicked() }
            nonPrimeUserTerms.setOnClickListener { nonPrimePresenter.onTermsConditionsClicked() }
            loginCTA.loginButton.setOnClickListener { nonPrimePresenter.onLoginButtonClicked() }
        }
        nonPrimePresenter.onViewShown()
    }

    override fun populateView(model: NonPrimeUserUiModel) {
        nonPrimeMemberBinding?.apply {
            header.primeHeaderTitle.text = model.headerTitle
            nonPrimeUserSteps.primeStepsTitle.text = model.bodyTitle
            nonPrimeUserSteps.primeStepsFirstText.text = model.text1
            nonPrimeUserSteps.primeStepsSecondText.text = model.text2
            nonPrimeUserSteps.primeStepsThirdText.text = model.text3
            nonPrimeUserSubscriptionPrice.text = model.subscriptionText
            nonPrimeUserSubscriptionPrice.visibility = if (model.shouldShowSubscriptionText) View.VISIBLE else View.GONE
            nonPrimeUserTerms.fromHTML(model.terms)
            nonPrimeUserSearchButton.text = model.searchButton
            loginCTA.alreadyPrimeTextView.text = model.loginDisclaimerText
            loginCTA.loginButton.text = model.loginCTAText
            loginCTA.root.visibility = if (model.shouldShowLoginDisclaimer) View.VISIBLE else View.GONE
        }
    }

    override fun showPrimeMemberView() {
        val binding = ViewPrimeTabPrimeMemberBinding.inflate(layoutInflater, container, false)
        showInContainer(binding.root)
        primeMemberBinding = binding
        val memberPresenter = requireContext().getDependencyInjector()
            .providePrimeMemberViewPresenter(this, requireActivity(), viewLifecycleOwner.lifecycleScope)
        primeUserPresenter = memberPresenter
        with(binding) {
            benefitsCarousel.setListener(
                onPageChanged = { memberPresenter.onPageChanged(it) },
                onPageClicked = { memberPresenter.onPageClicked() }
            )
            benefitsCarouselIndicator.setViewPager(benefitsCarousel)
            infoButton.setOnClickListener { memberPresenter.onInfoButtonClicked() }
            searchButton.setOnClickListener { memberPresenter.onSearchButtonClicked() }
            editCreditCard.setOnClickListener { memberPresenter.onEditCreditCardButtonClicked() }
            addCreditCard.setOnClickListener { memberPresenter.onAddCreditCardButtonClicked() }
        }
        memberPresenter.onViewShown()
    }

    override fun showContent(model: PrimeMemberViewUiModel) {
        primeMemberModel = model
        primeMemberBinding?.apply {
            header.primeHeaderTitle.text = model.welcomeMessage
            accountTitle.text = model.accountTitle
            creditCardGroup.visibility = if (model.userHasCreditCardsStored) View.VISIBLE else View.GONE
            editCreditCard.text = model.editPaymentMethodButton
            addCreditCard.text = model.addPaymentMethodButton
            addCreditCard.visibility = if (model.userHasCreditCardsStored) View.GONE else View.VISIBLE
            searchButton.text = model.searchWitPrimeButton
            benefitsPagerTitle.text = model.primeBenefitsTitle
            val promoCard = PrimePromoCardFactory(root.context).buildPromoCard(model.primePromoCardType)
            (promoCard.parent as? ViewGroup)?.removeView(promoCard)
            promoCardLayout.removeAllViews()
            promoCardLayout.addView(promoCard)
        }
    }

    override fun showInfoDialog() {
        val model = primeMemberModel ?: return
        AlertDialog.Builder(requireContext())
            .setTitle(model.infoTitle)
            .setMessage(model.infoDescription)
            .setPositiveButton(model.infoCloseButton, null)
            .show()
    }

    override fun showPrimeDealsView() {
        val binding = ViewPrimeTabPrimeDealsBinding.inflate(layoutInflater, container, false)
        showInContainer(binding.root)
        primeDealsBinding = binding
        primeDealsPresenter?.onDestroy()
        val dealsPresenter = requireContext().getDependencyInjector()
            .providePrimeTabPrimeDealsPresenter(this, viewLifecycleOwner.lifecycleScope)
        primeDealsPresenter = dealsPresenter
        dealsPresenter.initPresenter()
        dealsPresenter.onViewShown()
    }

    override fun setPassengersSpinner(titleResources: String) {
        primeDealsBinding?.primeDealsPassengers?.text = titleResources
    }

    override fun populateView(uiModel: PrimeTabPrimeDealsUiModel) {
        val binding = primeDealsBinding ?: return
        with(binding) {
            primeDealsNonPrimeHeaderTitle.text = uiModel.headerNonPrimeTitle
            primeDealsNonPrimeHeaderTitle.visibility = if (uiModel.isPrime) View.GONE else View.VISIBLE
            primeDealsHeaderTitle.text = uiModel.headerTitle
            primeDealsTitle.text = uiModel.title
            primeDealsDescription.text = uiModel.description
            emptyFlatMessageWidget.title = uiModel.noSuggestionsTitle
            emptyFlatMessageWidget.message = uiModel.noSuggestionsMessage
            emptyFlatMessageWidget.visibility = View.GONE
            weekendsContainer.removeAllViews()
            weekendWidgets.clear()
            uiModel.fridays.forEachIndexed { weekNumber, friday ->
                val widget = PrimeDealsCarouselWidget(root.context, this@PrimeTabView, weekNumber, friday, uiModel.originCityId)
                weekendWidgets.add(widget)
                weekendsContainer.addView(widget)
            }
        }
    }

    override fun setCurrentCity(closestCity: City) {
        primeDealsBinding?.primeDealsCityOrigin?.text = closestCity.cityName
    }

    override fun askForLocationPermission(requestCode: Int, message: String) {
        requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), requestCode)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        primeDealsPresenter?.onPermissionResult(requestCode, granted)
    }

    override fun trackOnCarouselItemClick(
        primeDealsCarouselTrackingModel: PrimeDealsCarouselWidgetPresenter.PrimeDealsCarouselTrackingModel
    ) {
        primeDealsPresenter?.trackOnCarouselItemClick(primeDealsCarouselTrackingModel)
    }

    /**
     * Once every weekend has loaded, the cheapest one is marked as the top deal and the loaded
     * sizes are tracked; with no deal at all the empty message is shown instead.
     */
    override fun onWeekendLoaded() {
        if (weekendWidgets.any { !it.loadedDeals() }) return
        val withDeals = weekendWidgets.filter { !it.isEmpty() }
        if (withDeals.isEmpty()) {
            primeDealsBinding?.emptyFlatMessageWidget?.visibility = View.VISIBLE
        } else {
            withDeals.minByOrNull { it.getMinPrice() }?.enableTopDeal()
        }
        primeDealsPresenter?.trackOnPrimeDealsLoaded(weekendWidgets.map { it.loadedDealsSize() })
    }

    companion object {
        private const val FROM_PRIME_TAB = "from_prime_tab"

        fun newInstance(fromPrimeTab: Boolean): PrimeTabView = PrimeTabView().apply {
            arguments = Bundle().apply {
                putBoolean(FROM_PRIME_TAB, fromPrimeTab)
            }
        }
    }
}
