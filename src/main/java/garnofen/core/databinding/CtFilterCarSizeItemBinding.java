/*
 * Binds one car-size choice card, inflated from ct_filter_car_size_item, to typed references for
 * its title, passenger and baggage texts, car image, selected icon and two inner layouts. Both
 * inflate overloads end in bind, which looks each child up by ID and hands all of them to the
 * private constructor. The root card is held twice, as rootView and as carCard, because bind uses
 * the root itself for the card instead of searching for it. A child that cannot be found stops
 * binding with a NullPointerException that names the ID.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

import com.google.android.material.card.MaterialCardView;

public final class CtFilterCarSizeItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as carCard, so any change made through one is seen
   * through the other.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView baggageText;

  @NonNull
  public final MaterialCardView carCard;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final ConstraintLayout cardGrid;

  @NonNull
  public final ConstraintLayout extrasContainer;

  @NonNull
  public final TextView passengersText;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final TextView sizeTitle;

  private CtFilterCarSizeItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView baggageText, @NonNull MaterialCardView carCard,
      @NonNull ImageView carImage, @NonNull ConstraintLayout cardGrid,
      @NonNull ConstraintLayout extrasContainer, @NonNull TextView passengersText,
      @NonNull ImageView selectedIcon, @NonNull TextView sizeTitle) {
    this.rootView = rootView;
    this.baggageText = baggageText;
    this.carCard = carCard;
    this.carImage = carImage;
    this.cardGrid = cardGrid;
    this.extrasContainer = extrasContainer;
    this.passengersText = passengersText;
    this.selectedIcon = selectedIcon;
    this.sizeTitle = sizeTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtFilterCarSizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtFilterCarSizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left to the step below; attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.ct_filter_car_size_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtFilterCarSizeItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves the block it still holds the ID that
    // failed, and the message below can name that exact view.
    missingId: {
      id = R.id.baggageText;
      TextView baggageText = rootView.findViewById(id);
      if (baggageText == null) {
        break missingId;
      }

      // No lookup here: the layout's root must itself be a MaterialCardView, and any other root
      // type fails with a ClassCastException, not the missing-view error.
      MaterialCardView carCard = (MaterialCardView) rootView;

      id = R.id.carImage;
      ImageView carImage = rootView.findViewById(id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.cardGrid;
      ConstraintLayout cardGrid = rootView.findViewById(id);
      if (cardGrid == null) {
        break missingId;
      }

      id = R.id.extrasContainer;
      ConstraintLayout extrasContainer = rootView.findViewById(id);
      if (extrasContainer == null) {
        break missingId;
      }

      id = R.id.passengersText;
      TextView passengersText = rootView.findViewById(id);
      if (passengersText == null) {
        break missingId;
      }

      id = R.id.selectedIcon;
      ImageView selectedIcon = rootView.findViewById(id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.sizeTitle;
      TextView sizeTitle = rootView.findViewById(id);
      if (sizeTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the root is cast again because the
      // constructor stores it as rootView as well.
      return new CtFilterCarSizeItemBinding((MaterialCardView) rootView, baggageText, carCard,
          carImage, cardGrid, extrasContainer, passengersText, selectedIcon, sizeTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
