/*
 * Binds the conditions dialog layout, rooted at a ScrollView, to typed fields for a close button,
 * a title, an info text and an inner CoordinatorLayout. Inflation always goes through bind, which
 * checks all four ids before building the instance, so callers get either every view or an
 * exception naming the first absent id.
 */
package com.caltarix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.wallet.R;

public final class VoucherWeekappConditionDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button conditionsCloseButton;

  @NonNull
  public final TextView conditionsInfo;

  @NonNull
  public final TextView conditionsTitle;

  /**
   * Looked up under the ScrollView root, so it is a child of rootView, not the root itself.
   */
  @NonNull
  public final CoordinatorLayout voucherDialog;

  private VoucherWeekappConditionDialogBinding(@NonNull ScrollView rootView,
      @NonNull Button conditionsCloseButton, @NonNull TextView conditionsInfo,
      @NonNull TextView conditionsTitle, @NonNull CoordinatorLayout voucherDialog) {
    this.rootView = rootView;
    this.conditionsCloseButton = conditionsCloseButton;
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
  public static VoucherWeekappConditionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherWeekappConditionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; the optional parent only shapes the root's layout
    // params before the manual addView below.
    View root = inflater.inflate(R.layout.voucher_weekapp_condition_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherWeekappConditionDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent: if both conditionsInfo
      // and conditionsTitle are missing, only conditionsInfo appears in the message.
      id = R.id.conditionsCloseButton;
      Button conditionsCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (conditionsCloseButton == null) {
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

      // Succeeds only when the inflated root is a ScrollView; a different root class throws
      // ClassCastException here.
      return new VoucherWeekappConditionDialogBinding((ScrollView) rootView, conditionsCloseButton,
          conditionsInfo, conditionsTitle, voucherDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
