/*
 * Inflates or wraps the ct_loyalty_merchandise_banner layout, whose MaterialCardView root holds a
 * description, an info icon and a primary logo. bind finds those three children by ID, and the
 * card root also fills the loyaltyBannerView field. Both inflate overloads end in bind, so every
 * instance has passed the same lookups.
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

public final class CtLoyaltyMerchandiseBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final MaterialCardView loyaltyBannerView;

  @NonNull
  public final ImageView primaryLogo;

  private CtLoyaltyMerchandiseBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView description, @NonNull ImageView infoIcon,
      @NonNull MaterialCardView loyaltyBannerView, @NonNull ImageView primaryLogo) {
    this.rootView = rootView;
    this.description = description;
    this.infoIcon = infoIcon;
    this.loyaltyBannerView = loyaltyBannerView;
    this.primaryLogo = primaryLogo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLoyaltyMerchandiseBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLoyaltyMerchandiseBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ct_loyalty_merchandise_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLoyaltyMerchandiseBannerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = rootView.findViewById(id);
      if (infoIcon == null) {
        break missingId;
      }

      // loyaltyBannerView is the root card itself rather than a child found by ID. It has no
      // lookup, can never be the reported missing view, and is the same object getRoot() returns.
      MaterialCardView loyaltyBannerView = (MaterialCardView) rootView;

      id = R.id.primaryLogo;
      ImageView primaryLogo = rootView.findViewById(id);
      if (primaryLogo == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, both here and for the banner cast above.
      return new CtLoyaltyMerchandiseBannerBinding((MaterialCardView) rootView, description,
          infoIcon, loyaltyBannerView, primaryLogo);
    }
    // Only description, infoIcon or primaryLogo can end here; a missing primaryLogo, for instance,
    // leaves id at R.id.primaryLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
