/*
 * Gives typed access to the ct_results_loyalty_chip layout, a LinearLayout root holding a TextView
 * and an ImageView. bind finds those two by id, throwing with the first missing id's name. It then
 * uses the root itself for the third field, so only two lookups can fail.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

public final class CtResultsLoyaltyChipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loyaltyChipEarningUnitTv;

  @NonNull
  public final ImageView loyaltyChipIv;

  /**
   * Refers to the same object as getRoot(); bind does not look it up by id.
   */
  @NonNull
  public final LinearLayout loyaltyChipView;

  private CtResultsLoyaltyChipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loyaltyChipEarningUnitTv, @NonNull ImageView loyaltyChipIv,
      @NonNull LinearLayout loyaltyChipView) {
    this.rootView = rootView;
    this.loyaltyChipEarningUnitTv = loyaltyChipEarningUnitTv;
    this.loyaltyChipIv = loyaltyChipIv;
    this.loyaltyChipView = loyaltyChipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtResultsLoyaltyChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtResultsLoyaltyChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the chip's own root. attachToParent then
    // adds it to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.ct_results_loyalty_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtResultsLoyaltyChipBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.loyaltyChipEarningUnitTv;
      TextView loyaltyChipEarningUnitTv = rootView.findViewById(id);
      if (loyaltyChipEarningUnitTv == null) {
        break missingId;
      }

      id = R.id.loyaltyChipIv;
      ImageView loyaltyChipIv = rootView.findViewById(id);
      if (loyaltyChipIv == null) {
        break missingId;
      }

      // The root is reused instead of searched for, so this field can never be the missing view. A
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout loyaltyChipView = (LinearLayout) rootView;

      return new CtResultsLoyaltyChipBinding((LinearLayout) rootView, loyaltyChipEarningUnitTv,
          loyaltyChipIv, loyaltyChipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
