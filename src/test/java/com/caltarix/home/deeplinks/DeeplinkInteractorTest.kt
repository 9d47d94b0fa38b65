package com.caltarix.home.deeplinks

import android.app.Application
import com.caltarix.dataodigeo.deeplink.GenericDeeplinkExtractor
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.executors.PostExecutionThread
import com.caltarix.domain.deeplinks.Action
import com.caltarix.domain.deeplinks.ActionBuilder
import com.caltarix.domain.deeplinks.DeeplinkType
import com.caltarix.domain.deeplinks.EmailExtractorHelper
import com.caltarix.domain.deeplinks.ExecutableAction
import com.caltarix.domain.deeplinks.OpenUrlModel
import com.caltarix.domain.navigation.DeepLinkPage
import com.caltarix.domain.repositories.legacy.repositories.LocalizablesRepository
import com.caltarix.domain.repositories.legacy.repositories.PluralFormRepository
import com.caltarix.domain.security.Cipher
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.utm.CreateUtmCookieInteractor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.util.concurrent.AbstractExecutorService
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeeplinkInteractorTest {

    private val opened = mutableListOf<String>()
    private val nonFatals = mutableListOf<Throwable>()
    private val utmCalls = mutableListOf<Pair<String, String?>>()

    private fun <T> page(name: String) = object : DeepLinkPage<T> {
        override fun navigate(param: T) {
            opened.add("$name $param")
        }

        override fun navigateWithParentStack(param: T) {
            opened.add("$name stacked $param")
        }
    }

    private fun typed(type: DeeplinkType) = ActionBuilder { Action(type, null, page<Any?>(type.name)) }

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args)
        } as T

    private val crashlytics = proxy<CrashlyticsController> { name, args ->
        if (name == "trackNonFatal") nonFatals.add(args!![0] as Throwable)
        null
    }
    private val localizables = GetLocalizablesInteractor(
        proxy<LocalizablesRepository> { name, args ->
            if (name == "findByKey" && args!![0] == "applink_host_identifier") "travel.example" else null
        },
        proxy<PluralFormRepository>(),
        crashlytics,
        false
    )
    private val emailExtractor = EmailExtractorHelper(proxy<Cipher>())
    private val directExecutor = object : AbstractExecutorService() {
        override fun execute(command: Runnable) = command.run()
        override fun shutdown() = Unit
        override fun shutdownNow(): MutableList<Runnable> = mutableListOf()
        override fun isShutdown() = false
        override fun isTerminated() = false
        override fun awaitTermination(timeout: Long, unit: TimeUnit) = true
    }

    private val interactor = DeeplinkInteractor(
        PostExecutionThread { it.run() },
        directExecutor,
        GenericDeeplinkExtractor(),
        proxy<TrackerController>(),
        CreateUtmCookieInteractor(crashlytics, { link, utm -> utmCalls.add(link to utm); Either.Right(Unit) }, localizables),
        typed(DeeplinkType.SEARCH),
        typed(DeeplinkType.CARS),
        typed(DeeplinkType.HOTELS),
        typed(DeeplinkType.DYNPACK),
        typed(DeeplinkType.PRIME),
        localizables,
        typed(DeeplinkType.LOGIN),
        typed(DeeplinkType.JOIN_US),
        typed(DeeplinkType.APP_RATE),
        MyTripsBuilder(page("trips"), page("import"), page("trip"), emailExtractor),
        OpenUrlBuilder(page<OpenUrlModel>("url"), emailExtractor),
        HomeBuilder(page("home"), emailExtractor),
        typed(DeeplinkType.PERSONAL_AREA),
        typed(DeeplinkType.WALLET),
        typed(DeeplinkType.APPLINK_HOTELS),
        typed(DeeplinkType.CHATBOT),
        typed(DeeplinkType.RESET_PASSWORD),
        typed(DeeplinkType.APPLINK_SEARCH),
        OpenUniversalLinkWebviewBuilder(page<OpenUrlModel>("webview"), emailExtractor),
        crashlytics
    )

    private fun open(link: String?): ExecutableAction {
        var result: ExecutableAction? = null
        interactor.obtainDeeplinkAction(link) { result = it }
        return result!!.also { it.execute(false) }
    }

    @Test
    fun aTripLinkOpensThatTripAndABareOneTheTripsList() {
        assertEquals(DeeplinkType.TRIPS, open("caltarix://trips/ABC123").deeplinkType)
        open("caltarix://trips")

        assertEquals(listOf("trip ABC123", "trips null"), opened)
    }

    @Test
    fun appLinksAreTypedByTheirHostAndSiteLinksByTheirFirstPathSegment() {
        assertEquals(DeeplinkType.WALLET, open("caltarix://wallet").deeplinkType)
        assertEquals(DeeplinkType.CHATBOT, open("caltarix://chatbot?bookingId=1").deeplinkType)
        assertEquals(DeeplinkType.APPLINK_SEARCH, open("https://www.travel.example/flights/mad-bcn").deeplinkType)
        assertEquals(DeeplinkType.APPLINK_HOTELS, open("https://www.travel.example/hotels").deeplinkType)
        assertEquals(DeeplinkType.CARS, open("https://www.travel.example/cars/").deeplinkType)
        assertEquals(DeeplinkType.DYNPACK, open("https://www.travel.example/dp").deeplinkType)
    }

    @Test
    fun aWebLinkCarryingAUrlOpensThatPageInTheWebView() {
        open("https://www.travel.example/help?url=https://help.example/a")
        open("caltarix://openurl?url=https%3A%2F%2Fhelp.example%2Fb&title=Help")

        assertEquals(
            listOf(
                "webview OpenUrlModel(url=https://help.example/a?webview=true, title=null, isBackEnabled=true)",
                "url OpenUrlModel(url=https://help.example/b, title=Help, isBackEnabled=true)"
            ),
            opened
        )
    }

    @Test
    fun unknownAndUnreadableLinksOpenHome() {
        open("caltarix://nowhere")
        open("https://other.example/flights")
        open("not a link")
        val action = open("caltarix://openurl")

        assertEquals(DeeplinkType.OTHER, action.deeplinkType)
        assertEquals(List(4) { "home null" }, opened)
        assertEquals(2, nonFatals.size)
    }

    @Test
    fun attributionSendsTheReferrerOnlyForLinksOutsideTheSite() {
        interactor.sendDeeplinkAttribution("caltarix://trips", "newsletter")
        interactor.sendDeeplinkAttribution("https://www.travel.example/flights", "newsletter")

        assertEquals(
            listOf("caltarix://trips" to "newsletter", "https://www.travel.example/flights" to null),
            utmCalls
        )
    }
}
