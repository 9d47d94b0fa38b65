/*
 * Binds the layout_ancillaries_feedback_failure tree to typed references for a button, an image
 * and two text views. It looks up the same four ids as LayoutAncillariesFeedbackBinding, so the
 * fields match, but its inflate methods load the failure layout resource. Both inflate overloads
 * end in bind, which resolves every child under the given root before calling the private
 * constructor. A returned instance therefore has all fields non-null.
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

public final class LayoutAncillariesFeedbackFailureBinding implements ViewBinding {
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

  private LayoutAncillariesFeedbackFailureBinding(@NonNull LinearLayout rootView,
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
  public static LayoutAncillariesFeedbackFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAncillariesFeedbackFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the check below; the parent, when given, still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.layout_ancillaries_feedback_failure, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAncillariesFeedbackFailureBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and reports its resource name.
    int id;
    // The labeled block makes every failed lookup jump to the throw below, with id still holding
    // the view that was being sought.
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

      // The cast assumes the root view is a LinearLayout; calling bind on any other root throws
      // ClassCastException here.
      return new LayoutAncillariesFeedbackFailureBinding((LinearLayout) rootView,
          ancillariesFeedbackButton, baggageFeedbackImage, baggageFeedbackMessage,
          baggageFeedbackTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
