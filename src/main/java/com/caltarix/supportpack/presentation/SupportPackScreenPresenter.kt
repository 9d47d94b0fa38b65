/*
 * Controls the support pack step of a booking funnel. initPresenter sets the CMS texts and fetches
 * the packs through the executor, then either skips the step with containerView.navigateToNext or
 * hands mapped widget models to the view. After that, and on each onSelectedOption, the stored
 * selected type picks the coverage texts and decides whether Continue is enabled. Coverage details
 * come from fetching the packs again and matching their mapped dynamic info by type. onContinue
 * saves the choice through a listener, then moves on or shows a general error, and the remaining
 * handlers mostly report to the tracker.
 */
package com.caltarix.supportpack.presentation

import com.caltarix.bookingflow.passenger.interactor.GetTravellersSummaryInfoInteractor
import com.caltarix.bookingflow.passenger.interactor.SupportPackInteractor
import com.caltarix.domain.core.Executor
import com.caltarix.domain.entities.bookingflow.TravellerType
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.supportpack.SupportPack
import com.caltarix.domain.supportpack.SupportPackType
import com.caltarix.presentation.bookingflow.funnel.BookingFunnelContainerView
import com.caltarix.presentation.supportpack.SupportPackOptionMapperInterface
import com.caltarix.presentation.supportpack.SupportPackOptionWidgetUiModel
import com.caltarix.supportpack.domain.interactor.GetSupportPackOptionSelectedInteractor
import com.caltarix.supportpack.domain.interactor.GetSupportPackOptionsInteractor
import com.caltarix.supportpack.domain.interactor.SetSupportPackOptionInteractor
import com.caltarix.supportpack.presentation.cms.SupportPackCmsProvider
import com.caltarix.supportpack.presentation.mapper.DynamicInfoMapper
import com.caltarix.supportpack.presentation.model.DynamicInfoUiModel
import com.caltarix.supportpack.presentation.tracker.SupportPackTracker

class SupportPackScreenPresenter(
    private val view: View,
    private val containerView: BookingFunnelContainerView,
    private val getSupportPackOptionsInteractor: GetSupportPackOptionsInteractor,
    private val getSupportPackOptionSelectedInteractor: GetSupportPackOptionSelectedInteractor,
    private val setSupportPackOptionInteractor: SetSupportPackOptionInteractor,
    private val cmsProvider: SupportPackCmsProvider,
    private val supportPackOptionMapper: SupportPackOptionMapperInterface,
    private val dynamicInfoMapper: DynamicInfoMapper,
    private val supportPackTracker: SupportPackTracker,
    private val executor: Executor,
    private val getTravellersSummaryInfoInteractor: GetTravellersSummaryInfoInteractor) {
    /**
     * Set only once options have been shown, so a later initPresenter call returns early; after an
     * error or an empty list it stays false, and a new call fetches again.
     */
    private var initialised = false

    @Suppress("NestedBlockDepth")
    fun initPresenter() {
        if (initialised) {
            return
        }
        initView()
        executor.enqueueAndDispatch(
            {
                getSupportPackOptionsInteractor.invoke()
            },
            { result ->
                result.fold({
                    // A failed fetch skips this step instead of showing an error.
                    containerView.navigateToNext()
                }, {
                    // A null or empty list also skips the step, and the selection state is only
                    // loaded when options exist.
                    if (it.isNullOrEmpty()) {
                        containerView.navigateToNext()
                    } else {
                        view.addSupportPackOptions(getValidUiModels(it))
                        updateScreenContent()
                        initialised = true
                    }
                })
            })
    }

    /**
     * Counts ADULT travellers only, so two adults and one child give 2.
     */
    fun getTotalAdultsPassengers(): Int = getTravellersSummaryInfoInteractor.retrieveTravellers().filter { traveller ->
        traveller.travellerType == TravellerType.ADULT
    }.size

    /**
     * NONE packs get no widget; the adult count is computed once and passed to the mapper for each
     * remaining pack.
     */
    private fun getValidUiModels(list: List<SupportPack>): List<SupportPackOptionWidgetUiModel> {
        val totalAdultsPassengers = getTotalAdultsPassengers()
        return list.filter { it.supportPackType != SupportPackType.NONE }
            .map { supportPackOptionMapper.map(it, totalAdultsPassengers) }
    }

    /**
     * Tracks first, then has the widgets re-read their selection, then refreshes the coverage and
     * the Continue state from the stored selection.
     */
    fun onSelectedOption() {
        supportPackTracker.onOptionSelected()
        view.refreshSelection()
        updateScreenContent()
    }

    private fun initView() {
        view.setTitle(cmsProvider.getWidgetTitleText())
        view.setSubtitle(cmsProvider.getWidgetSubtitleText())
        view.setDynamicInfo(cmsProvider.getMoreInfoLabel())
    }

    /**
     * loadInfo and setButtonState share the one selected type fetched by a single executor call.
     */
    private fun updateScreenContent() {
        executor.enqueueAndDispatch(
            { getSupportPackOptionSelectedInteractor.invoke() },
            { type ->
                loadInfo(type)
                setButtonState(type)
            }
        )
    }

    private fun loadInfo(supportPackType: SupportPackType) {
        // PREMIUM, STANDARD and BASIC show their own included and excluded lists plus dynamic
        // details, while NONE shows the not-selected message instead.
        when (supportPackType) {
            SupportPackType.PREMIUM -> loadPremiumInfo()
            SupportPackType.STANDARD -> loadStandardInfo()
            SupportPackType.BASIC -> loadBasicInfo()
            SupportPackType.NONE -> loadNotSelectedInfo()
            else -> {
                // do nothing
            }
        }
    }

    private fun setButtonState(supportPackType: SupportPackType) {
        // Continue stays disabled while NONE is selected and is enabled for any other type, with
        // the same CMS label in both cases.
        when (supportPackType) {
            SupportPackType.NONE -> containerView.disableContinueButton(cmsProvider.getContinueText())
            else -> containerView.enableContinueButton(cmsProvider.getContinueText())
        }
    }

    private fun loadPremiumInfo() {
        view.setCoverage(cmsProvider.getPremiumIncluded(), cmsProvider.getPremiumExcluded())
        loadMoreInfoAsync(SupportPackType.PREMIUM)
    }

    private fun loadStandardInfo() {
        view.setCoverage(cmsProvider.getStandardIncluded(), cmsProvider.getStandardExcluded())
        loadMoreInfoAsync(SupportPackType.STANDARD)
    }

    private fun loadBasicInfo() {
        view.setCoverage(cmsProvider.getBasicIncluded(), cmsProvider.getBasicExcluded())
        loadMoreInfoAsync(SupportPackType.BASIC)
    }

    @Suppress("NestedBlockDepth")
    private fun loadMoreInfoAsync(supportPackType: SupportPackType) {
        executor.enqueueAndDispatch(
            { getSupportPackOptionsInteractor.invoke() },
            {
                it.fold({
                    // errors leave the coverage info unchanged
                }, { supportPackList ->
                    supportPackList?.map { dynamicInfoMapper.map(it, getTotalAdultsPassengers()) }?.run {
                        firstOrNull { it.supportOption == supportPackType }?.let { info ->
                            view.setDynamicCoverageInfo(info)
                        }
                    }
                })
            }
        )
    }

    private fun loadNotSelectedInfo() {
        view.showNoneSelectedView(cmsProvider.getNotSelectedLabel())
    }

    /**
     * The loading message stays up until the listener fires. Each of the three outcomes hides it:
     * on success after the cart is updated and navigation happens, and on either kind of error
     * after the same general error.
     */
    fun onContinue() {
        supportPackTracker.onContinuePressed()
        view.showLoading(cmsProvider.getLoadingText())
        setSupportPackOptionInteractor.invoke(object :
            SupportPackInteractor.OnUpdateSupportPackListener {
            override fun onSuccess(shoppingCart: ShoppingCart) {
                containerView.updateShoppingCart(shoppingCart)
                containerView.navigateToNext()
                view.hideLoading()
            }

            override fun onError() {
                containerView.generalError()
                view.hideLoading()
            }

            override fun onConnectionError() {
                containerView.generalError()
                view.hideLoading()
            }
        })
    }

    fun onBack() {
        supportPackTracker.onBackPressed()
    }

    /**
     * Cancels the executor's current task. initialised is not reset, so if options were already
     * shown, a later initPresenter does nothing.
     */
    fun onViewStop() {
        executor.cancelCurrent()
    }

    fun onSummaryPressed() {
        supportPackTracker.onFlightDetailsPressed()
    }

    fun onMoreInfoShown() {
        supportPackTracker.onMoreInformationPressed()
    }

    fun onMoreInfoClose() {
        supportPackTracker.onMoreInformationClosed()
    }

    /**
     * setDynamicInfo receives the CMS more-info label, while setDynamicCoverageInfo receives the
     * per-type details found by loadMoreInfoAsync.
     */
    interface View {
        fun addSupportPackOptions(options: List<SupportPackOptionWidgetUiModel>)
        fun refreshSelection()
        fun hideLoading()
        fun setTitle(title: CharSequence)
        fun setSubtitle(subtitle: CharSequence)
        fun setDynamicInfo(buttonLabel: CharSequence)
        fun setCoverage(included: List<CharSequence>, excluded: List<CharSequence>)
        fun showLoading(message: CharSequence)
        fun showNoneSelectedView(message: CharSequence)
        fun setDynamicCoverageInfo(info: DynamicInfoUiModel)
    }
}
