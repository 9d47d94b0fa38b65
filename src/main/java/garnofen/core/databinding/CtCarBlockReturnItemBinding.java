/*
 * Binds the ct_car_block_return_item layout: a MaterialCardView root with location, date-time and
 * driver-age text fields, their ConstraintLayout containers and a border view. bind looks up nine
 * ids in a fixed order and sets the returnDetailsCard field to the root itself. It builds the
 * holder only when every lookup succeeds. CtCarBlockMainBinding.bind also calls this bind on its
 * returnDetails view, so that included view must be such a card.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

import com.google.android.material.card.MaterialCardView;

public final class CtCarBlockReturnItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View border;

  @NonNull
  public final TextView driverAge;

  @NonNull
  public final ConstraintLayout driverAgeContainer;

  @NonNull
  public final TextView dropOffDateTime;

  @NonNull
  public final TextView dropOffLocation;

  @NonNull
  public final ConstraintLayout locationContainer;

  @NonNull
  public final TextView pickupDateTime;

  @NonNull
  public final TextView pickupLocation;

  /**
   * The same object as rootView: bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final MaterialCardView returnDetailsCard;

  @NonNull
  public final TextView shape;

  private CtCarBlockReturnItemBinding(@NonNull MaterialCardView rootView, @NonNull View border,
      @NonNull TextView driverAge, @NonNull ConstraintLayout driverAgeContainer,
      @NonNull TextView dropOffDateTime, @NonNull TextView dropOffLocation,
      @NonNull ConstraintLayout locationContainer, @NonNull TextView pickupDateTime,
      @NonNull TextView pickupLocation, @NonNull MaterialCardView returnDetailsCard,
      @NonNull TextView shape) {
    this.rootView = rootView;
    this.border = border;
    this.driverAge = driverAge;
    this.driverAgeContainer = driverAgeContainer;
    this.dropOffDateTime = dropOffDateTime;
    this.dropOffLocation = dropOffLocation;
    this.locationContainer = locationContainer;
    this.pickupDateTime = pickupDateTime;
    this.pickupLocation = pickupLocation;
    this.returnDetailsCard = returnDetailsCard;
    this.shape = shape;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCarBlockReturnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCarBlockReturnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the explicit addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.ct_car_block_return_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCarBlockReturnItemBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the failed lookup, so the exception names the first missing view in
    // the order border through pickupLocation, then shape.
    missingId: {
      id = R.id.border;
      View border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.driverAge;
      TextView driverAge = rootView.findViewById(id);
      if (driverAge == null) {
        break missingId;
      }

      id = R.id.driverAgeContainer;
      ConstraintLayout driverAgeContainer = rootView.findViewById(id);
      if (driverAgeContainer == null) {
        break missingId;
      }

      id = R.id.dropOffDateTime;
      TextView dropOffDateTime = rootView.findViewById(id);
      if (dropOffDateTime == null) {
        break missingId;
      }

      id = R.id.dropOffLocation;
      TextView dropOffLocation = rootView.findViewById(id);
      if (dropOffLocation == null) {
        break missingId;
      }

      id = R.id.locationContainer;
      ConstraintLayout locationContainer = rootView.findViewById(id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.pickupDateTime;
      TextView pickupDateTime = rootView.findViewById(id);
      if (pickupDateTime == null) {
        break missingId;
      }

      id = R.id.pickupLocation;
      TextView pickupLocation = rootView.findViewById(id);
      if (pickupLocation == null) {
        break missingId;
      }

      // Not an id lookup, so it cannot break out of the block. A root that is not a
      // MaterialCardView throws ClassCastException here, before shape is searched.
      MaterialCardView returnDetailsCard = (MaterialCardView) rootView;

      id = R.id.shape;
      TextView shape = rootView.findViewById(id);
      if (shape == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so root and returnDetailsCard refer to the same
      // card.
      return new CtCarBlockReturnItemBinding((MaterialCardView) rootView, border, driverAge,
          driverAgeContainer, dropOffDateTime, dropOffLocation, locationContainer, pickupDateTime,
          pickupLocation, returnDetailsCard, shape);
    }
    // Reached only after a break, so id names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
