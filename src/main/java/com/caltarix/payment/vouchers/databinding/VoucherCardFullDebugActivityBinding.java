/*
 * Wraps the voucher_card_full_debug_activity layout, whose root is a LinearLayout. It keeps final
 * references to the total-price text, the included mock-button block and a frame container. Both
 * inflate overloads end in bind, which is also the only caller of the private constructor. Any
 * instance therefore holds every required view. The included block is wrapped through
 * VoucherMockButtonsBinding.bind, so its own missing buttons make that call throw before this
 * binding is built.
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

public final class VoucherCardFullDebugActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookingFlowTotalPrice;

  /**
   * A nested binding over the included mock-button layout rather than a plain View, so its buttons
   * are reached as fields of this object.
   */
  @NonNull
  public final VoucherMockButtonsBinding mockButtons;

  @NonNull
  public final FrameLayout voucherCardFullViewLayout;

  private VoucherCardFullDebugActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookingFlowTotalPrice, @NonNull VoucherMockButtonsBinding mockButtons,
      @NonNull FrameLayout voucherCardFullViewLayout) {
    this.rootView = rootView;
    this.bookingFlowTotalPrice = bookingFlowTotalPrice;
    this.mockButtons = mockButtons;
    this.voucherCardFullViewLayout = voucherCardFullViewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherCardFullDebugActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherCardFullDebugActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout parameters; the root is
    // added by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.voucher_card_full_debug_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return VoucherCardFullDebugActivityBinding.bind(root);
  }

  @NonNull
  public static VoucherCardFullDebugActivityBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that, after a break, it still names the first view
    // that was not found.
    int id;
    missingId: {
      id = R.id.bookingFlowTotalPrice;
      TextView bookingFlowTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (bookingFlowTotalPrice == null) {
        break missingId;
      }

      id = R.id.mockButtons;
      View mockButtons = ViewBindings.findChildViewById(rootView, id);
      if (mockButtons == null) {
        break missingId;
      }
      VoucherMockButtonsBinding binding_mockButtons = VoucherMockButtonsBinding.bind(mockButtons);

      id = R.id.voucherCardFullViewLayout;
      FrameLayout voucherCardFullViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherCardFullViewLayout == null) {
        break missingId;
      }

      return new VoucherCardFullDebugActivityBinding((LinearLayout) rootView, bookingFlowTotalPrice,
          binding_mockButtons, voucherCardFullViewLayout);
    }
    // Reached only through a break; for example, if the first two lookups succeed but the frame is
    // absent, id still holds voucherCardFullViewLayout and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
