package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;
import garnofen.core.ui.views.loyalty.LoyaltyLightChipView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * A view binding for layout file R.layout.ct_lead_driver_details_loyalty, a merge layout: bind takes the view it was merged into.
 */
@SuppressWarnings("all")
public final class CtLeadDriverDetailsLoyaltyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Group loyaltyGroup;

  @NonNull
  public final Group loyaltyTermsAndConditionsGroup;

  @NonNull
  public final LoyaltyLightChipView loyaltyView;

  @NonNull
  public final TextInputLayout driverViewLoyalty;

  @NonNull
  public final TextView loyaltyTermsAndConditionsLink;

  private CtLeadDriverDetailsLoyaltyBinding(@NonNull View rootView, @NonNull Group loyaltyGroup, @NonNull Group loyaltyTermsAndConditionsGroup, @NonNull LoyaltyLightChipView loyaltyView, @NonNull TextInputLayout driverViewLoyalty, @NonNull TextView loyaltyTermsAndConditionsLink) {
    this.rootView = rootView;
    this.loyaltyGroup = loyaltyGroup;
    this.loyaltyTermsAndConditionsGroup = loyaltyTermsAndConditionsGroup;
    this.loyaltyView = loyaltyView;
    this.driverViewLoyalty = driverViewLoyalty;
    this.loyaltyTermsAndConditionsLink = loyaltyTermsAndConditionsLink;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLeadDriverDetailsLoyaltyBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ct_lead_driver_details_loyalty, parent);
    return bind(parent);
  }

  @NonNull
  public static CtLeadDriverDetailsLoyaltyBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    missingId: {
      id = R.id.loyaltyGroup;
      Group loyaltyGroup = rootView.findViewById(id);
      if (loyaltyGroup == null) {
        break missingId;
      }

      id = R.id.loyaltyTermsAndConditionsGroup;
      Group loyaltyTermsAndConditionsGroup = rootView.findViewById(id);
      if (loyaltyTermsAndConditionsGroup == null) {
        break missingId;
      }

      id = R.id.loyaltyView;
      LoyaltyLightChipView loyaltyView = rootView.findViewById(id);
      if (loyaltyView == null) {
        break missingId;
      }

      id = R.id.driverViewLoyalty;
      TextInputLayout driverViewLoyalty = rootView.findViewById(id);
      if (driverViewLoyalty == null) {
        break missingId;
      }

      id = R.id.loyaltyTermsAndConditionsLink;
      TextView loyaltyTermsAndConditionsLink = rootView.findViewById(id);
      if (loyaltyTermsAndConditionsLink == null) {
        break missingId;
      }

      return new CtLeadDriverDetailsLoyaltyBinding(rootView, loyaltyGroup, loyaltyTermsAndConditionsGroup, loyaltyView, driverViewLoyalty, loyaltyTermsAndConditionsLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
