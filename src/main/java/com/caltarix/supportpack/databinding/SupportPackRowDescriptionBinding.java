/*
 * Binds the support_pack_row_description layout, a LinearLayout root holding a description
 * TextView and an ImageView, to typed fields. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up the two children by id and wraps everything in a new instance.
 * If a child is missing, bind throws an exception rather than returning a binding with null
 * fields.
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

public final class SupportPackRowDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInsuranceDescription;

  @NonNull
  public final ImageView tvInsuranceDrawable;

  private SupportPackRowDescriptionBinding(@NonNull LinearLayout rootView,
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
  public static SupportPackRowDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportPackRowDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return the parent rather than
    // this layout's root, and bind would then search the wrong view; the parent is still passed so
    // it can supply layout params for the root.
    View root = inflater.inflate(R.layout.support_pack_row_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportPackRowDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id just tried, which the
    // code below turns into a resource name for the error message.
    missingId: {
      id = R.id.tvInsuranceDescription;
      TextView tvInsuranceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceDescription == null) {
        break missingId;
      }

      id = R.id.tvInsuranceDrawable;
      ImageView tvInsuranceDrawable = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceDrawable == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type fails here with a
      // ClassCastException.
      return new SupportPackRowDescriptionBinding((LinearLayout) rootView,
          tvInsuranceDescription, tvInsuranceDrawable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
