/*
 * Binds a details-info layout to typed references for its fuel-policy, insurance, mileage and
 * pickup headers and contents, including an InsuranceBundleView. inflate turns the layout resource
 * into a view tree and passes its root to bind. bind looks up eight children by id in a fixed
 * order and returns a holder only when all of them are found. The first absent child ends the
 * search and is named in a NullPointerException, so later children are not looked up in that case.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;
import garnofen.core.ui.modules.insurance.options.view.customview.InsuranceBundleView;

public final class CtDetailsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fuelPolicyContentTv;

  @NonNull
  public final TextView fuelPolicyHeaderTv;

  @NonNull
  public final InsuranceBundleView insuranceBundleView;

  @NonNull
  public final TextView insuranceHeaderTv;

  @NonNull
  public final TextView mileageContentTv;

  @NonNull
  public final TextView mileageHeaderTv;

  @NonNull
  public final TextView pickupContentTv;

  @NonNull
  public final TextView pickupTv;

  private CtDetailsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fuelPolicyContentTv, @NonNull TextView fuelPolicyHeaderTv,
      @NonNull InsuranceBundleView insuranceBundleView, @NonNull TextView insuranceHeaderTv,
      @NonNull TextView mileageContentTv, @NonNull TextView mileageHeaderTv,
      @NonNull TextView pickupContentTv, @NonNull TextView pickupTv) {
    this.rootView = rootView;
    this.fuelPolicyContentTv = fuelPolicyContentTv;
    this.fuelPolicyHeaderTv = fuelPolicyHeaderTv;
    this.insuranceBundleView = insuranceBundleView;
    this.insuranceHeaderTv = insuranceHeaderTv;
    this.mileageContentTv = mileageContentTv;
    this.mileageHeaderTv = mileageHeaderTv;
    this.pickupContentTv = pickupContentTv;
    this.pickupTv = pickupTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attachment waits for the check below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ct_details_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtDetailsInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order, fuel policy first and pickup last. With pickupTv and
    // mileageHeaderTv both missing, the break after the mileageHeaderTv check leaves that id to be
    // reported.
    missingId: {
      id = R.id.fuelPolicyContentTv;
      TextView fuelPolicyContentTv = rootView.findViewById(id);
      if (fuelPolicyContentTv == null) {
        break missingId;
      }

      id = R.id.fuelPolicyHeaderTv;
      TextView fuelPolicyHeaderTv = rootView.findViewById(id);
      if (fuelPolicyHeaderTv == null) {
        break missingId;
      }

      id = R.id.insuranceBundleView;
      // findViewById returns this through a generic cast, so a view of another class under this id
      // throws ClassCastException at this assignment rather than reaching the null check.
      InsuranceBundleView insuranceBundleView = rootView.findViewById(id);
      if (insuranceBundleView == null) {
        break missingId;
      }

      id = R.id.insuranceHeaderTv;
      TextView insuranceHeaderTv = rootView.findViewById(id);
      if (insuranceHeaderTv == null) {
        break missingId;
      }

      id = R.id.mileageContentTv;
      TextView mileageContentTv = rootView.findViewById(id);
      if (mileageContentTv == null) {
        break missingId;
      }

      id = R.id.mileageHeaderTv;
      TextView mileageHeaderTv = rootView.findViewById(id);
      if (mileageHeaderTv == null) {
        break missingId;
      }

      id = R.id.pickupContentTv;
      TextView pickupContentTv = rootView.findViewById(id);
      if (pickupContentTv == null) {
        break missingId;
      }

      id = R.id.pickupTv;
      TextView pickupTv = rootView.findViewById(id);
      if (pickupTv == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root is cast to LinearLayout, which the
      // layout's root must be.
      return new CtDetailsInfoBinding((LinearLayout) rootView, fuelPolicyContentTv,
          fuelPolicyHeaderTv, insuranceBundleView, insuranceHeaderTv, mileageContentTv,
          mileageHeaderTv, pickupContentTv, pickupTv);
    }
    // getResourceName turns the int id back into its resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
