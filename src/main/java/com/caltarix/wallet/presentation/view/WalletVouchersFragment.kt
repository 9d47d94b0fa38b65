package com.caltarix.wallet.presentation.view

import android.animation.ValueAnimator
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.caltarix.data.di.ContextModule
import com.caltarix.data.di.extensions.commonDataComponent
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.home.bottommenu.UrlBuilder
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.domain.navigation.DeepLinkPage
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.wallet.Voucher
import com.caltarix.ui.di.DaggerAndroidResourcesControllerComponent
import com.caltarix.ui.di.extensions.commonDomainComponent
import com.caltarix.ui.di.extensions.commonUiComponent
import com.caltarix.ui.di.extensions.navPagesComponent
import com.caltarix.wallet.R
import com.caltarix.wallet.databinding.FragmentWalletVouchersBinding
import com.caltarix.wallet.di.DaggerWalletComponent
import com.caltarix.wallet.presentation.interactor.VoucherUiModel
import com.caltarix.wallet.presentation.model.WalletLocalizables
import com.caltarix.wallet.presentation.presenter.VoucherContentFormatter
import com.caltarix.wallet.presentation.presenter.WalletVouchersPresenter

/**
 * The Wallet tab of the home screen: the user's vouchers, or the login call when there is no
 * session.
 */
class WalletVouchersFragment :
    Fragment(),
    WalletVouchersPresenter.View,
    VouchersListAdapter.VouchersListAdapterListener,
    ScrollListener.ScrollUpdater {

    lateinit var presenter: WalletVouchersPresenter
    lateinit var voucherContentFormatter: VoucherContentFormatter
    lateinit var trackerController: TrackerController
    lateinit var myTripsPage: AutoPage<Any>
    lateinit var moreInfoPage: Page<VoucherContentFormatter>
    lateinit var loginPage: DeepLinkPage<Void?>
    lateinit var searchPage: DeepLinkPage<Search>
    lateinit var hotelsUrlBuilder: UrlBuilder
    lateinit var walletLocalizables: WalletLocalizables
    private var primeHotelsPage: AutoPage<String>? = null

    private var _binding: FragmentWalletVouchersBinding? = null
    private val binding get() = _binding!!

    private val toolbarAnimator: ValueAnimator by lazy(WalletVouchersFragmentAnimatorClosure)
    private var isToolbarElevated = false

    fun setPrimeHotelsPage(page: AutoPage<String>?) {
        primeHotelsPage = page
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initializeDependencyInjection()
        _binding = FragmentWalletVouchersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.setView(this)
        binding.voucherList.layoutManager = LinearLayoutManager(requireContext())
        binding.voucherList.isNestedScrollingEnabled = false
        binding.scrollview.setOnScrollChangeListener(ScrollListener(this))
        binding.walletLogin.setOnClickListener {
            presenter.trackLogin()
            loginPage.navigate(null)
        }
        binding.findAVoucherTv.setOnClickListener { moreInfoPage.navigate(voucherContentFormatter) }
        presenter.updateLocalizedStrings()
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) {
            onTabShown()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isResumed) {
            onTabShown()
        }
    }

    private fun onTabShown() {
        presenter.onViewResumed()
        presenter.onWalletTabShown()
        presenter.trackVoucherScreenLoaded()
        presenter.makeVouchersCall()
    }

    override fun onDestroyView() {
        presenter.cancelExecutor()
        presenter.onViewDestroyed()
        toolbarAnimator.cancel()
        _binding = null
        super.onDestroyView()
    }

    private fun initializeDependencyInjection() {
        val resourcesControllerComponent = DaggerAndroidResourcesControllerComponent.builder()
            .activity(requireActivity())
            .configuration(this.commonDataComponent().configuration)
            .build()
        DaggerWalletComponent.builder()
            .commonDataComponent(commonDataComponent())
            .commonDomainComponent(commonDomainComponent())
            .commonUiComponent(commonUiComponent())
            .navPagesComponent(navPagesComponent())
            .androidResourcesControllerComponent(resourcesControllerComponent)
            .contextModule(ContextModule(requireActivity().application))
            .build()
            .inject(this)
    }

    override fun setLocalizedStrings() {
        _binding?.run {
            toolBar.title = walletLocalizables.toolbarTitle
            walletTitleTv.text = walletLocalizables.walletTitle
            walletDescriptionTv.text = walletLocalizables.walletDescription
            walletLogin.text = walletLocalizables.buttonTitle
            walletNoVouchersTitleTv.text = walletLocalizables.walletLoggedNoVouchers
            findAVoucherTv.text = walletLocalizables.howToTitle
        }
    }

    override fun showLoginScreen() {
        _binding?.run {
            voucherList.isVisible = false
            walletIcon.isVisible = true
            walletNoVouchersTitleTv.isVisible = false
            walletTitleTv.isVisible = true
            walletLogin.isVisible = true
        }
    }

    override fun showVouchers(vouchers: List<VoucherUiModel>) {
        _binding?.run {
            voucherList.adapter = VouchersListAdapter(
                vouchers,
                voucherContentFormatter,
                searchPage,
                primeHotelsPage,
                hotelsUrlBuilder,
                trackerController,
                this@WalletVouchersFragment
            )
            voucherList.isVisible = true
        }
    }

    override fun handleEmptyState() {
        _binding?.run {
            voucherList.isVisible = false
            walletIcon.isVisible = true
            walletNoVouchersTitleTv.isVisible = true
            findAVoucherTv.isVisible = true
        }
    }

    override fun updateLabelsForNonEmptyResponse() {
        _binding?.run {
            walletIcon.isVisible = false
            walletNoVouchersTitleTv.isVisible = false
            findAVoucherTv.isVisible = false
        }
    }

    override fun showRedBadge() {
        bottomBarNavigation()?.getOrCreateBadge(R.id.action_wallet)
    }

    override fun removeRedBadge() {
        bottomBarNavigation()?.removeBadge(R.id.action_wallet)
    }

    private fun bottomBarNavigation(): BottomNavigationView? =
        activity?.findViewById(R.id.bottomBarNavigation)

    override fun setLoginButtonVisibility(isVisible: Boolean) {
        _binding?.run {
            walletLogin.isVisible = isVisible
            walletTitleTv.isVisible = isVisible
        }
    }

    override fun setLoggedInTextVisibility(isVisible: Boolean) {
        _binding?.walletDescriptionTv?.isVisible = isVisible
    }

    override fun hideLoginButton() {
        _binding?.run {
            walletLogin.isVisible = false
            walletTitleTv.isVisible = false
        }
    }

    override fun showProgress() {
        _binding?.progressBar?.isVisible = true
    }

    override fun hideProgress() {
        _binding?.progressBar?.isVisible = false
    }

    override fun showError(message: String) {
        Log.w(TAG, message)
        handleEmptyState()
    }

    override fun showPromocodeConditionDialog(voucher: Voucher) {
        WalletVoucherPromocodeMoreInfoDialog().apply {
            arguments = Bundle().apply { putSerializable("VOUCHER_PROMOCODE_DETAILS_MODEL", voucher) }
        }.show(childFragmentManager, "VoucherPromocodeMoreInfoDialog")
    }

    override fun onUseVoucherClicked(voucherId: String) {
        presenter.onUseVoucherClicked(voucherId)
    }

    override fun onMoreInfoClicked(voucherId: String) {
        presenter.onMoreInfoClicked(voucherId)
    }

    override fun onScrollDown() = Unit

    override fun onScrollUp() {
        if (binding.scrollview.scrollY == 0) {
            elevateToolbar(false)
        }
    }

    override fun onThresholdPassed() {
        elevateToolbar(true)
    }

    private fun elevateToolbar(elevated: Boolean) {
        if (elevated == isToolbarElevated) return
        isToolbarElevated = elevated
        val toolbar = binding.toolBar
        val elevation = resources.getDimension(R.dimen.wallet_toolbar_elevation)
        toolbarAnimator.cancel()
        toolbarAnimator.setFloatValues(toolbar.elevation, if (elevated) elevation else 0f)
        toolbarAnimator.removeAllUpdateListeners()
        toolbarAnimator.addUpdateListener { toolbar.elevation = it.animatedValue as Float }
        toolbarAnimator.start()
    }

    companion object {
        private const val TAG = "WalletVouchersFragment"

        fun newInstance() = WalletVouchersFragment()
    }
}
