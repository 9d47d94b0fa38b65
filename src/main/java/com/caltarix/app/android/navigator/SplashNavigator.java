/*
 * Shows the splash fragment full screen, then moves on either to the home activity or to
 * onboarding, finishing itself in both cases. The home activity class comes from the application
 * object. Onboarding starts through a router from the dependency injector.
 */
package com.caltarix.app.android.navigator;

import android.content.Intent;
import android.os.Bundle;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.view.SplashView;
import com.caltarix.presenter.contracts.navigators.SplashNavigatorInterface;
import com.caltarix.ui.activities.ScreenTheme;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public class SplashNavigator extends BaseNavigator implements SplashNavigatorInterface {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.travellink.R.layout.activity_splash_navigator);
        replaceFragment(com.travellink.R.id.fl_container, SplashView.getInstance());
        // Runs on every creation, after the splash fragment has been queued.
        dependencyInjector.providePreferencesController().clearOnTaskDeleted();
    }

    @Override
    public ScreenTheme provideScreenTheme() {
        return ScreenTheme.FULLSCREEN_NO_ACTIONBAR;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent makes later getIntent calls return it instead of the intent that
        // first created the activity.
        setIntent(intent);
    }

    @Override
    public void goToHomeActivity() {
        Intent intent = new Intent(this, ((CaltarixApp) getApplication()).getHomeActivity());
        // CLEAR_TOP removes any activities above an existing home instance instead of stacking a
        // new one over them.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void goToOnboarding(Map<String, String> localizables, Function0<Unit> onBoardingCompletedAction, CoroutineScope coroutineScope) {
        // The router receives this activity and the caller's coroutine scope, and the completion
        // action is handed to it. The splash then finishes at once.
        dependencyInjector.provideOnboardingRouter(this, coroutineScope).initOnboarding(localizables, onBoardingCompletedAction);
        finish();
    }
}
