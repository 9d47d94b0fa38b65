/*
 * Builds the inbox feature's presenters by hand from an InboxDependencies source and a chat-bot
 * page. Every provide property is a custom getter, so each read builds a new instance of the types
 * constructed here, and none of them is cached or shared between presenters. The factory methods
 * take the view, Context, Activity or CoroutineScope a presenter needs and combine them with these
 * getters. The CMS providers all wrap the localizables from dependencies, and the three message
 * interactors each wrap a repository that dependencies supplies.
 */
package com.caltarix.inbox.di

import android.app.Activity
import android.content.Context
import com.caltarix.domain.core.Executor
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.domain.navigation.Page
import com.caltarix.inbox.domain.interactor.common.GetMessagesInteractor
import com.caltarix.inbox.domain.interactor.common.GetNumOfMessagesInteractor
import com.caltarix.inbox.domain.interactor.common.UpdateMessageStatusInteractor
import com.caltarix.inbox.domain.interactor.navigator.InboxNavInteractor
import com.caltarix.inbox.presentation.cms.InboxEmptyMessagesCMSProviderImpl
import com.caltarix.inbox.presentation.cms.InboxErrorBannerCMSProviderImpl
import com.caltarix.inbox.presentation.cms.InboxExpandableCMSProviderImpl
import com.caltarix.inbox.presentation.cms.InboxSettingsLabelCMSProviderImpl
import com.caltarix.inbox.presentation.cms.InboxToolbarCMSProviderImpl
import com.caltarix.inbox.presentation.navigation.InboxPage
import com.caltarix.inbox.presentation.presenters.ExpandableMessageTextViewPresenter
import com.caltarix.inbox.presentation.presenters.InboxMessagesPresenter
import com.caltarix.inbox.presentation.presenters.InboxNavigatorPresenter
import com.caltarix.inbox.presentation.presenters.InboxNoMessagesPresenter
import com.caltarix.inbox.presentation.presenters.InboxSettingsLabelPresenter
import com.caltarix.inbox.presentation.presenters.InboxToolbarPresenter
import com.caltarix.inbox.presentation.presenters.InboxUnreadCounterPresenter
import com.caltarix.inbox.presentation.presenters.InboxWidgetPresenter
import com.caltarix.inbox.presentation.presenters.mapper.InboxMessagesUiMapper
import com.caltarix.inbox.presentation.provider.LocalizablesProvider
import com.caltarix.inbox.presentation.tracker.InboxTrackerImpl
import com.caltarix.inbox.presentation.views.InboxNavigatorView
import com.caltarix.ui.di.provider.DeeplinkInteractorProvider
import kotlinx.coroutines.CoroutineScope
import java.lang.ref.WeakReference

/**
 * provideChatBotPage is the only collaborator not taken from dependencies, and only the
 * empty-messages presenter receives it.
 */
class InboxInjector(
    private val dependencies: InboxDependencies,
    private val provideChatBotPage: AutoPage<String>
) {

    private val provideABTestController: ABTestController
        get() = dependencies.provideABTestController()

    private val provideExecutor: Executor
        get() = dependencies.provideExecutor()

    /**
     * Builds new count and messages interactors and a new UI mapper on each read, so the
     * navigator's interactors are separate objects from those given to the toolbar or unread
     * counter presenters.
     */
    private val provideInboxNavigationInteractor: InboxNavInteractor
        get() = InboxNavInteractor(
            numOfMessagesInteractor = provideNumOfMessagesInteractor,
            messagesInteractor = provideMessagesInteractor,
            messagesUiMapper = provideInboxMessagesUiMapper,
        )

    /**
     * Each CMS provider getter wraps the localizables from dependencies in a new provider per
     * read.
     */
    private val provideInboxSettingsLabelCmsProvider: InboxSettingsLabelCMSProviderImpl
        get() = InboxSettingsLabelCMSProviderImpl(provideLocalizables)

    private val provideInboxExpandableCmsProvider: InboxExpandableCMSProviderImpl
        get() = InboxExpandableCMSProviderImpl(provideLocalizables)

    private val provideToolbarCmsProvider: InboxToolbarCMSProviderImpl
        get() = InboxToolbarCMSProviderImpl(provideLocalizables)

    private val provideEmptyMessagesCmsProvider: InboxEmptyMessagesCMSProviderImpl
        get() = InboxEmptyMessagesCMSProviderImpl(provideLocalizables)

    private val provideInboxErrorBannerCMSProvider: InboxErrorBannerCMSProviderImpl
        get() = InboxErrorBannerCMSProviderImpl(provideLocalizables)

    private val provideLocalizables: LocalizablesProvider
        get() = dependencies.provideLocalizables()

    /**
     * Each of the three interactor getters wraps a repository fetched from dependencies at the
     * moment of the read.
     */
    private val provideNumOfMessagesInteractor: GetNumOfMessagesInteractor
        get() = GetNumOfMessagesInteractor(dependencies.provideInboxNumOfMessagesRepository())

    private val provideMessagesInteractor: GetMessagesInteractor
        get() = GetMessagesInteractor(dependencies.provideInboxMessagesRepository())

    private val provideMessageStatusInteractor: UpdateMessageStatusInteractor
        get() = UpdateMessageStatusInteractor(dependencies.provideInboxMessageStatusRepository())

    private val provideInboxMessagesUiMapper: InboxMessagesUiMapper
        get() = InboxMessagesUiMapper(dateHelper = dependencies.provideDateHelper())

    /**
     * The inbox page is built per call from the given Context, so the settings label and widget
     * presenters each receive their own page tied to that Context.
     */
    private fun provideInboxPage(context: Context): Page<Unit> =
        InboxPage(context)

    /**
     * A new tracker around the dependency tracker controller is created for every presenter that
     * reads this.
     */
    private val provideTracker: InboxTrackerImpl
        get() = InboxTrackerImpl(dependencies.provideTrackerController())

    /**
     * Resolves a deep-link provider for the given Activity; only the messages presenter uses it.
     */
    private fun provideDeepLinkProvider(activity: Activity): DeeplinkInteractorProvider =
        dependencies.provideDeepLinkProvider(activity)

    internal fun provideInboxSettingsLabelPresenter(
        view: InboxSettingsLabelPresenter.View,
        context: Context
    ): InboxSettingsLabelPresenter {
        // Wrapping the view in a WeakReference keeps this presenter from holding the view alive;
        // the widget, expandable label and unread counter presenters use the same pattern.
        return InboxSettingsLabelPresenter(
            WeakReference<InboxSettingsLabelPresenter.View>(view),
            provideTracker,
            provideInboxSettingsLabelCmsProvider,
            provideABTestController,
            provideInboxPage(context)
        )
    }

    internal fun provideInboxEnvelopWidgetPresenter(
        view: InboxWidgetPresenter.View,
        context: Context
    ): InboxWidgetPresenter {
        return InboxWidgetPresenter(
            WeakReference<InboxWidgetPresenter.View>(view),
            provideTracker,
            provideABTestController,
            provideInboxPage(context)
        )
    }

    internal fun provideExpandedLabelPresenter(
        view: ExpandableMessageTextViewPresenter.View
    ): ExpandableMessageTextViewPresenter {
        return ExpandableMessageTextViewPresenter(
            WeakReference<ExpandableMessageTextViewPresenter.View>(view),
            provideInboxExpandableCmsProvider
        )
    }

    internal fun provideInboxToolbarPresenter(
        inboxToolbar: InboxToolbarPresenter.View
    ): InboxToolbarPresenter {
        // Unlike the weakly held views, the toolbar view is passed directly, so this presenter
        // holds it strongly.
        return InboxToolbarPresenter(
            inboxToolbar,
            provideToolbarCmsProvider,
            provideNumOfMessagesInteractor,
            provideExecutor
        )
    }

    internal fun provideNavigatorPresenter(
        inboxNavigatorView: InboxNavigatorView,
        coroutineScope: CoroutineScope
    ): InboxNavigatorPresenter {
        // The caller's CoroutineScope is passed through unchanged as viewScope, and the navigation
        // interactor built here carries its own fresh count and messages interactors.
        return InboxNavigatorPresenter(
            view = inboxNavigatorView,
            inboxTracker = provideTracker,
            inboxNavInteractor = provideInboxNavigationInteractor,
            inboxErrorBannerCMSProvider = provideInboxErrorBannerCMSProvider,
            viewScope = coroutineScope
        )
    }

    /**
     * Takes no view; the Activity is used only to resolve the deep-link provider.
     */
    internal fun provideMessagesPresenter(activity: Activity): InboxMessagesPresenter {
        return InboxMessagesPresenter(
            provideMessageStatusInteractor,
            provideTracker,
            provideExecutor,
            provideDeepLinkProvider(activity)
        )
    }

    /**
     * Public rather than internal, so code outside this module can build the unread counter
     * presenter.
     */
    fun provideInboxUnreadCounterPresenter(
        view: InboxUnreadCounterPresenter.View
    ): InboxUnreadCounterPresenter {
        return InboxUnreadCounterPresenter(
            WeakReference<InboxUnreadCounterPresenter.View>(view),
            provideABTestController,
            provideExecutor,
            provideNumOfMessagesInteractor
        )
    }

    internal fun provideEmptyMessagesPresenter(
        messagesView: InboxNoMessagesPresenter.EmptyMessagesView
    ): InboxNoMessagesPresenter {
        // Built through the presenter's newInstance factory instead of its constructor, using the
        // chat-bot page from this injector's constructor.
        return InboxNoMessagesPresenter.newInstance(
            messagesView = messagesView,
            inboxTracker = provideTracker,
            provider = provideEmptyMessagesCmsProvider,
            chatBotPage = provideChatBotPage
        )
    }
}
