/*
 * Binds the feedback picker layout: a ConstraintLayout holding a title, yes and no buttons, and a
 * guideline. inflate builds it from its layout and optionally attaches it to a parent. bind looks
 * each child up by id in the order guideline, noButton, title, yesButton, and throws a
 * NullPointerException naming the first one not found. FeedbackBinding also calls bind directly on
 * the included picker view.
 */
package com.caltarix.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.article.R;

public final class FeedbackPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Button noButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yesButton;

  private FeedbackPickerBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull Button noButton, @NonNull TextView title, @NonNull Button yesButton) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.noButton = noButton;
    this.title = title;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to get layout params. addView below attaches the view when
    // asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.feedback_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackPickerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so the break leaves the missing one in it. For
    // example, with guideline and noButton present but title absent, the error names R.id.title
    // and yesButton is never searched.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.noButton;
      Button noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yesButton;
      Button yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // Runs only when all four children exist. The root is cast to ConstraintLayout, which throws
      // ClassCastException if the root is another type.
      return new FeedbackPickerBinding((ConstraintLayout) rootView, guideline, noButton, title,
          yesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
