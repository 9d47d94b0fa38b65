/*
 * Binds the grown-up kid layout: a LinearLayout root with a Button and a CustomTextView
 * description, each resolved once by ID and kept in a final field. inflate creates the views and
 * always routes through bind, so both entry points enforce the same presence checks.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

@SuppressWarnings("PMD")
public final class LayoutKidGrownUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnModifyKidGrown;

  @NonNull
  public final CustomTextView txtKidGrownDescription;

  private LayoutKidGrownUpBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnModifyKidGrown, @NonNull CustomTextView txtKidGrownDescription) {
    this.rootView = rootView;
    this.btnModifyKidGrown = btnModifyKidGrown;
    this.txtKidGrownDescription = txtKidGrownDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKidGrownUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the addView branch in the three-argument
    // overload is never taken from here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKidGrownUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and only added to parent afterward, so bind always receives the
    // layout root itself, whether or not it gets attached.
    View root = inflater.inflate(R.layout.layout_kid_grown_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKidGrownUpBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The button is checked first, so a layout missing both views reports btnModifyKidGrown.
    missingId: {
      id = R.id.btnModifyKidGrown;
      Button btnModifyKidGrown = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyKidGrown == null) {
        break missingId;
      }

      id = R.id.txtKidGrownDescription;
      CustomTextView txtKidGrownDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtKidGrownDescription == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutKidGrownUpBinding((LinearLayout) rootView, btnModifyKidGrown,
          txtKidGrownDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
