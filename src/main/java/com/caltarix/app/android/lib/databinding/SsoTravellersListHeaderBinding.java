/*
 * Binds the sso_travellers_list_header layout, a LinearLayout holding two TextViews, into final
 * fields. Each inflate overload inflates the layout and calls bind, which looks up both TextViews
 * by id and throws a NullPointerException naming the first one it cannot find.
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

public final class SsoTravellersListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ssoTravellersListHeaderList;

  @NonNull
  public final TextView ssoTravellersListHeaderTextview;

  /**
   * Private; bind creates the instance only after both lookups succeed.
   */
  private SsoTravellersListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ssoTravellersListHeaderList,
      @NonNull TextView ssoTravellersListHeaderTextview) {
    this.rootView = rootView;
    this.ssoTravellersListHeaderList = ssoTravellersListHeaderList;
    this.ssoTravellersListHeaderTextview = ssoTravellersListHeaderTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SsoTravellersListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsoTravellersListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the explicit addView below attaches the root and throws
    // if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.sso_travellers_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsoTravellersListHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // sso_travellers_list_header_list is checked before sso_travellers_list_header_textview, so if
    // both are absent only the first is reported.
    missingId: {
      id = R.id.sso_travellers_list_header_list;
      TextView ssoTravellersListHeaderList = ViewBindings.findChildViewById(rootView, id);
      if (ssoTravellersListHeaderList == null) {
        break missingId;
      }

      id = R.id.sso_travellers_list_header_textview;
      TextView ssoTravellersListHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (ssoTravellersListHeaderTextview == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws ClassCastException.
      return new SsoTravellersListHeaderBinding((LinearLayout) rootView, ssoTravellersListHeaderList,
          ssoTravellersListHeaderTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
