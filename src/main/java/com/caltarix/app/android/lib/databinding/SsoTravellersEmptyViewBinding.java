/*
 * Binds the sso_travellers_empty_view layout: a LinearLayout root holding a Button, an ImageView
 * and two TextViews, each exposed as a final public field. Inflation goes through the two inflate
 * overloads into bind, which checks the children in a fixed order and either returns the binding
 * or throws naming the first missing id.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class SsoTravellersEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ssoTravellersEmptyViewAction;

  @NonNull
  public final ImageView ssoTravellersEmptyViewImage;

  @NonNull
  public final TextView ssoTravellersEmptyViewSubtitle;

  @NonNull
  public final TextView ssoTravellersEmptyViewTitle;

  /**
   * Callers cannot build a binding directly; bind is the only path and it rules out null fields.
   */
  private SsoTravellersEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button ssoTravellersEmptyViewAction, @NonNull ImageView ssoTravellersEmptyViewImage,
      @NonNull TextView ssoTravellersEmptyViewSubtitle,
      @NonNull TextView ssoTravellersEmptyViewTitle) {
    this.rootView = rootView;
    this.ssoTravellersEmptyViewAction = ssoTravellersEmptyViewAction;
    this.ssoTravellersEmptyViewImage = ssoTravellersEmptyViewImage;
    this.ssoTravellersEmptyViewSubtitle = ssoTravellersEmptyViewSubtitle;
    this.ssoTravellersEmptyViewTitle = ssoTravellersEmptyViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SsoTravellersEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is unattached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsoTravellersEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root rather than the
    // parent, which bind needs; addView then attaches it when asked, requiring a non-null parent.
    View root = inflater.inflate(R.layout.sso_travellers_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsoTravellersEmptyViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks run action, image, subtitle, title; if the image and title are both missing, only
    // sso_travellers_empty_view_image appears in the error.
    missingId: {
      id = R.id.sso_travellers_empty_view_action;
      Button ssoTravellersEmptyViewAction = ViewBindings.findChildViewById(rootView, id);
      if (ssoTravellersEmptyViewAction == null) {
        break missingId;
      }

      id = R.id.sso_travellers_empty_view_image;
      ImageView ssoTravellersEmptyViewImage = ViewBindings.findChildViewById(rootView, id);
      if (ssoTravellersEmptyViewImage == null) {
        break missingId;
      }

      id = R.id.sso_travellers_empty_view_subtitle;
      TextView ssoTravellersEmptyViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ssoTravellersEmptyViewSubtitle == null) {
        break missingId;
      }

      id = R.id.sso_travellers_empty_view_title;
      TextView ssoTravellersEmptyViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (ssoTravellersEmptyViewTitle == null) {
        break missingId;
      }

      // Succeeds only when the layout root is a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new SsoTravellersEmptyViewBinding((LinearLayout) rootView, ssoTravellersEmptyViewAction,
          ssoTravellersEmptyViewImage, ssoTravellersEmptyViewSubtitle, ssoTravellersEmptyViewTitle);
    }
    // The NullPointerException carries the resource name of the missing view, pointing straight at
    // the id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
