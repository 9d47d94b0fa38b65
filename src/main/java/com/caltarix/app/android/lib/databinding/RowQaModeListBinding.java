/*
 * Binds the row_qa_mode_list layout, a LinearLayout root with one CustomTextView found by
 * qa_mode_url. Inflation funnels into bind, which throws a NullPointerException naming qa_mode_url
 * when that view is absent and otherwise builds the holder.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class RowQaModeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView qaModeUrl;

  private RowQaModeListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView qaModeUrl) {
    this.rootView = rootView;
    this.qaModeUrl = qaModeUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowQaModeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without a container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowQaModeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.row_qa_mode_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowQaModeListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.qa_mode_url;
      // The view found under qa_mode_url must be a CustomTextView; another type fails this
      // assignment with ClassCastException instead of the missing-view error.
      CustomTextView qaModeUrl = ViewBindings.findChildViewById(rootView, id);
      if (qaModeUrl == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a LinearLayout.
      return new RowQaModeListBinding((LinearLayout) rootView, qaModeUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
