/*
 * Gives typed access to a question widget layout whose ConstraintLayout root holds a badge image,
 * a guide view and an end guideline. inflate builds the tree unattached, adds it to the parent
 * only on request, and passes it to bind. bind looks the three children up in a fixed order and
 * throws on the first one that is absent, so an instance always carries all three.
 */
package com.caltarix.managemybooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.managemybooking.R;

public final class LayoutQuestionWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as a plain View, so this field offers callers no subclass-specific methods.
   */
  @NonNull
  public final View questionCounterViewBadgeGuide;

  @NonNull
  public final ImageView questionCounterViewBadgeImage;

  @NonNull
  public final Guideline questionCounterViewEndGuideline;

  private LayoutQuestionWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View questionCounterViewBadgeGuide,
      @NonNull ImageView questionCounterViewBadgeImage,
      @NonNull Guideline questionCounterViewEndGuideline) {
    this.rootView = rootView;
    this.questionCounterViewBadgeGuide = questionCounterViewBadgeGuide;
    this.questionCounterViewBadgeImage = questionCounterViewBadgeImage;
    this.questionCounterViewEndGuideline = questionCounterViewEndGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater; attachToParent true with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.layout_question_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.questionCounterViewBadgeGuide;
      View questionCounterViewBadgeGuide = ViewBindings.findChildViewById(rootView, id);
      if (questionCounterViewBadgeGuide == null) {
        break missingId;
      }

      id = R.id.questionCounterViewBadgeImage;
      // If the view with this id is not an ImageView, this assignment throws ClassCastException
      // instead of taking the missing-view path.
      ImageView questionCounterViewBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (questionCounterViewBadgeImage == null) {
        break missingId;
      }

      id = R.id.questionCounterViewEndGuideline;
      // The Guideline is looked up like any other child; only a null result leads to the
      // missing-view error.
      Guideline questionCounterViewEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (questionCounterViewEndGuideline == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new LayoutQuestionWidgetBinding((ConstraintLayout) rootView,
          questionCounterViewBadgeGuide, questionCounterViewBadgeImage,
          questionCounterViewEndGuideline);
    }
    // getResourceName turns the id of the first view not found into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
