/*
 * Binds the activity_caltarix_full_localizables_update layout: a RelativeLayout root with a
 * required update Button and info TextView. The inflate overloads create the hierarchy and hand
 * its root to bind. bind looks up the two children in order and builds the binding only when both
 * exist. If one is missing, it throws a NullPointerException naming the first id not found.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

/**
 * Binding for activity_caltarix_full_localizables_update with a button and an info text, both
 * required.
 */
public final class ActivityCaltarixFullLocalizablesUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUpdateCurrentLocalizable;

  @NonNull
  public final TextView txtVwUpdateInfo;

  private ActivityCaltarixFullLocalizablesUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnUpdateCurrentLocalizable, @NonNull TextView txtVwUpdateInfo) {
    this.rootView = rootView;
    this.btnUpdateCurrentLocalizable = btnUpdateCurrentLocalizable;
    this.txtVwUpdateInfo = txtVwUpdateInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaltarixFullLocalizablesUpdateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaltarixFullLocalizablesUpdateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, so the inflater returns the layout root rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_caltarix_full_localizables_update, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaltarixFullLocalizablesUpdateBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup, so a break carries the id just missed. For example,
      // if the button is found but txt_vw_update_info is absent, the message names
      // txt_vw_update_info.
      id = R.id.btn_update_current_localizable;
      Button btnUpdateCurrentLocalizable = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateCurrentLocalizable == null) {
        break missingId;
      }

      id = R.id.txt_vw_update_info;
      TextView txtVwUpdateInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtVwUpdateInfo == null) {
        break missingId;
      }

      // Both children were found; the cast requires the root to be a RelativeLayout.
      return new ActivityCaltarixFullLocalizablesUpdateBinding((RelativeLayout) rootView,
          btnUpdateCurrentLocalizable, txtVwUpdateInfo);
    }
    // getResourceName turns the numeric id left by the failed lookup into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
