package com.caltarix.inbox

import com.caltarix.domain.core.AsyncExecutor
import com.caltarix.domain.core.Result
import com.caltarix.domain.deeplinks.DeeplinkType
import com.caltarix.domain.deeplinks.ExecutableAction
import com.caltarix.domain.entities.inbox.Message
import com.caltarix.domain.entities.inbox.MessageAction
import com.caltarix.domain.entities.inbox.MessageActionType
import com.caltarix.domain.entities.inbox.MessageStatus
import com.caltarix.domain.entities.inbox.Messages
import com.caltarix.domain.entities.inbox.NumOfMessages
import com.caltarix.domain.deeplinks.model.AutoLoginInfo
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.inbox.domain.interactor.common.GetMessagesInteractor
import com.caltarix.inbox.domain.interactor.common.GetNumOfMessagesInteractor
import com.caltarix.inbox.domain.interactor.common.UpdateMessageStatusInteractor
import com.caltarix.inbox.domain.interactor.navigator.InboxNavInteractor
import com.caltarix.inbox.domain.repository.InboxMessageStatusRepository
import com.caltarix.inbox.domain.repository.InboxMessagesRepository
import com.caltarix.inbox.domain.repository.InboxNumOfMessagesRepository
import com.caltarix.inbox.presentation.cms.InboxErrorBannerCMSProvider
import com.caltarix.inbox.presentation.presenters.InboxMessagesPresenter
import com.caltarix.inbox.presentation.presenters.InboxNavigatorPresenter
import com.caltarix.inbox.presentation.presenters.mapper.InboxMessagesUiMapper
import com.caltarix.inbox.presentation.presenters.model.ErrorBannerViewModel
import com.caltarix.inbox.presentation.presenters.model.MessagesViewModel
import com.caltarix.inbox.presentation.tracker.InboxTracker
import com.caltarix.ui.di.provider.DeeplinkInteractorProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class InboxPresentersTest {

    private val seen = mutableListOf<String>()
    private var count: Result<NumOfMessages> = Result.success(NumOfMessages(0, 0, 1, 1))
    private val offer = Message(
        "m1", "Spring sale", "Flights from 20", "offers", "2026-03-01", MessageStatus.UNREAD, emptyList(),
        listOf(MessageAction(MessageActionType.SECONDARY, "caltarix://search", "Search"))
    )

    private inline fun <reified T> recording(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            seen.add(method.name + args.orEmpty().joinToString(prefix = " ") { (it as? MessagesViewModel)?.messages?.map { m -> m.id + " " + m.date }?.toString() ?: it.toString() }.trimEnd())
            null
        } as T

    private val dates = Proxy.newProxyInstance(
        DateHelperInterface::class.java.classLoader, arrayOf(DateHelperInterface::class.java)
    ) { _, _, args -> "1 Mar (${args[0]})" } as DateHelperInterface

    private val banner = object : InboxErrorBannerCMSProvider {
        override fun provideErrorMessage() = "Messages couldn't load"
        override fun provideActionLabel() = "Retry"
    }

    private fun navigatorPresenter(scope: kotlinx.coroutines.CoroutineScope) = InboxNavigatorPresenter(
        recording(), recording<InboxTracker>(),
        InboxNavInteractor(
            GetNumOfMessagesInteractor(InboxNumOfMessagesRepository { count }),
            GetMessagesInteractor(InboxMessagesRepository { Result.success(Messages(listOf(offer))) }),
            InboxMessagesUiMapper(dates)
        ),
        banner, scope
    )

    @Test
    fun theInboxShowsItsMessagesOrTheEmptyView() {
        runBlocking {
            navigatorPresenter(this).onViewShown()
            count = Result.success(NumOfMessages(3, 0, 0, 0))
            navigatorPresenter(this).onViewShown()
        }

        assertEquals(
            listOf(
                "showLoading", "showMessagesView [m1 1 Mar (2026-03-01)]", "hideLoading", "trackInboxScreen",
                "showLoading", "showEmptyMessages", "hideLoading", "trackInboxScreen"
            ),
            seen
        )
    }

    @Test
    fun aFailedLoadShowsTheEmptyViewOnlyWhenNothingWasShownBefore() {
        val error = "showError " + ErrorBannerViewModel("Messages couldn't load", "Retry")
        runBlocking {
            navigatorPresenter(this).apply {
                count = Result.error()
                onViewShown()
                count = Result.success(NumOfMessages(0, 0, 1, 1))
                onRefreshActioned()
                count = Result.error()
                onRefreshActioned()
            }
        }

        assertEquals(listOf("showEmptyMessages", error, "showMessagesView [m1 1 Mar (2026-03-01)]", error),
            seen.filter { it.startsWith("show") && it != "showLoading" })
    }

    @Test
    fun shownMessagesAreMarkedReadAndTheirActionOpensItsDeepLink() {
        val deeplinks = DeeplinkInteractorProvider { link, callback ->
            callback(object : ExecutableAction {
                override fun execute(triggeredByDeeplinkRequest: Boolean) {
                    seen.add("open $link $triggeredByDeeplinkRequest")
                }

                override fun getAutoLoginInfo(): AutoLoginInfo? = null
                override fun getDeeplinkType() = DeeplinkType.SEARCH
            })
        }
        val presenter = InboxMessagesPresenter(
            UpdateMessageStatusInteractor(InboxMessageStatusRepository { ids -> seen.add("read $ids"); Result.success(true) }),
            recording(), AsyncExecutor(Dispatchers.Unconfined, Dispatchers.Unconfined), deeplinks
        )
        val shown = InboxMessagesUiMapper(dates).map(Messages(listOf(offer, offer.copy(id = "m2"))))

        presenter.updateMessageStatus(shown)
        presenter.onSecondaryActionClicked(shown.messages[0].actions[0])

        assertEquals(listOf("read [m1, m2]", "onSecondaryMessagesPressed", "open caltarix://search false"), seen)
    }
}
