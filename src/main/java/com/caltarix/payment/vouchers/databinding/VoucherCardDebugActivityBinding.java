/*
 * Binds the voucher card debug screen layout: inflate() builds it, and bind() collects a text
 * view, a frame container and an included layout, wrapping the last in its own
 * VoucherMockButtonsBinding. bind() returns a holder only when all three are found and the root is
 * a LinearLayout; otherwise it throws, naming the missing id.
 */
package com.caltarix.payment.vouchers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.payment.vouchers.R;

public final class VoucherCardDebugActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookingFlowTotalPrice;

  @NonNull
  public final FrameLayout voucherCardViewLayout;

  /**
   * Held as a nested binding rather than a raw view, which gives typed access to the included
   * layout's children.
   */
  @NonNull
  public final VoucherMockButtonsBinding voucherMockButtons;

  private VoucherCardDebugActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookingFlowTotalPrice, @NonNull FrameLayout voucherCardViewLayout,
      @NonNull VoucherMockButtonsBinding voucherMockButtons) {
    this.rootView = rootView;
    this.bookingFlowTotalPrice = bookingFlowTotalPrice;
    this.voucherCardViewLayout = voucherCardViewLayout;
    this.voucherMockButtons = voucherMockButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherCardDebugActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherCardDebugActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; the explicit addView below does the attaching instead,
    // so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.voucher_card_debug_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherCardDebugActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the first missing view for the
    // message built after the block.
    missingId: {
      id = R.id.bookingFlowTotalPrice;
      TextView bookingFlowTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (bookingFlowTotalPrice == null) {
        break missingId;
      }

      id = R.id.voucherCardViewLayout;
      FrameLayout voucherCardViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherCardViewLayout == null) {
        break missingId;
      }

      id = R.id.voucherMockButtons;
      View voucherMockButtons = ViewBindings.findChildViewById(rootView, id);
      if (voucherMockButtons == null) {
        break missingId;
      }
      // The included root is handed to VoucherMockButtonsBinding.bind, so this binding completes
      // only once that nested bind returns.
      VoucherMockButtonsBinding binding_voucherMockButtons = VoucherMockButtonsBinding.bind(voucherMockButtons);

      return new VoucherCardDebugActivityBinding((LinearLayout) rootView, bookingFlowTotalPrice,
          voucherCardViewLayout, binding_voucherMockButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
