/*
 * Loads the user's stored searches for the home recent-searches card, renders them with localized
 * texts, and tracks analytics for the card. init starts the load through the interactor's
 * callback. On success the callback replaces storedSearches, renders through the weakly held view
 * and sends "recent_shown". The swipe and recover handlers only send tracking events and leave the
 * stored list unchanged.
 */
package com.caltarix.presentation.home.cards.latestsearch

import com.caltarix.bookingflow.search.interactor.GetSearchesInteractor
import com.caltarix.data.entity.booking.extensions.mapToTrack
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Result
import com.caltarix.domain.entities.user.StoredSearch
import com.caltarix.domain.usecases.Callback
import com.caltarix.interactors.GetLocalizablesInteractor
import java.lang.ref.WeakReference

private const val NAVIGATION_ACTION_EVENT_TRACKING = "Home"
private const val ELEMENT_NAME_RECENT_SEARCHES = "recent_search"
private const val EVENT_ACTION_RECENT_SHOWN = "recent_shown"
/**
 * %d receives the position plus one and %s the trip type's tracking value, and the cancel format
 * below takes the same arguments.
 */
private const val EVENT_ACTION_RECENT_SEARCHES_DELETE = "recent_delete_pos:%d_trip:%s"
private const val EVENT_ACTION_RECENT_SEARCHES_CANCEL = "recent_cancel_pos:%d_trip:%s"

class NewLatestSearchCardPresenter(private val view: WeakReference<View>,
                                   private val localizables: GetLocalizablesInteractor,
                                   private val tracker: TrackerController,
                                   private val getSearchesInteractor: GetSearchesInteractor) {

    interface View {
        fun render(titleSectionHeader: String, deletedSearchWarningText: String, undoWarningText: String, storedSearches: List<StoredSearch>)
    }

    /**
     * Starts empty and is replaced as a whole by each successful load, and nothing else in this
     * class changes it.
     */
    private var storedSearches: List<StoredSearch> = ArrayList()

    /**
     * Rendering and the "recent_shown" event happen only inside the callback, once per successful
     * load, even if the view is gone.
     */
    fun init() {
        getSearchesInteractor.execute(object : Callback<MutableList<StoredSearch>> {
            override fun onComplete(result: Result<MutableList<StoredSearch>>) {
                // On failure nothing is rendered or tracked, and storedSearches keeps its previous
                // value.
                if (!result.isSuccess) return
                // A failed result returns above and never reaches get().
                storedSearches = result.get()
                // The three texts are looked up again on every successful load, not cached.
                val titleSectionText: String = localizables.getString("odgwidgetvirginsimpleview_latestsearches")
                val deletedSearchWarningText: String = localizables.getString("snackbar_search_deleted")
                val undoWarningText: String = localizables.getString("snackbar_undo")
                view.get()?.render(titleSectionText, deletedSearchWarningText, undoWarningText, storedSearches)

                trackRecentSearchesLoaded()
            }
        })
    }

    private fun trackRecentSearchesLoaded() {
        tracker.trackAnalyticsEvent(NAVIGATION_ACTION_EVENT_TRACKING,
                ELEMENT_NAME_RECENT_SEARCHES,
                EVENT_ACTION_RECENT_SHOWN)
    }

    fun onItemSwiped(position: Int, search: StoredSearch) {
        // The received position is shifted by one, so a swipe at position 0 is tracked as "pos:1".
        val action = String.format(EVENT_ACTION_RECENT_SEARCHES_DELETE,
                position + 1,
                search.tripType.mapToTrack())
        tracker.trackAnalyticsEvent(NAVIGATION_ACTION_EVENT_TRACKING, ELEMENT_NAME_RECENT_SEARCHES, action)
    }

    /**
     * Uses the same position shift as onItemSwiped, so delete and undo events for the same item
     * carry the same pos value.
     */
    fun onItemRecovered(position: Int, search: StoredSearch) {
        val action = String.format(EVENT_ACTION_RECENT_SEARCHES_CANCEL,
                position + 1,
                search.tripType.mapToTrack())
        tracker.trackAnalyticsEvent(NAVIGATION_ACTION_EVENT_TRACKING, ELEMENT_NAME_RECENT_SEARCHES, action)
    }
}
