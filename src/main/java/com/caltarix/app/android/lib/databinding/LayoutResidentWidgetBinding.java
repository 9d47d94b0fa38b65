/*
 * Holds typed references to the resident widget's views: a root LinearLayout, two spinners, an
 * error CustomTextView and a hint TextView. Both inflate paths build the view tree and pass its
 * root to bind. bind looks up every required child once, in a fixed order, and either returns a
 * fully filled binding or throws. The binding keeps no other state.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class LayoutResidentWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLinear;

  @NonNull
  public final Spinner spinnerResidentGroup;

  @NonNull
  public final Spinner spinnerResidentLocality;

  @NonNull
  public final CustomTextView textViewError;

  @NonNull
  public final TextView textViewHint;

  private LayoutResidentWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLinear, @NonNull Spinner spinnerResidentGroup,
      @NonNull Spinner spinnerResidentLocality, @NonNull CustomTextView textViewError,
      @NonNull TextView textViewHint) {
    this.rootView = rootView;
    this.mainLinear = mainLinear;
    this.spinnerResidentGroup = spinnerResidentGroup;
    this.spinnerResidentLocality = spinnerResidentLocality;
    this.textViewError = textViewError;
    this.textViewHint = textViewHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResidentWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_* attributes have nothing to resolve against, so the
    // returned root has no layout params from them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResidentWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, not the parent, because
    // bind needs that root. Attaching is then done by hand. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_resident_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResidentWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a LinearLayout therefore fails with
      // ClassCastException rather than the missing-view message.
      LinearLayout mainLinear = (LinearLayout) rootView;

      // id is set before each lookup. When a lookup returns null and breaks out, the code after
      // the block can then name exactly that id. If several views are absent, the first one in
      // this order is the one reported.
      id = R.id.spinnerResidentGroup;
      Spinner spinnerResidentGroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerResidentGroup == null) {
        break missingId;
      }

      id = R.id.spinnerResidentLocality;
      Spinner spinnerResidentLocality = ViewBindings.findChildViewById(rootView, id);
      if (spinnerResidentLocality == null) {
        break missingId;
      }

      id = R.id.textViewError;
      CustomTextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.textViewHint;
      TextView textViewHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewHint == null) {
        break missingId;
      }

      return new LayoutResidentWidgetBinding((LinearLayout) rootView, mainLinear,
          spinnerResidentGroup, spinnerResidentLocality, textViewError, textViewHint);
    }
    // getResourceName turns the int id into a package:type/entry name. If only the hint view is
    // absent, for example, the message ends in id/textViewHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
