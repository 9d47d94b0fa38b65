/*
 * Binds one search suggestion row: it remembers the bound model, picks the airport or city layout,
 * and then marks the part of the row that matches the typed query. onBindLoaded must run before
 * onItemClicked, because the click reports the model stored during binding.
 */
package com.caltarix.presentation.smoothsearch

import com.caltarix.domain.entities.geo.LocationDescriptionType
import com.caltarix.presentation.smoothsearch.models.SmoothSearchItemUiModel
import java.lang.ref.WeakReference

class SmoothSearchItemPresenter(private val view: WeakReference<View>) {

    /**
     * Set only by onBindLoaded. Reading it earlier, as an early onItemClicked would, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentSmoothSearchUiModel: SmoothSearchItemUiModel

    interface View {
        fun renderCityItem(model: SmoothSearchItemUiModel)
        fun renderAirportItem(model: SmoothSearchItemUiModel)
        fun renderTitleItemHighlight(title: String, initIndex: Int, endIndex: Int)
        fun renderTitleItemBold(title: String)
        fun renderSubtitleItemHighlight(subtitle: String, initIndex: Int, endIndex: Int)
        fun renderIataItemHighlight(iata: String?, initIndex: Int, endIndex: Int)
        fun renderItemSelected(model: SmoothSearchItemUiModel)
    }

    /**
     * At most one part is highlighted, in priority order: title, then subtitle, then IATA code. If
     * the title match starts at 2 and the query has 3 characters, the range passed is 2 to 5.
     */
    private fun generateRenderHighLight(smoothSearchItemUIModel: SmoothSearchItemUiModel, text: String) {
        if (text.isNotEmpty()) {
            val titleHighlightIndex = smoothSearchItemUIModel.getTitleMatchingStart(text)
            if (titleHighlightIndex >= 0) {
                view.get()?.let {
                    it.renderTitleItemHighlight(smoothSearchItemUIModel.title, titleHighlightIndex, titleHighlightIndex + text.length)
                }
            } else {
                val subtitleHighLightIndex = smoothSearchItemUIModel.getSubtitleMatchingStart(text)
                if (subtitleHighLightIndex >= 0) {
                    view.get()?.let {
                        it.renderSubtitleItemHighlight(smoothSearchItemUIModel.subtitle, subtitleHighLightIndex, subtitleHighLightIndex + text.length)
                    }
                } else if (smoothSearchItemUIModel.getIataMatching(text) == true) {
                    view.get()?.let {
                        it.renderIataItemHighlight(smoothSearchItemUIModel.iata, 0, smoothSearchItemUIModel.iata?.length
                                ?: 0)
                    }
                }
            }
        } else {
            view.get()?.let {
                it.renderTitleItemBold(smoothSearchItemUIModel.title)
            }
        }
    }

    fun onItemClicked() {
        view.get()?.let {
            it.renderItemSelected(currentSmoothSearchUiModel)
        }
    }

    fun onBindLoaded(smoothSearchItemUIModel: SmoothSearchItemUiModel, query: String) {
        currentSmoothSearchUiModel = smoothSearchItemUIModel

        // Only AIRPORT gets the airport layout; any other type falls back to the city renderer.
        when (smoothSearchItemUIModel.typeGeoNode) {
            LocationDescriptionType.AIRPORT -> {
                view.get()?.let {
                    it.renderAirportItem(smoothSearchItemUIModel)
                }
            }
            else -> {
                view.get()?.let {
                    it.renderCityItem(smoothSearchItemUIModel)
                }
            }
        }
        generateRenderHighLight(smoothSearchItemUIModel, query)
    }
}
