/*
 * Loads search results into a list of cards for the results screen, and hands the current search
 * back when the user goes back. start stores the search, sets the localized title, then shows
 * progress and runs the results interactor. The callback turns a successful result into cards and
 * then hides progress. A no-results status becomes an error card followed by a search widget card;
 * otherwise each result becomes one card.
 */
package com.caltarix.presentation.bookingflow.results

import com.caltarix.bookingflow.results.entity.ResultStatus
import com.caltarix.bookingflow.results.entity.SearchResult
import com.caltarix.bookingflow.results.entity.SearchResults
import com.caltarix.bookingflow.results.interactor.ObtainResultsInteractor
import com.caltarix.domain.core.Result
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.usecases.Callback
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.bookingflow.results.model.CardType
import com.caltarix.presentation.cards.model.Card

class ResultsPresenter(
    private val view: View,
    private val localizables: GetLocalizablesInteractor,
    private val obtainResults: ObtainResultsInteractor
) {

    /**
     * Set by start so that backPressed can return it; it stays null until start runs, or if start
     * is given null.
     */
    private var currentSearch: Search? = null

    fun start(currentSearch: Search?) {
        this.currentSearch = currentSearch
        with(localizables) {
            view.setTitle(getString("resultsviewcontroller_title_results"))
        }
        loadResultsList()
    }

    fun backPressed() {
        view.returnWith(currentSearch)
    }

    private fun loadResultsList() {
        view.showProgress()
        obtainResults.execute(object : Callback<SearchResults> {
            // Progress is hidden after processResponse; an error result is not read, so the cards
            // then stay as they were.
            override fun onComplete(searchResultsResult: Result<SearchResults>) {
                if (searchResultsResult.isSuccess) processResponse(searchResultsResult)
                view.hideProgress()
            }
        })
    }

    private fun processResponse(searchResultsResult: Result<SearchResults>) {
        val cards: MutableList<Card<*>> = ArrayList()
        // Only a successful result reaches here, so get() holds the results.
        val resultStatus = searchResultsResult.get().status
        val searchResults = searchResultsResult.get().results
        if (resultStatus == ResultStatus.NO_RESULTS) {
            cards.add(Card<Nothing>(CardType.NO_RESULTS_ERROR_MESSAGE))
            cards.add(Card<Nothing>(CardType.SEARCH_WIDGET))
        } else {
            cards.addAll(createCardsFrom(searchResults))
        }
        view.updateCards(cards)
    }

    /**
     * Each card carries its list index as a string, so the third result gets "2", plus 0.0f and
     * the result itself. An empty result list yields no cards, so the view receives an empty list.
     */
    private fun createCardsFrom(searchResults: List<SearchResult>): List<Card<SearchResult>> {
        var searchResultCards: List<Card<SearchResult>> = emptyList()
        for (i in searchResults.indices) {
            searchResultCards += Card(CardType.RESULT, 0.0f, i.toString(), searchResults[i])
        }
        return searchResultCards
    }

    interface View {
        fun setTitle(title: String?)
        fun showProgress()
        fun hideProgress()
        fun updateCards(cards: List<Card<*>>?)
        fun returnWith(search: Search?)
    }
}
