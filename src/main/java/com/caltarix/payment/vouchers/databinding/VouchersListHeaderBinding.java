/*
 * Wraps the vouchers_list_header layout, a ConstraintLayout root with a single required header
 * text, built either by inflating the layout or by binding an existing tree.
 */
package com.caltarix.payment.vouchers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.payment.vouchers.R;

public final class VouchersListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView header;

  private VouchersListHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VouchersListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VouchersListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the root only after inflation, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.vouchers_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return VouchersListHeaderBinding.bind(root);
  }

  @NonNull
  public static VouchersListHeaderBinding bind(@NonNull View rootView) {
    // With only one required view, the check throws directly instead of using a labeled block to
    // track which id failed.
    int id = R.id.header;
    TextView header = ViewBindings.findChildViewById(rootView, id);
    if (header == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Requires the root to be a ConstraintLayout; a different root class throws
    // ClassCastException.
    return new VouchersListHeaderBinding((ConstraintLayout) rootView, header);
  }
}
