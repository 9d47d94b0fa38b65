/*
 * Binds the layout_spinner_simple_text_and_pic layout, a LinearLayout root with one TextView. Both
 * inflate overloads inflate the layout and pass the root to bind. bind checks for the child and
 * only then calls the private constructor.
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

public final class LayoutSpinnerSimpleTextAndPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain TextView. The same ID is read as a CustomTextView in other bindings, but here
   * only TextView members are available without a cast.
   */
  @NonNull
  public final TextView textViewCardNameAndIcon;

  private LayoutSpinnerSimpleTextAndPicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewCardNameAndIcon) {
    this.rootView = rootView;
    this.textViewCardNameAndIcon = textViewCardNameAndIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerSimpleTextAndPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerSimpleTextAndPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent throws NullPointerException at addView
    // below.
    View root = inflater.inflate(R.layout.layout_spinner_simple_text_and_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerSimpleTextAndPicBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view for the error message.
    int id;
    // There is a single lookup, so any break means textView_card_name_and_icon is absent.
    missingId: {
      id = R.id.textView_card_name_and_icon;
      TextView textViewCardNameAndIcon = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardNameAndIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown.
      return new LayoutSpinnerSimpleTextAndPicBinding((LinearLayout) rootView,
          textViewCardNameAndIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
