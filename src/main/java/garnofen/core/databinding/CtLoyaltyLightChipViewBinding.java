/*
 * Inflates or wraps the ct_loyalty_light_chip_view layout and holds its divider, icon, points
 * container and points text as final fields beside the ConstraintLayout root. bind looks each
 * child up by ID in a fixed order and builds the binding only when all four are present. Both
 * inflate overloads end in bind, so these checks cover every instance.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

public final class CtLoyaltyLightChipViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View loyaltyDivider;

  @NonNull
  public final ImageView loyaltyIv;

  @NonNull
  public final FrameLayout loyaltyPointsContainer;

  @NonNull
  public final TextView loyaltyPointsTv;

  private CtLoyaltyLightChipViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View loyaltyDivider, @NonNull ImageView loyaltyIv,
      @NonNull FrameLayout loyaltyPointsContainer, @NonNull TextView loyaltyPointsTv) {
    this.rootView = rootView;
    this.loyaltyDivider = loyaltyDivider;
    this.loyaltyIv = loyaltyIv;
    this.loyaltyPointsContainer = loyaltyPointsContainer;
    this.loyaltyPointsTv = loyaltyPointsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLoyaltyLightChipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLoyaltyLightChipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView below attaches, so attachToParent true
    // with a null parent cannot work.
    View root = inflater.inflate(R.layout.ct_loyalty_light_chip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLoyaltyLightChipViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.loyaltyDivider;
      // loyaltyDivider is typed as a plain View, so a view of any class with this ID passes the
      // lookup.
      View loyaltyDivider = rootView.findViewById(id);
      if (loyaltyDivider == null) {
        break missingId;
      }

      id = R.id.loyaltyIv;
      ImageView loyaltyIv = rootView.findViewById(id);
      if (loyaltyIv == null) {
        break missingId;
      }

      id = R.id.loyaltyPointsContainer;
      FrameLayout loyaltyPointsContainer = rootView.findViewById(id);
      if (loyaltyPointsContainer == null) {
        break missingId;
      }

      id = R.id.loyaltyPointsTv;
      TextView loyaltyPointsTv = rootView.findViewById(id);
      if (loyaltyPointsTv == null) {
        break missingId;
      }

      // All four lookups have succeeded here. The root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new CtLoyaltyLightChipViewBinding((ConstraintLayout) rootView, loyaltyDivider,
          loyaltyIv, loyaltyPointsContainer, loyaltyPointsTv);
    }
    // For example, a missing loyaltyPointsContainer leaves id at R.id.loyaltyPointsContainer after
    // the divider and icon were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
