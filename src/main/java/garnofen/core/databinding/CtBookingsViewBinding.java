/*
 * Binds the ct_bookings_view layout, a MaterialCardView root holding two text views and a button.
 * inflate creates the tree and calls bind, which looks up the three children by ID and returns an
 * instance only when all exist, otherwise throwing NullPointerException with the missing view's
 * resource name.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class CtBookingsViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final MaterialButton viewBookingCTA;

  private CtBookingsViewBinding(@NonNull MaterialCardView rootView, @NonNull TextView dateTv,
      @NonNull TextView locationTv, @NonNull MaterialButton viewBookingCTA) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.locationTv = locationTv;
    this.viewBookingCTA = viewBookingCTA;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtBookingsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtBookingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with attachToParent true the root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_bookings_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtBookingsViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run dateTv, locationTv, viewBookingCTA; a break at any step skips the rest, so only
    // the first gap is reported.
    missingId: {
      id = R.id.dateTv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.locationTv;
      TextView locationTv = rootView.findViewById(id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.viewBookingCTA;
      MaterialButton viewBookingCTA = rootView.findViewById(id);
      if (viewBookingCTA == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, so binding a root of another class throws
      // ClassCastException after the lookups pass.
      return new CtBookingsViewBinding((MaterialCardView) rootView, dateTv, locationTv,
          viewBookingCTA);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
