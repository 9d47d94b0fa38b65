/*
 * Binds the ct_car_block_rating layout: a ConstraintLayout root holding a RatingBar, a logo
 * ImageView and a rating TextView. Inflating or binding an existing view both end in bind, which
 * requires all three ids to be present and otherwise throws with the name of the first one
 * missing.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

public final class CtCarBlockRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatingBar starRating;

  @NonNull
  public final ImageView supplierLogo;

  @NonNull
  public final TextView supplierRating;

  private CtCarBlockRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatingBar starRating, @NonNull ImageView supplierLogo,
      @NonNull TextView supplierRating) {
    this.rootView = rootView;
    this.starRating = starRating;
    this.supplierLogo = supplierLogo;
    this.supplierRating = supplierRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCarBlockRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCarBlockRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below through addView on parent,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ct_car_block_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCarBlockRatingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go starRating, supplierLogo, supplierRating. A missing one breaks out with id still
    // set to it. If only supplierRating is absent, the two earlier views are found and the message
    // names supplierRating.
    missingId: {
      id = R.id.starRating;
      RatingBar starRating = rootView.findViewById(id);
      if (starRating == null) {
        break missingId;
      }

      id = R.id.supplierLogo;
      ImageView supplierLogo = rootView.findViewById(id);
      if (supplierLogo == null) {
        break missingId;
      }

      id = R.id.supplierRating;
      TextView supplierRating = rootView.findViewById(id);
      if (supplierRating == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new CtCarBlockRatingBinding((ConstraintLayout) rootView, starRating, supplierLogo,
          supplierRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
