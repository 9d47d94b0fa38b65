/*
 * Wraps the voucher_condition_dialog layout, whose root is a ScrollView. Inside it are a
 * CoordinatorLayout container, a title, an info text, a close icon and a close button. bind looks
 * up the five ids in order and returns a binding only if every one is present. If one is missing,
 * bind throws an exception naming the first absent id. The inflate overloads build the tree from
 * the layout resource and route it through bind.
 */
package com.caltarix.payment.vouchers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.payment.vouchers.R;

public final class VoucherConditionDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button conditionsCloseButton;

  @NonNull
  public final ImageView conditionsCloseIcon;

  @NonNull
  public final TextView conditionsInfo;

  @NonNull
  public final TextView conditionsTitle;

  /**
   * The CoordinatorLayout sits below the ScrollView root, so it is found by search like the other
   * children rather than being the root itself.
   */
  @NonNull
  public final CoordinatorLayout voucherDialog;

  private VoucherConditionDialogBinding(@NonNull ScrollView rootView,
      @NonNull Button conditionsCloseButton, @NonNull ImageView conditionsCloseIcon,
      @NonNull TextView conditionsInfo, @NonNull TextView conditionsTitle,
      @NonNull CoordinatorLayout voucherDialog) {
    this.rootView = rootView;
    this.conditionsCloseButton = conditionsCloseButton;
    this.conditionsCloseIcon = conditionsCloseIcon;
    this.conditionsInfo = conditionsInfo;
    this.conditionsTitle = conditionsTitle;
    this.voucherDialog = voucherDialog;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherConditionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherConditionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; attaching happens explicitly afterwards and
    // needs parent non-null when requested.
    View root = inflater.inflate(R.layout.voucher_condition_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return VoucherConditionDialogBinding.bind(root);
  }

  @NonNull
  public static VoucherConditionDialogBinding bind(@NonNull View rootView) {
    // Records which id is being searched so the failure path can report it after leaving the
    // block.
    int id;
    missingId: {
      id = R.id.conditionsCloseButton;
      Button conditionsCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (conditionsCloseButton == null) {
        break missingId;
      }

      id = R.id.conditionsCloseIcon;
      ImageView conditionsCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (conditionsCloseIcon == null) {
        break missingId;
      }

      id = R.id.conditionsInfo;
      TextView conditionsInfo = ViewBindings.findChildViewById(rootView, id);
      if (conditionsInfo == null) {
        break missingId;
      }

      id = R.id.conditionsTitle;
      TextView conditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (conditionsTitle == null) {
        break missingId;
      }

      id = R.id.voucherDialog;
      CoordinatorLayout voucherDialog = ViewBindings.findChildViewById(rootView, id);
      if (voucherDialog == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast to succeed; every found view has already been
      // checked non-null.
      return new VoucherConditionDialogBinding((ScrollView) rootView, conditionsCloseButton,
          conditionsCloseIcon, conditionsInfo, conditionsTitle, voucherDialog);
    }
    // Only reached via break, so id is the first missing view in the order close button, close
    // icon, info, title, dialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
