/*
 * Lists what the UI layer needs from the Android application side: tracking, Crashlytics and
 * preferences controllers, pages, interactors, a close behaviour, a configuration injector, the
 * app name, a localizables getter and a test-environment flag. Methods that take an Activity
 * return objects built for that activity, while the rest take no arguments. Implementations decide
 * whether the values they return are shared or made anew.
 */
package com.caltarix.ui.di;

import android.app.Activity;

import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.common.SpecialDayInteractor;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.common.tracking.WebViewTrackerController;
import com.caltarix.domain.core.preferences.PreferencesControllerInterface;
import com.caltarix.domain.di.ConfigurationInjector;
import com.caltarix.domain.navigation.Page;
import com.caltarix.domain.usecases.dialog.BlackDialogSpecialDayInteractor;
import com.caltarix.ui.di.provider.DeeplinkInteractorProvider;
import com.caltarix.ui.webview.closeBehaviours.CloseBehaviour;
import com.caltarix.ui.webview.closeBehaviours.CloseBehaviourType;

public interface UiAndroidDependencies {

  boolean isTestEnvironment();

  /**
   * The behaviour returned depends on the given CloseBehaviourType as well as on the activity.
   */
  CloseBehaviour provideCloseWebViewBehaviour(Activity activity, CloseBehaviourType closeBehaviourType);

  ConfigurationInjector provideConfigurationInjector();

  Page<Void> provideDebugPage(Activity activity);

  Page<Void> provideGooglePlayStorePage(Activity activity);

  SpecialDayInteractor provideSpecialDayInteractor(Activity activity);

  BlackDialogSpecialDayInteractor provideBlackDialogSpecialDayInteractor(Activity activity);

  DeeplinkInteractorProvider provideUiDeeplinkInteractor(Activity activity);

  CrashlyticsController provideCrashlyticsController();

  PreferencesControllerInterface providePreferencesController();

  TrackerController provideTrackerController();

  WebViewTrackerController provideWebViewTrackerController();

  String provideAppName();

  GetLocalizablesInterface provideGetLocalizables();
}
