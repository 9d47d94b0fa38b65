/*
 * Shows the boarding passes of one booking in a swipeable pager and can open on a chosen pass. The
 * base class's onCreate calls initPresenter, which builds the presenter and asks it to load passes
 * using the two ids read from the launch intent. The presenter answers through showBoardingPasses,
 * which fills the pager, sets the share intent and records a "shown" analytics event. Pressing
 * home goes back and records a "close" event. newInstance writes the two extras that bookingId and
 * boardingPassID read back.
 */
package com.caltarix.checkin.view.boardingpass

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import androidx.appcompat.widget.ShareActionProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.caltarix.checkin.R
import com.caltarix.presentation.boardingpass.model.BoardingPassUIModel
import kotlinx.android.synthetic.main.activity_boarding_pass.*

class BoardingPassActivity : BoardingPassFlowActivity(), BoardingPassPresenter.View {

    // Assigned in initPresenter, which the base onCreate calls, so the presenter callbacks and the
    // home handler depend on onCreate having run first.
    private lateinit var presenter: BoardingPassPresenter
    // setShareIntent reaches this through a safe call, so no share intent is set while it is null.
    private var shareActionProvider: ShareActionProvider? = null

    private fun bookingId() = intent.getStringExtra(EXTRA_BOOKING_ID)
    private fun boardingPassID() = intent.getStringExtra(EXTRA_BOARDING_PASS_ID)

    override fun getViewId(): Int = R.layout.activity_boarding_pass

    override fun populateTitle(): CharSequence =
        getLocalizablesInteractor.getString("boarding_pass_boardingpass_title")

    override fun initPresenter() {
        // The activity serves as both the presenter's view and its context.
        presenter = checkInInjector.provideBoardingPassPresenter(view = this, context = this)
        presenter.retrieveBoardingPasses(bookingId(), boardingPassID())
    }

    override fun showBoardingPasses(boardingPasses: List<BoardingPassUIModel>, indexToShow: Int) {
        populateBoardingPasses(boardingPasses, indexToShow)
        setShareIntent()
        presenter.trackShowBoardingPass()
    }

    override fun showBoardingPassRetrievalError() {
        //TODO not handle error yet
    }

    private fun populateBoardingPasses(list: List<BoardingPassUIModel>, indexToShow: Int) {
        // A fresh adapter replaces any pages from an earlier call.
        boarding_pass_pager.adapter = BoardingPassAdapter(this, list)

        // Tabs are only shown when there is more than one boarding pass
        if (list.size > 1) {
            // The presenter passes the result of indexOf, which is -1 when no pass matched the
            // requested id, so the pager then stays on page 0. For example, ids [A, B, C] with B
            // requested gives index 1.
            if (indexToShow != NEGATIVE_ITEM_INDEX) {
                boarding_pass_pager.currentItem = indexToShow
            }
            tab_layout.visibility = android.view.View.VISIBLE
            tab_layout.setupWithViewPager(boarding_pass_pager)
        }
    }

    @Suppress("SameParameterValue", "deprecation")
    private fun setShareIntent() {
        // Builds a plain-text ACTION_SEND intent for the share action provider.
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Text")
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject")
        shareActionProvider?.setShareIntent(shareIntent)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Going back comes first and the close event is tracked afterwards; the superclass
                // still receives the item and its result is returned for every item.
                onBackPressed()
                presenter.trackCloseBoardingPass()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun shouldShowHome(): Boolean = true

    companion object {

        private const val EXTRA_BOOKING_ID = "BOOKING_ID"
        private const val EXTRA_BOARDING_PASS_ID = "BOARDING_PASS_ID"
        /**
         * Equals the value indexOf returns when no element matches.
         */
        private const val NEGATIVE_ITEM_INDEX = -1

        fun newInstance(
            bookingId: String,
            boardingPassId: String,
            from: Context
        ): Intent {
            // Both extras must be present, because the activity reads exactly these keys when it
            // starts loading.
            return Intent(from, BoardingPassActivity::class.java)
                .putExtra(EXTRA_BOOKING_ID, bookingId)
                .putExtra(EXTRA_BOARDING_PASS_ID, boardingPassId)
        }
    }

}
