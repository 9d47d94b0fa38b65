/*
 * Binds a banner card whose MaterialCardView root is exposed twice, through getRoot and as
 * salesBannerView, alongside two ImageViews and two TextViews. inflate builds the tree from
 * R.layout.ct_landing_loyalty_view and passes it to bind. bind resolves the four child views by
 * ID, then reuses the root for salesBannerView instead of searching for it.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

import com.google.android.material.card.MaterialCardView;

public final class CtLandingLoyaltyViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView loyaltyBannerHeadingTv;

  @NonNull
  public final TextView loyaltyBannerSubHeadingTv;

  @NonNull
  public final ImageView loyaltyIv;

  /**
   * Points to the same object as rootView, so changes made through either reference affect the
   * same card.
   */
  @NonNull
  public final MaterialCardView salesBannerView;

  private CtLandingLoyaltyViewBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imageView2, @NonNull TextView loyaltyBannerHeadingTv,
      @NonNull TextView loyaltyBannerSubHeadingTv, @NonNull ImageView loyaltyIv,
      @NonNull MaterialCardView salesBannerView) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.loyaltyBannerHeadingTv = loyaltyBannerHeadingTv;
    this.loyaltyBannerSubHeadingTv = loyaltyBannerSubHeadingTv;
    this.loyaltyIv = loyaltyIv;
    this.salesBannerView = salesBannerView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLandingLoyaltyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLandingLoyaltyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the card itself instead of parent. attachToParent true
    // then adds it with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ct_landing_loyalty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLandingLoyaltyViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it holding the first ID that could not be
    // found.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.loyaltyBannerHeadingTv;
      TextView loyaltyBannerHeadingTv = rootView.findViewById(id);
      if (loyaltyBannerHeadingTv == null) {
        break missingId;
      }

      id = R.id.loyaltyBannerSubHeadingTv;
      TextView loyaltyBannerSubHeadingTv = rootView.findViewById(id);
      if (loyaltyBannerSubHeadingTv == null) {
        break missingId;
      }

      id = R.id.loyaltyIv;
      ImageView loyaltyIv = rootView.findViewById(id);
      if (loyaltyIv == null) {
        break missingId;
      }

      // salesBannerView is taken from the root itself, so it cannot be missing and id is not
      // updated. A root that is not a MaterialCardView throws ClassCastException here.
      MaterialCardView salesBannerView = (MaterialCardView) rootView;

      return new CtLandingLoyaltyViewBinding((MaterialCardView) rootView, imageView2,
          loyaltyBannerHeadingTv, loyaltyBannerSubHeadingTv, loyaltyIv, salesBannerView);
    }
    // Reached only when one of the four child lookups breaks; the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
