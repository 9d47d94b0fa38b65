/*
 * Wraps the sales banner card layout and gives typed access to its image, heading, subheading and
 * terms text views. An instance comes from inflate, which inflates the layout and then calls bind,
 * or from bind on a view tree inflated elsewhere. bind finds each child by id and throws
 * NullPointerException naming the first id it cannot find. The root card is exposed twice, through
 * getRoot and through salesBannerView.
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

public final class CtLandingSalesViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView salesBannerHeadingTv;

  @NonNull
  public final TextView salesBannerSubHeadingTv;

  /**
   * Same object as the root: bind sets it by casting rootView, not by looking up an id.
   */
  @NonNull
  public final MaterialCardView salesBannerView;

  @NonNull
  public final TextView salesTermsAndConditionsTv;

  private CtLandingSalesViewBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imageView2, @NonNull TextView salesBannerHeadingTv,
      @NonNull TextView salesBannerSubHeadingTv, @NonNull MaterialCardView salesBannerView,
      @NonNull TextView salesTermsAndConditionsTv) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.salesBannerHeadingTv = salesBannerHeadingTv;
    this.salesBannerSubHeadingTv = salesBannerSubHeadingTv;
    this.salesBannerView = salesBannerView;
    this.salesTermsAndConditionsTv = salesTermsAndConditionsTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLandingSalesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLandingSalesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, and false keeps it from
    // attaching. Attaching happens below only on request, so attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.ct_landing_sales_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLandingSalesViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.salesBannerHeadingTv;
      TextView salesBannerHeadingTv = rootView.findViewById(id);
      if (salesBannerHeadingTv == null) {
        break missingId;
      }

      id = R.id.salesBannerSubHeadingTv;
      TextView salesBannerSubHeadingTv = rootView.findViewById(id);
      if (salesBannerSubHeadingTv == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a MaterialCardView; the three lookups above
      // run first, so a missing child is reported before a wrong root type.
      MaterialCardView salesBannerView = (MaterialCardView) rootView;

      id = R.id.salesTermsAndConditionsTv;
      TextView salesTermsAndConditionsTv = rootView.findViewById(id);
      if (salesTermsAndConditionsTv == null) {
        break missingId;
      }

      return new CtLandingSalesViewBinding((MaterialCardView) rootView, imageView2,
          salesBannerHeadingTv, salesBannerSubHeadingTv, salesBannerView, salesTermsAndConditionsTv
          );
    }
    // getResourceName returns the full "package:id/name" form, so the message names the exact view
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
