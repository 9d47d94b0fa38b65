/*
 * Inflates or wraps the ct_loyalty_basket_view layout and keeps its chip image, dark container,
 * light chip and points text as final fields beside the FrameLayout root. bind finds each child by
 * ID in order and stops at the first absent one. Both inflate overloads end in bind, so no
 * instance exists with a null view field.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;
import garnofen.core.ui.views.loyalty.LoyaltyLightChipView;

public final class CtLoyaltyBasketViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView loyaltyChipImage;

  @NonNull
  public final LinearLayout loyaltyDarkView;

  @NonNull
  public final LoyaltyLightChipView loyaltyLightView;

  @NonNull
  public final TextView loyaltyPointsText;

  private CtLoyaltyBasketViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView loyaltyChipImage, @NonNull LinearLayout loyaltyDarkView,
      @NonNull LoyaltyLightChipView loyaltyLightView, @NonNull TextView loyaltyPointsText) {
    this.rootView = rootView;
    this.loyaltyChipImage = loyaltyChipImage;
    this.loyaltyDarkView = loyaltyDarkView;
    this.loyaltyLightView = loyaltyLightView;
    this.loyaltyPointsText = loyaltyPointsText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLoyaltyBasketViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLoyaltyBasketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only lets the inflater derive layout params from it. Adding to the
    // parent happens in the addView call, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ct_loyalty_basket_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLoyaltyBasketViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.loyaltyChipImage;
      ImageView loyaltyChipImage = rootView.findViewById(id);
      if (loyaltyChipImage == null) {
        break missingId;
      }

      id = R.id.loyaltyDarkView;
      LinearLayout loyaltyDarkView = rootView.findViewById(id);
      if (loyaltyDarkView == null) {
        break missingId;
      }

      id = R.id.loyaltyLightView;
      // The assignment casts the found view to LoyaltyLightChipView. A view with this ID of
      // another class throws ClassCastException here instead of reaching the null check.
      LoyaltyLightChipView loyaltyLightView = rootView.findViewById(id);
      if (loyaltyLightView == null) {
        break missingId;
      }

      id = R.id.loyaltyPointsText;
      TextView loyaltyPointsText = rootView.findViewById(id);
      if (loyaltyPointsText == null) {
        break missingId;
      }

      // This line is reached only when all four lookups found a view. The root must be a
      // FrameLayout for the cast to succeed.
      return new CtLoyaltyBasketViewBinding((FrameLayout) rootView, loyaltyChipImage,
          loyaltyDarkView, loyaltyLightView, loyaltyPointsText);
    }
    // id names the lookup that failed, for example R.id.loyaltyDarkView when the chip image was
    // found but the dark view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
