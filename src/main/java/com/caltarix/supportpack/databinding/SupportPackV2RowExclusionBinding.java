/*
 * Binds the support_pack_v2_row_exclusion layout, a LinearLayout root with an exclusion TextView
 * and an ImageView, to typed fields. The inflate overloads inflate the layout and pass its root to
 * bind. bind finds both children by id, exclusionDescription first. It either returns a binding or
 * throws an exception naming the first view it could not find.
 */
package com.caltarix.supportpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.supportpack.R;

public final class SupportPackV2RowExclusionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exclusionDescription;

  @NonNull
  public final ImageView tvInsuranceDrawable;

  private SupportPackV2RowExclusionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exclusionDescription, @NonNull ImageView tvInsuranceDrawable) {
    this.rootView = rootView;
    this.exclusionDescription = exclusionDescription;
    this.tvInsuranceDrawable = tvInsuranceDrawable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportPackV2RowExclusionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportPackV2RowExclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.support_pack_v2_row_exclusion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportPackV2RowExclusionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exclusionDescription;
      TextView exclusionDescription = ViewBindings.findChildViewById(rootView, id);
      if (exclusionDescription == null) {
        break missingId;
      }

      id = R.id.tvInsuranceDrawable;
      ImageView tvInsuranceDrawable = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceDrawable == null) {
        break missingId;
      }

      // The cast means the layout root must be a LinearLayout; another type fails here with a
      // ClassCastException.
      return new SupportPackV2RowExclusionBinding((LinearLayout) rootView, exclusionDescription,
          tvInsuranceDrawable);
    }
    // The id left over from the failed lookup names the missing view; for example, if only the
    // image is absent, id is R.id.tvInsuranceDrawable and the message gives its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
