/*
 * Binds a labelled switch layout: a SwitchCompat and a CustomTextView inside a LinearLayout. The
 * LinearLayout root doubles as the container field. Both inflate overloads create the tree and
 * pass its root to bind. bind needs no lookup for the container and searches only for the switch
 * and the label, throwing a NullPointerException with the missing id's name if either is absent.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class WidgetSwitchLabelledBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView: bind assigns it from the root cast, not from an id
   * lookup.
   */
  @NonNull
  public final LinearLayout containerSwitch;

  @NonNull
  public final SwitchCompat switchPassengerPayment;

  @NonNull
  public final CustomTextView txtSwitchPassengerLabel;

  private WidgetSwitchLabelledBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerSwitch, @NonNull SwitchCompat switchPassengerPayment,
      @NonNull CustomTextView txtSwitchPassengerLabel) {
    this.rootView = rootView;
    this.containerSwitch = containerSwitch;
    this.switchPassengerPayment = switchPassengerPayment;
    this.txtSwitchPassengerLabel = txtSwitchPassengerLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSwitchLabelledBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSwitchLabelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens below, so root stays the inflated
    // LinearLayout rather than parent.
    View root = inflater.inflate(R.layout.widget_switch_labelled, parent, false);
    // Attaching needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSwitchLabelledBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The container is the root itself, so this step cannot reach the missing-view path. A root
      // that is not a LinearLayout throws ClassCastException here, before either lookup runs.
      LinearLayout containerSwitch = (LinearLayout) rootView;

      // id is first assigned here, so only the switch or the label id can appear in the error
      // message.
      id = R.id.switchPassengerPayment;
      SwitchCompat switchPassengerPayment = ViewBindings.findChildViewById(rootView, id);
      if (switchPassengerPayment == null) {
        break missingId;
      }

      id = R.id.txtSwitchPassengerLabel;
      CustomTextView txtSwitchPassengerLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSwitchPassengerLabel == null) {
        break missingId;
      }

      // rootView and containerSwitch are passed as the same object, so getRoot() and
      // containerSwitch return one view.
      return new WidgetSwitchLabelledBinding((LinearLayout) rootView, containerSwitch,
          switchPassengerPayment, txtSwitchPassengerLabel);
    }
    // Reached only through a break, with id naming the switch or label that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
