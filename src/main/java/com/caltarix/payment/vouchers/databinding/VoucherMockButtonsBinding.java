/*
 * Wraps the voucher_mock_buttons layout: a LinearLayout root with seven buttons, whose names
 * suggest states (active, applied, applying, error and three inactive variants). Another binding
 * nests this one through bind on the included view. bind maps the snake_case ids in the layout to
 * the camelCase fields, checking each for presence in order. The root is exposed twice: through
 * getRoot and as layoutVoucherMockupButtons.
 */
package com.caltarix.payment.vouchers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.payment.vouchers.R;

public final class VoucherMockButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activeStateButton;

  @NonNull
  public final Button appliedStateButton;

  @NonNull
  public final Button applyingStateButton;

  @NonNull
  public final Button errorStateButton;

  @NonNull
  public final Button inactiveDpStateButton;

  @NonNull
  public final Button inactiveLimitPriceStateButton;

  @NonNull
  public final Button inactiveStateButton;

  /**
   * The same object that getRoot returns, assigned from the root in bind rather than found by
   * search.
   */
  @NonNull
  public final LinearLayout layoutVoucherMockupButtons;

  /**
   * Private; instances come only from bind, with each button checked non-null before this runs.
   */
  private VoucherMockButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull Button activeStateButton, @NonNull Button appliedStateButton,
      @NonNull Button applyingStateButton, @NonNull Button errorStateButton,
      @NonNull Button inactiveDpStateButton, @NonNull Button inactiveLimitPriceStateButton,
      @NonNull Button inactiveStateButton, @NonNull LinearLayout layoutVoucherMockupButtons) {
    this.rootView = rootView;
    this.activeStateButton = activeStateButton;
    this.appliedStateButton = appliedStateButton;
    this.applyingStateButton = applyingStateButton;
    this.errorStateButton = errorStateButton;
    this.inactiveDpStateButton = inactiveDpStateButton;
    this.inactiveLimitPriceStateButton = inactiveLimitPriceStateButton;
    this.inactiveStateButton = inactiveStateButton;
    this.layoutVoucherMockupButtons = layoutVoucherMockupButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherMockButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout parameters; the caller adds getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherMockButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root after inflation and so needs a non-null parent.
    View root = inflater.inflate(R.layout.voucher_mock_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return VoucherMockButtonsBinding.bind(root);
  }

  @NonNull
  public static VoucherMockButtonsBinding bind(@NonNull View rootView) {
    // Tracks the current lookup id so the failure message can name the first missing button.
    int id;
    missingId: {
      id = R.id.active_state_button;
      // Ids are snake_case in the layout while fields are camelCase; for example,
      // active_state_button fills activeStateButton.
      Button activeStateButton = ViewBindings.findChildViewById(rootView, id);
      if (activeStateButton == null) {
        break missingId;
      }

      id = R.id.applied_state_button;
      Button appliedStateButton = ViewBindings.findChildViewById(rootView, id);
      if (appliedStateButton == null) {
        break missingId;
      }

      id = R.id.applying_state_button;
      Button applyingStateButton = ViewBindings.findChildViewById(rootView, id);
      if (applyingStateButton == null) {
        break missingId;
      }

      id = R.id.error_state_button;
      Button errorStateButton = ViewBindings.findChildViewById(rootView, id);
      if (errorStateButton == null) {
        break missingId;
      }

      id = R.id.inactive_dp_state_button;
      Button inactiveDpStateButton = ViewBindings.findChildViewById(rootView, id);
      if (inactiveDpStateButton == null) {
        break missingId;
      }

      id = R.id.inactive_limit_price_state_button;
      Button inactiveLimitPriceStateButton = ViewBindings.findChildViewById(rootView, id);
      if (inactiveLimitPriceStateButton == null) {
        break missingId;
      }

      id = R.id.inactive_state_button;
      Button inactiveStateButton = ViewBindings.findChildViewById(rootView, id);
      if (inactiveStateButton == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, because findChildViewById searches only the
      // root's descendants and the root itself carries this view; a non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout layoutVoucherMockupButtons = (LinearLayout) rootView;

      return new VoucherMockButtonsBinding((LinearLayout) rootView, activeStateButton,
          appliedStateButton, applyingStateButton, errorStateButton, inactiveDpStateButton,
          inactiveLimitPriceStateButton, inactiveStateButton, layoutVoucherMockupButtons);
    }
    // Reached only when one of the seven button lookups breaks out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
