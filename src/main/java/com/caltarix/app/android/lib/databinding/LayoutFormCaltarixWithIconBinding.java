/*
 * Gives typed access to a form header row with a title text and a delete image button. Both
 * inflate overloads inflate without attaching and pass the root to bind. bind finds the button and
 * the title by id and reuses the root itself as the header container. A missing button or title
 * makes bind throw a NullPointerException naming that id.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

/**
 * Binds layout_form_caltarix_with_icon. llTitleHeader and the root are the same LinearLayout.
 */
public final class LayoutFormCaltarixWithIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonDeleteFormCaltarix;

  @NonNull
  public final LinearLayout llTitleHeader;

  @NonNull
  public final CustomTextView textTitleFormCaltarix;

  private LayoutFormCaltarixWithIconBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonDeleteFormCaltarix, @NonNull LinearLayout llTitleHeader,
      @NonNull CustomTextView textTitleFormCaltarix) {
    this.rootView = rootView;
    this.buttonDeleteFormCaltarix = buttonDeleteFormCaltarix;
    this.llTitleHeader = llTitleHeader;
    this.textTitleFormCaltarix = textTitleFormCaltarix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormCaltarixWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent layout params; the caller must add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormCaltarixWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so root stays the layout root that bind expects. With
    // attachToParent true, a null parent throws there.
    View root = inflater.inflate(R.layout.layout_form_caltarix_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormCaltarixWithIconBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.button_delete_form_caltarix;
      // The lookup result is cast to ImageButton at this assignment, so a view of another type at
      // this id throws a ClassCastException rather than returning null.
      ImageButton buttonDeleteFormCaltarix = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteFormCaltarix == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds the button's id. The cast runs after the button
      // is found and before the title lookup, so a non-LinearLayout root that has the button
      // throws a ClassCastException instead of reporting a missing title.
      LinearLayout llTitleHeader = (LinearLayout) rootView;

      id = R.id.text_title_form_caltarix;
      CustomTextView textTitleFormCaltarix = ViewBindings.findChildViewById(rootView, id);
      if (textTitleFormCaltarix == null) {
        break missingId;
      }

      return new LayoutFormCaltarixWithIconBinding((LinearLayout) rootView,
          buttonDeleteFormCaltarix, llTitleHeader, textTitleFormCaltarix);
    }
    // For a missing title this yields "package:id/text_title_form_caltarix", which the
    // NullPointerException carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
