package com.caltarix.app.android.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.caltarix.app.android.injection.AndroidDependencyInjector
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.activities.SearchResultsActivity
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.entities.search.Segment
import java.util.GregorianCalendar
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.caltarix.app.android.smoothsearch.SmoothSearchActivity
import com.caltarix.app.android.smoothsearch.view.SmoothSearchItemView
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.app.android.bookingflow.results.ResultCardView
import com.caltarix.app.android.bookingflow.results.ResultSegmentView
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.activities.CaltarixSummaryActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * What the funnel jobs start from: an origin screen, a search kept as the search screen keeps it,
 * and its results, where a fare chosen opens the summary.
 */
object FunnelStart {
    fun origin(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    fun injector(activity: Activity): AndroidDependencyInjector = (activity.application as CaltarixApp).dependencyInjector

    fun search() = Search().apply {
        addSegment(Segment().apply {
            origin = City().apply { iataCode = "MAD"; cityName = "Madrid"; geoNodeId = 1147 }
            destination = City().apply { iataCode = "PMI"; cityName = "Palma de Mallorca"; geoNodeId = 1483 }
            outboundDate = GregorianCalendar(2030, 4, 10).time
        })
    }

    /** The results screen as the search form opens it: the search is kept for the funnel, then the results page starts. */
    fun resultsScreen(search: Search = search()): SearchResultsActivity {
        val from = origin()
        injector(from).provideUpdateSearchInteractor()(search)
        injector(from).provideSearchResultsPage(from).navigate(search)
        return start(next(from))
    }


    /** The views of type [T] under [root], in order. */
    inline fun <reified T : View> views(root: View): List<T> = all(root).filterIsInstance<T>()

    fun all(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())

    /** The results screen of [search] once the stand-in's itineraries are on its list. */
    fun searchedResults(search: Search = search()): SearchResultsActivity {
        val results = resultsScreen(search)
        check(ShadowStartedApplication.waitFor { cards(results).isNotEmpty() }) { "no results shown" }
        return results
    }

    fun cards(results: SearchResultsActivity): List<ResultCardView> =
        results.findViewById<RecyclerView>(R.id.results_list)?.let { views<ResultCardView>(it) } ?: emptyList()

    /** Ticks the first flight of each leg of [card] and its continue button, as the user does: the summary opens. */
    fun choose(results: SearchResultsActivity, card: ResultCardView): CaltarixSummaryActivity {
        val legs = card.findViewById<ViewGroup>(R.id.sectionContainer)
        for (leg in 0 until legs.childCount) views<ResultSegmentView>(legs.getChildAt(leg)).first().performClick()
        card.findViewById<View>(R.id.button).performClick()
        return start(next(results))
    }

    /** The screen the origin started; steps decided off the main thread are waited for a few seconds. */
    fun next(from: Activity): Intent {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(from).nextStartedActivity?.let { return it }
            Thread.sleep(100)
        }
        error("nothing started")
    }

    /** The city picker that [from] opened for its result: [typed] typed, the stand-in's first match picked, the city handed back. */
    fun pickCity(from: Activity, typed: String) {
        val opened = shadowOf(from).nextStartedActivityForResult
        val picker = start<SmoothSearchActivity>(opened.intent)
        picker.findViewById<View>(com.travellink.R.id.widgetSmoothSearchOrigin).findViewById<EditText>(R.id.edittextSmoothSearch).setText(typed)
        val list = picker.findViewById<RecyclerView>(R.id.searchSuggestionRecycler)
        fun matches() = views<SmoothSearchItemView>(list).filter { it.findViewById<TextView>(R.id.titleItemView).text.isNotEmpty() }
        check(ShadowStartedApplication.waitFor { matches().isNotEmpty() }) { "no city matches $typed" }
        matches().first().performClick()
        ShadowStartedApplication.waitFor { picker.isFinishing }
        shadowOf(from).receiveResult(opened.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> start(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
}

/**
 * The funnel as the user goes through it: the app started from its launcher (which syncs the
 * stand-in's texts), the results of a search, the summary of the cheapest fare, then each step
 * that the one before opens.
 */
object FunnelSteps {
    val carts get() = ShadowStartedApplication.backend.funnel.carts

    /** The results of [search], once a first start from the launcher has gone through the onboarding to home, where the user did [atHome]. */
    fun results(search: Search = FunnelStart.search(), atHome: () -> Unit = {}): SearchResultsActivity {
        AppStart().apply { throughOnboarding() }.nextStartedOf(com.caltarix.app.android.home.HomeContainerView::class.java)
        atHome()
        return FunnelStart.searchedResults(search)
    }

    /** The passenger form that the summary's continue opens, once the stand-in made the cart of the cheapest fare. */
    fun passengerScreen(search: Search = FunnelStart.search(), atHome: () -> Unit = {}): com.caltarix.app.android.bookingflow.navigator.PassengerNavigator {
        val results = results(search, atHome)
        val summary = FunnelStart.choose(results, FunnelStart.cards(results).first())
        ShadowStartedApplication.waitFor { runCatching { summary.bookingId }.isSuccess }
        summary.findViewById<View>(R.id.btnNextFlight).performClick()
        return FunnelStart.start(FunnelStart.next(summary))
    }

    /** Fills in Ana Ruiz and her contact on [screen], taps continue and answers the step the funnel opens next. */
    fun send(screen: com.caltarix.app.android.bookingflow.navigator.PassengerNavigator): Intent {
        val form = (screen.supportFragmentManager.findFragmentById(com.travellink.R.id.fl_container) as androidx.fragment.app.Fragment).requireView()
        for ((field, text) in listOf(R.id.tilName to "Ana", R.id.tilFirstLastName to "Ruiz", R.id.tilMail to "ana@example.com",
                R.id.tilPhoneCode to "+34", R.id.tilPhoneNumber to "600000000")) {
            form.findViewById<com.google.android.material.textfield.TextInputLayout>(field).editText!!.setText(text)
        }
        form.findViewById<View>(R.id.btnNextFlight).performClick()
        check(ShadowStartedApplication.waitFor { shadowOf(screen).peekNextStartedActivity() != null }) { "no step after the passengers" }
        return shadowOf(screen).nextStartedActivity
    }

    /**
     * The membership offer (the funnel's Prime step) of a non-member, after the passengers: the user
     * goes on through the optional steps before it (FunnelExtrasJobTest): from the seats step
     * without a seat, from the guarantees and the insurances declining them.
     */
    fun membershipStep(atHome: () -> Unit = {}): com.caltarix.app.android.bookingflow.funnel.BookingFunnelContainer {
        val next = send(passengerScreen(atHome = atHome))
        check(next.component?.className == com.caltarix.app.android.bookingflow.funnel.BookingFunnelContainer::class.java.name) { "no seats step after the passengers" }
        val seats = FunnelStart.start<android.app.Activity>(next)
        val guarantees = FunnelStart.start<com.caltarix.app.android.bookingflow.navigator.GuaranteesContainer>(onwards(seats))
        val guarantee = { FunnelStart.views<com.caltarix.app.android.bookingflow.insurance.GuaranteeWidget>(guarantees.window.decorView).singleOrNull() }
        check(ShadowStartedApplication.waitFor { guarantee() != null }) { "no guarantee offered" }
        guarantee()!!.binding.removeButton.performClick()
        val insurances = FunnelStart.start<com.caltarix.app.android.bookingflow.navigator.InsurancesContainer>(onwards(guarantees))
        val none = { FunnelStart.views<com.caltarix.app.android.bookingflow.insurance.InsuranceWidgetV2>(insurances.window.decorView)
            .singleOrNull { it.binding.title.text.toString() == AppStart.text("insurancestableviewcontroller_travelinsurance_none") } }
        check(ShadowStartedApplication.waitFor { none() != null }) { "no insurance offered" }
        none()!!.binding.addRemoveButton.performClick()
        val step = onwards(insurances)
        check(step.getSerializableExtra("EXTRA_FUNNEL_STEP") == com.caltarix.domain.entities.Step.PRIME_ANCILLARY) { "no membership step after the insurances" }
        return FunnelStart.start(step)
    }

    /** Taps [next], the continue of [step] (of the funnel container's bar where it has one), once the step lets it go on: the step that the funnel opens after it. */
    fun onwards(step: Activity, next: View = continueButton(step.findViewById(R.id.bottomBarBookingFunnelContainer) ?: step.window.decorView)): Intent {
        check(ShadowStartedApplication.waitFor { next.isEnabled }) { "continue stays off on ${step.javaClass.simpleName}" }
        next.performClick()
        check(ShadowStartedApplication.waitFor { shadowOf(step).peekNextStartedActivity() != null }) { "no step after ${step.javaClass.simpleName}" }
        return shadowOf(step).nextStartedActivity
    }

    /** The continue button of the bottom bar under [root]. */
    fun continueButton(root: View): View =
        FunnelStart.views<com.caltarix.app.android.lib.ui.widgets.BottomBarWidget>(root).first().findViewById(R.id.btnNextFlight)
}
