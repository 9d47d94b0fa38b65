/*
 * Binds the sso_travellers_list_row layout: two ImageViews and two TextViews under a LinearLayout
 * root. The inflate overloads inflate the layout and pass its root to bind, which resolves the
 * four children by id in a fixed order and throws on the first one that is absent, so a returned
 * binding always has all four.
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

public final class SsoTravellersListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTravellerType;

  @NonNull
  public final ImageView imgTravellerTypeDefault;

  @NonNull
  public final TextView txtButtonWithHintHint;

  @NonNull
  public final TextView txtButtonWithHintText;

  /**
   * Only bind calls this, after checking each view against null.
   */
  private SsoTravellersListRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTravellerType, @NonNull ImageView imgTravellerTypeDefault,
      @NonNull TextView txtButtonWithHintHint, @NonNull TextView txtButtonWithHintText) {
    this.rootView = rootView;
    this.imgTravellerType = imgTravellerType;
    this.imgTravellerTypeDefault = imgTravellerTypeDefault;
    this.txtButtonWithHintHint = txtButtonWithHintHint;
    this.txtButtonWithHintText = txtButtonWithHintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SsoTravellersListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsoTravellersListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind needs, while
    // parent still shapes its layout params; attachToParent then triggers addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.sso_travellers_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsoTravellersListRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Check order is imgTravellerType, imgTravellerTypeDefault, txtButtonWithHint_hint,
    // txtButtonWithHint_text; with both imgTravellerType and txtButtonWithHint_hint missing, the
    // error names imgTravellerType.
    missingId: {
      id = R.id.imgTravellerType;
      ImageView imgTravellerType = ViewBindings.findChildViewById(rootView, id);
      if (imgTravellerType == null) {
        break missingId;
      }

      id = R.id.imgTravellerTypeDefault;
      ImageView imgTravellerTypeDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgTravellerTypeDefault == null) {
        break missingId;
      }

      id = R.id.txtButtonWithHint_hint;
      TextView txtButtonWithHintHint = ViewBindings.findChildViewById(rootView, id);
      if (txtButtonWithHintHint == null) {
        break missingId;
      }

      id = R.id.txtButtonWithHint_text;
      TextView txtButtonWithHintText = ViewBindings.findChildViewById(rootView, id);
      if (txtButtonWithHintText == null) {
        break missingId;
      }

      // A root other than LinearLayout makes this cast throw ClassCastException.
      return new SsoTravellersListRowBinding((LinearLayout) rootView, imgTravellerType,
          imgTravellerTypeDefault, txtButtonWithHintHint, txtButtonWithHintText);
    }
    // Builds the message from the resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
