/*
 * Binds the partner cash-banner card layout to its logo image and its text. inflate builds the
 * tree from the layout resource and hands the root to bind, which requires both children and casts
 * the root to MaterialCardView.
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

public final class CtCashBannerItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView partnerCashLogoIv;

  @NonNull
  public final TextView partnerCashTextTv;

  private CtCashBannerItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView partnerCashLogoIv, @NonNull TextView partnerCashTextTv) {
    this.rootView = rootView;
    this.partnerCashLogoIv = partnerCashLogoIv;
    this.partnerCashTextTv = partnerCashTextTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCashBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCashBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_cash_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCashBannerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.partnerCashLogoIv;
      ImageView partnerCashLogoIv = rootView.findViewById(id);
      if (partnerCashLogoIv == null) {
        break missingId;
      }

      // Reached only when the logo was found; if both views are missing, the message names
      // partnerCashLogoIv, the first id checked.
      id = R.id.partnerCashTextTv;
      TextView partnerCashTextTv = rootView.findViewById(id);
      if (partnerCashTextTv == null) {
        break missingId;
      }

      // The cast needs the layout root to be a MaterialCardView, or a ClassCastException is thrown
      // instead.
      return new CtCashBannerItemBinding((MaterialCardView) rootView, partnerCashLogoIv,
          partnerCashTextTv);
    }
    // id holds the lookup that failed, never a later one, since each check breaks at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
