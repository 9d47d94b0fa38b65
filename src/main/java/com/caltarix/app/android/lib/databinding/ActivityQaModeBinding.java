/*
 * Binds the QA mode layout's device switch, web-link text and two UUID texts to typed fields on a
 * LinearLayout root. The inflate overloads inflate the layout and delegate to bind. bind finds the
 * four children in order and builds the binding only when all of them exist; otherwise it throws
 * with the first missing id.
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
import com.caltarix.app.android.lib.ui.widgets.SwitchWidget;

public final class ActivityQaModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup's generic result is assigned without an explicit cast, so the view with this id
   * must really be a SwitchWidget, or the implicit cast fails at the call.
   */
  @NonNull
  public final SwitchWidget addDeviceSwitch;

  @NonNull
  public final TextView qaModeOpenWeb;

  @NonNull
  public final TextView qaModeUuid;

  @NonNull
  public final TextView qaModeUuidTitle;

  private ActivityQaModeBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchWidget addDeviceSwitch, @NonNull TextView qaModeOpenWeb,
      @NonNull TextView qaModeUuid, @NonNull TextView qaModeUuidTitle) {
    this.rootView = rootView;
    this.addDeviceSwitch = addDeviceSwitch;
    this.qaModeOpenWeb = qaModeOpenWeb;
    this.qaModeUuid = qaModeUuid;
    this.qaModeUuidTitle = qaModeUuidTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQaModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQaModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params. Attaching, if requested, is
    // done by addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_qa_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQaModeBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    // Control leaves the block at the first null lookup with id set to that view's id. For
    // example, if qa_mode_uuid and qa_mode_uuid_title are both absent, the exception names
    // qa_mode_uuid because it is checked first.
    missingId: {
      id = R.id.add_device_switch;
      SwitchWidget addDeviceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceSwitch == null) {
        break missingId;
      }

      id = R.id.qa_mode_open_web;
      TextView qaModeOpenWeb = ViewBindings.findChildViewById(rootView, id);
      if (qaModeOpenWeb == null) {
        break missingId;
      }

      id = R.id.qa_mode_uuid;
      TextView qaModeUuid = ViewBindings.findChildViewById(rootView, id);
      if (qaModeUuid == null) {
        break missingId;
      }

      id = R.id.qa_mode_uuid_title;
      TextView qaModeUuidTitle = ViewBindings.findChildViewById(rootView, id);
      if (qaModeUuidTitle == null) {
        break missingId;
      }

      return new ActivityQaModeBinding((LinearLayout) rootView, addDeviceSwitch, qaModeOpenWeb,
          qaModeUuid, qaModeUuidTitle);
    }
    // Uses the resource name so the failure identifies the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
