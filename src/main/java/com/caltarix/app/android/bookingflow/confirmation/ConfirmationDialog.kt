/*
 * Shows the post-booking confirmation dialog, themed by the booking status, and closes the host
 * activity a few seconds after it appears. onAttach builds the presenter from the constructor
 * arguments. onStart and onResume then forward the status to it. The presenter calls back into
 * render, showStaticImage and showAnimatedImage to fill the view. onStart schedules the redirect
 * and onStop cancels it, so the activity only finishes while the dialog is visible.
 */
package com.caltarix.app.android.bookingflow.confirmation

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.databinding.ConfirmationDialogBinding
import com.caltarix.bookingflow.entity.dc.FlightSegment
import com.caltarix.bookingflow.entity.shoppingcart.response.BookingDetail
import com.caltarix.domain.data.userData.InsertCreditCardRequest
import com.caltarix.domain.entities.shoppingcart.response.BookingStatus
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption
import com.caltarix.presentation.bookingflow.confirmation.ConfirmationDialogPresenter
import com.caltarix.presentation.bookingflow.confirmation.model.ConfirmationDialogUiModel
import com.caltarix.presentation.bookingflow.search.tracker.SearchTrackModel
import com.travellink.R
import java.math.BigDecimal

/**
 * Constructor arguments are not saved in a Bundle (the booking detail does not serialize), so the
 * fragment is kept through a rotation, and one the framework re-creates after a process restore,
 * which has lost them, closes.
 */
class ConfirmationDialog(
    private val originalStatus: BookingStatus,
    private val searchTrackModel: SearchTrackModel,
    private val marketingRevenue: BigDecimal,
    private val bookingDetail: BookingDetail,
    private val shoppingCartCollectionOption: ShoppingCartCollectionOption,
    private val flightSegments: List<FlightSegment>,
    private val creditCardToSave: InsertCreditCardRequest?
) : DialogFragment(), ConfirmationDialogPresenter.View {

    /**
     * Called when the framework re-creates the fragment. onAttach runs before onCreate, so the
     * presenter is still built from these empty values before onCreate dismisses the dialog.
     */
    constructor() : this(BookingStatus.UNKNOWN, SearchTrackModel(), BigDecimal.ZERO, BookingDetail(), ShoppingCartCollectionOption(), emptyList(), null)

    private var _binding: ConfirmationDialogBinding? = null
    private lateinit var presenter: ConfirmationDialogPresenter
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     */
    private val handler = Handler()
    /**
     * One Runnable instance is kept so that removeCallbacks in onStop matches the object posted in
     * onStart.
     */
    private val redirect = Runnable { redirect() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ConfirmationDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume(originalStatus)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The presenter must exist before onStart and onResume use it, otherwise the lateinit
        // access throws.
        presenter = context.getDependencyInjector().provideConfirmationDialogPresenter(
            activity, this, searchTrackModel, marketingRevenue, bookingDetail,
            shoppingCartCollectionOption, flightSegments, creditCardToSave
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, and with it the constructor fields, across configuration changes.
        retainInstance = true
        if (savedInstanceState != null) dismiss()
        // Only CONTRACT gets the contract theme; every other status, including UNKNOWN from the
        // no-argument constructor, falls to pending.
        val styleResId = when (originalStatus) {
            BookingStatus.CONTRACT -> R.style.Theme_Confirmation_Dialog_Contract
            else -> R.style.Theme_Confirmation_Dialog_Pending
        }
        setStyle(STYLE_NORMAL, styleResId)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart(originalStatus)
        // Each start posts a new 3000 ms delay. A stop at 2000 ms cancels it, and the next start
        // waits the full 3000 ms again.
        handler.postDelayed(redirect, REDIRECTION_DELAY)
    }

    override fun onStop() {
        super.onStop()
        handler.removeCallbacks(redirect)
    }

    /**
     * The presenter is told before the activity finishes. If the fragment is detached, activity is
     * null and finish is skipped.
     */
    fun redirect() {
        presenter.onRedirect()
        activity?.finish()
    }

    override fun render(model: ConfirmationDialogUiModel) {
        binding.title.setText(model.title)
        binding.subtitle.setText(model.subtitle)
        view?.setBackgroundColor(model.backgroundColor)
    }

    override fun showStaticImage() {
        binding.animatedIcon.visibility = View.GONE
        binding.icon.visibility = View.VISIBLE
    }

    override fun showAnimatedImage() {
        binding.animatedIcon.visibility = View.VISIBLE
        // INVISIBLE keeps the static icon's layout space, whereas showStaticImage removes the
        // animation entirely with GONE.
        binding.icon.visibility = View.INVISIBLE
    }

    companion object {
        const val TAG = "ConfirmationDialog"
        const val REDIRECTION_DELAY: Long = 3000
    }
}
