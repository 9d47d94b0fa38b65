/*
 * Wraps the views of the payment_purchase_widget layout in one object whose public final fields
 * give typed access to nine of its descendants. The inflate methods build a view tree from the
 * layout and pass its root to bind. bind looks up each required child by id, casts the root to
 * LinearLayout and builds the instance through the private constructor. Every field is set once
 * there and never reassigned, so a binding reflects the tree as it was when bind ran.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

/**
 * Instances come only from bind, so holding one means every listed view was found under the root
 * at bind time.
 */
public final class PaymentPurchaseWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExplicitAcceptanceContinue;

  @NonNull
  public final Button btnNonExplicitAcceptanceContinue;

  @NonNull
  public final CheckBox cbTACAAcceptance;

  @NonNull
  public final TextView conditionsExplicitAcceptance;

  @NonNull
  public final LinearLayout explicitTACRow;

  @NonNull
  public final LinearLayout llExplicitAcceptanceContainer;

  @NonNull
  public final LinearLayout llNonExplicitAcceptanceContainer;

  @NonNull
  public final TextView purchaseWidgetTitle;

  @NonNull
  public final TextView tvConditionsAcceptanceOnContinue;

  private PaymentPurchaseWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnExplicitAcceptanceContinue,
      @NonNull Button btnNonExplicitAcceptanceContinue, @NonNull CheckBox cbTACAAcceptance,
      @NonNull TextView conditionsExplicitAcceptance, @NonNull LinearLayout explicitTACRow,
      @NonNull LinearLayout llExplicitAcceptanceContainer,
      @NonNull LinearLayout llNonExplicitAcceptanceContainer,
      @NonNull TextView purchaseWidgetTitle, @NonNull TextView tvConditionsAcceptanceOnContinue) {
    this.rootView = rootView;
    this.btnExplicitAcceptanceContinue = btnExplicitAcceptanceContinue;
    this.btnNonExplicitAcceptanceContinue = btnNonExplicitAcceptanceContinue;
    this.cbTACAAcceptance = cbTACAAcceptance;
    this.conditionsExplicitAcceptance = conditionsExplicitAcceptance;
    this.explicitTACRow = explicitTACRow;
    this.llExplicitAcceptanceContainer = llExplicitAcceptanceContainer;
    this.llNonExplicitAcceptanceContainer = llNonExplicitAcceptanceContainer;
    this.purchaseWidgetTitle = purchaseWidgetTitle;
    this.tvConditionsAcceptanceOnContinue = tvConditionsAcceptanceOnContinue;
  }

  /**
   * Returns the same LinearLayout object that bind received and cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes have no parent to build layout params
   * against, and nothing is attached.
   */
  @NonNull
  public static PaymentPurchaseWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentPurchaseWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here. Passing parent only lets it create layout params
    // for the root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.payment_purchase_widget, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentPurchaseWidgetBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup assigns id before searching and breaks out of this block on null, so the code
    // after the block runs only with id naming the view not found. The checks run in field order,
    // so when both buttons are missing only the first one is reported.
    missingId: {
      id = R.id.btnExplicitAcceptanceContinue;
      Button btnExplicitAcceptanceContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnExplicitAcceptanceContinue == null) {
        break missingId;
      }

      id = R.id.btnNonExplicitAcceptanceContinue;
      Button btnNonExplicitAcceptanceContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnNonExplicitAcceptanceContinue == null) {
        break missingId;
      }

      id = R.id.cbTACAAcceptance;
      CheckBox cbTACAAcceptance = ViewBindings.findChildViewById(rootView, id);
      if (cbTACAAcceptance == null) {
        break missingId;
      }

      id = R.id.conditionsExplicitAcceptance;
      TextView conditionsExplicitAcceptance = ViewBindings.findChildViewById(rootView, id);
      if (conditionsExplicitAcceptance == null) {
        break missingId;
      }

      id = R.id.explicitTACRow;
      LinearLayout explicitTACRow = ViewBindings.findChildViewById(rootView, id);
      if (explicitTACRow == null) {
        break missingId;
      }

      id = R.id.llExplicitAcceptanceContainer;
      LinearLayout llExplicitAcceptanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (llExplicitAcceptanceContainer == null) {
        break missingId;
      }

      id = R.id.llNonExplicitAcceptanceContainer;
      LinearLayout llNonExplicitAcceptanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNonExplicitAcceptanceContainer == null) {
        break missingId;
      }

      id = R.id.purchaseWidgetTitle;
      TextView purchaseWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (purchaseWidgetTitle == null) {
        break missingId;
      }

      id = R.id.tvConditionsAcceptanceOnContinue;
      TextView tvConditionsAcceptanceOnContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionsAcceptanceOnContinue == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a LinearLayout, even when
      // every child was found.
      return new PaymentPurchaseWidgetBinding((LinearLayout) rootView,
          btnExplicitAcceptanceContinue, btnNonExplicitAcceptanceContinue, cbTACAAcceptance,
          conditionsExplicitAcceptance, explicitTACRow, llExplicitAcceptanceContainer,
          llNonExplicitAcceptanceContainer, purchaseWidgetTitle, tvConditionsAcceptanceOnContinue);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
