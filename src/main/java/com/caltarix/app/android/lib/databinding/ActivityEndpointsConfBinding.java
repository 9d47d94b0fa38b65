/*
 * Binds the four required views of the activity_endpoints_conf layout, a Button, a ListView, an
 * EditTextForm and a CustomTextView, under a RelativeLayout root. inflate builds the tree and
 * forwards it to bind. bind looks up each view in turn and either throws a NullPointerException
 * naming the first missing id or constructs the binding with all four views.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;
import com.caltarix.app.android.lib.ui.widgets.EditTextForm;

public final class ActivityEndpointsConfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button endpointsConfButton;

  @NonNull
  public final ListView endpointsConfList;

  @NonNull
  public final EditTextForm endpointsConfNewUrl;

  @NonNull
  public final CustomTextView endpointsConfTitle;

  private ActivityEndpointsConfBinding(@NonNull RelativeLayout rootView,
      @NonNull Button endpointsConfButton, @NonNull ListView endpointsConfList,
      @NonNull EditTextForm endpointsConfNewUrl, @NonNull CustomTextView endpointsConfTitle) {
    this.rootView = rootView;
    this.endpointsConfButton = endpointsConfButton;
    this.endpointsConfList = endpointsConfList;
    this.endpointsConfNewUrl = endpointsConfNewUrl;
    this.endpointsConfTitle = endpointsConfTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEndpointsConfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEndpointsConfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to, so that the inflated root, not the parent, is
    // what bind receives; the parent only provides layout parameters.
    View root = inflater.inflate(R.layout.activity_endpoints_conf, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since it is dereferenced whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEndpointsConfBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The first null lookup breaks out of the block with id left at that view's id, so the later
      // lookups never run.
      id = R.id.endpoints_conf_button;
      Button endpointsConfButton = ViewBindings.findChildViewById(rootView, id);
      if (endpointsConfButton == null) {
        break missingId;
      }

      id = R.id.endpoints_conf_list;
      ListView endpointsConfList = ViewBindings.findChildViewById(rootView, id);
      if (endpointsConfList == null) {
        break missingId;
      }

      id = R.id.endpoints_conf_new_url;
      EditTextForm endpointsConfNewUrl = ViewBindings.findChildViewById(rootView, id);
      if (endpointsConfNewUrl == null) {
        break missingId;
      }

      id = R.id.endpoints_conf_title;
      CustomTextView endpointsConfTitle = ViewBindings.findChildViewById(rootView, id);
      if (endpointsConfTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout root is a RelativeLayout.
      return new ActivityEndpointsConfBinding((RelativeLayout) rootView, endpointsConfButton,
          endpointsConfList, endpointsConfNewUrl, endpointsConfTitle);
    }
    // Converted to a full resource name, so the exception shows a name ending in
    // id/endpoints_conf_list, for example, instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
