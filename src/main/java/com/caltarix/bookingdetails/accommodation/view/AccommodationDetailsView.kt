/*
 * Hosts the accommodation booking-details screen as a LinearLayout that receives the presenter's
 * View callbacks and acts as its own lifecycle owner. init builds the dependency graph from the
 * context's booking-details component. It passes in this view, the host activity, a coroutine
 * scope bound to the view's lifecycle and the booking id, then injects the presenter and calls
 * onInit. The presenter pushes UI models back through the populate methods, and each forwards its
 * model to one widget in the inflated binding. Attaching to a window moves the lifecycle to
 * RESUMED, and detaching moves it to DESTROYED, which cancels the scope given to the graph.
 */
package com.caltarix.bookingdetails.accommodation.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.coroutineScope
import com.google.android.material.snackbar.Snackbar
import com.caltarix.bookingdetails.accommodation.presentation.AccommodationDetailsPresenter
import com.caltarix.bookingdetails.accommodation.view.widgets.address.AddressUiModel
import com.caltarix.bookingdetails.accommodation.view.widgets.buyerinfo.BuyerInfoUiModel
import com.caltarix.bookingdetails.accommodation.view.widgets.cancellation.CancellationUiModel
import com.caltarix.bookingdetails.accommodation.view.widgets.checkindates.CheckInUiModel
import com.caltarix.bookingdetails.accommodation.view.widgets.paymentsummmary.PaymentSummaryUiModel
import com.caltarix.bookingdetails.accommodation.view.widgets.rooms.RoomContainerUiModel
import com.caltarix.bookingdetails.databinding.AccommodationDetailsLayoutBinding
import com.caltarix.bookingdetails.di.bookingDetailsComponent
import com.caltarix.bookingdetails.di.hotelDetailsSubcomponent
import com.caltarix.ui.extensions.scanForActivity
import com.caltarix.ui.widgets.messages.MessageUIModel
import javax.inject.Inject

class AccommodationDetailsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : LinearLayout(context, attrs), AccommodationDetailsPresenter.View, LifecycleOwner {

  @Inject
  lateinit var presenter: AccommodationDetailsPresenter

  /**
   * The registry starts in INITIALIZED, and the coroutine scope taken from it in init is cancelled
   * once the state reaches DESTROYED.
   */
  private val lifeCycleOwner = LifecycleRegistry(this)

  private val binding = AccommodationDetailsLayoutBinding.inflate(LayoutInflater.from(context), this)

  /**
   * Must run before any other presenter call. Injection only happens when scanForActivity finds an
   * activity; otherwise the lateinit presenter is never set, and presenter.onInit throws
   * UninitializedPropertyAccessException.
   */
  fun init(bookingId: String) {
    context.scanForActivity()?.let {
      context.bookingDetailsComponent()
        .hotelDetailsSubcomponent()
        .view(this)
        .activity(it)
        .coroutineScope(lifeCycleOwner.coroutineScope)
        .bookingId(bookingId)
        .build().inject(this)
    }
    presenter.onInit()
  }

  override fun populateCheckInWidget(model: CheckInUiModel) {
    binding.checkinWidget.populateView(model)
  }

  override fun populateAddressWidget(model: AddressUiModel) {
    binding.addressWidget.render(model)
  }

  /**
   * Both directionsText and directionsAction must be non-null here; checkNotNull throws
   * IllegalStateException if either is missing.
   */
  override fun populateDirections(model: AddressUiModel) {
    binding.addressWidget.setupDirections(
      directionString = checkNotNull(model.directionsText),
      actionDirection = checkNotNull(model.directionsAction)
    )
  }

  override fun populateRoomsWidget(model: RoomContainerUiModel) {
    binding.roomsContainer.render(model)
  }

  override fun populateCancellationWidget(cancellationUiModel: CancellationUiModel) {
    binding.cancellationWidget.render(cancellationUiModel)
  }

  override fun populatePaymentSummaryWidget(model: PaymentSummaryUiModel) {
    binding.paymentSummaryWidget.populatePaymentSummary(model)
  }

  override fun launchMap(latitude: Double, longitude: Double, address: String) {
    // The format arguments fill the placeholders in order: latitude, then longitude, then the
    // unescaped address as the query.
    val uri = Uri.parse(String.format(URI, latitude, longitude, address))
    // For example, launchMap(1.5, 2.25, "X") produces geo:1.5,2.25?q=X, which ACTION_VIEW hands to
    // any installed map app.
    val intent = Intent(Intent.ACTION_VIEW, uri)
    // Android throws ActivityNotFoundException if no app can handle the geo URI.
    context.startActivity(intent)
  }

  override fun populateStatus(messages: List<MessageUIModel>) {
    binding.statusWidget.run {
      // removeWidget runs before render on every call, so the new message list is drawn only after
      // the widget's previous content is removed.
      removeWidget()
      render(messages = messages)
    }
  }

  override fun showSnackBar(text: String) {
    Snackbar.make(this, text, Snackbar.LENGTH_SHORT).show()
  }

  /**
   * Delegates straight to the presenter, so init must have completed first.
   */
  fun refreshStatus() = presenter.refreshStatus()

  override fun populateBuyerInfo(model: BuyerInfoUiModel) {
    binding.buyerInfoWidget.populateView(model)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The state changes after super on attach but before super on detach, so the lifecycle is
    // RESUMED only while the view is in a window.
    lifeCycleOwner.currentState = Lifecycle.State.RESUMED
  }

  override fun onDetachedFromWindow() {
    lifeCycleOwner.currentState = Lifecycle.State.DESTROYED
    super.onDetachedFromWindow()
  }

  override val lifecycle: Lifecycle get() = lifeCycleOwner

  companion object {
    /**
     * The three placeholders take latitude, longitude and query, in that order.
     */
    private const val URI = "geo:%s,%s?q=%s"
  }
}
