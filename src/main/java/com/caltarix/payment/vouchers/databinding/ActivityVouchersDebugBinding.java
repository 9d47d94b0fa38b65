/*
 * Binds the vouchers debug layout: inflate() builds the view tree and passes its root to bind(),
 * which finds the two required children by id and wraps them with the root. A missing child, or a
 * root that is not a LinearLayout, makes bind() throw instead of returning.
 */
package com.caltarix.payment.vouchers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.payment.vouchers.R;

public final class ActivityVouchersDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView voucherApplied;

  @NonNull
  public final LinearLayout vouchersWidget;

  private ActivityVouchersDebugBinding(@NonNull LinearLayout rootView,
      @NonNull TextView voucherApplied, @NonNull LinearLayout vouchersWidget) {
    this.rootView = rootView;
    this.voucherApplied = voucherApplied;
    this.vouchersWidget = vouchersWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVouchersDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent yields a detached root that the caller must add to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVouchersDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout params; the
    // attach happens just below and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_vouchers_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVouchersDebugBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first view found
    // missing, which the code after the block reports.
    missingId: {
      id = R.id.voucherApplied;
      TextView voucherApplied = ViewBindings.findChildViewById(rootView, id);
      if (voucherApplied == null) {
        break missingId;
      }

      id = R.id.vouchersWidget;
      LinearLayout vouchersWidget = ViewBindings.findChildViewById(rootView, id);
      if (vouchersWidget == null) {
        break missingId;
      }

      return new ActivityVouchersDebugBinding((LinearLayout) rootView, voucherApplied,
          vouchersWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
