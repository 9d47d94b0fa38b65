package com.caltarix.seats.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.caltarix.domain.entities.ancillaries.seats.Seat
import com.caltarix.presentation.ancillaries.models.seats.SeatsTravellerInfoUiModel
import com.caltarix.seats.R
import com.caltarix.seats.databinding.SeatsMapTabBarBinding
import com.caltarix.seats.databinding.SeatsMapTopBarBinding
import com.caltarix.seats.presentation.SeatsMapPresenter
import com.caltarix.seats.presentation.model.SeatsAlertDialogUiModel
import com.caltarix.seats.presentation.model.SeatsBottomSheetAlertUiModel
import com.caltarix.seats.presentation.model.SeatsLoadingItineraryUiModel
import com.caltarix.seats.presentation.model.SeatsTravellerItineraryUiModel
import com.caltarix.seats.view.adapter.SeatsPagerAdapter
import com.caltarix.seats.view.constants.Constants.Companion.SEATS_MAP_HAVE_INFANTS
import com.caltarix.seats.view.constants.Constants.Companion.SEATS_MAP_USER_ALREADY_NAGGED
import com.caltarix.seats.view.constants.Constants.Companion.SEATS_MAP_VIEW_SECTION
import com.caltarix.seats.view.constants.Constants.Companion.SEATS_TRAVELLERS_INFO
import com.caltarix.ui.image.CaltarixImageLoader
import javax.inject.Inject

/**
 * Seat map screen: one aircraft page per traveller and one section (flight) at a time. The
 * travellers, the section to open and the infant flags come in the intent (Constants); on leaving
 * it answers RESULT_OK with whether the infant alert was already shown. Subclasses inject the
 * presenter of their flow and build the pager for their aircraft type.
 */
abstract class SeatsMapView : AppCompatActivity(), SeatsMapPresenter.View,
    SeatsPagerAdapter.OnSeatsPagerAdapterListener {

    @Inject
    lateinit var imageLoader: CaltarixImageLoader<ImageView>

    @Inject
    lateinit var airlineLogosUrl: String

    lateinit var seatsMapPresenter: SeatsMapPresenter<*>

    private lateinit var binding: SeatsMapTabBarBinding
    private lateinit var topBarBinding: SeatsMapTopBarBinding
    private var pagerAdapter: SeatsPagerAdapter? = null
    private var noSeatSelectedAlert: SeatsAlertDialogUiModel? = null
    private var runningAnimations = 0

    abstract fun initializeDependencyInjection()

    abstract fun providePagerAdapter(seatsTravellerInfoUiModelList: List<SeatsTravellerInfoUiModel>): SeatsPagerAdapter

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SeatsMapTabBarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        topBarBinding = SeatsMapTopBarBinding.inflate(layoutInflater, binding.seatsAppBarLayout, true)
        initializeDependencyInjection()
        initListeners()

        val travellers = intent.getSerializableExtra(SEATS_TRAVELLERS_INFO) as? List<SeatsTravellerInfoUiModel>
            ?: emptyList()
        val section = intent.getIntExtra(SEATS_MAP_VIEW_SECTION, NO_SECTION).takeIf { it != NO_SECTION }
        seatsMapPresenter.renderDefaultInfo(travellers, section)
        seatsMapPresenter.shouldShowSeatsInfantAlert(
            intent.getBooleanExtra(SEATS_MAP_HAVE_INFANTS, false),
            intent.getBooleanExtra(SEATS_MAP_USER_ALREADY_NAGGED, false)
        )
    }

    private fun initListeners() {
        binding.seatsBottomBar.setOnButtonClickListener {
            seatsMapPresenter.checksOnContinueSeatsSelected(binding.seatsBottomBar.getButtonTitle())
        }
        binding.clSeatsLoadingScreenBlue.nextButton.setOnClickListener {
            seatsMapPresenter.checksOnContinueSeatsSelected(binding.seatsBottomBar.getButtonTitle())
        }
        binding.seatMapLegend.setOnClickListener {
            pagerAdapter?.onLegendSelected(binding.seatsViewPager.currentItem)
        }
        binding.seatsTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                seatsMapPresenter.onTabSelectedTracker()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        seatsMapPresenter.onBackPressed()
    }

    fun showTopBar() {
        binding.seatsAppBarLayout.visibility = View.VISIBLE
    }

    override fun showSeatAndTravellerInfoTabBar(seatInfo: String, travellerName: String, price: String, position: Int) {
        binding.seatsTabs.getTabAt(position)?.text = "$travellerName\n$seatInfo $price"
    }

    override fun showDefaultTravellerNameInfoTabBar(travellerName: String, position: Int, addSeatsLabel: String) {
        binding.seatsTabs.getTabAt(position)?.text = "$travellerName\n$addSeatsLabel"
    }

    override fun onLoadSection(sectionId: Int, seats: List<Seat>) {
        pagerAdapter?.onLoadSection(sectionId, seats)
    }

    override fun showTabLayout() {
        binding.seatsTabs.visibility = View.VISIBLE
    }

    override fun hideTabLayout() {
        binding.seatsTabs.visibility = View.GONE
    }

    override fun showButtonSkipFlight(title: String) {
        binding.seatsBottomBar.setButtonTitle(title)
            .hideButtonSubtitle()
            .setButtonEnabled()
    }

    override fun showButtonNextFlightWithSectionBlue(title: String, sectionInfo: String) {
        showButtonNextFlight(title, sectionInfo, ContextCompat.getColor(this, R.color.semantic_blue_50))
    }

    override fun showButtonNextFlightWithSectionGrey(title: String, sectionInfo: String) {
        showButtonNextFlight(title, sectionInfo, ContextCompat.getColor(this, R.color.neutral_50))
    }

    private fun showButtonNextFlight(title: String, sectionInfo: String, color: Int) {
        binding.seatsBottomBar.setButtonTitle(title)
            .setButtonTitleTextColor(color)
            .setButtonSubtitle(sectionInfo)
            .setButtonSubtitleTextColor(color)
            .setButtonEnabled()
            .showButtonSubtitle()
    }

    override fun showButtonBookSeats(title: String) {
        binding.seatsBottomBar.setButtonTitle(title)
            .hideButtonSubtitle()
            .setButtonEnabled()
    }

    override fun addItineraryDirection(direction: String) {
        topBarBinding.seatsSubtitleFlightDirection.text = direction
    }

    override fun addItineratyToTheTopBar(travellerItineraryUiModel: SeatsTravellerItineraryUiModel) {
        topBarBinding.seatsDepartureFlightName.text = travellerItineraryUiModel.departure
        topBarBinding.seatsArrivalFlightName.text = travellerItineraryUiModel.arrival
    }

    override fun addScrollToTheTabBar() {
        binding.seatsTabs.tabMode = TabLayout.MODE_SCROLLABLE
    }

    override fun navigateBackToPassengerScreen() {
        setResult(
            RESULT_OK,
            Intent().putExtra(SEATS_MAP_USER_ALREADY_NAGGED, seatsMapPresenter.userIsAlreadyNagged())
        )
        finish()
    }

    override fun selectTab(position: Int) {
        binding.seatsViewPager.currentItem = position
    }

    override fun showTotalPriceBottomBar(price: String) {
        binding.seatsBottomBar.setPrice(price)
    }

    override fun showTotalPriceTitle(totalPrice: String) {
        binding.seatsBottomBar.setPriceTitle(totalPrice)
    }

    override fun showViewPager() {
        binding.seatsViewPager.visibility = View.VISIBLE
    }

    override fun hideViewPager() {
        binding.seatsViewPager.visibility = View.GONE
    }

    override fun inflateViewPager(travellers: List<SeatsTravellerInfoUiModel>) {
        pagerAdapter = providePagerAdapter(travellers)
        binding.seatsViewPager.offscreenPageLimit = travellers.size
        binding.seatsViewPager.adapter = pagerAdapter
    }

    override fun configureTabLayout() {
        binding.seatsTabs.setupWithViewPager(binding.seatsViewPager)
        showTabLayout()
    }

    override fun moveToNextTab() {
        val next = binding.seatsViewPager.currentItem + 1
        if (next < (pagerAdapter?.count ?: 0)) binding.seatsViewPager.currentItem = next
    }

    override fun showBottonBar() {
        binding.seatsBottomBar.show()
    }

    override fun hideBottomBar() {
        binding.seatsBottomBar.visibility = View.GONE
    }

    override fun showLoadingSection() {
        animate(binding.loadingFlight, VISIBLE_ALPHA, SeatsMapViewShowLoadingSectionClosure(binding, this))
    }

    override fun hideLoadingSection() {
        animate(binding.loadingFlight, HIDDEN_ALPHA, SeatsMapViewHideLoadingSectionClosure(binding, this))
    }

    override fun showLoadingSectionInfo(seatsLoading: String) {
        binding.loadingSectionInfo.text = seatsLoading
    }

    override fun showLoadingCustomSection(loadingModel: SeatsLoadingItineraryUiModel) {
        fillLoadingCustomSection(loadingModel)
        binding.seatsAppBarLayout.visibility = View.GONE
        binding.clSeatsLoadingScreenBlue.root.visibility = View.VISIBLE
        animate(binding.clSeatsLoadingScreenBlue.root, VISIBLE_ALPHA, object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                seatsMapPresenter.onShowLoadingSectionAnimationFinish()
            }
        })
    }

    override fun showLoadingCustomSectionWithDelayAndWithoutAnim(loadingModel: SeatsLoadingItineraryUiModel) {
        fillLoadingCustomSection(loadingModel)
        binding.seatsAppBarLayout.visibility = View.GONE
        binding.clSeatsLoadingScreenBlue.root.alpha = VISIBLE_ALPHA
        binding.clSeatsLoadingScreenBlue.root.visibility = View.VISIBLE
        binding.root.postDelayed({ seatsMapPresenter.onShowLoadingSectionAnimationFinish() }, LOADING_DELAY)
    }

    override fun hideLoadingCustomSection() {
        animate(
            binding.clSeatsLoadingScreenBlue.root,
            HIDDEN_ALPHA,
            SeatsMapViewHideLoadingCustomSectionClosure(binding, this)
        )
    }

    override fun hideLoadingCustomSectionWithoutAnimation() {
        binding.clSeatsLoadingScreenBlue.root.visibility = View.GONE
        showTopBar()
        seatsMapPresenter.onHideLoadingSectionAnimationFinish()
    }

    private fun fillLoadingCustomSection(loadingModel: SeatsLoadingItineraryUiModel) = with(binding.clSeatsLoadingScreenBlue) {
        include.tvIataOrigin.text = loadingModel.iataOrigin
        include.tvIataDestination.text = loadingModel.iataDestination
        include.tvCityOrigin.text = loadingModel.cityOrigin
        include.tvCityDestination.text = loadingModel.cityDestination
        tvSegmentOrientation.text = loadingModel.direction
        tvDate.text = loadingModel.date
        imageLoader.load(ivIconAirline, String.format("%s%s.png", airlineLogosUrl, loadingModel.carrierCode))
    }

    override fun showNoSeatAvailableCustom(title: String, body: String, loadingModel: SeatsLoadingItineraryUiModel) {
        fillLoadingCustomSection(loadingModel)
        with(binding.clSeatsLoadingScreenBlue) {
            tvCarefulTitle.text = title
            tvCarefulDescription.text = body
            tvCarefulTitle.visibility = View.VISIBLE
            tvCarefulDescription.visibility = View.VISIBLE
            nextButton.text = binding.seatsBottomBar.getButtonTitle()
            nextButton.visibility = View.VISIBLE
            root.alpha = VISIBLE_ALPHA
            root.visibility = View.VISIBLE
        }
    }

    override fun hideNoSeatAvailableCustom() {
        with(binding.clSeatsLoadingScreenBlue) {
            tvCarefulTitle.visibility = View.GONE
            tvCarefulDescription.visibility = View.GONE
            nextButton.visibility = View.GONE
        }
    }

    override fun hideNoSeatAvailable() {
        binding.noSeatAvailable.visibility = View.GONE
    }

    override fun showNoSeatAvailable(title: String, body: String, seatsCancelIcon: Int) {
        binding.noSeatAvailableInfoTitle.text = title
        binding.noSeatAvailableInfoBody.text = body
        binding.ivNoSeatAvailable.setImageResource(seatsCancelIcon)
        binding.noSeatAvailable.alpha = VISIBLE_ALPHA
        binding.noSeatAvailable.visibility = View.VISIBLE
    }

    override fun startNextSectionAnimationOut(isSeatsNotAvailable: Boolean) {
        animate(sectionContent(isSeatsNotAvailable), HIDDEN_ALPHA, object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                seatsMapPresenter.onNextSectionAnimationOutEnd()
            }
        })
    }

    override fun startPreviousSectionAnimationOut(isSeatsNotAvailable: Boolean) {
        animate(sectionContent(isSeatsNotAvailable), HIDDEN_ALPHA, object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                seatsMapPresenter.onPreviousSectionAnimationOutEnd()
            }
        })
    }

    override fun startNextSectionAnimationIn(isSeatsNotAvailable: Boolean) {
        animateSectionIn(isSeatsNotAvailable)
    }

    override fun startPreviousSectionAnimationIn(isSeatsNotAvailable: Boolean) {
        animateSectionIn(isSeatsNotAvailable)
    }

    private fun animateSectionIn(isSeatsNotAvailable: Boolean) {
        val content = sectionContent(isSeatsNotAvailable)
        content.alpha = HIDDEN_ALPHA
        animate(content, VISIBLE_ALPHA, object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                seatsMapPresenter.enableOnPressBackButton()
            }
        })
    }

    /**
     * The content of the shown section: the pager, or the no-seats message when the section has
     * no seat map.
     */
    private fun sectionContent(isSeatsNotAvailable: Boolean): View = when {
        !isSeatsNotAvailable -> binding.seatsViewPager
        binding.clSeatsLoadingScreenBlue.root.visibility == View.VISIBLE -> binding.clSeatsLoadingScreenBlue.root
        else -> binding.noSeatAvailable
    }

    private fun animate(view: View, alpha: Float, listener: AnimatorListenerAdapter) {
        runningAnimations++
        view.animate().cancel()
        view.animate()
            .alpha(alpha)
            .setDuration(ANIMATION_DURATION)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    listener.onAnimationStart(animation)
                }

                override fun onAnimationEnd(animation: Animator) {
                    view.animate().setListener(null)
                    runningAnimations--
                    listener.onAnimationEnd(animation)
                }
            })
            .start()
    }

    override fun isAnimationRunning(): Boolean = runningAnimations > 0

    override fun renderNoSeatSelectedAlert(seatsAlertDialogUiModel: SeatsAlertDialogUiModel) {
        noSeatSelectedAlert = seatsAlertDialogUiModel
    }

    override fun showNoSeatSelectedAlert() {
        val alert = noSeatSelectedAlert ?: return
        AlertDialog.Builder(this)
            .setTitle(alert.alertTitle)
            .setMessage(alert.alertBodyMessage)
            .setPositiveButton(alert.alertPositiveButton) { _, _ ->
                seatsMapPresenter.onAlertDialogNoSeatSelected(alert.alertPositiveButton)
            }
            .setNegativeButton(alert.alertNegativeButton, null)
            .show()
    }

    override fun showSeatsInfantAlertDialog(seatsBottomSheetAlertUiModel: SeatsBottomSheetAlertUiModel) {
        AlertBottomSheet(
            this,
            onClickBottomSheetAlertSimpleOption = object : AlertBottomSheet.OnClickBottomSheetAlertSimpleOption {
                override fun onGotItClickAlert() {
                    seatsMapPresenter.onGotItClickAlert()
                }
            }
        ).initContentAndDialog(seatsBottomSheetAlertUiModel)
    }

    override fun showSectionLegend() {
        binding.seatMapLegend.visibility = View.VISIBLE
    }

    override fun fillSeatsLegendUIInfo(sectionLegentTitle: String) {
        binding.seatsLegend.text = sectionLegentTitle
    }

    override fun onLoadSectionFinish() {
        seatsMapPresenter.onLoadSectionFinish()
    }

    override fun onLoadEmptySection() {
        seatsMapPresenter.onLoadEmptySection()
    }

    override fun seatsLegendVisibility(isShow: Boolean?) {
        binding.seatMapLegend.visibility = if (isShow == true) View.VISIBLE else View.GONE
    }

    override fun onSeatStateChange(seat: Seat) {
        seatsMapPresenter.onSeatSelected(seat)
    }

    override fun onNonCurrentPassengerSeatSelected(travellerSeat: Seat) {
        seatsMapPresenter.onNonCurrentPassengerSeatSelected(travellerSeat)
    }

    companion object {
        private const val NO_SECTION = -1
        private const val ANIMATION_DURATION = 300L
        private const val LOADING_DELAY = 1000L
        private const val VISIBLE_ALPHA = 1f
        private const val HIDDEN_ALPHA = 0f
    }
}
