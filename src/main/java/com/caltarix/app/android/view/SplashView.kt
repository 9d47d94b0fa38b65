/*
 * Runs the app's launch screen: onCreate resolves the controllers and records that the app was
 * installed, and onViewCreated sets test endpoints, sends launch tracking, and asks the presenter
 * to record the app opening and check the version. Through the SplashPresenter.View contract the
 * presenter later calls continueFlow, which chooses between a home-screen shortcut, a deep link,
 * waiting for the prime animation, or plain navigation to the next activity. The two boolean
 * fields are shared between continueFlow and the prime animation's completion callback, so
 * navigation happens exactly once whichever finishes last.
 */
package com.caltarix.app.android.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.caltarix.app.android.extensions.getCommonDataComponent
import com.caltarix.app.android.lib.utils.PreferencesManager
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.preferences.EndpointsController
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.entities.tracking.CustomDimension
import com.caltarix.domain.interactors.CheckUserCredentialsInteractor
import com.caltarix.presentation.splash.SplashPresenter
import com.caltarix.presenter.contracts.navigators.SplashNavigatorInterface
import com.caltarix.prime.primeanimation.view.PrimeAnimationFragment
import com.caltarix.ui.extensions.onStopCancellableScope
import com.travellink.R

class SplashView : BaseView<SplashPresenter>(), SplashPresenter.View {

  private lateinit var frontEndPointsController: EndpointsController
  private lateinit var endPointsController: EndpointsController
  private lateinit var abTestController: ABTestController
  private lateinit var configuration: Configuration
  private lateinit var crashlyticsController: CrashlyticsController
  /**
   * Set by startPrimeAnimation; while true, continueFlow skips its default navigation and leaves
   * it to the animation callback, and onPause clears it again.
   */
  private var shouldWaitForPrimeAnimation = false
  /**
   * Becomes true once continueFlow has run its launch steps, telling the animation callback that
   * it must navigate itself.
   */
  private var continueFlowReady = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // These lateinit fields must be assigned here, before onViewCreated reads them in
    // setEndpointUrlDomain and updateUserAgent; reading one earlier throws.
    configuration = dependencyInjector.provideConfigurationInjector().provideConfiguration()
    endPointsController = dependencyInjector.provideEndpointsController()
    frontEndPointsController = dependencyInjector.provideFrontEndEndpointsController()
    trackWasAppInstalled()
    crashlyticsController = dependencyInjector.provideCrashlyticsController()
    abTestController = dependencyInjector.provideABTestController()
  }

  private fun trackWasAppInstalled() {
    PreferencesManager.setWasAppInstalled(activity, true)
  }

  override fun getFragmentLayout(): Int = R.layout.activity_splash

  override fun initComponent(view: View) {}

  override fun initOneCMSText(view: View) {}

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setEndpointUrlDomain()
    updateUserLoginTrackerDimension()
    trackUserLaunchedApp()
    configuration.updateUserAgent()
    PreferencesManager.setNewVersion(activity)

    // The value is read from localized text by key and handed unchanged to the presenter.
    val requestDays = dependencyInjector.provideLocalizableInteractor()
      .getString("homeviewcontroller_dropoff_number_of_days")
    mPresenter.updateLastAppOpening(requestDays)
    mPresenter.checkVersion()
  }

  override fun onResume() {
    super.onResume()
    mPresenter.onResume()
  }

  override fun continueFlow() {
    activity?.let { activity ->
      if (!activity.isFinishing && !activity.isDestroyed) {
        // Short-circuit order matters: a shortcut action is handled first and then parseDeepLink
        // is never called. For example, a HOTEL shortcut calls onHotelShortcutClicked, and
        // goToNextActivity is skipped.
        if (!readShortcuts() && !presenter.parseDeepLink() && !shouldWaitForPrimeAnimation) {
          mPresenter.goToNextActivity()
        }
        // These run whichever branch above handled navigation.
        mPresenter.checkActiveBookingsOnLaunch()
        mPresenter.initRemoteConfig()
        mPresenter.trackSubscriberEvents()
        continueFlowReady = true
      }
    }
  }

  override fun setListeners() {}

  /**
   * Falls back to false when there is no activity, intent or extra.
   */
  override fun shouldRefreshABs(): Boolean =
    activity?.intent?.getBooleanExtra("FORCE_REFRESH_ABS", false) ?: false

  /**
   * Returns true only after notifying the presenter of one of the three shortcut actions; any
   * other or missing action returns false.
   */
  private fun readShortcuts(): Boolean {
    val action = activity?.intent?.action
    return when (action) {
      "com.caltarix.app.android.shortcut.FLIGHT" -> {
        mPresenter.onSearchShortcutClicked()
        true
      }
      "com.caltarix.app.android.shortcut.HOTEL" -> {
        mPresenter.onHotelShortcutClicked()
        true
      }
      "com.caltarix.app.android.shortcut.CAR" -> {
        mPresenter.onCarShortcutClicked()
        true
      }
      else -> false
    }
  }

  /**
   * The host activity must implement SplashNavigatorInterface, otherwise this cast throws.
   */
  override fun getPresenter(): SplashPresenter =
    dependencyInjector.provideSplashPresenter(
      this,
      activity as SplashNavigatorInterface,
      requireActivity().onStopCancellableScope,
      activity
    )

  override fun retrieveDeepLinkFromIntent(): String? = activity?.intent?.data?.toString()

  override fun retrieveReferrerFromIntent(): String? = activity?.intent?.extras?.get(Intent.EXTRA_REFERRER)?.toString()

  override fun isDeeplinkAction(): Boolean = Intent.ACTION_VIEW == activity?.intent?.action

  // In test environments, point the API and front-end domains at the configured endpoints
  private fun setEndpointUrlDomain() {
    // Outside test environments this does nothing and the existing domains stay.
    if (dependencyInjector.isTestEnvironment) {
      val endpointUrl = endPointsController.endpointUrl
      dependencyInjector.provideDomainHelper().putUrl(endpointUrl)
      dependencyInjector.coreDataDependenciesInjector.setDomain(endpointUrl)
      val frontEndEndpointUrl = frontEndPointsController.endpointUrl
      requireContext().getCommonDataComponent().frontEndDomainHelper.putFrontEndUrl(frontEndEndpointUrl)
    }
  }

  private fun trackUserLaunchedApp() {
    mTracker.trackAppLaunched()
    presenter.setAppLaunchedEvents(
      dependencyInjector.provideNotificationManager(requireContext()).isNotificationsEnabledInOS()
    )
  }

  private fun updateUserLoginTrackerDimension() {
    val checkUserCredentialsInteractorInjector: CheckUserCredentialsInteractor = dependencyInjector.provideCheckUserCredentialsInteractor()
    // Sends custom dimension 15 with "logged_1" when the interactor reports a logged-in user,
    // otherwise "logged_0".
    mTracker.trackAnalyticsHit(
      CustomDimension(15, if (checkUserCredentialsInteractorInjector.isUserLogin) "logged_1" else "logged_0", true)
    )
  }

  override fun startPrimeAnimation() {
    shouldWaitForPrimeAnimation = true
    showPrimeSplash()
  }

  companion object {
    @JvmStatic
    fun getInstance(): Fragment = SplashView()
  }

  private fun showPrimeSplash() {
    childFragmentManager.beginTransaction().apply {
      setCustomAnimations(android.R.anim.fade_in, 0)
      replace(
        R.id.splashContainer,
        PrimeAnimationFragment.newInstance {
          // If continueFlow already ran, the animation's end performs the navigation. Otherwise
          // clearing the flag lets the later continueFlow navigate directly.
          if (continueFlowReady) {
            mPresenter.goToNextActivity()
          } else {
            shouldWaitForPrimeAnimation = false
          }
        }
      )
        .commit()
    }
  }

  override fun onPause() {
    super.onPause()
    shouldWaitForPrimeAnimation = false
    mPresenter.onPause()
  }
}
