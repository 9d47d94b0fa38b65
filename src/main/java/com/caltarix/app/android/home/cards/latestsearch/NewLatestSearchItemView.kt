/*
 * Renders one stored search as a tappable row and hands taps and deletion to a presenter. The
 * constructor inflates the layout and, outside the layout editor, gets the presenter and image
 * loader from the injector. `process` gives the presenter the stored search and wires the click.
 * The presenter then calls back `render`, which fills each view from the UI model, or
 * `launchSearch`, which opens the search screen. The route line is a spannable that chains
 * connected legs, replacing a placeholder character with an arrow image.
 */
package com.caltarix.app.android.home.cards.latestsearch

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.databinding.HomeNewLatestSearchItemViewBinding
import com.caltarix.app.android.view.CaltarixSearchView
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.entities.user.StoredSearch
import com.caltarix.presentation.bookingflow.search.model.LatestSearchItemUiModel
import com.caltarix.presentation.home.cards.latestsearch.NewLatestSearchItemPresenter
import com.caltarix.ui.extensions.scanForActivity
import com.caltarix.ui.image.CaltarixImageLoader
import com.caltarix.ui.utils.ViewUtils
import com.caltarix.ui.view.CenteredImageSpan
import com.travellink.R

class NewLatestSearchItemView(context: Context) : ConstraintLayout(context), NewLatestSearchItemPresenter.View {

    private lateinit var binding: HomeNewLatestSearchItemViewBinding
    /**
     * Assigned only outside edit mode, so `process` and `delete` throw if called on a preview
     * instance.
     */
    private lateinit var presenter: NewLatestSearchItemPresenter
    private lateinit var imageLoader: CaltarixImageLoader<*>

    init {
        inflateLayout()
        // Layout editor previews have no injector, so they get only the inflated layout.
        if (!isInEditMode) {
            initDependencies()
        }
    }

    /**
     * The presenter answers through `render`. Each call replaces the click listener, so a reused
     * row always reports the latest search and position.
     */
    fun process(storedSearch: StoredSearch, positionClickedElement: Int) {
        presenter.onProcessData(storedSearch)
        setOnClickListener {
            presenter.onLatestSearchClicked(storedSearch, positionClickedElement)
        }
    }

    private fun inflateLayout() {
        binding = HomeNewLatestSearchItemViewBinding.bind(
            inflate(
                context,
                R.layout.home_new_latest_search_item_view,
                this
            )
        )
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        background = AppCompatResources.getDrawable(context, com.caltarix.ui.R.drawable.bg_selector)
    }

    private fun initDependencies() {
        val dependencyInjector = context.getDependencyInjector()
        presenter = dependencyInjector.provideNewLatestSearchItemPresenter(
            this,
            context.scanForActivity()
        )
        imageLoader = dependencyInjector.provideImageLoader()
    }

    /**
     * Called back by the presenter. The extras use plain string keys, so the started screen must
     * read the same literals.
     */
    override fun launchSearch(search: Search) {
        val intent = Intent(context, CaltarixSearchView::class.java)
        intent.putExtra("SEARCH_OPTIONS_DATA", search)
        intent.putExtra("AUTOEXECUTE", true)
        context.startActivity(intent)
    }

    /**
     * Each field of the model goes to one child view. Order does not matter because no setter
     * reads another's result.
     */
    override fun render(latestSearchItemUiModel: LatestSearchItemUiModel) {
        with(latestSearchItemUiModel) {
            setOriginDestination(originDestinations, tripArrowResourceId)
            setDestinationImage(iata)
            setDatesText(dates)
            setIconPassengersImage(iconPassengers)
            setNumberPassengerText(numPassengers)
            setTripType(tripType)
        }
    }

    private fun setTripType(tripType: String) {
        binding.tripType.text = tripType
    }

    /**
     * Each inner list must hold at least two entries, origin then destination. For example,
     * [[AAA,BBB],[BBB,CCC]] gives "AAA→BBB→CCC", while [[AAA,BBB],[CCC,DDD]] gives "AAA→BBB  •
     * CCC→DDD". An empty list leaves the text empty.
     */
    private fun setOriginDestination(originDestinations: List<List<String>>, tripArrowResourceId: Int) {
        val spannable = SpannableStringBuilder()
        // Empty means no row has been drawn yet, so the first row neither chains nor gets a
        // segment separator.
        var previousDestination = ""
        originDestinations.forEach { listOriginDestination ->
            drawOriginDestinationRow(
                spannable,
                listOriginDestination[0],
                listOriginDestination[1],
                previousDestination,
                tripArrowResourceId
            )
            previousDestination = listOriginDestination[1]
        }
        binding.originDestination.text = spannable
    }

    private fun drawOriginDestinationRow(spannable: SpannableStringBuilder, origin: String, destination: String, previousDestination: String, tripArrowResourceId: Int) {
        // A leg that starts where the last one ended appends only its arrow and destination, so
        // the shared city shows once.
        if (isOriginEqualsPreviousDestination(origin, previousDestination)) {
            drawOnlyDestination(spannable, destination, tripArrowResourceId)
        } else {
            drawSegmentSeparator(spannable, previousDestination)
            drawOriginDestination(spannable, origin, destination, tripArrowResourceId)
        }
    }

    /**
     * The emptiness check keeps an empty origin on the first row from counting as a chained leg.
     */
    private fun isOriginEqualsPreviousDestination(origin: String, previousDestination: String) =
        previousDestination.isNotEmpty() && origin == previousDestination

    private fun drawOriginDestination(spannable: SpannableStringBuilder, origin: String, destination: String, tripArrowResourceId: Int) {
        spannable.append(origin)
        addCitiesSeparator(spannable)
        addArrowImage(spannable, tripArrowResourceId)
        spannable.append(destination)
    }

    private fun drawOnlyDestination(spannable: SpannableStringBuilder, destination: String, tripArrowResourceId: Int) {
        addCitiesSeparator(spannable)
        addArrowImage(spannable, tripArrowResourceId)
        spannable.append(destination)
    }

    private fun drawSegmentSeparator(spannable: SpannableStringBuilder, previousDestination: String) {
        if (shouldAddSegmentSeparator(previousDestination)) {
            addSegmentsSeparator(spannable)
        }
    }

    /**
     * Must run right after `addCitiesSeparator`. For " # " ending at length L, the span L-2..L-1
     * covers exactly the '#', so the image replaces it and keeps a space on each side.
     */
    private fun addArrowImage(spannable: SpannableStringBuilder, tripArrowResourceId: Int) {
        spannable.setSpan(
            CenteredImageSpan(context, tripArrowResourceId),
            spannable.length - ARROW_START_OFFSET,
            spannable.length - ARROW_END_OFFSET,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
    }

    private fun addCitiesSeparator(spannable: SpannableStringBuilder) {
        spannable.append(CITIES_SEPARATOR)
    }

    private fun shouldAddSegmentSeparator(previousDestination: String) =
        !previousDestination.isEmpty()

    private fun addSegmentsSeparator(spannable: SpannableStringBuilder) {
        spannable.append(SEGMENTS_SEPARATOR)
    }

    private fun setDestinationImage(iata: String) {
        // The dimension is truncated to whole pixels for the loader.
        val radius = context.resources.getDimension(com.caltarix.ui.R.dimen.latest_search_radius_round_icon)
            .toInt()
        imageLoader.loadCenterCroppedRoundedTransformation(
            binding.destinationImage,
            ViewUtils.getCardImage(context, iata),
            com.caltarix.ui.R.drawable.trip_default_placeholder_image,
            radius
        )
    }

    private fun setDatesText(dates: String) {
        binding.dates.text = dates
    }

    private fun setIconPassengersImage(iconPassengers: Int) {
        binding.paxIcon.setImageResource(iconPassengers)
    }

    private fun setNumberPassengerText(numPassengers: String) {
        binding.paxNumber.text = numPassengers
    }

    /**
     * Forwards to the presenter, so it needs the presenter set in `initDependencies`.
     */
    fun delete() = presenter.delete()

    companion object {
        private const val SEGMENTS_SEPARATOR = "  \u2022  "
        // The middle character is only a placeholder that `addArrowImage` covers with an image
        // span. The offsets below depend on this three-character layout.
        private const val CITIES_SEPARATOR = " # "
        private const val ARROW_START_OFFSET = 2
        private const val ARROW_END_OFFSET = 1
    }
}
