/*
 * Gives typed access to the ct_results_sales_banner layout, a MaterialCardView root containing two
 * TextViews and an ImageView. bind looks up those three in order and throws with the name of the
 * first one missing. Only after all three are found does it reuse the root as the salesBannerView
 * field, and the inflate overloads all finish by calling bind.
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

public final class CtResultsSalesBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView salesBannerHeadingTv;

  @NonNull
  public final ImageView salesBannerIv;

  @NonNull
  public final TextView salesBannerSubHeadingTv;

  /**
   * Same object as getRoot(); filled from the root cast in bind, not from a lookup.
   */
  @NonNull
  public final MaterialCardView salesBannerView;

  private CtResultsSalesBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView salesBannerHeadingTv, @NonNull ImageView salesBannerIv,
      @NonNull TextView salesBannerSubHeadingTv, @NonNull MaterialCardView salesBannerView) {
    this.rootView = rootView;
    this.salesBannerHeadingTv = salesBannerHeadingTv;
    this.salesBannerIv = salesBannerIv;
    this.salesBannerSubHeadingTv = salesBannerSubHeadingTv;
    this.salesBannerView = salesBannerView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtResultsSalesBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtResultsSalesBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the card itself and the parent only shapes its
    // layout params. attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.ct_results_sales_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtResultsSalesBannerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // If the layout lacks salesBannerIv, the break fires at the second lookup with id set to it.
    // salesBannerSubHeadingTv is then never searched, and the message names salesBannerIv.
    missingId: {
      id = R.id.salesBannerHeadingTv;
      TextView salesBannerHeadingTv = rootView.findViewById(id);
      if (salesBannerHeadingTv == null) {
        break missingId;
      }

      id = R.id.salesBannerIv;
      ImageView salesBannerIv = rootView.findViewById(id);
      if (salesBannerIv == null) {
        break missingId;
      }

      id = R.id.salesBannerSubHeadingTv;
      TextView salesBannerSubHeadingTv = rootView.findViewById(id);
      if (salesBannerSubHeadingTv == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a missing child is reported before a root of the
      // wrong type would throw ClassCastException.
      MaterialCardView salesBannerView = (MaterialCardView) rootView;

      return new CtResultsSalesBannerBinding((MaterialCardView) rootView, salesBannerHeadingTv,
          salesBannerIv, salesBannerSubHeadingTv, salesBannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
