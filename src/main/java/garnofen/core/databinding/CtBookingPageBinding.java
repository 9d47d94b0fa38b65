/*
 * Binds the ct_booking_page layout, whose LinearLayout root holds a toolbar, a frame container and
 * a BookingDetailsView. inflate creates the tree and hands the root to bind. bind finds the three
 * children by ID in turn and throws NullPointerException with the resource name of the first one
 * missing, so a returned instance never holds a null view.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;
import garnofen.core.ui.modules.bookings.detail.BookingDetailsView;

import com.google.android.material.appbar.MaterialToolbar;

public final class CtBookingPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar bookingPageToolbar;

  @NonNull
  public final FrameLayout bookingPaymentDetailsContainer;

  @NonNull
  public final BookingDetailsView bookingReceipt;

  private CtBookingPageBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar bookingPageToolbar,
      @NonNull FrameLayout bookingPaymentDetailsContainer,
      @NonNull BookingDetailsView bookingReceipt) {
    this.rootView = rootView;
    this.bookingPageToolbar = bookingPageToolbar;
    this.bookingPaymentDetailsContainer = bookingPaymentDetailsContainer;
    this.bookingReceipt = bookingReceipt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtBookingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtBookingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching gives the root parent-based layout params;
    // attaching, if asked, is done just below.
    View root = inflater.inflate(R.layout.ct_booking_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtBookingPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The IDs booking_page_toolbar and booking_payment_details_container use underscores while
      // the fields use camel case, and the failure message uses the ID form.
      id = R.id.booking_page_toolbar;
      MaterialToolbar bookingPageToolbar = rootView.findViewById(id);
      if (bookingPageToolbar == null) {
        break missingId;
      }

      id = R.id.booking_payment_details_container;
      FrameLayout bookingPaymentDetailsContainer = rootView.findViewById(id);
      if (bookingPaymentDetailsContainer == null) {
        break missingId;
      }

      id = R.id.bookingReceipt;
      // The result is cast to BookingDetailsView, so another view class under this ID throws
      // ClassCastException instead.
      BookingDetailsView bookingReceipt = rootView.findViewById(id);
      if (bookingReceipt == null) {
        break missingId;
      }

      // All three lookups succeeded to reach here; the root still must be a LinearLayout or the
      // cast throws.
      return new CtBookingPageBinding((LinearLayout) rootView, bookingPageToolbar,
          bookingPaymentDetailsContainer, bookingReceipt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
