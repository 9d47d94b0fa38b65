/*
 * Gives typed access to a form header: a title container and the title and subtitle texts. Both
 * inflate overloads inflate the form-header layout without attaching it and pass its root to bind.
 * bind looks up the three children by id, in order, and throws a NullPointerException naming the
 * first one missing.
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

/**
 * Binds layout_form_caltarix. lytFormTitleContainer is a child found by id and is separate from the
 * LinearLayout root.
 */
public final class LayoutFormCaltarixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lytFormTitleContainer;

  @NonNull
  public final TextView textSubtitleFormCaltarix;

  @NonNull
  public final TextView textTitleFormCaltarix;

  private LayoutFormCaltarixBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lytFormTitleContainer, @NonNull TextView textSubtitleFormCaltarix,
      @NonNull TextView textTitleFormCaltarix) {
    this.rootView = rootView;
    this.lytFormTitleContainer = lytFormTitleContainer;
    this.textSubtitleFormCaltarix = textSubtitleFormCaltarix;
    this.textTitleFormCaltarix = textTitleFormCaltarix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormCaltarixBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params, so the caller must add getRoot to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormCaltarixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_form_caltarix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormCaltarixBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.lytFormTitleContainer;
      // The generic lookup is cast to LinearLayout at this assignment, so a view of another type
      // at this id throws a ClassCastException instead of reaching the null check.
      LinearLayout lytFormTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (lytFormTitleContainer == null) {
        break missingId;
      }

      id = R.id.text_subtitle_form_caltarix;
      TextView textSubtitleFormCaltarix = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitleFormCaltarix == null) {
        break missingId;
      }

      id = R.id.text_title_form_caltarix;
      TextView textTitleFormCaltarix = ViewBindings.findChildViewById(rootView, id);
      if (textTitleFormCaltarix == null) {
        break missingId;
      }

      // The root cast comes last, after all three lookups, so a root that is not a LinearLayout
      // but has every child still throws a ClassCastException.
      return new LayoutFormCaltarixBinding((LinearLayout) rootView, lytFormTitleContainer,
          textSubtitleFormCaltarix, textTitleFormCaltarix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
