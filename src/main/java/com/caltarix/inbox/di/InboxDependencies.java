/*
 * Declares the collaborators the inbox module asks its host for: ABTestController, tracking and
 * crash reporting controllers, an Executor, localizable text and date helpers, configuration,
 * deeplinks, and the three inbox repositories. Implementations supply these objects, and the
 * interface itself fixes no scope or lifetime for them.
 */
package com.caltarix.inbox.di;

import android.app.Activity;

import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.core.Executor;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.di.ConfigurationInjector;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.inbox.domain.repository.InboxMessageStatusRepository;
import com.caltarix.inbox.domain.repository.InboxMessagesRepository;
import com.caltarix.inbox.domain.repository.InboxNumOfMessagesRepository;
import com.caltarix.inbox.presentation.provider.LocalizablesProvider;
import com.caltarix.ui.di.provider.DeeplinkInteractorProvider;

public interface InboxDependencies {

    ABTestController provideABTestController();

    Executor provideExecutor();

    TrackerController provideTrackerController();

    LocalizablesProvider provideLocalizables();

    DateHelperInterface provideDateHelper();

    /**
     * This is the only provider that takes an argument, because the deeplink provider is built for
     * a given Activity.
     */
    DeeplinkInteractorProvider provideDeepLinkProvider(Activity activity);

    CrashlyticsController provideInboxCrashlytics();

    ConfigurationInjector provideConfigurationInjector();

    InboxMessagesRepository provideInboxMessagesRepository();
    InboxNumOfMessagesRepository provideInboxNumOfMessagesRepository();
    InboxMessageStatusRepository provideInboxMessageStatusRepository();
}
