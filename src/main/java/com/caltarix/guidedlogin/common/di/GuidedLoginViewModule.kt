/*
 * Builds the activity-bound objects of the guided login flow for Dagger. Most providers take a
 * factory function typed (Activity) -> X from the wider graph and apply it to the injected
 * Activity. So the component that installs this module must supply both the Activity and those
 * function bindings. No provider carries a scope annotation, so Dagger calls them again for each
 * injection request.
 */
package com.caltarix.guidedlogin.common.di

import android.app.Activity
import com.caltarix.domain.adapter.LoadingDialogHelperInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.prime.PrimeCD31
import com.caltarix.domain.navigation.Page
import com.caltarix.guidedlogin.common.presentation.navigation.LoginNavigator
import com.caltarix.guidedlogin.common.presentation.navigation.LoginNavigationMapper
import com.caltarix.guidedlogin.common.presentation.navigation.LoginNavigatorImpl
import com.caltarix.guidedlogin.common.presentation.navigation.OpenEmailPage
import com.caltarix.guidedlogin.createpassword.presentation.presenters.sociallogin.GuidedLoginSmartlockController
import com.caltarix.guidedlogin.tracker.GuidedLoginTracker
import com.caltarix.guidedlogin.tracker.GuidedLoginTrackerImpl
import dagger.Module
import dagger.Provides

@Module
class GuidedLoginViewModule {

    /**
     * The navigator receives the same Activity that the other providers get, so navigation starts
     * from the screen being injected.
     */
    @Provides
    fun provideLoginNavigator(activity: Activity, loginNavigationMapper: LoginNavigationMapper): LoginNavigator {
        return LoginNavigatorImpl(activity, loginNavigationMapper)
    }

    @Provides
    fun provideDialogHelper(
        dialogHelper: (Activity) -> LoadingDialogHelperInterface,
        activity: Activity
    ): LoadingDialogHelperInterface {
        return dialogHelper(activity)
    }

    @Provides
    fun webViewPage(webViewPageCreator: (Activity) -> Page<String>, activity: Activity): Page<String> {
        return webViewPageCreator(activity)
    }

    @Provides
    fun smartlockController(
        smartLockControllerCreator: (Activity) -> GuidedLoginSmartlockController,
        activity: Activity
    ): GuidedLoginSmartlockController {
        return smartLockControllerCreator(activity)
    }

    @Provides
    fun openEmailPage(activity: Activity): Page<Void> {
        return OpenEmailPage(activity)
    }

    /**
     * The tracker receives savePrimeCD31 as a plain callback, so whatever function the graph binds
     * for (PrimeCD31) -> Unit decides what saving means.
     */
    @Provides
    fun provideGuidedLoginTracker(trackerController: TrackerController, savePrimeCD31: (PrimeCD31) -> Unit): GuidedLoginTracker {
        return GuidedLoginTrackerImpl(trackerController, savePrimeCD31)
    }
}
