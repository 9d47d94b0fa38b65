/*
 * Supplies the inbox module's dependencies from the app Injector. Localizables, the three inbox
 * repository adapters and the executor are created lazily on first request and then reused for the
 * life of this object, while the other providers forward to the Injector on each call. The three
 * repository adapters each ask the Injector for the inbox repository separately, presenting it
 * through the count, message list and message status interfaces.
 */
package com.caltarix.injector.dependencies

import android.app.Activity
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Executor
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.di.ConfigurationInjector
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.inbox.di.InboxDependencies
import com.caltarix.inbox.domain.repository.InboxMessageStatusRepository
import com.caltarix.inbox.domain.repository.InboxMessagesRepository
import com.caltarix.inbox.domain.repository.InboxNumOfMessagesRepository
import com.caltarix.inbox.presentation.provider.LocalizablesProvider
import com.caltarix.injector.Injector
import com.caltarix.injector.adapter.inbox.InboxMessageStatusRepositoryAdapter
import com.caltarix.injector.adapter.inbox.InboxMessagesRepositoryAdapter
import com.caltarix.injector.adapter.inbox.InboxNumOfMessagesRepositoryAdapter
import com.caltarix.injector.adapter.inbox.LocalizablesProviderAdapter
import com.caltarix.injector.adapter.ui.DeeplinkInteractorProviderAdapter
import com.caltarix.ui.di.provider.DeeplinkInteractorProvider

class InboxDependenciesImpl(private val injector: Injector) : InboxDependencies {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build only one
     * adapter per property.
     */
    private val localizablesProviderAdapter: LocalizablesProvider by lazy {
        LocalizablesProviderAdapter(injector.provideLocalizableInteractor())
    }
    private val inboxCountMessagesRepositoryAdapter: InboxNumOfMessagesRepository by lazy {
        InboxNumOfMessagesRepositoryAdapter(injector.provideInboxRepository())
    }
    private val inboxMessagesRepositoryAdapter: InboxMessagesRepository by lazy {
        InboxMessagesRepositoryAdapter(injector.provideInboxRepository())
    }
    private val inboxMessageStatusRepositoryAdapter: InboxMessageStatusRepository by lazy {
        InboxMessageStatusRepositoryAdapter(injector.provideInboxRepository())
    }
    /**
     * Caches the first executor the Injector returns; later provideExecutor calls here return that
     * same object without asking the Injector again.
     */
    private val executor: Executor by lazy { injector.provideExecutor() }

    override fun provideLocalizables(): LocalizablesProvider = localizablesProviderAdapter

    override fun provideABTestController(): ABTestController {
        return injector.provideABTestController()
    }

    /**
     * Returns the lazily built count adapter, so the first call here is what triggers its Injector
     * request for the inbox repository.
     */
    override fun provideInboxNumOfMessagesRepository(): InboxNumOfMessagesRepository {
        return inboxCountMessagesRepositoryAdapter
    }

    override fun provideInboxMessagesRepository(): InboxMessagesRepository = inboxMessagesRepositoryAdapter

    override fun provideInboxMessageStatusRepository(): InboxMessageStatusRepository = inboxMessageStatusRepositoryAdapter

    override fun provideExecutor(): Executor = executor

    override fun provideTrackerController(): TrackerController {
        return injector.provideTrackerController()
    }

    override fun provideConfigurationInjector(): ConfigurationInjector {
        return injector.provideConfigurationInjector()
    }

    override fun provideInboxCrashlytics(): CrashlyticsController {
        return injector.provideCrashlyticsController()
    }

    override fun provideDateHelper(): DateHelperInterface {
        return injector.provideDateHelper()
    }

    /**
     * Unlike the cached members, a new DeeplinkInteractorProviderAdapter is built on each call,
     * wrapping a deeplink interactor requested for the Activity passed in.
     */
    override fun provideDeepLinkProvider(activity: Activity): DeeplinkInteractorProvider {
        return DeeplinkInteractorProviderAdapter(injector.provideDeeplinkInteractor(activity))
    }
}
