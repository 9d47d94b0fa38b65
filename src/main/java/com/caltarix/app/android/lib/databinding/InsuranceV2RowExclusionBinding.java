/*
 * Binds the tree inflated from R.layout.insurance_v2_row_exclusion: a LinearLayout root with a
 * TextView, exclusionDescription, and an ImageView, tvInsuranceDrawable. The two inflate overloads
 * build the tree and delegate to bind. bind resolves both children by ID and either returns an
 * instance whose fields never change or throws a NullPointerException naming the first ID it could
 * not find.
 */
package com.caltarix.app.android.lib.databinding;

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

import com.caltarix.app.android.lib.R;

public final class InsuranceV2RowExclusionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exclusionDescription;

  @NonNull
  public final ImageView tvInsuranceDrawable;

  private InsuranceV2RowExclusionBinding(@NonNull LinearLayout rootView,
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
  public static InsuranceV2RowExclusionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceV2RowExclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never adds the root; only the addView below does, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.insurance_v2_row_exclusion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceV2RowExclusionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error below.
    int id;
    missingId: {
      // exclusionDescription is checked before tvInsuranceDrawable; if both are missing, the error
      // names exclusionDescription.
      id = R.id.exclusionDescription;
      TextView exclusionDescription = ViewBindings.findChildViewById(rootView, id);
      if (exclusionDescription == null) {
        break missingId;
      }

      id = R.id.tvInsuranceDrawable;
      // Assignment casts to ImageView, so a view of another class under this ID throws
      // ClassCastException. The lookup covers only this binding's tree, so other layouts reusing
      // the ID do not clash.
      ImageView tvInsuranceDrawable = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceDrawable == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast.
      return new InsuranceV2RowExclusionBinding((LinearLayout) rootView, exclusionDescription,
          tvInsuranceDrawable);
    }
    // getResourceName throws Resources.NotFoundException if id has no resource name, so the
    // NullPointerException below is not reached in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
