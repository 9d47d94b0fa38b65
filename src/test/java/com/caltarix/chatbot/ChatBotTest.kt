package com.caltarix.chatbot

import com.apollographql.apollo3.ApolloClient
import com.caltarix.chatbot.data.GetCSInfoNetController
import com.caltarix.chatbot.di.ChatBot
import com.caltarix.chatbot.di.SendChatbotMetadataInterface
import com.caltarix.chatbot.domain.CSInfo
import com.caltarix.chatbot.domain.CSInfoRepository
import com.caltarix.chatbot.domain.CSQueue
import com.caltarix.chatbot.domain.GetCSQueueInteractor
import com.caltarix.chatbot.domain.QueueStatus
import com.caltarix.chatbot.presentation.ChatBotPresenter
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.DomainError
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

class ChatBotTest {

    private val seen = mutableListOf<String>()

    private inline fun <reified T> recording(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            seen.add(method.name + args.orEmpty().toList())
            null
        } as T

    private fun presenter() = ChatBotPresenter(
        recording(), recording<GetLocalizablesInterface>(), recording<TrackerController>(),
        SendChatbotMetadataInterface { bookingId, email -> seen.add("metadata $bookingId $email") }
    )

    @After
    fun stopChat() {
        ChatBot.smoochStarted = false
    }

    @Test
    fun theChatEntryIsHiddenUntilTheChatServiceStartedAndSendsTheBookingOnlyWithItsEmail() {
        presenter()
        ChatBot.smoochStarted = true
        presenter().apply {
            onChatBotClicked()
            bookingId = "42"
            onChatBotClicked()
            email = "ana@mail.example"
            onChatBotClicked()
        }

        assertEquals(
            listOf(
                "hideChatBot[]",
                "trackAnalyticsEvent[/A_app/help_center/, chatbot, chatbot_click]",
                "trackAnalyticsEvent[/A_app/help_center/, chatbot, chatbot_click]",
                "trackAnalyticsEvent[/A_app/help_center/, chatbot, chatbot_click]",
                "metadata 42 ana@mail.example"
            ),
            seen
        )
    }

    @Test
    fun onlyAnOpenQueueIsOffered() {
        fun queueFor(info: Either<DomainError, CSInfo>) = runBlocking {
            GetCSQueueInteractor(object : CSInfoRepository {
                override suspend fun invoke(customerId: String): Either<DomainError, CSInfo> = info
            })("ana@mail.example")
        }

        assertEquals("flights", queueFor(Either.Right(CSInfo(CSQueue("flights", QueueStatus.OPEN)))))
        assertEquals(null, queueFor(Either.Right(CSInfo(CSQueue("flights", QueueStatus.OUTSIDE_WORKING_HOURS)))))
        assertEquals(null, queueFor(Either.Right(CSInfo(null))))
        assertEquals(null, queueFor(Either.Left(object : DomainError {})))
    }

    @Test
    fun aQueueAskedForWithoutAConnectionComesBackAsAnError() {
        val unreachable = ApolloClient.Builder().serverUrl("http://127.0.0.1:1/").build()

        val info = runBlocking { GetCSInfoNetController(unreachable)("123") }

        assertTrue(info is Either.Left)
    }
}
