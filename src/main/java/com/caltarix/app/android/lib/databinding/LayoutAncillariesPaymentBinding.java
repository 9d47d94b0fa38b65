/*
 * Holds typed references into the layout_ancillaries_payment tree: a scroll view, content and
 * debug containers, two buttons, a terms container and an AncillariesTotalPriceWidget. inflate
 * loads the resource and hands the root to bind. bind resolves seven views by id under the root
 * and takes the eighth, ancillariesPaymentParentLayout, directly from the root, and only then
 * builds the instance. The root must be a RelativeLayout, and every field of a returned binding is
 * non-null.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.ancillaries.presentation.view.bottombar.AncillariesTotalPriceWidget;

public final class LayoutAncillariesPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ancillariesPaymentDebugLayout;

  @NonNull
  public final Button ancillariesPaymentFakeContractButton;

  @NonNull
  public final Button ancillariesPaymentFakeContractFailedButton;

  @NonNull
  public final LinearLayout ancillariesPaymentLayout;

  @NonNull
  public final RelativeLayout ancillariesPaymentParentLayout;

  @NonNull
  public final ScrollView ancillariesPaymentScrollView;

  /**
   * The field type is a custom view from the ancillaries presentation package, so the layout must
   * declare that class under this id.
   */
  @NonNull
  public final AncillariesTotalPriceWidget ancillariesPaymentTotalPriceWidget;

  @NonNull
  public final LinearLayout termsAndConditionsContainer;

  private LayoutAncillariesPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ancillariesPaymentDebugLayout,
      @NonNull Button ancillariesPaymentFakeContractButton,
      @NonNull Button ancillariesPaymentFakeContractFailedButton,
      @NonNull LinearLayout ancillariesPaymentLayout,
      @NonNull RelativeLayout ancillariesPaymentParentLayout,
      @NonNull ScrollView ancillariesPaymentScrollView,
      @NonNull AncillariesTotalPriceWidget ancillariesPaymentTotalPriceWidget,
      @NonNull LinearLayout termsAndConditionsContainer) {
    this.rootView = rootView;
    this.ancillariesPaymentDebugLayout = ancillariesPaymentDebugLayout;
    this.ancillariesPaymentFakeContractButton = ancillariesPaymentFakeContractButton;
    this.ancillariesPaymentFakeContractFailedButton = ancillariesPaymentFakeContractFailedButton;
    this.ancillariesPaymentLayout = ancillariesPaymentLayout;
    this.ancillariesPaymentParentLayout = ancillariesPaymentParentLayout;
    this.ancillariesPaymentScrollView = ancillariesPaymentScrollView;
    this.ancillariesPaymentTotalPriceWidget = ancillariesPaymentTotalPriceWidget;
    this.termsAndConditionsContainer = termsAndConditionsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAncillariesPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAncillariesPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached, so attaching happens only
    // through the branch below.
    View root = inflater.inflate(R.layout.layout_ancillaries_payment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAncillariesPaymentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and reports its resource name.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing view; with
    // only the scroll view absent, the first four lookups pass and the message names
    // ancillaries_payment_scrollView.
    missingId: {
      id = R.id.ancillaries_payment_debug_layout;
      LinearLayout ancillariesPaymentDebugLayout = ViewBindings.findChildViewById(rootView, id);
      if (ancillariesPaymentDebugLayout == null) {
        break missingId;
      }

      id = R.id.ancillaries_payment_fake_contract_button;
      Button ancillariesPaymentFakeContractButton = ViewBindings.findChildViewById(rootView, id);
      if (ancillariesPaymentFakeContractButton == null) {
        break missingId;
      }

      id = R.id.ancillaries_payment_fake_contract_failed_button;
      Button ancillariesPaymentFakeContractFailedButton = ViewBindings.findChildViewById(rootView, id);
      if (ancillariesPaymentFakeContractFailedButton == null) {
        break missingId;
      }

      id = R.id.ancillaries_payment_layout;
      LinearLayout ancillariesPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (ancillariesPaymentLayout == null) {
        break missingId;
      }

      // The child lookup searches below the root and skips the root itself, so the parent layout
      // is taken by cast instead. This step cannot break the block, and a root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout ancillariesPaymentParentLayout = (RelativeLayout) rootView;

      id = R.id.ancillaries_payment_scrollView;
      ScrollView ancillariesPaymentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (ancillariesPaymentScrollView == null) {
        break missingId;
      }

      id = R.id.ancillaries_payment_total_price_widget;
      // The lookup returns the custom AncillariesTotalPriceWidget type; a view of another class with this id
      // fails the cast.
      AncillariesTotalPriceWidget ancillariesPaymentTotalPriceWidget = ViewBindings.findChildViewById(rootView, id);
      if (ancillariesPaymentTotalPriceWidget == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_container;
      LinearLayout termsAndConditionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsContainer == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts yield the same object, so getRoot and
      // ancillariesPaymentParentLayout return the same view.
      return new LayoutAncillariesPaymentBinding((RelativeLayout) rootView,
          ancillariesPaymentDebugLayout, ancillariesPaymentFakeContractButton,
          ancillariesPaymentFakeContractFailedButton, ancillariesPaymentLayout,
          ancillariesPaymentParentLayout, ancillariesPaymentScrollView,
          ancillariesPaymentTotalPriceWidget, termsAndConditionsContainer);
    }
    // The message carries the resource name rather than the raw integer, for example the
    // package:id/terms_and_conditions_container form when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
