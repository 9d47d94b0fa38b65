/*
 * Binds the large cash-banner card layout to its two confirmation texts and its logo image.
 * inflate produces the view tree from the layout resource and passes its root to bind. bind
 * requires all three children and returns a holder whose fields are never null.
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

public final class CtCashBigBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView cashWidgetConfirmationText1;

  @NonNull
  public final TextView cashWidgetConfirmationText2;

  @NonNull
  public final ImageView cashWidgetLogoImage;

  private CtCashBigBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView cashWidgetConfirmationText1, @NonNull TextView cashWidgetConfirmationText2,
      @NonNull ImageView cashWidgetLogoImage) {
    this.rootView = rootView;
    this.cashWidgetConfirmationText1 = cashWidgetConfirmationText1;
    this.cashWidgetConfirmationText2 = cashWidgetConfirmationText2;
    this.cashWidgetLogoImage = cashWidgetLogoImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCashBigBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtCashBigBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the layout params come from it; attaching is
    // left to the branch below.
    View root = inflater.inflate(R.layout.ct_cash_big_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtCashBigBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Children are checked in the order text1, text2, logo, and that order decides which id the
    // exception reports when more than one is absent.
    missingId: {
      id = R.id.cashWidgetConfirmationText1;
      TextView cashWidgetConfirmationText1 = rootView.findViewById(id);
      if (cashWidgetConfirmationText1 == null) {
        break missingId;
      }

      id = R.id.cashWidgetConfirmationText2;
      TextView cashWidgetConfirmationText2 = rootView.findViewById(id);
      if (cashWidgetConfirmationText2 == null) {
        break missingId;
      }

      id = R.id.cashWidgetLogoImage;
      ImageView cashWidgetLogoImage = rootView.findViewById(id);
      if (cashWidgetLogoImage == null) {
        break missingId;
      }

      // The root must be a MaterialCardView for this cast to succeed; the three lookups above do
      // not check its type.
      return new CtCashBigBannerBinding((MaterialCardView) rootView, cashWidgetConfirmationText1,
          cashWidgetConfirmationText2, cashWidgetLogoImage);
    }
    // For example, with only cashWidgetLogoImage missing, both text lookups pass, id is then set
    // to R.id.cashWidgetLogoImage, and the break lands here with that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
