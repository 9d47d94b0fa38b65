package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;
import garnofen.core.R;
import garnofen.core.ui.views.loyalty.LoyaltyLightChipView;

/**
 * View binding for ct_lead_driver_details_loyalty, a <merge> layout bound inside its parent.
 */
public final class CtLeadDriverDetailsLoyaltyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Group loyaltyGroup;

  @NonNull
  public final LoyaltyLightChipView loyaltyView;

  @NonNull
  public final TextInputLayout driverViewLoyalty;

  @NonNull
  public final Group loyaltyTermsAndConditionsGroup;

  @NonNull
  public final TextView loyaltyTermsAndConditionsLink;

  private CtLeadDriverDetailsLoyaltyBinding(@NonNull View rootView,
      @NonNull Group loyaltyGroup,
      @NonNull LoyaltyLightChipView loyaltyView,
      @NonNull TextInputLayout driverViewLoyalty,
      @NonNull Group loyaltyTermsAndConditionsGroup,
      @NonNull TextView loyaltyTermsAndConditionsLink) {
    this.rootView = rootView;
    this.loyaltyGroup = loyaltyGroup;
    this.loyaltyView = loyaltyView;
    this.driverViewLoyalty = driverViewLoyalty;
    this.loyaltyTermsAndConditionsGroup = loyaltyTermsAndConditionsGroup;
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
    int id;
    missingId: {
      id = R.id.loyaltyGroup;
      Group loyaltyGroup = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyGroup == null) {
        break missingId;
      }

      id = R.id.loyaltyView;
      LoyaltyLightChipView loyaltyView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyView == null) {
        break missingId;
      }

      id = R.id.driverViewLoyalty;
      TextInputLayout driverViewLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (driverViewLoyalty == null) {
        break missingId;
      }

      id = R.id.loyaltyTermsAndConditionsGroup;
      Group loyaltyTermsAndConditionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyTermsAndConditionsGroup == null) {
        break missingId;
      }

      id = R.id.loyaltyTermsAndConditionsLink;
      TextView loyaltyTermsAndConditionsLink = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyTermsAndConditionsLink == null) {
        break missingId;
      }

      return new CtLeadDriverDetailsLoyaltyBinding(rootView, loyaltyGroup, loyaltyView, driverViewLoyalty, loyaltyTermsAndConditionsGroup, loyaltyTermsAndConditionsLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
