/*
 * Displays search results as a list of cards and serves as the view side of the results presenter.
 * onCreate inflates the layout and reads a Search, possibly null, from the launching intent. It
 * then sets up the toolbar and the list, and only after that builds the presenter and starts it
 * with that Search. From then on the presenter drives the screen through the title, card, progress
 * and return callbacks. Back presses from the system or the toolbar go to the presenter instead of
 * closing the screen directly.
 */
package com.caltarix.app.android.bookingflow.results

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.injection.AndroidDependencyInjector
import com.caltarix.app.android.lib.databinding.ResultsScreenBinding
import com.caltarix.app.android.view.custom.search.SearchWidgetView
import com.caltarix.domain.entities.search.Search
import com.caltarix.presentation.bookingflow.results.ResultsPresenter
import com.caltarix.presentation.bookingflow.results.model.CardType
import com.caltarix.presentation.bookingflow.search.model.SearchWidgetType
import com.caltarix.presentation.cards.model.Card
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.activities.ScreenTheme
import com.caltarix.ui.widgets.cards.CardHolder
import com.caltarix.ui.widgets.cards.CardsAdapter
import com.travellink.R

class ResultsView : LocaleAwareActivity(), ResultsPresenter.View {

    private lateinit var binding: ResultsScreenBinding
    private lateinit var dependencies: AndroidDependencyInjector
    private lateinit var presenter: ResultsPresenter
    private lateinit var adapter: CardsAdapter

    override fun setTitle(title: String?) {
        binding.toolbar.title = title
    }

    override fun updateCards(cards: List<Card<*>>?) {
        // The list must not be null; a null passed here throws a NullPointerException.
        adapter.update(cards!!)
    }

    override fun showProgress() {
        binding.progress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progress.visibility = View.GONE
    }

    override fun returnWith(search: Search?) {
        // The result always has RESULT_OK, and the mapped search goes under the same key the
        // screen was started with; a null search leaves the intent without that extra.
        val intent = Intent()
        if (search != null) {
            intent.putExtra("SEARCH_OPTIONS_DATA", dependencies.provideSearchMapper().from(search))
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = ResultsScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        dependencies = getDependencyInjector()

        // The as? cast yields null when the extra is missing or is not a Search, so the presenter
        // can start with null.
        val search = intent.extras?.getSerializable("SEARCH_OPTIONS_DATA") as? Search
        // The lateinit binding views and adapter are set before the presenter exists, so callbacks
        // made during start find them initialized rather than throwing.
        configureUI()
        createPresenter()
        presenter.start(search)
    }

    override fun provideScreenTheme(): ScreenTheme {
        return ScreenTheme.NO_ACTIONBAR
    }

    /**
     * Super is not called, so the Activity closes only when returnWith calls finish.
     */
    override fun onBackPressed() {
        presenter.backPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home id is the toolbar's up arrow, enabled in setupToolbar, so it follows the same
        // presenter path as the back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun configureUI() {
        setupToolbar()
        setupRecycler()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // setSupportActionBar must run first; otherwise supportActionBar is null and the !!
        // throws.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupRecycler() {
        binding.recycler.layoutManager = LinearLayoutManager(this)
        adapter = CardsAdapter(obtainHoldersCreator(), obtainSameModelsChecker())
        binding.recycler.adapter = adapter
    }

    /**
     * The view type the adapter passes in is compared with CardType ordinals, so it must be an
     * ordinal; RESULT.ordinal, for example, yields a factory that inflates the travel result
     * layout into the parent.
     */
    private fun obtainHoldersCreator() =
        { value: Int ->
            when (value) {
                CardType.RESULT.ordinal -> { viewGroup: ViewGroup -> buildResultHolderCreator(viewGroup) }
                CardType.NO_RESULTS_ERROR_MESSAGE.ordinal -> { _: ViewGroup -> buildNoResultsErrorMessageHolderCreator() }
                CardType.CLEAR_FILTERS.ordinal -> { viewGroup: ViewGroup -> buildNoResultsWithClearFiltersHolderCreator(viewGroup) }
                CardType.SEARCH_WIDGET.ordinal -> { _: ViewGroup -> buildSearchHolderCreator() }
                CardType.FILTERS_SUMMARY.ordinal -> { _: ViewGroup -> buildFiltersSummaryHolderCreator() }
                else -> { _: ViewGroup -> buildEmptyHolderCreator() } // unknown card types get an empty view
            }
        }

    private fun buildResultHolderCreator(viewGroup: ViewGroup): CardHolder {
        return CardHolder(viewGroup, R.layout.layout_resultswidget_travel)
    }

    private fun buildNoResultsErrorMessageHolderCreator(): CardHolder {
        val view = NoResultsMainErrorMessage(this@ResultsView)
        return CardHolder(view)
    }

    private fun buildNoResultsWithClearFiltersHolderCreator(viewGroup: ViewGroup): CardHolder {
        return CardHolder(viewGroup, R.layout.layout_search_noresults)
    }

    private fun buildSearchHolderCreator(): CardHolder {
        val view = SearchWidgetView(this@ResultsView, SearchWidgetType.ROUND, false, null)
        return CardHolder(view)
    }

    private fun buildFiltersSummaryHolderCreator(): CardHolder {
        return CardHolder(FiltersSummaryView(this@ResultsView))
    }

    private fun buildEmptyHolderCreator(): CardHolder {
        return CardHolder(View(this))
    }

    /**
     * Only RESULT pairs are compared by equality; every pair of any other type counts as the same
     * model whatever its contents.
     */
    private fun obtainSameModelsChecker(): (type: Enum<*>, item1: Any?, item2: Any?) -> Boolean {
        return { type: Enum<*>, item1: Any?, item2: Any? ->
            if (type == CardType.RESULT) item1 == item2 else true
        }
    }

    private fun createPresenter() {
        presenter = dependencies.provideResultsPresenter(this)
    }
}
