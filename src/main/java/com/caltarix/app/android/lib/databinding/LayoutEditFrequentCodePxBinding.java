/*
 * Binds a LinearLayout-rooted layout holding a text input, a hint label and two image views. One
 * image view carries the airline logo and the other the delete control. Either inflate overload
 * inflates the layout resource, optionally attaches the root to a parent, then calls bind. bind
 * resolves the four children by id, one after another, and throws a NullPointerException naming
 * the first absent id. The private constructor runs only once all four lookups have succeeded.
 * Because of that, no public reference on a returned binding is null.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomEditText;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class LayoutEditFrequentCodePxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText editTextEdiWithHintText;

  @NonNull
  public final CustomTextView editTextEditWithHintHint;

  @NonNull
  public final ImageView imgAirlineLogoFrequentCode;

  @NonNull
  public final ImageView imgDeleteFrequentCode;

  private LayoutEditFrequentCodePxBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText editTextEdiWithHintText,
      @NonNull CustomTextView editTextEditWithHintHint,
      @NonNull ImageView imgAirlineLogoFrequentCode, @NonNull ImageView imgDeleteFrequentCode) {
    this.rootView = rootView;
    this.editTextEdiWithHintText = editTextEdiWithHintText;
    this.editTextEditWithHintHint = editTextEditWithHintHint;
    this.imgAirlineLogoFrequentCode = imgAirlineLogoFrequentCode;
    this.imgDeleteFrequentCode = imgDeleteFrequentCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the root view that bind received.
    return rootView;
  }

  @NonNull
  public static LayoutEditFrequentCodePxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned standalone and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditFrequentCodePxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The inflater uses parent only
    // for layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_edit_frequent_code_px, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must supply a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditFrequentCodePxBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // The checks run in a fixed order: text, hint, logo, delete. A miss leaves the loop early,
      // so later ids are not tried.
      id = R.id.editTextEdiWithHint_text;
      CustomEditText editTextEdiWithHintText = ViewBindings.findChildViewById(rootView, id);
      if (editTextEdiWithHintText == null) {
        break missingId;
      }

      id = R.id.editTextEditWithHint_hint;
      CustomTextView editTextEditWithHintHint = ViewBindings.findChildViewById(rootView, id);
      if (editTextEditWithHintHint == null) {
        break missingId;
      }

      id = R.id.imgAirlineLogoFrequentCode;
      ImageView imgAirlineLogoFrequentCode = ViewBindings.findChildViewById(rootView, id);
      if (imgAirlineLogoFrequentCode == null) {
        break missingId;
      }

      id = R.id.imgDeleteFrequentCode;
      ImageView imgDeleteFrequentCode = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteFrequentCode == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which assumes the layout file's top element is one. A
      // different root type throws a ClassCastException here.
      return new LayoutEditFrequentCodePxBinding((LinearLayout) rootView, editTextEdiWithHintText,
          editTextEditWithHintHint, imgAirlineLogoFrequentCode, imgDeleteFrequentCode);
    }
    // Control arrives here only from a break, with id still set to the lookup that returned null.
    // For instance, a missing delete icon leaves id as R.id.imgDeleteFrequentCode. getResourceName
    // expands the id into a package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
