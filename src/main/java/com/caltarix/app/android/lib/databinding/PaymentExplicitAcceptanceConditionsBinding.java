/*
 * Binds the explicit terms-acceptance views: a checkbox, its row, a title and a description.
 * inflate requires a non-null parent, adds the layout's views into it, and binds parent, so the
 * returned root is the caller's own ViewGroup. bind looks up the four ids in order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

import java.util.Objects;

public final class PaymentExplicitAcceptanceConditionsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox cbTACAAcceptance;

  @NonNull
  public final LinearLayout explicitTACRow;

  @NonNull
  public final TextView purchaseWidgetTitle;

  @NonNull
  public final TextView termsAndConditionsDescription;

  private PaymentExplicitAcceptanceConditionsBinding(@NonNull View rootView,
      @NonNull CheckBox cbTACAAcceptance, @NonNull LinearLayout explicitTACRow,
      @NonNull TextView purchaseWidgetTitle, @NonNull TextView termsAndConditionsDescription) {
    this.rootView = rootView;
    this.cbTACAAcceptance = cbTACAAcceptance;
    this.explicitTACRow = explicitTACRow;
    this.purchaseWidgetTitle = purchaseWidgetTitle;
    this.termsAndConditionsDescription = termsAndConditionsDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentExplicitAcceptanceConditionsBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Inflating with a root and no attach flag attaches to that root, so the inflated views are
    // reached afterwards by searching parent.
    inflater.inflate(R.layout.payment_explicit_acceptance_conditions, parent);
    // Because parent is searched, the lookups cover all of its children, including any it held
    // before this call.
    return bind(parent);
  }

  @NonNull
  public static PaymentExplicitAcceptanceConditionsBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Checked first, so if both cbTACAAcceptance and termsAndConditionsDescription were absent,
      // the error would name cbTACAAcceptance.
      id = R.id.cbTACAAcceptance;
      CheckBox cbTACAAcceptance = ViewBindings.findChildViewById(rootView, id);
      if (cbTACAAcceptance == null) {
        break missingId;
      }

      id = R.id.explicitTACRow;
      LinearLayout explicitTACRow = ViewBindings.findChildViewById(rootView, id);
      if (explicitTACRow == null) {
        break missingId;
      }

      id = R.id.purchaseWidgetTitle;
      TextView purchaseWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (purchaseWidgetTitle == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsDescription;
      TextView termsAndConditionsDescription = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsDescription == null) {
        break missingId;
      }

      // No cast is applied to rootView, so the binding accepts a root of any View class.
      return new PaymentExplicitAcceptanceConditionsBinding(rootView, cbTACAAcceptance,
          explicitTACRow, purchaseWidgetTitle, termsAndConditionsDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
