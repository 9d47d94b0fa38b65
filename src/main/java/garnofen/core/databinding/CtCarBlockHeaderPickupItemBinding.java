/*
 * Binds the one-way pickup details card: a MaterialCardView root with texts for a border, driver
 * age, pickup date-time and pickup location. inflate passes the inflated root to bind, which
 * checks each id in order. It returns the holder, or throws a NullPointerException naming the
 * first missing id.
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

import com.google.android.material.card.MaterialCardView;

public final class CtCarBlockHeaderPickupItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * border is bound as a TextView, so a view with this id whose type is not TextView fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final TextView border;

  @NonNull
  public final MaterialCardView oneWayDetailsCard;

  @NonNull
  public final TextView onewayDriverAge;

  @NonNull
  public final TextView onewayPickupDateTime;

  @NonNull
  public final TextView onewayPickupLocation;

  private CtCarBlockHeaderPickupItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView border, @NonNull MaterialCardView oneWayDetailsCard,
      @NonNull TextView onewayDriverAge, @NonNull TextView onewayPickupDateTime,
      @NonNull TextView onewayPickupLocation) {
    this.rootView = rootView;
    this.border = border;
    this.oneWayDetailsCard = oneWayDetailsCard;
    this.onewayDriverAge = onewayDriverAge;
    this.onewayPickupDateTime = onewayPickupDateTime;
    this.onewayPickupLocation = onewayPickupLocation;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCarBlockHeaderPickupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCarBlockHeaderPickupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand when attachToParent is true, in which case parent must
    // be non-null.
    View root = inflater.inflate(R.layout.ct_car_block_header_pickup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCarBlockHeaderPickupItemBinding bind(@NonNull View rootView) {
    // id keeps the id being tried, so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.border;
      TextView border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      // The card is the root itself, so oneWayDetailsCard and rootView are one object; a root that
      // is not a card throws ClassCastException here, after border was found.
      MaterialCardView oneWayDetailsCard = (MaterialCardView) rootView;

      id = R.id.onewayDriverAge;
      TextView onewayDriverAge = rootView.findViewById(id);
      if (onewayDriverAge == null) {
        break missingId;
      }

      id = R.id.onewayPickupDateTime;
      TextView onewayPickupDateTime = rootView.findViewById(id);
      if (onewayPickupDateTime == null) {
        break missingId;
      }

      id = R.id.onewayPickupLocation;
      TextView onewayPickupLocation = rootView.findViewById(id);
      if (onewayPickupLocation == null) {
        break missingId;
      }

      return new CtCarBlockHeaderPickupItemBinding((MaterialCardView) rootView, border,
          oneWayDetailsCard, onewayDriverAge, onewayPickupDateTime, onewayPickupLocation);
    }
    // Reached only through a break: if onewayPickupDateTime is absent, the message names it and
    // onewayPickupLocation is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
