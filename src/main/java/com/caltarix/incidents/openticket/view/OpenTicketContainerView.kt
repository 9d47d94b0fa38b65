/*
 * A vertical LinearLayout that builds the list of open-ticket rows for one booking. The init block
 * creates the presenter and, outside the layout editor, starts it with the booking id. From then
 * on the presenter fills the list through the View callbacks: clearing it, adding a header,
 * separators and waiting, accepted or refund cards, setting the title or hiding the whole view.
 * Waiting cards report acceptance back to the presenter, and onRenderFinished is relayed to a
 * listener registered from outside.
 */
package com.caltarix.incidents.openticket.view

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.caltarix.incidents.R
import com.caltarix.incidents.databinding.OpenTicketSegmentsContainerBinding
import com.caltarix.incidents.di.IncidentsDependenciesInjector
import com.caltarix.incidents.di.IncidentsDependenciesInjectorProvider
import com.caltarix.incidents.openticket.presentation.OpenTicketContainerPresenter
import com.caltarix.incidents.view.OpenTicketGroupUiModel
import com.caltarix.ui.extensions.inflateView

@SuppressLint("ViewConstructor")
class OpenTicketContainerView constructor(
    context: Context,
    bookingId: String = ""
) : LinearLayout(context), OpenTicketContainerPresenter.View {

    /**
     * Passing true attaches the inflated layout directly as a child of this view.
     */
    private val binding: OpenTicketSegmentsContainerBinding = OpenTicketSegmentsContainerBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private val presenter: OpenTicketContainerPresenter
    private val incidentsInjector: IncidentsDependenciesInjector
        get() = let { context.applicationContext as IncidentsDependenciesInjectorProvider }.incidentsDependenciesInjector
    private var onRenderFinished: (() -> Unit)? = null

    init {
        // The CHANGING transition animates size changes of the rows inside openTickets, not only
        // rows being added or removed.
        binding.openTickets.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        presenter = incidentsInjector.provideOpenTicketContainerPresenter(this)
        // In the layout editor the presenter is created but never initialized, so no rows are
        // built.
        if (!isInEditMode) {
            presenter.init(bookingId)
        }
    }

    override fun clearContainer() = binding.openTickets.removeAllViews()

    override fun addWaitingHeader(message: String) {
        val rowView = binding.openTickets.inflateView(
            R.layout.open_ticket_available_header
        )
        val header = rowView.findViewById<View>(R.id.open_ticket_headline) as TextView
        header.text = Html.fromHtml(message)
        binding.openTickets.addView(rowView)
    }

    override fun addTicketsSeparator() {
        // Here true is passed, while the other rows are added with an explicit addView call.
        binding.openTickets.inflateView(
            R.layout.open_ticket_card_separator, true
        )
    }

    override fun addWaitingTicketCard(uiModel: OpenTicketGroupUiModel) {
        inflateOpenTicketCard(R.layout.open_ticket_available_view, uiModel) { view ->
            view.acceptationCallback = { booleanAcceptation -> presenter.onAcceptationReceived(booleanAcceptation) }
        }
    }

    override fun addAcceptedTicketCard(uiModel: OpenTicketGroupUiModel) {
        inflateOpenTicketCard(R.layout.open_ticket_accepted_view, uiModel)
    }

    override fun addRefundTicketCard(uiModel: OpenTicketGroupUiModel) {
        inflateOpenTicketCard(R.layout.open_ticket_refund_view, uiModel)
    }

    override fun showTitleText(title: String) {
        binding.openTicketTitle.text = title
    }

    override fun hideContainer() = setVisibility(View.GONE)

    private fun inflateOpenTicketCard(
        layoutId: Int,
        uiModel: OpenTicketGroupUiModel,
        setAcceptCallback: ((OpenTicketView) -> Unit)? = null
    ) {
        val cardView = binding.openTickets.inflateView(layoutId)
        binding.openTickets.addView(cardView)
        // The root of every card layout passed in here must be an OpenTicketView, or this cast
        // throws.
        with(cardView as OpenTicketView) {
            fillWith(uiModel)
            setAcceptCallback?.invoke(this)
        }
    }

    override fun onRenderFinished() {
        // The listener stays null until setOnRenderFinishListener is called, so any earlier call
        // does nothing.
        onRenderFinished?.invoke()
    }

    fun setOnRenderFinishListener(onRender: () -> Unit) {
        onRenderFinished = onRender
    }
}
