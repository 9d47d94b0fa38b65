package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.caltarix.app.android.lib.R;

/**
 * View binding for price_breakdown_membership_footer, a <merge> layout bound inside its parent.
 */
public final class PriceBreakdownMembershipFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView pbdWithoutPrimeDescription;

  @NonNull
  public final TextView pbdWithoutPrimeAmount;

  @NonNull
  public final TextView pbdWithoutPrimeTextInfo;

  private PriceBreakdownMembershipFooterBinding(@NonNull View rootView,
      @NonNull TextView pbdWithoutPrimeDescription,
      @NonNull TextView pbdWithoutPrimeAmount,
      @NonNull TextView pbdWithoutPrimeTextInfo) {
    this.rootView = rootView;
    this.pbdWithoutPrimeDescription = pbdWithoutPrimeDescription;
    this.pbdWithoutPrimeAmount = pbdWithoutPrimeAmount;
    this.pbdWithoutPrimeTextInfo = pbdWithoutPrimeTextInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceBreakdownMembershipFooterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.price_breakdown_membership_footer, parent);
    return bind(parent);
  }

  @NonNull
  public static PriceBreakdownMembershipFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pbdWithoutPrimeDescription;
      TextView pbdWithoutPrimeDescription = ViewBindings.findChildViewById(rootView, id);
      if (pbdWithoutPrimeDescription == null) {
        break missingId;
      }

      id = R.id.pbdWithoutPrimeAmount;
      TextView pbdWithoutPrimeAmount = ViewBindings.findChildViewById(rootView, id);
      if (pbdWithoutPrimeAmount == null) {
        break missingId;
      }

      id = R.id.pbdWithoutPrimeTextInfo;
      TextView pbdWithoutPrimeTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (pbdWithoutPrimeTextInfo == null) {
        break missingId;
      }

      return new PriceBreakdownMembershipFooterBinding(rootView, pbdWithoutPrimeDescription, pbdWithoutPrimeAmount, pbdWithoutPrimeTextInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
