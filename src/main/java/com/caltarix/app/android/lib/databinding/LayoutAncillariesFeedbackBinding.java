/*
 * Inflates or wraps the layout_ancillaries_feedback view tree and holds typed references to its
 * button, image and two text views. Both inflate overloads funnel into bind, which looks up each
 * child by id under the root and then builds the instance through the private constructor, so
 * every public field is set once and is non-null. A caller either inflates fresh views or passes
 * an existing root to bind. In both cases the root must be a LinearLayout.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class LayoutAncillariesFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ancillariesFeedbackButton;

  @NonNull
  public final ImageView baggageFeedbackImage;

  @NonNull
  public final TextView baggageFeedbackMessage;

  @NonNull
  public final TextView baggageFeedbackTitle;

  private LayoutAncillariesFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull Button ancillariesFeedbackButton, @NonNull ImageView baggageFeedbackImage,
      @NonNull TextView baggageFeedbackMessage, @NonNull TextView baggageFeedbackTitle) {
    this.rootView = rootView;
    this.ancillariesFeedbackButton = ancillariesFeedbackButton;
    this.baggageFeedbackImage = baggageFeedbackImage;
    this.baggageFeedbackMessage = baggageFeedbackMessage;
    this.baggageFeedbackTitle = baggageFeedbackTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAncillariesFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAncillariesFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that container, while
    // false keeps the root detached so the check below decides attachment.
    View root = inflater.inflate(R.layout.layout_ancillaries_feedback, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a true flag needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAncillariesFeedbackBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and reports its resource name.
    int id;
    // Lookups run in this order and the first null exits the block, so the error names the
    // earliest missing id; if only the title is absent, id ends as R.id.baggage_feedback_title.
    missingId: {
      id = R.id.ancillaries_feedback_button;
      Button ancillariesFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (ancillariesFeedbackButton == null) {
        break missingId;
      }

      id = R.id.baggage_feedback_image;
      ImageView baggageFeedbackImage = ViewBindings.findChildViewById(rootView, id);
      if (baggageFeedbackImage == null) {
        break missingId;
      }

      id = R.id.baggage_feedback_message;
      TextView baggageFeedbackMessage = ViewBindings.findChildViewById(rootView, id);
      if (baggageFeedbackMessage == null) {
        break missingId;
      }

      id = R.id.baggage_feedback_title;
      TextView baggageFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (baggageFeedbackTitle == null) {
        break missingId;
      }

      // A root of another class fails this cast with ClassCastException rather than with the
      // missing-view error.
      return new LayoutAncillariesFeedbackBinding((LinearLayout) rootView, ancillariesFeedbackButton,
          baggageFeedbackImage, baggageFeedbackMessage, baggageFeedbackTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
