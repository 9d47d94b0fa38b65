/*
 * Serves an in-memory list of fare itineraries to the Paging library as cards. The full ordered
 * list holds at most one prime-day card, then a filters summary, then every result. Each load
 * slices that list, maps itineraries to UI models and wraps each item in a Card of the matching
 * type. obtainAllModels also records how many cards come before the results, and
 * calculateTotalNumOfCards relies on that count being set by an earlier call.
 */
package com.caltarix.app.android.bookingflow.results.datasource

import androidx.annotation.VisibleForTesting
import androidx.paging.PositionalDataSource
import com.caltarix.app.android.bookingflow.results.view.mapper.ResultToUiModelMapper
import com.caltarix.bookingflow.entity.dc.response.FareItinerary
import com.caltarix.bookingflow.results.entity.FiltersSummary
import com.caltarix.domain.common.SpecialDayInteractor
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.presentation.bookingflow.results.model.CardType
import com.caltarix.presentation.bookingflow.results.model.ResultCardUiModel
import com.caltarix.presentation.cards.model.Card

class ResultMemoryDataSource(
    private val notMultiDestination: Boolean,
    private val isCheapestFirst: Boolean,
    private val totalResults: Int,
    private val results: List<FareItinerary>,
    private val mapper: ResultToUiModelMapper,
    private val onClearFiltersPressed: () -> Unit,
    private val abTestController: ABTestController,
    private val specialDayInteractor: SpecialDayInteractor,
) : PositionalDataSource<Card<*>>() {

    // Number of cards placed before the results (banners and filters summary)
    private var numberExtraCards = 0

    override fun loadInitial(
        params: LoadInitialParams,
        callback: LoadInitialCallback<Card<*>>,
    ) {
        // The full list size, extra cards included, bounds the computed start position.
        val position = PositionalDataSource.computeInitialLoadPosition(params, obtainAllModels().size)
        val loadSize = params.requestedLoadSize
        val cards = obtainCards(position, loadSize)
        // The total is the result count plus the extra cards, for example 40 results with a banner
        // and the summary gives 42.
        callback.onResult(cards, position, calculateTotalNumOfCards())
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<Card<*>>) {
        val cards = obtainCards(params.startPosition, params.loadSize)
        callback.onResult(cards)
    }

    private fun obtainCards(position: Int, loadSize: Int): List<Card<*>> {
        // Rebuilt on every load rather than cached, so the prime-day checks run again for each
        // page.
        val allResultsList: List<Any> = obtainAllModels()
        val currentPage: List<Any> = createCurrentPage(position, loadSize, allResultsList)
        val uis: List<Any> = convertToUiModels(currentPage, position)

        return convertToCards(uis)
    }

    fun obtainAllModels(): List<Any> {
        val summary = FiltersSummary(results.size, totalResults, onClearFiltersPressed)
        val allList: MutableList<Any> = ArrayList()

        // At most one prime-day card is added; the countdown takes priority because it also
        // requires the active campaign.
        when {
            isPrimeDaysCountdownVisible() -> {
                allList.add(CardType.PRIME_DAY_COUNTDOWN)
            }

            inCurrentPrimeDaysCampaign() -> {
                allList.add(CardType.PRIME_DAY_BANNER)
            }
        }

        allList.add(summary)
        // Counted before the results are added: 1 with only the summary, or 2 with a prime-day
        // card.
        numberExtraCards = allList.size
        allList.addAll(results)

        return allList
    }

    @VisibleForTesting
    internal fun createCurrentPage(
        position: Int,
        loadSize: Int,
        models: List<Any>,
    ): List<Any> {
        // Clamps the end to the list size: with 10 models, position 8 and loadSize 5, min(5, 2) +
        // 8 gives 10, so the page is subList(8, 10).
        val endIndex: Int = Math.min(loadSize, (models.size - position)) + position

        return models.subList(position, endIndex)
    }

    private fun convertToUiModels(list: List<Any>, position: Int): List<Any> {
        val uis: MutableList<Any> = ArrayList(list.size)
        for (any in list) {
            uis.add(
                if (any is FareItinerary) {
                    mapper.from(any)
                } else {
                    any
                },
            )
        }

        // Only the page starting at position 0 sets the rating flag, on its first result card, and
        // only for searches that are not multi-destination and not sorted cheapest first.
        if (shouldShowOdirating(position)) {
            (uis.firstOrNull { it is ResultCardUiModel } as? ResultCardUiModel)?.apply {
                isOdiRating = true
            }
        }

        return uis
    }

    private fun shouldShowOdirating(position: Int): Boolean {
        return position == 0 && notMultiDestination && !isCheapestFirst
    }

    private fun convertToCards(uis: List<*>): List<Card<*>> {
        val cards = ArrayList<Card<*>>(uis.size)

        for (ui in uis) {
            val card: Card<*> = when {
                // The CardType values added in obtainAllModels act as their own models and are
                // matched by identity.
                ui === CardType.PRIME_DAY_COUNTDOWN -> {
                    Card(CardType.PRIME_DAY_COUNTDOWN, 0f, model = ui)
                }

                ui === CardType.PRIME_DAY_BANNER -> {
                    Card(CardType.PRIME_DAY_BANNER, 0f, model = ui)
                }

                ui is FiltersSummary -> {
                    Card(CardType.FILTERS_SUMMARY, 0f, model = ui)
                }

                ui is ResultCardUiModel -> {
                    // The cast expects every mapped result model to keep its source FareItinerary
                    // as entity.
                    Card(CardType.RESULT, 0f, (ui.entity as FareItinerary).itinerary.toString(), ui)
                }

                else -> {
                    // Any other value becomes an EMPTY card with no model.
                    Card<Any>(CardType.EMPTY, 0f)
                }
            }
            cards.add(card)
        }

        return cards
    }

    /**
     * Relies on numberExtraCards from the most recent obtainAllModels call.
     */
    private fun calculateTotalNumOfCards(): Int = results.size + numberExtraCards

    /**
     * The countdown needs both the A/B flag and an active campaign, so it never shows outside a
     * campaign.
     */
    private fun isPrimeDaysCountdownVisible() = abTestController.isPrimeDays4Enabled &&
        inCurrentPrimeDaysCampaign()

    /**
     * A campaign counts only when prime days are active and a current campaign is set.
     */
    private fun inCurrentPrimeDaysCampaign() = specialDayInteractor.isInPrimeDays &&
        specialDayInteractor.currentCampaign != null
}
