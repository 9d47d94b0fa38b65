/*
 * Binds the tree inflated from R.layout.insurance_row_description: a LinearLayout root with a
 * TextView, tvInsuranceDescription, and an ImageView, tvInsuranceDrawable. inflate creates the
 * tree and passes the root to bind. bind finds both children by ID, text first and image second,
 * and returns an immutable instance only when both exist. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing ID.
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

public final class InsuranceRowDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInsuranceDescription;

  @NonNull
  public final ImageView tvInsuranceDrawable;

  private InsuranceRowDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvInsuranceDescription, @NonNull ImageView tvInsuranceDrawable) {
    this.rootView = rootView;
    this.tvInsuranceDescription = tvInsuranceDescription;
    this.tvInsuranceDrawable = tvInsuranceDrawable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceRowDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceRowDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root params suited to that parent;
    // addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.insurance_row_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceRowDescriptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error below.
    int id;
    missingId: {
      id = R.id.tvInsuranceDescription;
      TextView tvInsuranceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceDescription == null) {
        break missingId;
      }

      // Typed as ImageView, so the view under this ID must be an ImageView or a subclass, or the
      // assignment throws ClassCastException. This binding searches only its own tree, so other
      // layouts reusing the same ID do not interfere.
      id = R.id.tvInsuranceDrawable;
      ImageView tvInsuranceDrawable = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceDrawable == null) {
        break missingId;
      }

      // The root must be a LinearLayout for the cast to succeed.
      return new InsuranceRowDescriptionBinding((LinearLayout) rootView, tvInsuranceDescription,
          tvInsuranceDrawable);
    }
    // If both children are missing, id still holds R.id.tvInsuranceDescription, because that check
    // runs first and leaves the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
