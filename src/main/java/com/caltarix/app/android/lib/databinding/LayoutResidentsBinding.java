/*
 * Gives typed access to the residents layout: a LinearLayout root holding a message container, two
 * ConfirmationInfoItem entries and a SwitchWidget. inflate builds the tree and passes its root to
 * bind. bind looks up all four children in a fixed order and returns a binding only when every one
 * is found. Otherwise it throws, naming the first id it could not find.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.ConfirmationInfoItem;
import com.caltarix.app.android.lib.ui.widgets.SwitchWidget;

public final class LayoutResidentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerResidentMessages;

  @NonNull
  public final ConfirmationInfoItem residentMessage1;

  @NonNull
  public final ConfirmationInfoItem residentMessage2;

  @NonNull
  public final SwitchWidget switchResidents;

  private LayoutResidentsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerResidentMessages,
      @NonNull ConfirmationInfoItem residentMessage1,
      @NonNull ConfirmationInfoItem residentMessage2, @NonNull SwitchWidget switchResidents) {
    this.rootView = rootView;
    this.containerResidentMessages = containerResidentMessages;
    this.residentMessage1 = residentMessage1;
    this.residentMessage2 = residentMessage2;
    this.switchResidents = switchResidents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received. The caller adds this view to a hierarchy.
    return rootView;
  }

  @NonNull
  public static LayoutResidentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResidentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params suited to
    // parent without adding the view. The later addView keeps those params.
    View root = inflater.inflate(R.layout.layout_residents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResidentsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single exit for every failed lookup. Each break skips the
    // constructor call and falls through to the error path, with id still holding the lookup that
    // failed.
    missingId: {
      id = R.id.containerResidentMessages;
      LinearLayout containerResidentMessages = ViewBindings.findChildViewById(rootView, id);
      if (containerResidentMessages == null) {
        break missingId;
      }

      id = R.id.residentMessage1;
      ConfirmationInfoItem residentMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (residentMessage1 == null) {
        break missingId;
      }

      id = R.id.residentMessage2;
      ConfirmationInfoItem residentMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (residentMessage2 == null) {
        break missingId;
      }

      id = R.id.switchResidents;
      SwitchWidget switchResidents = ViewBindings.findChildViewById(rootView, id);
      if (switchResidents == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root that is not a LinearLayout
      // but has all its children fails here with ClassCastException.
      return new LayoutResidentsBinding((LinearLayout) rootView, containerResidentMessages,
          residentMessage1, residentMessage2, switchResidents);
    }
    // If only residentMessage2 is absent, id still holds R.id.residentMessage2 here, and the name
    // resolves to one ending in id/residentMessage2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
