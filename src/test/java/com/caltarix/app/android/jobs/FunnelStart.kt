package com.caltarix.app.android.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.caltarix.app.android.injection.AndroidDependencyInjector
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.activities.SearchResultsActivity
import com.caltarix.app.android.lib.config.SearchOptions
import com.caltarix.data.net.mapper.MslGsonParserProvider
import com.caltarix.data.pricefreeze.mapper.PriceFreezeMapper
import com.caltarix.dataodigeo.bookingflow.model.response.CreateShoppingCartResponse
import com.caltarix.dataodigeo.bookingflow.model.response.mapper.ShoppingCartMapper
import com.caltarix.dataodigeo.net.ShoppingCartMock
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.entities.search.Segment
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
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
 * and the tree's one-adult cart kept in the funnel's cart repository (with its buyer once the
 * passenger step has answered).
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

    fun searchOptions(activity: Activity): SearchOptions = injector(activity).provideSearchMapper().from(search())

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

    fun cartInFunnel(activity: Activity, withBuyer: Boolean = false): ShoppingCart {
        injector(activity).provideUpdateSearchInteractor()(search())
        val json = ShoppingCartMock().jsonResponse.let {
            if (withBuyer) it.replace("\"buyer\":null", "\"buyer\":{\"name\":\"Ana\",\"lastNames\":\"Ruiz\",\"mail\":\"ana@example.com\"}") else it
        }
        val answer = MslGsonParserProvider.createCustomGsonParser().fromJson(json, CreateShoppingCartResponse::class.java)
        val repository = injector(activity).provideShoppingCartRepository()
        repository.update(ShoppingCartMapper(PriceFreezeMapper()).map(answer))
        return repository.obtain()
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
