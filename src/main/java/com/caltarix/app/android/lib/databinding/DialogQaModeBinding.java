/*
 * Binds the dialog_qa_mode layout, a LinearLayout with a Button and an EditText, to final typed
 * fields. inflate creates the view and passes it to bind, which finds both children by id and
 * returns the holder, or throws with the name of the missing one.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class DialogQaModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button endpointsConfButton;

  @NonNull
  public final EditText qaModeEdittext;

  private DialogQaModeBinding(@NonNull LinearLayout rootView, @NonNull Button endpointsConfButton,
      @NonNull EditText qaModeEdittext) {
    this.rootView = rootView;
    this.endpointsConfButton = endpointsConfButton;
    this.qaModeEdittext = qaModeEdittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQaModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQaModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the parent only supplies layout params, and the view is added
    // below only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_qa_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQaModeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the id currently being searched, so a break leaves it naming the child that was not
    // found.
    missingId: {
      // The resource ids here are snake_case while the fields are camelCase; renaming an id in the
      // layout requires changing this lookup too.
      id = R.id.endpoints_conf_button;
      Button endpointsConfButton = ViewBindings.findChildViewById(rootView, id);
      if (endpointsConfButton == null) {
        break missingId;
      }

      id = R.id.qa_mode_edittext;
      EditText qaModeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (qaModeEdittext == null) {
        break missingId;
      }

      // Both children were found; the root cast throws ClassCastException if the layout root is
      // not a LinearLayout.
      return new DialogQaModeBinding((LinearLayout) rootView, endpointsConfButton, qaModeEdittext);
    }
    // If the button is missing, id is R.id.endpoints_conf_button and its full resource name ends
    // the message; the EditText is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
