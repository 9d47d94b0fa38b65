/*
 * Binds the contact-us layout onto an existing parent: inflate adds the layout's views directly
 * into parent and then binds parent itself. That parent becomes the root that getRoot returns.
 * bind finds four TextViews and one Button by id under that root and keeps them in public fields.
 * There is no overload without a parent and no option to leave the views unattached.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class WidgetContactUsBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent was passed to inflate, or the view given to
   * bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView customerSupportPhoneAbroad;

  @NonNull
  public final TextView customerSupportPhoneAbroadFees;

  @NonNull
  public final Button customerSupportPhoneButton;

  @NonNull
  public final TextView customerSupportSchedule;

  @NonNull
  public final TextView customerSupportTitle;

  private WidgetContactUsBinding(@NonNull View rootView,
      @NonNull TextView customerSupportPhoneAbroad,
      @NonNull TextView customerSupportPhoneAbroadFees, @NonNull Button customerSupportPhoneButton,
      @NonNull TextView customerSupportSchedule, @NonNull TextView customerSupportTitle) {
    this.rootView = rootView;
    this.customerSupportPhoneAbroad = customerSupportPhoneAbroad;
    this.customerSupportPhoneAbroadFees = customerSupportPhoneAbroadFees;
    this.customerSupportPhoneButton = customerSupportPhoneButton;
    this.customerSupportSchedule = customerSupportSchedule;
    this.customerSupportTitle = customerSupportTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views are inflated straight into parent, so a null parent would leave nothing to bind;
    // this check fails fast despite the annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null; the returned view is
    // ignored and parent is bound instead.
    inflater.inflate(R.layout.widget_contact_us, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetContactUsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.customerSupportPhoneAbroad;
      TextView customerSupportPhoneAbroad = ViewBindings.findChildViewById(rootView, id);
      if (customerSupportPhoneAbroad == null) {
        break missingId;
      }

      id = R.id.customerSupportPhoneAbroadFees;
      TextView customerSupportPhoneAbroadFees = ViewBindings.findChildViewById(rootView, id);
      if (customerSupportPhoneAbroadFees == null) {
        break missingId;
      }

      id = R.id.customerSupportPhoneButton;
      Button customerSupportPhoneButton = ViewBindings.findChildViewById(rootView, id);
      if (customerSupportPhoneButton == null) {
        break missingId;
      }

      id = R.id.customerSupportSchedule;
      TextView customerSupportSchedule = ViewBindings.findChildViewById(rootView, id);
      if (customerSupportSchedule == null) {
        break missingId;
      }

      id = R.id.customerSupportTitle;
      TextView customerSupportTitle = ViewBindings.findChildViewById(rootView, id);
      if (customerSupportTitle == null) {
        break missingId;
      }

      // No cast here, so rootView may be any View that has the five ids under it.
      return new WidgetContactUsBinding(rootView, customerSupportPhoneAbroad,
          customerSupportPhoneAbroadFees, customerSupportPhoneButton, customerSupportSchedule,
          customerSupportTitle);
    }
    // E.g. with customerSupportSchedule absent, the first three lookups pass and the message names
    // customerSupportSchedule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
