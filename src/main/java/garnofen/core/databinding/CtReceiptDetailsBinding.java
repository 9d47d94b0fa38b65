/*
 * Gives typed access to the views of the ct_receipt_details layout, whose root is a LinearLayout.
 * Inflating through either overload, or calling bind on an existing view, runs twelve id lookups
 * in a fixed order. The binding is built only when all twelve are found, and the first one missing
 * aborts with an exception naming it. Field names follow their ids: snake_case ids such as
 * ct_car_summary and user_basket_view become camelCase, and CtCashBannerContainer keeps its
 * leading capital.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;
import garnofen.core.ui.views.partner.CTVehicleWidget;

public final class CtReceiptDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView CtCashBannerContainer;

  /**
   * Typed as the project's CTVehicleWidget, so the view under R.id.ct_car_summary must be that
   * class; otherwise the implicit cast at the findViewById call in bind throws ClassCastException.
   */
  @NonNull
  public final CTVehicleWidget ctCarSummary;

  @NonNull
  public final TextView receiptDropoffDateTime;

  @NonNull
  public final TextView receiptDropoffLocation;

  @NonNull
  public final LinearLayout receiptInsurance;

  @NonNull
  public final TextView receiptInsuranceIncluded;

  @NonNull
  public final TextView receiptPickupDateTime;

  @NonNull
  public final TextView receiptPickuplocation;

  @NonNull
  public final TextView receiptUserEmail;

  @NonNull
  public final TextView receiptUserName;

  @NonNull
  public final TextView receiptUserPhone;

  @NonNull
  public final FrameLayout userBasketView;

  /**
   * Called only from bind, after every lookup returned non-null, so the non-null annotations on
   * all thirteen arguments hold.
   */
  private CtReceiptDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView CtCashBannerContainer, @NonNull CTVehicleWidget ctCarSummary,
      @NonNull TextView receiptDropoffDateTime, @NonNull TextView receiptDropoffLocation,
      @NonNull LinearLayout receiptInsurance, @NonNull TextView receiptInsuranceIncluded,
      @NonNull TextView receiptPickupDateTime, @NonNull TextView receiptPickuplocation,
      @NonNull TextView receiptUserEmail, @NonNull TextView receiptUserName,
      @NonNull TextView receiptUserPhone, @NonNull FrameLayout userBasketView) {
    this.rootView = rootView;
    this.CtCashBannerContainer = CtCashBannerContainer;
    this.ctCarSummary = ctCarSummary;
    this.receiptDropoffDateTime = receiptDropoffDateTime;
    this.receiptDropoffLocation = receiptDropoffLocation;
    this.receiptInsurance = receiptInsurance;
    this.receiptInsuranceIncluded = receiptInsuranceIncluded;
    this.receiptPickupDateTime = receiptPickupDateTime;
    this.receiptPickuplocation = receiptPickuplocation;
    this.receiptUserEmail = receiptUserEmail;
    this.receiptUserName = receiptUserName;
    this.receiptUserPhone = receiptUserPhone;
    this.userBasketView = userBasketView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-derived layout params, so the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent, when given, is used only to build layout params, so
    // root is always the inflated layout root. attachToParent then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.ct_receipt_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtReceiptDetailsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // Each null result breaks out with id pointing at that view. A layout lacking receiptInsurance
    // stops at the fifth lookup, the error names receiptInsurance, and the seven later views are
    // never searched.
    missingId: {
      id = R.id.CtCashBannerContainer;
      FragmentContainerView CtCashBannerContainer = rootView.findViewById(id);
      if (CtCashBannerContainer == null) {
        break missingId;
      }

      id = R.id.ct_car_summary;
      CTVehicleWidget ctCarSummary = rootView.findViewById(id);
      if (ctCarSummary == null) {
        break missingId;
      }

      id = R.id.receiptDropoffDateTime;
      TextView receiptDropoffDateTime = rootView.findViewById(id);
      if (receiptDropoffDateTime == null) {
        break missingId;
      }

      id = R.id.receiptDropoffLocation;
      TextView receiptDropoffLocation = rootView.findViewById(id);
      if (receiptDropoffLocation == null) {
        break missingId;
      }

      id = R.id.receiptInsurance;
      LinearLayout receiptInsurance = rootView.findViewById(id);
      if (receiptInsurance == null) {
        break missingId;
      }

      id = R.id.receiptInsuranceIncluded;
      TextView receiptInsuranceIncluded = rootView.findViewById(id);
      if (receiptInsuranceIncluded == null) {
        break missingId;
      }

      id = R.id.receiptPickupDateTime;
      TextView receiptPickupDateTime = rootView.findViewById(id);
      if (receiptPickupDateTime == null) {
        break missingId;
      }

      id = R.id.receiptPickuplocation;
      TextView receiptPickuplocation = rootView.findViewById(id);
      if (receiptPickuplocation == null) {
        break missingId;
      }

      id = R.id.receiptUserEmail;
      TextView receiptUserEmail = rootView.findViewById(id);
      if (receiptUserEmail == null) {
        break missingId;
      }

      id = R.id.receiptUserName;
      TextView receiptUserName = rootView.findViewById(id);
      if (receiptUserName == null) {
        break missingId;
      }

      id = R.id.receiptUserPhone;
      TextView receiptUserPhone = rootView.findViewById(id);
      if (receiptUserPhone == null) {
        break missingId;
      }

      id = R.id.user_basket_view;
      FrameLayout userBasketView = rootView.findViewById(id);
      if (userBasketView == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only here, after all twelve lookups; a root of another
      // type throws ClassCastException rather than the missing-view error.
      return new CtReceiptDetailsBinding((LinearLayout) rootView, CtCashBannerContainer,
          ctCarSummary, receiptDropoffDateTime, receiptDropoffLocation, receiptInsurance,
          receiptInsuranceIncluded, receiptPickupDateTime, receiptPickuplocation, receiptUserEmail,
          receiptUserName, receiptUserPhone, userBasketView);
    }
    // getResourceName returns the package:type/entry form, so the message ends with something like
    // package:id/receiptInsurance instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
