/*
 * Binds the two TextViews of layout_secure_reservation_light under a LinearLayout root. inflate
 * produces the view tree and passes it to bind, which requires both ids to be present and
 * otherwise throws a NullPointerException naming the first one missing.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class LayoutSecureReservationLightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPaymentSecureInfo;

  @NonNull
  public final TextView tvPaymentSecuredBy;

  private LayoutSecureReservationLightBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPaymentSecureInfo, @NonNull TextView tvPaymentSecuredBy) {
    this.rootView = rootView;
    this.tvPaymentSecureInfo = tvPaymentSecureInfo;
    this.tvPaymentSecuredBy = tvPaymentSecuredBy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSecureReservationLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSecureReservationLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root; attaching, if asked, happens
    // next through addView.
    View root = inflater.inflate(R.layout.layout_secure_reservation_light, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSecureReservationLightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // tvPaymentSecureInfo is checked first, so when both views are missing only its id appears in
    // the message.
    missingId: {
      id = R.id.tvPaymentSecureInfo;
      TextView tvPaymentSecureInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentSecureInfo == null) {
        break missingId;
      }

      id = R.id.tvPaymentSecuredBy;
      TextView tvPaymentSecuredBy = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentSecuredBy == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout, after both
      // lookups have passed.
      return new LayoutSecureReservationLightBinding((LinearLayout) rootView, tvPaymentSecureInfo,
          tvPaymentSecuredBy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
