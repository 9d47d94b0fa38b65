/*
 * Wraps the float-label layout: inflate builds the view tree and bind finds the required EditText
 * and TextView by id. The binding keeps those two views with the LinearLayout root. Both inflate
 * overloads end in bind, so a layout lacking either id fails when the binding is created, with a
 * NullPointerException naming that id.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class WeddingpartyFloatlabelEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText floatingLabelEditText;

  @NonNull
  public final TextView floatingLabelHint;

  /**
   * Private, so every instance comes from bind, which has already checked that each view exists.
   */
  private WeddingpartyFloatlabelEdittextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText floatingLabelEditText, @NonNull TextView floatingLabelHint) {
    this.rootView = rootView;
    this.floatingLabelEditText = floatingLabelEditText;
    this.floatingLabelHint = floatingLabelHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeddingpartyFloatlabelEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeddingpartyFloatlabelEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply the root's layout params;
    // attachToParent true requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.weddingparty_floatlabel_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeddingpartyFloatlabelEdittextBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it names the first missing view; with
    // both absent, only floating_label_edit_text is reported.
    missingId: {
      id = R.id.floating_label_edit_text;
      EditText floatingLabelEditText = ViewBindings.findChildViewById(rootView, id);
      if (floatingLabelEditText == null) {
        break missingId;
      }

      id = R.id.floating_label_hint;
      TextView floatingLabelHint = ViewBindings.findChildViewById(rootView, id);
      if (floatingLabelHint == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new WeddingpartyFloatlabelEdittextBinding((LinearLayout) rootView,
          floatingLabelEditText, floatingLabelHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
