/*
 * Shows a booking's boarding passes in a swipeable pager. The booking and pass ids arrive as
 * intent extras set by newInstance, initPresenter hands them to the presenter, and the presenter
 * calls back into showBoardingPasses or showBoardingPassRetrievalError. The base class sets the
 * title and Up button during super.onCreate, so the binding is inflated and the presenter created
 * only after that. A successful load fills the pager and then reports back to the presenter.
 */
package com.caltarix.checkin.presentation.view.boardingpass

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.ShareActionProvider
import com.caltarix.checkin.R
import com.caltarix.checkin.databinding.ActivityBoardingPassBinding
import com.caltarix.checkin.presentation.presenter.BoardingPassPresenter
import com.caltarix.presentation.boardingpass.model.BoardingPassUIModel

class BoardingPassActivity : BoardingPassFlowActivity(), BoardingPassPresenter.View {

    private var shareActionProvider: ShareActionProvider? = null
    private lateinit var binding: ActivityBoardingPassBinding
    private lateinit var presenter: BoardingPassPresenter

    private fun bookingId(): String? = intent.getStringExtra(EXTRA_BOOKING_ID)

    private fun boardingPassID(): String? = intent.getStringExtra(EXTRA_BOARDING_PASS_ID)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBoardingPassBinding.inflate(layoutInflater)
        // The base onCreate already set content from viewId; this replaces it with the binding's
        // root so the pager and tabs that the callbacks touch are the ones on screen. It comes
        // before initPresenter, so binding is assigned by the time results arrive.
        setContentView(binding.root)
        initPresenter()
    }

    override val viewId: Int
        get() = R.layout.activity_boarding_pass

    override fun shouldShowHome(): Boolean {
        return true
    }

    override fun populateTitle(): CharSequence {
        return getLocalizablesInteractor.getString("boarding_pass_boardingpass_title")
    }

    override fun initPresenter() {
        presenter = checkInInjector.provideBoardingPassPresenter(this, this)
        // Both extras must be present, as newInstance guarantees; a missing one throws at !!
        // before any request is made.
        presenter.retrieveBoardingPasses(bookingId()!!, boardingPassID()!!)
    }

    override fun showBoardingPasses(boardingPasses: List<BoardingPassUIModel>, position: Int) {
        populateBoardingPasses(boardingPasses, position)
        setShareIntent()
        presenter.trackShowBoardingPass()
        presenter.onClickBoardingPasses()
    }

    override fun showBoardingPassRetrievalError() {
        presenter.onLoadBoardingPassFailure()
    }

    private fun populateBoardingPasses(boardingPasses: List<BoardingPassUIModel>, position: Int) {
        binding.boardingPassPager.adapter = BoardingPassAdapter(this, boardingPasses)

        // With one pass, position is ignored and the tabs stay as the layout defines them. A
        // position of -1 means no preselection, so the pager stays on its first page. For three
        // passes and position 2, the third pass opens and the tabs appear.
        if (boardingPasses.size > 1) {
            if (position != -1) {
                binding.boardingPassPager.currentItem = position
            }
            binding.tabLayout.apply {
                visibility = View.VISIBLE
                setupWithViewPager(binding.boardingPassPager)
            }
        }
        presenter.onLoadBoardingPasses()
    }

    private fun setShareIntent() {
        val share = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, "Text")
            putExtra(Intent.EXTRA_SUBJECT, "Subject")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Tracking runs after back navigation, and the item still falls through to super.
            onBackPressed()
            presenter.trackCloseBoardingPass()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val EXTRA_BOOKING_ID = "BOOKING_ID"
        private const val EXTRA_BOARDING_PASS_ID = "BOARDING_PASS_ID"

        fun newInstance(bookingId: String, boardingPassId: String, from: Context): Intent =
            Intent(from, BoardingPassActivity::class.java)
                .putExtra(EXTRA_BOOKING_ID, bookingId)
                .putExtra(EXTRA_BOARDING_PASS_ID, boardingPassId)
    }
}
