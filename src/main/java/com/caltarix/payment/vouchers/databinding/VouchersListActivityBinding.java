/*
 * Wraps the vouchers_list_activity layout: a NestedScrollView root with a description text and a
 * RecyclerView. bind finds both in order and returns a binding only if both exist, otherwise it
 * throws naming the missing id. The inflate overloads create the tree and pass it to bind.
 */
package com.caltarix.payment.vouchers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.payment.vouchers.R;

public final class VouchersListActivityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView vouchersDescription;

  /**
   * A RecyclerView inside a NestedScrollView root; this binding only holds the reference and sets
   * no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView vouchersList;

  private VouchersListActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView vouchersDescription, @NonNull RecyclerView vouchersList) {
    this.rootView = rootView;
    this.vouchersDescription = vouchersDescription;
    this.vouchersList = vouchersList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VouchersListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VouchersListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; when attachToParent is true the root is added
    // next and parent must be non-null.
    View root = inflater.inflate(R.layout.vouchers_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return VouchersListActivityBinding.bind(root);
  }

  @NonNull
  public static VouchersListActivityBinding bind(@NonNull View rootView) {
    // After a break this holds whichever of the two ids was not found.
    int id;
    missingId: {
      id = R.id.vouchersDescription;
      TextView vouchersDescription = ViewBindings.findChildViewById(rootView, id);
      if (vouchersDescription == null) {
        break missingId;
      }

      id = R.id.vouchersList;
      RecyclerView vouchersList = ViewBindings.findChildViewById(rootView, id);
      if (vouchersList == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a NestedScrollView, otherwise ClassCastException is
      // thrown.
      return new VouchersListActivityBinding((NestedScrollView) rootView, vouchersDescription,
          vouchersList);
    }
    // If the description is missing the list is never searched, so the message names only
    // vouchersDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
