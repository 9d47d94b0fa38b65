/*
 * Binds the guarantee_row_description layout by inflating it, optionally adding it to a parent,
 * and passing the root to bind. bind finds the one required TextView and wraps it together with
 * the root. If that child is missing, bind throws before any binding object exists, so a returned
 * binding always holds non-null views.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class GuaranteeRowDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView guaranteeDescription;

  private GuaranteeRowDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView guaranteeDescription) {
    this.rootView = rootView;
    this.guaranteeDescription = guaranteeDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuaranteeRowDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuaranteeRowDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so the root receives layout params suited to it.
    // Attachment is done by hand below, so passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.guarantee_row_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuaranteeRowDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guarantee_description;
      TextView guaranteeDescription = ViewBindings.findChildViewById(rootView, id);
      if (guaranteeDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new GuaranteeRowDescriptionBinding((LinearLayout) rootView, guaranteeDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
