/*
 * View binding for label_item_view, whose root is itself the only TextView. rootView and
 * voucherLabelTv therefore hold the same object, and no child lookup is needed.
 */
package com.caltarix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltarix.wallet.R;

public final class LabelItemViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView voucherLabelTv;

  private LabelItemViewBinding(@NonNull TextView rootView, @NonNull TextView voucherLabelTv) {
    this.rootView = rootView;
    this.voucherLabelTv = voucherLabelTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, so it returns the TextView root. Attaching
    // happens below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.label_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelItemViewBinding bind(@NonNull View rootView) {
    // This check is explicit because there is no lookup call. A null root would otherwise pass the
    // casts and be stored as a null binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView voucherLabelTv = (TextView) rootView;

    return new LabelItemViewBinding((TextView) rootView, voucherLabelTv);
  }
}
