/*
 * Wraps the caltarix_spinner layout so callers get typed references to its label, its spinner and
 * its root without looking them up by id. Both inflate overloads end in bind, the only place the
 * fields are resolved; the one-argument overload inflates with no parent. bind checks the children
 * in a fixed order and throws an exception naming the first one it cannot find.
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

/**
 * Binding whose root LinearLayout doubles as mainLinear; hint and caltarixSpinner are looked up as
 * children.
 */
public final class CaltarixSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final LinearLayout mainLinear;

  @NonNull
  public final Spinner caltarixSpinner;

  private CaltarixSpinnerBinding(@NonNull LinearLayout rootView, @NonNull TextView hint,
      @NonNull LinearLayout mainLinear, @NonNull Spinner caltarixSpinner) {
    this.rootView = rootView;
    this.hint = hint;
    this.mainLinear = mainLinear;
    this.caltarixSpinner = caltarixSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaltarixSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaltarixSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view; attaching happens on the next lines, so attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.caltarix_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaltarixSpinnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so after a break the message below names the first view
    // found missing; with both children absent it names hint.
    missingId: {
      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, before the spinner
      // is even looked up.
      LinearLayout mainLinear = (LinearLayout) rootView;

      id = R.id.caltarix_spinner;
      Spinner caltarixSpinner = ViewBindings.findChildViewById(rootView, id);
      if (caltarixSpinner == null) {
        break missingId;
      }

      return new CaltarixSpinnerBinding((LinearLayout) rootView, hint, mainLinear, caltarixSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
